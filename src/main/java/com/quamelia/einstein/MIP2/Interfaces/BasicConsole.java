package com.quamelia.einstein.MIP2.Interfaces;

import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Callbacks.ErrorCallback;
import com.quamelia.einstein.MIP2.Callbacks.FwErrorCallback;
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable;
import com.quamelia.einstein.MIP2.Constants.ConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Scanner.ScanData;

/**
 * Provides Basic features for BLE and Wired connections.
 * @param <TYPE>BleConnectionState or WiredConnectionState
 */
public interface BasicConsole<TYPE extends ConnectionState> {

    /**
     * Enable streaming reads from the console
     * @param enable - boolean, set true to enable notifications
     */
    void setStreamingEnabled(boolean enable);

    /**
     * Request system settings
     */
    void getSystemInfo();

    /**
     * Set the console's connection callback to get status changes
     * @param connectionCallback called when the connection state changes
     */
    void setConnectionCallback(ConnectionCallback<TYPE> connectionCallback);

    /**
     * Starts a connection to the scanned console. The callback passed here receives the connection
     * state changes for this attempt.
     */
    void connectToConsole(ScanData scanData, ConnectionCallback<TYPE> connectionCallback);

    /**
     * Send runtime errors back up from the OnError callback.
     * @param errorCallback called when a runtime error occurs
     */
    void setErrorCallback(ErrorCallback<NlsErrorCondition> errorCallback);

    /**
     * Sets the firmware error callback.
     * @param errorContext called when a firmware error occurs
     */
    void setFwErrorCallback(FwErrorCallback errorContext);

    /**
     * Called when claiming the device ends.
     */
    void deregister();

    /**
     * Returns the product ID of this console.
     */
    NlsProductID getProductId();

    /**
     * Optional callback for retrieving system data post
     * initialization.
     * @param callback called when system data is available
     */
    void setSystemDataCallback(SystemDataAvailable callback);
}
