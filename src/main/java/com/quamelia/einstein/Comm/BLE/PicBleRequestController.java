/*
 * Adapts the generic RequestController to PIC packets over BLE by telling it where the sequence
 * and command IDs sit. In a request they are at offsets 1 and 4, matching Request's layout; in an
 * acknowledgement they are at offsets 0 and 1.
 */
package com.quamelia.einstein.Comm.BLE;

import android.util.Log;

import com.quamelia.einstein.Comm.RequestController;
import com.quamelia.einstein.Comm.iRequestController;

public class PicBleRequestController extends RequestController implements iRequestController
{
    private final String TAG = "PicBleRequestController";

    public PicBleRequestController(Observable manager, int minTimeoutMS, int maxAttempts)
    {
        super(manager, minTimeoutMS, maxAttempts);
    }

    @Override
    protected int getSeqIdOfRequest(byte[] requestMessage)
    {
        // The byte cast sign-extends. Sequence IDs from Request stay within 0-127, and acks are
        // read the same way, so both sides compare equal for any byte.
        int seq = (byte) requestMessage[1];
        return seq;
    }

    @Override
    protected int getCmdOrMsgIdOfRequest(byte[] requestMessage)
    {
        int cmd = (byte) requestMessage[4];
        return cmd;
    }

    @Override
    public int getAckedSeqId(byte[] ackMessage)
    {
        int seq = (byte) ackMessage[0];
        return seq;
    }

    @Override
    public int getAckedCmdOrMsgId(byte[] ackMessage)
    {
        int cmd = (byte) ackMessage[1];
        return cmd;
    }

    @Override
    public int calculateTimeoutMS(byte[] requestMessage)
    {
        // Timeout grows by one per request byte; a minimum of 100 and a 7-byte request give 107.
        return mMinTimeoutMs + requestMessage.length;
    }

    @Override
    public iRequestController createController(Observable manager, int minTimeoutMS, int maxAttempts)
    {
        return new PicBleRequestController(manager, minTimeoutMS, maxAttempts);
    }

    @Override
    public String getCmdOrMsgIdName(int cmdOrMsgIdOfRequest)
    {
        // No names are supplied, so callers get null.
        return null;
    }

    /**
     * Allows override so subclasses can sleep if they process some message types more slowly,
     * as an example.
     */
    @Override
    public void sleepPerMessageType(byte[] data)
    {
        try
        {
            // Every message waits 25 ms regardless of type; if the thread is interrupted, the
            // exception is logged and the wait ends early.
            Thread.sleep(25);
        } catch (Exception e)
        {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }
}
