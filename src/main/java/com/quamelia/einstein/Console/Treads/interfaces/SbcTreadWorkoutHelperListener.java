/*
 * Lets a workout helper request an incline change and signal that the workout stopped.
 */
package com.quamelia.einstein.Console.Treads.interfaces;

public interface SbcTreadWorkoutHelperListener {
    void changeIncline(int incline);
    void notifyWorkoutStop();
}
