/*
 * Encodes a single user id byte as the payload of the workout-record UUID-list request.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgGetWorkoutRecordUUIDList implements NlsTransport {
	private int userId;
	
	public MsgGetWorkoutRecordUUIDList(int userId) {
		this.userId = userId;
	}

	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_GET_WORKOUT_RECORD_UUID_LIST;
	}

	@Override
	public byte getRawId() {
		return MessageIds.getByte(MessageIds.MSG_GET_WORKOUT_RECORD_UUID_LIST);
	}

	@Override
	public int getSize() {
		return 1;
	}

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
		// Writes the one byte that getSize reports; the returned count is not needed because
		// nothing follows it.
		BytesUtil.encodeAsUint8(buffer, this.userId, offset);
	}

}
