/*
 * Builds a space proxy from a request stream and returns it to the caller. `execute` reads fields
 * strictly in the sender's order and applies each to a new SpaceProxyFactory. A remote request
 * adds an instance id and stops after the credentials. An embedded request goes on to schema,
 * mirror, secured, cluster, type, filter, gateway and data-source settings. The proxy is then
 * created, registered and serialized. The static readers are also called by FindSpace, so both
 * callers share the same wire layout for these blocks.
 */
package com.mileren.serialization.pbs.executers.ispaceproxy;

import com.mileren.client.ClusterConfig;
import com.mileren.client.SpaceProxyFactory;
import com.mileren.datasource.ManagedDataSource;
import com.mileren.datasource.dotnet.DotNetDataSourceAdapter;
import com.mileren.datasource.dotnet.DotNetManagedDataSourceAdapter;
import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.internal.cluster.node.impl.gateway.GatewayPolicy;
import com.mileren.internal.cluster.node.impl.gateway.GatewaysPolicy;
import com.mileren.internal.transport.IEntryPacket;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.security.directory.CredentialsProvider;
import com.mileren.security.directory.DefaultCredentialsProvider;
import com.mileren.serialization.pbs.PbsEntryFormatter;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.executers.AbstractPbsExecuter;
import com.mileren.serialization.pbs.executers.AbstractPbsExecutersBundle;
import com.mileren.serialization.pbs.executers.PbsExecuter;
import com.j_spaces.core.cluster.RedoLogCapacityExceededPolicy;
import com.j_spaces.core.exception.internal.PBSInternalSpaceException;
import com.j_spaces.core.filters.FilterProvider;
import com.j_spaces.core.filters.dotnet.DotNetSpaceFilterAdapter;

import java.util.Properties;
import java.util.UUID;

/**
 * {@link com.mileren.client.SpaceProxyFactory#createSpaceProxy}
 */
public class CreateSpace extends AbstractPbsExecuter
{
    /**
     * Wire codes for the byte read in readExternalDataSource. Code 0 selects
     * DotNetDataSourceAdapter and code 1 selects DotNetManagedDataSourceAdapter. Any other byte
     * raises PBSInternalSpaceException.
     */
    private static final byte ISqlDataSourceImpl = 0;
    private static final byte IManagedDataSourceImpl = 1;

    public CreateSpace(AbstractPbsExecutersBundle<?> bundle)
    {
        super(bundle, "CreateSpace");
    }


    @Override
    public void execute(PbsInputStream input, PbsOutputStream output, long handleId)
            throws Exception {
        // A new factory is built for each request, so no settings carry over from an earlier call.
        final SpaceProxyFactory factory = new SpaceProxyFactory();

        // Every read below must match the sender's field order exactly. One skipped or reordered
        // read shifts all later values.
        final UUID processingUnitIdentifierContext = input.readNullableUUID();
        final int appDomainId = input.readInt();

        final boolean isRemote = input.readBoolean();
        final String name = input.readString();
        // The instance id is present on the wire only for remote requests. Reading it for an
        // embedded request would misalign every later field.
        if (isRemote)
            factory.setInstanceId(input.readString());

        factory.setProperties(input.readProperties());
        factory.setLookupGroups(input.readString());
        factory.setLookupLocators(input.readString());
        factory.setLookupTimeout(input.readNullableInt());
        factory.setVersioned(input.readNullableBoolean());
        // readCredentials always consumes a presence flag, so even absent credentials take up one
        // boolean on the wire.
        factory.setCredentialsProvider(readCredentials(input));

        // These settings are read only for embedded requests. For a remote request the stream has
        // already been fully read at this point.
        if (!isRemote) {
            factory.setSchema(input.readString());
            factory.setMirror(input.readNullableBoolean());
            factory.setSecured(input.readNullableBoolean());
            factory.setClusterConfig(readClusterConfig(input));
            factory.setTypeDescriptors(readTypeDescriptors(input));
            factory.setFilterProviders(readFilters(input));
            factory.setGatewayPolicy(readGateway(input));
            factory.setExternalDataSource(readExternalDataSource(input));
        }

        final ISpaceProxy proxy = factory.createSpaceProxy(name, isRemote);

        // Registers the new proxy with the caller's processing unit context and app domain, and
        // writes its properties to output as the reply.
        PbsExecuter.ISpaceProxyBundle.addAndSerializeProxyProperties(output, proxy, processingUnitIdentifierContext, appDomainId);
    }

