/*
 * Holds a space proxy together with the processing-unit context and optional app domain that it
 * was registered with, as a value fixed at construction.
 */
package com.mileren.serialization.pbs.executers.ispaceproxy;

import com.mileren.internal.client.spaceproxy.ISpaceProxy;

import java.util.UUID;

/**
 * A registered space proxy with the processing-unit context that it was registered under.
 */
public class SpaceProxyWrapper
{
    private final ISpaceProxy _proxy;
    private final UUID _processingUnitIdentifierContext;
    /**
     * An Integer, so it stays null when the two-argument constructor is used.
     */
    private final Integer _appDomainId;

    public SpaceProxyWrapper(ISpaceProxy proxy, UUID processingUnitIdentifierContext)
    {
        // Delegates with a null app domain.
        this(proxy, processingUnitIdentifierContext, null);
    }

    public SpaceProxyWrapper(ISpaceProxy proxy, UUID processingUnitIdentifierContext, Integer appDomainId)
    {
        _proxy = proxy;
        _processingUnitIdentifierContext = processingUnitIdentifierContext;
        _appDomainId = appDomainId;
    }

    public ISpaceProxy getProxy() {
        return _proxy;
    }

    public UUID getProcessingUnitIdentifierContext() {
        return _processingUnitIdentifierContext;
    }

    public Integer getAppDomainId() {
        return _appDomainId;
    }
}
