/*
 * Parses a cross-trainer data payload whose two leading flag bytes say which optional fields
 * follow. The constructor walks the Flag enum in index order, consuming flag bits from the low
 * end, and records each present field's byte offset in mSupportedFields. Present fields are packed
 * back to back from byte 3. The getters decode through getFieldValue, so every offset depends on
 * the flags read at construction.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

public class CrossTrainerData extends CharacteristicData {
    /**
     * Fields are packed from byte 3, after the two flag bytes, so byte 2 is never assigned to a
     * field here.
     */
    private static final int DEFAULT_BYTE_POSITION = 3;
    protected static final BleField FLAGS = new BleField(0, 2, false);

    /**
     * Index is the walk order used by the constructor; fromInt is called for 0 to values().length
     * - 1, so indexes must stay contiguous and unique.
     */
    public enum Flag {
        // @formatter:off
        INSTANTANEOUS_SPEED(0, 2, false, 0.01f, "kph"),
        AVERAGE_SPEED(1, 2, false, 0.01f, "kph"),
        TOTAL_DISTANCE(2,3, false, 1f, "metre"),
        STEP_PER_MINUTE(3, 2, false, 1f, "step per minute"),
        AVERAGE_STEP_RATE(4, 2, false, 1f, "step per minute"),
        STRIDE_COUNT(5, 2, false, 0.1f, ""),
        ELEVATION(6, 4, false,  0.1f, "meter"),
        /**
         * Passing short.class makes this and RAMP_ANGLE_SETTING decode as signed 16-bit values, so
         * negative slopes come out negative.
         */
        INCLINATION(7,2 , false, 0.1f, "percentage", short.class),
        RAMP_ANGLE_SETTING(8, 2, false, 0.1f, "degree", short.class),
        RESISTANCE_LEVEL(9, 2, false, 1f, ""),
        INSTANTANEOUS_POWER(10, 2, false, 1f, "watts"),
        AVERAGE_POWER(11, 2, false, 1f, "watts"),
        EXPENDED_ENERGY(12, 2, false, 1f, "watts"),
        ENERGY_PER_HOUR(13, 2, false, 1, "kilogram calorie"),
        ENERGY_PER_MIN(14, 1, false, 1, "kilogram calorie"),
        HEART_RATE(15, 1, false, 1, "bpm"),
        MET_EQUIV(16, 1, false, 0.1f, "metabolic equivalent"),
        ELAPSED_TIME(17, 2, false, 1, "second"),
        REMAINING_TIME(18, 2, false, 1, "second");
        // @formatter:on

        private final int index;
        private final int byteSize;
        private final boolean signed;
        private final float multiplier;
        private final String unit;
        private final Class<?> type;

        Flag(int index, int byteSize, boolean signed, float multiplier, String unit) {
            this.index = index;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = multiplier;
            this.unit = unit;
            this.type = Object.class;
        }

        Flag(int index, int byteSize, boolean signed, float multiplier, String unit, Class<?> type) {
            this.index = index;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = multiplier;
            this.unit = unit;
            this.type = type;
        }

        /**
         * Linear search over the constants; an index with no constant throws a RuntimeException
         * rather than returning null.
         */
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

    public CrossTrainerData(byte[] characteristicData) {
        super(characteristicData);
        // Example: flags 0b10 puts instantaneous speed at bytes 3 to 4 and average speed at bytes
        // 5 to 6, with nothing after them.
        int flags = getFlagsField();

        int bytePosition = DEFAULT_BYTE_POSITION;
        // Nineteen fields share fifteen bits: four fields do not shift, so bits 0 to 14 are
        // consumed, and bit 10 alone governs expended energy, energy per hour and energy per
        // minute.
        for (int i = 0; i < Flag.values().length; ++i) {
            Flag flag = Flag.fromInt(i);
            // Instantaneous speed is present when its bit is clear, and the current low bit
            // decides every other field.
            if (flag == Flag.INSTANTANEOUS_SPEED ? (flags & 0x1) == 0 : (flags & 0x1) == 1) {
                // Example: with no bits set, instantaneous speed sits at bytes 3 to 4 and the
                // next present field would start at byte 5.
                mSupportedFields.put(flag, new BleField(bytePosition, flag.byteSize, flag.signed, flag.multiplier, flag.unit, flag.toString(), flag.type));
                // Offsets depend on every earlier present field, so reordering the enum or
                // changing a byteSize moves every later field.
                bytePosition += flag.byteSize;
            }
            if (flag == Flag.STEP_PER_MINUTE || flag == Flag.INCLINATION || flag == Flag.EXPENDED_ENERGY || flag == Flag.ENERGY_PER_HOUR) {
                // These fields share their flag bit with the following field, so the bit is not advanced.
            } else {
                flags = flags >> 1;
            }
        }
    }

    /**
     * Each getter returns value 0 with unit "N/A" when the flags left its field out.
     */
    public BleFieldValue getAveragePower() {
        return getFieldValue(Flag.AVERAGE_POWER);
    }

    public BleFieldValue getAverageSpeed() {
        return getFieldValue(Flag.AVERAGE_SPEED);
    }

    public BleFieldValue getElapsedTime() {
        return getFieldValue(Flag.ELAPSED_TIME);
    }

    public BleFieldValue getEnergyPerHour() {
        return getFieldValue(Flag.ENERGY_PER_HOUR);
    }

    public BleFieldValue getEnergyPerMinute() {
        return getFieldValue(Flag.ENERGY_PER_MIN);
    }

    /**
     * Bytes 0 and 1 read little-endian and unsigned, giving a value from 0 to 65535.
     */
    public int getFlagsField() {
        return getRawFieldValue(mCharacteristicData, FLAGS.startByte, FLAGS.byteSize);
    }

    public BleFieldValue getInclination() {
        return getFieldValue(Flag.INCLINATION);
    }

    public BleFieldValue getInstantaneousPower() {
        return getFieldValue(Flag.INSTANTANEOUS_POWER);
    }

    public BleFieldValue getInstantaneousSpeed() {
        return getFieldValue(Flag.INSTANTANEOUS_SPEED);
    }

    public BleFieldValue getRampAngle() {
        return getFieldValue(Flag.RAMP_ANGLE_SETTING);
    }

    public BleFieldValue getResistanceLevel() {
        return getFieldValue(Flag.RESISTANCE_LEVEL);
    }

    public BleFieldValue getStepPerMinute() {
        return getFieldValue(Flag.STEP_PER_MINUTE);
    }

    public BleFieldValue getStrideCount() {
        return getFieldValue(Flag.STRIDE_COUNT);
    }

    public BleFieldValue getTotalDistance() {
        return getFieldValue(Flag.TOTAL_DISTANCE);
    }

    public BleFieldValue getTotalEnergy() {
        return getFieldValue(Flag.EXPENDED_ENERGY);
    }
}
