/*
 * Treadmill engine data that adds interval distance and calories remaining and the average speed
 * and pace to the base engine fields. It can be built empty, copied from another instance, or
 * decoded from a packed byte array. equals compares only inherited fields. setAvgs is the only
 * place in this code that sets the averages from a speed.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public final class BXTreadEngineData extends EngineData implements Serializable
{
    public double intervalStateDistanceRemaining;
    public double intervalStateCaloriesRemaining;
    public double avgSpeedInMph;
    public double avgPace;

    // Default constructor
    public BXTreadEngineData() {

    }

    // Copy constructor
    public BXTreadEngineData(BXTreadEngineData other) {
        // The interval remaining fields and the averages are copied in addition to the superclass
        // state.
        super(other);

        intervalStateDistanceRemaining = other.intervalStateDistanceRemaining;
        intervalStateCaloriesRemaining = other.intervalStateCaloriesRemaining;
        avgSpeedInMph = other.avgSpeedInMph;
        avgPace = other.avgPace;
    }

    /**
     * Reads a packed little record at fixed offsets: elapsed time at 0, time remaining at 4,
     * distance at 8, calories at 12, state byte at 16, completed count at 17, sub-interval index
     * at 18 and heart rate at 22, which is 26 bytes in all. The average fields are not present in
     * this layout and stay at 0.
     */
    public BXTreadEngineData(byte[] sourceBytes) {
        int i = 0;
        elapsedTime = (int) BytesUtil.decodeUint32(sourceBytes, i);
        i += Integer.BYTES;
        intervalStateTimeRemaining = (int) BytesUtil.decodeUint32(sourceBytes, i);
        i += Integer.BYTES;
        intervalStateDistanceRemaining = BytesUtil.decodeFloat(sourceBytes, i);
        i += Float.BYTES;
        intervalStateCaloriesRemaining = BytesUtil.decodeFloat(sourceBytes, i);
        i += Float.BYTES;
        // An unknown state byte becomes whatever NlsIntervalState.fromInt returns for it, and
        // toString prints a null state as "null".
        intervalState = NlsIntervalState.fromInt(BytesUtil.decodeUint8(sourceBytes, i));
        i += 1;
        intervalsCompleted = BytesUtil.decodeUint8(sourceBytes, i);
        i += Byte.BYTES;
        subIntervalIndex = BytesUtil.decodeUint32(sourceBytes, i);
        i += Integer.BYTES;
        heartRate = BytesUtil.decodeFloat(sourceBytes, i);
    }

    @Override
    public boolean equals(Object obj) {
        // If the object is compared with itself then return true
        if (obj == this) {
            return true;
        }

        /* Check if obj is an instance of BXTreadEngineData or not
        "null instanceof [type]" also returns false */
        if (!(obj instanceof BXTreadEngineData)) {
            return false;
        }

        EngineData engineData = (BXTreadEngineData) obj;

        // Only the base EngineData fields are compared; a null intervalState only matches another
        // null intervalState.
        return ((Integer.compare(engineData.elapsedTime, elapsedTime) == 0) &&
                (engineData.intervalState == intervalState) &&
                (Integer.compare(engineData.intervalsCompleted, intervalsCompleted) == 0) &&
                (Integer.compare(engineData.subIntervalIndex, subIntervalIndex) == 0) &&
                (Double.compare(engineData.heartRate, heartRate) == 0));
    }

    /**
     * Resets only the superclass state; the two interval remaining fields and the two averages
     * keep their values.
     */
    public void clear() {
        super.clear();
    }

    /**
     * Stores the average speed and derives pace as minutes per mile, so 7.5 mph gives 8.0; an
     * average speed of 0 gives positive infinity in double arithmetic.
     */
    public void setAvgs(double avgSpeed) {
        avgSpeedInMph = avgSpeed;
        avgPace = (double)60/avgSpeedInMph;
    }

    /**
     * Builds a multi-line debug dump of the decoded fields; the average speed and pace are not
     * included.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("**** Engine Data ****\n");
        sb.append(String.format("elapsed time: %d\n", elapsedTime));
        sb.append(String.format("interval time remaining: %d\n", intervalStateTimeRemaining));
        sb.append(String.format("interval distance remaining: %.2f\n", intervalStateDistanceRemaining));
        sb.append(String.format( "interval calories remaining: %.2f\n", intervalStateCaloriesRemaining));
        if (intervalState != null) {
            sb.append(String.format("interval state: " + intervalState.name() + "\n"));
        } else {
            sb.append(String.format("interval state: null\n"));
        }
        sb.append(String.format("intervals completed: %d\n", intervalsCompleted));
        sb.append(String.format("sub interval index: %d\n", subIntervalIndex));
        sb.append(String.format("heart rate: %.2f\n", heartRate));
        return sb.toString();
    }
}
