/*
 * Encodes the four-byte DFU message that ends a flash upload. It carries only the id 0x3000020,
 * low byte first, and has no payload.
 */
package com.quamelia.einstein.Comm.DFU.Messages;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.DFU.DfuMessageIds;

public class DfuMsgFlashUploadFinish implements ByteTransport {

    @Override
    public int getRawId() {
        return DfuMessageIds.getInt(getMessageId());
    }

    @Override
    public int getSize() {
        // Four bytes is the header alone, which matches what setObjectBytes writes.
        return 4;
    }

    @Override
    public void setObjectBytes(byte[] destArray, int startPosition) {
        // The header written is 0x20, 0x00, 0x00, 0x03 at offsets 0 to 3. The position is not
        // advanced because nothing follows.
        int currentPosition = startPosition;

        // encode the messageId
        destArray[currentPosition+3] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 24);
        destArray[currentPosition+2] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 16);
        destArray[currentPosition+1] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 8);
        destArray[currentPosition] = (byte) (DfuMessageIds.getInt(getMessageId()));

    }

    @Override
    public DfuMessageIds getMessageId() {
        return DfuMessageIds.DFU_CMD_FLASH_UPLOAD_FINISH_ID;
    }
}
