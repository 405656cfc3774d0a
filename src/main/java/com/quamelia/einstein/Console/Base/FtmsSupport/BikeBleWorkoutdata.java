/*
 * Holds one bike workout snapshot and serializes it, through the NlsTransport methods, into a
 * fixed 51-byte message tagged with the workout BLE data id. The public fields are filled by the
 * full constructor or left at their defaults, and callers may also assign them directly.
 * setObjectBytes writes them in declaration order, advancing a running position by the byte count
 * each encoder returns. The bike, elliptical and treadmill records all report the same message id,
 * so the id alone does not say which layout follows.
 */
package com.quamelia.einstein.Console.Base.FtmsSupport;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public class BikeBleWorkoutdata implements NlsTransport, Serializable {

    public float power = 0f;
    public float avgPower = 0f;
    public float actualSpeedMph = 0f;
    public float speedAvg = 0f;
    public float distance = 0f;
    public float cadence = 0f;
    public float avgCadence = 0f;
    public float calorieSum = 0f;
    public float burnRate = 0f;
    public float elapsedTime = 0f;
    public float timeRemaining = 0f;
    /**
     * Defaults to 1 rather than 0, so a default-constructed record reports level 1.
     */
    public byte resistanceLevel = 1;
    public int cumulativeCrankRevolutions = 0;
    public int lastCrankEventTime = 0;



    public BikeBleWorkoutdata(float power, float avgPower, float actualSpeedMph, float speedAvg,
                              float distance, float cadence, float avgCadence, float calorieSum,
                              float burnRate, float elapsedTime, float timeRemaining, byte resistanceLevel,
                              int cumulativeCrankRevolutions, int lastCrankEventTime){
        this.power = power;
        this.avgPower = avgPower;
        this.actualSpeedMph = actualSpeedMph;
        this.speedAvg = speedAvg;
        this.distance = distance;
        this.cadence = cadence;
        this.avgCadence = avgCadence;
        this.calorieSum = calorieSum;
        this.burnRate = burnRate;
        this.elapsedTime = elapsedTime;
        this.timeRemaining = timeRemaining;
        this.resistanceLevel = resistanceLevel;
        this.cumulativeCrankRevolutions = cumulativeCrankRevolutions;
        this.lastCrankEventTime = lastCrankEventTime;
    }

    public BikeBleWorkoutdata(){
        //defaults
    }


    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.WORKOUT_BLE_DATA);
    }

    @Override
    public int getSize() {
        // 51 equals eleven 4-byte floats (44) plus one uint8, one uint32 and one uint16 (1+4+2).
        // It must change whenever a field is added to or removed from setObjectBytes.
        return 51;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset){
        int incRem = 0;
        incRem += BytesUtil.encodeFloat(bytes, power, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, avgPower, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, actualSpeedMph, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, speedAvg, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, distance, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, cadence, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, avgCadence, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, calorieSum, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, burnRate, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, elapsedTime, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, timeRemaining, incRem+offset);
        incRem += BytesUtil.encodeAsUint8(bytes, resistanceLevel, incRem+offset);
        incRem += BytesUtil.encodeAsUint32(bytes, cumulativeCrankRevolutions, incRem+offset);
        // This is the last field, so its returned width is not needed.
        BytesUtil.encodeAsUint16(bytes, lastCrankEventTime, incRem+offset);
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.WORKOUT_BLE_DATA;
    }
}
