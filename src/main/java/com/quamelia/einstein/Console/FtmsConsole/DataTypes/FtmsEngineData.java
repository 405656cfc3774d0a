/*
 * Extends EngineData with interval burn rate, interval distance remaining, and total average
 * cadence, power and speed. The copy constructor and clear both call the parent first and then
 * handle these five fields, so a new field here must be added to both. equals compares only a
 * chosen subset of inherited and local fields, and toString builds a multi-line text dump.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public final class FtmsEngineData extends EngineData implements Serializable {
    /**
     * Leaves the five fields declared here at the Java default of 0.
     */
    public FtmsEngineData() {
    }

    /**
     * Copies the base fields through the parent and then the fields declared here.
     */
    public FtmsEngineData(FtmsEngineData data) {
        super(data);
        this.intervalStateDistanceRemaining = data.intervalStateDistanceRemaining;
        this.intervalAvgBurnRate = data.intervalAvgBurnRate;
        this.totalAvgCadence = data.totalAvgCadence;
        this.totalAvgPower = data.totalAvgPower;
        this.totalAvgSpeed = data.totalAvgSpeed;
    }

    /**
     * Clear the EngineData.
     */
    @Override
    public void clear() {
        // Calls the parent first so the inherited fields reset before the local ones.
        super.clear();
        intervalAvgBurnRate = 0;
        intervalStateDistanceRemaining = 0;
        totalAvgCadence = 0;
        totalAvgPower = 0;
        totalAvgSpeed = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FtmsEngineData)) {
            return false;
        }

        final FtmsEngineData other = (FtmsEngineData) obj;
        // Flags are compared as the value BytesUtil.flagsArrayToUint32 builds from each array, not
        // element by element. Interval time remaining, interval distance remaining and interval
        // burn rate are not compared, so objects that differ only in those count as equal.
        if (BytesUtil.flagsArrayToUint32(other.flagsArray) != BytesUtil.flagsArrayToUint32(flagsArray) ||
                other.elapsedTime != elapsedTime ||
                other.intervalState != intervalState ||
                other.intervalsCompleted != intervalsCompleted ||
                other.subIntervalIndex != subIntervalIndex ||
                other.heartRate != heartRate ||
                other.totalAvgCadence != totalAvgCadence ||
                other.totalAvgPower != totalAvgPower ||
                other.totalAvgSpeed != totalAvgSpeed) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("**** Engine Data ****\n");
        builder.append("flags: ");
        // Flag names are appended with no separator between them.
        for (NlsFlags flag : flagsArray) {
            builder.append(flag.name());
        }
        builder.append(System.lineSeparator());
        builder.append(String.format("elapsed time: %d\n", elapsedTime));
        builder.append(String.format("interval time remaining: %d\n", intervalStateTimeRemaining));
        builder.append(String.format("interval distance remaining: %.2f\n", intervalStateDistanceRemaining));
        // intervalState may be null, and calling name() on it would throw, so null is printed as
        // text.
        if(intervalState != null) {
            builder.append(String.format("interval state: " + intervalState.name() + "\n"));
        } else {
            builder.append(String.format("interval state: null\n"));
        }
        builder.append(String.format("  intervals completed: %d\n", intervalsCompleted));
        builder.append(String.format("   sub interval index: %d\n", subIntervalIndex));
        builder.append(String.format("            heartrate: %f\n", heartRate));
        builder.append(String.format("interval avg burnRate: %f\n", intervalAvgBurnRate));
        // These three lines are labelled interval but print the totalAvg fields.
        builder.append(String.format(" interval avg cadence: %f\n", totalAvgCadence));
        builder.append(String.format("   interval avg power: %f\n", totalAvgPower));
        builder.append(String.format("   interval avg speed: %f\n", totalAvgSpeed));

        return builder.toString();
    }

    /**
     *  units : kCal / min
     */
    public double intervalAvgBurnRate;
    /**
     * No units are documented; toString prints it with two decimals.
     */
    public double intervalStateDistanceRemaining;

    /**
     *  units :	rpm
     */
    public double totalAvgCadence;

    /**
     *   units : watts
     */
    public double	totalAvgPower;

    /**
     * units : KPH
     */
    public double totalAvgSpeed;

}
