package com.quamelia.einstein.Comm;

import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Represents a serial data packet with acknowledged or not acknowledge message meant for serial pre-UCB packets.
 *
 * int messageId should be more than one byte to conform to UCB message structure and not need to
 * exist in different MessageAck classes.
 */
public class MessageAckNack implements NlsTransport
{
    /**
     * Holds the one-byte id of the message being acknowledged, from either the pre-UCB or the UCB
     * enum.
     */
    int mMessageId;
    boolean mAckNack;

    public MessageAckNack(MessageIds id, boolean ackNack)
    {
        mMessageId = MessageIds.getByte(id);
        mAckNack = ackNack;
    }

    public MessageIds getAckedMessage()
    {
        // Throws if the stored id came from a UCB id that has no pre-UCB equivalent.
        return MessageIds.fromInt(mMessageId);
    }


    @Override
    public byte getRawId()
    {
        // The message type is always the serial ACK, whatever message is being acknowledged.
        return MessageIds.getByte(MessageIds.MSG_SERIAL_ACK);
    }

    @Override
    public int getSize()
    {
        // One byte for the acked message id plus one byte for the ack/nack flag.
        return 2;
    }

    @Override
    public void setObjectBytes(byte[] messageBuffer, int locationIndex)
    {
        // Layout: acked id at locationIndex, then 1 for ack or 0 for nack at locationIndex+1.
        locationIndex += BytesUtil.encodeAsUint8(messageBuffer, mMessageId, locationIndex);
        BytesUtil.encodeAsUint8(messageBuffer, mAckNack == true ? 1 : 0, locationIndex);
    }

    @Override
    public MessageIds getMessageId()
    {
        return MessageIds.MSG_SERIAL_ACK;
    }

    public MessageAckNack(UcbMessageIds id, boolean ackNack) {
        mMessageId = UcbMessageIds.getByte(id);
        mAckNack = ackNack;
    }
}
