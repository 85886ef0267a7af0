/*
 * RMI interface for submitting build tasks, listing them and aborting one, where every call can
 * fail with RemoteException.
 */
package com.mileren.ant;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface RemoteAnt extends Remote {
    void submit(TaskDescriptor taskDescriptor) throws RemoteException;

    TaskDescriptor[] report() throws RemoteException;

    void abort(TaskDescriptor taskDescriptor) throws RemoteException;
}
