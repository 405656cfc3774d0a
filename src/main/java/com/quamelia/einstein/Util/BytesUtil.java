/*
 * Converts numbers to and from byte arrays, converts bytes to and from hexadecimal text, and
 * serializes objects with Java serialization. The integer helpers put the most significant byte
 * first, and the reverseDecode methods read the least significant byte first. The float helpers
 * always use little-endian IEEE-754 single precision, so decodeFloat reads back what encodeFloat
 * writes. Each method that writes into a buffer returns the number of bytes it wrote, which lets
 * the caller advance its offset. toHex and hexToBytes are inverses over uppercase ASCII digits,
 * and toHexString turns toHex output into a String.
 */
package com.quamelia.einstein.Util;

import android.util.Log;

import com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes.M6M8AdaptiveWorkoutSummary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BytesUtil<T> {

    /**
     * Uppercase ASCII hex digits, where a digit's position is its value; toHex indexes into this
     * array and hexToByte searches it.
     */
    private static final byte[] hexArray = {'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static float decodeFloat(byte[] buffer, int index) {
        int rawBits = 0;
        // Builds the value from the four bytes at index..index+3, with index as the least
        // significant byte. Masking each shifted byte strips the sign extension a negative byte
        // gets when it is promoted to int. For example, the bytes 00 00 80 3F give the bits
        // 0x3F800000, which is 1.0f.
        rawBits = ((rawBits | (buffer[index + 3] << 24 & 0xFF000000)));
        rawBits = ((rawBits | (buffer[index + 2] << 16 & 0xFF0000)));
        rawBits = ((rawBits | (buffer[index + 1] << 8 & 0xFF00)));
        rawBits = ((rawBits | (buffer[index] & 0xFF)));
        return Float.intBitsToFloat(rawBits);
    }

    public static int decodeInt8(byte buff[], int index) {
        // Keeps the byte's sign, so 0xFF reads as -1, whereas decodeUint8 gives 255.
        return (buff[index]);
    }

    public static int decodeUint16(byte data[], int index) {
        int byte1 = data[index];
        byte1 = byte1 << 8;
        // The mask drops the sign bits of a negative high byte, so the bytes FF 01 give 0xFF01 =
        // 65281 rather than a negative number.
        byte1 = byte1 & 0xFF00;
        int byte2 = data[index + 1];
        return byte1 | (byte2 & 0xFF);
    }

    public static int decodeUint32(byte data[], int startIndex) {
        int byte1 = data[startIndex];
        // Reads four bytes big-endian, and each mask confines a byte to its own eight bits. The
        // result is an int, so the bytes 80 00 00 00 come back as the negative int 0x80000000.
        byte1 = byte1 << 24 & ~0x00FFFFFF;
        int byte2 = data[startIndex + 1];
        byte2 = byte2 << 16 & 0x00FF0000;
        int byte3 = data[startIndex + 2];
        byte3 = byte3 << 8 & 0x0000FF00;
        int byte4 = data[startIndex + 3];
        return byte1 | byte2 | byte3 | (byte4 & 0xFF);
    }

    public static int decodeUint8(byte buff[], int index) {
        int raw = 0xFF;

        // Masking with 0xFF undoes sign extension, so the byte -1 becomes 255.
        int unsigned = (buff[index] & raw);

        return unsigned;
    }

    public static int encodeAsUint16(byte[] buffer, int value, int offset) {
        // Writes the low 16 bits high byte first, matching decodeUint16, so 500 (0x01F4) becomes
        // 01 F4. Any higher bits are dropped.
        buffer[offset] = (byte) (value >> 8);
        buffer[offset + 1] = (byte) (value & 0xFF);

        return 2;
    }

    public static int encodeAsUint32(byte[] buffer, int value, int offset) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) (value & 0xFF);

        return 4;
    }

    public static byte encodeAsUint8(int value) {
        // The cast keeps only the low eight bits, so 256 becomes 0 and 255 becomes the byte -1.
        return (byte) value;
    }

    public static byte[] encodeAsUint16(int value) {
        byte[] bytes = new byte[2];
        bytes[0] = (byte) (value >> 8);
        bytes[1] = (byte) (value & 0xFF);
        return bytes;
    }

    public static byte[] encodeAsUint32(int value) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (value >> 24);
        bytes[1] = (byte) (value >> 16);
        bytes[2] = (byte) (value >> 8);
        bytes[3] = (byte) (value & 0xFF);
        return bytes;
    }

    public static int encodeAsUint8(byte[] buffer, int value, int offset) {
        buffer[offset] = (byte) (value & 0xFF);

        return 1;
    }

    public static int encodeFloat(byte[] buffer, float value, int offset) {
        // Writes least significant byte first, the layout decodeFloat reads, so 1.0f is written as
        // 00 00 80 3F.
        int bits = Float.floatToIntBits(value);

        buffer[offset] = (byte) (bits);
        buffer[offset + 1] = (byte) (bits >> 8);
        buffer[offset + 2] = (byte) (bits >> 16);
        buffer[offset + 3] = (byte) (bits >> 24);

        return 4;
    }

    public static int encodeFloat(byte[] buffer, double value, int offset) {
        // The double is narrowed to float first, so any precision beyond single precision is lost
        // before encoding.
        int bits = Float.floatToIntBits((float) value);

        buffer[offset] = (byte) (bits);
        buffer[offset + 1] = (byte) (bits >> 8);
        buffer[offset + 2] = (byte) (bits >> 16);
        buffer[offset + 3] = (byte) (bits >> 24);

        return 4;
    }

    public static byte[] encodeFloat(float value) {
        byte[] bytes = new byte[4];
        int bits = Float.floatToIntBits(value);

        bytes[0] = (byte) bits;
        bytes[1] = (byte) (bits >> 8);
        bytes[2] = (byte) (bits >> 16);
        bytes[3] = (byte) (bits >> 24);
        return bytes;
    }

    public static byte[] encodeFloat(double d) {
        byte[] bytes = new byte[4];
        float value = (float) d;
        int bits = Float.floatToIntBits(value);

        bytes[0] = (byte) bits;
        bytes[1] = (byte) (bits >> 8);
        bytes[2] = (byte) (bits >> 16);
        bytes[3] = (byte) (bits >> 24);
        return bytes;
    }

    /**
     * Convert from a Bitmask Array list to an integer.
     *
     * This assumes that the underlying implementation uses a C-like enum style where
     * the Enum ordinal represents the bit position.
     * @param features is the Java list representation of the Bitmask.
     * @return the bitmask encoded as an integer (Uint32).
     */
    public static int flagsArrayToUint32(List<? extends Enum> features)
    {
        // Sets bit n for each element whose ordinal is n. Repeated elements set the same bit
        // again, and an empty list gives 0. For example, ordinals 0 and 3 give 0b1001 = 9.
        int flags = 0;
        for(Enum feature: features)
        {
            int ordinal = feature.ordinal();
            flags =  (flags | (1 << ordinal));
        }
        return flags;
    }

    private static byte hexToByte(byte b) {

        // Only '0'-'9' and uppercase 'A'-'F' match; any other byte gives -1.
        for (byte i = 0; i < 16; i++) {
            if (b == hexArray[i]) {
                return i;
            }
        }
        return -1;
    }

    public static byte[] hexToBytes(byte[] hex) {

        // Each output byte needs two hex digits, so odd-length input is logged and null is
        // returned.
        if (hex.length % 2 == 1) {
            Log.e("hexToBytes", "length: " + hex.length + " ODD!!!!");
            return null;
        }

        byte[] b = new byte[hex.length / 2];

        for (int x = 0; x < hex.length; x++) {
            byte hexNum = hex[x];

            // Odd positions supply the low nibble and even positions the high nibble of b[x / 2],
            // which starts at 0. For example, "4F" stores 0x40 and then adds 0x0F, giving 0x4F.
            if (x % 2 == 1) {
                b[x / 2] += hexToByte(hexNum) & 0xFF;
            } else {
                b[x / 2] += (hexToByte(hexNum) << 4) & 0xFF;
            }
        }
        return b;
    }
    public static byte[] hexToBytes(Byte[] hex) {

        if (hex.length % 2 == 1) {
            Log.e("hexToBytes", "length: " + hex.length + " ODD!!!!");
            return null;
        }

        byte[] b = new byte[hex.length / 2];

        for (int x = 0; x < hex.length; x++) {
            byte hexNum = hex[x];

            if (x % 2 == 1) {
                b[x / 2] += hexToByte(hexNum) & 0xFF;
            } else {
                b[x / 2] += (hexToByte(hexNum) << 4) & 0xFF;
            }
        }
        return b;
    }

    public static int reverseDecodeUint16(byte data[], int index) {
        // Little-endian counterpart of decodeUint16, so the bytes 34 12 give 0x1234.
        int byte1 = data[index + 1];
        byte1 = byte1 << 8;
        byte1 = byte1 & 0xFF00;
        int byte2 = data[index];
        return byte1 | (byte2 & 0xFF);
    }

    public static int reverseDecodeUint32(byte data[], int startIndex) {
        int byte1 = data[startIndex + 3];
        byte1 = byte1 << 24 & ~0x00FFFFFF;
        int byte2 = data[startIndex + 2];
        byte2 = byte2 << 16 & 0x00FF0000;
        int byte3 = data[startIndex + 1];
        byte3 = byte3 << 8 & 0x0000FF00;
        int byte4 = data[startIndex];
        return byte1 | byte2 | byte3 | (byte4 & 0xFF);
    }

    public static byte[] toByteArray(Object obj) throws IOException {
        byte[] bytes = null;
        ByteArrayOutputStream bos = null;
        ObjectOutputStream oos = null;
        try {
            bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            // Flushing before toByteArray pushes any data still buffered in the ObjectOutputStream
            // into bos.
            oos.writeObject(obj);
            oos.flush();
            bytes = bos.toByteArray();
        } finally {
            // The finally block closes both streams even when writeObject throws; the exception
            // still propagates to the caller.
            if (oos != null) {
                oos.close();
            }
            if (bos != null) {
                bos.close();
            }
        }
        return bytes;
    }

    @SuppressWarnings("unchecked")
    public static byte[] toHex(byte[] bytes) {
        byte[] hexChars = new byte[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking puts v in 0..255, so v / 16 and v % 16 are the high and low nibbles; the
            // byte -1 becomes 'F','F'.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v / 16];
            hexChars[j * 2 + 1] = hexArray[v % 16];
        }
        return hexChars;
    }


    public static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length];
        for (int j = 0; j < bytes.length; j++) {
            // Each byte becomes the char with the same code, which turns the ASCII produced by
            // toHex into text; this method does no hex conversion itself.
            hexChars[j] = (char) bytes[j];
        }
        return new String(hexChars);
    }

    public static String toMemoryView(byte[] bytes) {
        List<Byte> reversed = new ArrayList<>();
        StringBuilder sb = new StringBuilder();

        // The loop appends bytes[j - 1], so j runs up to bytes.length to include the last byte.
        for (int j = 1; j <= bytes.length; j++) {
            // Every fourth byte closes a group of four. The group is reversed and printed, then
            // four spaces separate it from the next group. For example, 01 02 03 04 05 prints
            // "04030201    05" followed by CR LF.
            if (j % 4 == 0 && j > 0) {
                reversed.add(bytes[j - 1]);
                Collections.reverse(reversed);
                while (reversed.size() > 0) {
                    sb.append(String.format("%02x", reversed.remove(0)));
                }
                sb.append(String.format("    "));
            } else {
                reversed.add(bytes[j - 1]);
            }
        }

        // Prints the leftover bytes of an incomplete last group, also reversed. When the length is
        // a multiple of four, nothing is left and the line ends after the spaces.
        Collections.reverse(reversed);
        while (reversed.size() > 0) {
            sb.append(String.format("%02x", reversed.remove(0)));
        }

        sb.append(String.format("\r\n"));
        return sb.toString();
    }

    public static Object toObject(byte[] bytes) throws IOException, ClassNotFoundException {
        Object obj = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream ois = null;
        try {
            bis = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bis);
            // Reads back one object written by toByteArray and casts it to
            // M6M8AdaptiveWorkoutSummary before returning it as Object.
            obj = (M6M8AdaptiveWorkoutSummary) ois.readObject();
            bis.close();
            ois.close();
        } finally {
            if (bis != null) {
                bis.close();
            }
            if (ois != null) {
                ois.close();
            }
        }
        return obj;
    }
}
