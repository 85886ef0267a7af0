/*
 * Stands in for the transaction manager server, which can't be had here: transactions in a map, kept
 * by id and by external xid, leases that only end when cancelled, no timers, no participants called.
 * Its name makes UnicastRemoteObject.exportObject hand out a TxnManagerImpl_Stub.
 */
package com.sun.jini.mahalo;

import java.rmi.NoSuchObjectException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.sun.jini.landlord.Landlord;
import com.sun.jini.landlord.LandlordUtil;
import com.sun.jini.landlord.LeaseFactory;
import com.sun.jini.landlord.LocalLandlord;
import com.sun.jini.lookup.entry.LookupAttributes;
import net.jini.core.discovery.LookupLocator;
import net.jini.core.entry.Entry;
import net.jini.core.lease.Lease;
import net.jini.core.lease.UnknownLeaseException;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.UnknownTransactionException;
import net.jini.core.transaction.server.ServerTransaction;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.core.transaction.server.TransactionParticipant;
import net.jini.id.Uuid;
import net.jini.id.UuidFactory;

/**
 * Each transaction sits in txns by id and in leases by its cookie, and also in xids when it is
 * created under an xid or reentered under one. State changes here are plain assignments, so any
 * state can be set over any other. The real manager instead refuses to commit an aborted
 * transaction, throwing CannotCommitException, and refuses to abort a committed one, throwing
 * CannotAbortException.
 */
public class TxnManagerImpl implements TxnManager, LocalLandlord {
    private final Uuid managerId = UuidFactory.generate();
    private final Map<Long, Txn> txns = new HashMap<Long, Txn>();
    private final Map<Object, Txn> xids = new HashMap<Object, Txn>();
    private final Map<Uuid, Txn> leases = new HashMap<Uuid, Txn>();
    private Entry[] lookupAttributes = new Entry[0];
    private final Set<String> lookupGroups = new LinkedHashSet<String>();
    private final Set<LookupLocator> lookupLocators = new LinkedHashSet<LookupLocator>();
    private long nextId = 1;

    private static class Txn {
        final long id;
        final Uuid cookie = UuidFactory.generate();
        int state = ACTIVE;
        final List<TransactionParticipant> participants = new ArrayList<TransactionParticipant>();

        Txn(long id) {
            this.id = id;
        }
    }

    public synchronized Created create(long leaseFor) throws NoSuchObjectException {
        Txn txn = newTxn();
        long now = System.currentTimeMillis();
        long expiration = leaseFor > Lease.FOREVER - now ? Lease.FOREVER : now + leaseFor;
        LeaseFactory leaseFactory = new LeaseFactory((Landlord) RemoteObject.toStub(this), managerId);
        return new Created(txn.id, leaseFactory.newLease(txn.cookie, expiration));
    }

    public synchronized Created create(Object xid, long leaseFor) throws NoSuchObjectException {
        Created created = create(leaseFor);
        xids.put(xid, txns.get(created.id));
        return created;
    }

    public synchronized void join(long id, TransactionParticipant part, long crashCount)
            throws UnknownTransactionException {
        // Adds the participant whatever the transaction's state is, ignores crashCount and can add
        // the same participant twice. Under the TransactionManager contract, joining a transaction
        // that is no longer active throws CannotJoinException, and a crash count that differs from
        // an earlier join throws CrashCountException.
        txn(id).participants.add(part);
    }

    public void join(long id, TransactionParticipant part, long crashCount, int number, String name)
            throws UnknownTransactionException {
        join(id, part, crashCount);
    }

    public void join(long id, TransactionParticipant part, long crashCount, ServerTransaction txn)
            throws UnknownTransactionException {
        join(id, part, crashCount);
    }

    public void join(long id, TransactionParticipant part, long crashCount, ServerTransaction txn,
            int number, String name, Object extra) throws UnknownTransactionException {
        join(id, part, crashCount);
    }

    public synchronized void join(Object xid, TransactionParticipant part, long crashCount)
            throws UnknownTransactionException {
        txn(xid).participants.add(part);
    }

    public void join(Object xid, TransactionParticipant part, long crashCount, int number, String name)
            throws UnknownTransactionException {
        join(xid, part, crashCount);
    }

    public void join(Object xid, TransactionParticipant part, long crashCount, ServerTransaction txn)
            throws UnknownTransactionException {
        join(xid, part, crashCount);
    }

    public void join(Object xid, TransactionParticipant part, long crashCount, ServerTransaction txn,
            int number, String name, Object extra) throws UnknownTransactionException {
        join(xid, part, crashCount);
    }

    public synchronized boolean disJoin(long id, TransactionParticipant part) throws UnknownTransactionException {
        return txn(id).participants.remove(part);
    }

    public synchronized int getState(long id) throws UnknownTransactionException {
        return txn(id).state;
    }

