/*
 * Holds one filter object under a name together with the settings it runs under. Name and filter
 * are fixed at construction, while every other setting is mutable and starts at the Java default,
 * so a new provider is disabled, has priority 0 and has no operation codes until its setters run.
 */
package com.j_spaces.core.filters;

/**
 * A filter to install in a space, with the settings it runs under.
 */
public class FilterProvider
{
    private final String _name;
    /**
     * Typed as Object, so any filter implementation can be carried; nothing here checks its type.
     */
    private final Object _filter;
    private boolean _enabled;
    private boolean _activeWhenBackup;
    private boolean _securityFilter;
    private boolean _shutdownSpaceOnInitFailure;
    private int _priority;
    /**
     * Null until setOpCodes is called; the array is stored and returned as given, so changes a
     * caller makes to it show through.
     */
    private int[] _opCodes;

    public FilterProvider(String name, Object filter)
    {
        _name = name;
        _filter = filter;
    }

    public String getName() {
        return _name;
    }

    public Object getFilter() {
        return _filter;
    }

    public boolean isEnabled() {
        return _enabled;
    }

    public void setEnabled(boolean enabled) {
        _enabled = enabled;
    }

    public boolean isActiveWhenBackup() {
        return _activeWhenBackup;
    }

    public void setActiveWhenBackup(boolean activeWhenBackup) {
        _activeWhenBackup = activeWhenBackup;
    }

    public boolean isSecurityFilter() {
        return _securityFilter;
    }

    public void setSecurityFilter(boolean securityFilter) {
        _securityFilter = securityFilter;
    }

    public boolean isShutdownSpaceOnInitFailure() {
        return _shutdownSpaceOnInitFailure;
    }

    public void setShutdownSpaceOnInitFailure(boolean shutdownSpaceOnInitFailure) {
        _shutdownSpaceOnInitFailure = shutdownSpaceOnInitFailure;
    }

    public int getPriority() {
        return _priority;
    }

    public void setPriority(int priority) {
        _priority = priority;
    }

    public int[] getOpCodes() {
        return _opCodes;
    }

    public void setOpCodes(int[] opCodes) {
        _opCodes = opCodes;
    }
}
