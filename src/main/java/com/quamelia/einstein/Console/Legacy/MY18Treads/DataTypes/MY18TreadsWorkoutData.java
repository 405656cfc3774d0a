/*
 * Holds one stored treadmill workout summary. It is built with placeholder defaults, as a copy of
 * another summary, or decoded from a PIC data record. The record path unpacks a packed date word
 * and a finish-time word into a Joda DateTime. It decodes the program, heart zone and motivational
 * message through their enums and scales readings counted in hundredths to decimals. toString
 * lists the treadmill fields after the base text.
 */
package com.quamelia.einstein.Console.Legacy.MY18Treads.DataTypes;

import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Console.Legacy.Constants.FitnessScoreMotivational;
import com.quamelia.einstein.Console.Legacy.Constants.HeartZone;
import com.quamelia.einstein.Console.Legacy.MY18Treads.Constants.MY18TreadsProgramId;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;

import org.joda.time.DateTime;

public class MY18TreadsWorkoutData extends WorkoutData {

    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    @Override
    public Object getProgramId() {
        return null;
    }

    public MY18TreadsProgramId programId;       // PROGRAM ID
    public int userIndex;                               // USER INDEX
    public int recordId;                                // RECORD ID
    public int deltaTime;                               // DELTA TIME
    public double distanceMiles;                         // DISTANCE IN MILES

    public HeartZone heartZone;        // AVERAGE HEART ZONE
    public int avgInclinePercent;                       // AVERAGE INCLINE
    public double avgSpeed;                              // AVERAGE SPEED
    public int fitnessScore;                            // FITNESS SCORE
    public FitnessScoreMotivational fitnessScoreMotivational;  // FITNESS SCORE MOTIVATIONAL MESSAGE

    /**
     * userIndex and recordId start at -1, which marks them as not yet read from a record; program,
     * zone and message start at MANUAL and NONE so toString can call name() on them.
     */
    public MY18TreadsWorkoutData() {
        super();
        programId = MY18TreadsProgramId.MANUAL;
        userIndex = -1;
        recordId = -1;
        deltaTime = 0;
        distanceMiles = 0;
        heartZone = HeartZone.NONE;
        avgInclinePercent = 0;
        avgSpeed = 0;
        fitnessScore = 0;
        fitnessScoreMotivational = FitnessScoreMotivational.NONE;
    }

    @Override
    public String toString(){
        // Prints each treadmill field on its own line with the platform line separator, and rounds
        // distance and speed to two decimals.
        return super.toString() +
                String.format("ProgramId: %s", programId.name()) + System.lineSeparator() +
                String.format("User Index: %d", userIndex) + System.lineSeparator() +
                String.format("record ID: %d", recordId) + System.lineSeparator() +
                String.format("Delta Time: %d", deltaTime) + System.lineSeparator() +
                String.format("distance in Miles: %.2f", distanceMiles) + System.lineSeparator() +
                String.format("heart zone: %s", heartZone.name()) + System.lineSeparator() +
                String.format("Avg incline %d", avgInclinePercent) + System.lineSeparator() +
                String.format("Avg Speed %.2f", avgSpeed) + System.lineSeparator() +
                String.format("Fitness Score: %d", fitnessScore) + System.lineSeparator() +
                String.format("Fitness Score Motivation: %s", fitnessScoreMotivational.name()) + System.lineSeparator();
    }

    /**
     * Field-by-field copy; base-class fields not listed here are left at their defaults.
     */
    public MY18TreadsWorkoutData(MY18TreadsWorkoutData other){
        super();
        // dateTime and the enum values are shared by reference. Joda DateTime is immutable, so
        // neither copy can change the other's timestamp.
        dateTime = other.dateTime;
        programId = other.programId;
        userIndex = other.userIndex;
        recordId = other.recordId;
        deltaTime = other.deltaTime;
        elapsedTimeInSeconds = other.elapsedTimeInSeconds;
        calories = other.calories;
        avgHeartRate = other.avgHeartRate;
        avgHeartRateMeasurementTime = other.avgHeartRateMeasurementTime;
        maxHeartRate = other.maxHeartRate;
        distanceMiles = other.distanceMiles;
        heartZone = other.heartZone;
        maxBurnRate = other.maxBurnRate;
        avgBurnRate = other.avgBurnRate;
        avgInclinePercent = other.avgInclinePercent;
        avgSpeed = other.avgSpeed;
        fitnessScore = other.fitnessScore;
        fitnessScoreMotivational = other.fitnessScoreMotivational;
    }

