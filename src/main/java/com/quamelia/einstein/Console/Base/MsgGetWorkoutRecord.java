/*
 * Builds a five-byte request payload of a user id byte followed by a four-byte record identifier.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgGetWorkoutRecord implements NlsTransport {
	byte userId;
	int uuid;

    public MsgGetWorkoutRecord(int userId, int uuid) {
        // The cast keeps only the low eight bits, so a user id of 257 is stored as 1.
        this.userId = (byte)userId;
        this.uuid = uuid;
    }
	
	@Override
	public MessageIds getMessageId() {
		return MessageIds.MSG_GET_WORKOUT_RECORD;
	}

	@Override
	public byte getRawId() {
		return MessageIds.getByte(MessageIds.MSG_GET_WORKOUT_RECORD);
	}

	@Override
	public int getSize() {
		// One byte for the user id plus four for uuid, matching the two encodes in setObjectBytes.
		return 5;
	}

	@Override
	public void setObjectBytes(byte[] buffer, int offset) {
        offset += BytesUtil.encodeAsUint8(buffer, this.userId, offset);
        offset += BytesUtil.encodeAsUint32(buffer, this.uuid, offset);
	}

}
