package com.j_spaces.core.client;

/**
 * Thrown when a space can't be found or started.
 */
public class FinderException extends Exception
{
    private static final long serialVersionUID = 1L;

    public FinderException(String message)
    {
        super(message);
    }

    public FinderException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
