/*
 * Single-method listener that hands a CscData object to its implementer.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

import com.quamelia.einstein.Console.FtmsConsole.DataTypes.CscData;

public interface BleCscDataAvailableCallback {
    void onCscDataAvailable(CscData cscData);
}
