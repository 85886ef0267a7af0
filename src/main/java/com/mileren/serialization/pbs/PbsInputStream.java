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
    private final DataInputStream _input;

    public PbsInputStream(byte[] buffer)
    {
        _input = new DataInputStream(new ByteArrayInputStream(buffer));
    }

    public boolean readBoolean() {
        try {
            return _input.readBoolean();
        } catch (IOException e) {
            throw endOfInput(e);
        }
    }

    public byte readByte() {
        try {
            return _input.readByte();
        } catch (IOException e) {
            throw endOfInput(e);
        }
    }

    public short readShort() {
        try {
            return _input.readShort();
        } catch (IOException e) {
            throw endOfInput(e);
        }
    }

    public char readChar() {
        try {
            return _input.readChar();
        } catch (IOException e) {
            throw endOfInput(e);
        }
    }

    public int readInt() {
        try {
            return _input.readInt();
        } catch (IOException e) {
            throw endOfInput(e);
        }
    }

    public long readLong() {
        try {
            return _input.readLong();
        } catch (IOException e) {
            throw endOfInput(e);
        }
    }

    public float readFloat() {
        try {
            return _input.readFloat();
        } catch (IOException e) {
            throw endOfInput(e);
        }
    }

    public double readDouble() {
        try {
            return _input.readDouble();
        } catch (IOException e) {
            throw endOfInput(e);
        }
    }

    public byte[] readByteArray() {
        final int length = readInt();
        if (length < 0)
            return null;
        final byte[] bytes = new byte[length];
        try {
            _input.readFully(bytes);
        } catch (IOException e) {
            throw endOfInput(e);
        }
        return bytes;
    }

    public String readString() {
        final byte[] bytes = readByteArray();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public int[] readIntArray() {
        final int length = readInt();
        if (length < 0)
            return null;
        final int[] values = new int[length];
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
            final String key = readString();
            properties.setProperty(key, readString());
        }
        return properties;
    }

    public Boolean readNullableBoolean() {
        return readBoolean() ? readBoolean() : null;
    }

    public Integer readNullableInt() {
        return readBoolean() ? readInt() : null;
    }

    public Long readNullableLong() {
        return readBoolean() ? readLong() : null;
    }

    public UUID readNullableUUID() {
        return readBoolean() ? new UUID(readLong(), readLong()) : null;
    }

    private static PBSInternalSpaceException endOfInput(IOException e) {
        return new PBSInternalSpaceException("Failed to read the request: " + e, e);
    }
}
