/*
 * Checks CRC32.calculate on a slice of a larger buffer: seeded with all ones, the nine bytes
 * "123456789" starting at offset 2 give the standard CRC-32 check value 0xCBF43926, and the
 * surrounding bytes are left out.
 */
package com.quamelia.einstein.Comm.Layers;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CRC32Test {

    @Test
    public void seedAllOnesGivesTheStandardCrc32OfTheRange() {
        byte[] framed = "xx123456789yy".getBytes(StandardCharsets.US_ASCII);
        assertEquals(0xCBF43926, CRC32.calculate(0xFFFFFFFF, framed, 2, 9));
    }
}
