/*
 * Builds an outgoing SET_EMULATION message whose payload is one byte: 1 when emulation is enabled
 * and 0 otherwise. getRawId and getMessageId give the id, getSize gives the bytes to reserve, and
 * setObjectBytes writes the flag at the given offset.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgTreadmillEmulation implements NlsTransport {
    boolean mIsEnabled;

    public MsgTreadmillEmulation(boolean is_enabled) {
        this.mIsEnabled = is_enabled;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.SET_EMULATION);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        // Must match the single byte that setObjectBytes writes at pos.
        return 1;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        BytesUtil.encodeAsUint8(buf, mIsEnabled ? 1 : 0, pos);
    }

    public String toString() {
        if (this.mIsEnabled) {
            return "enable";
        }
        return "disable";
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.SET_EMULATION;
    }
}
