/*
 * Example for the .NET bridge: writes each kind of request as the .NET side would, calls the
 * bridge's entry through the host stand-in, and prints each reply decoded.
 */
package com.mileren.serialization.pbs.host;

import com.mileren.internal.client.cache.SpaceCacheConfig;
import com.mileren.internal.metadata.ITypeDesc;
import com.mileren.internal.metadata.TypeDesc;
import com.mileren.serialization.pbs.PbsEntryFormatter;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.executers.PbsExecuter;
import com.j_spaces.core.SpaceEngine;

import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.UUID;

public class DotNetHostExample
{
    private static final UUID PU_CONTEXT = UUID.randomUUID();

    public static void main(String[] args) throws Exception {
        final DotNetHost host = new DotNetHost();
        final ITypeDesc person = new TypeDesc("Person", "id", new String[] {"id", "name"}, new String[] {"System.Int32", "System.String"});
        final ITypeDesc order = new TypeDesc("Order", "number", new String[] {"number"}, new String[] {"System.Int64"});

        // CreateSpace, embedded: the wire order of CreateSpace.execute.
        PbsOutputStream request = new PbsOutputStream();
        request.writeNullableUUID(PU_CONTEXT);
        request.writeInt(1);
        request.writeBoolean(false);
        request.writeString("demo");
        request.writeProperties(new Properties());
        request.writeString("demo-group");
        request.writeString(null);
        request.writeNullableInt(5000);
        request.writeNullableBoolean(Boolean.FALSE);
        request.writeBoolean(true);
        request.writeString("admin");
        request.writeString("secret");
        request.writeString("default");
        request.writeNullableBoolean(null);
        request.writeNullableBoolean(Boolean.FALSE);
        request.writeBoolean(true);
        request.writeString("partitioned");
        request.writeNullableInt(2);
        request.writeNullableInt(1);
        request.writeNullableInt(1);
        request.writeNullableInt(null);
        request.writeInt(2);
        PbsEntryFormatter.writeTypeDesc(request, person);
        PbsEntryFormatter.writeTypeDesc(request, order);
        request.writeInt(1);
        request.writeLong(40);
        request.writeInt(1);
        request.writeString("audit-filter");
        request.writeBoolean(false);
        request.writeBoolean(true);
        request.writeBoolean(false);
        request.writeBoolean(true);
        request.writeInt(3);
        request.writeIntArray(new int[] {1, 2});
        request.writeProperties(new Properties());
        request.writeBoolean(true);
        writeGatewayPolicy(request, "london");
        request.writeInt(1);
        writeGatewayPolicy(request, "new-york");
        request.writeBoolean(false);
        final long handle = printProxy("CreateSpace", host.call("CreateSpace", 0, request));
        System.out.println("  space URL: " + SpaceEngine.getSpace("demo").getURL().getURL());
        System.out.println("  space properties: " + SpaceEngine.getSpace("demo").getURL().getCustomProperties().keySet());

        // FindSpace of the running space: URL, no credentials, no space config, no custom
        // properties, processing-unit context, app domain.
        request = new PbsOutputStream();
        request.writeString("jini://*/*/demo");
        request.writeBoolean(false);
        request.writeBoolean(false);
        request.writeProperties(null);
        request.writeNullableUUID(PU_CONTEXT);
        request.writeInt(1);
        printProxy("FindSpace jini://*/*/demo", host.call("FindSpace", 0, request));

        printProxy("GetClusteredProxy", host.call("GetClusteredProxy", handle, new PbsOutputStream()));
        printProxy("GetDirectProxy", host.call("GetDirectProxy", handle, new PbsOutputStream()));

        request = new PbsOutputStream();
        request.writeString("Person");
        final ITypeDesc typeDesc = PbsEntryFormatter.readTypeDescriptor(host.call("GetTypeDescriptor", handle, request));
        System.out.println("GetTypeDescriptor Person: " + typeDesc.getTypeName() + ", id " + typeDesc.getIdPropertyName()
                + ", equal to the one sent: " + person.equals(typeDesc));

        request = new PbsOutputStream();
        request.writeString("/./cache?useLocalCache");
        request.writeBoolean(false);
        request.writeBoolean(false);
        request.writeProperties(null);
        request.writeNullableUUID(null);
        request.writeInt(1);
        printProxy("FindSpace /./cache?useLocalCache", host.call("FindSpace", 0, request));
        System.out.println("  " + SpaceCacheConfig.FROM_DOTNET + " = "
                + SpaceEngine.getSpace("cache").getURL().getCustomProperties().getProperty(SpaceCacheConfig.FROM_DOTNET));

        // ExecuteTask, blocking: a timeout, no transaction, a simple task with an int routing value.
        request = new PbsOutputStream();
        request.writeBoolean(true);
        request.writeInt(5000);
        request.writeNullableLong(null);
        request.writeByte((byte) 1);
        request.writeByteArray("count(Person)".getBytes(StandardCharsets.UTF_8));
        request.writeByte(PbsEntryFormatter.TYPE_INT);
        request.writeInt(7);
        PbsInputStream reply = host.call("ExecuteTask", handle, request);
        System.out.println("ExecuteTask blocking: exception " + reply.readBoolean()
                + ", result " + new String(reply.readByteArray(), StandardCharsets.UTF_8));

        // ExecuteTask, non-blocking: the callback's handle and app domain instead of a timeout.
        request = new PbsOutputStream();
        request.writeBoolean(false);
        request.writeLong(77);
        request.writeInt(1);
        request.writeNullableLong(null);
        request.writeByte((byte) 1);
        request.writeByteArray("count(Order)".getBytes(StandardCharsets.UTF_8));
        request.writeByte(PbsEntryFormatter.TYPE_STRING);
        request.writeString("order-1");
        host.call("ExecuteTask", handle, request);
        System.out.println("ExecuteTask non-blocking: sent, the result comes back through the callback");
        for (int i = 0; i < 50 && host.getCallbacks().isEmpty(); i++)
            Thread.sleep(100);
        final DotNetHost.Callback callback = host.getCallbacks().get(0);
        reply = new PbsInputStream(callback.data);
        System.out.println("  callback " + callback.handleId + ": exception " + reply.readBoolean()
                + ", result " + new String(reply.readByteArray(), StandardCharsets.UTF_8));
    }

    private static void writeGatewayPolicy(PbsOutputStream request, String gatewayName) {
        request.writeString(gatewayName);
        request.writeNullableInt(500);
        request.writeNullableLong(null);
        request.writeNullableInt(null);
        request.writeNullableLong(1000000L);
        request.writeNullableInt(1);
        request.writeNullableBoolean(Boolean.TRUE);
    }

    private static long printProxy(String call, PbsInputStream reply) {
        final long handle = reply.readLong();
        System.out.println(call + ": handle " + handle + ", space " + reply.readString() + ", clustered " + reply.readBoolean()
                + ", pu context " + PbsExecuter.ISpaceProxyBundle.getInstance(handle).getProcessingUnitIdentifierContext());
        return handle;
    }
}
