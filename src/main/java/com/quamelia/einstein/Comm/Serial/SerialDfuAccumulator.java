/*
 * Frames a byte stream by fixed length instead of delimiters. append stores every byte, zeros
 * included, and reports a full frame once the size given to setExpectedDfuResponseSize has
 * arrived. extract then copies that many bytes out as primitives and restarts the buffer.
 */
package com.quamelia.einstein.Comm.Serial;

import android.util.Log;

public class SerialDfuAccumulator implements Accumulator {

    private static final String TAG = "SerialDfuAccumulator";
    public static final int MAX_PACKET_SIZE = 256;

    Byte[] mIncoming;
    int mWritePos;
    int mMsgSize;   // expected size of received message

    public SerialDfuAccumulator() {
        Log.d(TAG, "constructor");
        mIncoming = new Byte [MAX_PACKET_SIZE];
        mWritePos = 0;
        mMsgSize = 0;
    }

    public boolean append(byte b) {
        if (mWritePos >= MAX_PACKET_SIZE) {
            Log.e(TAG, "Incoming exceeds max size!");
            mWritePos = 0;
        }
        mIncoming[mWritePos++] = b;
        // True once mWritePos reaches mMsgSize. With size 4, the fourth byte returns true; with
        // size 0, every byte does.
        return (mWritePos > mMsgSize-1);
    }

    public byte[] extract() {

        // copy everything from serial input
        Byte[] hex = new Byte[mMsgSize];
        System.arraycopy(
                mIncoming,               // src
                0,                       // srcPos (source starting position)
                hex,                      // dst
                0,                       // dstPos (destination starting position)
                mMsgSize);               // length

        mWritePos = 0;

        byte[] inBytes = new byte[mMsgSize];
        int i = 0;
        int j = 0;
        while (i < mMsgSize) {
            inBytes[j] = (byte) hex[i];
            i++;
            j++;
        }

        return inBytes;
    }

    public boolean isEmpty() {
        return mWritePos == 0;
    }

    public void setExpectedDfuResponseSize(int size) {
        // Changing the size does not reset mWritePos, so bytes already buffered count toward the
        // new size.
        if(mMsgSize != size) {
            Log.d(TAG, "setExpectedDfuResponseSize to " + size);
            mMsgSize = size;
        }
    }
}
