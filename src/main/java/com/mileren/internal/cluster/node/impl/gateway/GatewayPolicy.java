/*
 * Mutable settings for replicating to one gateway. Every setter only stores its value, and nothing
 * here checks ranges or the relations between values. Numeric fields start at zero, the capacity
 * policy at null and the change flag at false until they are set.
 */
package com.mileren.internal.cluster.node.impl.gateway;

import com.j_spaces.core.cluster.RedoLogCapacityExceededPolicy;

/**
 * How a space replicates to one gateway.
 */
public class GatewayPolicy
{
    /**
     * Names the gateway this policy applies to; null until set.
     */
    private String _gatewayName;
    private int _bulkSize;
    private long _idleTimeThreshold;
    private int _pendingOperationThreshold;
    /**
     * Held as a long, unlike the bulk size and the pending operation threshold, which are ints.
     */
    private long _maxRedoLogCapacity;
    /**
     * Null until set; it names what happens once the redo log reaches the capacity in the field
     * above.
     */
    private RedoLogCapacityExceededPolicy _onRedoLogCapacityExceeded;
    private boolean _replicateChangeAsUpdate;

    public String getGatewayName() {
        return _gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        _gatewayName = gatewayName;
    }

    public int getBulkSize() {
        return _bulkSize;
    }

    public void setBulkSize(int bulkSize) {
        _bulkSize = bulkSize;
    }

    public long getIdleTimeThreshold() {
        return _idleTimeThreshold;
    }

    public void setIdleTimeThreshold(long idleTimeThreshold) {
        _idleTimeThreshold = idleTimeThreshold;
    }

    public int getPendingOperationThreshold() {
        return _pendingOperationThreshold;
    }

    public void setPendingOperationThreshold(int pendingOperationThreshold) {
        _pendingOperationThreshold = pendingOperationThreshold;
    }

    public long getMaxRedoLogCapacity() {
        return _maxRedoLogCapacity;
    }

    public void setMaxRedoLogCapacity(long maxRedoLogCapacity) {
        _maxRedoLogCapacity = maxRedoLogCapacity;
    }

    public RedoLogCapacityExceededPolicy getOnRedoLogCapacityExceeded() {
        return _onRedoLogCapacityExceeded;
    }

    public void setOnRedoLogCapacityExceeded(RedoLogCapacityExceededPolicy onRedoLogCapacityExceeded) {
        _onRedoLogCapacityExceeded = onRedoLogCapacityExceeded;
    }

    public boolean isReplicateChangeAsUpdate() {
        return _replicateChangeAsUpdate;
    }

    public void setReplicateChangeAsUpdate(boolean replicateChangeAsUpdate) {
        _replicateChangeAsUpdate = replicateChangeAsUpdate;
    }
}
