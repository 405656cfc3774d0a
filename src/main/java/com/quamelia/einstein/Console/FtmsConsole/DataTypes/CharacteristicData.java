/*
 * Decodes a raw characteristic payload into named, scaled values. Subclasses fill mSupportedFields
 * with one BleField per field they find, giving its start byte, width, scale, unit and decoding
 * type. getFieldValue then builds a BleFieldValue that reads those bytes little-endian from the
 * shared mCharacteristicData array and multiplies them by the scale. The static readers take any
 * byte array and can also be called on their own.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import android.util.Log;

import java.util.HashMap;

public class CharacteristicData {
    private static final String TAG = "CharacteristicData";

    /**
     * Maps a subclass's enum constant to that field's location in the payload; subclass
     * constructors fill it, and HashMap iteration gives toString no fixed field order.
     */
    protected HashMap<Enum, BleField> mSupportedFields;
    protected byte[] mCharacteristicData;


    public CharacteristicData(byte[] CharacteristicData) {
        this.mCharacteristicData = CharacteristicData;
        this.mSupportedFields = new HashMap<>();
    }

    /**
     * Reads the first size bytes as one little-endian number and tests one bit; for example, data
     * {0x01, 0x02} with size 2 gives 0x0201, so index 9 is true and index 0 is true.
     */
    public static boolean getFlag(byte[] data, int index, int size) {
        if (index >= (8 * size)) {
            Log.e(TAG, "Bit index out of bounds!");
            return false;
        }
        return (getRawFieldValue(data, 0, size) & (1 << index)) != 0;
    }

    /**
     * Assembles bytes least significant first, each taken unsigned, so {0x34, 0x12} with size 2
     * yields 0x1234 = 4660. A range past the array end logs and yields 0, which callers cannot
     * tell apart from a real zero. With size 4, a high top byte makes the int negative.
     */
    public static int getRawFieldValue(byte[] data, int firstByte, int size) {
        if (firstByte + size > data.length) {
            Log.e(TAG, "Byte range out of bounds!");
            return 0;
        }
        int number = 0;
        for (int i = 0; i < size; ++i) {
            number |= Byte.toUnsignedInt(data[firstByte + i]) << (i * 8);
        }
        return number;
    }

    /**
     * Same little-endian assembly but kept in a 16-bit short, so two bytes read as signed: {0xFF,
     * 0xFF} gives (short)0xFF00 | 0xFF = -1. Bytes past the second shift out of the 16 bits and
     * are lost.
     */
    public static short getShortFieldValue(byte[] data, int firstByte, int size) {
        if (firstByte + size > data.length) {
            Log.e(TAG, "Byte range out of bounds!");
            return 0;
        }
        short number = 0;
        for (int i = 0; i < size; ++i) {
            number |= (short) ((data[firstByte + i] & 0xff) << (i * 8));
        }
        return number;
    }

    /**
     * An absent field does not throw; it yields value 0 with unit "N/A", so callers must check the
     * unit or getSupportedFields to tell absence from zero.
     */
    public BleFieldValue getFieldValue(Enum index) {
        if (!mSupportedFields.containsKey(index)) {
            Log.e(TAG, "Field " + index.name() + " not found");
            return new BleFieldValue(0f, "N/A");
        }
        return new BleFieldValue(mSupportedFields.get(index));
    }

    public HashMap<Enum, BleField> getSupportedFields() {
        return mSupportedFields;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mCharacteristicData.length; ++i) {
            builder.append(Integer.toHexString(mCharacteristicData[i]));
        }
        builder.append("\n");
        for (Enum field : mSupportedFields.keySet()) {
            BleFieldValue value = getFieldValue(field);
            builder.append(mSupportedFields.get(field).name + ": " + value.getValue() + " " + value.getUnit() + "\n");
        }
        return builder.toString();
    }

    /**
     * Describes where one field lives in the payload and how to scale it; the fields are final, so
     * a layout is fixed once built.
     */
    protected static class BleField {
        public final int startByte;
        public final int byteSize;
        public final boolean signed;
        public final float multiplier;
        public final String unit;
        public final String name;
        public final Class<?> type;

        // for bitfields
        BleField(int startByte, int byteSize, boolean signed) {
            this.startByte = startByte;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = 0f;
            this.unit = "";
            this.name = "";
            this.type = Object.class;
        }

        BleField(int startByte, int byteSize, boolean signed, float multiplier, String unit, String name) {
            this.startByte = startByte;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = multiplier;
            this.unit = unit;
            this.name = name;
            this.type = Object.class;
        }

        BleField(int startByte, int byteSize, boolean signed, float multiplier, String unit, String name, Class<?> type) {
            this.startByte = startByte;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = multiplier;
            this.unit = unit;
            this.name = name;
            this.type = type;
        }
    }

    /**
     * Inner class, so it reads the enclosing object's mCharacteristicData rather than a copy of
     * its own.
     */
    public class BleFieldValue {
        private String unit;
        private float value;

        BleFieldValue(BleField field) {
            int rawValue = 0;
            // Signedness is chosen only by type: short.class selects the signed 16-bit reader and
            // everything else reads unsigned, whatever the signed field says. For example, bytes
            // {0xF6, 0xFF} with multiplier 0.1 give -10 * 0.1 = -1.0.
            if (field.type == short.class) {
                rawValue = getShortFieldValue(mCharacteristicData, field.startByte, field.byteSize);
            } else {
                rawValue = getRawFieldValue(mCharacteristicData, field.startByte, field.byteSize);
            }
            this.value = rawValue * field.multiplier;
            this.unit = field.unit;
        }

        BleFieldValue(float value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        public String getUnit() {
            return unit;
        }

        public float getValue() {
            return value;
        }
    }
}
