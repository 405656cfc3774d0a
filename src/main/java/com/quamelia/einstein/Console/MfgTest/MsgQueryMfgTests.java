/*
 * Reply listing the available manufacturing tests. The byte-array constructor walks the payload
 * record by record, building an MfgTest for each, until the data is used up.
 */
package com.quamelia.einstein.Console.MfgTest;

import android.util.Log;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MsgQueryMfgTests implements NlsTransport {
    private final String TAG = "MsgQueryMfgTests";
    public ArrayList<MfgTest> mTests;

    public MsgQueryMfgTests(ArrayList<MfgTest> tests) {
        mTests = tests;
    }

    /**
     * Each record is four flag bytes, a step-count byte, a two-byte name length, the name and one
     * trailing byte. For example, name "FAN" takes 5 + 2 + 3 + 1 = 11 bytes.
     */
    public MsgQueryMfgTests(byte[] data) {
        mTests = new ArrayList<>();
        int iterator = 0;
        // The bound is checked only at the start of each record, so each record must be complete.
        while (iterator < data.length) {
            Log.e(TAG, "Index = " + iterator + ", Value = " + BytesUtil.decodeUint8(data, iterator));
            boolean userFeedbackRequired = BytesUtil.decodeUint8(data, iterator++) == 0 ? false : true;
            boolean scrollingText = BytesUtil.decodeUint8(data, iterator++) == 0 ? false : true;
            boolean externalSensorRequired = BytesUtil.decodeUint8(data, iterator++) == 0 ? false : true;
            boolean sbcTest = BytesUtil.decodeUint8(data, iterator++) == 0 ? false : true;
            int numSteps = BytesUtil.decodeUint8(data, iterator++);
            // The post-increment here and the increment on the next line together step over both
            // bytes of the length field.
            int nameLength = BytesUtil.decodeUint16(data, iterator++);
            iterator += 1; // Dummy
            String testName = new String(Arrays.copyOfRange(data, iterator, iterator + nameLength));
            iterator += nameLength;
            iterator += 1; // Dummy
            Log.e(TAG, testName + "," + Boolean.toString(userFeedbackRequired) + "," + Boolean.toString(scrollingText) + "," + Integer.toString(nameLength) + "," + testName);
            mTests.add(new MfgTest(userFeedbackRequired, scrollingText, testName, numSteps, externalSensorRequired, sbcTest));
        }
    }

    /**
     * Leaves mTests null.
     */
    public MsgQueryMfgTests() {
    }

    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.MFG_TEST_QUERY);
    }

    @Override
    public int getSize() {
        return 6;
    }

    @Override
    public void setObjectBytes(byte[] data, int offset) {

    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.MFG_TEST_QUERY;
    }
}
