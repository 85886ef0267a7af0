/*
 * Runs the space-proxy executers end to end through PbsExecuter.execute, with requests built in
 * PbsOutputStream and replies decoded from PbsInputStream. The helpers must write each request
 * field in the exact order its executer reads it, because the encoding has no tags. The
 * CreateSpace request is a context, two header values, the space name, lookup settings, then
 * embedded settings and configuration; FindSpace takes a URL and writes its configuration in a
 * different order. Tests then check the registered wrapper through ISpaceProxyBundle and the
 * running space through SpaceEngine.getSpace. Names like "full" and "found" each create a separate
 * space.
 */
package com.mileren.serialization.pbs.executers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mileren.datasource.dotnet.DotNetManagedDataSourceAdapter;
import com.mileren.internal.client.cache.SpaceCacheConfig;
import com.mileren.internal.cluster.node.impl.gateway.GatewaysPolicy;
import com.mileren.internal.metadata.ITypeDesc;
import com.mileren.internal.metadata.TypeDesc;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.security.directory.DefaultCredentialsProvider;
import com.mileren.serialization.pbs.PbsEntryFormatter;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.j_spaces.core.SpaceEngine;
import com.j_spaces.core.cluster.RedoLogCapacityExceededPolicy;
import com.j_spaces.core.client.FinderException;
import com.j_spaces.core.client.SpaceURL;
import com.j_spaces.core.exception.internal.PBSInternalSpaceException;
import com.j_spaces.core.filters.FilterProvider;

import java.util.Properties;
import java.util.UUID;

import org.junit.Test;

public class SpaceProxyExecutersTest {
    /**
     * Random for each run, so a matching context in a wrapper can only come from the request.
     */
    private static final UUID CONTEXT = UUID.randomUUID();
    /**
     * The type written into requests, compared again in findSpaceByUrl and
     * typeDescriptorComesBackAsSentOrAbsent.
     */
    private static final ITypeDesc PERSON = new TypeDesc("Person", "id", new String[]{"id", "name"}, new String[]{"System.Int32", "System.String"});

    @Test
    public void createEmbeddedSpaceWithItsConfiguration() throws Exception {
        // CreateSpace is given handle 0; the reply is the new handle, the name and the clustered
        // flag, read in that order.
        PbsInputStream reply = call("CreateSpace", 0, embeddedCreate("full", true, (byte) 1));
        long handle = reply.readLong();
        assertEquals("full", reply.readString());
        assertTrue(reply.readBoolean());
        assertEquals(CONTEXT, PbsExecuter.ISpaceProxyBundle.getInstance(handle).getProcessingUnitIdentifierContext());

        SpaceEngine.Space space = SpaceEngine.getSpace("full");
        SpaceURL url = space.getURL();
        assertTrue(url.isEmbedded());
        // The cluster section of the full request holds 2 and 1, and the URL shows them as "2,1".
        assertEquals("2,1", url.getProperty("total_members"));
        assertEquals("g1", url.getProperty("groups"));
        // The user name comes from the credentials written by writeLookupSettings.
        assertEquals("admin", ((DefaultCredentialsProvider) space.getCredentialsProvider()).getUserName());
        // Name "audit" and priority 7 are the values writeFilters writes.
        FilterProvider filter = ((FilterProvider[]) url.getCustomProperties().get("filter-providers"))[0];
        assertEquals("audit", filter.getName());
        assertEquals(7, filter.getPriority());
        GatewaysPolicy gateways = (GatewaysPolicy) url.getCustomProperties().get("replication-gateways");
        // The local site is the first policy written, "london"; "paris" follows as the one other
        // policy.
        assertEquals("london", gateways.getLocalSiteName());
        // Both values come from writeGatewayPolicy: the bulk size 250 and the DROP_OLDEST code.
        assertEquals(RedoLogCapacityExceededPolicy.DROP_OLDEST, gateways.getGatewayPolicies()[0].getOnRedoLogCapacityExceeded());
        assertEquals(250, gateways.getGatewayPolicies()[0].getBulkSize());
        assertTrue(url.getCustomProperties().get("external-data-source.data-source") instanceof DotNetManagedDataSourceAdapter);
    }

