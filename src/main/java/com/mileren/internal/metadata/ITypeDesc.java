package com.mileren.internal.metadata;

import com.mileren.metadata.SpaceTypeDescriptor;

/**
 * A type descriptor with its properties' names and types.
 */
public interface ITypeDesc extends SpaceTypeDescriptor
{
    String[] getPropertyNames();

    String[] getPropertyTypes();
}
