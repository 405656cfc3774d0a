/*
 * Filters a stream of workout states so the callback hears only meaningful changes. onNewState
 * asks isValidStateForReporting, which compares the new state with lastReportedState and the
 * stopped latch. On success, reportWorkoutState records the state and notifies the callback. reset
 * returns both fields to their start values, so the next state counts as the first.
 */
package com.quamelia.einstein.Console.Base;

import android.util.Log;

import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

public class WorkoutStateReporter {
    private static final String TAG = WorkoutStateReporter.class.getSimpleName();

    private WorkoutStateChangeCallback callback;
    private NlsWorkoutState lastReportedState;
    private boolean isWorkoutStopped;

    public WorkoutStateReporter() {
        lastReportedState = null;
        isWorkoutStopped = false;
    }

    /**
     * Any state is accepted while nothing has been reported, null included; a reported null leaves
     * lastReportedState null, so the next state is again treated as the first. After that, RUNNING
     * then PAUSED is reported, but PAUSED after STOPPED is not.
     */
    private boolean isValidStateForReporting(NlsWorkoutState newState) {
        boolean reportState = false;

        if (lastReportedState == null) {
            // Always report the first workout state.
            reportState = true;
        } else if (newState == null || lastReportedState == newState) {
            // Never report a null or a duplicate of the previous reported workout state.
        } else {
            switch (newState) {
                case NLS_WORKOUT_PAUSED:
                    // Only report when coming from running.
                    reportState = (lastReportedState == NlsWorkoutState.NLS_WORKOUT_RUNNING);
                    break;

                case NLS_WORKOUT_RUNNING:
                    // Only report when coming from paused.
                    reportState = (lastReportedState == NlsWorkoutState.NLS_WORKOUT_PAUSED);
                    break;

                case NLS_WORKOUT_STOPPED:
                    // Only report once until reset.
                    reportState = !isWorkoutStopped;
                    break;

                case NLS_WORKOUT_COMPLETE:
                    // Don't report after a complete with error.
                    reportState = (lastReportedState != NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
                    break;

                case NLS_WORKOUT_COMPLETE_WITH_ERROR:
                    // Don't report after a complete.
                    reportState = (lastReportedState != NlsWorkoutState.NLS_WORKOUT_COMPLETE);
                    break;

                default:
                    // Don't report anything else
                    break;
            }
        }

        return (reportState);
    }

    private void reportWorkoutState(NlsWorkoutState newState) {
        lastReportedState = newState;
        // The |= keeps the latch true once STOPPED is reported, whatever states follow, until
        // reset.
        isWorkoutStopped |= (newState == NlsWorkoutState.NLS_WORKOUT_STOPPED);

        // The state is recorded even with no callback, so a callback set later will not receive a
        // repeat of it as a change.
        if (callback != null) {
            Log.d(TAG, "New Workout State: " + newState);
            callback.onWorkoutStateChange(newState);
        } else {
            Log.w(TAG, "New Workout State: " + newState + " - onWorkoutStateChange callback null");
        }
    }

    public NlsWorkoutState getLastReportedState() {
        return (lastReportedState);
    }

    public void onNewState(NlsWorkoutState newState) {
        if (isValidStateForReporting(newState)) {
            reportWorkoutState(newState);
        }
    }

    /**
     * Clears both fields so the next state is reported whatever it is and STOPPED may be reported
     * again.
     */
    public void reset() {
        lastReportedState = null;
        isWorkoutStopped = false;
    }

    public void setCallback(WorkoutStateChangeCallback value) {
        callback = value;
    }
}
