/*
 * Wraps a handle to a .NET filter object in a dispatcher proxy and keeps the custom properties
 * that were handed over with it.
 */
package com.j_spaces.core.filters.dotnet;

import com.mileren.serialization.pbs.commands.DispatcherObjectProxy;

import java.util.Properties;

/**
 * A space filter implemented on the .NET side.
 */
public class DotNetSpaceFilterAdapter extends DispatcherObjectProxy
{
    /**
     * Stored as given; a null argument stays null.
     */
    private final Properties _customProperties;

    public DotNetSpaceFilterAdapter(long handleId, int appDomainId, Properties customProperties)
    {
        super((byte) 1, handleId, appDomainId);
        _customProperties = customProperties;
    }

    public Properties getCustomProperties() {
        return _customProperties;
    }
}
