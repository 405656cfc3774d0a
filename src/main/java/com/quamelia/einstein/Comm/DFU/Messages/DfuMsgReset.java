/*
 * Encodes the five-byte DFU system reset command: the id 0x120 low byte first, then one byte taken
 * from mDfu through BytesUtil.encodeAsUint8.
 */
package com.quamelia.einstein.Comm.DFU.Messages;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.DFU.DfuMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class DfuMsgReset implements ByteTransport {

    int mDfu;

    public DfuMsgReset(int dfu){
        mDfu = dfu;
    }


    @Override
    public int getRawId() {
        return DfuMessageIds.getInt(getMessageId());
    }

    @Override
    public int getSize() {
        return 5;
    }

    @Override
    public void setObjectBytes(byte[] destArray, int startPosition) {
        // The header written is 0x20, 0x01, 0x00, 0x00 at offsets 0 to 3. destArray needs
        // startPosition + 5 bytes.
        int currentPosition = startPosition;

        // encode the messageId
        destArray[currentPosition+3] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 24);
        destArray[currentPosition+2] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 16);
        destArray[currentPosition+1] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 8);
        destArray[currentPosition] = (byte) (DfuMessageIds.getInt(getMessageId()));
        currentPosition+=4;

        // mDfu fills offset 4, the last byte counted by getSize.
        BytesUtil.encodeAsUint8(destArray,mDfu,currentPosition);

    }

    @Override
    public DfuMessageIds getMessageId() {
        return DfuMessageIds.DFU_CMD_SYSTEM_RESET_ID;
    }
}
