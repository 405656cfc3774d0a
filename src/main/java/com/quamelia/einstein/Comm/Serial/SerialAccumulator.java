/*
 * Collects an STX/ETX-framed byte stream into a fixed 3054-slot buffer. When a frame ends, it
 * returns the bytes between the last STX and the ETX after passing them through
 * BytesUtil.hexToBytes. Callers invoke append for each byte and call extract as soon as append
 * returns true. Both methods share the write position, which extract resets on every call.
 */
package com.quamelia.einstein.Comm.Serial;

import android.util.Log;

import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class SerialAccumulator implements Accumulator {
    private static final byte STX = 0x02;
    private static final byte ETX = 0x03;
    private static final String TAG = "SerialAccumulator";
    public static final int MAX_PACKET_SIZE = 3054;
    ArrayList<Byte> mAccum = new ArrayList<>();
    Byte[] mIncoming;
    int mWritePos;

    public SerialAccumulator() {
        mIncoming = new Byte[MAX_PACKET_SIZE];
        mWritePos = 0;
    }

    public boolean append(byte b) {
        // Zero bytes are dropped without being stored and never end a frame.
        if (b == 0x00) {
            return false;
        }

        // On overflow, the partial frame is discarded by restarting at slot 0.
        if (mWritePos >= MAX_PACKET_SIZE) {
            Log.e(TAG, "Incoming exceeds max size!");
            mWritePos = 0;
        }

        mIncoming[mWritePos++] = b;
        if (b == ETX) {
            return true;
        }
        return false;

    }

    public byte[] extract() {
        int start = -1;
        int end = mWritePos;

        // locate the last STX
        for (int i = 0; i <= mWritePos-1; i++) {
            // Taking the last STX means bytes before a repeated STX are ignored. For example, STX
            // x STX A B ETX gives start 2 and end 6, so slots 3 to 4 (A and B) are copied.
            if (mIncoming[i] == STX) start = i;
        }

        if (start == -1) {
            Log.e(TAG, "STX NOT FOUND! ");
            mWritePos = 0;
            return null;
        }

        // the STX and the trailing ETX are excluded from the copied range
        Byte[] hex = Arrays.copyOfRange(mIncoming, start+1, end-1);

        byte[] inBytes = BytesUtil.hexToBytes(hex);

        mWritePos = 0;
        return inBytes;
    }

    public boolean isEmpty() {
        return mWritePos == 0;
    }
}
