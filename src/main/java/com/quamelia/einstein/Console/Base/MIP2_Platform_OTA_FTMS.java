/*
 * Extends the base OTA handler so that a validation pass also ends the session once the base class
 * has handled it.
 */
package com.quamelia.einstein.Console.Base;

import android.util.Log;

import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;

/**
 * FTMS OTA session callbacks
 */
public class MIP2_Platform_OTA_FTMS extends MIP2_Platform_OTA {

    @Override
    public void handleOTASessionControl(UcbMsgOtaSessionControl msg) {
        super.handleOTASessionControl(msg);
        if (mOtaApplyStatusCallback == null) {
            return;
        }
        UCB2_OtaSessionControl otaStatus = UCB2_OtaSessionControl.fromInt(msg.mRawOtaSessionControl);
        switch (otaStatus) {
            case OTA_SESSION_RESPONSE_VALIDATION_PASS:
                // The base class nulls this timer when it accepts a pass, so the session is
                // cleared only after completion and the reboot were sent.
                if(mOTAsessionApplyFailureEvent == null) {
                    Log.d(TAG,"Clearing isInOTA");
                    clearIsInOTA();
                }
                break;
        }
    }
}
