/*
 * Wraps a handle to a .NET data source in a dispatcher proxy, so that it can be passed wherever a
 * ManagedDataSource of entry packets is expected, such as the factory's external data source.
 */
package com.mileren.datasource.dotnet;

import com.mileren.datasource.ManagedDataSource;
import com.mileren.internal.transport.IEntryPacket;
import com.mileren.serialization.pbs.commands.DispatcherObjectProxy;

import java.util.Properties;

/**
 * A data source implemented on the .NET side.
 */
public class DotNetDataSourceAdapter extends DispatcherObjectProxy implements ManagedDataSource<IEntryPacket>
{
    private final Properties _customProperties;

    public DotNetDataSourceAdapter(long handleId, int appDomainId, Properties customProperties)
    {
        super((byte) 2, handleId, appDomainId);
        _customProperties = customProperties;
    }

    public Properties getCustomProperties() {
        return _customProperties;
    }
}
