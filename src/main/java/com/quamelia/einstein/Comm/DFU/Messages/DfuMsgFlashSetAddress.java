/*
 * Encodes an 8-byte DFU message that sets the flash address. It writes the 4-byte id header low
 * byte first, then the address through BytesUtil.encodeAsUint32. getSize tells the caller how much
 * room to reserve.
 */
package com.quamelia.einstein.Comm.DFU.Messages;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.DFU.DfuMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class DfuMsgFlashSetAddress implements ByteTransport{
    int mFlashAddr;

    public DfuMsgFlashSetAddress(int address) {
        mFlashAddr = address;
    }

    @Override
    public int getRawId() {
        return DfuMessageIds.getInt(getMessageId());
    }

    @Override
    public int getSize() {
        return 8;
    }

    @Override
    public void setObjectBytes(byte[] destArray, int startPosition) {

        // The id 0x1000420 is written as 0x20, 0x04, 0x00, 0x01 at offsets 0 to 3. destArray must
        // hold at least startPosition + 8 bytes.
        int currentPosition = startPosition;

        // encode the messageId
        destArray[currentPosition+3] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 24);
        destArray[currentPosition+2] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 16);
        destArray[currentPosition+1] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 8);
        destArray[currentPosition] = (byte) (DfuMessageIds.getInt(getMessageId()));
        currentPosition+=4;

        // The address fills offsets 4 to 7, which ends the message.
        BytesUtil.encodeAsUint32(destArray,mFlashAddr,currentPosition);

    }

    @Override
    public DfuMessageIds getMessageId() {
        return DfuMessageIds.DFU_CMD_FLASH_SET_ADDRESS_ID;
    }
}
