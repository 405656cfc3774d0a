/*
 * Carries engine status decoded from a raw buffer, plus four C9C10 averages that the byte
 * constructor does not decode. C9C10BleWorkoutdata.updateWithEngineData copies three of those
 * averages out. equals and toString compare and print the base fields decoded from the buffer.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public final class C9C10EngineData extends EngineData implements Serializable {
    public double totalAvgPower;
    public double totalAvgSpeed;
    public double totalAvgCadence;
    public double intervalAvgBurnRate; //cals/h

    @Override
    public void clear() {
        // Only the base fields are reset here; the four averages keep their values.
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof C9C10EngineData)) {
            return false;
        }

        C9C10EngineData test = (C9C10EngineData) obj;

        // Flag sets are compared after being packed into 32-bit masks. The four averages and
        // intervalStateTimeRemaining take no part in equality, so records differing only there
        // compare equal.
        if (Integer.compare(BytesUtil.flagsArrayToUint32(test.flagsArray), BytesUtil.flagsArrayToUint32(flagsArray)) != 0)
            return false;
        if (Integer.compare(test.elapsedTime, elapsedTime) != 0) return false;
        // A null intervalState only matches another null intervalState.
        if (test.intervalState != intervalState)
            return false;
        if (Integer.compare(test.intervalsCompleted, intervalsCompleted) != 0) return false;
        if (Integer.compare(test.subIntervalIndex, subIntervalIndex) != 0) return false;
        if (Double.compare(test.heartRate, heartRate) != 0) return false;

        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("**** Engine Data ****\n");

        sb.append("flags: ");
        for (NlsFlags f : flagsArray) {
            // Flag names are appended with no separator between them.
            sb.append(f.name());
        }
        sb.append(System.lineSeparator());

        sb.append(String.format("elapsed time: %d\n", elapsedTime ));
        sb.append(String.format("interval time remaining: %d\n", intervalStateTimeRemaining));
        if (intervalState != null) {
            sb.append(String.format("interval state: " + intervalState.name() + "\n"));
        } else {
            sb.append(String.format("interval state: null\n"));
        }
        sb.append(String.format("intervals completed: %d\n", intervalsCompleted ));
        sb.append(String.format("sub interval index: %d\n", subIntervalIndex ));
        sb.append(String.format("heartrate: %f\n", heartRate ));
        sb.append(String.format("interval avg burnRate: %f\n", intervalAvgBurnRate));

        return sb.toString();
    }

    public C9C10EngineData() {}

    public C9C10EngineData(byte[] buffer) {
        // Layout: flags uint32 at 0, elapsed time uint32 at 4, interval time remaining uint32 at
        // 8, state byte at 12, intervals completed byte at 13, sub-interval index uint32 at 14 and
        // heart rate float at 18. The buffer must therefore hold at least 22 bytes.
        int flags = BytesUtil.decodeUint32(buffer, 0);
        for (int bit = 0; bit < 32; bit++) {
            // Example: a flags value of 5 (binary 101) adds NlsFlags.fromInt(0) and
            // NlsFlags.fromInt(2) to flagsArray.
            if ((flags & (1 << bit)) > 0) {
                flagsArray.add(NlsFlags.fromInt(bit));
            }
        }

        elapsedTime = BytesUtil.decodeUint32(buffer, 4);
        intervalStateTimeRemaining = BytesUtil.decodeUint32(buffer, 8);
        intervalState = NlsIntervalState.fromInt(BytesUtil.decodeUint8(buffer, 12));
        intervalsCompleted = BytesUtil.decodeUint8(buffer, 13);
        subIntervalIndex = BytesUtil.decodeUint32(buffer, 14);
        heartRate = BytesUtil.decodeFloat(buffer, 18);
    }

    /**
     * Copies the base-class fields and the four averages.
     */
    public C9C10EngineData(C9C10EngineData other) {
        super(other);
        totalAvgPower = other.totalAvgPower;
        totalAvgSpeed = other.totalAvgSpeed;
        totalAvgCadence = other.totalAvgCadence;
        intervalAvgBurnRate = other.intervalAvgBurnRate;
    }
}
