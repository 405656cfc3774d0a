package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Asks for one workout record, sent as a user id byte followed by a uint32 epoch, 5 bytes in all.
 */
public class UcbMsgWorkoutRecord extends UcbMsg implements NlsTransport
{
    byte userId;
    int uuidEpoch;


    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override
    public int getSize()
    {
        return 5;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset)
    {
        int used = 0;

        used += BytesUtil.encodeAsUint8(bytes, userId, offset);
        offset += used;

        BytesUtil.encodeAsUint32(bytes, uuidEpoch, offset);
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.WORKOUT_RECORD;
    }

    public UcbMsgWorkoutRecord(int userId, String recordUUID)
    {
        // The record UUID must look like name_index_epoch, and the name may hold
        // underscores; fewer parts throw an exception, and a part that is not a number throws
        // NumberFormatException. Only the epoch is kept.
        String[] parts = recordUUID.split("_");
        String username = parts[0];
        int index = Integer.parseInt(parts[parts.length - 2]);
        int epoch = Integer.parseInt(parts[parts.length - 1]);

        // User ids above 255 wrap when cast to a byte.
        this.userId = (byte)userId;
        uuidEpoch = epoch;

    }
}
