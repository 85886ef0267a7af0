/*
 * Holds the two static executer bundles and the single entry point through which the .NET host
 * runs a named operation. execute looks the name up in the space-proxy bundle, wraps the request
 * bytes in a PbsInputStream, lets the executer write its reply into a fresh PbsOutputStream and
 * returns those bytes. Creating the space-proxy bundle creates its executers, and each of them
 * registers itself by name. Executers that hand out a proxy register a SpaceProxyWrapper and reply
 * with its new handle, the space name and the clustered flag. The transaction bundle resolves a
 * transaction handle read from a request.
 */
package com.mileren.serialization.pbs.executers;

import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.executers.ispaceproxy.CreateSpace;
import com.mileren.serialization.pbs.executers.ispaceproxy.ExecuteTask;
import com.mileren.serialization.pbs.executers.ispaceproxy.FindSpace;
import com.mileren.serialization.pbs.executers.ispaceproxy.GetClusteredProxy;
import com.mileren.serialization.pbs.executers.ispaceproxy.GetDirectProxy;
import com.mileren.serialization.pbs.executers.ispaceproxy.GetTypeDescriptor;
import com.mileren.serialization.pbs.executers.ispaceproxy.SpaceProxyWrapper;
import com.j_spaces.core.exception.internal.PBSInternalSpaceException;

import java.util.UUID;

import net.jini.core.transaction.Transaction;

/**
 * The bundles of the bridge, and the entry that the .NET host calls.
 */
public class PbsExecuter
{
    /**
     * Built at class initialisation, so its executers are registered before any call to execute.
     */
    public static final SpaceProxyExecutersBundle ISpaceProxyBundle = new SpaceProxyExecutersBundle();
    public static final TransactionExecutersBundle TransactionBundle = new TransactionExecutersBundle();

    /**
     * Runs the named executer on the request's bytes for the instance with the given handle and
     * returns the reply's bytes.
     */
    public static byte[] execute(String executerName, long handleId, byte[] request) throws Exception {
        // Only the space-proxy bundle is searched by name; the transaction bundle is used only
        // through readInstance.
        final AbstractPbsExecuter executer = ISpaceProxyBundle.getExecuter(executerName);
        if (executer == null)
            throw new PBSInternalSpaceException("Unknown executer: " + executerName);

        final PbsOutputStream output = new PbsOutputStream();
        // An exception from the executer propagates to the caller unchanged, and no reply bytes
        // are returned.
        executer.execute(new PbsInputStream(request), output, handleId);
        return output.toByteArray();
    }

    public static class SpaceProxyExecutersBundle extends AbstractPbsExecutersBundle<SpaceProxyWrapper>
    {
        SpaceProxyExecutersBundle()
        {
            // Each constructor registers its executer with this bundle; a later executer with the
            // same name would replace an earlier one.
            new CreateSpace(this);
            new FindSpace(this);
            new GetClusteredProxy(this);
            new GetDirectProxy(this);
            new GetTypeDescriptor(this);
            new ExecuteTask(this);
        }

        public void addAndSerializeProxyProperties(PbsOutputStream output, ISpaceProxy proxy, UUID processingUnitIdentifierContext) {
            // This overload leaves the wrapper's app domain null; the handle comes from add before
            // anything is written.
            writeProxyProperties(output, proxy, add(new SpaceProxyWrapper(proxy, processingUnitIdentifierContext)));
        }

        public void addAndSerializeProxyProperties(PbsOutputStream output, ISpaceProxy proxy, UUID processingUnitIdentifierContext, int appDomainId) {
            writeProxyProperties(output, proxy, add(new SpaceProxyWrapper(proxy, processingUnitIdentifierContext, appDomainId)));
        }

        /**
         * The reply is the new handle, the space name and whether the proxy is clustered.
         */
        private static void writeProxyProperties(PbsOutputStream output, ISpaceProxy proxy, long handleId) {
            // The reader must take the long handle, then the name, then the flag, as the tests do.
            output.writeLong(handleId);
            output.writeString(proxy.getName());
            output.writeBoolean(proxy.isClustered());
        }
    }

    public static class TransactionExecutersBundle extends AbstractPbsExecutersBundle<Transaction>
    {
        /**
         * A presence flag, then the handle of a registered transaction; absent means no
         * transaction.
         */
        public Transaction readInstance(PbsInputStream input) {
            // Absent reads as null. A present handle that was never added makes getInstance throw
            // PBSInternalSpaceException.
            final Long handleId = input.readNullableLong();
            return handleId == null ? null : getInstance(handleId);
        }
    }
}
