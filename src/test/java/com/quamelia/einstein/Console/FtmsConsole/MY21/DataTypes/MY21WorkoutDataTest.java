/*
 * Checks that MY21WorkoutData decodes the max and average cadence from their float slots in a raw
 * workout message.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes;

import static org.junit.Assert.assertEquals;

import com.quamelia.einstein.Util.BytesUtil;

import org.junit.Test;

public class MY21WorkoutDataTest {

    @Test
    public void decodedRpmIsTheCadenceTheExportsPrint() {
        byte[] message = new byte[75];
        // Every other byte of the 75-byte message stays zero; 95 goes at offset 55 and 80 at
        // offset 59.
        BytesUtil.encodeFloat(message, 95f, 55);
        BytesUtil.encodeFloat(message, 80f, 59);

        MY21WorkoutData data = new MY21WorkoutData(message, "cfg");

        assertEquals(95.0, data.maxCadence, 0.0);
        assertEquals(80.0, data.avgCadence, 0.0);
    }
}
