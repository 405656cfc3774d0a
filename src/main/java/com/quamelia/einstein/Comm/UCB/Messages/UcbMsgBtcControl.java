/*
 * Sends a single-byte BTC_CONTROL command and decodes the longer reply. A reply holds the command
 * byte, a 32-bit text length, that many text bytes, a 32-bit data length and that many data bytes,
 * with each data byte kept as one Integer in mData. For READ_PAIRED_DEV_REC the data is also
 * rendered into text lines. An IndexOutOfBoundsException while decoding sets error to 1, and
 * fields not yet reached stay unset.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class UcbMsgBtcControl extends UcbMsg implements NlsTransport {
    public static final int DISCONNECT = 4;
    public static final int DUMP_CONFIG = 9;
    public static final int FORCE_CONFIG = 7;
    public static final int GET_FULL_VERSION = 12;
    public static final int LINK_LAST_DEVICE = 14;
    public static final int PAIRING_DISABLE = 1;
    public static final int PAIRING_ENABLE = 0;
    public static final int POWER_OFF = 5;
    public static final int PWR_BTN_PRESS = 2;
    public static final int PWR_BTN_RELEASE = 3;
    public static final int READ_BD_ADDR = 11;
    public static final int READ_LINKED_DEV_NAME = 6;
    public static final int READ_NAME = 10;
    public static final int READ_PAIRED_DEV_REC = 15;
    public static final int RESET_CONFIG = 8;
    public static final int RESET_EEPROM_DEFAULTS = 13;
    private int mBtcCommand;
    private int mDataLength;
    public ArrayList<Integer> mData;
    private int mStringLen;
    public String mText;

    public UcbMsgBtcControl(int command) {
        this.mBtcCommand = command;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.BTC_CONTROL);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        // Outgoing messages carry only the command byte; mText and mData are filled only by the
        // decoding constructor.
        return 1;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        BytesUtil.encodeAsUint8(buf, this.mBtcCommand, pos);
    }

    public String toString() {
        return String.format("%d", Integer.valueOf(this.mBtcCommand));
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.BTC_CONTROL;
    }

    public UcbMsgBtcControl(byte[] buf) {
        try {
            int pos = 0 + 1;
            this.mBtcCommand = BytesUtil.decodeUint8(buf, 0);
            this.mStringLen = BytesUtil.decodeUint32(buf, pos);
            int readPos = pos + 4;
            if (this.mStringLen > 0) {
                // The text is the next mStringLen bytes, and the cursor advances past them.
                this.mText = new String(Arrays.copyOfRange(buf, readPos, readPos + this.mStringLen));
                readPos += this.mStringLen;
            } else {
                // A length of 0 leaves mText empty, so any paired-record lines are appended to an
                // empty string.
                this.mText = new String();
            }
            // With no text the data length starts at offset 5; with a 3-byte text it starts at 8.
            this.mDataLength = BytesUtil.decodeUint32(buf, readPos);
            int dataPos = readPos + 4;
            this.mData = new ArrayList<>();
            for (int i = 0; i < this.mDataLength; i++) {
                this.mData.add(Integer.valueOf(BytesUtil.decodeUint8(buf, dataPos)));
                dataPos++;
            }
            if (this.mBtcCommand == READ_PAIRED_DEV_REC) {
                // Records are read backwards in groups of 7. With 14 data bytes, i is 13 and then
                // 6. Each line prints six address bytes from data[i] down to data[i-5], followed
                // by the priority from data[i-6].
                for (int i = this.mDataLength - 1; i >= 0; i -= 7) {
                    this.mText += String.format("%02X:%02X:%02X:%02X:%02X:%02X - priority: %02X\n", this.mData.get(i), this.mData.get(i - 1), this.mData.get(i - 2), this.mData.get(i - 3), this.mData.get(i - 4), this.mData.get(i - 5), this.mData.get(i - 6));
                }
            }
        } catch (IndexOutOfBoundsException x) {
            this.error = 1;
        }
    }
}
