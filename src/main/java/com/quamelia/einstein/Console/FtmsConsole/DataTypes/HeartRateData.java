/*
 * Parses a heart-rate notification byte array into named fields. Byte 0 holds flag bits, and the
 * constructor walks the Flag entries in index order, adding a BleField for each field the flags
 * mark present and advancing a running byte offset. Each field's position therefore depends on
 * which earlier fields are present. The results are stored in the inherited mSupportedFields.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

public class HeartRateData extends CharacteristicData{
    private static final BleField FLAGS = new BleField(0, 1, false);
    private static final BleField HEAR_RATE_VALUE_8 = new BleField(1, 1, false);
    private static final BleField HEAR_RATE_VALUE_16 = new BleField(2, 2, false);
    private static final BleField ENERGY_EXPENDED = new BleField(4, 2, false);
    private static final BleField RR_INTERVAL = new BleField(6, 2, false);

    private enum Flags {
        HeartRateValueFormat(1),
        SensorContactStatus(1),
        EnergyExpendedStatus(1),
        RRInterval(2);

        int bitFieldSize;
        Flags(int bitFieldSize) {
            this.bitFieldSize = bitFieldSize;
        }

        int getBitFieldSize() {
            return this.bitFieldSize;
        }
    };

    /**
     * Each entry gives its enum order, the bit position in the flags byte, a mask applied after
     * shifting to that bit, the field size in bytes, sign, scale and unit. A mask of 0, as for
     * SENSOR_CONTACT_STATUS, means the entry never adds a field.
     */
    protected enum Flag {
        HEART_RATE_FORMAT(0, 0, 1, 1, false, 1.0f, "bpm"),
        SENSOR_CONTACT_STATUS(1, 1, 0, 0, false, 1.0f, "bpm"),
        ENERGY_EXPENDED_STATUS(2, 3, 1, 2, false, 1.0f, "kJ"),
        RR_INTERVAL(3, 4, 1, 2, false, 1.0f / 1024.0f, "seconds");

        private int index;
        private boolean signed;
        private int flagIndex;
        private int flagSizeBits;
        private float multiplier;
        private int byteSize;
        private String unit;

        Flag(int index, int flagIndex, int flagSizeBits, int byteSize, boolean signed, float multiplier, String unit) {

            this.index = index;
            this.flagIndex = flagIndex;
            this.flagSizeBits = flagSizeBits;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = multiplier;
            this.unit = unit;
        }

        public int getIndex() {
            return this.index;
        }

        public int getSize() {
            return this.byteSize;
        }

        public boolean getSigned() {
            return this.signed;
        }

        public float getMultiplier() {
            return this.multiplier;
        }

        public String getUnit() {
            return this.unit;
        }

        /**
         * Linear lookup by index; throws RuntimeException for any value with no entry, so the
         * constructor loop must stay within values().length.
         */
        public static Flag fromInt(int value) {
            for (Flag index : values()) {
                if (index.index == value) return index;
            }
            throw new RuntimeException("Index out of range: " + value);
        }
    }

    public HeartRateData(final byte[] byteArray) {
        super(byteArray);

        int flagsTemp = getFlagsField();
        // Fields begin right after the single flags byte, at offset 1.
        int startByte = FLAGS.byteSize;

        for (int i = 0; i < Flag.values().length; ++i) {
            // Flags are individual bits of flagsTemp field
            Flag currentFlag = Flag.fromInt(i);
            // After shifting by flagIndex, the mask flagSizeBits picks the bits; for example flags
            // 0x10 shifted by 4 is 1, and 1 & 1 gives 1, so the RR interval field is present.
            int bitFieldSize = flagsTemp >> currentFlag.flagIndex;
            bitFieldSize = bitFieldSize & currentFlag.flagSizeBits;
            int fieldSize = currentFlag.getSize();
            if (currentFlag == Flag.HEART_RATE_FORMAT) {
                // The heart rate value is always present; the format bit selects one or two bytes.
                fieldSize += bitFieldSize;
                bitFieldSize = 1;
            }
            // Example with flags 0x09: heart rate gets 2 bytes at offset 1, energy expended gets 2
            // bytes at offset 3, and RR interval is absent because bit 4 is clear.
            if (bitFieldSize >= 1) {
                BleField newField = new BleField(startByte, fieldSize, currentFlag.getSigned(), currentFlag.getMultiplier(), currentFlag.getUnit(), currentFlag.toString());
                mSupportedFields.put(currentFlag, newField);
                startByte += fieldSize;
            }
        }
    }

    /**
     * Reads the single flags byte at offset 0.
     */
    public int getFlagsField() {
        return getRawFieldValue(mCharacteristicData, FLAGS.startByte, FLAGS.byteSize);
    }
}
