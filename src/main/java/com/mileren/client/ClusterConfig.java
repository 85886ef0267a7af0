/*
 * Plain holder for cluster membership settings. Every field is a boxed type left null until set,
 * and SpaceProxyFactory turns each non-null value into a space URL attribute.
 */
package com.mileren.client;

/**
 * The cluster that an embedded space is a member of.
 */
public class ClusterConfig
{
    private String _schema;
    /**
     * Read together with the backup count: 2 instances and 1 backup become total_members=2,1, and
     * with no backup count this gives total_members=2.
     */
    private Integer _numberOfInstances;
    private Integer _numberOfBackups;
    private Integer _instanceId;
    private Integer _backupId;

    public String getSchema() {
        return _schema;
    }

    public void setSchema(String schema) {
        _schema = schema;
    }

    public Integer getNumberOfInstances() {
        return _numberOfInstances;
    }

    public void setNumberOfInstances(Integer numberOfInstances) {
        _numberOfInstances = numberOfInstances;
    }

    public Integer getNumberOfBackups() {
        return _numberOfBackups;
    }

    public void setNumberOfBackups(Integer numberOfBackups) {
        _numberOfBackups = numberOfBackups;
    }

    public Integer getInstanceId() {
        return _instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        _instanceId = instanceId;
    }

    public Integer getBackupId() {
        return _backupId;
    }

    public void setBackupId(Integer backupId) {
        _backupId = backupId;
    }
}
