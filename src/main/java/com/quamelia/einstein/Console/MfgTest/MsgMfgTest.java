/*
 * Encodes and decodes a manufacturing-test command made of an intent code, a test name and an
 * optional text message. On the wire it is one intent byte, one name-length byte, the name, one
 * byte flagging whether a message is present, a two-byte message length, then the message.
 * getSize, setObjectBytes and the byte-array constructor all follow that order.
 */
package com.quamelia.einstein.Console.MfgTest;

import android.util.Log;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

public class MsgMfgTest implements NlsTransport {
    /**
     * Codes 0 to 5 go on the wire as the first payload byte. fromInt throws on any other value, so
     * a bad first byte aborts decoding.
     */
    public enum Intent {
        START(0),
        CANCEL(1),
        PASS(2),
        FAIL(3),
        STATUS(4),
        USER_CONFIRM(5);

        private final int inputType;

        private Intent(int type) {
            this.inputType = type;
        }

        public static Intent fromInt(int input) {
            for (Intent val : values()) {
                if (val.inputType == input) {
                    return val;
                }
            }
            throw new RuntimeException("Received invalid input: " + input);
        }

        public static int getRaw(Intent action) {
            return action.inputType;
        }
    }

    public Intent mIntent;
    public String mTestName;
    public String mMsg;
    private boolean mIsStringIcluded;
    private int mStringSize;

    /**
     * A null msg leaves the flag false, the length zero and mMsg null, so only the five fixed
     * bytes and the name are sent.
     */
    public MsgMfgTest(Intent intent, String testName, String msg /*optional null*/) {
        mIntent = intent;
        mTestName = testName;
        mIsStringIcluded = false;
        mStringSize = 0;

        if (msg != null) {
            mIsStringIcluded = true;
            mStringSize = msg.length();
            mMsg = msg;
        }
        Log.e("MsgMfgTest", "Message created: " + mIntent.toString() + ", " + mTestName + ", " + mIsStringIcluded + ", " + mStringSize);
    }

    public MsgMfgTest(byte[] data) {
        int iterator = 0;

        mIntent = Intent.fromInt(BytesUtil.decodeUint8(data, iterator));
        iterator += 1;

        int count = BytesUtil.decodeUint8(data, iterator);
        iterator += 1;
        mTestName = new String(Arrays.copyOfRange(data, iterator, iterator + count));
        iterator += count;

        // Any nonzero flag byte counts as present. When the flag is zero, the length is still read
        // but mMsg stays null.
        mIsStringIcluded = BytesUtil.decodeUint8(data, iterator) != 0 ? true : false;
        iterator += 1;

        mStringSize = BytesUtil.decodeUint16(data, iterator);
        iterator += 2;

        if (mIsStringIcluded) {
            mMsg = new String(Arrays.copyOfRange(data, iterator, iterator + mStringSize));
        }
        Log.e("MsgMfgTest", "Message created from object bytes: " + mIntent.toString() + ", " + mTestName + ", " + mIsStringIcluded + ", " + mStringSize);
    }

    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.MFG_TEST);
    }

    @Override
    public int getSize() {

        // Five fixed bytes: intent, name length, flag and the two-byte message length. For
        // example, name "FAN" with no message gives 5 + 3 = 8.
        int size = 5 + mTestName.length();
        if (mMsg != null) {
            size += mMsg.length();
        }
        return size;
    }

    @Override
    public void setObjectBytes(byte[] data, int offset) {
        Log.e("MsgMfgTest","Setting object bytes: " + this.toString());
        // Each encode call returns a count that is added to offset. The caller must supply an
        // array with at least getSize bytes free from offset.
        offset += BytesUtil.encodeAsUint8(data, Intent.getRaw(mIntent), offset);
        offset += BytesUtil.encodeAsUint8(data, mTestName.length(), offset);
        for(char c : mTestName.toCharArray())
       {
           offset += BytesUtil.encodeAsUint8(data, c, offset);
       }

        offset += BytesUtil.encodeAsUint8(data, mIsStringIcluded ? 0x01 : 0x00, offset);

        // mStringSize was set from msg.length() at construction, so the length field agrees with
        // the number of characters written below.
        offset += BytesUtil.encodeAsUint16(data, mStringSize, offset);
        if (mMsg != null) {
            for (char c : mMsg.toCharArray()) {
                offset += BytesUtil.encodeAsUint8(data, c, offset);
            }
        }
    }


    /**
     * Used in the log line above; the message column appears only when mMsg is set.
     */
    public String toString(){
            StringBuilder sb =  new StringBuilder();
            if(mMsg == null){
                sb.append(mTestName  + "      " + mIntent + "\n");
            } else {
                sb.append(mTestName  + "      " + mIntent + "      " + mMsg + "\n");
            }
            return sb.toString();
        }


    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.MFG_TEST;
    }
}
