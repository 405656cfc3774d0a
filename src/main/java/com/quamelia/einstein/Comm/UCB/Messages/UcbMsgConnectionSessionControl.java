/*
 * Carries one BLE session-control value in either direction: one constructor wraps a value to
 * send, and the other decodes the first byte of a received payload. For sending, getSize reports
 * one byte and setObjectBytes writes the value's byte form at the given offset.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Console.Base.BleConnectSessionControl;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgConnectionSessionControl extends UcbMsg implements NlsTransport
{

    public BleConnectSessionControl mBleConnectSessionControl;

    public UcbMsgConnectionSessionControl( BleConnectSessionControl ctrl )
    {
        mBleConnectSessionControl = ctrl;
    }

    public UcbMsgConnectionSessionControl( final byte[] data )
    {
        // If the first byte cannot be read, the catch sets the inherited error field and
        // mBleConnectSessionControl stays null.
        try
        {
            mBleConnectSessionControl = BleConnectSessionControl.fromInt( BytesUtil.decodeUint8( data, 0 ) );
        }
        catch (IndexOutOfBoundsException e)
        {
            error = UcbMsgErrors.INDEX_OUT_OF_BOUNDS;
        }

    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.CONNECT_SESSION_CNTRL);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.CONNECT_SESSION_CNTRL;
    }

    @Override
    public int getSize()
    {
        return  1;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        // Writes exactly the one byte that getSize reports.
        BytesUtil.encodeAsUint8( bytes, BleConnectSessionControl.getByte( mBleConnectSessionControl ), offset );
    }

    @Override
    public String toString()
    {
        return mBleConnectSessionControl.name();
    }
}
