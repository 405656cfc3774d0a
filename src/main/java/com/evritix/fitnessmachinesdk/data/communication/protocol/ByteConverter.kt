/*
 * Stateless helpers that read and write integers at a byte-array offset, masking each byte to
 * 0–255 so sign extension can't leak into results, plus a text dump printing bytes in reversed
 * groups of four. No bounds checks are made, so an offset too near the end throws an index
 * exception.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

object ByteConverter {

    /**
     * Masking widens without sign, so byte 0xFF gives 255 rather than -1.
     */
    fun readUnsignedByte(bytes: ByteArray, offset: Int): Int{
        return bytes[offset].toInt() and 255
    }

    /**
     * Sign-extended, so byte 0xFF gives -1.
     */
    fun readInt8(bytes: ByteArray, offset: Int): Int{
        return bytes[offset]!!.toInt()
    }

    /**
     * Byte at offset is least significant: bytes 01 02 03 04 give 0x04030201.
     */
    fun readInt32LE(bytes: ByteArray, offset: Int): Int{
        return (bytes[offset + 3].toInt() shl 24 and -0x1000000) or
                (bytes[offset + 2].toInt() shl 16 and 0xff0000) or
                (bytes[offset + 1].toInt() shl 8 and 0xff00) or
                (bytes[offset].toInt() and 255)
    }

    fun readInt32BE(bytes: ByteArray, offset: Int): Int{
        return (bytes[offset].toInt() shl 24 and -0x1000000) or
                (bytes[offset + 1].toInt() shl 16 and 0xff0000) or
                (bytes[offset + 2].toInt() shl 8 and 0xff00) or
                (bytes[offset + 3].toInt() and 255)
    }

    /**
     * Most significant byte goes first; returns 4, the count written, so callers can advance their
     * offset.
     */
    fun writeInt32BE(bytes: ByteArray, value: Int, offset: Int): Int{
        bytes[offset] = ((value shr 24) and 255).toByte()
        bytes[offset + 1] = ((value shr 16) and 255).toByte()
        bytes[offset + 2] = ((value shr 8) and 255).toByte()
        bytes[offset + 3] = (value and 255).toByte()
        return 4
    }

    /**
     * Keeps only the low eight bits, so 300 is stored as 44; returns 1.
     */
    fun writeByte(bytes: ByteArray, value: Int, offset: Int): Int{
        bytes[offset] = ((value) and 255).toByte()
        return 1
    }

    fun readUnsignedShortLE(bytes: ByteArray, offset: Int): Int {
        // Bytes 0x34, 0x12 give 0x1234 (4660).
        return (bytes[offset + 1].toInt() and  255 shl 8 and 65280) or (bytes[offset].toInt() and 255)
    }

    private val HEX_DIGITS =
        byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '2'.code.toByte(), '3'.code.toByte(),
            '4'.code.toByte(), '5'.code.toByte(), '6'.code.toByte(), '7'.code.toByte(),
            '8'.code.toByte(), '9'.code.toByte(), 'A'.code.toByte(), 'B'.code.toByte(),
            'C'.code.toByte(), 'D'.code.toByte(), 'E'.code.toByte(), 'F'.code.toByte())

     fun toHexDump(bytes: ByteArray): String {
        val returnBytes = mutableListOf<Byte>()
        val returnString = StringBuilder()

        for (i in 1 until bytes.size) {
            // Every fourth step, the buffered group is reversed and appended as decimal byte
            // values.
            if (i % 4 == 0 && i > 0)
            {
                //We're at the end of 32 bits, concatenate and add a space
                returnBytes.add(bytes[i-1])
                returnBytes.reverse()

                while (returnBytes.size > 0)
                    returnString.append(returnBytes.removeAt(0))


                returnString.append("    ")

            }
            else
                returnBytes.add(bytes[i-1])
        }
        returnBytes.reverse()
        while (returnBytes.size > 0)
            returnString.append(returnBytes.removeAt(0))

        returnString.append("\r\n")

        return returnString.toString()
    }
}
