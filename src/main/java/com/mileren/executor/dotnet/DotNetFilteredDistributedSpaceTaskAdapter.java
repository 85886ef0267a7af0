package com.mileren.executor.dotnet;

/**
 * A distributed .NET task whose results the .NET side filters as they arrive.
 */
public class DotNetFilteredDistributedSpaceTaskAdapter extends DotNetDistributedSpaceTaskAdapter
{
    public DotNetFilteredDistributedSpaceTaskAdapter(byte[] serializedTask, long callbackHandleId, int contextAppDomainId)
    {
        super(serializedTask, callbackHandleId, contextAppDomainId);
    }
}
