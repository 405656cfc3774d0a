/*
 * Empty-payload message that carries only the ENTER_MFG_TEST_STATE id: getSize reports zero bytes
 * and setObjectBytes writes nothing.
 */
package com.quamelia.einstein.Console.MfgTest;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;

public class MsgEnterMfgMode implements NlsTransport {
    /**
     * Package-private, so only classes in this package can create it.
     */
    MsgEnterMfgMode() {
    }

    @Override
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.ENTER_MFG_TEST_STATE);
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
        return UcbMessageIds.ENTER_MFG_TEST_STATE;
    }
}
