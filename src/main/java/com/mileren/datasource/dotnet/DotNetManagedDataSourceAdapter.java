package com.mileren.datasource.dotnet;

import java.util.Properties;

/**
 * A data source implemented on the .NET side that also manages the space's initial load.
 */
public class DotNetManagedDataSourceAdapter extends DotNetDataSourceAdapter
{
    public DotNetManagedDataSourceAdapter(long handleId, int appDomainId, Properties customProperties)
    {
        super(handleId, appDomainId, customProperties);
    }
}
