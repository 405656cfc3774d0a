/*
 * Holds one sample of console stream values on top of the base StreamData fields and renders them
 * as debug text, CSV rows and a matching header. The two constructors and clear() share one set of
 * defaults: resistanceLevel starts at 1 and every other subclass field at zero.
 * clearStreamDataTimeout() is a lighter reset that zeroes only the moving metrics. Text and CSV
 * output each call the superclass first and append the subclass values after it, so the CSV row
 * and the header must keep the same column order.
 */
package com.quamelia.einstein.Console.FtmsConsole.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class FtmsStreamData extends StreamData implements Serializable {
    /**
     * The base fields start at zero; resistanceLevel starts at 1 rather than 0, the same value
     * clear() restores.
     */
    public FtmsStreamData() {
        super(0.0, 0.0, 0.0, 0.0, 0);
        this.userIndex = 0;
        this.resistanceLevel = 1;
        this.cadence = 0;
        this.actualSpeedMPH = 0;
        this.distance = 0;
        this.power = 0;
        this.intervalCalorieSum = 0;
        this.intervalMaxBurnRate = 0;
        this.immediateOffset = 0.0f;
        this.futureOffset = 0.0f;
        this.incline = 0;
    }

    /**
     * Copies every subclass field, including both offsets, after the superclass has copied the
     * shared fields.
     */
    public FtmsStreamData(FtmsStreamData that) {
        super(that);
        this.userIndex = that.userIndex;

        this.cadence = that.cadence;
        this.resistanceLevel = that.resistanceLevel;
        this.actualSpeedMPH = that.actualSpeedMPH;
        this.distance = that.distance;
        this.power = that.power;
        this.intervalCalorieSum = that.intervalCalorieSum;
        this.intervalMaxBurnRate = that.intervalMaxBurnRate;
        this.immediateOffset = that.immediateOffset;
        this.futureOffset = that.futureOffset;
        this.incline = that.incline;
    }

    /**
     * Lines follow the superclass text; incline is printed after distance here, while in the CSV
     * row it is the last column.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(String.format("power: %f\n", power));
        sb.append(String.format("cadence: %f\n", cadence));
        sb.append(String.format("resistance: %d\n", resistanceLevel));
        sb.append(String.format("speed mph: %f\n", actualSpeedMPH));
        sb.append(String.format("distance: %f\n", distance));
        sb.append(String.format("incline %d\n", incline));
        sb.append(String.format("interval calorie sum: %f\n", intervalCalorieSum));
        sb.append(String.format("interval Max Burn Rate: %f\n", intervalMaxBurnRate));
        sb.append(String.format("immediate offset: %f\n", immediateOffset));
        sb.append(String.format("future offset: %f\n", futureOffset));

        return sb.toString();
    }

    /**
     * Restores the constructor defaults, with resistanceLevel back to 1, but immediateOffset and
     * futureOffset keep their current values.
     */
    public void clear() {
        super.clear();

        userIndex = 0;
        resistanceLevel = 1;
        cadence = 0;
        actualSpeedMPH = 0;
        distance = 0;
        power = 0;
        intervalCalorieSum = 0;
        intervalMaxBurnRate = 0;
        incline = 0;
    }

    /**
     * Zeroes only the changing metrics and empties flagsArray when it is not null; userIndex,
     * resistanceLevel and both offsets are left unchanged.
     */
    public void clearStreamDataTimeout() {
        if (flagsArray != null)
            flagsArray.clear();

        power = 0;
        cadence = 0;
        actualSpeedMPH = 0;
        distance = 0;
        intervalCalorieSum = 0;
        intervalMaxBurnRate = 0;
        incline = 0;
    }

    /**
     * Only the simple class name, with no key or trailing comma, unlike the workout header.
     */
    @Override
    public String getAssetManagerHeader() {
        String assetMgrText = this.getClass().getSimpleName();
        return assetMgrText;
    }

    /**
     * Locale.US keeps the decimal point a dot, so 12.5 is written as 12.500000 and never as
     * 12,500000, which would split into two columns. The integer columns need no locale. Each
     * value ends in a comma, so the row has a trailing comma before the line separator.
     */
    @Override
    public String getCsvData() {
        return super.getCsvData() +
                String.format(Locale.US, "%f,", power) +
                String.format(Locale.US, "%f,", cadence) +
                String.format("%d,", resistanceLevel) +
                String.format(Locale.US, "%f,", actualSpeedMPH) +
                String.format(Locale.US, "%f,", distance) +
                String.format(Locale.US, "%f,", intervalCalorieSum) +
                String.format(Locale.US, "%f,", intervalMaxBurnRate) +
                String.format(Locale.US, "%f,", immediateOffset) +
                String.format(Locale.US, "%f,", futureOffset) +
                String.format("%d,", incline) +
                System.lineSeparator();
    }

    @Override
    public String getXlsxHeader() {
        // This header follows the column order of getCsvData, with incline at the end.
        return super.getXlsxHeader() +
                "power, cadence, resistance, mph, distance, calorie sum, max burnrate, immediate offset, future offset, incline" + System.lineSeparator();
    }

    ////// Derived class data //////
    public int userIndex;
    public int resistanceLevel;
    public double cadence;
    public double actualSpeedMPH;
    public double distance;
    public double power;
    public double intervalCalorieSum;
    public double intervalMaxBurnRate;
    public double immediateOffset;
    public double futureOffset;
    public int incline;
}