    /**
     * Decodes each field from the record in turn. The program code must be 1..11, or
     * MY18TreadsProgramId throws and no object is built. Distance, both burn rates and average
     * speed arrive in hundredths, so a raw speed of 650 gives 6.50.
     */
    public MY18TreadsWorkoutData(PIC.DataRecord record) {
        super();
        // WORKOUT DATE / TIMES must be converted
        int workoutDateTime = (int) record.get(PIC.DATA_TYPE.WORKOUT_DATE);
        int workOutFinishTime = (int) record.get(PIC.DATA_TYPE.WORKOUT_FINISH_TIME);
        // The date word packs the day in bits 0-7, the month in bits 8-15 and the year in bits
        // 16-31; for example, 0x07E20C1F gives day 31, month 12 and year 2018.
        byte   dateDay = (byte)  ((workoutDateTime >>  0) & 0xff);
        byte   dateMon = (byte)  ((workoutDateTime >>  8) & 0xff);
        int  dateYear = (int)   ((workoutDateTime >> 16) & 0xffff);
        // The finish-time word holds seconds in bits 8-15, minutes in bits 16-23 and hours in bits
        // 24-31; bits 0-7 are not read.
        byte     dateSec = (byte)  ((workOutFinishTime >>  8) & 0xff);
        byte     dateMin = (byte)  ((workOutFinishTime >> 16)& 0xff);
        byte     dateHr  = (byte)  ((workOutFinishTime >> 24)& 0xff);
        // Because day, month, hour, minute and second are signed bytes, a raw part of 128 or more
        // reads negative and fails its range check; the year is an unsigned 16-bit value that must
        // fall in 2016..2999.
        if (dateMon < 1 || dateMon > 12 ||
            (dateDay < 1 || dateDay > 31)  ||
            (dateYear < 2016 || dateYear >= 3000) ||
            (dateHr < 0 || dateHr >= 24) ||
            (dateMin < 0 || dateMin >= 60) ||
            (dateSec < 0 || dateSec >= 60))
        {
            // On a bad date the timestamp stays as the base class set it, and decoding of the
            // remaining fields still continues.
            Log.e(TAG, "ERROR On Workout Record DATE/TIME");
        }else {
            // The day is bounded only to 1..31, and Joda's DateTime constructor throws
            // IllegalFieldValueException for a day past the month's end, such as 30 February.
            dateTime = new DateTime(dateYear, dateMon, dateDay, dateHr, dateMin, dateSec);
        }

        // PROGRAM ID
        programId = MY18TreadsProgramId.fromInt((int) record.get(PIC.DATA_TYPE.PROGRAM_ID));

        // USER INDEX
        userIndex = (int) record.get(PIC.DATA_TYPE.USER_INDEX);

        // RECORD ID
        recordId = (int) record.get(PIC.DATA_TYPE.WORKOUT_RECORD_ID);

        // DELTA TIME
        deltaTime = (int) record.get(PIC.DATA_TYPE.WORKOUT_DELTA_TIME);

        // ELAPSED TIME
        elapsedTimeInSeconds = (int) record.get(PIC.DATA_TYPE.WORKOUT_ELAPSED_TIME);

        // CALORIES
        calories = (int) record.get(PIC.DATA_TYPE.WORKOUT_CALORIES);

        // AVERAGE HEART RATE
        avgHeartRate = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_HEART_RATE_BMP);

        // HEART RATE MEASUREMENT TIME / SECONDS
        avgHeartRateMeasurementTime = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_HEART_RATE_SEC);

        // MAX HEART RATE
        maxHeartRate = (int) record.get(PIC.DATA_TYPE.WORKOUT_MAX_HEART_RATE);

        // DISTANCE IN MILES
        distanceMiles = (int) record.get(PIC.DATA_TYPE.WORKOUT_DISTANCE) / 100d;

        // AVERAGE HEART ZONE
        heartZone = HeartZone.fromInt((int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_HEART_ZONE));

        // MAXIMUM BURN RATE
        maxBurnRate = (int) record.get(PIC.DATA_TYPE.WORKOUT_MAX_BURN_RATE) / 100d;

        // AVERAGE BURN RATE
        avgBurnRate = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_BURN_RATE) / 100d;

        // AVERAGE INCLINE
        avgInclinePercent = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_INCLINE);

        // AVERAGE SPEED
        avgSpeed = (int) record.get(PIC.DATA_TYPE.WORKOUT_AVG_SPEED) / 100d;
        // FITNESS SCORE
        fitnessScore = (int) record.get(PIC.DATA_TYPE.FITNESS_SCORE);

        // FITNESS SCORE MOTIVATIONAL MESSAGE
        fitnessScoreMotivational = FitnessScoreMotivational.fromInt((int) record.get(PIC.DATA_TYPE.FITNESS_SCORE_MOTIVATIONAL_MSG));
    }
}
