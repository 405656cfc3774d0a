/*
 * Decodes a received user interaction. Byte 0 gives the interaction type through
 * UserInteractionType.fromInt, and a float starting at byte 1 gives its value. As a send message
 * it has zero size and writes nothing.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.MIP2.Constants.UserInteractionType;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgUserInteraction extends UcbMsg implements NlsTransport
{
    public UserInteractionType interactionType;
    public float value;
    /**
     * Declaring error here hides the inherited field, so a decode failure in the constructor sets
     * this one rather than the superclass's.
     */
    int error = 0;

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override
    public int getSize()
    {
        return 0;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset)
    {
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.USER_INTERACTION;
    }

    /**
     * Constructor for receiving packets
     */
    public UcbMsgUserInteraction(byte[] payload)
    {
        try
        {
            int type = BytesUtil.decodeUint8(payload, 0);
            interactionType = UserInteractionType.fromInt(type);
            value = BytesUtil.decodeFloat(payload, 1);
        }
        catch (IndexOutOfBoundsException e)
        {
            // If only byte 0 is present, interactionType is already set while value stays 0.
            error = 2;
        }
    }
}
