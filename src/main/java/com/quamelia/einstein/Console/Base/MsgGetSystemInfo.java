package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

/**
 * Requests the system info from the machine.
 * The payload is a 4-byte value, always sent as 0.
 */

public class MsgGetSystemInfo implements NlsTransport {

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_GET_SYSTEM_INFO);
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {
        // Writes zero as a uint32, filling the four bytes getSize reports.
        BytesUtil.encodeAsUint32(bytes, 0, offset);
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_GET_SYSTEM_INFO;
    }


}
