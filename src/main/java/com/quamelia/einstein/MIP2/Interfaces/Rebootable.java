/*
 * Lets a console be reset, or told that a disconnect is intended and why.
 */
package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgSbcDisconnect;

public interface Rebootable
{
    void intendDisconnectConsole(UcbMsgSbcDisconnect.Reason disconnectReason);

    void resetConsole();
}
