/*
 * Decodes one live sample from a PIC stream packet into treadmill fields layered on the shared
 * StreamData ones. The user index, program and cardio phase are decoded for every packet. The
 * workout metrics are read only while pic.isActiveWorkout() is true and are set to zero otherwise.
 * Raw values counted in hundredths are divided by 100, and toString appends the treadmill fields
 * to the base text.
 */
package com.quamelia.einstein.Console.Legacy.MY18Treads.DataTypes;

import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Console.Legacy.Constants.CardioPhase;
import com.quamelia.einstein.Console.Legacy.MY18Treads.Constants.MY18TreadsProgramId;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;

public class MY18TreadsStreamData extends StreamData {
    public int userIndex;
    public MY18TreadsProgramId programId;
    public CardioPhase phase;

    public double power;                 // Sample Power
    public double intervalCalorieSum;    // Calories Burned in Current Interval
    public double intervalMaxBurnRate;   // Maximum Average Burn Rate of Current Interval

    public int incline;                 // Sample Incline
    public double speed;                // Sample Speed
    public double intervalAvgBurnRate;    // Average Burn Rate of Current Interval
    public int intervalMaxHeartRate;     // Maximum Average Heart Rate of Current Interval
    public int intervalAvgHeartRate;     // Average Heart Rate of Current Interval
    public double distance;

    public MY18TreadsStreamData(PIC.StreamData pic){
        // A null packet is logged and the object keeps Java defaults: numbers stay 0, and
        // programId and phase stay null.
        if (pic == null) {
            Log.e("****", "null stream data! ");
            return;
        }
        userIndex = (byte) pic.get(PIC.DATA_TYPE.USER_INDEX);
        // The byte cast selects the masking fromInt(byte) overload; a code outside 1..11 throws,
        // and the object is not built.
        programId = MY18TreadsProgramId.fromInt((byte)pic.get(PIC.DATA_TYPE.PROGRAM_ID));
        phase = CardioPhase.fromInt((byte) pic.get(PIC.DATA_TYPE.SAMPLE_PHASE));
        // elapsedTime is zeroed in both branches; only activeTime carries the workout clock.
        elapsedTime = 0d;

        if(pic.isActiveWorkout()){
            activeTime = (short)pic.get(PIC.DATA_TYPE.WORKOUT_ELAPSED_TIME);
            calories = (short)pic.get(PIC.DATA_TYPE.WORKOUT_CALORIES);
            // The raw value is taken as a signed 16-bit count of hundredths, so 325 becomes 3.25,
            // and a raw value of 0x8000 or above turns negative.
            distance = (short)pic.get(PIC.DATA_TYPE.WORKOUT_DISTANCE) / 100d;
            burnRate = (short)pic.get(PIC.DATA_TYPE.SAMPLE_BURN_RATE) / 100d;
            // Power, interval calories and interval maximum burn rate are stored as read, without
            // the divide by 100.
            power = (short)pic.get(PIC.DATA_TYPE.SAMPLE_POWER);
            intervalCalorieSum = (short)pic.get(PIC.DATA_TYPE.SAMPLE_INTERVAL_CALORIES);
            intervalMaxBurnRate = (short)pic.get(PIC.DATA_TYPE.INTERVAL_MAX_BURN_RATE);
            // The byte is read as unsigned, so a heart rate of 0..255 bpm keeps its value.
            heartRate = (byte)pic.get(PIC.DATA_TYPE.SAMPLE_HEART_RATE_BPM) & 0xFF;

            // Incline is kept as a signed byte, so a raw 0xFE reads as -2.
            incline = (byte)pic.get(PIC.DATA_TYPE.SAMPLE_INCLINE);
            speed = (short)pic.get(PIC.DATA_TYPE.SAMPLE_SPEED) / 100d;
            intervalAvgBurnRate = (short)pic.get(PIC.DATA_TYPE.INTERVAL_AVG_BURN_RATE) / 100d;
            // Like heartRate, both interval heart rates are masked back to 0..255 after the byte
            // cast.
            intervalMaxHeartRate = (byte) pic.get(PIC.DATA_TYPE.INTERVAL_MAX_HEART_RATE) & 0xFF;
            intervalAvgHeartRate = (byte)pic.get(PIC.DATA_TYPE.INTERVAL_AVG_HEART_RATE) & 0xFF;
        }else{
            activeTime = 0d;
            calories = 0d;
            burnRate = 0d;
            power = 0d;
            intervalCalorieSum = 0d;
            intervalMaxBurnRate = 0d;
            heartRate = 0;
            incline = 0;
            speed = 0d;
            intervalAvgBurnRate = 0d;
            intervalMaxHeartRate = 0;
            intervalAvgHeartRate = 0;
            distance = 0d;
        }
    }

    @Override
    public String toString(){
        // Adds one line per treadmill field after the base text; power and the two interval
        // calorie and max burn fields are not printed.
        return super.toString() +
                String.format("userIndex, %d\n", userIndex) +
                String.format("Program: , %s\n", programId.name()) +
                String.format("phase, %s\n", phase.name()) +
                String.format("incline: %d\n", incline) +
                String.format("speed: %f\n", speed) +
                String.format("distance: %f\n", distance) +
                String.format("interval Avg Burn Rate: %f\n", intervalAvgBurnRate) +
                String.format("interval Max Heart Rate: %d\n", intervalMaxHeartRate) +
                String.format("interval Avg Heart Rate: %d\n", intervalAvgHeartRate);
    }
}
