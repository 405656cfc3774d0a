/*
 * Builds an outgoing SET_UNITS message whose one-byte payload selects the unit system: 1 for
 * imperial and 0 for metric. toString gives the matching name for logs.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgTreadmillSetUnits implements NlsTransport {
    boolean mIsImperial;

    public MsgTreadmillSetUnits(boolean isImperial) {
        this.mIsImperial = isImperial;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.SET_UNITS);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        return 1;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        // Encodes the flag as 1 or 0, filling exactly the single byte that getSize reserves at
        // offset pos.
        BytesUtil.encodeAsUint8(buf, this.mIsImperial ? 1 : 0, pos);
    }

    public String toString() {
        if (this.mIsImperial) {
            return "IMPERIAL";
        }
        return "METRIC";
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.SET_UNITS;
    }
}
