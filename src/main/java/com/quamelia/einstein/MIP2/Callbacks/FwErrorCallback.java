package com.quamelia.einstein.MIP2.Callbacks;

/**
 * All fields of the firmware message are passed as-is; the line number refers to firmware source.
 */
public interface FwErrorCallback {
    /**
     * Called when NLS sends a firmware error message
     *
     * @param module Firmware module that issued the error
     * @param errorLevel Error level
     * @param errorCode Firmware error code
     * @param sourceLineNum Firmware source code line of error
     * @param message Text content of error
     */
    void onFwMsg(
        int module, int errorLevel, int errorCode, int sourceLineNum, String message
    );
}
