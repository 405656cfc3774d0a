/*
 * Encodes a DFU flash upload chunk: a 4-byte id header, one length byte, then mLength payload
 * bytes, which is why getSize is mLength + 5.
 */
package com.quamelia.einstein.Comm.DFU.Messages;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.DFU.DfuMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

public class DfuMsgFlashUpload implements ByteTransport {
    byte[] mPayload;
    int mLength;

    public DfuMsgFlashUpload(byte payload[], int length){
        // The payload array reference is stored as given, so changes made to it before
        // setObjectBytes appear in the encoded bytes.
        mPayload = payload;
        mLength = length;
    }

    @Override
    public int getRawId() {
        return DfuMessageIds.getInt(getMessageId());
    }

    @Override
    public int getSize() {
        return mLength + 5;
    }

    @Override
    public void setObjectBytes(byte[] destArray, int startPosition) {
        int currentPosition = startPosition;

        // encode the messageId
        destArray[currentPosition+3] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 24);
        destArray[currentPosition+2] = (byte) (DfuMessageIds.getInt(getMessageId()) >> 16);
        // The second header byte is the id's byte 1 (0x00) plus mLength + 1. For example, mLength
        // 16 gives the header 0x20, 0x11, 0x00, 0x02.
        destArray[currentPosition+1] = (byte) ((DfuMessageIds.getInt(getMessageId()) >> 8) + (mLength + 1));
        destArray[currentPosition] = (byte) (DfuMessageIds.getInt(getMessageId()));
        currentPosition+=4;

        // encodeAsUint8 returns the count of bytes it wrote, which advances currentPosition past
        // the length byte and then past each payload byte.
        currentPosition+=BytesUtil.encodeAsUint8(destArray, mLength, currentPosition);

        // mPayload must have at least mLength elements, or this loop throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < mLength; i++) {
            currentPosition += BytesUtil.encodeAsUint8(destArray, mPayload[i], currentPosition);

        }
    }

    @Override
    public DfuMessageIds getMessageId() {
        return DfuMessageIds.DFU_CMD_FLASH_UPLOAD_ID;
    }

}
