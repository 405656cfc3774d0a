/*
 * Reports progress and errors separately for three update targets: BLE, system and base ID.
 */
package com.quamelia.einstein.MIP2.Callbacks;

public interface FirmwareUpdateCallback {

    void onBleUpdateProgress(int progress);

    void onSystemUpdateProgress(int progress);

    void onBaseIdUpdateProgress(int progress);

    void onBleUpdateError(String error);

    void onSystemUpdateError(String error);

    void onBaseIdUpdateError(String error);
}
