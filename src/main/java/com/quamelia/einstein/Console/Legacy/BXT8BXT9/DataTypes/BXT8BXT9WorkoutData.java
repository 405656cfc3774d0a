/*
 * Holds the summary of one finished console workout, created in one of three ways: empty with
 * defaults, as a field-by-field copy of another instance, or decoded from a PIC data record. The
 * record constructor unpacks packed date and time integers into a Joda DateTime and looks up the
 * program code. It also converts distance and speed from hundredths into decimal values and
 * derives kilometres from miles. toString prints the program, indices, times, distance, incline,
 * speed and fitness score after the base class fields.
 */
package com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes;

import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.Constants.BXT8BXT9ProgramId;
import com.quamelia.einstein.Console.Legacy.Constants.FitnessScoreMotivational;
import com.quamelia.einstein.Console.Legacy.Constants.HeartZone;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

import org.joda.time.DateTime;

public class BXT8BXT9WorkoutData extends WorkoutData {
    private final String TAG = this.getClass().getSimpleName();

    public BXT8BXT9ProgramId programId;

    public int userIndex;
    public int recordId;
    public int deltaTime;

    public double distanceMiles;
    public HeartZone heartZone;

    public int avgInclinePercent;

    public double avgSpeed;

    public int fitnessScore;
    public FitnessScoreMotivational fitnessScoreMotivational;
    public double distanceKm;

    public Object getProgramId() {
        return null;
    }

    /**
     * Distance is printed in miles only, to two decimals, and programId must be non-null for
     * name() to succeed.
     */
    public String toString() {
        return super.toString() +
                String.format("ProgramId: %s", programId.name()) + System.lineSeparator() +
                String.format("User Index: %d", userIndex) + System.lineSeparator() +
                String.format("record ID: %d", recordId) + System.lineSeparator() +
                String.format("Delta Time: %d", deltaTime) + System.lineSeparator() +

                // distances
                String.format("distance in Miles: %.2f", distanceMiles) + System.lineSeparator() +

                String.format("Avg incline %d", avgInclinePercent) + System.lineSeparator() +
                String.format("Avg Speed %.2f", avgSpeed) + System.lineSeparator() +

                String.format("Fitness Score: %d", fitnessScore) + System.lineSeparator();
    }

    /**
     * User index and record id start at -1 rather than 0. The program defaults to MANUAL, and the
     * max heart rate and max burn rate held in the base class are also reset to 0.
     */
    public BXT8BXT9WorkoutData() {
        userIndex = -1;
        recordId = -1;
        programId = BXT8BXT9ProgramId.MANUAL;
        deltaTime = 0;
        distanceMiles = 0.0;
        heartZone = HeartZone.NONE;
        avgInclinePercent = 0;
        avgSpeed = 0.0;
        fitnessScore = 0;
        fitnessScoreMotivational = FitnessScoreMotivational.NONE;

        // clear out old data
        maxHeartRate = 0;
        maxBurnRate = 0;
        fitnessScore = 0;
    }

    /**
     * Copies the fields one by one and skips the fields in the base class that are not listed,
     * so the copy keeps the defaults for those.
     */
    public BXT8BXT9WorkoutData(BXT8BXT9WorkoutData other) {
        // The enums and dateTime are copied as references; Joda DateTime is immutable, so both
        // objects share one value.
        this.programId = other.programId;
        this.userIndex = other.userIndex;
        this.recordId = other.recordId;
        this.deltaTime = other.deltaTime;
        this.dateTime = other.dateTime;
        this.elapsedTotalTimeInSeconds = other.elapsedTotalTimeInSeconds;
        this.elapsedTimeInSeconds = other.elapsedTimeInSeconds;
        this.calories = other.calories;
        this.avgHeartRate = other.avgHeartRate;
        this.avgHeartRateMeasurementTime = other.avgHeartRateMeasurementTime;
        this.maxHeartRate = other.maxHeartRate;
        this.distanceMiles = other.distanceMiles;
        this.distanceKm = other.distanceKm;
        this.heartZone = other.heartZone;
        this.maxBurnRate = other.maxBurnRate;
        this.avgBurnRate = other.avgBurnRate;
        this.avgInclinePercent = other.avgInclinePercent;
        this.avgSpeed = other.avgSpeed;
        this.fitnessScore = other.fitnessScore;
        this.fitnessScoreMotivational = other.fitnessScoreMotivational;
    }