    public synchronized int getState(Object xid) throws UnknownTransactionException {
        return txn(xid).state;
    }

    public synchronized int prepare(Object xid) throws UnknownTransactionException {
        return txn(xid).state = PREPARED;
    }

    public synchronized void commit(long id) throws UnknownTransactionException {
        // Only records COMMITTED, and the waitFor overloads return at once. No participant is
        // asked to prepare or commit, while a real manager runs two-phase commit over the
        // participants that joined.
        txn(id).state = COMMITTED;
    }

    public void commit(long id, long waitFor) throws UnknownTransactionException {
        commit(id);
    }

    public synchronized void commit(Object xid) throws UnknownTransactionException {
        txn(xid).state = COMMITTED;
    }

    public void commit(Object xid, long waitFor) throws UnknownTransactionException {
        commit(xid);
    }

    public synchronized void abort(long id) throws UnknownTransactionException {
        txn(id).state = ABORTED;
    }

    public void abort(long id, long waitFor) throws UnknownTransactionException {
        abort(id);
    }

    public synchronized void abort(Object xid) throws UnknownTransactionException {
        txn(xid).state = ABORTED;
    }

    public void abort(Object xid, long waitFor) throws UnknownTransactionException {
        abort(xid);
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

    public synchronized void reenterPreparedExternalXid(Object xid, List participants) {
        Txn txn = newTxn();
        txn.state = PREPARED;
        txn.participants.addAll(participants);
        xids.put(xid, txn);
    }

    public synchronized long renew(Uuid cookie, long duration) throws UnknownLeaseException {
        leased(cookie);
        // Grants exactly the duration asked and changes no stored expiry. The lease is refused
        // only once its transaction is committed or aborted, whereas a real landlord may grant
        // less than was asked.
        return duration;
    }

    public synchronized void cancel(Uuid cookie) throws UnknownLeaseException {
        leased(cookie).state = ABORTED;
    }

    public RenewResults renewAll(Uuid[] cookies, long[] durations) {
        return LandlordUtil.renewAll(this, cookies, durations);
    }

    public Map cancelAll(Uuid[] cookies) {
        return LandlordUtil.cancelAll(this, cookies);
    }

    public Object getAdmin() throws NoSuchObjectException {
        return RemoteObject.toStub(this);
    }

    public Object getServiceProxy() throws NoSuchObjectException {
        return RemoteObject.toStub(this);
    }

    public synchronized Entry[] getLookupAttributes() {
        return lookupAttributes;
    }

    public synchronized void addLookupAttributes(Entry[] attrSets) {
        lookupAttributes = LookupAttributes.add(lookupAttributes, attrSets);
    }

    public synchronized void modifyLookupAttributes(Entry[] attrSetTemplates, Entry[] attrSets) {
        lookupAttributes = LookupAttributes.modify(lookupAttributes, attrSetTemplates, attrSets);
    }

    public synchronized String[] getLookupGroups() {
        return lookupGroups.toArray(new String[0]);
    }

    public synchronized void addLookupGroups(String[] groups) {
        lookupGroups.addAll(Arrays.asList(groups));
    }

    public synchronized void removeLookupGroups(String[] groups) {
        lookupGroups.removeAll(Arrays.asList(groups));
    }

    public synchronized void setLookupGroups(String[] groups) {
        lookupGroups.clear();
        addLookupGroups(groups);
    }

    public synchronized LookupLocator[] getLookupLocators() {
        return lookupLocators.toArray(new LookupLocator[0]);
    }

    public synchronized void addLookupLocators(LookupLocator[] locators) {
        lookupLocators.addAll(Arrays.asList(locators));
    }

    public synchronized void removeLookupLocators(LookupLocator[] locators) {
        lookupLocators.removeAll(Arrays.asList(locators));
    }

    public synchronized void setLookupLocators(LookupLocator[] locators) {
        lookupLocators.clear();
        addLookupLocators(locators);
    }

    public void destroy() throws NoSuchObjectException {
        UnicastRemoteObject.unexportObject(this, true);
    }

    private Txn newTxn() {
        Txn txn = new Txn(nextId++);
        txns.put(txn.id, txn);
        leases.put(txn.cookie, txn);
        return txn;
    }

    private Txn txn(long id) throws UnknownTransactionException {
        return known(txns.get(id), id);
    }

    private Txn txn(Object xid) throws UnknownTransactionException {
        return known(xids.get(xid), xid);
    }

    private Txn known(Txn txn, Object key) throws UnknownTransactionException {
        if (txn == null) {
            throw new UnknownTransactionException("unknown transaction " + key);
        }
        return txn;
    }

    private Txn leased(Uuid cookie) throws UnknownLeaseException {
        Txn txn = leases.get(cookie);
        if (txn == null || txn.state == COMMITTED || txn.state == ABORTED) {
            throw new UnknownLeaseException("no lease " + cookie);
        }
        return txn;
    }
}
