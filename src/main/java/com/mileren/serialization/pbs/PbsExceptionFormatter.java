package com.mileren.serialization.pbs;

/**
 * Writes an exception for the .NET side: its code, class name and message.
 */
public class PbsExceptionFormatter
{
    /**
     * The code of an exception that has no code of its own on the .NET side.
     */
    public static final short GENERAL_EXCEPTION_CODE = 0;

    /**
     * When writeExceptionFlag is set, a true flag comes first: it tells the reader that an
     * exception, not a result, follows.
     */
    public static void writeException(PbsOutputStream output, Throwable exception, short code, boolean writeExceptionFlag) {
        if (writeExceptionFlag)
            output.writeBoolean(true);
        output.writeShort(code);
        output.writeString(exception.getClass().getName());
        output.writeString(exception.getMessage());
    }
}
