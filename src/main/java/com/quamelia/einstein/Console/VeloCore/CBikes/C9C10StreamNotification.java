/*
 * Carries one sample of bike stream data: resistance, rpm, tilt, power, crank revolution count,
 * crank event time and an error byte. The byte constructor decodes these in a fixed order with
 * BytesUtil, and setObjectBytes encodes them in the same order. The two methods therefore have to
 * change together, and getSize must still match their layout. VeloCoreWorkoutEngine reads the
 * package-private fields directly.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import com.quamelia.einstein.Console.Base.StreamNotification;
import com.quamelia.einstein.Util.BytesUtil;

public class C9C10StreamNotification extends StreamNotification
{
    int resistanceLevel;
    int rpm;
    int tilt;
    float power;
    int crankRevCount;
    int crankEventTime;
    int error;

    /**
     * Copies already-decoded values into the fields without any conversion.
     */
    C9C10StreamNotification(int resistanceLevel, int rpm, int Incline, int tilt, float power,
                                   int crankRevCount, int crankEventTime, int error)
    {
        this.resistanceLevel = resistanceLevel;
        this.rpm = rpm;
        this.tilt = tilt;
        this.power = power;
        this.crankRevCount = crankRevCount;
        this.crankEventTime = crankEventTime;
        this.error = error;
    }

    /**
     * Reads 32-bit values at offsets 0, 4, 8, 12 and 16, a 16-bit value at 20 and the error byte
     * at 22. If decoding throws IndexOutOfBoundsException, error becomes 1. Fields decoded before
     * the throw keep their values, and the later ones stay zero.
     */
    C9C10StreamNotification(byte[] data)
    {
        try
        {
            int offset = 0;
            // The cast to int keeps only the low 32 bits, so an unsigned value above
            // Integer.MAX_VALUE becomes negative.
            resistanceLevel = (int) (BytesUtil.decodeUint32(data, offset));
            offset += 4;

            rpm = (int) (BytesUtil.decodeUint32(data, offset));
            offset += 4;

            tilt = (int) (BytesUtil.decodeUint32(data, offset));
            offset += 4;

            // Power is read as a 4-byte float rather than an integer.
            power = BytesUtil.decodeFloat(data, offset);
            offset += 4;

            crankRevCount = (int) (BytesUtil.decodeUint32(data, offset));
            offset += 4;

            crankEventTime = BytesUtil.decodeUint16(data, offset);
            offset += 2;

            error = BytesUtil.decodeUint8(data, offset);

        }
        catch (IndexOutOfBoundsException ibe)
        {
            error = 1;
        }
    }

    @Override
    public int getSize()
    {
        // Five 4-byte fields, one 2-byte field and one 1-byte field give 5 × 4 + 2 + 1 = 23 bytes,
        // matching the offsets the byte constructor reads.
        return 23;
    }

    @Override
    public void setObjectBytes(byte[] payloadBytes, int offset)
    {
        // Writes the fields in the order the byte constructor reads them.
        offset += BytesUtil.encodeAsUint32(payloadBytes, resistanceLevel, offset);
        // Each encoder returns the number of bytes it wrote, and that count advances offset. The
        // array therefore needs 23 free bytes starting from the offset passed in.
        offset += BytesUtil.encodeAsUint32(payloadBytes, rpm, offset);
        offset += BytesUtil.encodeAsUint32(payloadBytes, tilt, offset);
        offset += BytesUtil.encodeFloat(payloadBytes, power, offset);
        offset += BytesUtil.encodeAsUint32(payloadBytes, crankRevCount, offset);
        offset += BytesUtil.encodeAsUint16(payloadBytes, crankEventTime, offset);
        // The error byte goes last, 22 bytes past the starting offset.
        BytesUtil.encodeAsUint8(payloadBytes, error, offset);
    }

    @Override
    public String toString()
    {
        
        // Puts each field on its own line, using the platform line separator.
        String newLine = System.lineSeparator();
        return String.format("rpm: %d", rpm) + newLine +
                String.format("res: %d", resistanceLevel) + newLine +
                String.format("tilt: %d", tilt) + newLine +
                String.format("power: %f", power) + newLine +
                String.format("total crank revolutions: %d", crankRevCount) + newLine +
                String.format("crank event time: %d", crankEventTime) + newLine +
                String.format("errors: %d", error);
    }
}