    /**
     * Returns null when the leading flag is false. Otherwise it reads the user name, then the
     * password. For example, true, "u", "p" yields DefaultCredentialsProvider("u", "p").
     */
    public static CredentialsProvider readCredentials(PbsInputStream input) {
        if (!input.readBoolean())
            return null;

        final String name = input.readString();
        final String password = input.readString();

        return new DefaultCredentialsProvider(name, password);
    }

    /**
     * Uses the same flag-then-body layout: a false flag returns null. When present, it reads a
     * schema and then four nullable ints in this order, and each is passed to its setter as read,
     * null included.
     */
    public static ClusterConfig readClusterConfig(PbsInputStream input) {
        if (!input.readBoolean())
            return null;

        ClusterConfig clusterConfig = new ClusterConfig();
        clusterConfig.setSchema(input.readString());
        clusterConfig.setNumberOfInstances(input.readNullableInt());
        clusterConfig.setNumberOfBackups(input.readNullableInt());
        clusterConfig.setInstanceId(input.readNullableInt());
        clusterConfig.setBackupId(input.readNullableInt());

        return clusterConfig;
    }

    /**
     * A negative count means "not set" and yields null, while a count of 0 yields an empty array.
     * For example, -1 gives null, and 2 reads two descriptors back to back through
     * PbsEntryFormatter.
     */
    public static SpaceTypeDescriptor[] readTypeDescriptors(PbsInputStream input){
        SpaceTypeDescriptor[] typeDescriptors = null;

        final int numOfTypeDescriptors = input.readInt();
        if (numOfTypeDescriptors >= 0){
            typeDescriptors = new SpaceTypeDescriptor[numOfTypeDescriptors];
            for (int i = 0; i < numOfTypeDescriptors; ++i){
                typeDescriptors[i] = PbsEntryFormatter.readTypeDescriptor(input);
            }
        }

        return typeDescriptors;
    }

    /**
     * Counts work as in readTypeDescriptors. Each record is: handle id, app domain, name, four
     * booleans, priority, op codes, custom properties. The booleans arrive as active-when-backup,
     * enabled, security, shutdown-on-init-failure, which differs from the order of the setters
     * below.
     */
    public static FilterProvider[] readFilters(PbsInputStream input){
        FilterProvider[] filters = null;

        final int numOfFilters = input.readInt();
        if (numOfFilters >= 0){
            filters = new FilterProvider[numOfFilters];
            for(int i= 0; i < numOfFilters; ++i){
                final long filterHandleId = input.readLong();
                final int contextAppDomain = input.readInt();
                final String name = input.readString();
                final boolean isActiveWhenBackup = input.readBoolean();
                final boolean enabled = input.readBoolean();
                final boolean isSecurityFilter = input.readBoolean();
                final boolean isShutdownSpaceOnInitFailure = input.readBoolean();
                final int priority = input.readInt();
                final int[] opCodes = input.readIntArray();

                final Properties customProperties = input.readProperties();

                // The filter object holds only the handle id, app domain and custom properties.
                // The name and flags go on the FilterProvider.
                final DotNetSpaceFilterAdapter spaceFilter = new DotNetSpaceFilterAdapter(filterHandleId, contextAppDomain, customProperties);
                filters[i] = new FilterProvider(name, spaceFilter);
                filters[i].setEnabled(enabled);
                filters[i].setActiveWhenBackup(isActiveWhenBackup);
                filters[i].setSecurityFilter(isSecurityFilter);
                filters[i].setShutdownSpaceOnInitFailure(isShutdownSpaceOnInitFailure);
                filters[i].setPriority(priority);
                filters[i].setOpCodes(opCodes);
            }
        }

        return filters;
    }

