/*
 * Decodes a received list of workout record identifiers: a user index byte, a 16-bit count, and
 * then four-byte ids, each turned into a string key made of the given address, the user index and
 * the id value.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;

public class MsgWorkoutRecordUUIDList implements NlsTransport {
	public int mUserIndex;		//Which user
	public int mLength;			//Number of UUID's
	public ArrayList<String> mUUIDlist; //Array list of UUIDs

    public MsgWorkoutRecordUUIDList(byte[] data, String macAddr) {
        mUserIndex = BytesUtil.decodeUint8(data, 0);
        mLength = BytesUtil.decodeUint16(data, 0+1);
        mUUIDlist = new ArrayList<String>();
        // Starts after the three-byte header and reads four bytes at a time while they fit, so the
        // number of entries comes from the data length, not from mLength; with 11 bytes it reads
        // ids at 3 and 7 and skips any partial tail.
        for(int i = 0 +3; i + 4 <= data.length; i += 4){
            // For macAddr X, user 2 and id 1000, the entry is X_2_1000.
            String uuid = macAddr + "_" + mUserIndex + "_" + BytesUtil.decodeUint32(data, i);
            mUUIDlist.add(uuid);
        }
    }
    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_WORKOUT_RECORD_UUID_LIST;
    }
    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_WORKOUT_RECORD_UUID_LIST);
    }
    @Override
    public int getSize() {
        return 1;
    }
    @Override
    public void setObjectBytes(byte[] buffer, int offset) {

    }
}
