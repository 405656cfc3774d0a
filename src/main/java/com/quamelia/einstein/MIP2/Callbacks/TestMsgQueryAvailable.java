/*
 * Receives a manufacturing test query result as MsgQueryMfgTests.
 */
package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.Console.MfgTest.MsgQueryMfgTests;

public interface TestMsgQueryAvailable {
    void onTestMsgQueryAvailable(MsgQueryMfgTests msgQueryTest);
}
