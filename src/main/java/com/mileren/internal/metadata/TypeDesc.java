/*
 * Holds a type's metadata as PbsEntryFormatter builds it: the type name, the id property, and two
 * parallel arrays in which index i gives a property's name and its type.
 */
package com.mileren.internal.metadata;

import java.util.Arrays;
import java.util.Objects;

public class TypeDesc implements ITypeDesc
{
    private final String _typeName;
    private final String _idPropertyName;
    private final String[] _propertyNames;
    private final String[] _propertyTypes;

    public TypeDesc(String typeName, String idPropertyName, String[] propertyNames, String[] propertyTypes)
    {
        _typeName = typeName;
        _idPropertyName = idPropertyName;
        _propertyNames = propertyNames;
        _propertyTypes = propertyTypes;
    }

    public String getTypeName() {
        return _typeName;
    }

    public String getIdPropertyName() {
        return _idPropertyName;
    }

    public String[] getPropertyNames() {
        return _propertyNames;
    }

    public String[] getPropertyTypes() {
        return _propertyTypes;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TypeDesc))
            return false;
        final TypeDesc other = (TypeDesc) obj;
        // Arrays are compared by content, so two descriptors read separately from the wire are
        // equal when they have the same properties in the same order.
        return Objects.equals(_typeName, other._typeName) && Objects.equals(_idPropertyName, other._idPropertyName)
                && Arrays.equals(_propertyNames, other._propertyNames) && Arrays.equals(_propertyTypes, other._propertyTypes);
    }

    @Override
    public int hashCode() {
        // Hashes only the name and the id property; objects that are equal share both, so the hash
        // stays consistent with equals.
        return Objects.hash(_typeName, _idPropertyName);
    }
}
