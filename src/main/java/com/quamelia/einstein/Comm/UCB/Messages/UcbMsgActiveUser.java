/*
 * Carries the active user id as a single byte, and getSize reports that one byte. setObjectBytes
 * writes it for sending, and the byte constructor reads it back from offset 0, so both directions
 * use the same layout.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgActiveUser extends UcbMsg implements NlsTransport {
    int mUserId;

    public UcbMsgActiveUser(int newUserId) {
        this.mUserId = newUserId;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        return 1;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        BytesUtil.encodeAsUint8(buf, this.mUserId, pos);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.ACTIVE_USER;
    }

    public UcbMsgActiveUser(byte[] buf) {
        // Reads only the first byte and ignores any bytes after it.
        this.mUserId = BytesUtil.decodeUint8(buf, 0);
    }
}
