/*
 * Adapts the shared request controller to a framing where a request holds its command or message
 * ID in byte 0 and its sequence ID in byte 1, and an acknowledgement holds them in bytes 2 and 3.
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
class BleRequestController extends RequestController implements iRequestController {
    private final boolean DEBUG = false;
    private final String TAG = "BleRequestController";

    BleRequestController(Observable contextKey, int minTimeoutMs, int factorTimeoutMs) {
        super(contextKey, minTimeoutMs, factorTimeoutMs);
    }

    @Override
    protected int calculateTimeoutMS(byte[] txBuffer) {
        // The timeout grows by one millisecond per transmitted byte, for example a minimum of 1000
        // and a 20-byte buffer give 1020 ms.
        return mMinTimeoutMs + txBuffer.length;
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public iRequestController createController(Observable contextKey, int minTimeoutMs, int factorTimeoutMs) {
        return new BleRequestController(contextKey, minTimeoutMs, factorTimeoutMs);
    }

    @Override
    protected int getAckedCmdOrMsgId(byte[] ackMsg) {
        // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 reads as 255; an ack
        // shorter than four bytes throws.
        return ackMsg[2] & 0xff;
    }

    @Override
    protected int getAckedSeqId(byte[] ackMsg) {
        return ackMsg[3] & 0xff;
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
            // The pause depends on the pending request's ID, not on txBuffer: 500 ms after a
            // workout record request, 25 ms otherwise, blocking the calling thread.
            if (mPendingRequest.cmdOrMsgId == MessageIds.getByte(MessageIds.MSG_GET_WORKOUT_RECORD)) {
                Thread.sleep(500);
            } else {
                Thread.sleep(25);
            }
        } catch (Exception sleepEx) {
            // An interrupted sleep is only logged, so the pause is cut short and sending goes on.
            Log.e(TAG, sleepEx.getMessage());
            sleepEx.printStackTrace();
        }
    }
}
