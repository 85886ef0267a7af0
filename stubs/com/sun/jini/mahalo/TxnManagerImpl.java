/*
 * Stands in for the transaction manager server, which can't be had here: transactions in a map, no
 * leases, no participants called. Its name makes UnicastRemoteObject.exportObject hand out a
 * TxnManagerImpl_Stub.
 */
package com.sun.jini.mahalo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.jini.core.transaction.CannotCommitException;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.UnknownTransactionException;
import net.jini.core.transaction.server.ServerTransaction;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.core.transaction.server.TransactionParticipant;
import net.jini.id.Uuid;
import net.jini.id.UuidFactory;

public class TxnManagerImpl implements TxnManager {
    private final Uuid managerId = UuidFactory.generate();
    private final Map<Long, Txn> txns = new HashMap<Long, Txn>();
    private long nextId = 1;

    private static class Txn {
        int state = ACTIVE;
        final List<TransactionParticipant> participants = new ArrayList<TransactionParticipant>();
    }

    public synchronized Created create(long leaseFor) {
        long id = nextId++;
        txns.put(id, new Txn());
        return new Created(id, null);
    }

    public synchronized void join(long id, TransactionParticipant part, long crashCount)
            throws UnknownTransactionException {
        txn(id).participants.add(part);
    }

    public synchronized int getState(long id) throws UnknownTransactionException {
        return txn(id).state;
    }

    public synchronized void commit(long id) throws UnknownTransactionException {
        txn(id).state = COMMITTED;
    }

    public void commit(long id, long waitFor) throws UnknownTransactionException {
        commit(id);
    }

    public synchronized void abort(long id) throws UnknownTransactionException {
        txn(id).state = ABORTED;
    }

    public void abort(long id, long waitFor) throws UnknownTransactionException {
        abort(id);
    }

    public Uuid getTransactionManagerId() {
        return managerId;
    }

    public boolean needParticipantsJoin() {
        return true;
    }

    public TransactionManager getLocalProxy() {
        return this;
    }

    public TransactionManager manager() {
        return this;
    }

    public synchronized Transaction getTransaction(long id) throws UnknownTransactionException {
        txn(id);
        return new ServerTransaction(this, id);
    }

    public void reenterPreparedExternalXid(Object xid, List participants) throws CannotCommitException {
        throw new CannotCommitException("no external transactions here");
    }

    private Txn txn(long id) throws UnknownTransactionException {
        Txn txn = txns.get(id);
        if (txn == null) {
            throw new UnknownTransactionException("unknown transaction " + id);
        }
        return txn;
    }
}
