package com.j_spaces.core;

/**
 * Thrown when no space or member is known under a name.
 */
public class NoSuchNameException extends Exception
{
    private static final long serialVersionUID = 1L;

    public NoSuchNameException(String message)
    {
        super(message);
    }
}
