/*
 * Stands in for the TransactionManager interface of the served jsk-platform 2.1 jar. That one lacks
 * getTransactionManagerId() and needParticipantsJoin(), which TxnManagerImpl_Stub looks up on this
 * interface when it loads. Compiled sources come before the jars on the classpath, so this one wins.
 */
package net.jini.core.transaction.server;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

import net.jini.core.lease.Lease;
import net.jini.core.lease.LeaseDeniedException;
import net.jini.core.transaction.CannotAbortException;
import net.jini.core.transaction.CannotCommitException;
import net.jini.core.transaction.CannotJoinException;
import net.jini.core.transaction.TimeoutExpiredException;
import net.jini.core.transaction.UnknownTransactionException;
import net.jini.id.Uuid;

/**
 * Declares the Jini 2.1 transaction calls, keyed by a long id, plus two more lookups, so any class
 * implementing this interface must also define getTransactionManagerId and needParticipantsJoin,
 * which the Jini 2.1 interface does not require.
 */
public interface TransactionManager extends Remote, TransactionConstants {

    public static class Created implements Serializable {
        static final long serialVersionUID = -4233846033773471113L;

        public final long id;
        public final Lease lease;

        public Created(long id, Lease lease) {
            this.id = id;
            this.lease = lease;
        }

        public String toString() {
            return "Created[id=" + id + ", lease=" + lease + "]";
        }
    }

    Created create(long leaseFor) throws LeaseDeniedException, RemoteException;

    void join(long id, TransactionParticipant part, long crashCount)
            throws UnknownTransactionException, CannotJoinException, CrashCountException, RemoteException;

    int getState(long id) throws UnknownTransactionException, RemoteException;

    void commit(long id) throws UnknownTransactionException, CannotCommitException, RemoteException;

    void commit(long id, long waitFor) throws UnknownTransactionException, CannotCommitException,
            TimeoutExpiredException, RemoteException;

    void abort(long id) throws UnknownTransactionException, CannotAbortException, RemoteException;

    void abort(long id, long waitFor) throws UnknownTransactionException, CannotAbortException,
            TimeoutExpiredException, RemoteException;

    Uuid getTransactionManagerId() throws RemoteException;

    boolean needParticipantsJoin() throws RemoteException;
}
