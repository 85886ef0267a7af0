/*
 * Replies with the clustered proxy that belongs to a registered proxy. The handle id selects a
 * stored SpaceProxyWrapper. The clustered proxy is reached through its direct proxy, then
 * registered and serialized under the wrapper's processing unit context.
 */
package com.mileren.serialization.pbs.executers.ispaceproxy;

import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.executers.AbstractPbsExecuter;
import com.mileren.serialization.pbs.executers.AbstractPbsExecutersBundle;
import com.mileren.serialization.pbs.executers.PbsExecuter;
import com.j_spaces.core.NoSuchNameException;

import java.rmi.RemoteException;

/**
 * Registers and serializes the clustered proxy of a registered space proxy.
 */
public class GetClusteredProxy extends AbstractPbsExecuter {

    public GetClusteredProxy(AbstractPbsExecutersBundle<?> bundle)
    {
        super(bundle, "GetClusteredProxy");
    }


    @Override
    public void execute(PbsInputStream input, PbsOutputStream output, long handleId)
            throws RemoteException, NoSuchNameException {
        SpaceProxyWrapper spaceWrapper = PbsExecuter.ISpaceProxyBundle.getInstance(handleId);
        // The input stream is not read, because the handle id alone identifies the source proxy.
        ISpaceProxy clusteredProxy = spaceWrapper.getProxy().getDirectProxy().getClusteredProxy();

        // This overload takes no app domain, unlike the ones used by CreateSpace and FindSpace.
        PbsExecuter.ISpaceProxyBundle.addAndSerializeProxyProperties(output,
                clusteredProxy, spaceWrapper.getProcessingUnitIdentifierContext());
    }
}
