package com.mileren.executor;

import com.mileren.internal.client.spaceproxy.ISpaceProxy;

import net.jini.core.transaction.Transaction;

/**
 * A task that runs in the space.
 */
public interface SpaceTask<T>
{
    T execute(ISpaceProxy spaceProxy, Transaction txn) throws Exception;
}
