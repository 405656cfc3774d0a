/*
 * Computes a CRC-32 one bit at a time, without a lookup table.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

/**
 * CRC-32 (reflected polynomial 0xEDB88320) over bytes[offset, offset + length), starting from the
 * register value crc and finished by inverting it, so a seed of -1 gives the usual zip CRC-32.
 */
object ChecksumCalculator {
    fun calculate(crc: Int, bytes: ByteArray, offset: Int, length: Int): Int {
        var c = crc
        for (i in offset until offset + length) {
            // Masking with 0xFF stops sign extension, so the byte -1 enters as 255 rather than as
            // all ones.
            c = c xor (bytes[i].toInt() and 0xFF)
            repeat(8) { c = if (c and 1 != 0) (c ushr 1) xor 0xEDB88320.toInt() else c ushr 1 }
        }
        // Because the result is inverted, a caller that continues a checksum must invert the
        // previous result before passing it back as crc.
        return c.inv()
    }
}
