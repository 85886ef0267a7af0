/*
 * Describes one build run sent over RMI: the build file, the target, the properties and whether it
 * runs asynchronously. The submit time is fixed at creation, and the completion time is set later.
 */
package com.mileren.ant;

import java.io.Serializable;
import java.util.Properties;
import java.util.UUID;

public class TaskDescriptor implements Serializable {
    private static final long serialVersionUID = 1L;

    // Identifies the build across the copies that RMI makes of it
    private final String id = UUID.randomUUID().toString();
    private final String buildFile;
    private final String target;
    private final Properties properties;
    private final boolean async;
    private final long submitted = System.currentTimeMillis();
    /**
     * Zero until setCompleted runs; volatile, so a value set by one thread is seen by other
     * threads that read it.
     */
    private volatile long completed;

    public TaskDescriptor(String buildFile, String target, Properties properties, boolean async) {
        this.buildFile = buildFile;
        this.target = target;
        // A null properties argument becomes an empty set, so getProperties never returns null.
        this.properties = properties == null ? new Properties() : properties;
        this.async = async;
    }

    public String getBuildFile() {
        return buildFile;
    }

    public String getTarget() {
        return target;
    }

    public Properties getProperties() {
        return properties;
    }

    public boolean isAsync() {
        return async;
    }

    public long getSubmitted() {
        return submitted;
    }

    public long getCompleted() {
        return completed;
    }

    public void setCompleted(long completed) {
        this.completed = completed;
    }

    /**
     * Two descriptors are equal only when their ids match, so two builds with the same file and
     * target stay distinct.
     */
    public boolean equals(Object o) {
        return o instanceof TaskDescriptor && id.equals(((TaskDescriptor) o).id);
    }

    public int hashCode() {
        return id.hashCode();
    }
}
