/*
 * Carries one raw OTA session-control code as a single unsigned byte. It is either built from an
 * int to send or decoded from the first byte of received data.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgOtaSessionControl extends UcbMsg implements NlsTransport
{

    public int mRawOtaSessionControl;

    /**
     * Example: -1 is stored as 255, and 0x1FF is also stored as 255, so the value always fits the
     * one-byte encoding.
     */
    public UcbMsgOtaSessionControl( int otaSessionControl )
    {
        mRawOtaSessionControl = otaSessionControl & 0xff;  // keep only the low byte, unsigned
    }

    public UcbMsgOtaSessionControl( final byte[] data )
    {
        try
        {
            int index = 0;

            // If this read throws, the code stays at 0 and the inherited error field is set.
            mRawOtaSessionControl = (int)BytesUtil.decodeUint8( data, index++ );
        }
        catch (IndexOutOfBoundsException e)
        {
            error = UcbMsgErrors.INDEX_OUT_OF_BOUNDS;
        }

    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.OTA_SESSION_CONTROL);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.OTA_SESSION_CONTROL;
    }

    @Override
    public int getSize()
    {
        return  1;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        BytesUtil.encodeAsUint8( bytes, mRawOtaSessionControl, offset );
    }

    @Override
    public String toString()
    {
        return String.format( "%d", mRawOtaSessionControl );
    }
}