    @Test
    public void absentSettingsAndNegativeCountsAreReadAsNull() throws Exception {
        // With full false, every count is -1 and every optional section's flag is false.
        call("CreateSpace", 0, embeddedCreate("bare", false, (byte) 0));
        SpaceURL url = SpaceEngine.getSpace("bare").getURL();
        assertNull(SpaceEngine.getSpace("bare").getCredentialsProvider());
        assertNull(url.getProperty("cluster_schema"));
        assertTrue(url.getCustomProperties().isEmpty());
    }

    @Test(expected = PBSInternalSpaceException.class)
    public void illegalDataSourceInterfaceCodeIsRefused() throws Exception {
        // Codes 0 and 1 are accepted by other tests; 5 must be refused.
        call("CreateSpace", 0, embeddedCreate("illegal", true, (byte) 5));
    }

    @Test
    public void remoteCreateCarriesInstanceIdAndFindsTheRunningSpace() throws Exception {
        // An embedded "shared" space is created first, so the later create has a running space to
        // find.
        call("CreateSpace", 0, embeddedCreate("shared", true, (byte) 0));
        PbsOutputStream request = new PbsOutputStream();
        request.writeNullableUUID(null);
        // This request writes 3 and true where embeddedCreate writes 1 and false, adds the string
        // "2" after the name, and ends after the lookup settings.
        request.writeInt(3);
        request.writeBoolean(true);
        request.writeString("shared");
        request.writeString("2");
        writeLookupSettings(request, false);
        PbsInputStream reply = call("CreateSpace", 0, request);
        reply.readLong();
        assertEquals("shared", reply.readString());
        assertTrue(reply.readBoolean());

        request = new PbsOutputStream();
        request.writeNullableUUID(null);
        request.writeInt(3);
        request.writeBoolean(true);
        request.writeString("nowhere");
        request.writeString("1");
        writeLookupSettings(request, false);
        // No space named "nowhere" runs, so the FinderException must propagate out of execute
        // unchanged.
        try {
            call("CreateSpace", 0, request);
            fail("a remote space that does not run was found");
        } catch (FinderException expected) {
        }
    }

    @Test
    public void findSpaceByUrl() throws Exception {
        call("CreateSpace", 0, embeddedCreate("found", true, (byte) 0));
        // No configuration or custom properties are sent, only the URL, the context and the
        // trailing 2.
        PbsInputStream reply = call("FindSpace", 0, findRequest("jini://*/*/found", false, null));
        long handle = reply.readLong();
        assertEquals("found", reply.readString());
        assertTrue(reply.readBoolean());
        assertEquals(CONTEXT, PbsExecuter.ISpaceProxyBundle.getInstance(handle).getProcessingUnitIdentifierContext());

        Properties custom = new Properties();
        custom.setProperty("space-config.engine.cache_size", "10");
        // Sends the full configuration in FindSpace's order together with one custom property.
        call("FindSpace", 0, findRequest("/./local?useLocalCache", true, custom));
        Properties properties = SpaceEngine.getSpace("local").getURL().getCustomProperties();
        // The custom properties hold the flag marking a .NET origin, the property sent, and the
        // types, gateway and filters from the configuration.
        assertEquals("true", properties.getProperty(SpaceCacheConfig.FROM_DOTNET));
        assertEquals("10", properties.getProperty("space-config.engine.cache_size"));
        assertEquals(PERSON, ((SpaceTypeDescriptor[]) properties.get("space-types"))[0]);
        assertTrue(properties.get("replication-gateways") instanceof GatewaysPolicy);
        assertTrue(properties.get("filter-providers") instanceof FilterProvider[]);
    }

