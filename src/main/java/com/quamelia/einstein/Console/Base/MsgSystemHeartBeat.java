/*
 * Parses a received payload of three length-prefixed strings into public fields and substitutes
 * the shared NONE text when a length is zero or the data runs short. Unlike the other messages
 * here, it only decodes and does not implement NlsTransport.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

public  class MsgSystemHeartBeat {
	public	String mStr0;
	public	String mStr1;
	public	String mStr2;
	public	static String NONE = "None";
	
    public MsgSystemHeartBeat(byte[] data) {
    	int offset = 0;
		int len = readLength(data, offset);
        offset += 2;
        // Each string is a uint16 length followed by its bytes; the last byte is dropped
        mStr0 = readString(data, offset, len);
        offset += len;
        len = readLength(data, offset);
        offset += 2;
        mStr1 = readString(data, offset, len);
        offset += len;
        len = readLength(data, offset);
        offset += 2;
        mStr2 = readString(data, offset, len);
    }	

    /**
     * Returns 0 when fewer than two bytes remain, which readString turns into NONE, so truncated
     * data gives NONE instead of an exception.
     */
    private static int readLength(byte[] data, int offset) {
        if (offset < 0 || offset + 2 > data.length) {
            return 0;
        }
        return BytesUtil.decodeUint16(data, offset);
    }

    private static String readString(byte[] data, int offset, int len) {
        if (len <= 0) {
            return NONE; // None
        }
        // Keeps len minus 1 bytes, clipped to the array end; with offset 2 and len 4 it copies
        // indices 2 to 4, and an offset past the data makes offset greater than end, which returns
        // NONE.
        int end = Math.min(offset + len - 1, data.length);
        if (offset > end) {
            return NONE; // None
        }
        return new String(Arrays.copyOfRange(data, offset, end));
    }
}
