package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgStreamingControl implements NlsTransport {
	boolean mIsEnabled;

    public MsgStreamingControl(boolean enabled) {
        mIsEnabled = enabled;
    }
	
	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_STREAMING_CONTROL;
	}

	@Override
	public byte getRawId() {
		// Derived from getMessageId so that the raw id and the enum id cannot disagree.
		return MessageIds.getByte(getMessageId());
	}

	@Override
	public int getSize() {
		return 1;
	}

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
        // true is written as 1 and false as 0 in the single payload byte.
        BytesUtil.encodeAsUint8(buffer, (mIsEnabled ? 1 : 0), offset);
	}    
}
