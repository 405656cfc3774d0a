/*
 * Builds an outgoing manufacturing test message from an intent byte, a test type byte, a
 * string-present flag and a 16-bit length, followed by one byte per character of an optional text.
 * The byte-array constructor only logs an error, so useful instances come from the value
 * constructor. getSize and setObjectBytes must follow the same layout.
 */
package com.quamelia.einstein.Console.Base;

import android.util.Log;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgMfgTest implements NlsTransport {		
	public int mIntent;					// MFG_TEST_INTENT_s
	public int mTestType;				// MFG_TEST_TYPE_s
	public String mMsg;
	
	private boolean mIsStringIcluded;
	private int mStringSize;
	
	/**
	 * A null msg leaves the flag false, the length zero and mMsg null, so only the five header
	 * bytes are counted and written.
	 */
	public MsgMfgTest(int intent, int testType, String msg) {
		mIntent = intent;
		mTestType = testType;
		mIsStringIcluded = false;
		mStringSize = 0;
		
		if (msg != null) {
			mIsStringIcluded = true;
			mStringSize = msg.length();
			mMsg = msg;
		}
	}

    /**
     * Nothing is decoded from data, so the fields keep their Java defaults of zero, false and
     * null.
     */
    public MsgMfgTest(byte[] data) {
        Log.e("msgMfgTest", "!!!! ERROR !!!"); // Transmit only!
    }

	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_MFG_TEST;
	}

	@Override
	public byte getRawId() {
		return MessageIds.getByte(MessageIds.MSG_MFG_TEST);
	}

	@Override
	public int getSize() {   // 1:intent + 1:testType + 1:bool + 2:length + data
			if (mMsg != null) {
				// For "abc" this gives 5 + 3 = 8, the same as the 8 bytes setObjectBytes
				// writes.
				return 5 + mMsg.length();
			} else {
				return 5;
			}
   }

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
		offset += BytesUtil.encodeAsUint8(buffer, mIntent, offset);
		offset += BytesUtil.encodeAsUint8(buffer, mTestType, offset);
		offset += BytesUtil.encodeAsUint8(buffer, mIsStringIcluded ? 1 : 0, offset);
		offset += BytesUtil.encodeAsUint16(buffer, mStringSize, offset);
		
        if (mMsg != null) {
        	// Each char becomes one byte, which is why both the length field and getSize use the
        	// character count.
        	for(char c : mMsg.toCharArray()) {
        		offset += BytesUtil.encodeAsUint8(buffer, c, offset);
        	}       	
        }				
	}	

}
