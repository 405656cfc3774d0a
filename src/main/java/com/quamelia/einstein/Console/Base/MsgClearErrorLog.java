/*
 * Request to clear the error log with an empty payload: getSize is 0 and setObjectBytes writes
 * nothing, so only the message id goes out; the byte-array constructor ignores its input.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;

/**
 * This Message is Sent to the Equipment to Clear Error log.
 */

class MsgClearErrorLog implements NlsTransport {

    public MsgClearErrorLog() {
    }

    public MsgClearErrorLog(byte[] bytes) {
    }

    // EMPTY PAYLOAD
    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_ERRLOG_CLEAR);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_ERRLOG_CLEAR;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {

    }
}
