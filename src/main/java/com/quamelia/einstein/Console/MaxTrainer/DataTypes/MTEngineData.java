/*
 * Carries Max Trainer engine data, which is the base engine fields plus per-interval average and
 * maximum statistics for burn rate and heart rate. An instance can be copied, cleared, compared,
 * dumped as text and packed into a fixed 34-byte engine data message. When packed, the flag list
 * becomes a bit mask. getSize has to stay in step with the field order that setObjectBytes writes.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;

/**
 * Engine Data, from nls_engine_data structure
 */
public class MTEngineData extends EngineData implements Serializable, NlsTransport {

    /// \brief a rolling average of the burn rate from the beginning of the interval to the present
    public double intervalAvgBurnRate;
    /// \brief a rolling average of the heart rate from the beginning of the interval to the present
    public double intervalAvgHeartRate;
    /// \brief the maximum heart rate from the beginning of the interval to the present
    public double intervalMaxHeartRate;

    public MTEngineData() {
        super();
    }

    /**
     * Copies the base fields through the base copy constructor, then the three interval
     * statistics, which are primitives and so hold no link to rhs.
     */
    public MTEngineData(MTEngineData rhs) {
        super(rhs);
        intervalAvgBurnRate = rhs.intervalAvgBurnRate;
        intervalAvgHeartRate = rhs.intervalAvgHeartRate;
        intervalMaxHeartRate = rhs.intervalMaxHeartRate;
    }

    /**
     * Resets the base fields first, then zeroes the interval statistics so no value from a
     * previous use remains.
     */
    public void clear() {
        super.clear();
        intervalAvgBurnRate = 0.0;
        intervalAvgHeartRate = 0.0;
        intervalMaxHeartRate = 0.0;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this)
            return true;
        if(!(other instanceof MTEngineData))
            return false;

        MTEngineData register = (MTEngineData)other;
        // Compares flags as a packed bit mask, so order and duplicates in the flag lists do not
        // matter. Interval state time remaining is not compared, and a null interval state only
        // matches another null interval state.
        return Integer.compare(BytesUtil.flagsArrayToUint32(register.flagsArray), BytesUtil.flagsArrayToUint32(flagsArray)) == 0 &&
                Integer.compare(register.elapsedTime,elapsedTime) == 0 &&
                register.intervalState == intervalState &&
                Integer.compare(register.intervalsCompleted, intervalsCompleted) == 0 &&
                Integer.compare(register.subIntervalIndex, subIntervalIndex) == 0 &&
                Double.compare(register.intervalAvgBurnRate, intervalAvgBurnRate) == 0 &&
                Double.compare(register.intervalMaxHeartRate, intervalMaxHeartRate) == 0 &&
                Double.compare(register.intervalAvgHeartRate, intervalAvgHeartRate) == 0 &&
                Double.compare(register.heartRate, heartRate) == 0;
    }

    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_ENGINE_DATA);
    }

    /**
     * Sum of the packed fields: four uint32 values (flags, elapsed time, interval state time
     * remaining, sub interval index) at 4 bytes each, two uint8 values at 1 byte each, and four
     * floats at 4 bytes each, giving 16 + 2 + 16 = 34.
     */
    public int getSize() {
        return 34;
    }

    /**
     * Throws a RuntimeException unless at least getSize() bytes remain after startOffset, so for a
     * 40-byte buffer startOffset can be at most 6.
     */
    public void setObjectBytes(byte[] bytes, int startOffset) {
        if (bytes.length - startOffset < getSize())
            throw new RuntimeException ("Not enough space!");

        int flags = 0;
        // Sets one bit at each flag's ordinal, so flags with ordinals 0 and 3 give 0b1001 = 9; a
        // flag listed twice sets the same bit again.
        for (NlsFlags flag : flagsArray) {
            flags = flags | (1 << flag.ordinal());
        }

        // offset is relative to startOffset and advances by each encoder's return value, so the
        // fields are written back to back in this order.
        int offset = 0;
        offset += BytesUtil.encodeAsUint32(bytes, flags, startOffset + offset);
        offset += BytesUtil.encodeAsUint32(bytes, elapsedTime, startOffset + offset);
        offset += BytesUtil.encodeAsUint32(bytes, intervalStateTimeRemaining, startOffset + offset);
        offset += BytesUtil.encodeAsUint8(bytes, intervalState.ordinal(), startOffset + offset);
        offset += BytesUtil.encodeAsUint8(bytes, intervalsCompleted, startOffset + offset);
        offset += BytesUtil.encodeAsUint32(bytes, subIntervalIndex, startOffset + offset);
        // The double statistics are narrowed to 32-bit floats, and the max heart rate is written
        // before the average heart rate.
        offset += BytesUtil.encodeFloat(bytes, (float)intervalAvgBurnRate, startOffset + offset);
        offset += BytesUtil.encodeFloat(bytes, (float)intervalMaxHeartRate, startOffset + offset);
        offset += BytesUtil.encodeFloat(bytes, (float)intervalAvgHeartRate, startOffset + offset);
        BytesUtil.encodeFloat(bytes, (float)heartRate, startOffset + offset);
    }

    /**
     * Flag names are appended with no separator between them, followed by one labelled line per
     * field.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("**** Engine Data ****\n");
        builder.append("flags: ");
        for (NlsFlags flag : flagsArray) {
            builder.append(flag.name());
        }
        builder.append(System.lineSeparator());
        builder.append(String.format("elapsed time: %d\n", elapsedTime));
        builder.append(String.format("interval state time remaining, %d\n", intervalStateTimeRemaining));
        if (intervalState != null)
            builder.append(String.format("interval state: " +  intervalState.name() + "\n"));
        else
            builder.append(String.format("interval state: null"));
        builder.append(String.format("intervals completed: %d\n", intervalsCompleted));
        builder.append(String.format("sub interval index: %d\n", subIntervalIndex));
        builder.append(String.format("interval avg burn rate: %f\n", intervalAvgBurnRate));
        builder.append(String.format("interval max heart rate: %f\n", intervalMaxHeartRate));
        builder.append(String.format("interval avg heart rate: %f\n", intervalAvgHeartRate));
        builder.append(String.format("heartrate: %f\n", heartRate));
        return builder.toString();
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_ENGINE_DATA;
    }
}
