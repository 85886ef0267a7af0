/*
 * Joins the extended transaction-manager contract with leasing, join and destroy administration
 * and proxy access into one service interface.
 */
package com.sun.jini.mahalo;

import java.rmi.RemoteException;
import java.util.List;

import com.sun.jini.admin.DestroyAdmin;
import com.sun.jini.landlord.Landlord;
import com.sun.jini.start.ServiceProxyAccessor;
import net.jini.admin.Administrable;
import net.jini.admin.JoinAdmin;
import net.jini.core.transaction.CannotCommitException;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.UnknownTransactionException;
import net.jini.core.transaction.server.ExtendedTransactionManager;
import net.jini.core.transaction.server.TransactionManager;

public interface TxnManager extends ExtendedTransactionManager, Landlord, JoinAdmin, Administrable,
        DestroyAdmin, ServiceProxyAccessor {
    /**
     * Both accessors return a TransactionManager and may throw RemoteException.
     */
    TransactionManager getLocalProxy() throws RemoteException;

    TransactionManager manager() throws RemoteException;

    /**
     * Looks a transaction up by its id and throws UnknownTransactionException when none matches.
     */
    Transaction getTransaction(long id) throws RemoteException, UnknownTransactionException;

    void reenterPreparedExternalXid(Object xid, List participants)
            throws RemoteException, CannotCommitException;
}
