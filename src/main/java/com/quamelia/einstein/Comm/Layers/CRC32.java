/*
 * Computes CRC-32 over part of a byte array, using a 256-entry lookup table that is built once
 * when the class loads.
 */
package com.quamelia.einstein.Comm.Layers;

/**
 * CRC-32 (IEEE 802.3, reflected polynomial 0xEDB88320) of a byte range. The caller gives the
 * starting register value (all callers pass 0xFFFFFFFF); the result is the register inverted, so
 * calculate(-1, ...) equals java.util.zip.CRC32 over the same bytes.
 */
public class CRC32 {
    private static final int[] TABLE = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                // Eight shift-and-xor steps per entry, so TABLE[n] is the register change
                // contributed by the byte value n.
                c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
            }
            TABLE[n] = c;
        }
    }

    public static int calculate(int seed, byte[] buffer, int offset, int length) {
        int crc = seed;
        // A zero length skips the loop, so calculate(-1, buf, o, 0) returns ~(-1), which is 0.
        for (int i = offset; i < offset + length; i++) {
            // The & 0xFF discards the sign extension of the Java byte, so the table index always
            // stays within 0 to 255.
            crc = TABLE[(crc ^ buffer[i]) & 0xFF] ^ (crc >>> 8);
        }
        return ~crc;
    }
}
