/*
 * Single-method listener that hands a C6EngineData workout record to its implementer.
 */
package com.quamelia.einstein.Console.Base.Callbacks;

import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.C6EngineData;

public interface BleWorkoutDataAvailableCallback {
    void onWorkoutDataAvailable(C6EngineData engineData);
}
