package com.mileren.serialization.pbs.commands.executorcallbacks;

import com.mileren.executor.dotnet.DotNetSpaceTaskAdapterResult;
import com.mileren.serialization.pbs.PbsOutputStream;

public class ExecutorCallbacksBundle
{
    /**
     * A false flag (no exception, see PbsExceptionFormatter), then the result's bytes.
     */
    public static void serializeDotNetSpaceTaskAdapterResult(PbsOutputStream output, DotNetSpaceTaskAdapterResult result) {
        output.writeBoolean(false);
        output.writeByteArray(result.getResult());
    }
}
