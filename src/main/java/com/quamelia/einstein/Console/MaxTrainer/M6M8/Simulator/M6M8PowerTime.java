/*
 * Simulator form of the power-time message: power, rpm and resistance level packed into a 9-byte
 * payload. setObjectBytes writes the fields and the byte-array constructor reads them back in the
 * same order.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8.Simulator;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

class M6M8PowerTime implements NlsTransport {
    double power, rpm;
    int resistanceLevel;

    M6M8PowerTime() {
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_POWER_TIME);
    }

    @Override
    public int getSize() {
        // 9 bytes: two 4-byte floats and one byte for resistance.
        return 9;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int position) {
        // power and rpm are held as doubles but sent as floats, so values round to float precision
        // on the wire.
        position += BytesUtil.encodeFloat(bytes, (float)power, position);
        position += BytesUtil.encodeFloat(bytes, (float)rpm, position);
        position += BytesUtil.encodeAsUint8(bytes, resistanceLevel, position);
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_POWER_TIME;
    }

    /**
     * Field order here must match setObjectBytes: power at offset 0, rpm at 4, resistance at 8.
     */
    M6M8PowerTime(byte[] bytes) {
        int position = 0;

        power = BytesUtil.decodeFloat(bytes, position);
        position += 4;
        rpm = BytesUtil.decodeFloat(bytes, position);
        position += 4;
        resistanceLevel = BytesUtil.decodeUint8(bytes, position);
    }

}
