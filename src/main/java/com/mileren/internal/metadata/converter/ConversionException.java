package com.mileren.internal.metadata.converter;

/**
 * Thrown when a value can't be converted to or from its wire form.
 */
public class ConversionException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public ConversionException(String message)
    {
        super(message);
    }
}
