/*
 * Same one-byte session-control pattern for OTA, but the value is kept as a raw int rather than an
 * enum, so the OTA session code converts it with UCB2_OtaSessionControl.getByte before sending and
 * fromInt after receiving.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgBleOtaSessionControl implements NlsTransport {
    public int mRawOtaSessionControl;

    public MsgBleOtaSessionControl(int value) {
        mRawOtaSessionControl = value;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_BLE_OTA_SESSION_CONTROL);
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {
        BytesUtil.encodeAsUint8(bytes, mRawOtaSessionControl, offset);
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_BLE_OTA_SESSION_CONTROL;
    }

    /**
     * Decodes the single control byte from index 0.
     */
    public MsgBleOtaSessionControl(byte[] bytes) {
        mRawOtaSessionControl = BytesUtil.decodeUint8(bytes, 0);
    }
}
