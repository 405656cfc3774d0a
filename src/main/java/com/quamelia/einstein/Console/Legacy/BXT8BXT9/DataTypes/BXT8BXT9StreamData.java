package com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes;

import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.Constants.BXT8BXT9ProgramId;
import com.quamelia.einstein.Console.Legacy.Constants.CardioPhase;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;

public class BXT8BXT9StreamData extends StreamData {
    public BXT8BXT9ProgramId programId;
    public CardioPhase phase;

    public double distanceMiles;
    public double distanceKm;
    public int incline;
    public double speed;

    public int userIndex;

    // default weight used to calculate calories/kj burned when BP does not report it.
    public static final double DEFAULT_USER_WEIGHT_LBS = 150.0;

    /**
     * A null record logs an error and leaves every field at its default, so programId and phase
     * stay null and toString will throw.
     */
    public BXT8BXT9StreamData(PIC.StreamData data) {
        super();
        if(data == null)
        {
            Log.e("****", "null stream data! ");
            return;
        }

        // always-present values
        userIndex = (byte) data.get(PIC.DATA_TYPE.USER_INDEX);
        phase = CardioPhase.fromInt((byte) data.get(PIC.DATA_TYPE.SAMPLE_PHASE));
        if(data.isActiveWorkout()){

            // values present if a workout is active
            programId = BXT8BXT9ProgramId.fromInt((byte) data.get(PIC.DATA_TYPE.PROGRAM_ID));

            // Casting to short keeps the low 16 bits as a signed value, so raw values of 0x8000
            // and up read as negative.
            elapsedTime = activeTime = (short) data.get(PIC.DATA_TYPE.WORKOUT_ELAPSED_TIME); // this is a short type in BXT8 and BXT9
            // The distance comes in hundredths of a mile: a raw 250 gives 2.50 miles, which is
            // about 4.02 km.
            distanceMiles = (short) data.get(PIC.DATA_TYPE.WORKOUT_DISTANCE) / 100.0;
            distanceKm = distanceMiles * 1.60934;
            calories = (short) data.get(PIC.DATA_TYPE.WORKOUT_CALORIES);
            incline =  (byte) data.get(PIC.DATA_TYPE.SAMPLE_INCLINE);
            // Speed is also in hundredths, so a raw 350 gives 3.50.
            speed = (short) data.get(PIC.DATA_TYPE.SAMPLE_SPEED) / 100.0;
            // The weight is always the fixed default here, because the stream data carries no user
            // weight.
            burnRate = calculateBurnRate(speed, incline, DEFAULT_USER_WEIGHT_LBS);

        }
        else{
            // default values no active workout
            programId = BXT8BXT9ProgramId.MANUAL;
            activeTime = 0.0;
            elapsedTime = 0.0;

            distanceMiles = 0.0;
            distanceKm = 0.0;

            calories = 0.0;
            burnRate = 0.0;

            incline = 0;
            speed = 0.0;
        }
    }

    /**
     * Returns 0 when speed is zero or negative. Otherwise it converts calories per second to per
     * minute, since 3600 / 60 is 60. Example: speed 3.0 at 0% gives VO2 11.6, which is about 3.314
     * METs and about 0.0658 per second at 150 lb, so about 3.95.
     */
    protected static double calculateBurnRate(double speed, int inclinePercent, double userWeightLbs) {
        double burnRate = 0.0;

        // this only works if in motion
        if (speed > 0) {
            double vo2 = calculateVO2(speed, inclinePercent);
            double mets = calculateMets(vo2);
            double caloriesPerSecond = calculateCaloriesPerSecond(mets, userWeightLbs);
            burnRate = caloriesPerSecond * 3600 / 60;
        }

        return burnRate;
    }

    /**
     * Calculates calories per second for the user, given oxygen consumption.
     * @param mets oxygen consumption in metabolic equivalent of task units (MET)
     * @param weightPounds user's weight in pounds
     * @return User's calories per second during exercise
     */
    protected static double calculateCaloriesPerSecond(double mets, double weightPounds) {
        // With 3 METs and 150 lb this gives 450 / 2.1, about 214.3, and that divided by 3600 is
        // about 0.0595 per second.
        double caloriesPerLiterOfOxygen = 2.1;
        double energyKj = mets * weightPounds / caloriesPerLiterOfOxygen;
        return energyKj / 3600.0;
    }

    /**
     * Calculates oxygen consumption rate of the user, in metabolic equivalent of task units (METs).
     * @param vo2 Oxygen cost of the workout in milliliters per kg per minute (ml/kg/min)
     * @return estimated metabolic equivalent of task units (METs)
     */
    protected static double calculateMets(double vo2) {
        // One MET is taken as 3.5 ml/kg/min, so a VO2 of 7.0 gives 2 METs.
        double energyCost = 3.5;
        return vo2 / energyCost;
    }

    /**
     * Approximates the VO2 of the user based on speed and incline.
     * @param speed the user's walking or running speed
     * @param inclinePercent the treadmill incline in percent
     * @return the estimated oxygen cost (VO2)
     */
    protected static double calculateVO2(double speed, double inclinePercent) {
        /* three-segment piece-wise linear approximation:
           VO2:     3.50  + (2.7   * speed) + (48.2  * speed * incline)                        speed <  3.73
           VO2:    -31.5  + (12.1  * speed) + (315.0 * incline) - (36.2 * speed * incline)     speed is 3.73 to 5.22
           VO2:     3.50  + (5.4   * speed) + (24.1  * speed * incline)                        speed >= 5.22
           where incline is the incline ratio (percent * 0.01)
        */
        double inclineRatio = inclinePercent * 0.01;

        double energyCost;

        // The cutoffs are strict lower bounds, so exactly 3.73 uses the slow-running segment and
        // exactly 5.22 uses the fast-running segment.
        if (speed < 3.73) // walking
            energyCost =  3.50 + (2.70 * speed) + (inclineRatio * speed * 48.2);
        else if (speed < 5.22) // slow running
            energyCost = -31.5 + (12.1 * speed) + (315.0 * inclineRatio) - (36.2 * (inclineRatio * speed));
        else  // fast running
            energyCost =  3.50 + (5.40 * speed) + (inclineRatio * speed * 24.1);

        return energyCost;
    }

    /**
     * Throws if programId or phase is null, which is the case after a null stream record.
     */
    public String toString() {
        String ret = super.toString();
        ret += String.format("userIndex:     %d\n", userIndex);
        ret += String.format("Program:       %s\n", programId.name());
        ret += String.format("phase:         %s\n", phase.name());
        ret += String.format("distanceMiles: %f\n", distanceMiles);
        ret += String.format("distanceKm:    %f\n", distanceKm);
        ret += String.format("incline:       %d\n", incline);
        ret += String.format("speed:         %f\n", speed);
        return ret;
    }
}
