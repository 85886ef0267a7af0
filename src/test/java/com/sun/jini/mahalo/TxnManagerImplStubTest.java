/*
 * Exports a TxnManagerImpl over RMI and drives it only through the exported stub, so every call,
 * result and exception crosses RMI marshalling. Each test gets a fresh server exported on an
 * anonymous port, and @After unexports it by force so no export outlives its test. The tests cover
 * transaction state by id and by xid, lease renewal and cancellation, and the admin's lookup
 * groups.
 */
package com.sun.jini.mahalo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.rmi.server.UnicastRemoteObject;

import net.jini.admin.JoinAdmin;
import net.jini.core.lease.UnknownLeaseException;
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
        // RMI writes this hostname into the stub; pinning it to the loopback address, unless it is
        // already set, keeps the calls off whatever address the machine resolves to.
        if (System.getProperty("java.rmi.server.hostname") == null) {
            System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        }
        server = new TxnManagerImpl();
        stub = (TxnManager) UnicastRemoteObject.exportObject(server, 0);
        // exportObject hands back a pregenerated stub class when it finds one, so this fails if
        // the export fell back to a dynamic proxy.
        assertTrue(stub instanceof TxnManagerImpl_Stub);
    }

    @After
    public void unexport() throws Exception {
        // The flag true unexports the server even if calls are still in progress.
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
        // No transaction 999 was created, and the server's UnknownTransactionException comes back
        // through RMI as the declared exception, not wrapped.
        stub.getState(999);
    }

    @Test
    public void leaseRenewsThenCancelAbortsAndItsCookieIsUnknown() throws Exception {
        // The 1000 ms lease is renewed to 60000 ms, so its expiration must lie more than 30 s
        // ahead; cancelling it aborts the transaction, and after that the lease is unknown.
        TransactionManager.Created created = stub.create(1000);
        created.lease.renew(60000);
        assertTrue(created.lease.getExpiration() > System.currentTimeMillis() + 30000);
        created.lease.cancel();
        assertEquals(TransactionConstants.ABORTED, stub.getState(created.id));
        try {
            created.lease.renew(60000);
            fail("renewed a cancelled lease");
        } catch (UnknownLeaseException expected) {
        }
    }

    @Test
    public void transactionByXidIsPreparedThenCommittedAndAnUnknownXidIsRefused() throws Exception {
        // This transaction is named by a caller-chosen string xid rather than the id the server
        // assigns; an xid that was never created is refused on commit.
        stub.create("xid-1", 60000);
        assertEquals(TransactionConstants.PREPARED, stub.prepare("xid-1"));
        stub.commit("xid-1");
        assertEquals(TransactionConstants.COMMITTED, stub.getState("xid-1"));
        try {
            stub.commit("xid-2");
            fail("committed an unknown xid");
        } catch (UnknownTransactionException expected) {
        }
    }

    @Test
    public void lookupGroupsSetThroughTheAdminAreReadBack() throws Exception {
        // The admin object comes back through the stub, and the groups must read back in the order
        // they were set.
        JoinAdmin admin = (JoinAdmin) stub.getAdmin();
        admin.setLookupGroups(new String[] {"public", "demo"});
        assertArrayEquals(new String[] {"public", "demo"}, admin.getLookupGroups());
    }
}
