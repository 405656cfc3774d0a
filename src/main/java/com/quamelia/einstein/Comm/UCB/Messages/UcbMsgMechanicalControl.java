/*
 * Outbound command that sets one machine control to a float value, encoded as the control's
 * ordinal byte followed by the value, five bytes in all.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgMechanicalControl implements NlsTransport
{
    /**
     * The wire codes are the ordinals, RESISTANCE 0 through FAN 4, so reordering or inserting
     * constants changes what the device receives.
     */
    public enum MechanicalControl
    {
        RESISTANCE,
        SPEED,
        INCLINE,
        LATERAL_WIDTH,
        FAN
    }

    public MechanicalControl controlType;
    public float value;

    public UcbMsgMechanicalControl( MechanicalControl param, float val )
    {
        controlType = param;
        value = val;
    }

    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte( UcbMessageIds.MECHANICAL_CONTROL);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.MECHANICAL_CONTROL;
    }

    @Override
    public int getSize()
    {
        return  5;
    }

    @Override
    public void setObjectBytes( byte[] bytes, int offset)
    {
        int index = offset;

        index += BytesUtil.encodeAsUint8( bytes, controlType.ordinal(), offset );
        // The float fills the remaining four of getSize's five bytes, directly after the control
        // byte.
        BytesUtil.encodeFloat( bytes, value, index );
    }

    @Override
    public String toString()
    {
        return String.format( "%s  %f", controlType.name(), value );
    }
}
