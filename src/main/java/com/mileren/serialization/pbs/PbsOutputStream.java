/*
 * Encodes values into an in-memory byte buffer, in the layout PbsInputStream decodes, so a reply's
 * values must be written in the order its reader expects. Fixed-size values go through the
 * DataOutputStream. writeByteArray puts raw bytes straight into the underlying buffer, and
 * composite writers build on writeInt and writeBoolean. An IOException from the stream is rethrown
 * as UncheckedIOException by the private write helper. toByteArray may be called at any point and
 * returns everything written so far.
 */
package com.mileren.serialization.pbs;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * Writes in the encoding that {@link PbsInputStream} reads.
 */
public class PbsOutputStream
{
    private final ByteArrayOutputStream _buffer = new ByteArrayOutputStream();
    /**
     * DataOutputStream keeps no buffer of its own, so its writes and the direct writes to _buffer
     * in writeByteArray land in call order.
     */
    private final DataOutputStream _output = new DataOutputStream(_buffer);

    public byte[] toByteArray() {
        // Each call returns a new array of all bytes written so far, and later writes keep
        // appending.
        return _buffer.toByteArray();
    }

    public void writeBoolean(boolean value) {
        write(() -> _output.writeBoolean(value));
    }

    public void writeByte(byte value) {
        write(() -> _output.writeByte(value));
    }

    public void writeShort(short value) {
        write(() -> _output.writeShort(value));
    }

    public void writeChar(char value) {
        write(() -> _output.writeChar(value));
    }

    public void writeInt(int value) {
        write(() -> _output.writeInt(value));
    }

    public void writeLong(long value) {
        write(() -> _output.writeLong(value));
    }

    public void writeFloat(float value) {
        write(() -> _output.writeFloat(value));
    }

    public void writeDouble(double value) {
        write(() -> _output.writeDouble(value));
    }

    public void writeByteArray(byte[] bytes) {
        if (bytes == null) {
            // A null array is only the length -1, with no bytes after it; the reader treats any
            // negative length as null.
            writeInt(-1);
            return;
        }
        writeInt(bytes.length);
        _buffer.write(bytes, 0, bytes.length);
    }

    public void writeString(String value) {
        // The prefix is the UTF-8 byte count, so "é" is written as length 2 followed by two bytes.
        writeByteArray(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeIntArray(int[] values) {
        writeInt(values == null ? -1 : values.length);
        if (values != null)
            for (int value : values)
                writeInt(value);
    }

    public void writeProperties(Properties properties) {
        // The count comes first, then each key and its value. The casts throw ClassCastException
        // for an entry that is not a String, and the pairs follow the table's iteration order.
        writeInt(properties == null ? -1 : properties.size());
        if (properties != null)
            for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                writeString((String) entry.getKey());
                writeString((String) entry.getValue());
            }
    }

    public void writeNullableBoolean(Boolean value) {
        // The presence flag always comes first, and the value only follows when the flag is true.
        writeBoolean(value != null);
        if (value != null)
            writeBoolean(value);
    }

    public void writeNullableInt(Integer value) {
        writeBoolean(value != null);
        if (value != null)
            writeInt(value);
    }

    public void writeNullableLong(Long value) {
        writeBoolean(value != null);
        if (value != null)
            writeLong(value);
    }

    public void writeNullableUUID(UUID value) {
        writeBoolean(value != null);
        if (value != null) {
            // Writes the most significant half first, the order in which readNullableUUID rebuilds
            // it.
            writeLong(value.getMostSignificantBits());
            writeLong(value.getLeastSignificantBits());
        }
    }

    private interface Writer
    {
        void write() throws IOException;
    }

    /**
     * Rethrows as UncheckedIOException so the public writers need no throws clause.
     */
    private static void write(Writer writer) {
        try {
            writer.write();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
