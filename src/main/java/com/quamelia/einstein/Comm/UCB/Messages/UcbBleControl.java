/*
 * Builds BLE_CONTROL messages that carry one command code and, for the NAME command, a device name
 * of up to 18 characters. The int constructor makes a command with no name, and the String
 * constructor makes a NAME command and sets mSize. The byte constructor reads back only the
 * command. Both getSize and setObjectBytes depend on mSize, the count of name characters that
 * follow the two header bytes.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class UcbBleControl implements NlsTransport {
    public static final int BLE_RSVD = 0;
    public static final int CONFIGURE_PROFILES = 10;
    public static final int DECREASE_RND_CADENCE = 17;
    public static final int DECREASE_RND_POWER = 15;
    public static final int DECREASE_RND_SPEED = 19;
    public static final int DISABLE_CONNECTABLE_STATE = 9;
    public static final int DISCONNECT = 5;
    public static final int ENABLE_CONNECTABLE_STATE = 8;
    public static final int ENABLE_CROSS_TRAINER = 3;
    public static final int ENABLE_CYCLING = 1;
    public static final int ENABLE_TREADMILL = 2;
    public static final int FORGET_PROFILES = 11;
    public static final int INCREASE_RND_CADENCE = 16;
    public static final int INCREASE_RND_POWER = 14;
    public static final int INCREASE_RND_SPEED = 18;
    public static final int NAME = 20;
    public static final int START_ADVERTISING = 6;
    public static final int START_RND = 12;
    public static final int STOP_ADVERTISING = 7;
    public static final int STOP_RND = 13;
    public int mBleCommand;
    public String mName;
    /**
     * Count of name characters sent; it is 0 for every command built without a name.
     */
    public int mSize;

    public UcbBleControl(int compactBleCommand) {
        this.mBleCommand = compactBleCommand;
        this.mSize = 0;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.BLE_CONTROL);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        // Command byte and length byte plus mSize name bytes, so a name of "Bike" gives 4 + 2 = 6.
        return this.mSize + 2;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        // Positions are chained from the return values of encodeAsUint8, which puts the length
        // byte after the command and the name after the length.
        int sizePos = pos + BytesUtil.encodeAsUint8(buf, this.mBleCommand, pos);
        int namePos = sizePos + BytesUtil.encodeAsUint8(buf, this.mSize, sizePos);
        if (this.mSize > 0) {
            // only the first mSize characters fit in the message
            for (char ch : this.mName.substring(0, this.mSize).toCharArray()) {
                BytesUtil.encodeAsUint8(buf, ch, namePos);
                namePos++;
            }
        }
    }

    public String toString() {
        return String.format("%d", Integer.valueOf(this.mBleCommand));
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.BLE_CONTROL;
    }

    public UcbBleControl(String e_CrownDeviceName) {
        this.mBleCommand = NAME;
        // Names of 18 characters or more are cut to 18, so a 25-character name sends only its
        // first 18 characters.
        if (e_CrownDeviceName.length() >= 18) {
            this.mSize = 18;
        } else {
            this.mSize = e_CrownDeviceName.length();
        }
        this.mName = e_CrownDeviceName;
    }

    public UcbBleControl(byte[] buf) {
        // Only the command byte is read, so mSize stays 0 and mName stays null.
        this.mBleCommand = BytesUtil.decodeUint8(buf, 0);
    }
}
