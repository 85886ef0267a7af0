package com.sun.jini.mahalo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.rmi.server.UnicastRemoteObject;

import net.jini.core.transaction.UnknownTransactionException;
import net.jini.core.transaction.server.TransactionConstants;
import net.jini.core.transaction.server.TransactionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TxnManagerImplStubTest {
    private TxnManagerImpl server;
    private TxnManager stub;

    @Before
    public void export() throws Exception {
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        }
        server = new TxnManagerImpl();
        stub = (TxnManager) UnicastRemoteObject.exportObject(server, 0);
        assertTrue(stub instanceof TxnManagerImpl_Stub);
    }

    @After
    public void unexport() throws Exception {
        UnicastRemoteObject.unexportObject(server, true);
    }

    @Test
    public void createdTransactionIsActiveThenCommitted() throws Exception {
        TransactionManager.Created created = stub.create(60000);
        assertEquals(TransactionConstants.ACTIVE, stub.getState(created.id));
        stub.commit(created.id);
        assertEquals(TransactionConstants.COMMITTED, stub.getState(created.id));
    }

    @Test(expected = UnknownTransactionException.class)
    public void unknownIdComesBackAsUnknownTransactionException() throws Exception {
        stub.getState(999);
    }
}