    /**
     * Layout: presence flag, default policy, target count, then that many target policies. The
     * default policy's gateway name also becomes the local site name. A negative count leaves the
     * gateway policies null, and 0 gives an empty array.
     */
    public static GatewaysPolicy readGateway(PbsInputStream input){
        final boolean hasGatewaysPolicy = input.readBoolean();
        if (!hasGatewaysPolicy)
            return null;

        GatewayPolicy defaultGatewayPolicy = readSingleGatewayPolicy(input);

        GatewayPolicy[] targets = null;
        final int numOfTargets = input.readInt();
        if (numOfTargets >= 0) {
            targets = new GatewayPolicy[numOfTargets];
            for (int i=0; i < numOfTargets; ++i) {
                targets[i] = readSingleGatewayPolicy(input);
            }
        }

        GatewaysPolicy gateway = new GatewaysPolicy();
        gateway.setLocalSiteName(defaultGatewayPolicy.getGatewayName());
        gateway.setGatewayPolicies(targets);
        gateway.setDefaultGatewayPolicy(defaultGatewayPolicy);

        return gateway;
    }

    /**
     * All six optional values are read every time, which keeps the stream aligned. Each is applied
     * only when non-null, so an absent value leaves GatewayPolicy's own setting in place.
     */
    private static GatewayPolicy readSingleGatewayPolicy(PbsInputStream input){
        GatewayPolicy target = new GatewayPolicy();
        target.setGatewayName(input.readString());

        Integer bulkSize = input.readNullableInt();
        if(bulkSize != null){
            target.setBulkSize(bulkSize);
        }

        Long idleTimeThreshold = input.readNullableLong();
        if (idleTimeThreshold != null){
            target.setIdleTimeThreshold(idleTimeThreshold);
        }

        Integer pendingOperationThreshold = input.readNullableInt();
        if (pendingOperationThreshold != null){
            target.setPendingOperationThreshold(pendingOperationThreshold);
        }

        Long maxRedoLogCapacity = input.readNullableLong();
        if (maxRedoLogCapacity != null){
            target.setMaxRedoLogCapacity(maxRedoLogCapacity);
        }

        Integer onRedoLogCapacityExceededCode = input.readNullableInt();
        // The nullable code goes to fromCode unchanged. The policy is set only when that
        // conversion returns a non-null value.
        RedoLogCapacityExceededPolicy onRedoLogCapacityExceeded = RedoLogCapacityExceededPolicy.fromCode(onRedoLogCapacityExceededCode);
        if (onRedoLogCapacityExceeded != null){
            target.setOnRedoLogCapacityExceeded(onRedoLogCapacityExceeded);
        }

        Boolean replicateChangeAsUpdate = input.readNullableBoolean();
        if (replicateChangeAsUpdate != null){
            target.setReplicateChangeAsUpdate(replicateChangeAsUpdate);
        }
        return target;
    }

    /**
     * Layout: presence flag, handle id, app domain, custom properties, then one byte that chooses
     * the adapter class.
     */
    public static ManagedDataSource<IEntryPacket> readExternalDataSource(PbsInputStream input){
        final boolean hasExternalDataSource = input.readBoolean();
        if (!hasExternalDataSource)
            return null;

        final long edsHandleId = input.readLong();
        final int contextAppDomainId = input.readInt();
        final Properties customProperties = input.readProperties();

        final byte implementedInterfaceType = input.readByte();

        ManagedDataSource<IEntryPacket> dataSource;
        switch (implementedInterfaceType){
            case ISqlDataSourceImpl:
                dataSource = new DotNetDataSourceAdapter(edsHandleId, contextAppDomainId, customProperties);
                break;

            case IManagedDataSourceImpl:
                dataSource = new DotNetManagedDataSourceAdapter(edsHandleId, contextAppDomainId, customProperties);
                break;

            default:
                // An unknown code fails the whole request rather than creating a space without a
                // data source.
                throw new PBSInternalSpaceException("Received illegal implemented interface type code: " + implementedInterfaceType);
        }

        return dataSource;
    }
}
