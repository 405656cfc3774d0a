/*
 * Carries Max Trainer stream data: the base stream values plus user index, RPM, resistance, power,
 * and the per-interval calorie sum and maximum burn rate. An instance can be copied, reset fully
 * by clear or partly after a stream timeout, compared field by field and dumped as text. It
 * reports the stream data message id.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Stream data for Max Trainer
 */
public class MTStreamData extends StreamData implements Serializable, NlsTransport {

    public int userIndex;
    /// RPM (revolutions per minute).
    public double rpm;
    /// Max Trainer resistance
    public int resistanceLevel;
    /// Power in KJoules per hour.
    public double power;
    /// Sum of the calories in the current interval.
    public double intervalCalorieSum;
    /// The maximum burn rate during this interval.
    public double intervalMaxBurnRate;

    /**
     * Base values start at zero and resistance starts at 1, the lowest level in
     * MaxTrainerConstants, while the other fields start at 0; clear restores the same values.
     */
    public MTStreamData () {
        super(0.0, 0.0, 0.0, 0.0, 0);
        userIndex = 0;
        rpm = 0;
        resistanceLevel = 1;
        power = 0;
        intervalCalorieSum = 0;
        intervalMaxBurnRate = 0;
    }

    public MTStreamData(MTStreamData rhs) {
        super(rhs);
        userIndex = rhs.userIndex;
        rpm = rhs.rpm;
        resistanceLevel = rhs.resistanceLevel;
        power = rhs.power;
        intervalCalorieSum = rhs.intervalCalorieSum;
        intervalMaxBurnRate = rhs.intervalMaxBurnRate;
    }

    @Override
    public void clear() {
        super.clear();
        userIndex = 0;
        rpm = 0;
        resistanceLevel = 1;
        power = 0;
        intervalCalorieSum = 0;
        intervalMaxBurnRate = 0;
    }

    /**
     * Clears the flag list in place when there is one and zeroes only rpm and power, so calories,
     * resistance and the interval values keep their last values after a timeout.
     */
    public void clearStreamDataTimeout(){
        List<NlsStreamFlags> flagsArray = this.flagsArray;
        if(flagsArray != null)
            flagsArray.clear();
        rpm = 0;
        power = 0;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this)
            return true;
        if(!(other instanceof MTStreamData))
            return false;

        MTStreamData register = (MTStreamData)other;
        // Flags compare as packed bit masks, so order and duplicates in the lists do not matter.
        // The other fields need exact equality, with Double.compare treating NaN as equal to NaN
        // and 0.0 as different from -0.0.
        return Integer.compare(BytesUtil.flagsArrayToUint32(register.flagsArray), BytesUtil.flagsArrayToUint32(flagsArray)) == 0 &&
                Double.compare(register.elapsedTime,elapsedTime) == 0 &&
                Integer.compare(register.userIndex,userIndex) == 0 &&
                Double.compare(register.calories, calories) == 0 &&
                Double.compare(register.burnRate, burnRate) == 0 &&
                Double.compare(register.rpm, rpm) == 0 &&
                Integer.compare(register.resistanceLevel, resistanceLevel) == 0 &&
                Double.compare(register.power, power) == 0 &&
                Double.compare(register.intervalCalorieSum, intervalCalorieSum) == 0 &&
                Double.compare(register.intervalMaxBurnRate, intervalMaxBurnRate) == 0;
    }

    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_STREAM_DATA);
    }

    public int getSize() {
        return super.getSize() + 18;
    }

    public void setObjectBytes(byte[] bytes, int offset) {
        return;
    }

    /**
     * Appends the Max Trainer fields, one labelled line each, after the base text.
     */
    public String toString() {
        return super.toString() + String.format("userIndex, %d\n", userIndex) +
                String.format("rpm: %f\n", rpm) +
                String.format("resistance: %d\n", resistanceLevel) +
                String.format("power: %f\n", power) +
                String.format("interval calorie sum: %f\n", intervalCalorieSum) +
                String.format("interval Max Burn Rate: %f\n", intervalMaxBurnRate);
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_STREAM_DATA;
    }
}
