package com.mileren.internal.client.spaceproxy;

import com.mileren.async.AsyncFuture;
import com.mileren.async.AsyncFutureListener;
import com.mileren.executor.SpaceTask;
import com.mileren.internal.metadata.ITypeDesc;
import com.j_spaces.core.NoSuchNameException;

import java.rmi.RemoteException;

import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;

/**
 * A client's proxy to a space.
 */
public interface ISpaceProxy
{
    String getName();

    boolean isClustered();

    /**
     * The proxy that talks to the space itself, from which the clustered and the non-clustered
     * views are taken.
     */
    ISpaceProxy getDirectProxy();

    ISpaceProxy getClusteredProxy() throws RemoteException, NoSuchNameException;

    ISpaceProxy getNonClusteredProxy() throws RemoteException, NoSuchNameException;

    /**
     * The descriptor that the space holds for the type, or null when it holds none.
     */
    ITypeDesc getTypeDescriptor(String typeName) throws RemoteException;

    /**
     * Runs the task in the space; the listener, when given, gets its result.
     */
    <T> AsyncFuture<T> execute(SpaceTask<T> task, Object routing, Transaction txn, AsyncFutureListener<T> listener)
            throws RemoteException, TransactionException;
}
