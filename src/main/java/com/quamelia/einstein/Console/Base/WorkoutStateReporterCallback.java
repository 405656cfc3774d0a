/*
 * Declares a contract for reading the last reported workout state and receiving each newly
 * reported one.
 */
package com.quamelia.einstein.Console.Base;

import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

public interface WorkoutStateReporterCallback {
    NlsWorkoutState getLastReportedState();

    void onNewStateReported(NlsWorkoutState newState);
}