    /**
     * heartZone and fitnessScoreMotivational are not assigned here, so they keep their field
     * default of null.
     */
    public BXT8BXT9WorkoutData(PIC.DataRecord record) {

        // The year sits in the upper 16 bits, the month in bits 8 to 15 and the day in the low
        // byte.
        int date = (int) record.get(PIC.DATA_TYPE.WORKOUT_DATE);
        // The hour sits in the top byte, minutes next and seconds in bits 8 to 15; the low byte is
        // not read.
        int time = (int) record.get(PIC.DATA_TYPE.WORKOUT_FINISH_TIME);
        byte day = (byte) (date & 0xFF); // last byte
        byte month = (byte) ((date >> 8) & 0xFF); // 2nd to last byte
        int year = (date >> 16) & 0xFFFF; // 2 bytes
        byte seconds = (byte) ((time >> 8) & 0xFF); // 2nd to last byte
        byte minutes = (byte) ((time >> 16) & 0xFF); // 3rd to last byte
        byte hours = (byte) ((time >> 24) & 0xFF); // first byte
        // error check
        if ((month < 1) || (month > 12) || (day <= 0) || (day >= 32) || (year < 2016) || (year >= 3000) || (hours < 0) || (hours > 24) || (minutes < 0) || (minutes >= 60) || (seconds < 0) || (seconds >= 60)) {
            // The parts are signed bytes, so a raw value above 127 reads as negative and fails the
            // range check. In that case dateTime is left unset by this constructor and only an
            // error is logged.
            Log.e(TAG, "ERROR On Workout Record DATE/TIME");
        } else {
            // The Joda constructor reads these fields in the default time zone.
            this.dateTime = new DateTime(year, month, day, hours, minutes, seconds);
        }
        // An unknown program code makes fromInt throw, which aborts construction of the whole
        // record.
        this.programId = BXT8BXT9ProgramId.fromInt((int) record.get(PIC.DATA_TYPE.PROGRAM_ID));
        this.userIndex = (int) record.get(PIC.DATA_TYPE.USER_INDEX);
        this.recordId = (int) record.get(PIC.DATA_TYPE.WORKOUT_RECORD_ID);
        this.deltaTime = (int) record.get(PIC.DATA_TYPE.WORKOUT_DELTA_TIME);

        // One elapsed-seconds value fills both the total and the active elapsed time.
        elapsedTotalTimeInSeconds = elapsedTimeInSeconds = (int) record.get(PIC.DATA_TYPE.WORKOUT_ELAPSED_TIME);
        this.calories = (int) record.get(PIC.DATA_TYPE.WORKOUT_CALORIES);
        this.avgHeartRate = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_HEART_RATE_BMP);
        this.avgHeartRateMeasurementTime = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_HEART_RATE_SEC);
        // These fields are not read from the record, so they are zeroed here.
        this.maxHeartRate = 0;
        // Distance arrives in hundredths of a mile: 250 becomes 2.50 miles, and 2.50 * 1.60934
        // gives about 4.02 km.
        this.distanceMiles = (int) record.get(PIC.DATA_TYPE.WORKOUT_DISTANCE) / 100.0;
        this.distanceKm = this.distanceMiles * 1.60934;
        this.maxBurnRate = 0;
        this.avgBurnRate = 0;
        this.avgInclinePercent = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_INCLINE);
        // Average speed also arrives in hundredths, so 350 becomes 3.50.
        this.avgSpeed = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_SPEED) / 100.0;
        this.fitnessScore = (int) record.get(PIC.DATA_TYPE.FITNESS_SCORE);

    }
}
