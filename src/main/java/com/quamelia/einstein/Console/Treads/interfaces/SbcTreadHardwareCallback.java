/*
 * Receives speed and incline change notifications from tread hardware.
 */
package com.quamelia.einstein.Console.Treads.interfaces;

public interface SbcTreadHardwareCallback {
    void onSpeedChanged(float speed);

    void onInclineChanged(int incline);
}
