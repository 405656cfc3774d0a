/*
 * Checks how a timed bike sub-interval lays out its fields when it encodes itself into a byte
 * buffer.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType;

import static org.junit.Assert.assertEquals;

import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

import org.junit.Test;

public class MY21BikesSubIntervalTest {

    @Test
    public void resistanceIsWrittenAfterTheBaseFields() {
        MY21BikesSubIntervalTime interval = new MY21BikesSubIntervalTime(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT, 1, 7, 60);
        byte[] buffer = new byte[interval.getSize()];
        // The buffer starts as 0x55 in every byte, so a field that was never written cannot happen
        // to read back as the expected value.
        Arrays.fill(buffer, (byte) 0x55);

        interval.setObjectBytes(buffer, 0);

        // The third and fourth constructor arguments, 7 and 60, are expected as 32-bit values at
        // offsets 3 and 7, right after three bytes of earlier fields.
        assertEquals(7, BytesUtil.decodeUint32(buffer, 3));
        assertEquals(60, BytesUtil.decodeUint32(buffer, 7));
    }
}
