/*
 * Holds one elliptical workout snapshot and serializes it into a fixed 33-byte message that
 * carries the same workout BLE data id as the bike and treadmill records. The class is
 * package-private. Fields come from the full constructor or stay at their defaults, with
 * resistanceLevel starting at 1. setObjectBytes emits the fields in declaration order, and
 * strideCount and heartRate go out as uint32 values.
 */
package com.quamelia.einstein.Console.Base.FtmsSupport;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

class EllipticalBleWorkoutData implements Serializable, NlsTransport {

    public float power = 0f;
    public float calorieSum = 0f;
    public float burnRate = 0f;
    public float elapsedTime = 0f;
    public byte resistanceLevel = 1;
    public int strideCount = 0;
    public float distance = 0;
    public int heartRate = 0;
    public float actualSpeedMph = 0;

    public EllipticalBleWorkoutData(float power, float calorieSum, float burnRate, float elapsedTime, byte resistanceLevel, int strideCount, float distance, int heartRate, float actualSpeedMph){
        this.power = power;
        this.calorieSum = calorieSum;
        this.burnRate = burnRate;
        this.elapsedTime = elapsedTime;
        this.resistanceLevel = resistanceLevel;
        this.strideCount = strideCount;
        this.distance = distance;
        this.heartRate = heartRate;
        this.actualSpeedMph = actualSpeedMph;
    }

    public EllipticalBleWorkoutData(){
        //defaults
    }


    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.WORKOUT_BLE_DATA);
    }


    @Override
    public int getSize() {
        // 33 is six 4-byte floats (24) plus one uint8 (1) plus two uint32 values (8). Keep it in
        // step with setObjectBytes.
        return 33;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset){
        int incRem = 0;
        incRem += BytesUtil.encodeFloat(bytes, power, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, calorieSum, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, burnRate, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, elapsedTime, incRem+offset);
        incRem += BytesUtil.encodeAsUint8(bytes, resistanceLevel, incRem + offset);
        incRem += BytesUtil.encodeAsUint32(bytes, strideCount, incRem+offset);
        incRem += BytesUtil.encodeFloat(bytes, distance, incRem+offset);
        incRem += BytesUtil.encodeAsUint32(bytes, heartRate, incRem+offset);
        BytesUtil.encodeFloat(bytes, actualSpeedMph, incRem+offset);
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.WORKOUT_BLE_DATA;
    }
}
