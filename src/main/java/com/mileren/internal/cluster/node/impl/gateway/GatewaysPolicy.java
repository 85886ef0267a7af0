/*
 * Groups a space's per-gateway policies with a default policy and the local site name;
 * SpaceProxyFactory passes it on under the replication-gateways property.
 */
package com.mileren.internal.cluster.node.impl.gateway;

/**
 * The gateways that a space replicates to, and the site it stands for.
 */
public class GatewaysPolicy
{
    private String _localSiteName;
    /**
     * The array is stored and returned as given, and is null when it was never set.
     */
    private GatewayPolicy[] _gatewayPolicies;
    private GatewayPolicy _defaultGatewayPolicy;

    public String getLocalSiteName() {
        return _localSiteName;
    }

    public void setLocalSiteName(String localSiteName) {
        _localSiteName = localSiteName;
    }

    public GatewayPolicy[] getGatewayPolicies() {
        return _gatewayPolicies;
    }

    public void setGatewayPolicies(GatewayPolicy[] gatewayPolicies) {
        _gatewayPolicies = gatewayPolicies;
    }

    public GatewayPolicy getDefaultGatewayPolicy() {
        return _defaultGatewayPolicy;
    }

    public void setDefaultGatewayPolicy(GatewayPolicy defaultGatewayPolicy) {
        _defaultGatewayPolicy = defaultGatewayPolicy;
    }
}