    @Test(expected = FinderException.class)
    public void malformedUrlIsRefused() throws Exception {
        call("FindSpace", 0, findRequest("rmi://host/space", false, null));
    }

    @Test
    public void clusteredAndDirectProxiesKeepTheContext() throws Exception {
        PbsInputStream created = call("CreateSpace", 0, embeddedCreate("views", true, (byte) 0));
        long handle = created.readLong();

        // The handle from CreateSpace selects the proxy, and the request is empty.
        PbsInputStream clustered = call("GetClusteredProxy", handle, new PbsOutputStream());
        long clusteredHandle = clustered.readLong();
        assertEquals("views", clustered.readString());
        assertTrue(clustered.readBoolean());
        PbsInputStream direct = call("GetDirectProxy", handle, new PbsOutputStream());
        long directHandle = direct.readLong();
        assertEquals("views", direct.readString());
        // The direct proxy reports itself as not clustered, while the clustered one does.
        assertFalse(direct.readBoolean());

        // Each call registers a new wrapper, so every handle is distinct.
        assertNotEquals(handle, clusteredHandle);
        assertNotEquals(clusteredHandle, directHandle);
        assertEquals(CONTEXT, PbsExecuter.ISpaceProxyBundle.getInstance(clusteredHandle).getProcessingUnitIdentifierContext());
        assertEquals(CONTEXT, PbsExecuter.ISpaceProxyBundle.getInstance(directHandle).getProcessingUnitIdentifierContext());
    }

    @Test
    public void typeDescriptorComesBackAsSentOrAbsent() throws Exception {
        long handle = call("CreateSpace", 0, embeddedCreate("types", true, (byte) 0)).readLong();
        PbsOutputStream request = new PbsOutputStream();
        request.writeString("Person");
        // A registered type is decoded from the reply equal to PERSON, and an unknown name decodes
        // as null.
        assertEquals(PERSON, PbsEntryFormatter.readTypeDescriptor(call("GetTypeDescriptor", handle, request)));

        request = new PbsOutputStream();
        request.writeString("Unknown");
        assertNull(PbsEntryFormatter.readTypeDescriptor(call("GetTypeDescriptor", handle, request)));
    }

    @Test
    public void unknownHandleAndExecuterAreErrors() throws Exception {
        try {
            // 987654 is far above any handle these tests create, since handles count up from 1.
            call("GetDirectProxy", 987654, new PbsOutputStream());
            fail("an unknown handle was accepted");
        } catch (PBSInternalSpaceException expected) {
        }
        try {
            // The unknown name fails in PbsExecuter.execute itself, before any executer runs.
            call("NoSuchExecuter", 0, new PbsOutputStream());
            fail("an unknown executer was accepted");
        } catch (PBSInternalSpaceException expected) {
        }
    }

    private static PbsInputStream call(String executer, long handle, PbsOutputStream request) throws Exception {
        // The request's bytes are copied out once, and the reply is wrapped for reading.
        return new PbsInputStream(PbsExecuter.execute(executer, handle, request.toByteArray()));
    }

    /**
     * An embedded CreateSpace; full carries credentials, a cluster config, a type, a filter, a
     * gateway and a data source with the given interface code, else each is absent or a negative
     * count.
     */
    private static PbsOutputStream embeddedCreate(String name, boolean full, byte dataSourceCode) {
        PbsOutputStream request = new PbsOutputStream();
        // The field order is: context, 1, false, name, lookup settings, "default", two nullable
        // booleans, cluster flag, cluster fields, configuration.
        request.writeNullableUUID(CONTEXT);
        request.writeInt(1);
        request.writeBoolean(false);
        request.writeString(name);
        writeLookupSettings(request, full);
        request.writeString("default");
        request.writeNullableBoolean(null);
        request.writeNullableBoolean(Boolean.FALSE);
        request.writeBoolean(full);
        if (full) {
            request.writeString("partitioned");
            request.writeNullableInt(2);
            request.writeNullableInt(1);
            request.writeNullableInt(1);
            // A null nullable int is written as one false flag with no value.
            request.writeNullableInt(null);
        }
        // false selects CreateSpace's order.
        writeConfiguration(request, full, dataSourceCode, false);
        return request;
    }

