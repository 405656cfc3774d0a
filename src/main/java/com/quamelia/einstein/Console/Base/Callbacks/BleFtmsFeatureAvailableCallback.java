/*
 * Single-method listener through which FTMS feature data is handed to its implementer.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsFeatureData;

public interface BleFtmsFeatureAvailableCallback {
    void onFtmsFeatureAvailable(FtmsFeatureData featureData);
}
