package com.mileren.serialization.pbs.executers;

import com.j_spaces.core.exception.internal.PBSInternalSpaceException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The executers of one kind of instance, by name, and the instances that the .NET side holds
 * handles to.
 */
public abstract class AbstractPbsExecutersBundle<T>
{
    private final Map<String, AbstractPbsExecuter> _executers = new ConcurrentHashMap<String, AbstractPbsExecuter>();
    private final Map<Long, T> _instances = new ConcurrentHashMap<Long, T>();
    private final AtomicLong _lastHandleId = new AtomicLong();

    void register(AbstractPbsExecuter executer) {
        _executers.put(executer.getName(), executer);
    }

    public AbstractPbsExecuter getExecuter(String name) {
        return _executers.get(name);
    }

    /**
     * Registers the instance and returns its new handle.
     */
    public long add(T instance) {
        final long handleId = _lastHandleId.incrementAndGet();
        _instances.put(handleId, instance);
        return handleId;
    }

    public T getInstance(long handleId) {
        final T instance = _instances.get(handleId);
        if (instance == null)
            throw new PBSInternalSpaceException("Unknown handle id: " + handleId);
        return instance;
    }
}
