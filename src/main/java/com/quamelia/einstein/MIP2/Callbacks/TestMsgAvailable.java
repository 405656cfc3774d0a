/*
 * Receives one manufacturing test message as a MsgMfgTest.
 */
package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.Console.MfgTest.MsgMfgTest;

public interface TestMsgAvailable {
    void onTestMsgAvailable(MsgMfgTest testMsg);
}
