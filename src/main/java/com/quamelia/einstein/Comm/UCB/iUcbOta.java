/*
 * Contract for an over-the-air transfer started from a file path and name. It hands out the next
 * NVRAM write message, tracks an in-transfer flag, and reacts to session-control messages,
 * acknowledgements and disconnects.
 */
package com.quamelia.einstein.Comm.UCB;

import com.quamelia.einstein.Comm.MsgBleAck;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgNvramLogicalWrite;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;

public interface iUcbOta {
    
    void execute(String filePath, String fileName);

    UcbMsgNvramLogicalWrite getNext();

    void handleOTASessionControl(UcbMsgOtaSessionControl msgOTASessC);

    void handleDisconnect();

    void clearIsInOTA();

    void setIsInOTA();

    boolean isInOTA();

    /**
     * Takes the acknowledgement packet as input to decide availability.
     */
    boolean isPacketAvailable(MsgBleAck ackPkt);
}
