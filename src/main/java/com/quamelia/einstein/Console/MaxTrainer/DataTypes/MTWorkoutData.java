/*
 * Holds one workout summary record. The byte constructor decodes a fixed-offset layout: flags,
 * user index, record index, program id, date and time, elapsed times and float metrics, then a
 * uint16 at 78 and a run of 6-byte work/time entries from 80 to the end of the array. marry copies
 * identity, flags, date and the adaptive summary from another record onto this one. toBytes writes
 * a shorter record, and toString prints every field.
 */
package com.quamelia.einstein.Console.MaxTrainer.DataTypes;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes.M6M8AdaptiveWorkoutSummary;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes.M6M8WorkTime;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MTWorkoutData extends WorkoutData implements Serializable {

    /**
     * Feeds uuid; the copy constructor leaves it null.
     */
    private String mMacAddress;
    public int userIndex;
    /**
     * Record index read from byte 5; it forms the third part of uuid.
     */
    private int indexUuid;
    /**
     * Built as mac + "_" + userIndex + "_" + indexUuid; for example, mac "m", user 2 and index 17
     * give m_2_17.
     */
    public String uuid;
    /**
     * Not read from bytes; only the copy constructor and marry carry it over.
     */
    public int realTimeClockIndex;
    public double avgResistanceLevel;
    public M6M8AdaptiveWorkoutSummary adaptiveSummary;

    public double sprintAvgBurnRate;
    public double sprintMaxBurnRate;
    public int intervalsCompleted;
    public double maxRpm;
    public double avgRpm;
    public double maxPower;
    public double avgPower;

    /**
     * Holds the uint16 at offset 78; the entry loop is driven by the array length instead.
     */
    private int adaptiveSummaryLength;

    /**
     * Copies field by field; afterwards adaptiveSummary is the same object in both records, not a
     * duplicate, and mMacAddress and adaptiveSummaryLength are not copied.
     */
    public MTWorkoutData(MTWorkoutData other) {
        super(other);
        userIndex = other.userIndex;
        uuid = other.uuid;
        realTimeClockIndex = other.realTimeClockIndex;
        avgResistanceLevel = other.avgResistanceLevel;
        adaptiveSummary = other.adaptiveSummary;
        indexUuid = other.indexUuid;
        sprintAvgBurnRate = other.sprintAvgBurnRate;
        sprintMaxBurnRate = other.sprintMaxBurnRate;
        intervalsCompleted = other.intervalsCompleted;
        maxRpm = other.maxRpm;
        avgRpm = other.avgRpm;
        maxPower = other.maxPower;
        avgPower = other.avgPower;
    }

    /**
     * The fixed fields span offsets 0 through 79.
     */
    public MTWorkoutData(byte[] bytes, String macAddress)
    {
        mFlagsAsInt = BytesUtil.decodeUint32(bytes, 0);

        int f = 0;
        // Bit f of the flags word maps to NlsFlags.fromInt(f + 1); for example, a word of 5 (bits
        // 0 and 2) adds fromInt(1) and fromInt(3).
        while ( f < 32)
        {
            if ( (mFlagsAsInt & (1 << f)) > 0 ) {
                addFlag(NlsFlags.fromInt(f + 1));
            }

            f++;
        }

        mMacAddress = macAddress;
        userIndex = BytesUtil.decodeUint8(bytes, 4);
        indexUuid = BytesUtil.decodeUint32(bytes, 5);
        uuid =  new String(macAddress + "_" + Integer.toString(userIndex) + "_" + Integer.toString(indexUuid));

        programId = BytesUtil.decodeUint8(bytes, 9);

        int month, day, year, hour, minute, sec;

        // Bytes 10 to 16 hold day, month, a two-byte year, second, minute and hour, in that order.
        day = BytesUtil.decodeUint8(bytes, 10);
        month = BytesUtil.decodeUint8(bytes, 11);
        year = BytesUtil.decodeUint16(bytes, 12);

        sec = BytesUtil.decodeUint8(bytes, 14);
        minute = BytesUtil.decodeUint8(bytes, 15);
        hour = BytesUtil.decodeUint8(bytes, 16);
        // Any field out of range leaves dateTime null, which toString prints as invalid. An hour
        // of 24 is treated as out of range.
        if ( (month < 1) || (month > 12) ||
                (day <= 0) || (day >= 32) ||
                (year < 2018) || ( year >= 3000) ||
                (hour < 0) || (hour >= 24) ||
                (minute < 0) || (minute >= 60) ||
                (sec < 0) || (sec >= 60)) {
            dateTime = null;
        } else {
            dateTime = new DateTime(year, month, day, hour, minute, sec);
        }

        elapsedTimeInSeconds = BytesUtil.decodeUint32(bytes, 17);
        // A zero active time marks the record as BYOD, and the contains check keeps the flag from
        // being added twice.
        if(elapsedTimeInSeconds == 0) {
            if(!this.flags.contains(NlsFlags.WORKOUT_BYOD)) {
                this.flags.add(NlsFlags.WORKOUT_BYOD);
            }
        }
        elapsedTotalTimeInSeconds = BytesUtil.decodeUint32(bytes, 21);

        // the floats
        calories = BytesUtil.decodeFloat(bytes, 25);
        maxBurnRate = BytesUtil.decodeFloat(bytes, 29);
        avgBurnRate = BytesUtil.decodeFloat(bytes, 33);
        sprintAvgBurnRate  = BytesUtil.decodeFloat(bytes, 37);
        sprintMaxBurnRate = BytesUtil.decodeFloat(bytes, 41);
        intervalsCompleted = BytesUtil.decodeUint8(bytes, 45);
        avgHeartRate = BytesUtil.decodeFloat(bytes, 46);
        avgHeartRateMeasurementTime = BytesUtil.decodeFloat(bytes, 50);
        maxHeartRate = BytesUtil.decodeFloat(bytes, 54);
        maxRpm = BytesUtil.decodeFloat(bytes, 58);
        avgRpm = BytesUtil.decodeFloat(bytes, 62);
        maxPower = BytesUtil.decodeFloat(bytes, 66);
        avgPower = BytesUtil.decodeFloat(bytes, 70);
        avgResistanceLevel = BytesUtil.decodeFloat(bytes, 74);

        adaptiveSummaryLength = BytesUtil.decodeUint16(bytes,78);
        // Advances by 6 per entry alongside i; both start at 80.
        int byteIndex = 80;
        adaptiveSummary = new M6M8AdaptiveWorkoutSummary();
        // each adaptive summary entry is a uint32 work value followed by a uint16 time value
        for (int i = 80; i <= bytes.length-6; i+=6) {
            M6M8WorkTime wt = new M6M8WorkTime();
            wt.work = BytesUtil.decodeUint32(bytes, byteIndex);
            byteIndex += 4;
            wt.time = BytesUtil.decodeUint16(bytes, byteIndex);
            byteIndex += 2;

            adaptiveSummary.m6M8WorkTimeWindow.add(wt);
        }
    }

    /**
     * Appends 100 entries, with work and time both running 0 through 99, to whatever the window
     * already holds; adaptiveSummary must be non-null.
     */
    public void fakeAdaptiveSummary() {
        for (int i = 0; i < 100;i++)
            adaptiveSummary.m6M8WorkTimeWindow.add(new M6M8WorkTime(i,i));
    }

    /**
     * Creates the empty summary so toString and fakeAdaptiveSummary can iterate over it.
     */
    public MTWorkoutData() {
        adaptiveSummary = new M6M8AdaptiveWorkoutSummary();
    }

    @Override
    public Object getProgramId() {
        return MTProgramId.fromInt(this.programId);
    }

    /**
     * Merges flags as a union through addFlag, then takes identity, date, clock index and the
     * adaptive summary object from another and rebuilds uuid from the new values; the measured
     * totals and programId stay this record's own.
     */
    public void marry(MTWorkoutData another) {
        for(NlsFlags flag: another.flags) {
            addFlag(flag);
        }
        mMacAddress = another.mMacAddress;
        userIndex = another.userIndex;
        indexUuid = another.indexUuid;
        adaptiveSummary = another.adaptiveSummary;
        dateTime = another.dateTime;
        realTimeClockIndex = another.realTimeClockIndex;
        uuid =  new String(mMacAddress + "_" + Integer.toString(userIndex) + "_" + Integer.toString(indexUuid));
    }

    /**
     * Sets one flag bit per ordinal, then writes fields in the byte constructor's order but
     * without the date-time bytes or the adaptive summary. A full record is 71 bytes: 10 header
     * bytes, two uint32 times, thirteen floats and the uint8 interval count.
     */
    public byte[] toBytes() {
        int flags = 0;
        for ( NlsFlags flag : this.flags) {
            flags |= 1 << flag.ordinal();
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            outputStream.write(BytesUtil.encodeAsUint32(flags));
            outputStream.write(BytesUtil.encodeAsUint8(userIndex));
            outputStream.write(BytesUtil.encodeAsUint32(indexUuid));
            outputStream.write(BytesUtil.encodeAsUint8(programId));
            outputStream.write(BytesUtil.encodeAsUint32(elapsedTimeInSeconds));
            outputStream.write(BytesUtil.encodeAsUint32(elapsedTotalTimeInSeconds));
            outputStream.write(BytesUtil.encodeFloat(calories));
            outputStream.write(BytesUtil.encodeFloat(maxBurnRate));
            outputStream.write(BytesUtil.encodeFloat(avgBurnRate));
            outputStream.write(BytesUtil.encodeFloat(sprintAvgBurnRate));
            outputStream.write(BytesUtil.encodeFloat(sprintMaxBurnRate));
            outputStream.write(BytesUtil.encodeAsUint8(intervalsCompleted));
            outputStream.write(BytesUtil.encodeFloat(avgHeartRate));
            outputStream.write(BytesUtil.encodeFloat(avgHeartRateMeasurementTime));
            outputStream.write(BytesUtil.encodeFloat(maxHeartRate));
            outputStream.write(BytesUtil.encodeFloat(maxRpm));
            outputStream.write(BytesUtil.encodeFloat(avgRpm));
            outputStream.write(BytesUtil.encodeFloat(maxPower));
            outputStream.write(BytesUtil.encodeFloat(avgPower));
            outputStream.write(BytesUtil.encodeFloat(avgResistanceLevel));
        } catch (Exception ex){
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    @Override
    public String toString() {
        StringBuilder ss = new StringBuilder();
        ss.append("**** Workout Record ****").append("\n");

        ss.append("flags: ");
        // Flag names are appended with no separator between them.
        for (NlsFlags flag : this.flags) {
            ss.append(flag.name());
        }

        ss.append(System.lineSeparator());

        ss.append(String.format("user index: %d \n", this.userIndex));
        ss.append(String.format("uuid : %s \n", this.uuid));

        ss.append(String.format("programId: " + ((MTProgramId)getProgramId()).name()+"\n"));
        if(dateTime == null) {
            ss.append("DateTime: invalid! \n");
        } else {
            // Month first, then day, four-digit year and 24-hour time.
            DateTimeFormatter fmt = DateTimeFormat.forPattern("MM-dd-yyyy HH:mm:ss");
            ss.append(fmt.print(dateTime)+"\n");
        }

        ss.append(String.format("elapsed time in seconds: %d\n", this.elapsedTimeInSeconds));
        ss.append(String.format("elapsed total time in seconds: %d\n", this.elapsedTotalTimeInSeconds));
        ss.append(String.format("calories: %f\n", this.calories));
        ss.append(String.format("max burn rate: %f\n", this.maxBurnRate));
        ss.append(String.format("avg burn rate: %f\n", this.avgBurnRate));
        ss.append(String.format("sprint avg burn rate: %f\n", this.sprintAvgBurnRate));
        ss.append(String.format("sprint max burn rate: %f\n", this.sprintMaxBurnRate));
        ss.append(String.format("intervals completed: %d\n", this.intervalsCompleted));
        ss.append(String.format("avg heart rate: %f\n", this.avgHeartRate));
        ss.append(String.format("avg heart rate measurement time: %f\n", this.avgHeartRateMeasurementTime));
        ss.append(String.format("max heart rate: %f\n", this.maxHeartRate));
        ss.append(String.format("max rpm: %f\n", this.maxRpm));
        ss.append(String.format("avg rpm: %f\n", this.avgRpm));
        ss.append(String.format("max power: %f\n", this.maxPower));
        ss.append(String.format("avg power: %f\n", this.avgPower));
        ss.append(String.format("avg resistance: %f\n", this.avgResistanceLevel));

        // Each adaptive entry prints as { work, time } on one line, and the line ends with CRLF.
        for (M6M8WorkTime wt : adaptiveSummary.m6M8WorkTimeWindow){
            ss.append(String.format("{ %d, %d } ", wt.work, wt.time));
        }
        ss.append( "\r\n");
        return ss.toString();
    }
}
