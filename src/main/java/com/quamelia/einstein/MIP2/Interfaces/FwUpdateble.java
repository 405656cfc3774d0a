package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;

/**
 * Defines an interface for updating firmware via OTA update.
 */
public interface FwUpdateble {

    /**
     *  Begins an OTA update of the machine.
     *  The container of the machine should monitor the otaApplyStatusCallback to determine completion.
     *
     * @param pathName Absolute path name to the file on disk.
     */
    void OTABegin(String pathName, OtaApplyStatusCallback otaApplyStatusCallback);

    /**
     * Cancels pending OTA operation.
     */
    void cancelOTA();


}
