/*
 * Single-method listener through which indoor bike data objects are handed to an implementer.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

import com.quamelia.einstein.Console.FtmsConsole.DataTypes.IndoorBikeData;

public interface BleBikeDataAvailableCallback {
    void onBikeDataAvailable(IndoorBikeData bikeData);
}
