/*
 * Requests one user's data; the payload is the user index written as a single uint8, so getSize
 * returns 1 and setObjectBytes writes only that byte at offset.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Requests the user data for the given user index.
 */

public class MsgGetUserInfo  implements NlsTransport{
    /**
     * Index given to the constructor, sent unchanged.
     */
    int userIndex;

    public MsgGetUserInfo(int userIndex) {
        this.userIndex = userIndex;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_GET_USER_DATA);
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {
        BytesUtil.encodeAsUint8(bytes, userIndex, offset);
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_GET_USER_DATA;
    }
}
