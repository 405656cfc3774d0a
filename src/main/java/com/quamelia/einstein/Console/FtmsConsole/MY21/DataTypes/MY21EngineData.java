/*
 * Holds one engine-status snapshot for the MY21 console, either decoded from a message byte array
 * or copied from another instance, and adds five doubles for averages and remaining distance to
 * the fields inherited from EngineData. The byte constructor fills only inherited fields, so the
 * five added doubles stay at 0.0 until they are set directly. The clear method resets both the
 * inherited and the added fields. The equals method, toString and the copy constructor each read a
 * different subset of the fields.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public final class MY21EngineData extends EngineData implements Serializable {

    public MY21EngineData() {
    }

    @Override
    public void clear() {
        super.clear();
        // The parent clear runs first, so the inherited fields are reset before the five doubles
        // this class adds are zeroed.
        totalAvgSpeed = 0;
        totalAvgCadence = 0;
        totalAvgPower = 0;
        intervalAvgBurnRate = 0;
        intervalStateDistanceRemaining = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        else if (!(obj instanceof MY21EngineData))
            return false;

        MY21EngineData compareType = (MY21EngineData) obj;

        // Only six values decide equality: the flags packed back into one 32-bit value, elapsed
        // time, interval state, intervals completed, sub-interval index and heart rate. The five
        // added doubles and intervalStateTimeRemaining take no part, and Double.compare treats NaN
        // as equal to NaN but 0.0 as different from -0.0.
        if (Integer.compare(BytesUtil.flagsArrayToUint32(compareType.flagsArray),
                BytesUtil.flagsArrayToUint32(this.flagsArray)) != 0)
            return false;
        else if (Integer.compare(compareType.elapsedTime, this.elapsedTime) != 0)
            return false;
        else if (compareType.intervalState != this.intervalState)
            return false;
        else if (Integer.compare(compareType.intervalsCompleted, this.intervalsCompleted) != 0)
            return false;
        else if (Integer.compare(compareType.subIntervalIndex, this.subIntervalIndex) != 0)
            return false;
        else if (Double.compare(compareType.heartRate, this.heartRate) != 0)
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("**** Engine Data ****\n");
        sb.append("flags: ");
        for (NlsFlags f : flagsArray) {
            sb.append(f.name());
        }
        sb.append(System.lineSeparator());
        sb.append(String.format("elapsed time: %d\n", elapsedTime));
        sb.append(String.format("interval time remaining: %d\n", intervalStateTimeRemaining));
        sb.append(String.format("interval distance remaining: %.2f\n", intervalStateDistanceRemaining));
        // The null check keeps name() from being called when no interval state has been set.
        if (intervalState != null)
            sb.append(String.format("interval state: " + intervalState.name() + "\n"));
        else
            sb.append(String.format("interval state: null\n"));
        sb.append(String.format("intervals completed: %d\n", intervalsCompleted));
        sb.append(String.format("sub interval index: %d\n", subIntervalIndex));
        sb.append(String.format("heartrate: %f\n", heartRate));
        sb.append(String.format("interval avg burnRate: %f\n", intervalAvgBurnRate));
        return sb.toString();
    }

    public MY21EngineData(byte[] msgBytes) {
        // The layout read here is the flags as a 32-bit value at 0, elapsed time at 4, interval
        // time remaining at 8, the state byte at 12, the intervals-completed byte at 13, the
        // sub-interval index at 14 and a float heart rate at 18, so the array must hold at least
        // 22 bytes.
        int flagsHolder = BytesUtil.decodeUint32(msgBytes, 0);
        // Each set bit i adds NlsFlags.fromInt(i); for example, a flags value of 5 sets bits 0 and
        // 2 and adds fromInt(0) and then fromInt(2).
        for (int i = 0; i < 32; i++) {
            if (((1 << i) & flagsHolder) > 0)
                flagsArray.add(NlsFlags.fromInt(i));
        }

        elapsedTime = BytesUtil.decodeUint32(msgBytes, 4);
        intervalStateTimeRemaining = BytesUtil.decodeUint32(msgBytes, 8);
        intervalState = NlsIntervalState.fromInt(BytesUtil.decodeUint8(msgBytes, 12));
        intervalsCompleted = BytesUtil.decodeUint8(msgBytes, 13);
        subIntervalIndex = BytesUtil.decodeUint32(msgBytes, 14);
        heartRate = BytesUtil.decodeFloat(msgBytes, 18);
    }

    /**
     * Copies the base fields through the parent, then the fields this class adds.
     */
    public MY21EngineData(MY21EngineData newUser) {
        super(newUser);
        intervalStateDistanceRemaining = newUser.intervalStateDistanceRemaining;
        totalAvgSpeed = newUser.totalAvgSpeed;
        totalAvgCadence = newUser.totalAvgCadence;
        totalAvgPower = newUser.totalAvgPower;
        intervalAvgBurnRate = newUser.intervalAvgBurnRate;
    }

    public double totalAvgSpeed;
    public double totalAvgCadence;
    public double totalAvgPower;
    public double intervalAvgBurnRate;
    public double intervalStateDistanceRemaining;
}
