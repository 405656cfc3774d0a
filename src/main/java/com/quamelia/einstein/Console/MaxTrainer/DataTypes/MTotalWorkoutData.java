/*
 * Holds a finished workout summary for the trainer, adding resistance, arm power, sprint burn rate
 * and arm power, rpm, power and interval figures to the base workout record. getProgramId turns
 * the stored numeric program id into an MTProgramId. toString relies on that conversion to print
 * the program name alongside the base and added fields. getAssetManagerHeader builds a header
 * string from the runtime class name.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

import org.joda.time.format.DateTimeFormat;

/**
 * The no-argument constructor sets nothing, so each added field starts at Java's default of 0
 * until it is assigned directly.
 */
public class MTotalWorkoutData extends WorkoutData {
    public double avgResistanceLevel;
    public double avgArmPower;
    public double maxArmPower;
    public int intervalsCompleted;
    public double sprintAvgBurnRate;
    public double sprintMaxBurnRate;
    public double sprintAvgArmPower;
    public double sprintMaxArmPower;
    public double maxRpm;
    public double avgRpm;
    public double maxPower;
    public double avgPower;

    // copy ctor
    // ---------------------------
    public MTotalWorkoutData(MTotalWorkoutData other) {
        // WorkoutData copies its own fields; the lines below copy all twelve fields added here, so
        // any new field needs its own line in this list.
        super(other);
        this.avgResistanceLevel = other.avgResistanceLevel;
        this.avgArmPower = other.avgArmPower;
        this.maxArmPower = other.maxArmPower;
        this.sprintAvgArmPower = other.sprintAvgArmPower;
        this.sprintMaxArmPower = other.sprintMaxArmPower;
        this.sprintAvgBurnRate = other.sprintAvgBurnRate;
        this.sprintMaxBurnRate = other.sprintMaxBurnRate;
        this.intervalsCompleted = other.intervalsCompleted;
        this.maxRpm = other.maxRpm;
        this.avgRpm = other.avgRpm;
        this.maxPower = other.maxPower;
        this.avgPower = other.avgPower;
    }

    // ctor
    // ----------------
    public MTotalWorkoutData() {
    }

    // -------------------------------
    // getProgramId
    // ----------------------------------
    @Override
    public Object getProgramId() {
        // Maps the inherited int programId to an MTProgramId; because the declared return type is
        // Object, callers such as toString must cast it back.
        return MTProgramId.fromInt(this.programId);
    }

    // toString
    // ------------------
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("**** M10 Workout Record ****\n");

        sb.append("flags: ");
        // Flag names are appended back to back with no separator, so two flags print as one
        // unbroken run of text.
        for (NlsFlags flag : flags) {
            sb.append(flag.name());
        }
        sb.append(System.lineSeparator());

        // The cast to MTProgramId holds only while getProgramId returns that enum type.
        sb.append(String.format("programId: " + ((MTProgramId) getProgramId()).name() + "\n"));

        // A missing dateTime prints a marker line; otherwise the value is shown as month-day-year
        // with 24-hour time to the second.
        if (dateTime == null) {
            sb.append("DateTime: invalid! \n");
        } else {
            sb.append(DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss").print(dateTime) + "\n");
        }
        // The elapsed times and intervalsCompleted use %d to match their int use here, while the
        // averages and maxima use %f.
        sb.append(String.format("elapsed time in seconds: %d\n", elapsedTimeInSeconds));
        sb.append(String.format("elapsed total time in seconds: %d\n", elapsedTotalTimeInSeconds));
        sb.append(String.format("calories: %f\n", calories));
        sb.append(String.format("max burn rate: %f\n", maxBurnRate));
        sb.append(String.format("avg burn rate: %f\n", avgBurnRate));
        sb.append(String.format("sprint avg burn rate: %f\n", sprintAvgBurnRate));
        sb.append(String.format("sprint max burn rate: %f\n", sprintMaxBurnRate));
        sb.append(String.format("intervals completed: %d\n", intervalsCompleted));
        sb.append(String.format("avg heart rate: %f\n", avgHeartRate));
        sb.append(String.format("avg heart rate measurement time: %f\n", avgHeartRateMeasurementTime));
        sb.append(String.format("max heart rate: %f\n", maxHeartRate));
        sb.append(String.format("max rpm: %f\n", maxRpm));
        sb.append(String.format("avg rpm: %f\n", avgRpm));
        sb.append(String.format("max power: %f\n", maxPower));
        sb.append(String.format("avg power: %f\n", avgPower));
        sb.append(String.format("avg resistance: %f\n", avgResistanceLevel));
        sb.append(String.format("avg armPower: %f\n", avgArmPower));
        sb.append(String.format("max armPower: %f\n", maxArmPower));
        sb.append(String.format("sprint max armPower: %f\n", sprintMaxArmPower));
        sb.append(String.format("sprint avg armPower: %f\n", sprintAvgArmPower));

        return sb.toString();
    }

    // ---------------------------------------------------------------------
    // getAssetManagerHeader
    //
    // Header naming this data type; the string after the "=" sign
    // is the simple class name.
    // ----------------------------------------------------------------------
    @Override
    public String getAssetManagerHeader() {
        // getClass() gives the runtime type, so a subclass yields its own name; for this class the
        // result is "WorkoutData=MTotalWorkoutData," with the trailing comma included.
        return "WorkoutData=" + getClass().getSimpleName() + ",";
    }
}
