/*
 * Carries a pre-UCB acknowledgement: the id of the message being acknowledged and a sequence id,
 * one byte each. It is built either from both values or by decoding a two-byte buffer. In both
 * cases it reports MSG_SERIAL_ACK as its own id.
 */
package com.quamelia.einstein.Comm;

import com.quamelia.einstein.Util.BytesUtil;

/**
 * Represents a serial data packet with a acknowledged message meant for pre-UCB messages.
 *
 */
public class MsgBleAck implements NlsTransport
{
    int mSequenceID;
    MessageIds mAckedMessage;


    public MsgBleAck(MessageIds messageId, int sequenceId)
    {
        mSequenceID = sequenceId;
        mAckedMessage = messageId;
    }


    public MessageIds getAckedMessage()
    {
        return mAckedMessage;
    }


    @Override
    public byte getRawId()
    {
        return MessageIds.getByte(getMessageId());
    }


    public int getSequenceID()
    {
        return mSequenceID;
    }


    @Override
    public int getSize()
    {
        return 2;
    }


    @Override
    public void setObjectBytes(byte[] messageBuffer, int locationIndex)
    {
        // Unlike the other transports, this method reads from the buffer instead of writing to it:
        // the first byte goes through MessageIds.fromInt, which throws on an unknown id, and the
        // second becomes the sequence id.
        mAckedMessage = MessageIds.fromInt(BytesUtil.decodeUint8(messageBuffer, locationIndex));
        locationIndex++;
        mSequenceID = BytesUtil.decodeUint8(messageBuffer, locationIndex);
    }


    @Override
    public String toString()
    {
        return String.format("seqId: %d ackedMsg: %s \n", mSequenceID, mAckedMessage.name());
    }


    @Override
    public MessageIds getMessageId()
    {
        return MessageIds.MSG_SERIAL_ACK;
    }


    /**
     * The buffer must hold the acknowledgement object bytes starting at index 0, at least two of
     * them, with the packet header and CRC already stripped.
     */
    public MsgBleAck(byte[] messageBuffer)
    {
        mAckedMessage = null;
        setObjectBytes(messageBuffer, 0);
    }
}
