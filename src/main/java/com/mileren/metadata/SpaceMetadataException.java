package com.mileren.metadata;

/**
 * Thrown when a type's metadata is missing or wrong.
 */
public class SpaceMetadataException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public SpaceMetadataException(String message)
    {
        super(message);
    }
}
