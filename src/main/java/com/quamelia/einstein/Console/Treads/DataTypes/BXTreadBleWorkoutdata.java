/*
 * Holds a snapshot of treadmill workout metrics as floats and serializes them as a fixed 44-byte
 * workout BLE data message. Values come either from the full constructor or from the two
 * synchronized update methods: one takes engine data (elapsed time and averages) and the other
 * takes stream data (speed, distance, grade, calories, burn rate, heart rate). Ramp angle and pace
 * are always derived from grade and speed rather than supplied. setObjectBytes writes the eleven
 * fields in a fixed order whose length must match getSize.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public class BXTreadBleWorkoutdata implements NlsTransport, Serializable {
    public float actualSpeedMph;
    public float speedAvgMph;
    public float distanceInMiles;
    public float actualGradeInPercent;
    public float rampAngle;
    public float paceMinPerMile;
    public float avgPace;
    public float calorieSum;
    public float burnRateCalPerMin;
    public float elapsedTime;
    public float heartRate;

    public BXTreadBleWorkoutdata() {
        actualSpeedMph = 0;
        speedAvgMph = 0;
        distanceInMiles = 0;
        actualGradeInPercent = 0;
        rampAngle = 0;
        paceMinPerMile = 0;
        avgPace = 0;
        calorieSum = 0;
        burnRateCalPerMin = 0;
        elapsedTime = 0;
        heartRate = 0;
    }

    public BXTreadBleWorkoutdata(float mActualSpeedMph, float mAvgSpeedMph, float mDistanceInMiles,
                                 float mActualGradeInPercent,
                                 float mAvgPace, float mCalorieSum, float mBurnRateCalPerMin,
                                 float mElapsedTime, float mHeartRate) {
        actualSpeedMph = mActualSpeedMph;
        speedAvgMph = mAvgSpeedMph;
        distanceInMiles = mDistanceInMiles;
        actualGradeInPercent = mActualGradeInPercent;
        // Converts grade percent to degrees through the arctangent of rise over run; a 10% grade
        // gives atan(0.1), about 5.71 degrees.
        rampAngle = (float)Math.atan(mActualGradeInPercent/100.0f) * (float)(180.0f/Math.PI);
        // Minutes per mile is 60 divided by mph, so 6 mph gives 10; in float arithmetic a speed of
        // zero gives positive infinity.
        paceMinPerMile = 60.0f/mActualSpeedMph;
        avgPace = mAvgPace;
        calorieSum = mCalorieSum;
        burnRateCalPerMin = mBurnRateCalPerMin;
        elapsedTime = mElapsedTime;

        heartRate = mHeartRate;
    }

    private float calculateRampAngle() {
        return (float)Math.atan(actualGradeInPercent/100.0f) * (float)(180.0f/Math.PI);
    }

    /**
     * Copies only the time and average fields from the engine snapshot, narrowing each value to
     * float; all other metrics keep their last stream values.
     */
    public synchronized void updateWithEngineData(BXTreadEngineData engineData) {
        elapsedTime = (float)engineData.elapsedTime;
        speedAvgMph = (float)engineData.avgSpeedInMph;
        avgPace = (float)engineData.avgPace;
    }

    public synchronized void updateWithStreamData(BXTreadStreamData streamData) {
        actualSpeedMph = (float)streamData.actualSpeedMPH;
        distanceInMiles = (float)streamData.distanceInMiles;
        actualGradeInPercent = (float)streamData.actualGradeInPercent;

        // Recomputed here because the grade has just changed; the ramp angle has no other update
        // path.
        rampAngle = calculateRampAngle();

        // Uses the same 60-over-speed rule as the constructor, so a stream speed of 0 gives an
        // infinite pace.
        paceMinPerMile = 60/(float)streamData.actualSpeedMPH;
        calorieSum = (float)streamData.calories;
        burnRateCalPerMin = (float)streamData.burnRate;
        heartRate = (float)streamData.heartRate;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.WORKOUT_BLE_DATA;
    }

    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.WORKOUT_BLE_DATA);
    }

    @Override
    public int getSize() {
        // Eleven float fields at four bytes each, which is 44 bytes.
        return 11 * 4;
    }

    @Override
    public void setObjectBytes(byte[] dest, int offset) {
        // Each encode call advances i by the byte count that encodeFloat returns, so the fields
        // are packed back to back starting at offset.
        int i = offset;
        i += BytesUtil.encodeFloat(dest, actualSpeedMph, i);
        i += BytesUtil.encodeFloat(dest, speedAvgMph, i);
        i += BytesUtil.encodeFloat(dest, distanceInMiles, i);
        i += BytesUtil.encodeFloat(dest, actualGradeInPercent, i);
        i += BytesUtil.encodeFloat(dest, rampAngle, i);
        i += BytesUtil.encodeFloat(dest, paceMinPerMile, i);
        i += BytesUtil.encodeFloat(dest, avgPace, i);
        i += BytesUtil.encodeFloat(dest, calorieSum, i);
        i += BytesUtil.encodeFloat(dest, burnRateCalPerMin, i);
        i += BytesUtil.encodeFloat(dest, elapsedTime, i);
        // The last field needs no further advance because nothing follows it.
        BytesUtil.encodeFloat(dest, heartRate, i);
    }
}
