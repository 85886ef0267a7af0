/*
 * Runs a serialized .NET space task on a registered space proxy. The caller chooses to wait or to
 * be called back. A mode flag decides whether a callback handle and app domain follow, or a
 * timeout. A Simple task is routed by a value read from the stream. Distributed kinds get null
 * routing, and their adapters receive the callback ids. In blocking mode the method waits on the
 * returned future and writes the result, or a timeout error, to output. Otherwise it returns at
 * once.
 */
package com.mileren.serialization.pbs.executers.ispaceproxy;

import com.mileren.async.AsyncFuture;
import com.mileren.async.AsyncFutureListener;
import com.mileren.async.AsyncResult;
import com.mileren.executor.SpaceTask;
import com.mileren.executor.dotnet.DotNetDistributedSpaceTaskAdapter;
import com.mileren.executor.dotnet.DotNetFilteredDistributedSpaceTaskAdapter;
import com.mileren.executor.dotnet.DotNetSpaceTaskAdapter;
import com.mileren.executor.dotnet.DotNetSpaceTaskAdapterResult;
import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.internal.metadata.converter.ConversionException;
import com.mileren.metadata.SpaceMetadataException;
import com.mileren.serialization.pbs.PbsEntryFormatter;
import com.mileren.serialization.pbs.PbsExceptionFormatter;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.commands.DispatcherObjectProxy;
import com.mileren.serialization.pbs.commands.asynccallbacks.OnResult;
import com.mileren.serialization.pbs.commands.executorcallbacks.ExecutorCallbacksBundle;
import com.mileren.serialization.pbs.executers.AbstractPbsExecuter;
import com.mileren.serialization.pbs.executers.AbstractPbsExecutersBundle;
import com.mileren.serialization.pbs.executers.PbsExecuter;

import java.rmi.RemoteException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;

/**
 * {@link com.mileren.internal.client.spaceproxy.ISpaceProxy#execute}
 */
public class ExecuteTask extends AbstractPbsExecuter
{
    /**
     * Sentinel for an unset callback handle, app domain or timeout. In blocking mode a timeout of
     * -1 means waiting with no limit.
     */
    private static final int INFINITE = -1;

    public ExecuteTask(AbstractPbsExecutersBundle<?> bundle)
    {
        super(bundle, "ExecuteTask");
    }


    @Override
    public void execute(PbsInputStream input, PbsOutputStream output, long handleId)
            throws RemoteException, TransactionException, InterruptedException, ExecutionException
    {
        ISpaceProxy spaceProxy = PbsExecuter.ISpaceProxyBundle.getInstance(handleId).getProxy();

        long callbackHandleId = INFINITE;
        int contextAppDomainId = INFINITE;
        int timeout = INFINITE;
        // A non-blocking request carries a callback handle and app domain. A blocking request
        // carries a timeout in milliseconds instead. A request never carries both.
        final boolean blockingMode = input.readBoolean();
        if (!blockingMode) {
            callbackHandleId = input.readLong();
            contextAppDomainId = input.readInt();
        }
        else {
            timeout = input.readInt();
        }

        final Transaction txn = PbsExecuter.TransactionBundle.readInstance(input);

        // After the mode fields, the reads must stay in this order: transaction, task-type byte,
        // task bytes, then the routing value for Simple tasks only.
        int taskType = input.readByte();
        byte[] serializedDotnetSpaceTask = input.readByteArray();

        Object routing = null;
        if (taskType == TaskType.Simple) {
            try {
                routing = PbsEntryFormatter.readFieldValue(input, spaceProxy);
            } catch (ConversionException e) {
                throw new IllegalArgumentException("Failed to resolve space task routing, the routing value must be one of the interoperability supported types as described in the documentation (CLR basic types).", e);
            } catch (SpaceMetadataException e) {
                throw new IllegalArgumentException("Failed to resolve space task routing, the routing value must be one of the interoperability supported types as described in the documentation (CLR basic types).", e);
            }
        }

        SpaceTask<DotNetSpaceTaskAdapterResult> task;
        AsyncFutureListener<DotNetSpaceTaskAdapterResult> listener;

        if (taskType == TaskType.Simple) {
            task = new DotNetSpaceTaskAdapter(serializedDotnetSpaceTask);
            listener = blockingMode ?
                    null : new DispatcherCallbackAsyncFutureListener(callbackHandleId, contextAppDomainId);
        }
        else {
            // Any code other than Simple or Distributed builds the filtered adapter, including
            // DistributedFiltered. In blocking mode these adapters receive -1 for the handle and
            // the app domain.
            if (taskType == TaskType.Distributed){
                task = new DotNetDistributedSpaceTaskAdapter(serializedDotnetSpaceTask, callbackHandleId, contextAppDomainId);
            }
            else{
                task = new DotNetFilteredDistributedSpaceTaskAdapter(serializedDotnetSpaceTask, callbackHandleId, contextAppDomainId);
            }

            // Non-blocking distributed tasks get a listener that ignores the result. Simple tasks
            // forward theirs through DispatcherCallbackAsyncFutureListener instead.
            listener = blockingMode ?
                    null : new EmptyAsyncResultListener<DotNetSpaceTaskAdapterResult>();
        }

        AsyncFuture<DotNetSpaceTaskAdapterResult> future = spaceProxy.execute(task, routing, txn, listener);

        // A non-blocking request writes nothing to output.
        if (!blockingMode)
            return;

        try {
            // For example, a timeout of 5000 waits up to five seconds, while -1 calls get() with
            // no limit.
            final DotNetSpaceTaskAdapterResult result = timeout == INFINITE ? future.get() : future.get(timeout, TimeUnit.MILLISECONDS);
            ExecutorCallbacksBundle.serializeDotNetSpaceTaskAdapterResult(output, result);
        }
        catch (TimeoutException e) {
            // A timeout is written to output as an exception reply, with the fixed code 81 and
            // true, instead of being thrown. Other failures from get propagate to the caller.
            PbsExceptionFormatter.writeException(output, e, (short) 81, true);
        }
    }


    /**
     * Wire codes for the task-type byte read in execute.
     */
    private static class TaskType{
        public static final byte Simple = 1;
        public static final byte Distributed = 2;
        public static final byte DistributedFiltered = 3;
    }

    /**
     * Forwards the task result to the registered dispatcher callback.
     */
    private static class DispatcherCallbackAsyncFutureListener extends DispatcherObjectProxy implements AsyncFutureListener<DotNetSpaceTaskAdapterResult>
    {
        public DispatcherCallbackAsyncFutureListener(long callbackHandleId, int contextAppDomainId)
        {
            super(CALLBACK, callbackHandleId, contextAppDomainId);
        }

        @Override
        public void onResult(AsyncResult<DotNetSpaceTaskAdapterResult> result)
        {
            // Runs when the future completes and hands the whole AsyncResult to OnResult together
            // with this dispatcher proxy.
            OnResult.executeSpaceTaskAdapterResult(this, result);
        }
    }

    /**
     * An {@link com.mileren.async.AsyncFutureListener} implementation which does nothing on result.
     */
    public static class EmptyAsyncResultListener<T> implements AsyncFutureListener<T>
    {
        @Override
        public void onResult(AsyncResult<T> result)
        {
        }
    }





}
