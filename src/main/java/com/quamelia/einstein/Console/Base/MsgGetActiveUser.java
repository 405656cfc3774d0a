package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;

/**
 * When this message is sent to the machine, it requests the active user Index..
 * This message has no data payload.
 */

class MsgGetActiveUser implements NlsTransport {

    public MsgGetActiveUser() {
    }

    public MsgGetActiveUser(byte[] bytes) {
    }

    // EMPTY PAYLOAD
    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_GET_ACTIVE_USER);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_GET_ACTIVE_USER;
    }

    /**
     * Nothing is written because getSize reports zero bytes.
     */
    @Override
    public void setObjectBytes(byte[] bytes, int offset) {

    }
}
