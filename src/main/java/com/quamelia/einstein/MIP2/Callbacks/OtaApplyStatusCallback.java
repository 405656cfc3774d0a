package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.Constants.NlsOTAApplyStatus;

/**
 * Status, progress and error code arrive together in one report, so read them together rather than
 * one by one.
 */
public interface OtaApplyStatusCallback {
    /**
     * Called when OTA status has been received
     *
     * @param otaStatus NLS-defined status of MIP2 communications during firmware update
     * @param progress OTA progress
     * @param errorCode Any errors encountered
     */
    void onOTAApplyStatus(NlsOTAApplyStatus otaStatus, double progress, int errorCode);
}
