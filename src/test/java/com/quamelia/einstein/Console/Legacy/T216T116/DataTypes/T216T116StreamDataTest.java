/*
 * Builds an active-workout stream frame byte by byte, wraps it in PIC.StreamData and parses it
 * with T216T116StreamData, then checks speed and heart rates. Heart rate fields are single bytes,
 * so values of 128 and above must be read unsigned to stay positive; 150, 172 and 140 all fall in
 * that range.
 */
package com.quamelia.einstein.Console.Legacy.T216T116.DataTypes;

import static org.junit.Assert.assertEquals;

import com.quamelia.einstein.Comm.BLE.PIC;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class T216T116StreamDataTest {

    /**
     * Writes the type byte, then the value bytes with the low byte first for two-byte values;
     * write(int) keeps only the low eight bits, so values up to 255 can be passed as ints.
     */
    private static void put(ByteArrayOutputStream frame, PIC.DATA_TYPE type, int... bytes) {
        frame.write(type.type());
        for (int b : bytes) frame.write(b);
    }

    @Test
    public void heartRatesAbove127ArePositive() {
        // an active workout stream frame as the console sends it: six header bytes, then type/value pairs
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // The header stays zero except for the length byte, which is filled in at LENGTH_POS once
        // the frame's size is known.
        frame.write(new byte[6], 0, 6);
        put(frame, PIC.DATA_TYPE.USER_INDEX, 1);
        put(frame, PIC.DATA_TYPE.PROGRAM_ID, 1);
        put(frame, PIC.DATA_TYPE.SAMPLE_PHASE, 2);
        put(frame, PIC.DATA_TYPE.WORKOUT_ELAPSED_TIME, 120, 0);
        put(frame, PIC.DATA_TYPE.WORKOUT_CALORIES, 15, 0);
        put(frame, PIC.DATA_TYPE.SAMPLE_BURN_RATE, 0xE8, 0x03);
        put(frame, PIC.DATA_TYPE.SAMPLE_POWER, 150, 0);
        put(frame, PIC.DATA_TYPE.SAMPLE_INTERVAL_CALORIES, 5, 0);
        put(frame, PIC.DATA_TYPE.INTERVAL_MAX_BURN_RATE, 12, 0);
        put(frame, PIC.DATA_TYPE.SAMPLE_HEART_RATE_BPM, 150);
        put(frame, PIC.DATA_TYPE.SAMPLE_INCLINE, 2);
        // 0x015E = 350, read as hundredths, gives the 3.50 asserted below.
        put(frame, PIC.DATA_TYPE.SAMPLE_SPEED, 0x5E, 0x01);
        put(frame, PIC.DATA_TYPE.INTERVAL_AVG_BURN_RATE, 0xE8, 0x03);
        put(frame, PIC.DATA_TYPE.INTERVAL_MAX_HEART_RATE, 172);
        put(frame, PIC.DATA_TYPE.INTERVAL_AVG_HEART_RATE, 140);
        byte[] bytes = frame.toByteArray();
        // The length byte holds the total frame size minus one.
        bytes[PIC.StreamData.LENGTH_POS] = (byte) (bytes.length - 1);

        T216T116StreamData data = new T216T116StreamData(new PIC.StreamData(bytes));

        assertEquals(3.50, data.speed, 0.001);
        assertEquals(150, data.heartRate);
        assertEquals(172, data.intervalMaxHeartRate);
        assertEquals(140, data.intervalAvgHeartRate);
    }
}
