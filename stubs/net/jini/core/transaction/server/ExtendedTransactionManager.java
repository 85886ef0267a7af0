/*
 * Stands in for an interface that no served jar holds: the methods TxnManagerImpl_Stub looks up on it
 * when it loads, with the stub's signatures.
 */
package net.jini.core.transaction.server;

import java.rmi.RemoteException;

import net.jini.core.lease.LeaseDeniedException;
import net.jini.core.transaction.CannotAbortException;
import net.jini.core.transaction.CannotCommitException;
import net.jini.core.transaction.CannotJoinException;
import net.jini.core.transaction.TimeoutExpiredException;
import net.jini.core.transaction.UnknownTransactionException;

/**
 * Adds to TransactionManager versions of create, getState, commit, abort and join that take an
 * Object xid in place of a long id, as well as a prepare step, disJoin, and join overloads that
 * also accept a ServerTransaction, a number and name, or an extra object.
 */
public interface ExtendedTransactionManager extends TransactionManager {
    Created create(Object xid, long leaseFor) throws RemoteException, LeaseDeniedException;

    int getState(Object xid) throws RemoteException, UnknownTransactionException;

    int prepare(Object xid) throws RemoteException, CannotCommitException, UnknownTransactionException;

    void commit(Object xid) throws RemoteException, CannotCommitException, UnknownTransactionException;

    void commit(Object xid, long waitFor) throws RemoteException, CannotCommitException,
            TimeoutExpiredException, UnknownTransactionException;

    void abort(Object xid) throws RemoteException, CannotAbortException, UnknownTransactionException;

    void abort(Object xid, long waitFor) throws RemoteException, CannotAbortException,
            TimeoutExpiredException, UnknownTransactionException;

    boolean disJoin(long id, TransactionParticipant part) throws RemoteException, UnknownTransactionException;

    void join(long id, TransactionParticipant part, long crashCount, int number, String name)
            throws RemoteException, CannotJoinException, UnknownTransactionException, CrashCountException;

    void join(long id, TransactionParticipant part, long crashCount, ServerTransaction txn)
            throws RemoteException, CannotJoinException, UnknownTransactionException, CrashCountException;

    void join(long id, TransactionParticipant part, long crashCount, ServerTransaction txn,
            int number, String name, Object extra)
            throws RemoteException, CannotJoinException, UnknownTransactionException, CrashCountException;

    void join(Object xid, TransactionParticipant part, long crashCount)
            throws RemoteException, CannotJoinException, UnknownTransactionException, CrashCountException;

    void join(Object xid, TransactionParticipant part, long crashCount, int number, String name)
            throws RemoteException, CannotJoinException, UnknownTransactionException, CrashCountException;

    void join(Object xid, TransactionParticipant part, long crashCount, ServerTransaction txn)
            throws RemoteException, CannotJoinException, UnknownTransactionException, CrashCountException;

    void join(Object xid, TransactionParticipant part, long crashCount, ServerTransaction txn,
            int number, String name, Object extra)
            throws RemoteException, CannotJoinException, UnknownTransactionException, CrashCountException;
}
