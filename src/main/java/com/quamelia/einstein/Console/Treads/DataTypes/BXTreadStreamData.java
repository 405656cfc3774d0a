/*
 * Extends base stream data with treadmill readings: speeds in both unit systems, grades, e-stop
 * and unit flags, motor current, offsets and distances. It is exposed as a stream-data message
 * with a declared size of 50 bytes. Instances start zeroed with imperial units, are copied field
 * by field, or are reset either fully by clear or by clearStreamDataTimeout, which resets the
 * treadmill fields plus burnRate. Distances change through setters that log each time one is set
 * to zero. getCsvData and toString place the treadmill fields after the base class output.
 */
package com.quamelia.einstein.Console.Treads.DataTypes;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.Util.DebugUtil;

import java.io.Serializable;
import java.util.Locale;

public class BXTreadStreamData extends StreamData implements Serializable, NlsTransport {
    // Actual speed in MPH
    public double actualSpeedMPH;

    // Target speed in MPH
    public double targetSpeedMPH;

    // Actual speed in KPH
    public double actualSpeedKPH;

    // Target speed in KPH
    public double targetSpeedKPH;

    // Actual grade in percent
    public double actualGradeInPercent;

    // Target grade in percent
    public double targetGradeInPercent;

    // Emergency stop status
    public boolean isEstopPresent;

    // units in imperial, default is true
    public boolean isImperialUnits;

    // Motor current
    public double motorCurrent;

    // Immediate offset
    public int immediateOffset;

    // Future offset
    public int futureOffset;

    // Most recent distance update (in miles)
    public double distanceInMiles;

    // Most recent distance update (in kilometer)
    public double distanceInKm;

    public BXTreadStreamData() {
        super(0d, 0d, 0d, 0d, 0);

        actualSpeedMPH = 0d;
        targetSpeedMPH = 0d;
        actualSpeedKPH = 0d;
        targetSpeedKPH = 0d;
        actualGradeInPercent = 0d;
        targetGradeInPercent = 0d;
        isEstopPresent = false;
        // Imperial is the default unit system both here and after either reset method.
        isImperialUnits = true;
        motorCurrent = 0d;
        immediateOffset = 0;
        futureOffset = 0;
        distanceInMiles = 0d;
        distanceInKm = 0d;
    }

    public BXTreadStreamData(BXTreadStreamData other) {
        super(other);

        actualSpeedMPH = other.actualSpeedMPH;
        targetSpeedMPH = other.targetSpeedMPH;
        actualSpeedKPH = other.actualSpeedKPH;
        targetSpeedKPH = other.targetSpeedKPH;
        actualGradeInPercent = other.actualGradeInPercent;
        targetGradeInPercent = other.targetGradeInPercent;
        isEstopPresent = other.isEstopPresent;
        isImperialUnits = other.isImperialUnits;
        motorCurrent = other.motorCurrent;
        immediateOffset = other.immediateOffset;
        futureOffset = other.futureOffset;
        // Goes through the setters, so copying an instance whose distance is zero also writes a
        // debug log entry.
        setDistanceInMiles(other.distanceInMiles);
        setDistanceInKm(other.distanceInKm);
    }

    public void clear() {
        super.clear();

        actualSpeedMPH = 0d;
        targetSpeedMPH = 0d;
        actualSpeedKPH = 0d;
        targetSpeedKPH = 0d;
        actualGradeInPercent = 0d;
        targetGradeInPercent = 0d;
        isEstopPresent = false;
        isImperialUnits = true;
        motorCurrent = 0d;
        immediateOffset = 0;
        futureOffset = 0;
        setDistanceInMiles(0d);
        setDistanceInKm(0d);
    }

    /**
     * Unlike clear, this does not call super.clear; of the base fields only burnRate is reset, so
     * any other inherited values survive the timeout.
     */
    public void clearStreamDataTimeout() {
        burnRate = 0d;

        actualSpeedMPH = 0d;
        targetSpeedMPH = 0d;
        actualSpeedKPH = 0d;
        targetSpeedKPH = 0d;
        actualGradeInPercent = 0d;
        targetGradeInPercent = 0d;
        isEstopPresent = false;
        isImperialUnits = true;
        motorCurrent = 0d;
        immediateOffset = 0;
        futureOffset = 0;
        setDistanceInMiles(0d);
        setDistanceInKm(0d);
    }

