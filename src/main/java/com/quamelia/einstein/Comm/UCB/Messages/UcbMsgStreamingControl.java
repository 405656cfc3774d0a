/*
 * Outbound streaming on/off command made of two flag bytes: regular streaming at the offset and
 * MFG streaming in the next byte, each 1 or 0.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgStreamingControl implements NlsTransport
{
    boolean mIsEnabled;
    boolean mIsMFGEnabled;

    /**
     * The MFG flag defaults to off, so this constructor encodes as {1, 0} when enabled and {0, 0}
     * when not.
     */
    public UcbMsgStreamingControl( boolean isEnabled )
    {
        mIsEnabled = isEnabled;
        mIsMFGEnabled = false;
    }

    public UcbMsgStreamingControl( boolean isEnabled, boolean isMFGEnabled )
    {
        mIsEnabled = isEnabled;
        mIsMFGEnabled = isMFGEnabled;
    }

    @Override
    public byte getRawId()
    {
        // The raw id is derived from getMessageId, so the two cannot disagree.
        return UcbMessageIds.getByte( getMessageId() );
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.STREAMING_CONTROL;
    }

    @Override
    public int getSize()
    {
        return  2;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        BytesUtil.encodeAsUint8( bytes, mIsEnabled ? 1 : 0, offset );
        BytesUtil.encodeAsUint8( bytes, mIsMFGEnabled ? 1 : 0, offset + 1 );
    }

    @Override
    public String toString()
    {
        return String.format( "reg: %b  mfg: %b", mIsEnabled, mIsMFGEnabled );
    }
}
