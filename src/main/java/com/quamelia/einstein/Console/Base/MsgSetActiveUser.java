/*
 * Package-private message that holds one user id, written as a single byte and read back from the
 * first byte of received data.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

class MsgSetActiveUser implements NlsTransport {
	int mUserId;

    public MsgSetActiveUser(int userId) {
        mUserId = userId;
    }

    public MsgSetActiveUser(byte[] data) {
        // Only the first byte of data is read, mirroring the single byte that setObjectBytes
        // writes.
        mUserId = BytesUtil.decodeUint8(data, 0);
    }

	/**
	 * The raw id is derived from getMessageId, so changing the id there updates both methods.
	 */
	@Override
	public byte getRawId() {
		return MessageIds.getByte(getMessageId());
	}

	@Override
	public int getSize() {
		return 1;
	}

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
        BytesUtil.encodeAsUint8(buffer, this.mUserId, offset);
	}

	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_USER_IDX_CHANGE;
	}
}
