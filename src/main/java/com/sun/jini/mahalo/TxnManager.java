package com.sun.jini.mahalo;

import java.rmi.RemoteException;
import java.util.List;

import net.jini.core.transaction.CannotCommitException;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.UnknownTransactionException;
import net.jini.core.transaction.server.TransactionManager;

public interface TxnManager extends TransactionManager {
    TransactionManager getLocalProxy() throws RemoteException;

    TransactionManager manager() throws RemoteException;

    Transaction getTransaction(long id) throws RemoteException, UnknownTransactionException;

    void reenterPreparedExternalXid(Object xid, List participants)
            throws RemoteException, CannotCommitException;
}
