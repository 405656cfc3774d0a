/*
 * Adds C9C10 session summary values (averages, maxima, distance and sprint burn rates) to the base
 * workout record and appends them to each export the base class produces. getAssetManagerData
 * writes key=value pairs, and getXlsxHeader and getCsvData write matching column names and values
 * in the same order. toString prints the values for logs, with the program id resolved through
 * CBikesProgramId.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes;

import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

import java.util.Locale;

public class C9C10WorkoutData extends WorkoutData {

    public double avgResistanceLevel;
    public double maxCadence;
    public double avgCadence;
    public double maxPower;
    public double avgPower;
    public double totalDistance;
    public double avgSpeed;
    public double sprintAvgBurnRate;
    public double sprintMaxBurnRate;

    @Override
    public String getAssetManagerData() {
        // Each pair ends in a comma, so the whole string ends with one; unlike getCsvData, these
        // values use the default locale.
        return super.getAssetManagerData()
                + String.format("avgResistanceLevel=%f,", avgResistanceLevel)
                + String.format("maxCadence=%f,", maxCadence)
                + String.format("avgCadence=%f,", avgCadence)
                + String.format("maxPower=%f,", maxPower)
                + String.format("avgPower=%f,", avgPower)
                + String.format("totalDistance=%f,", totalDistance)
                + String.format("avgSpeed=%f,", avgSpeed)
                + String.format("sprintAvgBurnRate=%f,", sprintAvgBurnRate)
                + String.format("sprintMaxBurnRate=%f,", sprintMaxBurnRate);
    }

    @Override
    public String getAssetManagerHeader() {
        // Names the record type by class name and ends in a comma, like each data pair.
        return "WorkoutData=" + getClass().getSimpleName() + ",";
    }

    @Override
    public String getXlsxHeader() {
        // The appended names begin with a space after the base header, and their order must match
        // the values in getCsvData.
        return super.getXlsxHeader() + " avgResistanceLevel, maxCadence, avgCadence, maxPower, avgPower, totalDistance, avgSpeed, sprintAvgBurnRate, sprintMaxBurnRate,";
    }

    @Override
    public String getCsvData() {

        // Locale.US keeps a dot as the decimal mark so values do not split across comma-separated
        // columns; the nine values follow the header order.
        return super.getCsvData()
                + String.format(Locale.US, "%f,", avgResistanceLevel)
                + String.format(Locale.US, "%f,", maxCadence)
                + String.format(Locale.US, "%f,", avgCadence)
                + String.format(Locale.US, "%f,", maxPower)
                + String.format(Locale.US, "%f,", avgPower)
                + String.format(Locale.US, "%f,", totalDistance)
                + String.format(Locale.US, "%f,", avgSpeed)
                + String.format(Locale.US, "%f,", sprintAvgBurnRate)
                + String.format(Locale.US, "%f,", sprintMaxBurnRate)
                ;
    }

    @Override
    public Object getProgramId() {
        // Converts the stored int to the CBikesProgramId enum on every call; toString casts the
        // result to CBikesProgramId to print its name.
        return CBikesProgramId.fromInt(programId);
    }

    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append(super.toString());

        sb.append("flags: ");
        // flags comes from the base record, and names are joined with no separator.
        for (NlsFlags f : flags) {
            sb.append(f.name());
        }

        sb.append(System.lineSeparator());
        sb.append(String.format("programId: " + ((CBikesProgramId)getProgramId()).name() + "\n"));
        sb.append(String.format("avg resistance: %f\n",avgResistanceLevel));
        sb.append(String.format("max rpm: %f\n",maxCadence));
        sb.append(String.format("avg rpm: %f\n",avgCadence));
        sb.append(String.format("max power: %f\n",maxPower));
        sb.append(String.format("avg power: %f\n",avgPower));
        sb.append(String.format("total distance: %f\n",totalDistance));
        sb.append(String.format("avg Speed : %f\n",avgSpeed));
        // Max burn rate prints before average here, the reverse of the export order.
        sb.append(String.format("Sprint Max BurnRate: %f\n",sprintMaxBurnRate));
        sb.append(String.format("Sprint avg burnrate: %f\n",sprintAvgBurnRate));

        return sb.toString();
    }

    public C9C10WorkoutData(C9C10WorkoutData other) {
        // The base copy constructor copies the inherited fields; the nine summary values are
        // copied after it.
        super(other);

        this.avgResistanceLevel = other.avgResistanceLevel;
        this.maxCadence = other.maxCadence;
        this.avgCadence = other.avgCadence;
        this.maxPower = other.maxPower;
        this.avgPower = other.avgPower;
        this.totalDistance = other.totalDistance;
        this.avgSpeed = other.avgSpeed;
        this.sprintAvgBurnRate = other.sprintAvgBurnRate;
        this.sprintMaxBurnRate = other.sprintMaxBurnRate;
    }

    public C9C10WorkoutData() {}
}
