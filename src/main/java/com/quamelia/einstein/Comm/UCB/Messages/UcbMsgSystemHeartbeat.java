/*
 * Decodes a received heartbeat into the firmware state named by its first payload byte. The
 * no-argument constructor gives an empty message for sending, which has zero size and writes no
 * bytes.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgSystemHeartbeat extends UcbMsg implements NlsTransport
{
    /**
     * Decoding maps a byte to a constant by position, so this order is the wire mapping: 0 is
     * BOOTING_FAIL_SAFE, 9 is WORKOUT and 12 is SBC_DISCONNECTED. Reordering or inserting a
     * constant shifts every later value.
     */
    public enum FirmwareState
    {
        BOOTING_FAIL_SAFE,
        POWER_ON_0,
        POWER_ON_1,
        POWER_ON_2,
        UPDATES,
        TRANSITION_STATE_0,
        MFG,
        OTA,
        SELECTION,
        WORKOUT,
        SLEEP,
        RESET,
        SBC_DISCONNECTED
    }

    public FirmwareState mFirmwareState;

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
        return UcbMessageIds.SYSTEM_HEART_BEAT;
    }

    /**
     * Constructor for sending packets
     */
    public UcbMsgSystemHeartbeat()
    {

    }

    static FirmwareState byteToFirmwareState(int stateByte)
    {
        // A byte of 13 or more indexes past the 13 constants and throws
        // ArrayIndexOutOfBoundsException, a kind of IndexOutOfBoundsException. The receiving
        // constructor catches it, sets error to 2 and leaves mFirmwareState null.
        return FirmwareState.values()[stateByte];
    }

    /**
     * Constructor for receives packets
     */
    public UcbMsgSystemHeartbeat(byte[] payload)
    {
        try
        {
            mFirmwareState = byteToFirmwareState(BytesUtil.decodeUint8(payload, 0));
        }
        catch (IndexOutOfBoundsException e)
        {
            error = 2;
        }
    }
}
