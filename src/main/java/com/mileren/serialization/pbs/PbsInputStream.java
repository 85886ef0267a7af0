/*
 * Decodes a byte array that the .NET side wrote, through a DataInputStream that each read
 * advances. Every fixed-size read goes through the private read helper, which turns an
 * IOException, such as running past the end of the buffer, into a PBSInternalSpaceException.
 * Arrays, strings, properties and nullable values are built from readInt and readBoolean. The
 * values carry no tags, so the caller must read them in exactly the order the writer wrote them.
 */
package com.mileren.serialization.pbs;

import com.j_spaces.core.exception.internal.PBSInternalSpaceException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.UUID;

/**
 * Reads a request that the .NET side wrote: fixed-size big-endian numbers, length-prefixed strings
 * and arrays (-1 for null), and a presence flag before each nullable value.
 */
public class PbsInputStream
{
    /**
     * One stream over the whole request; each read consumes bytes, and nothing can step back or
     * skip a value.
     */
    private final DataInputStream _input;

    public PbsInputStream(byte[] buffer)
    {
        _input = new DataInputStream(new ByteArrayInputStream(buffer));
    }

    public boolean readBoolean() {
        return read(_input::readBoolean);
    }

    public byte readByte() {
        return read(_input::readByte);
    }

    public short readShort() {
        return read(_input::readShort);
    }

    public char readChar() {
        return read(_input::readChar);
    }

    public int readInt() {
        return read(_input::readInt);
    }

    public long readLong() {
        return read(_input::readLong);
    }

    public float readFloat() {
        return read(_input::readFloat);
    }

    public double readDouble() {
        return read(_input::readDouble);
    }

    public byte[] readByteArray() {
        // Any negative length, not only -1, yields null, and a zero length yields an empty array.
        // The array is allocated before its bytes are read, so a length larger than the bytes left
        // fails with a wrapped EOFException only after the allocation.
        final int length = readInt();
        if (length < 0)
            return null;
        final byte[] bytes = new byte[length];
        return read(() -> {
            _input.readFully(bytes);
            return bytes;
        });
    }

    public String readString() {
        // The bytes are decoded as UTF-8, so the length prefix counts bytes, not characters.
        final byte[] bytes = readByteArray();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public int[] readIntArray() {
        final int length = readInt();
        if (length < 0)
            return null;
        final int[] values = new int[length];
        // Each element takes four bytes, so a length of 2 is followed by 8 bytes.
        for (int i = 0; i < length; ++i)
            values[i] = readInt();
        return values;
    }

    public Properties readProperties() {
        final int count = readInt();
        if (count < 0)
            return null;
        final Properties properties = new Properties();
        for (int i = 0; i < count; ++i) {
            // The key is read before its value. Properties rejects null, so a key or value written
            // as a null string makes setProperty throw NullPointerException.
            final String key = readString();
            properties.setProperty(key, readString());
        }
        return properties;
    }

    public Boolean readNullableBoolean() {
        // One byte when absent; for example 01 00 gives Boolean.FALSE and 00 gives null.
        return readBoolean() ? readBoolean() : null;
    }

    public Integer readNullableInt() {
        return readBoolean() ? readInt() : null;
    }

    public Long readNullableLong() {
        return readBoolean() ? readLong() : null;
    }

    public UUID readNullableUUID() {
        // Java evaluates arguments left to right, so the first long becomes the most significant
        // bits, matching the order PbsOutputStream writes them.
        return readBoolean() ? new UUID(readLong(), readLong()) : null;
    }

    private interface Reader<T>
    {
        T read() throws IOException;
    }

    /**
     * Lets each reader lambda throw IOException while callers get an unchecked exception that
     * carries the cause.
     */
    private static <T> T read(Reader<T> reader) {
        try {
            return reader.read();
        } catch (IOException e) {
            throw new PBSInternalSpaceException("Failed to read the request: " + e, e);
        }
    }
}