    /**
     * The treadmill fields are appended to the superclass CSV.
     */
    public String getCsvData() {
        super.getCsvData();
        String data = "";
        // Locale.US keeps a dot as the decimal separator, so a comma in the value can never be
        // mistaken for a column break.
        data += String.format(Locale.US, "%.2f,", actualSpeedMPH);
        data += String.format(Locale.US, "%.2f,", targetSpeedMPH);
        data += String.format(Locale.US, "%.2f,", actualSpeedKPH);
        data += String.format(Locale.US, "%.2f,", targetSpeedKPH);
        data += String.format(Locale.US, "%.2f,", actualGradeInPercent);
        data += String.format(Locale.US, "%.2f,", targetGradeInPercent);
        // Booleans are written as words, with the unit flag as "imperial" or "metric", so no
        // locale is needed.
        data += String.format("%s,", isEstopPresent ? "true" : "false");
        data += String.format("%s,", isImperialUnits ? "imperial" : "metric");
        data += String.format(Locale.US, "%.2f,", motorCurrent);
        data += String.format("%d,", immediateOffset);
        data += String.format("%d,", futureOffset);
        data += String.format(Locale.US, "%.2f,", distanceInMiles);
        // The final column has no trailing comma, so the row ends cleanly after the km distance.
        data += String.format(Locale.US, "%.2f", distanceInKm);

        // The treadmill columns follow the superclass CSV text, matching the order in which
        // getXlsxHeader concatenates the headers.
        return super.getCsvData() + data;
    }

    public String getXlsxHeader() {
        return super.getXlsxHeader() + "actual Speed, Target Speed, Actual Grade, Target Grade, e-stop Present, Units, motor current, immediate offset, future offset, distance";
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(String.format("actual speed miles: %.2f", actualSpeedMPH)); sb.append(System.lineSeparator());
        sb.append(String.format("target speed miles: %.2f", targetSpeedMPH)); sb.append(System.lineSeparator());
        sb.append(String.format("actual speed km: %.2f", actualSpeedKPH)); sb.append(System.lineSeparator());
        sb.append(String.format("target speed km: %.2f", targetSpeedKPH)); sb.append(System.lineSeparator());
        sb.append(String.format("actual grade: %.2f ", actualGradeInPercent)); sb.append(System.lineSeparator());
        sb.append(String.format("target grade: %.2f ", targetGradeInPercent)); sb.append(System.lineSeparator());
        sb.append(String.format("estop: %s", isEstopPresent ? "true" : "false")); sb.append(System.lineSeparator());
        sb.append(String.format("units: %s", isImperialUnits ? "imperial" : "metric")); sb.append(System.lineSeparator());
        sb.append(String.format("Motor Current: %.2f ", motorCurrent)); sb.append(System.lineSeparator());
        sb.append(String.format("immediate offset: %d\n", immediateOffset)); sb.append(System.lineSeparator());
        sb.append(String.format("future offset: %d\n", futureOffset)); sb.append(System.lineSeparator());
        sb.append(String.format("current distance in miles: %.2f", distanceInMiles)); sb.append(System.lineSeparator());
        sb.append(String.format("current distance in km: %.2f", distanceInKm));
        return sb.toString();
    }

    /**
     * Every assignment of exactly zero is logged under the DIST_RESET_ISSUE tag, including those
     * made by clear and by the copy constructor.
     */
    public void setDistanceInMiles(double distanceInMiles) {
        this.distanceInMiles = distanceInMiles;

        if (distanceInMiles == 0) {
            DebugUtil.log("DIST_RESET_ISSUE", "Settings distance in miles to 0 from", true);
        }
    }

    /**
     * Same zero-logging rule as the miles setter, applied to kilometres.
     */
    public void setDistanceInKm(double distanceInKm) {
        this.distanceInKm = distanceInKm;

        if (distanceInKm == 0) {
            DebugUtil.log("DIST_RESET_ISSUE", "Settings distance in km to 0 from", true);
        }
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_STREAM_DATA;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_STREAM_DATA);
    }

    @Override
    public int getSize() {
        // Fixed declared length of this message in bytes.
        return 50;
    }

    @Override
    public void setObjectBytes(byte[] dest, int offset) {
        // Throws a RuntimeException when fewer than getSize() bytes remain in dest after offset.
        if (dest.length - offset < getSize()) {
            throw new RuntimeException("Not enough space!");
        }
    }
}
