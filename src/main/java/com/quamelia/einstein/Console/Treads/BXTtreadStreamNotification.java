/*
 * Decodes a fixed 30-byte stream notification payload into speed, grade, e-stop, burn rate, heart
 * rate, motor current and unit fields, or builds the same fields directly from values. The byte
 * constructor reads each float at a fixed offset through BytesUtil, and reads each flag as one
 * byte compared with 0x01. Decoding problems are reported through getError rather than thrown.
 * Only decoding is supported: setObjectBytes writes nothing, while getSize and getMessageId
 * describe the wire form.
 */
package com.quamelia.einstein.Console.Treads;

import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Console.Base.StreamNotification;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * BXTtreadStreamNotification encapsulates the STREAM_NTFCN message from a UCB, which includes
 * basic information:
 * <ul>
 * <pre>
 *      Parameter                    Datatype - Units    Byte Index
 *      ---------                    -------------       ----------
 *      actual speed                   float -    mph          0-3
 *      target speed                   float -    mph          4-7
 *      actual grade                   float -      %          8-11
 *      target grade                   float -      %         12-15
 *      estop                          uint8 - 0/1            16
 *      burn rate                      float - cals/sec       17-20
 *      contact hr                     float -    BPM         21-24
 *      motor current                  float - amps           25-28
 *      units                          uint8 - i/u            29
 * </pre>
 *     30 bytes total
 * </ul>
 */

public class BXTtreadStreamNotification extends StreamNotification {

    /**
     * 0 when construction finished normally; 2 when a read threw IndexOutOfBoundsException.
     */
    int error;
    double actualSpeedMPH;
    double targetSpeedMPH;
    double actualGradeInPercent;
    double targetGradeInPercent;
    /**
     * True only when the byte at offset 16 is exactly 0x01; any other value reads as false.
     */
    boolean isEstopPresent;
    /**
     * Stored per second; toString multiplies by 60, so 0.25 is shown as 15.0.
     */
    double caloriesPerSecond;
    double contactHr;
    double motorCurrent;
    /**
     * True only when the byte at offset 29 is exactly 0x01; any other value is treated as metric
     * by toString.
     */
    boolean isImperialUnits;

    /**
     * Reads fields in byte order. If a read throws IndexOutOfBoundsException, fields read before
     * it keep their values and the rest stay 0 or false.
     */
    BXTtreadStreamNotification(byte[] serialized) {
        error = 0;
        try {
            actualSpeedMPH = BytesUtil.decodeFloat(serialized, 0);
            targetSpeedMPH = BytesUtil.decodeFloat(serialized, 4);
            actualGradeInPercent = BytesUtil.decodeFloat(serialized, 8);
            targetGradeInPercent = BytesUtil.decodeFloat(serialized, 12);
            // Offset 16 is a single byte, so the following floats start at 17, 21 and 25 and are
            // not 4-byte aligned.
            isEstopPresent = BytesUtil.decodeUint8(serialized, 16) == 0x01;
            caloriesPerSecond = BytesUtil.decodeFloat(serialized, 17);
            contactHr = BytesUtil.decodeFloat(serialized, 21);
            motorCurrent = BytesUtil.decodeFloat(serialized, 25);
            isImperialUnits = BytesUtil.decodeUint8(serialized, 29) == 0x01;
        } catch (IndexOutOfBoundsException e) {
            // The exception is swallowed here, so callers must check getError to tell a partial
            // decode from a full one.
            error = 2;
        }
    }

    /**
     * Builds a notification from known values; each float is widened to double and error is set to
     * 0.
     */
    BXTtreadStreamNotification(float actualSpeed, float targetSpeed,
                               float actualGrade, float targetGrade,
                               boolean isEstopPresent,
                               float caloriesPerSecond, float contactHr,
                               float motorCurrent, boolean isImperialUnits) {
        this.actualSpeedMPH = actualSpeed;
        this.targetSpeedMPH = targetSpeed;
        this.actualGradeInPercent = actualGrade;
        this.targetGradeInPercent = targetGrade;
        this.isEstopPresent = isEstopPresent;
        this.caloriesPerSecond = caloriesPerSecond;
        this.contactHr = contactHr;
        this.motorCurrent = motorCurrent;
        this.isImperialUnits = isImperialUnits;
        error = 0;
    }

    @Override
    public byte getRawId() {
        // Derived from getMessageId, so the raw byte always matches STREAM_NTFCN.
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.STREAM_NTFCN;
    }

    @Override
    public int getError() {
        return error;
    }

    @Override
    public int getSize() {
        // Fixed wire length: seven 4-byte floats plus two 1-byte flags, 7*4+2 = 30.
        return 30;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {
        // This class does not currently support construction of the binary representation,
        // only deconstruction of binary to this class.
    }

    @Override
    public String toString() {
        // Burn rate is printed per minute while the field stays per second; every other value
        // prints as stored, and the flags print as words.
        String str = String.format("actual speed: %f", actualSpeedMPH) + System.lineSeparator() +
                String.format("target speed: %f", targetSpeedMPH) + System.lineSeparator() +
                String.format("actual grade: %f ", actualGradeInPercent) + System.lineSeparator() +
                String.format("target grade: %f ", targetGradeInPercent) + System.lineSeparator() +
                String.format("estop: %s", isEstopPresent ? "true" : "false") + System.lineSeparator() +
                String.format("burn rate: %f", caloriesPerSecond * 60) + System.lineSeparator() +
                String.format("contact hr: %f", contactHr) + System.lineSeparator() +
                String.format("motor current: %f", motorCurrent) + System.lineSeparator() +
                String.format("units: %s", isImperialUnits ? "imperial" : "metric") + System.lineSeparator();

        return str;
    }
}
