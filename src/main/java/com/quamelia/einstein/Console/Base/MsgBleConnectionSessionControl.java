/*
 * Carries one BleConnectSessionControl value as the 1-byte payload of the BLE connect session
 * control message: the enum constructor builds it for sending, setObjectBytes writes the value's
 * byte at the given offset, and the byte-array constructor decodes a received payload.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgBleConnectionSessionControl implements NlsTransport {
    public BleConnectSessionControl mBleConnectSessionControl;

    public MsgBleConnectionSessionControl(BleConnectSessionControl ctl) {
        mBleConnectSessionControl = ctl;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_BLE_CONNECT_SESSION_CNTRL);
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {
        BytesUtil.encodeAsUint8(bytes, BleConnectSessionControl.getByte(mBleConnectSessionControl), offset);
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_BLE_CONNECT_SESSION_CNTRL;
    }

    /**
     * Decodes from index 0 only, ignoring later bytes, matching the 1-byte size used when
     * encoding.
     */
    public MsgBleConnectionSessionControl(byte[] bytes) {
        mBleConnectSessionControl = BleConnectSessionControl.fromInt(
                BytesUtil.decodeUint8(bytes, 0));
    }
}
