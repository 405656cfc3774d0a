/*
 * Reads a feature bitmap from the first two bytes of a payload and reports which Flag features are
 * enabled. isSupported tests one feature's bits each time it is called. getSupportedFeatures
 * collects every enabled feature in enum order, and toString lists them one per line or prints
 * NONE. This class's constructor puts nothing into mSupportedFields, so getFieldValue finds no
 * fields here.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import java.util.ArrayList;

public class FtmsFeatureData extends CharacteristicData {
    /**
     * Only bytes 0 and 1 are read, so the bitmap holds bits 0 to 15.
     */
    private static final BleField FLAGS = new BleField(0, 2, false);

    public enum Flag {
        FEATURE_AVERAGE_SPEED_SUPPORTED(0, 1),
        FEATURE_CADENCE_SUPPORTED(1, 1),
        FEATURE_TOTAL_DISTANCE_SUPPORTED(2, 1),
        FEATURE_INCLINATION_SUPPORTED(3, 1),
        FEATURE_ELEVATION_GAIN_SUPPORTED(4, 1),
        FEATURE_PACE_SUPPORTED(5, 1),
        FEATURE_STEP_COUNT_SUPPORTED(6, 1),
        FEATURE_RESISTANCE_LEVEL_SUPPORTED(7, 1),
        FEATURE_STRIDE_COUNT_SUPPORTED(8, 1),
        FEATURE_EXPENDED_ENERGY_SUPPORTED(9, 1),
        FEATURE_HEART_RATE_SUPPORTED(10, 1),
        FEATURE_METABOLIC_EQUIV_SUPPORTED(11, 1),
        FEATURE_ELAPSED_TIME_SUPPORTED(12, 1),
        FEATURE_REMAINING_TIME_SUPPORTED(13, 1),
        FEATURE_POWER_MEASURE_SUPPORTED(14, 1),
        FEATURE_BELT_FORCE_POWER_SUPPORTED(15, 1),
        FEATURE_USER_DATA_SUPPORTED(16, 1);

        private int index;
        private int bitSize;

        Flag(int index, int byteSize) {
            this.index = index;
            this.bitSize = byteSize;
        }
    }

    public FtmsFeatureData(byte[] characteristicData) {
        super(characteristicData);
    }

    public int getFlagsField() {
        return getRawFieldValue(mCharacteristicData, FLAGS.startByte, FLAGS.byteSize);
    }

    /**
     * Result follows enum declaration order, and each call reads the flags again from the stored
     * payload.
     */
    public ArrayList<Flag> getSupportedFeatures() {
        ArrayList<Flag> featureList = new ArrayList<>();
        for (Flag flag : Flag.values()) {
            if (isSupported(flag)) {
                featureList.add(flag);
            }
        }
        return featureList;
    }

    // Builds a mask covering the feature's bits and tests them at the feature's index.
    public boolean isSupported(Flag feature) {
        int flags = 1;
        for (int i = 0; i < feature.bitSize; ++i) {
            flags |= (1 << i);
        }
        // Any set bit in the mask counts as supported. Example: a flags field of 0x0009 makes
        // average speed (bit 0) and inclination (bit 3) supported.
        return ((getFlagsField() >> feature.index) & flags) < 1 ? false : true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty feature list prints NONE rather than an empty string.
        if (getSupportedFeatures().size() == 0) {
            return "NONE";
        }
        for (Flag flag : getSupportedFeatures()) {
            builder.append(flag + "\n");
        }
        return builder.toString();
    }
}
