package com.quamelia.einstein.Comm.Serial;

import com.quamelia.einstein.Comm.Layers.Layer2;
import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.RequestController;
import com.quamelia.einstein.Comm.iRequestController;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Request timing and ack parsing for serial requests. Ids come from Layer2 framing, and acks are
 * read from CONSOLE_ACK_NAK bytes.
 */
public class SerialRequestController extends RequestController implements iRequestController {

    private static final long SLEEP_PER_MESSAGE_MILLIS = 5L; // delay after each message
    private static final int ACKED_SEQ_ID_OFFSET = 3; // location in CONSOLE_ACK_NAK message that corresponds to acked sequence ID
    private static final int ACKED_CMD_MSG_ID_OFFSET = 2; // location in CONSOLE_ACK_NAK message that corresponds to acked message ID

    public SerialRequestController(RequestController.Observable observable, int minTimeoutMs, int maxTimeoutMs) {
        super(observable, minTimeoutMs, maxTimeoutMs);
    }

    @Override
    protected int calculateTimeoutMS(byte[] req) {
        // Adds 1 ms per request byte to the minimum. For a 20-byte request and a 100 ms minimum,
        // this gives 120 ms. The maximum is not applied here.
        return mMinTimeoutMs + req.length;  // take a shot in the dark
    }

    @Override
    @Deprecated
    public iRequestController createController(RequestController.Observable observable, int minTimeoutMs, int maxTimeoutMs) {
        return new SerialRequestController(observable,minTimeoutMs,maxTimeoutMs);
    }

    @Override
    protected int getAckedCmdOrMsgId(byte[] incoming) {
        // Byte 2 of the ack holds the id of the acknowledged command.
        return BytesUtil.decodeUint8(incoming, ACKED_CMD_MSG_ID_OFFSET);
    }

    @Override
    protected int getAckedSeqId(byte[] incoming) {
        // Byte 3 of the ack holds the acknowledged sequence id.
        return BytesUtil.decodeUint8(incoming, ACKED_SEQ_ID_OFFSET);
    }

    @Override
    protected String getCmdOrMsgIdName(int id) {
        // Uses the MessageIds enum name for the id.
        return MessageIds.fromInt(id).name();
    }


    @Override
    protected int getCmdOrMsgIdOfRequest(byte[] req) {
        return Layer2.getMsgId(req);
    }

    @Override
    protected int getSeqIdOfRequest(byte[] req) {
        return Layer2.getSeqId(req);
    }

    @Override
    protected void sleepPerMessageType(byte[] req) {
        // we should ignore req and simply do a very small amount of sleep
        try { Thread.sleep(SLEEP_PER_MESSAGE_MILLIS); } catch(Exception e) { e.printStackTrace(); }
    }

}
