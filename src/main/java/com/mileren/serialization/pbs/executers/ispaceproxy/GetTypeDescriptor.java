/*
 * Looks up a type descriptor by name on the proxy registered under the handle id. The descriptor
 * is written to output through PbsEntryFormatter.
 */
package com.mileren.serialization.pbs.executers.ispaceproxy;

import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.internal.metadata.ITypeDesc;
import com.mileren.serialization.pbs.PbsEntryFormatter;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.executers.AbstractPbsExecuter;
import com.mileren.serialization.pbs.executers.AbstractPbsExecutersBundle;
import com.mileren.serialization.pbs.executers.PbsExecuter;

/**
 * {@link com.mileren.internal.client.spaceproxy.ISpaceProxy#getTypeDescriptor}
 */
public class GetTypeDescriptor extends AbstractPbsExecuter
{
	public GetTypeDescriptor(AbstractPbsExecutersBundle<?> bundle)
    {
        super(bundle, "GetTypeDescriptor");
    }
	
	
	@Override
	public void execute(PbsInputStream input, PbsOutputStream output, long handleId) throws Exception
	{	
		ISpaceProxy spaceProxy = PbsExecuter.ISpaceProxyBundle.getInstance(handleId).getProxy();
		
		// The type name is the only field read from the request.
		String typeName = input.readString();
		ITypeDesc typeDescriptor = spaceProxy.getTypeDescriptor(typeName);
		
        PbsEntryFormatter.writeTypeDesc(output, typeDescriptor);
	}
}
