package com.quamelia.einstein.MIP2.Callbacks;

import com.quamelia.einstein.MIP2.Constants.FTMSdataEnum;

/**
 * The data type says which FTMS value the text value belongs to.
 */
public interface FtmsCallback {
    /**
     * Called when FTMS data was received
     *
     * @param dataType FTMS value with newly received data
     * @param value Received data
     */
    void onFtmsData(FTMSdataEnum dataType, String value);
}
