/*
 * Extends the base stream sample with the C9C10 bike's live readings and exports them as text.
 * toString serves logs, getXlsxHeader and getCsvData produce a matching header and row, and
 * getAssetManagerHeader gives the class name. There are two reset paths: clear restores everything
 * to the constructor defaults, while clearStreamDataTimeout zeroes only the motion values, the
 * interval values and the flag list. Its transport id is MSG_STREAM_DATA, but getSize throws, so
 * the byte-transfer methods cannot complete.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.Util.BytesUtil;

import java.io.Serializable;
import java.util.Locale;

public class C9C10StreamData extends StreamData
        implements Serializable, NlsTransport {

    public int userIndex = 0;
    public double cadence; // rpm
    /**
     * Defaults to 1, and both clear and the no-argument constructor restore it to 1, not 0.
     */
    public int resistanceLevel = 1;
    public int tilt = 0;
    public double actualSpeedMPH;
    public double distance;
    public double power; // watts
    public double intervalCalorieSum = 0;
    public double intervalMaxBurnRate = 0; // cal/h

    public void clear() {
        // Resets the base fields first, then sets the subclass fields to the same defaults the
        // no-argument constructor uses, including userIndex 0 and resistance 1.
        super.clear();

        this.userIndex = 0;
        this.resistanceLevel = 1;
        this.tilt = 0;
        this.cadence = 0;
        this.actualSpeedMPH = 0;
        this.setDistance(0);
        this.power = 0;
        this.intervalCalorieSum = 0;
        this.intervalMaxBurnRate = 0;
    }

    public void clearStreamDataTimeout() {
        // Unlike clear, this skips the base reset and keeps userIndex, resistanceLevel and every
        // base field except flagsArray. The null check lets it run when the flag list was never
        // created.
        if (this.flagsArray != null) this.flagsArray.clear();

        this.power = 0;
        this.tilt = 0;
        this.cadence = 0;
        this.actualSpeedMPH = 0;
        this.setDistance(0);
        this.intervalCalorieSum = 0;
        this.intervalMaxBurnRate = 0;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof C9C10StreamData)) {
            return false;
        }

        C9C10StreamData test = (C9C10StreamData) obj;

        // Cadence, distance and the two interval values are not compared, so samples differing
        // only in those fields are equal.
        if (Integer.compare(BytesUtil.flagsArrayToUint32(test.flagsArray), BytesUtil.flagsArrayToUint32(flagsArray)) != 0)
            return false;
        if (Double.compare(test.elapsedTime, elapsedTime) != 0) return false;
        if (Integer.compare(test.userIndex, userIndex) != 0) return false;
        if (Double.compare(test.calories, calories) != 0) return false;
        if (Double.compare(test.burnRate, burnRate) != 0) return false;
        if (Double.compare(test.actualSpeedMPH, actualSpeedMPH) != 0) return false;
        if (Integer.compare(test.resistanceLevel, resistanceLevel) != 0) return false;
        if (Integer.compare(test.tilt, tilt) != 0) return false;
        if (Double.compare(test.power, power) != 0) return false;

        return true;
    }

    @Override
    public String toString()  {
        return super.toString() + String.format("power: %f\n", this.power) +
        String.format("cadence: %f\n", this.cadence) +
        String.format("resistance: %d\n", this.resistanceLevel) +
        String.format("tilt: %d\n", this.tilt) +
        String.format("speed mph: %f\n", this.actualSpeedMPH) +
        String.format("distance: %f\n", this.distance) +
        String.format("interval calorie sum: %f\n", this.intervalCalorieSum) +
        String.format("interval Max Burn Rate: %f\n", this.intervalMaxBurnRate);
    }

    @Override
    public String getAssetManagerHeader() {
        return getClass().getSimpleName();
    }

    @Override
    public String getXlsxHeader() {
        // The six names match, in order, the six values getCsvData appends after the base columns;
        // the line ends with a line separator.
        return super.getXlsxHeader() + "power, cadence, resistance, tilt, mph, distance" + System.lineSeparator();
    }

    @Override
    public String getCsvData() {
        // Doubles use Locale.US, so the decimal mark is a dot and cannot clash with the comma
        // separators; the two ints need no locale. The row ends with a line separator.
        return super.getCsvData() +
                String.format(Locale.US, "%f,", this.power) +
                String.format(Locale.US, "%f,", this.cadence) +
                String.format("%d,", this.resistanceLevel) +
                String.format("%d,", this.tilt) +
                String.format(Locale.US, "%f,", this.actualSpeedMPH) +
                String.format(Locale.US, "%f,", this.distance) +
                System.lineSeparator();
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_STREAM_DATA);
    }

    @Override
    public int getSize() {
        // Throws on every call. setObjectBytes calls this first, so that method also ends with
        // this exception.
        throw new RuntimeException("not implemented for transfer!");
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {

        if (bytes.length - offset < getSize()) throw new RuntimeException("Not enough space!");

        for (NlsStreamFlags f : flagsArray) {
            switch (f) {
                default:
                    break;
            }
        }
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_STREAM_DATA;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public C9C10StreamData() {
        super(0,0, 0, 0,0);
        this.userIndex = 0;
        this.resistanceLevel = 1;
        this.tilt = 0;
        this.cadence = 0;
        this.actualSpeedMPH = 0;
        this.distance = 0;
        this.power = 0;
        this.intervalCalorieSum = 0;
        this.intervalMaxBurnRate = 0;
    }
    public C9C10StreamData(C9C10StreamData other) {
        // The base copy constructor handles the inherited fields. Distance is copied through
        // setDistance, the same path clear and clearStreamDataTimeout use.
        super(other);

        this.userIndex = other.userIndex;
        this.cadence = other.cadence;
        this.resistanceLevel = other.resistanceLevel;
        this.tilt = other.tilt;
        this.actualSpeedMPH = other.actualSpeedMPH;
        this.setDistance(other.distance);
        this.power = other.power;
        this.intervalCalorieSum = other.intervalCalorieSum;
        this.intervalMaxBurnRate = other.intervalMaxBurnRate;
    }
}
