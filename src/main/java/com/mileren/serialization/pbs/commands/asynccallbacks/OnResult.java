package com.mileren.serialization.pbs.commands.asynccallbacks;

import com.mileren.async.AsyncResult;
import com.mileren.executor.dotnet.DotNetSpaceTaskAdapterResult;
import com.mileren.serialization.pbs.PbsExceptionFormatter;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.commands.DispatcherObjectProxy;
import com.mileren.serialization.pbs.commands.executorcallbacks.ExecutorCallbacksBundle;

/**
 * Sends the end of an asynchronous operation to its callback on the .NET side.
 */
public class OnResult
{
    /**
     * Writes the result, or the exception it ended with, and hands it to the callback.
     */
    public static void executeSpaceTaskAdapterResult(DispatcherObjectProxy callback, AsyncResult<DotNetSpaceTaskAdapterResult> result) {
        final PbsOutputStream output = new PbsOutputStream();
        if (result.getException() != null)
            PbsExceptionFormatter.writeException(output, result.getException(), PbsExceptionFormatter.GENERAL_EXCEPTION_CODE, true);
        else
            ExecutorCallbacksBundle.serializeDotNetSpaceTaskAdapterResult(output, result.getResult());
        callback.dispatch(output.toByteArray());
    }
}
