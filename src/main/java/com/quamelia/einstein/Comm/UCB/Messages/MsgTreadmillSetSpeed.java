/*
 * Builds an outgoing SET_SPEED message carrying one speed value. The transport takes the id from
 * getRawId or getMessageId, reserves getSize bytes and has setObjectBytes write the value at the
 * given offset.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgTreadmillSetSpeed implements NlsTransport {
    double mSpeedInMph;

    public MsgTreadmillSetSpeed(double speedMph) {
        this.mSpeedInMph = speedMph;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.SET_SPEED);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        return 4;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        // The double speed is passed to encodeFloat, to match the four-byte size that getSize
        // reports.
        BytesUtil.encodeFloat(buf, this.mSpeedInMph, pos);
    }

    public String toString() {
        return String.format("%f", Double.valueOf(this.mSpeedInMph));
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.SET_SPEED;
    }
}
