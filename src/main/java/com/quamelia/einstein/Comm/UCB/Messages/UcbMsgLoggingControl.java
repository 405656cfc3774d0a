/*
 * Outbound logging on/off command. getSize reports two bytes, written as an enable flag (1 or 0)
 * followed by the user id as one unsigned byte.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgLoggingControl implements NlsTransport
{

    boolean mIsEnabled;
    /**
     * Sent as a single byte, the second byte of the payload.
     */
    int mUserId;

    public UcbMsgLoggingControl( boolean isEnabled, int user )
    {
        mIsEnabled = isEnabled;
        mUserId = user;
    }

    public boolean isEnabled()
    {
        return mIsEnabled;
    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.LOGGING_CONTROL);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.LOGGING_CONTROL;
    }

    @Override
    public int getSize()
    {
        return  2;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        int index = offset;

        // The index advances by the count that encodeAsUint8 returns, which places the user id
        // right after the flag byte.
        index += BytesUtil.encodeAsUint8( bytes, mIsEnabled ? 1 : 0, offset );
        BytesUtil.encodeAsUint8( bytes, mUserId, index );
    }

    @Override
    public String toString()
    {
        return mIsEnabled ? "enable" : "disable";
    }
}
