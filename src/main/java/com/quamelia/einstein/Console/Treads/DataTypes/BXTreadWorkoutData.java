/*
 * Treadmill summary of a finished workout. It extends the shared workout record with average
 * speed, grade, pace and distance, a unit flag and two time counters. The export methods write
 * these fields after the parent's output, in one fixed order, to the asset-manager text, the CSV
 * row and the header row, and each ends the line with the platform separator. Average pace is not
 * set on its own; setAvgSpeed derives it from the speed.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

public class BXTreadWorkoutData extends WorkoutData {

    public double avgGradeInPercent;
    public double avgPace;
    public double avgSpeedInMph;
    public double distanceInMiles;
    public boolean isImperial;
    /**
     * These two counters can only be reached through their setters and their long-returning
     * getters.
     */
    private int timeAbove10mph;
    private int timeAboveIncline12;

    public BXTreadWorkoutData(){
    }

    @Override
    public String getAssetManagerData() {
        String sXlsxData = super.getAssetManagerData();
        sXlsxData += String.format("avgSpeedInMph=%f,", avgSpeedInMph);
        sXlsxData += String.format("avgGradeInPercent=%f,", avgGradeInPercent);
        sXlsxData += String.format("distanceInMiles=%f,", distanceInMiles);
        sXlsxData += String.format("avgPace=%f,", avgPace);
        sXlsxData += String.format("timeAbove10mph=%d,", timeAbove10mph);
        sXlsxData += String.format("timeAboveIncline12=%d,", timeAboveIncline12);
        sXlsxData += String.format("isImperial=%b", isImperial) + System.lineSeparator();
        return sXlsxData;
    }

    @Override
    public String getAssetManagerHeader() {
        // Unlike the other exporters, this does not start from the parent's header; it only names
        // the concrete class, for example WorkoutData=BXTreadWorkoutData,.
        return String.format("WorkoutData=%s,", this.getClass().getSimpleName());
    }

    @Override
    public String getCsvData() {
        String sCsvData = super.getCsvData();
        sCsvData += String.format(" %f,", avgSpeedInMph);
        sCsvData += String.format(" %f,", avgGradeInPercent);
        sCsvData += String.format(" %f,", distanceInMiles);
        sCsvData += String.format(" %f,", avgPace);
        sCsvData += String.format(" %d,", timeAbove10mph);
        sCsvData += String.format(" %d,", timeAboveIncline12);
        sCsvData += String.format(" %b", isImperial) + System.lineSeparator();
        return sCsvData;
    }

    @Override
    public Object getProgramId() {
        // Returns the treadmill program value that BXTProgramId.fromInt gives for the inherited
        // integer programId, instead of the raw int.
        return BXTProgramId.fromInt(programId);
    }

    public long getTimeAbove10mph() {
        return timeAbove10mph;
    }

    public long getTimeAboveIncline12() {
        return timeAboveIncline12;
    }

    @Override
    public String getXlsxHeader() {
        String sCsvData = super.getXlsxHeader();
        // The column names follow the same order as getCsvData, which places isImperial last.
        sCsvData += "avgSpeedInMph,avgGradeInPercent,distanceInMiles,avgPace,";
        sCsvData += "timeAbove10mph,";
        sCsvData += "timeAboveIncline12,isImperial";
        return sCsvData + System.lineSeparator();
    }

    // Pace is stored in seconds per mile
    public void setAvgSpeed(double speed){
        avgSpeedInMph = speed;
        // Below 0.5 mph the pace is set to 0 instead of dividing, which also avoids dividing by
        // zero at a standstill. Otherwise 60/mph gives minutes per mile, and the multiply below
        // turns that into seconds. For example, 6 mph gives 10.0 and then 600 seconds per mile,
        // while 0.5 mph gives 7200.
        if(avgSpeedInMph >= 0.5) {
            avgPace = 60.0 / avgSpeedInMph;
        } else {
            avgPace = 0.0;
        }
        avgPace *= 60.0;
    }

    public void setTimeAbove10mph(int time) {
        timeAbove10mph = time;
    }

    public void setTimeAboveIncline12(int time) {
        timeAboveIncline12 = time;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        String s = super.toString();
        builder.append(s);
        builder.append(String.format("Avg Speed:  %f mph\n", avgSpeedInMph));
        builder.append(String.format("Avg Pace:  %f seconds/mile\n", avgPace));
        builder.append(String.format("Avg Grade: %f%%\n", avgGradeInPercent));
        builder.append(String.format("Distance:  %f miles\n", distanceInMiles));
        builder.append(String.format("Time above 10mph: %d seconds\n", timeAbove10mph));
        builder.append(String.format("Time above 12%% grade: %d seconds\n", timeAboveIncline12));
        return builder.toString();
    }

    public BXTreadWorkoutData(BXTreadWorkoutData other){
        // Copies every field declared here, including the private counters, after the parent has
        // copied its own fields.
        super(other);
        avgSpeedInMph = other.avgSpeedInMph;
        avgGradeInPercent = other.avgGradeInPercent;
        distanceInMiles = other.distanceInMiles;
        avgPace = other.avgPace;
        timeAbove10mph = other.timeAbove10mph;
        timeAboveIncline12 = other.timeAboveIncline12;
        isImperial = other.isImperial;
    }
}
