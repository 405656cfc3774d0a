/*
 * Parses a payload with a one-byte flag field, where bit 0 announces the two wheel fields and bit
 * 1 the two crank fields. The constructor visits fields in enum order and places each announced
 * field directly after the previous one, storing offsets in mSupportedFields for decoding by
 * CharacteristicData.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

public class CscData extends CharacteristicData {
    protected static final BleField FLAGS = new BleField(0, 1, false);

    /**
     * flagIndex is the bit that announces a field, so each pair of fields appears or disappears
     * together; the 1/1024 multiplier turns event-time ticks into seconds.
     */
    public enum Flag {
        // @formatter:off
        CUMUL_WHEEL_REVS(0, 0, 4, false, 1f, ""),
        LAST_WHEEL_EVENT_TIME(1, 0, 2, false, 1/1024f, "seconds"),
        CUMUL_CRANK_REVS(2, 1, 2, false, 1f, ""),
        LAST_CRANK_EVENT_TIME(3, 1, 2, false, 1/1024f, "seconds");
        // @formatter: on

        private int index;
        private int byteSize;
        private boolean signed;
        private float multiplier;
        private String unit;
        private int flagIndex;

        Flag(int index, int flagIndex, int byteSize, boolean signed, float multiplier, String unit) {
            this.index = index;
            this.flagIndex = flagIndex;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = multiplier;
            this.unit = unit;
        }

        public static Flag fromInt(int index) {
            for (Flag val : Flag.values()) {
                if (val.index == index) {
                    return val;
                }
            }
            throw new RuntimeException("Index out of range: " + index);
        }

        public int getIndex() {
            return index;
        }

        public float getMultiplier() {
            return multiplier;
        }

        public boolean getSigned() {
            return signed;
        }

        public int getSize() {
            return byteSize;
        }

        public String getUnit() {
            return unit;
        }
    }

    public CscData(byte[] characteristicData) {
        super(characteristicData);
        int flags = getFlagsField();

        // Offsets start right after the one flag byte. Flags 0x03 place wheel revs at 1 to 4,
        // wheel time at 5 to 6, crank revs at 7 to 8 and crank time at 9 to 10; flags 0x02 place
        // crank revs at 1 to 2 and crank time at 3 to 4.
        int byteCounter = FLAGS.byteSize;
        for (int i = 0; i < Flag.values().length; ++i) {
            Flag flag = Flag.fromInt(i);
            if (((flags >> flag.flagIndex) & 0x1) == 1) {
                // No type is passed, so every field here decodes unsigned.
                mSupportedFields.put(flag, new BleField(byteCounter, flag.byteSize, flag.signed, flag.multiplier, flag.unit, flag.toString()));
                byteCounter += flag.byteSize;
            }
        }
    }

    public int getFlagsField() {
        return getRawFieldValue(mCharacteristicData, FLAGS.startByte, FLAGS.byteSize);
    }
}
