/*
 * Holds one snapshot of workout-engine state: elapsed time, time left in the current interval
 * state, completed intervals, sub-interval position, heart rate and a list of flags. The copy
 * constructor gives the copy its own flag list, and clear() resets every field so one instance can
 * be reused.
 */
package com.quamelia.einstein.MIP2.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EngineData implements
        Serializable {

    public int elapsedTime;
    public int intervalStateTimeRemaining;
    public int intervalsCompleted;
    public int subIntervalIndex;
    public NlsIntervalState intervalState;
    public double heartRate;

    public List<NlsFlags> flagsArray;

    protected EngineData() {

        // Iterators over a CopyOnWriteArrayList work on a snapshot, so the flags can be read while
        // another thread adds to them.
        flagsArray = new CopyOnWriteArrayList<>();
    }

    // Class Copy Constructor
    protected EngineData(EngineData copy) {
        // A source with a null flag list yields an empty list here instead of a
        // NullPointerException.
        if (copy.flagsArray == null) {
            flagsArray = new CopyOnWriteArrayList<>();
        } else {
            flagsArray = new CopyOnWriteArrayList<>(copy.flagsArray);
        }

        elapsedTime = copy.elapsedTime;
        intervalStateTimeRemaining = copy.intervalStateTimeRemaining;
        intervalState = copy.intervalState;
        intervalsCompleted = copy.intervalsCompleted;
        subIntervalIndex = copy.subIntervalIndex;
        heartRate = copy.heartRate;
    }

    protected void clear() {
        flagsArray.clear();

        elapsedTime = 0;
        intervalStateTimeRemaining = 0;
        // A reset goes back to the warmup state rather than leaving the enum null.
        intervalState = NlsIntervalState.NLS_INTERVAL_STATE_WARMUP;
        intervalsCompleted = 0;
        subIntervalIndex = 0;
        heartRate = 0d;
    }

    public void setActiveTimeSeconds(int activeSeconds) {elapsedTime = activeSeconds;}
}
