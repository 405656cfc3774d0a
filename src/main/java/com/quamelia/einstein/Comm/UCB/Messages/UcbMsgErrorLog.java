/*
 * Error-log message with an empty payload: getSize is zero and setObjectBytes writes nothing, so
 * the message id alone identifies it.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;

public class UcbMsgErrorLog implements NlsTransport
{

    public UcbMsgErrorLog()
    {

    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.ERROR_LOG);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.ERROR_LOG;
    }

    @Override
    public int getSize()
    {
        return  0;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
    }

    /**
     * Incoming data is ignored; receiving this message id is the whole message.
     */
    public UcbMsgErrorLog( final byte[] data )
    {
    }
}
