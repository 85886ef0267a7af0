/*
 * Looks up a space by URL and returns the resulting proxy to the caller. `execute` reads, in
 * order: the URL, the credentials (through CreateSpace), a properties block, the processing unit
 * context and the app domain. readSpaceProperties turns an optional config block into well-known
 * property keys, reusing CreateSpace's readers so the layout matches. It then overlays custom
 * properties. The parsed URL goes to SpaceFinder, and the proxy found is registered and serialized
 * as the reply.
 */
package com.mileren.serialization.pbs.executers.ispaceproxy;

import com.mileren.datasource.ManagedDataSource;
import com.mileren.internal.client.cache.SpaceCacheConfig;
import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.internal.cluster.node.impl.gateway.GatewaysPolicy;
import com.mileren.internal.transport.IEntryPacket;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.security.directory.CredentialsProvider;
import com.mileren.serialization.pbs.PbsInputStream;
import com.mileren.serialization.pbs.PbsOutputStream;
import com.mileren.serialization.pbs.executers.AbstractPbsExecuter;
import com.mileren.serialization.pbs.executers.AbstractPbsExecutersBundle;
import com.mileren.serialization.pbs.executers.PbsExecuter;
import com.j_spaces.core.client.FinderException;
import com.j_spaces.core.client.SpaceFinder;
import com.j_spaces.core.client.SpaceURL;
import com.j_spaces.core.client.SpaceURLParser;
import com.j_spaces.core.filters.FilterProvider;

import java.net.MalformedURLException;
import java.util.Properties;
import java.util.UUID;
import java.util.logging.Level;

/**
 * {@link com.j_spaces.core.client.SpaceFinder#find(com.j_spaces.core.client.SpaceURL, com.mileren.security.directory.CredentialsProvider)}
 */
public class FindSpace extends AbstractPbsExecuter
{

    public FindSpace(AbstractPbsExecutersBundle<?> bundle)
    {
        super(bundle, "FindSpace");
    }


    @Override
    public void execute(PbsInputStream input, PbsOutputStream output, long handleId)
            throws FinderException
    {
        final String url = input.readString();
        final CredentialsProvider credentialsProvider = CreateSpace.readCredentials(input);
        final Properties properties = readSpaceProperties(input);
        final UUID processingUnitIdentifierContext = input.readNullableUUID();
        final int appDomainId = input.readInt();

        try{
            final SpaceURL spaceURL = SpaceURLParser.parseURL(url, properties);

            // When the URL asks for a local cache, its custom properties are tagged with
            // SpaceCacheConfig.FROM_DOTNET set to "true".
            if (spaceURL.getProperty("useLocalCache") != null){
                spaceURL.getCustomProperties().setProperty(SpaceCacheConfig.FROM_DOTNET, Boolean.TRUE.toString());
            }

            if (_logger.isLoggable(Level.FINE)) {
                _logger.fine("creating a space proxy with url ["+ url+ "] associated to pu context "+ processingUnitIdentifierContext);
            }

            // The found object is cast to ISpaceProxy, so any other type ends in
            // ClassCastException.
            final ISpaceProxy proxy = (ISpaceProxy) SpaceFinder.find(spaceURL, credentialsProvider);

            PbsExecuter.ISpaceProxyBundle.addAndSerializeProxyProperties(output, proxy, processingUnitIdentifierContext, appDomainId);
        }
        catch (MalformedURLException e){
            // A bad URL is rethrown as FinderException, the only checked exception this method
            // declares.
            throw new FinderException("Failed to validate space url: " + e.getMessage(), e);
        }
    }

    /**
     * Inside the optional config block, the data source, filters, type descriptors and gateway are
     * read in this order. Only non-null, non-empty values are stored. Custom properties are read
     * last and added with putAll, so a custom entry with the same key replaces a config value.
     */
    private static Properties readSpaceProperties(PbsInputStream input){
        final Properties properties = new Properties();

        final boolean hasSpaceConfig = input.readBoolean();
        if (hasSpaceConfig){
            final ManagedDataSource<IEntryPacket> dataSource = CreateSpace.readExternalDataSource(input);
            if (dataSource != null){
                properties.put("external-data-source.data-source", dataSource);
            }

            final FilterProvider[] filters = CreateSpace.readFilters(input);
            // A null array (negative count) and an empty array (count 0) are both left out.
            if (filters != null && filters.length != 0){
                properties.put("filter-providers", filters);
            }

            final SpaceTypeDescriptor[] typeDescriptors = CreateSpace.readTypeDescriptors(input);
            if (typeDescriptors != null && typeDescriptors.length != 0){
                properties.put("space-types", typeDescriptors);
            }

            final GatewaysPolicy gatewaysPolicy = CreateSpace.readGateway(input);
            if (gatewaysPolicy != null){
                properties.put("replication-gateways", gatewaysPolicy);
            }
        }

        final Properties customProperties = input.readProperties();
        if (customProperties != null){
            properties.putAll(customProperties);
        }

        return properties;
    }

}
