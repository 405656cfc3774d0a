/*
 * Reset request with a 4-byte payload holding the reboot parameter as a uint32; the OTA session
 * sends it with 0 once the console reports validation passed.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Util.BytesUtil;

public class MsgConsoleReboot implements NlsTransport {
    int mRebootParam;   //reboot parameter, encoded as a uint32.

    public MsgConsoleReboot(int rebootParam) {
        mRebootParam = rebootParam;
    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_RESET_REQUEST);
    }

    @Override
    public int getSize() {
        return 4;
    }

    @Override
    public void setObjectBytes(byte[] bytes, int offset) {
        // Writes exactly the 4 bytes that getSize reports, starting at offset.
        BytesUtil.encodeAsUint32(bytes, mRebootParam, offset);
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_RESET_REQUEST;
    }
}
