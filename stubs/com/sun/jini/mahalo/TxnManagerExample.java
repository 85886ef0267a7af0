/*
 * Example: exports the transaction manager stand-in on loopback and drives it through the stub that
 * RMI hands out: transactions by id and by xid, a transaction's lease, and the lookup groups.
 */
package com.sun.jini.mahalo;

import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;

import net.jini.admin.JoinAdmin;
import net.jini.core.transaction.UnknownTransactionException;
import net.jini.core.transaction.server.TransactionConstants;
import net.jini.core.transaction.server.TransactionManager;

public class TxnManagerExample {
    public static void main(String[] args) throws Exception {
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        }
        TxnManagerImpl server = new TxnManagerImpl();
        TxnManager stub = (TxnManager) UnicastRemoteObject.exportObject(server, 0);
        try {
            System.out.println("stub: " + stub.getClass().getName());
            TransactionManager.Created created = stub.create(60000);
            System.out.println("created: transaction " + created.id);
            System.out.println("state: " + stateName(stub.getState(created.id)));
            stub.commit(created.id);
            System.out.println("committed");
            System.out.println("state: " + stateName(stub.getState(created.id)));
            try {
                stub.getState(999);
            } catch (UnknownTransactionException e) {
                System.out.println("getState(999): " + e);
            }
            TransactionManager.Created leased = stub.create(60000);
            leased.lease.renew(120000);
            System.out.println("lease renewed: expires in about "
                    + (leased.lease.getExpiration() - System.currentTimeMillis()) / 1000 + " s");
            leased.lease.cancel();
            System.out.println("lease cancelled, state: " + stateName(stub.getState(leased.id)));
            String xid = "example-xid";
            stub.create(xid, 60000);
            stub.prepare(xid);
            stub.commit(xid);
            System.out.println("xid " + xid + " state: " + stateName(stub.getState(xid)));
            JoinAdmin admin = (JoinAdmin) stub.getAdmin();
            admin.setLookupGroups(new String[] {"public", "demo"});
            System.out.println("lookup groups: " + Arrays.toString(admin.getLookupGroups()));
        } finally {
            UnicastRemoteObject.unexportObject(server, true);
        }
    }

    private static String stateName(int state) {
        if (state == TransactionConstants.ACTIVE) {
            return "ACTIVE";
        }
        if (state == TransactionConstants.ABORTED) {
            return "ABORTED";
        }
        return state == TransactionConstants.COMMITTED ? "COMMITTED" : String.valueOf(state);
    }
}