    private static void writeLookupSettings(PbsOutputStream request, boolean credentials) {
        // Null properties and null strings are written as length -1.
        request.writeProperties(null);
        request.writeString(credentials ? "g1" : null);
        request.writeString(null);
        request.writeNullableInt(null);
        request.writeNullableBoolean(null);
        // The user name and password follow only when the flag is true.
        request.writeBoolean(credentials);
        if (credentials) {
            request.writeString("admin");
            request.writeString("secret");
        }
    }

    /**
     * The type descriptors, filters, gateway and data source, in CreateSpace's order or in
     * FindSpace's (data source, filters, types, gateway).
     */
    private static void writeConfiguration(PbsOutputStream request, boolean full, byte dataSourceCode, boolean findOrder) {
        if (!findOrder) {
            writeTypes(request, full);
            writeFilters(request, full);
            writeGateway(request, full);
        }
        // The data source block is a flag, then 11, 1, empty properties and the interface code
        // byte that the tests vary.
        request.writeBoolean(full);
        if (full) {
            request.writeLong(11);
            request.writeInt(1);
            request.writeProperties(new Properties());
            request.writeByte(dataSourceCode);
        }
        if (findOrder) {
            writeFilters(request, full);
            writeTypes(request, full);
            writeGateway(request, full);
        }
    }

    private static void writeTypes(PbsOutputStream request, boolean full) {
        // -1 stands for no types, read back as null, while 1 is followed by PERSON.
        request.writeInt(full ? 1 : -1);
        if (full)
            PbsEntryFormatter.writeTypeDesc(request, PERSON);
    }

    private static void writeFilters(PbsOutputStream request, boolean full) {
        request.writeInt(full ? 1 : -1);
        if (full) {
            request.writeLong(12);
            // Within the filter: 12, a count of 1, the name, four flags and the priority 7.
            request.writeInt(1);
            request.writeString("audit");
            request.writeBoolean(false);
            request.writeBoolean(true);
            request.writeBoolean(false);
            request.writeBoolean(false);
            request.writeInt(7);
            // Written as a length of 2 followed by two ints.
            request.writeIntArray(new int[]{1, 2});
            request.writeProperties(null);
        }
    }

    private static void writeGateway(PbsOutputStream request, boolean full) {
        // Flag, then the local policy, a count of 1 and one more policy.
        request.writeBoolean(full);
        if (full) {
            writeGatewayPolicy(request, "london");
            request.writeInt(1);
            writeGatewayPolicy(request, "paris");
        }
    }

    private static void writeGatewayPolicy(PbsOutputStream request, String name) {
        request.writeString(name);
        request.writeNullableInt(250);
        request.writeNullableLong(null);
        request.writeNullableInt(null);
        request.writeNullableLong(null);
        // The policy is sent as its code, wrapped in a nullable int.
        request.writeNullableInt(RedoLogCapacityExceededPolicy.DROP_OLDEST.getCode());
        request.writeNullableBoolean(null);
    }

    private static PbsOutputStream findRequest(String url, boolean config, Properties custom) {
        PbsOutputStream request = new PbsOutputStream();
        // The field order is: URL, false, configuration flag, configuration in FindSpace's order,
        // custom properties, context, 2.
        request.writeString(url);
        request.writeBoolean(false);
        request.writeBoolean(config);
        if (config)
            writeConfiguration(request, true, (byte) 0, true);
        request.writeProperties(custom);
        request.writeNullableUUID(CONTEXT);
        request.writeInt(2);
        return request;
    }
}
