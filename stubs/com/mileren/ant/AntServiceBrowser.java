// Stand-in for the Jini service browser that hosts AntServiceUI: hands it the Ant service's proxy in a ServiceItem.
package com.mileren.ant;

import java.rmi.server.RemoteObject;

import javax.swing.JFrame;

import net.jini.core.lookup.ServiceItem;

public class AntServiceBrowser {
    // Held here: RMI keeps only a weak reference to an exported object that no remote client holds
    private static AntService service;

    public static void main(String[] args) throws Exception {
        service = new AntService();
        ServiceItem item = new ServiceItem(null, RemoteObject.toStub(service), null);
        JFrame frame = new JFrame("Ant Service");
        frame.getContentPane().add(new AntServiceUI(item));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(600, 600);
        frame.setVisible(true);
    }
}
