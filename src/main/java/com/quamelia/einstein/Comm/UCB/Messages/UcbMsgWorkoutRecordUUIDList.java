/*
 * Turns a received list of workout-record epochs into UUID strings of the form
 * username_userIndex_epoch. The username comes from the caller, because the payload carries only
 * the user index and the epochs. toString prints the index, the count and each UUID on its own
 * line.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;

public class UcbMsgWorkoutRecordUUIDList extends UcbMsg implements NlsTransport
{
    public int mUserIndex;
    public int mLength;
    public ArrayList<String> mUUIDlist;
    /**
     <workout_record_uuid> ::=
     <user_index> <uuid_list>

     <uuid_list> ::= uint16<count> array<uint32<epoch>>
     */
    @Override
    public byte getRawId()
    {
        return UcbMessageIds.getByte(getMessageId());
    }

    @Override
    public int getSize()
    {
        return 1;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset)
    {
    }

    @Override
    public UcbMessageIds getMessageId()
    {
        return UcbMessageIds.WORKOUT_RECORD_UUID_LIST;
    }


    @Override
    public String toString()
    {
        StringBuilder lines = new StringBuilder();

        lines.append(String.format("UserIndex: %d", mUserIndex));
        lines.append(System.lineSeparator());
        lines.append(String.format("UUID Count: %d", mLength));
        lines.append(System.lineSeparator());
        for(String uuid: mUUIDlist) {
            lines.append(String.format("%s", uuid));
            lines.append(System.lineSeparator());
        }

        return lines.toString();
    }

    public UcbMsgWorkoutRecordUUIDList()
    {

    }

    public UcbMsgWorkoutRecordUUIDList(byte[] data, String username)
    {
        mUserIndex = BytesUtil.decodeUint8(data, 0);

        // mLength is kept only for display; the loop below is bounded by the array length, not by
        // this count.
        mLength = BytesUtil.decodeUint16(data, 1);

        mUUIDlist = new ArrayList<>();

        // Epochs are read four bytes at a time from byte 3 to the end of data, so 11 bytes give
        // two epochs, at bytes 3 and 7. This constructor catches nothing, so any decoding
        // exception reaches the caller.
        for (int i = 3; i < data.length; i += 4)
        {
            int uuidEpoch = (int)BytesUtil.decodeUint32(data, i);

            // With username "runner", index 2 and epoch 12345, this adds "runner_2_12345".
            mUUIDlist.add(username + "_" + mUserIndex + "_" + uuidEpoch);
        }
    }
}
