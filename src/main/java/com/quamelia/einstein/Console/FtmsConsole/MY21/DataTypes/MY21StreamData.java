/*
 * Holds one MY21 stream sample on top of StreamData: power, cadence, resistance, speed, distance,
 * calorie and burn-rate sums, and two offsets. It presents the sample as a transport message with
 * a fixed size of 50 bytes and the MSG_STREAM_DATA id. Its values are written as CSV rows under a
 * matching spreadsheet header and as text for logs. There are two reset paths: clear restores
 * defaults after the parent reset, while clearStreamDataTimeout empties the flags and zeroes only
 * the live measurements.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;

import java.io.Serializable;
import java.util.Locale;

public class MY21StreamData extends StreamData implements Serializable, NlsTransport {

    public MY21StreamData() {
        super(0.0, 0.0, 0.0, 0.0, 0);

        this.userIndex = 0;
        // Resistance defaults to 1 rather than 0, and clear restores that same value.
        this.resistanceLevel = 1;
        this.cadence = 0.0;
        this.actualSpeedMPH = 0.0;
        this.distance = 0.0;
        this.power = 0.0;
        this.intervalCalorieSum = 0.0;
        this.intervalMaxBurnRate = 0.0;
        this.immediateOffset = 0.0;
        this.futureOffset = 0.0;
    }

    @Override
    public String getAssetManagerHeader() {
        // The simple class name, for example MY21StreamData, serves as the asset-manager header.
        return this.getClass().getSimpleName();
    }

    @Override
    public String getXlsxHeader() {
        // The nine added column names follow the parent header and end the line, so getCsvData has
        // to append its values in this order, after the parent's values.
        return super.getXlsxHeader()
                + "power, cadence, resistance, mph, distance, calorie sum, max burnrate, immediate offset, future offset"
                + System.lineSeparator();
    }

    @Override
    public String getCsvData() {
        // Column order must match getXlsxHeader.
        return super.getCsvData() + String.format(Locale.US, "%f,", power) + String.format(Locale.US, "%f,", cadence)
                + String.format("%d,", resistanceLevel) + String.format(Locale.US, "%f,", actualSpeedMPH) + String.format(Locale.US, "%f,", distance)
                + String.format(Locale.US, "%f,", intervalCalorieSum) + String.format(Locale.US, "%f,", intervalMaxBurnRate)
                + String.format(Locale.US, "%f,", immediateOffset) + String.format(Locale.US, "%f,", futureOffset) + System.lineSeparator();
    }

    @Override
    public int getSize() {
        return 50;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_STREAM_DATA);
    }

    @Override
    public void clear() {
        super.clear();

        // Custom features
        userIndex = 0;
        // Only the listed fields are reset here; immediateOffset and futureOffset keep their
        // values through clear.
        resistanceLevel = 1;
        cadence = 0;
        actualSpeedMPH = 0;
        distance = 0;
        power = 0;
        intervalCalorieSum = 0;
        intervalMaxBurnRate = 0;

    }

    @Override
    public void clearStreamDataTimeout() {
        // The null check lets the timeout reset run even when no flags list exists. The userIndex,
        // resistanceLevel and both offsets are left as they are.
        if (flagsArray != null)
            flagsArray.clear();

        power = 0.0;
        cadence = 0.0;
        actualSpeedMPH = 0.0;
        distance = 0.0;
        intervalCalorieSum = 0.0;
        intervalMaxBurnRate = 0.0;
    }

    @Override
    public String toString() {
        return super.toString() + String.format("power: %f\n", power) + String.format("cadence: %f\n", cadence)
                + String.format("resistance: %d\n", resistanceLevel) + String.format("speed mph: %f\n", actualSpeedMPH)
                + String.format("distance: %f\n", distance) + String.format("interval calorie sum: %f\n", intervalCalorieSum)
                + String.format("interval Max Burn Rate: %f\n", intervalMaxBurnRate)
                + String.format("immediate offset: %f\n", immediateOffset) + String.format("future offset: %f\n", futureOffset);
    }

    @Override
    public void setObjectBytes(byte[] msgData, int i) {
        // The check requires getSize() bytes from index i onward; for example, a 60-byte array
        // with i = 20 leaves 40 bytes, which is fewer than 50, so it throws.
        if (msgData.length - i < getSize())
            throw new RuntimeException("Not enough space!");

    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_STREAM_DATA;
    }

    public MY21StreamData(MY21StreamData newUser) {
        // The parent copies its own fields first, and then all ten fields this class adds are
        // copied.
        super(newUser);

        this.userIndex = newUser.userIndex;
        this.cadence = newUser.cadence;
        this.resistanceLevel = newUser.resistanceLevel;
        this.actualSpeedMPH = newUser.actualSpeedMPH;
        this.distance = newUser.distance;
        this.power = newUser.power;
        this.intervalCalorieSum = newUser.intervalCalorieSum;
        this.intervalMaxBurnRate = newUser.intervalMaxBurnRate;
        this.immediateOffset = newUser.immediateOffset;
        this.futureOffset = newUser.futureOffset;
    }

    public int userIndex;
    public double cadence;
    public int resistanceLevel;
    public double actualSpeedMPH;
    public double distance;
    public double power;
    public double intervalCalorieSum;
    public double intervalMaxBurnRate;
    public double immediateOffset;
    public double futureOffset;
}
