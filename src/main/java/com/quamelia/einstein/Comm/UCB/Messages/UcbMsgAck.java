/*
 * Carries an acknowledgement of two bytes: the acknowledged message id and a sequence number. The
 * byte constructor decodes the same two bytes from a received buffer.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbMsgAck implements NlsTransport {
    UcbMessageIds mAckedMessage;
    int mSequenceID;

    public UcbMsgAck(UcbMessageIds messageID, int sequenceID) {
        this.mSequenceID = sequenceID;
        this.mAckedMessage = messageID;
    }

    public UcbMessageIds getAckedMessage() {
        return this.mAckedMessage;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        // getMessageId returns the acknowledged id, so the raw id sent is that message's id and
        // not a separate acknowledgement id.
        return UcbMessageIds.getByte(getMessageId());
    }

    public int getSequenceID() {
        return this.mSequenceID;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        return 2;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        BytesUtil.encodeAsUint8(buf, UcbMessageIds.getByte(this.mAckedMessage), pos);
        BytesUtil.encodeAsUint8(buf, this.mSequenceID, pos + 1);
    }

    public String toString() {
        return String.format("seqId: %d ackedMsg: %s \n", Integer.valueOf(this.mSequenceID), this.mAckedMessage.name());
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return this.mAckedMessage;
    }

    public UcbMsgAck(byte[] buf) {
        this.mAckedMessage = null;
        // Scans every id for the one whose byte equals buf[0]; if none matches, mAckedMessage
        // stays null.
        for (UcbMessageIds id : UcbMessageIds.values()) {
            if (UcbMessageIds.getByte(id) == buf[0]) {
                this.mAckedMessage = id;
                break;
            }
        }
        // Masking reads the byte as unsigned, so 0xFF gives 255 rather than -1.
        this.mSequenceID = buf[1] & 0xFF;
    }
}
