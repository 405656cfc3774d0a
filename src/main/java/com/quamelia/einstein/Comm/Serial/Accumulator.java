/*
 * Byte-by-byte framing contract: append signals a complete frame, and extract then returns it.
 */
package com.quamelia.einstein.Comm.Serial;

public interface Accumulator {
    boolean append(byte b);

    byte[] extract();
}
