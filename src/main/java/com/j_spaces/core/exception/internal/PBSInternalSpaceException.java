/*
 * Unchecked exception for failures inside the .NET bridge, built from a message alone or from a
 * message with its underlying cause.
 */
package com.j_spaces.core.exception.internal;

/**
 * An internal failure of the .NET bridge.
 */
public class PBSInternalSpaceException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public PBSInternalSpaceException(String message)
    {
        super(message);
    }

    public PBSInternalSpaceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
