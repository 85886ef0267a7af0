/*
 * Collects space settings through setters, then in createSpaceProxy turns them into a space URL
 * string plus a Properties bag, parses that pair with SpaceURLParser and hands it to SpaceFinder.
 * Simple values travel as URL attributes, while objects that cannot be written as text travel as
 * properties. Every setting is optional and a null field is left out, so the setters may be called
 * in any order and any number of times before creation.
 */
package com.mileren.client;

import com.mileren.datasource.ManagedDataSource;
import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.internal.cluster.node.impl.gateway.GatewaysPolicy;
import com.mileren.internal.transport.IEntryPacket;
import com.mileren.metadata.SpaceTypeDescriptor;
import com.mileren.security.directory.CredentialsProvider;
import com.j_spaces.core.client.FinderException;
import com.j_spaces.core.client.SpaceFinder;
import com.j_spaces.core.client.SpaceURLParser;
import com.j_spaces.core.filters.FilterProvider;

import java.net.MalformedURLException;
import java.util.Properties;

/**
 * Creates a space proxy from its settings: an embedded space is started, a remote one is found.
 */
public class SpaceProxyFactory
{
    /**
     * Written as the id attribute; a cluster config with its own instance id appends id a second
     * time, and the parser keeps that later value.
     */
    private String _instanceId;
    private Properties _properties;
    private String _lookupGroups;
    private String _lookupLocators;
    private Integer _lookupTimeout;
    private Boolean _versioned;
    private CredentialsProvider _credentialsProvider;
    private String _schema;
    private Boolean _mirror;
    private Boolean _secured;
    private ClusterConfig _clusterConfig;
    private SpaceTypeDescriptor[] _typeDescriptors;
    private FilterProvider[] _filterProviders;
    private GatewaysPolicy _gatewayPolicy;
    /**
     * Handed on as the property external-data-source.data-source rather than as text.
     */
    private ManagedDataSource<IEntryPacket> _externalDataSource;

    public void setInstanceId(String instanceId) {
        _instanceId = instanceId;
    }

    public void setProperties(Properties properties) {
        _properties = properties;
    }

    public void setLookupGroups(String lookupGroups) {
        _lookupGroups = lookupGroups;
    }

    public void setLookupLocators(String lookupLocators) {
        _lookupLocators = lookupLocators;
    }

    public void setLookupTimeout(Integer lookupTimeout) {
        _lookupTimeout = lookupTimeout;
    }

    public void setVersioned(Boolean versioned) {
        _versioned = versioned;
    }

    public void setCredentialsProvider(CredentialsProvider credentialsProvider) {
        _credentialsProvider = credentialsProvider;
    }

    public void setSchema(String schema) {
        _schema = schema;
    }

    public void setMirror(Boolean mirror) {
        _mirror = mirror;
    }

    public void setSecured(Boolean secured) {
        _secured = secured;
    }

    public void setClusterConfig(ClusterConfig clusterConfig) {
        _clusterConfig = clusterConfig;
    }

    public void setTypeDescriptors(SpaceTypeDescriptor[] typeDescriptors) {
        _typeDescriptors = typeDescriptors;
    }

    public void setFilterProviders(FilterProvider[] filterProviders) {
        _filterProviders = filterProviders;
    }

    public void setGatewayPolicy(GatewaysPolicy gatewayPolicy) {
        _gatewayPolicy = gatewayPolicy;
    }

    public void setExternalDataSource(ManagedDataSource<IEntryPacket> externalDataSource) {
        _externalDataSource = externalDataSource;
    }

    /**
     * Builds the space URL ("/./name" or "jini://*&#47;*&#47;name") with the settings as URL
     * attributes and the configuration objects as properties, and finds the space through it.
     */
    public ISpaceProxy createSpaceProxy(String name, boolean isRemote) throws MalformedURLException, FinderException {
        // With name "s", isRemote false and only versioned set to true, the URL becomes
        // "/./s?versioned=true".
        final StringBuilder url = new StringBuilder(isRemote ? "jini://*/*/" : "/./").append(name);
        appendAttribute(url, "id", _instanceId);
        appendAttribute(url, "groups", _lookupGroups);
        appendAttribute(url, "locators", _lookupLocators);
        appendAttribute(url, "timeout", _lookupTimeout);
        appendAttribute(url, "versioned", _versioned);
        appendAttribute(url, "schema", _schema);
        appendAttribute(url, "mirror", _mirror);
        appendAttribute(url, "secured", _secured);
        if (_clusterConfig != null) {
            appendAttribute(url, "cluster_schema", _clusterConfig.getSchema());
            // total_members is only written when the instance count is set; a backup count alone
            // adds nothing.
            if (_clusterConfig.getNumberOfInstances() != null)
                appendAttribute(url, "total_members", _clusterConfig.getNumberOfInstances()
                        + (_clusterConfig.getNumberOfBackups() == null ? "" : "," + _clusterConfig.getNumberOfBackups()));
            // Null ids are skipped by appendAttribute, like every other null value.
            appendAttribute(url, "id", _clusterConfig.getInstanceId());
            appendAttribute(url, "backup_id", _clusterConfig.getBackupId());
        }

        // The configuration objects go under the same keys that FindSpace uses.
        final Properties properties = new Properties();
        // Caller properties go in first, so any key put below replaces a caller value under the
        // same key.
        if (_properties != null)
            properties.putAll(_properties);
        if (_externalDataSource != null)
            properties.put("external-data-source.data-source", _externalDataSource);
        // Empty arrays are treated like null and leave their key out.
        if (_filterProviders != null && _filterProviders.length != 0)
            properties.put("filter-providers", _filterProviders);
        if (_typeDescriptors != null && _typeDescriptors.length != 0)
            properties.put("space-types", _typeDescriptors);
        if (_gatewayPolicy != null)
            properties.put("replication-gateways", _gatewayPolicy);

        // Parsing the string just built can still throw MalformedURLException, for example when
        // the name is empty or holds a slash; the cast relies on the finder returning an
        // ISpaceProxy.
        return (ISpaceProxy) SpaceFinder.find(SpaceURLParser.parseURL(url.toString(), properties), _credentialsProvider);
    }

    /**
     * Starts the query with '?' on the first attribute and uses '&' after that; the value is
     * written in its toString form, so a Boolean gives true or false.
     */
    private static void appendAttribute(StringBuilder url, String name, Object value) {
        if (value != null)
            url.append(url.indexOf("?") == -1 ? '?' : '&').append(name).append('=').append(value);
    }
}
