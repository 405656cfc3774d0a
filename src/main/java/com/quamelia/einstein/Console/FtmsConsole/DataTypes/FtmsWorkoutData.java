/*
 * Extends the workout summary with totals, averages and maxima, and renders them as debug text,
 * asset-manager key=value pairs, CSV cells and a matching header. Each output method calls the
 * superclass first and appends the subclass values in one fixed order, from avgResistanceLevel to
 * maxSpeed, so the header and the value methods must change together. getProgramId returns the
 * stored raw value here and can be overridden to return a typed program ID; toString guards
 * against that call failing.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

import java.util.Locale;

public class FtmsWorkoutData extends WorkoutData {
    /**
     * Leaves every subclass field at the Java default of 0.0.
     */
    public FtmsWorkoutData() {
    }

    /**
     * Copies all eleven subclass fields after the superclass copy.
     */
    public FtmsWorkoutData(FtmsWorkoutData that) {
        super(that);
        this.avgResistanceLevel = that.avgResistanceLevel;
        this.maxCadence = that.maxCadence;
        this.avgCadence = that.avgCadence;
        this.maxPower = that.maxPower;
        this.avgPower = that.avgPower;
        this.totalDistance = that.totalDistance;
        this.avgSpeed = that.avgSpeed;
        this.sprintAvgBurnRate = that.sprintAvgBurnRate;
        this.sprintMaxBurnRate = that.sprintMaxBurnRate;
        this.maxSpeed = that.maxSpeed;
        this.avgIncline = that.avgIncline;
    }

    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append(super.toString());

        // Flag names are appended with no separator between them; if reading a name throws, a line
        // holding the whole flags value as an int is written instead.
        str.append("flags: ");
        for (NlsFlags flag : flags) {
            try {
                str.append(flag.name());
            } catch (Exception e) {
                str.append(System.lineSeparator());
                str.append(String.format("Unused flag in byte array: " + this.mFlagsAsInt));
            }
        }

        str.append(System.lineSeparator());

        // getProgramId may be overridden to convert the raw ID; if that call throws, the raw
        // programId is printed so toString still returns.
        try {
            str.append(String.format("programId: " + this.getProgramId() + "\n"));
        } catch (Exception e) {
            str.append(String.format("Unused program ID: " + this.programId + "\n"));
        }
        str.append(String.format("avg resistance: %f\n", avgResistanceLevel));
        str.append(String.format("avg incline: %f\n", avgIncline));
        str.append(String.format("max rpm: %f\n", maxCadence));
        str.append(String.format("avg rpm: %f\n", avgCadence));
        str.append(String.format("max power: %f\n", maxPower));
        str.append(String.format("avg power: %f\n", avgPower));
        str.append(String.format("total distance: %f\n", totalDistance));
        str.append(String.format("avg Speed : %f\n", avgSpeed));
        str.append(String.format("Sprint Max BurnRate: %f\n", sprintMaxBurnRate));
        str.append(String.format("Sprint avg burnrate: %f\n", sprintAvgBurnRate));
        str.append(String.format("Max speed: %f\n", maxSpeed));

        return str.toString();
    }

    /**
     * Produces a key=value pair ending in a comma, for example WorkoutData=FtmsWorkoutData, for
     * this class.
     */
    @Override
    public String getAssetManagerHeader() {
        return "WorkoutData=" + this.getClass().getSimpleName() + ",";
    }

    /**
     * Unlike getCsvData, these pairs are formatted with the default locale, so the decimal
     * separator follows the device setting. The key avgInclineLevel labels the avgIncline field.
     */
    @Override
    public String getAssetManagerData() {
        return super.getAssetManagerData() +
                String.format("avgResistanceLevel=%f,", avgResistanceLevel) +
                String.format("avgInclineLevel=%f,", avgIncline) +
                String.format("maxCadence=%f,", maxCadence) +
                String.format("avgCadence=%f,", avgCadence) +
                String.format("maxPower=%f,", maxPower) +
                String.format("avgPower=%f,", avgPower) +
                String.format("totalDistance=%f,", totalDistance) +
                String.format("avgSpeed=%f,", avgSpeed) +
                String.format("sprintAvgBurnRate=%f,", sprintAvgBurnRate) +
                String.format("sprintMaxBurnRate=%f,", sprintMaxBurnRate) +
                String.format("maxSpeed=%f,", maxSpeed);
    }

    /**
     * Eleven cells, each ending in a comma and formatted with Locale.US; unlike the stream CSV, no
     * line separator is appended here.
     */
    @Override
    public String getCsvData() {
        return super.getCsvData() +
                String.format(Locale.US, "%f,", avgResistanceLevel) +
                String.format(Locale.US, "%f,", avgIncline) +
                String.format(Locale.US, "%f,", maxCadence) +
                String.format(Locale.US, "%f,", avgCadence) +
                String.format(Locale.US, "%f,", maxPower) +
                String.format(Locale.US, "%f,", avgPower) +
                String.format(Locale.US, "%f,", totalDistance) +
                String.format(Locale.US, "%f,", avgSpeed) +
                String.format(Locale.US, "%f,", sprintAvgBurnRate) +
                String.format(Locale.US, "%f,", sprintMaxBurnRate) +
                String.format(Locale.US, "%f,", maxSpeed);
    }

    /**
     * Names follow the getCsvData order, with avgInclineLevel labelling the avgIncline column. The
     * string starts with a space and ends with a comma, with no line separator.
     */
    @Override
    public String getXlsxHeader() {
        return super.getXlsxHeader() +
                " avgResistanceLevel, avgInclineLevel, maxCadence, avgCadence, maxPower, avgPower, totalDistance, avgSpeed, sprintAvgBurnRate, sprintMaxBurnRate, maxSpeed,";
    }

    /**
     * Returns the raw stored value; MaxSEWorkoutData overrides this to map it to a typed ID.
     */
    @Override
    public Object getProgramId() {
        return this.programId;
    }

    public double avgResistanceLevel;
    public double maxCadence;
    public double avgCadence;
    public double maxPower;
    public double avgPower;
    public double totalDistance;
    public double avgSpeed;
    public double sprintAvgBurnRate;
    public double sprintMaxBurnRate;
    public double maxSpeed;
    public double avgIncline;
}
