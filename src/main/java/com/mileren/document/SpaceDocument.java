package com.mileren.document;

import java.util.HashMap;
import java.util.Map;

public class SpaceDocument {
    private String typeName;
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public SpaceDocument() {
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    /**
     * Called by a subclass once it has set the type name and properties; a hook for the
     * document kinds built on this one.
     */
    protected void initialize() {
    }
}
