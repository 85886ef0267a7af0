package com.mileren.metadata;

/**
 * The description of a type that a space holds.
 */
public interface SpaceTypeDescriptor
{
    String getTypeName();

    String getIdPropertyName();
}
