/*
 * Parses an indoor bike data notification: a two-byte flags field is followed by a variable set of
 * fields whose presence is given by flag bits. The constructor walks the Flag entries in index
 * order, consuming flag bits and placing each present field at the next byte offset, so every
 * field's position depends on those before it. The three energy fields share one bit. The
 * *Supported methods read flag bits directly from the raw data, while the getters read the fields
 * parsed into the inherited mSupportedFields.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

public class IndoorBikeData extends CharacteristicData {
    protected static final BleField FLAGS = new BleField(0, 2, false);

    /**
     * Entries give enum order, byte size, sign, scale and unit; the three energy entries also
     * store an offset, which the constructor does not read. Byte sizes determine the layout, for
     * example TOTAL_DISTANCE takes 3 bytes.
     */
    public enum Flag {
        INSTANT_SPEED(0, 2, false, .01f, "kph"),
        AVERAGE_SPEED(1, 2, false, .01f, "kph"),
        INSTANT_CADENCE(2, 2, false, .5f, "rpm"),
        AVERAGE_CADENCE(3, 2, false, .5f, "rpm"),
        TOTAL_DISTANCE(4, 3, false, 1.f, "meters"),
        RESISTANCE_LVL(5, 2, true, 1.f, ""),
        INSTANT_POWER(6, 2, false, 1.f, "watts"),
        AVERAGE_POWER(7, 2, false, 1.f, "watts"),
        EXPENDED_ENERGY(8, 0, 2, false, 1.f, "calories"),
        ENERGY_PER_HOUR(9, 1, 2, false, 1.f, "calories per hour"),
        ENERGY_PER_MIN(10, 2, 1, false, 1.f, "calories per minute"),
        HEART_RATE(11, 1, false, 1.f, "bpm"),
        MET_EQUIV(12, 1, false, .1f, "metabolic equivalent"),
        ELAPSED_TIME(13, 2, false, 1.f, "seconds"),
        REMAINING_TIME(14, 2, false, 1.f, "seconds");

        private int index;
        private int byteSize;
        private boolean signed;
        private float multiplier;
        private int offset;
        private String unit;

        Flag(int index, int byteSize, boolean signed, float multiplier, String unit) {
            this.index = index;
            this.offset = 0;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = multiplier;
            this.unit = unit;
        }

        Flag(int index, int offset, int byteSize, boolean signed, float multiplier, String unit) {
            this.index = index;
            this.offset = offset;
            this.byteSize = byteSize;
            this.signed = signed;
            this.multiplier = multiplier;
            this.unit = unit;
        }

        public int getIndex() {
            return index;
        }
        public int getSize() { return byteSize; }
        public boolean getSigned() { return signed; }
        public float getMultiplier() { return multiplier; }
        public String getUnit() { return unit; }

        /**
         * Throws RuntimeException when no entry has the index, so callers must pass a value from 0
         * to 14.
         */
        public static Flag fromInt(int value) {
            for (Flag index : values()) {
                if (index.index == value) return index;
            }
            throw new RuntimeException("Index out of range: " + value);
        }
    }

    public IndoorBikeData(final byte[] byteArray) {
        super(byteArray);

        int flags = getFlagsField();
        // Fields start after the two flag bytes, at offset 2.
        int startByte = FLAGS.byteSize;

        for (int i = 0; i < Flag.values().length; ++i) {
            // Flags are individual bits of flags field
            Flag currentFlag = Flag.fromInt(i);
            // The low bit of the shifted flags is the current field's bit. INSTANT_SPEED is added
            // whatever bit 0 holds. Example with flags 0x0044: speed at offset 2, instant cadence
            // (bit 2) at 4, and instant power (bit 6) at 6, each 2 bytes.
            if ((flags & 1) == 1 || currentFlag == Flag.INSTANT_SPEED) {
                BleField newField = new BleField(startByte, currentFlag.getSize(), currentFlag.getSigned(), currentFlag.getMultiplier(), currentFlag.getUnit(), currentFlag.toString());
                mSupportedFields.put(currentFlag, newField);
                startByte += currentFlag.getSize();
            }

            // Skipping the shift for the first two energy entries makes EXPENDED_ENERGY,
            // ENERGY_PER_HOUR and ENERGY_PER_MIN all test bit 8, so when that bit is set they take
            // 2 + 2 + 1 = 5 bytes together. HEART_RATE then tests bit 9 and REMAINING_TIME tests
            // bit 12.
            if (currentFlag != Flag.EXPENDED_ENERGY && currentFlag != Flag.ENERGY_PER_HOUR) {
                flags = flags >> 1;
            }
        }
    }

    /**
     * Reads the two flag bytes starting at offset 0 as one integer.
     */
    public int getFlagsField() {
        return getRawFieldValue(mCharacteristicData, FLAGS.startByte, FLAGS.byteSize);
    }

    // Instant speed without a flag field check since it is marked as not supported in flagsField
    public BleFieldValue getInstantSpeed() {
        return getFieldValue(Flag.INSTANT_SPEED);
    }
    /**
     * Always true, matching the constructor, which adds INSTANT_SPEED on every parse.
     */
    public boolean instantSpeedSupported() {
        return true;
    }

    /**
     * These checks read the flag bit at the enum index; parsing shifts less often after the
     * energy group, so HEART_RATE and later fields read the bit two below their enum index.
     */
    public boolean averageSpeedSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.AVERAGE_SPEED.getIndex(), 2);
    }
    public BleFieldValue getAverageSpeed() {
        return getFieldValue(Flag.AVERAGE_SPEED);
    }

    public boolean instantCadenceSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.INSTANT_CADENCE.getIndex(), 2);
    }
    public BleFieldValue getInstantCadence() {
        return getFieldValue(Flag.INSTANT_CADENCE);
    }

    public boolean averageCadenceSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.AVERAGE_CADENCE.getIndex(), 2);
    }
    public BleFieldValue getAverageCadence() {
        return getFieldValue(Flag.AVERAGE_CADENCE);
    }

    public boolean totalDistanceSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.TOTAL_DISTANCE.getIndex(), 2);
    }
    public BleFieldValue getTotalDistance() {
        return getFieldValue(Flag.TOTAL_DISTANCE);
    }

    public boolean resistanceLevelSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.RESISTANCE_LVL.getIndex(), 2);
    }
    public BleFieldValue getResistanceLevel() {
        return getFieldValue(Flag.RESISTANCE_LVL);
    }

    public boolean instantPowerSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.INSTANT_POWER.getIndex(), 2);
    }
    public BleFieldValue getInstantPower() {
        return getFieldValue(Flag.INSTANT_POWER);
    }

    public boolean averagePowerSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.AVERAGE_POWER.getIndex(), 2);
    }
    public BleFieldValue getAveragePower() {
        return getFieldValue(Flag.AVERAGE_POWER);
    }

    /**
     * Bit 8 covers all three energy values, so this one check also applies to getEnergyPerHour and
     * getEnergyPerMinute.
     */
    public boolean expendedEnergySupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.EXPENDED_ENERGY.getIndex(), 2);
    }
    public BleFieldValue getTotalEnergy() {
        return getFieldValue(Flag.EXPENDED_ENERGY);
    }
    public BleFieldValue getEnergyPerHour() {
        return getFieldValue(Flag.ENERGY_PER_HOUR);
    }
    public BleFieldValue getEnergyPerMinute() {
        return getFieldValue(Flag.ENERGY_PER_MIN);
    }

    public boolean heartRateSupported() {
        // Enum index 11 minus 2 gives bit 9, the bit the constructor tested for the heart rate
        // field.
        return CharacteristicData.getFlag(mCharacteristicData, Flag.HEART_RATE.getIndex() - 2, 2);
    }
    public BleFieldValue getHeartRate() {
        return getFieldValue(Flag.HEART_RATE);
    }

    public boolean metabolicEquivalentSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.MET_EQUIV.getIndex() - 2, 2);
    }
    public BleFieldValue getMetabolicEquiv() {
        return getFieldValue(Flag.MET_EQUIV);
    }

    public boolean elapsedTimeSupported() {
        return CharacteristicData.getFlag(mCharacteristicData, Flag.ELAPSED_TIME.getIndex() - 2, 2);
    }
    public BleFieldValue getElapsedTime() {
        return getFieldValue(Flag.ELAPSED_TIME);
    }

    public boolean remainingTimeSupported() {
        // Index 14 minus 2 reads bit 12, the highest flag bit the constructor consumes.
        return CharacteristicData.getFlag(mCharacteristicData, Flag.REMAINING_TIME.getIndex() - 2, 2);
    }
    public BleFieldValue getRemainingTime() {
        return getFieldValue(Flag.REMAINING_TIME);
    }
}
