/*
 * Abstract base for stream notifications that fixes the message id to STREAM_NTFCN from the UCB id
 * set and derives the raw id from it. Subclasses supply the text form, the size and the
 * serialization.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsg;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;

abstract public class StreamNotification extends UcbMsg implements NlsTransport {

    @Override
    abstract public String toString();

    @Override
    public byte getRawId() {
        // Uses UcbMessageIds rather than MessageIds, matching the return type of the overridden
        // getMessageId.
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.STREAM_NTFCN;
    }

    @Override
    public abstract int getSize();

    @Override
    public abstract void setObjectBytes(byte[] buffer, int offset);

}
