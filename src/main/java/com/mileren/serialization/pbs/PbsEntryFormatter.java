/*
 * Writes type descriptors and reads type descriptors and single field values on the bridge's
 * streams. Reading and writing a descriptor mirror each other field by field, so a change to the
 * order in one must be made in the other as well. Field values carry a leading type code taken
 * from the constants below.
 */
package com.mileren.serialization.pbs;

import com.mileren.internal.client.spaceproxy.ISpaceProxy;
import com.mileren.internal.metadata.ITypeDesc;
import com.mileren.internal.metadata.TypeDesc;
import com.mileren.internal.metadata.converter.ConversionException;

/**
 * Reads and writes the space's metadata and field values in the bridge's encoding.
 */
public class PbsEntryFormatter
{
    /**
     * Type codes of the field values that cross the bridge, the CLR basic types.
     */
    public static final byte TYPE_NULL = 0;
    public static final byte TYPE_BYTE = 1;
    public static final byte TYPE_SHORT = 2;
    public static final byte TYPE_INT = 3;
    public static final byte TYPE_LONG = 4;
    public static final byte TYPE_FLOAT = 5;
    public static final byte TYPE_DOUBLE = 6;
    public static final byte TYPE_BOOLEAN = 7;
    public static final byte TYPE_CHAR = 8;
    public static final byte TYPE_STRING = 9;

    /**
     * A presence flag, then the type name, the id property, and the properties' names and types.
     */
    public static ITypeDesc readTypeDescriptor(PbsInputStream input) {
        // A false flag means no descriptor was sent, which matches how writeTypeDesc handles null.
        if (!input.readBoolean())
            return null;

        final String typeName = input.readString();
        final String idPropertyName = input.readString();
        // The count sizes both arrays; each property is then read as its name followed by its
        // type, interleaved rather than as two separate lists.
        final int numOfProperties = input.readInt();
        final String[] propertyNames = new String[numOfProperties];
        final String[] propertyTypes = new String[numOfProperties];
        for (int i = 0; i < numOfProperties; ++i) {
            propertyNames[i] = input.readString();
            propertyTypes[i] = input.readString();
        }
        return new TypeDesc(typeName, idPropertyName, propertyNames, propertyTypes);
    }

    public static void writeTypeDesc(PbsOutputStream output, ITypeDesc typeDesc) {
        output.writeBoolean(typeDesc != null);
        if (typeDesc == null)
            return;

        output.writeString(typeDesc.getTypeName());
        output.writeString(typeDesc.getIdPropertyName());
        final String[] propertyNames = typeDesc.getPropertyNames();
        final String[] propertyTypes = typeDesc.getPropertyTypes();
        // Only the names' length is written, so the types array must be at least as long; for 2
        // properties the stream holds true, name, id, 2, n0, t0, n1, t1.
        output.writeInt(propertyNames.length);
        for (int i = 0; i < propertyNames.length; ++i) {
            output.writeString(propertyNames[i]);
            output.writeString(propertyTypes[i]);
        }
    }

    /**
     * A type code, then a value of that type.
     */
    public static Object readFieldValue(PbsInputStream input, ISpaceProxy spaceProxy) {
        // The code is consumed before the value, so a TYPE_INT field takes one code byte plus
        // whatever readInt then reads.
        final byte typeCode = input.readByte();
        switch (typeCode) {
            case TYPE_NULL:
                return null;
            case TYPE_BYTE:
                return input.readByte();
            case TYPE_SHORT:
                return input.readShort();
            case TYPE_INT:
                return input.readInt();
            case TYPE_LONG:
                return input.readLong();
            case TYPE_FLOAT:
                return input.readFloat();
            case TYPE_DOUBLE:
                return input.readDouble();
            case TYPE_BOOLEAN:
                return input.readBoolean();
            case TYPE_CHAR:
                return input.readChar();
            case TYPE_STRING:
                return input.readString();
            // An unknown code throws ConversionException and leaves the stream just after that
            // code byte.
            default:
                throw new ConversionException("Unsupported field value type code: " + typeCode);
        }
    }
}
