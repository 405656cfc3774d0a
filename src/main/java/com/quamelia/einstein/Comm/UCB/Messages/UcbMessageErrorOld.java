/*
 * Encodes and decodes MSG_ERROR messages. Each is a subsystem byte, a 32-bit text length, the text
 * at one byte per character, a level byte, a 32-bit timestamp and a 16-bit system state.
 * setObjectBytes lays these out in that order and getSize counts the same bytes. The byte
 * constructor finds the trailing fixed fields by counting back from the end of the buffer and
 * reports failures through the error flag inherited from UcbMsg.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

public class UcbMessageErrorOld extends UcbMsg implements NlsTransport {
    public int level;
    private String errorMsg;
    public int subsystem;
    public int systemstate;
    public int timestamp;

    public UcbMessageErrorOld(int subsystem, String errorMsg, int level, int timestamp, int systemstate) {
        this.subsystem = subsystem;
        this.errorMsg = errorMsg;
        this.level = level;
        this.timestamp = timestamp;
        this.systemstate = systemstate;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.MSG_ERROR);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        // Message length plus the 4-byte length field plus 8 more bytes for subsystem, level,
        // timestamp and system state. An empty message still takes its single zero byte.
        int msgLen = getErrorMsg().isEmpty() ? 1 : getErrorMsg().length();
        return msgLen + 4 + 8;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        BytesUtil.encodeAsUint8(buf, this.subsystem, pos);
        // The length field holds the real text length, which is 0 for an empty message even though
        // one zero byte follows.
        BytesUtil.encodeAsUint32(buf, getErrorMsg().length(), pos + 1);
        int writePos = pos + 5;
        if (this.errorMsg.isEmpty()) {
            // an empty message is sent as a single zero byte
            BytesUtil.encodeAsUint8(buf, 0, writePos);
            writePos++;
        } else {
            // Each char takes one byte, matching the per-character count in getSize.
            for (char ch : this.errorMsg.toCharArray()) {
                BytesUtil.encodeAsUint8(buf, ch, writePos);
                writePos++;
            }
        }
        // For "Hi" at pos 0, the level lands at 7, the timestamp at 8 to 11 and the system state
        // at 12 and 13, giving the 14 bytes that getSize returns.
        BytesUtil.encodeAsUint8(buf, this.level, writePos);
        BytesUtil.encodeAsUint32(buf, this.timestamp, writePos + 1);
        BytesUtil.encodeAsUint16(buf, this.systemstate, writePos + 5);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.MSG_ERROR;
    }

    public UcbMessageErrorOld(byte[] buf) {
        try {
            this.subsystem = BytesUtil.decodeUint8(buf, 0);
            // The length field is skipped. The text is taken from offset 5 up to the last 7 bytes,
            // which hold the level, timestamp and system state.
            BytesUtil.decodeUint32(buf, 1);
            this.errorMsg = new String(Arrays.copyOfRange(buf, 5, buf.length - 7));
            this.level = BytesUtil.decodeUint8(buf, buf.length - 7);
            this.timestamp = BytesUtil.decodeUint32(buf, buf.length - 6);
            this.systemstate = BytesUtil.decodeUint16(buf, buf.length - 2);
        } catch (IndexOutOfBoundsException x) {
            this.error = 1;
        }
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public int getLevel() {
        return this.level;
    }

    public int getSubsystem() {
        return this.subsystem;
    }

    public int getSystemstate() {
        return this.systemstate;
    }

    public int getTimestamp() {
        return this.timestamp;
    }
}
