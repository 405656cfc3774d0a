/*
 * Builds an outgoing message carrying one weight value, sent under the USER_DATA id from both
 * getRawId and getMessageId. setObjectBytes writes the value into the four bytes that getSize
 * reserves.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgTreadmillSetWeight implements NlsTransport {
    double mWeight;

    public MsgTreadmillSetWeight(double weight) {
        this.mWeight = weight;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.USER_DATA);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        return 4;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        // The double weight goes through encodeFloat, and a change here must keep getSize in step.
        BytesUtil.encodeFloat(buf, this.mWeight, pos);
    }

    public String toString() {
        return String.format("%f", Double.valueOf(this.mWeight));
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.USER_DATA;
    }
}
