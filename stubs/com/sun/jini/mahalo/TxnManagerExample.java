/*
 * Example: exports the transaction manager stand-in on loopback and drives it through the stub that
 * RMI hands out.
 */
package com.sun.jini.mahalo;

import java.rmi.server.UnicastRemoteObject;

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
        } finally {
            UnicastRemoteObject.unexportObject(server, true);
        }
    }

    private static String stateName(int state) {
        if (state == TransactionConstants.ACTIVE) {
            return "ACTIVE";
        }
        return state == TransactionConstants.COMMITTED ? "COMMITTED" : String.valueOf(state);
    }
}
