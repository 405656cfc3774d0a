/*
 * Stateless message whose meaning lies entirely in its user-interaction message id; setObjectBytes
 * leaves the buffer unchanged.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;

/**
 * Message telling the console that interaction with the tablet has occurred.
 */
public class MsgUserInteraction implements NlsTransport {
    public MsgUserInteraction() {
        super();
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_USER_INTERACTION;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_USER_INTERACTION);
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public void setObjectBytes(byte[] buffer, int offset) {
    }
}
