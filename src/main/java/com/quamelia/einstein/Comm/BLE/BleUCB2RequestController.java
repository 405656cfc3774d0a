/*
 * Same controller as BleRequestController except that an acknowledgement carries the acked command
 * or message ID in byte 1 and the sequence ID in byte 2, one byte earlier.
 */
package com.quamelia.einstein.Comm.BLE;

import android.util.Log;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.RequestController;
import com.quamelia.einstein.Comm.iRequestController;
import com.quamelia.einstein.Util.BytesUtil;

/**
 *  BLE request controller
 */
class BleUCB2RequestController extends RequestController implements iRequestController {
    private final boolean DEBUG = false;
    private final String TAG = "BleRequestController";

    BleUCB2RequestController(Observable contextKey, int minTimeoutMs, int factorTimeoutMs) {
        super(contextKey, minTimeoutMs, factorTimeoutMs);
    }

    @Override
    protected int calculateTimeoutMS(byte[] txBuffer) {
        // Adds one millisecond per transmitted byte to the minimum, for example 500 plus a 12-byte
        // buffer gives 512 ms.
        return mMinTimeoutMs + txBuffer.length;
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public iRequestController createController(Observable contextKey, int minTimeoutMs, int factorTimeoutMs) {
        return new BleUCB2RequestController(contextKey, minTimeoutMs, factorTimeoutMs);
    }

    @Override
    protected int getAckedCmdOrMsgId(byte[] ackMsg) {
        // Masking with 0xff maps the signed byte to 0 to 255; an ack shorter than three bytes
        // throws.
        return ackMsg[1] & 0xff;
    }

    @Override
    protected int getAckedSeqId(byte[] ackMsg) {
        return ackMsg[2] & 0xff;
    }

    @Override
    protected String getCmdOrMsgIdName(int cmdOrMsgId) {
        return MessageIds.fromInt(cmdOrMsgId).name();
    }

    @Override
    protected int getCmdOrMsgIdOfRequest(byte[] txBuffer) {
        return BytesUtil.decodeUint8(txBuffer, 0);
    }

    @Override
    protected int getSeqIdOfRequest(byte[] txBuffer) {
        return BytesUtil.decodeUint8(txBuffer, 1);
    }

    @Override
    protected void sleepPerMessageType(byte [] txBuffer) {
        try {
            // Chooses the pause from the pending request's ID: 500 ms for a workout record
            // request, 25 ms for any other, blocking the calling thread.
            if (mPendingRequest.cmdOrMsgId == MessageIds.getByte(MessageIds.MSG_GET_WORKOUT_RECORD)) {
                Thread.sleep(500);
            } else {
                Thread.sleep(25);
            }
        } catch (Exception sleepEx) {
            // An interrupted sleep is logged and the shortened pause is accepted.
            Log.e(TAG, sleepEx.getMessage());
            sleepEx.printStackTrace();
        }
    }
}
