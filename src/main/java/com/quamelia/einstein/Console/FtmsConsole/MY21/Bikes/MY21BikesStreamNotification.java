/*
 * Carries one resistance, cadence and power sample from a MY21 bike, either decoded from a 23-byte
 * record or built from values. The byte constructor reads each field at a fixed offset and sets
 * error to 1 when the buffer is too short. setObjectBytes() writes rpm, resistance level, tilt and
 * power starting at the given offset. toString() prints the decoded fields for logging.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes;

import com.quamelia.einstein.Console.Base.StreamNotification;
import com.quamelia.einstein.Util.BytesUtil;

public class MY21BikesStreamNotification extends StreamNotification {
    int resistanceLevel;
    int rpm;
    int tilt;
    float power;
    int crankRevCount;
    int crankEventTime;
    int error;

    /**
     * These are set only by the byte constructor, so a value-built notification prints 0 for both.
     */
    int calibratedResistance;
    int unCalibratedResistance;

    MY21BikesStreamNotification(int resLevel, int rpm, int calibratedResistance, int tilt, float power, int crankRevCount, int crankEventTime, int error) {
        this.resistanceLevel = resLevel;
        this.rpm = rpm;
        this.tilt = tilt;
        this.power = power;
        this.crankRevCount = crankRevCount;
        this.crankEventTime = crankEventTime;
        this.error = error;
    }

    @Override
    public int getSize() {
        // This is the decoded record length: the last field, a 1-byte error, sits at offset 22, so
        // 22 + 1 = 23.
        return 23;
    }

    @Override
    public void setObjectBytes(byte[] value, int offset) {
        // Each encode call's return value is added to offset, so the fields are written back to
        // back in the caller's buffer.
        offset += BytesUtil.encodeAsUint32(value, this.rpm, offset);
        offset += BytesUtil.encodeAsUint32(value, this.resistanceLevel, offset);
        offset += BytesUtil.encodeAsUint32(value, this.tilt, offset);

        // Power is written last, so offset is not advanced after it.
        BytesUtil.encodeFloat(value, this.power, offset);
    }

    @Override
    public String toString() {
        StringBuilder toRet = new StringBuilder(String.format("res: %d", this.resistanceLevel) + System.lineSeparator());
        toRet.append(String.format("calibrated res: %d", calibratedResistance));
        toRet.append(System.lineSeparator());
        toRet.append(String.format("un-calibrated res: %d", unCalibratedResistance));
        toRet
                .append(System.lineSeparator())
                .append(String.format("rpm: %d", this.rpm))
                .append(System.lineSeparator())
                .append(String.format("power: %f", this.power))
                .append(System.lineSeparator())
                .append(String.format("total crank revolutions: %d", this.crankRevCount))
                .append(System.lineSeparator())
                .append(String.format("crank event time: %d", this.crankEventTime))
                .append(System.lineSeparator())
                .append(String.format("errors: %d", this.error));

        return toRet.toString();
    }

    /**
     * Offsets follow the field widths. For example, rpm sits at 8 because resistance takes 4 bytes
     * and each 16-bit resistance takes 2 (0 + 4 + 2 + 2 = 8). Power then follows rpm at 12.
     */
    MY21BikesStreamNotification(byte[] bytes) {
        try {
            this.resistanceLevel = BytesUtil.decodeUint32(bytes, 0);
            this.calibratedResistance = BytesUtil.decodeUint16(bytes, 4);
            this.unCalibratedResistance = BytesUtil.decodeUint16(bytes, 6);
            this.rpm = BytesUtil.decodeUint32(bytes, 8);
            this.power = BytesUtil.decodeFloat(bytes, 12);
            this.crankRevCount = BytesUtil.decodeUint32(bytes, 16);
            this.crankEventTime = BytesUtil.decodeUint16(bytes, 20);
            this.error = BytesUtil.decodeUint8(bytes, 22);
        } catch (IndexOutOfBoundsException e) {
            this.error = 1;
        }
    }
}
