/*
 * Builds an outgoing SET_LIFT message carrying one incline level as a float. getSize reserves the
 * bytes that setObjectBytes fills, and toString prints the level with six decimals through %f.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgTreadmillSetLift implements NlsTransport {
    float mInclineLevel;

    public MsgTreadmillSetLift(float inclineLevel) {
        this.mInclineLevel = inclineLevel;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.SET_LIFT);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        return 4;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        // Fills the four bytes that getSize reserves, starting at pos, so any change to the
        // encoding must keep getSize in step.
        BytesUtil.encodeFloat(buf, this.mInclineLevel, pos);
    }

    public String toString() {
        return String.format("%f", Float.valueOf(this.mInclineLevel));
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.SET_LIFT;
    }
}
