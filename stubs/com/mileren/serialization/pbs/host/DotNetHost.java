/*
 * Stand-in for the .NET process that drives the bridge, which can't be had here: it calls the
 * bridge's entry with an executer's name, a handle and a request's bytes, answers each task that
 * the Java side hands it with the same bytes, and records and prints each callback.
 */
package com.mileren.serialization.pbs.host;

import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.commands.DispatcherObjectProxy;
import com.mileren.serialization.pbs.executers.PbsExecuter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DotNetHost implements DispatcherObjectProxy.Host
{
    private final List<Callback> _callbacks = new CopyOnWriteArrayList<Callback>();

    public DotNetHost()
    {
        DispatcherObjectProxy.setHost(this);
    }

    public PbsInputStream call(String executerName, long handleId, PbsOutputStream request) throws Exception {
        return new PbsInputStream(PbsExecuter.execute(executerName, handleId, request.toByteArray()));
    }

    public byte[] dispatch(byte objectType, long handleId, int appDomainId, byte[] data) {
        if (objectType != DispatcherObjectProxy.CALLBACK)
            return data;
        _callbacks.add(new Callback(handleId, appDomainId, data));
        System.out.println("host: callback " + handleId + " in app domain " + appDomainId + " got " + data.length + " bytes");
        return new byte[0];
    }

    public List<Callback> getCallbacks() {
        return _callbacks;
    }

    public static class Callback
    {
        public final long handleId;
        public final int appDomainId;
        public final byte[] data;

        Callback(long handleId, int appDomainId, byte[] data)
        {
            this.handleId = handleId;
            this.appDomainId = appDomainId;
            this.data = data;
        }
    }
}
