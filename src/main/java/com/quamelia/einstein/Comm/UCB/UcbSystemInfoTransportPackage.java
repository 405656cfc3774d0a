/*
 * Supplies a fixed four-byte body for the MSG_GET_SYSTEM_INFO request, written by
 * BytesUtil.encodeAsUint32 at the offset the caller passes; the raw id comes from
 * MessageIds.getByte.
 */
package com.quamelia.einstein.Comm.UCB;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

class UcbSystemInfoTransportPackage implements NlsTransport {
    private static final int PACKAGE_SIZE = 4;

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_GET_SYSTEM_INFO;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(this.getMessageId());
    }

    @Override
    public int getSize() {
        return PACKAGE_SIZE;
    }

    @Override
    public void setObjectBytes(byte[] payloadData, int offset) {
        BytesUtil.encodeAsUint32(payloadData, 0, offset);
    }
}
