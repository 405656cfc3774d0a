/*
 * Carries a single resistance target, written as one byte when sent and read from the first byte
 * of received data.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgSetResistance implements NlsTransport {
	int resistance;

    public MsgSetResistance(int resistance) {
        this.resistance = resistance;
    }

    public MsgSetResistance(byte[] data) {
        this.resistance = BytesUtil.decodeUint8(data, 0);
    }

	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_RES_SET_TARGET;
	}

	@Override
	public byte getRawId() {
		return MessageIds.getByte(MessageIds.MSG_RES_SET_TARGET);
	}

	@Override
	public int getSize() {
		return 1;
	}

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
        // The value occupies one byte, so only values from 0 to 255 fit.
        BytesUtil.encodeAsUint8(buffer, this.resistance, offset);
	}

}
