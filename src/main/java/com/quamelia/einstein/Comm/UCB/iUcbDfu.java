/*
 * Contract for an over-the-air firmware session: setting and clearing its in-progress flag, and
 * handling session-control messages and disconnects.
 */
package com.quamelia.einstein.Comm.UCB;

import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;

public interface iUcbDfu {
    
    void setIsInOTA();

    /**
     * The flag records whether the session ended in failure.
     */
    void clearIsInOTA(boolean failed);

    boolean isInOTA();

    void handleOTASessionControl(UcbMsgOtaSessionControl msgOTASessC);

    void handleDisconnect();

}
