/*
 * Single-method listener through which heart rate data is handed to its implementer.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

import com.quamelia.einstein.Console.FtmsConsole.DataTypes.HeartRateData;

public interface BleHeartRateAvailableCallback {
    void onHeartRateDataAvailable(HeartRateData heartRateData);
}
