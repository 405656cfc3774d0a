/*
 * Holds one snapshot of bike workout values as floats and packs it into a fixed 51-byte message
 * tagged WORKOUT_BLE_DATA. Live values arrive through updateWithStreamData and session averages
 * through updateWithEngineData, and both lock the instance. setObjectBytes then writes every field
 * in declaration order. The update methods never touch timeRemaining or the two crank fields, so
 * those keep whatever the constructor or a direct write gave them.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

public class C9C10BleWorkoutdata implements NlsTransport, Serializable {
    //memberData
    public float power = 0; //Watts
    public float avgPower = 0; //Watts
    public float actualSpeedMph = 0; //mph
    public float speedAvg = 0; //mph
    public float distance = 0;
    public float cadence = 0; //RPM
    public float avgCadence = 0;
    public float calorieSum = 0; //cal
    public float burnRate = 0; //cal/h
    public float elapsedTime = 0; //s
    public float timeRemaining = 0; //s

    //ResistanceData
    public byte resistanceLevel = 1;

    public int cumulativeCrankRevolutions = 0;
    public int lastCrankEventTime = 0;

    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.WORKOUT_BLE_DATA);
    }

    @Override
    public int getSize() {
        // Matches the layout written by setObjectBytes: eleven four-byte floats (44), one uint8
        // (1), one uint32 (4) and one uint16 (2) give 51, so a change to either method must be
        // mirrored in the other.
        return 51;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {
        // Each encoder returns the number of bytes it wrote, so adding that to i moves the write
        // position to the next field. The order of these calls is the wire order, and the buffer
        // must hold at least 51 bytes from offset.
        int i = offset;
        i += BytesUtil.encodeFloat(bytes, power, i);
        i += BytesUtil.encodeFloat(bytes, avgPower, i);
        i += BytesUtil.encodeFloat(bytes, actualSpeedMph, i);
        i += BytesUtil.encodeFloat(bytes, speedAvg, i);
        i += BytesUtil.encodeFloat(bytes, distance, i);
        i += BytesUtil.encodeFloat(bytes, cadence, i);
        i += BytesUtil.encodeFloat(bytes, avgCadence, i);
        i += BytesUtil.encodeFloat(bytes, calorieSum, i);
        i += BytesUtil.encodeFloat(bytes, burnRate, i);
        i += BytesUtil.encodeFloat(bytes, elapsedTime, i);
        i += BytesUtil.encodeFloat(bytes, timeRemaining, i);
        i += BytesUtil.encodeAsUint8(bytes, resistanceLevel, i);
        i += BytesUtil.encodeAsUint32(bytes, cumulativeCrankRevolutions, i);
        // No advance is needed because nothing follows; this field fills the bytes at offset + 49
        // and offset + 50.
        BytesUtil.encodeAsUint16(bytes, lastCrankEventTime, i);
    }

    public synchronized void updateWithEngineData(C9C10EngineData engineData) {
        // Copies the three session averages, narrowing each double to float, and leaves the live
        // values set by updateWithStreamData alone.
        this.avgCadence = (float) engineData.totalAvgCadence;
        this.avgPower = (float) engineData.totalAvgPower;
        this.speedAvg = (float) engineData.totalAvgSpeed;
    }

    public synchronized void updateWithStreamData(C9C10StreamData streamData) {
        this.power = (float) streamData.power;
        this.actualSpeedMph = (float) streamData.actualSpeedMPH;
        this.distance = (float) streamData.distance;
        this.cadence = (float) streamData.cadence;
        this.calorieSum = (float) streamData.calories;
        this.burnRate = (float) streamData.burnRate;
        this.elapsedTime = (float) streamData.elapsedTime;
        // The cast keeps only the low eight bits of the int level, so a level above 127 becomes a
        // negative byte before it is encoded as an unsigned 8-bit value.
        this.resistanceLevel = (byte) streamData.resistanceLevel;
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.WORKOUT_BLE_DATA;
    }

    public C9C10BleWorkoutdata(float power,
                               float avgPower,
                               float actualSpeedMph,
                               float speedAvg,
                               float distance,
                               float cadence,
                               float avgCadence,
                               float calorieSum,
                               float burnRate,
                               float elapsedTime,
                               float timeRemaining,
                               byte resistanceLevel,
                               int cumulativeCrankRevolutions,
                               int lastCrankEventTime) {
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

    public C9C10BleWorkoutdata() {}
}
