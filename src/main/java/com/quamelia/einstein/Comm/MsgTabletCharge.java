/*
 * Encodes a tablet charge message under the MSG_TABLET_CHARGE id. The payload is a one-byte charge
 * request followed by a two-byte current draw, three bytes in all, matching getSize.
 */
package com.quamelia.einstein.Comm;

import com.quamelia.einstein.Util.BytesUtil;

/**
 * Represents a serial data packet with a tablet charge request
 *
 */
public class MsgTabletCharge implements NlsTransport
{
    private int mCharge;
    private int mCurrentDraw;

    public MsgTabletCharge(int chargeRequest, int currentDraw)
    {
        mCharge = chargeRequest;
        mCurrentDraw = currentDraw;
    }

    @Override
    public byte getRawId()
    {
        return MessageIds.getByte(MessageIds.MSG_TABLET_CHARGE);
    }

    @Override
    public int getSize() {
        return 3;
    }

    @Override
    public void setObjectBytes(byte[] messageBuffer, int locationIndex)
    {
        locationIndex += BytesUtil.encodeAsUint8(messageBuffer, mCharge, locationIndex);
        // The index advances by the count encodeAsUint8 returns, so the 16-bit current draw is
        // written directly after the charge byte.
        BytesUtil.encodeAsUint16(messageBuffer, mCurrentDraw, locationIndex);

    }

    @Override
    public MessageIds getMessageId()
    {
        return MessageIds.MSG_TABLET_CHARGE;
    }
}
