/*
 * Error log request with no payload: getSize is 0, setObjectBytes writes nothing, and the
 * byte-array constructor ignores its argument, so a decoded message equals a new one.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;

/**
 * This class is sent to the Equipment asking for the error log.
 */

public class MsgGetErrorLog implements NlsTransport {


    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_GET_ERROR_LOG);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_GET_ERROR_LOG;
    }

    public MsgGetErrorLog() {
    }

    public MsgGetErrorLog(byte[] bytes) {
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {

    }
}
