/*
 * Extends the plain .NET task adapter by pushing the result to a .NET callback after the base
 * execute returns.
 */
package com.mileren.executor.dotnet;

import com.mileren.async.AsyncResult;
import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.serialization.pbs.commands.DispatcherObjectProxy;
import com.mileren.serialization.pbs.commands.asynccallbacks.OnResult;

import net.jini.core.transaction.Transaction;

/**
 * A .NET task that runs over the space's partitions; when it has a callback (a handle other than
 * -1), the result is sent to that callback.
 */
public class DotNetDistributedSpaceTaskAdapter extends DotNetSpaceTaskAdapter
{
    private final long _callbackHandleId;
    /**
     * Paired with the callback handle to address the callback proxy; not used when the handle is
     * -1.
     */
    private final int _contextAppDomainId;

    public DotNetDistributedSpaceTaskAdapter(byte[] serializedTask, long callbackHandleId, int contextAppDomainId)
    {
        super(serializedTask);
        _callbackHandleId = callbackHandleId;
        _contextAppDomainId = contextAppDomainId;
    }

    @Override
    public DotNetSpaceTaskAdapterResult execute(ISpaceProxy spaceProxy, Transaction txn) throws Exception {
        final DotNetSpaceTaskAdapterResult result = super.execute(spaceProxy, txn);
        // If the base execute throws, this point is never reached, so the callback hears nothing
        // and the exception goes to the caller.
        if (_callbackHandleId != -1)
            OnResult.executeSpaceTaskAdapterResult(new DispatcherObjectProxy(DispatcherObjectProxy.CALLBACK, _callbackHandleId, _contextAppDomainId),
                    new AsyncResult<DotNetSpaceTaskAdapterResult>(result, null));
        // The same result is returned whether or not the callback was called, so callers of
        // execute see no difference.
        return result;
    }
}
