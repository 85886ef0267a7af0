/*
 * Adapts a serialized .NET task to the SpaceTask interface. execute ignores the proxy and
 * transaction it is given, sends the bytes through a dispatcher proxy, and wraps the bytes that
 * come back.
 */
package com.mileren.executor.dotnet;

import com.mileren.executor.SpaceTask;
import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.serialization.pbs.commands.DispatcherObjectProxy;

import net.jini.core.transaction.Transaction;

/**
 * Runs a serialized .NET task: the .NET host executes it and returns its serialized result.
 */
public class DotNetSpaceTaskAdapter implements SpaceTask<DotNetSpaceTaskAdapterResult>
{
    /**
     * Stored as given; it is not copied.
     */
    private final byte[] _serializedTask;

    public DotNetSpaceTaskAdapter(byte[] serializedTask)
    {
        _serializedTask = serializedTask;
    }

    @Override
    public DotNetSpaceTaskAdapterResult execute(ISpaceProxy spaceProxy, Transaction txn) throws Exception {
        return new DotNetSpaceTaskAdapterResult(new DispatcherObjectProxy((byte) 7, -1, -1).dispatch(_serializedTask));
    }
}
