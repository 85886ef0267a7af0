/*
 * Stand-in for the space engine, which can't be had here: it keeps spaces by name in this process,
 * each with its URL, credentials and type descriptors, and hands out proxies to them. It stores no
 * entries; a task runs on its own thread against the proxy.
 */
package com.j_spaces.core;

import com.mileren.async.AsyncFuture;
import com.mileren.async.AsyncFutureListener;
import com.mileren.async.AsyncResult;
import com.mileren.executor.SpaceTask;
import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.internal.metadata.ITypeDesc;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.security.directory.CredentialsProvider;
import com.j_spaces.core.client.FinderException;
import com.j_spaces.core.client.SpaceURL;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import net.jini.core.transaction.Transaction;

public class SpaceEngine
{
    private static final Map<String, Space> _spaces = new ConcurrentHashMap<String, Space>();

    /**
     * An embedded URL starts a new space under its name; a remote one finds the running space.
     * The proxy is clustered when the space has a cluster schema.
     */
    public static ISpaceProxy find(SpaceURL url, CredentialsProvider credentialsProvider) throws FinderException {
        Space space;
        if (url.isEmbedded()) {
            space = new Space(url, credentialsProvider);
            _spaces.put(url.getSpaceName(), space);
        }
        else {
            space = _spaces.get(url.getSpaceName());
            if (space == null)
                throw new FinderException("No running space named [" + url.getSpaceName() + "] was found");
        }
        return new Proxy(space, space.getURL().getProperty("cluster_schema") != null);
    }

    public static Space getSpace(String name) {
        return _spaces.get(name);
    }

    public static class Space
    {
        private final SpaceURL _url;
        private final CredentialsProvider _credentialsProvider;
        private final Map<String, ITypeDesc> _typeDescriptors = new ConcurrentHashMap<String, ITypeDesc>();

        Space(SpaceURL url, CredentialsProvider credentialsProvider)
        {
            _url = url;
            _credentialsProvider = credentialsProvider;
            final SpaceTypeDescriptor[] typeDescriptors = (SpaceTypeDescriptor[]) url.getCustomProperties().get("space-types");
            if (typeDescriptors != null)
                for (SpaceTypeDescriptor typeDescriptor : typeDescriptors)
                    _typeDescriptors.put(typeDescriptor.getTypeName(), (ITypeDesc) typeDescriptor);
        }

        public SpaceURL getURL() {
            return _url;
        }

        public CredentialsProvider getCredentialsProvider() {
            return _credentialsProvider;
        }
    }

    private static class Proxy implements ISpaceProxy
    {
        private final Space _space;
        private final boolean _clustered;

        Proxy(Space space, boolean clustered)
        {
            _space = space;
            _clustered = clustered;
        }

        public String getName() {
            return _space.getURL().getSpaceName();
        }

        public boolean isClustered() {
            return _clustered;
        }

        public ISpaceProxy getDirectProxy() {
            return this;
        }

        public ISpaceProxy getClusteredProxy() {
            return new Proxy(_space, true);
        }

        public ISpaceProxy getNonClusteredProxy() {
            return new Proxy(_space, false);
        }

        public ITypeDesc getTypeDescriptor(String typeName) {
            return _space._typeDescriptors.get(typeName);
        }

        /**
         * The routing argument is ignored in this stub, and each task runs on a new daemon thread
         * in this process; the real space proxy uses routing to choose the partition that runs the
         * task.
         */
        public <T> AsyncFuture<T> execute(final SpaceTask<T> task, Object routing, final Transaction txn, AsyncFutureListener<T> listener) {
            final TaskFuture<T> future = new TaskFuture<T>(task, this, txn, listener);
            final Thread thread = new Thread(future, "space-task");
            thread.setDaemon(true);
            thread.start();
            return future;
        }
    }

    private static class TaskFuture<T> extends FutureTask<T> implements AsyncFuture<T>
    {
        private final AsyncFutureListener<T> _listener;

        TaskFuture(final SpaceTask<T> task, final ISpaceProxy proxy, final Transaction txn, AsyncFutureListener<T> listener)
        {
            super(() -> task.execute(proxy, txn));
            _listener = listener;
        }

        @Override
        protected void done() {
            if (_listener == null || isCancelled())
                return;
            try {
                _listener.onResult(new AsyncResult<T>(get(), null));
            } catch (ExecutionException e) {
                final Throwable cause = e.getCause();
                _listener.onResult(new AsyncResult<T>(null, cause instanceof Exception ? (Exception) cause : e));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
