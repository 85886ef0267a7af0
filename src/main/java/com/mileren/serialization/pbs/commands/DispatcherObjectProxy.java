package com.mileren.serialization.pbs.commands;

/**
 * A Java-side reference to an object on the .NET side: its kind, handle and app domain. Every call
 * into the .NET host goes through {@link #dispatch}.
 */
public class DispatcherObjectProxy
{
    /**
     * The .NET host's side of the bridge, which it sets once at its start.
     */
    public interface Host
    {
        byte[] dispatch(byte objectType, long handleId, int appDomainId, byte[] data);
    }

    /**
     * The object type of a callback on the .NET side that takes the result of a task.
     */
    public static final byte CALLBACK = 8;

    private static volatile Host _host;

    private final byte _objectType;
    private final long _handleId;
    private final int _appDomainId;

    public DispatcherObjectProxy(byte objectType, long handleId, int appDomainId)
    {
        _objectType = objectType;
        _handleId = handleId;
        _appDomainId = appDomainId;
    }

    public static void setHost(Host host) {
        _host = host;
    }

    /**
     * Hands the data to the .NET object and returns its answer.
     */
    public byte[] dispatch(byte[] data) {
        return _host.dispatch(_objectType, _handleId, _appDomainId, data);
    }
}
