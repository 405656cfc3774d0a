/*
 * Holds one treadmill workout snapshot and serializes it as a fixed 44-byte message of eleven
 * floats tagged with the workout BLE data id. The full constructor derives rampAngle and
 * paceMinPerMile from grade and speed. These derived values are computed only at construction, so
 * later changes to actualSpeedMph or actualGradeInPercent leave them stale. A default-constructed
 * record keeps every field at 0.
 */
package com.quamelia.einstein.Console.Base.FtmsSupport;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public class TreadBleWorkoutdata implements NlsTransport, Serializable {

    public float actualSpeedMph = 0f;
    public float speedAvgMph = 0f;
    public float distanceInMiles = 0f;
    public float actualGradeInPercent = 0f;
    public float rampAngle = 0f;
    public float paceMinPerMile = 0f;
    public float avgPace = 0f;
    public float calorieSum = 0f;
    public float burnRateCalPerMin = 0f;
    public float elapsedTime = 0f;
    public float heartRate = 0f;

    public TreadBleWorkoutdata(float actualSpeedMph, float speedAvgMph, float distanceInMiles,
                              float actualGradeInPercent, float avgPace, float calorieSum,
                              float burnRateCalPerMin, float elapsedTime, float heartRate){
        this.actualSpeedMph = actualSpeedMph;
        this.speedAvgMph = speedAvgMph;
        this.distanceInMiles = distanceInMiles;
        // The grade must be stored before the ramp angle reads it: atan(grade/100) times 57.29578
        // degrees per radian turns 10% into atan(0.1) = 0.0997 rad, about 5.71 degrees.
        this.actualGradeInPercent = actualGradeInPercent;
        // grade percent to ramp angle in degrees
        this.rampAngle = (float)Math.atan(this.actualGradeInPercent/100.0f)*57.29578f;
        // Pace is 60 divided by mph, so 6 mph gives 10 minutes per mile. A zero speed yields 0
        // instead of the infinity that a float division by zero would give.
        this.paceMinPerMile = this.actualSpeedMph != 0f ? 60.0f/this.actualSpeedMph : 0f;
        this.avgPace = avgPace;
        this.calorieSum = calorieSum;
        this.burnRateCalPerMin = burnRateCalPerMin;
        this.elapsedTime = elapsedTime;
        this.heartRate = heartRate;
    }

    public TreadBleWorkoutdata(){
        //defaults
    }




    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.WORKOUT_BLE_DATA);
    }

    @Override
    public int getSize() {
        // 44 is eleven 4-byte floats, with heartRate also sent as a float.
        return 44;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset){
        int incRem = 0;
        incRem += BytesUtil.encodeFloat(bytes, actualSpeedMph, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, speedAvgMph, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, distanceInMiles, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, actualGradeInPercent, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, rampAngle , incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, paceMinPerMile, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, avgPace, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, calorieSum, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, burnRateCalPerMin, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, elapsedTime, incRem+offset);
        BytesUtil.encodeFloat(bytes, heartRate, incRem+offset);
    }

    @Override
    public String toString(){
        return "";
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.WORKOUT_BLE_DATA;
    }
}
