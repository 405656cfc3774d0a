/*
 * Outbound-only console reset command whose payload is the reboot parameter, written as a 4-byte
 * unsigned integer at the given offset. It does not extend UcbMsg, so it has neither a decoding
 * constructor nor an error field.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgConsoleReboot implements NlsTransport
{

    int mRebootParam;

    public UcbMsgConsoleReboot( int rebootParam )
    {
        mRebootParam = rebootParam;
    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.RESET_CONSOLE);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.RESET_CONSOLE;
    }

    @Override
    public int getSize()
    {
        return  4;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        BytesUtil.encodeAsUint32( bytes, mRebootParam, offset );
    }

    @Override
    public String toString()
    {
        // Returns empty text, so the reboot parameter never shows up in this message's text form.
        return "";
    }
}
