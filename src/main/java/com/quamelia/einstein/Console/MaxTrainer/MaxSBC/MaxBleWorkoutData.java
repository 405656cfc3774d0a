/*
 * Holds one snapshot of workout metrics and serializes it as the WORKOUT_BLE_DATA transport
 * message. updateWithStreamData refreshes the fields from an MTotalStreamData sample.
 * setObjectBytes then writes them in a fixed order into a caller's buffer, starting at a given
 * offset. getSize tells the caller how many bytes to reserve for that write.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalStreamData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

class MaxBleWorkoutData implements Serializable, NlsTransport {

    public float power = 0.0f;
    public float calorieSum = 0.0f;
    public float burnRate = 0.0f;
    public float elapsedTime = 0.0f;
    public float actualSpeedMph = 0.0f;
    /**
     * Starts at 1 rather than 0 and is written as a single unsigned byte.
     */
    public byte resistanceLevel = 1;
    public int strideCount = 0;
    public float distance = 0.0f;
    public int heartRate = 0;

    public MaxBleWorkoutData() {
    }

    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.WORKOUT_BLE_DATA);
    }

    @Override
    public int getSize() {
        // Matches setObjectBytes: six floats and two uint32 values at four bytes each, plus one
        // uint8 byte, give 6*4 + 2*4 + 1 = 33.
        return 33;
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.WORKOUT_BLE_DATA;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int i) {
        // Each encoder's return value is added to move the write offset, so fields sit back to
        // back from offset i, and bytes must hold at least i + 33 entries.
        int remainingSize = i;

        remainingSize += BytesUtil.encodeFloat(bytes, power, remainingSize);
        remainingSize += BytesUtil.encodeFloat(bytes, calorieSum, remainingSize);
        remainingSize += BytesUtil.encodeFloat(bytes, burnRate, remainingSize);
        remainingSize += BytesUtil.encodeFloat(bytes, elapsedTime, remainingSize);
        remainingSize += BytesUtil.encodeAsUint8(bytes, resistanceLevel, remainingSize);
        remainingSize += BytesUtil.encodeAsUint32(bytes, strideCount, remainingSize);
        remainingSize += BytesUtil.encodeFloat(bytes, distance, remainingSize);
        remainingSize += BytesUtil.encodeAsUint32(bytes, heartRate, remainingSize);
        // Speed is written last even though it is declared earlier, so moving any of these lines
        // changes the byte layout.
        BytesUtil.encodeFloat(bytes, actualSpeedMph, remainingSize);
    }

    public synchronized void updateWithStreamData(MTotalStreamData streamData) {
        power = (float) streamData.power;
        calorieSum = (float) streamData.calories;
        actualSpeedMph = (float) streamData.actualSpeedMph;
        burnRate = (float) streamData.burnRate;
        elapsedTime = (float) streamData.elapsedTime;
        resistanceLevel = (byte) streamData.resistanceLevel;
        // Stride count is not taken from the stream data; every update resets it to zero.
        strideCount = (int) 0;
        heartRate = streamData.heartRate;
        distance = (float) streamData.distance;

    }

    public MaxBleWorkoutData(float power, float calorieSum, float burnRate, float elapsedTime, byte resistanceLevel, int strideCount, float distance, int heartRate, float actualSpeedMph) {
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

}
