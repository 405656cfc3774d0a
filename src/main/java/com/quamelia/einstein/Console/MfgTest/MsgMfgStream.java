/*
 * Incoming manufacturing stream message, decoded from a byte payload into mStreamData. It has no
 * outgoing encoding: getSize returns zero and setObjectBytes writes nothing.
 */
package com.quamelia.einstein.Console.MfgTest;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

public class MsgMfgStream implements NlsTransport {
    public String mStreamData;

    public MsgMfgStream(byte[] data) {
        int iterator = 0;

        // Length-prefixed string: one length byte followed by the characters
        int count = BytesUtil.decodeUint8(data, iterator);
        iterator += 1;

        // The count is unsigned, 0 to 255. A count that runs past the array end is zero-padded by
        // copyOfRange, and the bytes become chars through the platform default charset.
        mStreamData = new String(Arrays.copyOfRange(data, iterator, iterator + count));
    }

    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.MFG_STREAM);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public void setObjectBytes(byte[] data, int offset) {

    }

    @Override
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.MFG_STREAM;
    }
}
