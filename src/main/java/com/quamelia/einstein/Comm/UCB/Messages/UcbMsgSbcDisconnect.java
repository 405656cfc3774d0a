/*
 * Outbound SBC disconnect message whose one-byte payload is the reason's explicit value: 0 for
 * REBOOT, 1 for UPGRADE.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgSbcDisconnect implements NlsTransport
{
    public enum Reason
    {
        REBOOT( 0 ),
        UPGRADE( 1 );

        /**
         * The codes are explicit rather than ordinals, so the wire value stays fixed if the
         * constants are reordered.
         */
        private final int mValue;

        Reason( int value )
        {
            mValue = value;
        }

        public int getValue()
        {
            return mValue;
        }
    }

    private Reason mReason;

    public UcbMsgSbcDisconnect( Reason reason )
    {
        mReason = reason;
    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.SBC_DISCONNECT);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.SBC_DISCONNECT;
    }

    @Override
    public int getSize()
    {
        return  1;
    }

    @Override
    public void setObjectBytes( byte[] buffer, int offset )
    {
        // Writes only the one byte that getSize reports.
        BytesUtil.encodeAsUint8( buffer, mReason.getValue(), offset );
    }
}
