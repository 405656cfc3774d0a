/*
 * Tracks progress through a program's sub-intervals, which may be bounded by time, distance,
 * calories or frame count. Callers poll the remaining-amount methods with cumulative workout
 * totals. When a total reaches the active interval's boundary, the index advances and the listener
 * is told which interval finished and which one follows, or null when none does. Distance and
 * calories keep running offsets for where the active interval began, while time is recomputed from
 * the start of the list on each call. setConfig must come first, and it resets all progress.
 */
package com.quamelia.einstein.Console.Treads;

import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubInterval;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubIntervalFrame;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TreadIntervalManager {

    private final IntervalsListener listener;

    /**
     * Empty until setConfig supplies a list.
     */
    private List<BXTreadSubInterval> intervals = Collections.emptyList();
    private int activeIntervalIndex = 0;
    /**
     * Cumulative distance at which the active interval began; burnedCalories below works the same
     * way for calories.
     */
    private double completedDistance;
    private double burnedCalories;
    /**
     * Set once the last interval completes; the distance and calorie queries then return 0.
     */
    private boolean allIntervalsCompleted;

    public TreadIntervalManager(final IntervalsListener listener) {
        this.listener = listener;
    }

    /**
     * Advances before notifying, so the listener sees the new active index; toInterval is null
     * after the last interval.
     */
    private void onIntervalCompleted(final BXTreadSubInterval didCompleteInterval) {
        BXTreadSubInterval toInterval = goToNextInterval();
        if (toInterval == null) {
            allIntervalsCompleted = true;
        }
        listener.onIntervalCompleted(didCompleteInterval, toInterval);
    }

    public void checkEtwFramesIntervalCompleted(final double elapsedFrames) {
        final BXTreadSubInterval activeInterval = getActiveInterval();
        // Assumes the active interval is a frame interval; the cast fails otherwise.
        if (elapsedFrames >= ((BXTreadSubIntervalFrame) activeInterval).getFrame()) {
            onIntervalCompleted(activeInterval);
        }
    }

    public BXTreadSubInterval getActiveInterval() {
        if (intervals.size() > activeIntervalIndex) {
            return intervals.get(activeIntervalIndex);
        }
        return null;
    }

    public int getActiveIntervalIndex() {
        return activeIntervalIndex;
    }

    public List<BXTreadSubInterval> getIntervals() {
        return intervals;
    }

    /**
     * Takes the workout's total calories, and an active interval must exist. Example: the active
     * interval began at 10 and holds 20, and the total is 25, so 20 - (25 - 10) = 5 are left. At a
     * total of 30 or more the interval completes, the offset becomes 30, and this call returns 0.
     */
    public double getRemainingCalories(final double burnedCalories) {
        if (allIntervalsCompleted) {
            return 0.0;
        }
        BXTreadSubInterval activeInterval = getActiveInterval();
        double intervalCalories = activeInterval.getSubintervalCalories();
        if (this.burnedCalories + intervalCalories > burnedCalories) {
            return intervalCalories - (burnedCalories - this.burnedCalories);
        } else if (this.burnedCalories + intervalCalories <= burnedCalories) {
            onIntervalCompleted(activeInterval);
            this.burnedCalories += intervalCalories;
        }
        return 0.0;
    }

    /**
     * Same scheme in miles as the calorie method: the interval is done once the total reaches its
     * start offset plus its length.
     */
    public double getRemainingDistance(final double completedDistance) {
        if (allIntervalsCompleted) {
            return 0.0;
        }
        final BXTreadSubInterval activeInterval = getActiveInterval();
        final double intervalDistance = activeInterval.getSubIntervalDistanceInMiles();
        if (this.completedDistance + intervalDistance > completedDistance) {
            return intervalDistance - (completedDistance - this.completedDistance);
        } else if (this.completedDistance + intervalDistance <= completedDistance) {
            onIntervalCompleted(activeInterval);
            this.completedDistance += intervalDistance;
        }
        return 0.0;
    }

    /**
     * Walks every interval from the first and sums their durations; non-time intervals count as 0
     * seconds. Example: with intervals of 60 and 120 and 90 seconds elapsed, the result is 120 -
     * (90 - 60) = 90. At exactly 60, the first interval is reported complete and 120 is returned,
     * so completion fires only on the exact boundary second. Past the last interval, the result is
     * 0.
     */
    public int getRemainingTime(final int workoutElapsedTimeSeconds) {
        int previousIntervalsTotalTime = 0;
        for (final BXTreadSubInterval interval : intervals) {
            final int intervalTimeInSeconds = interval instanceof SubIntervalTime ? ((SubIntervalTime) interval).getTimeInSeconds() : 0;
            final int workoutTimeForInterval = previousIntervalsTotalTime + intervalTimeInSeconds;
            if (workoutTimeForInterval > workoutElapsedTimeSeconds) {
                return intervalTimeInSeconds - (workoutElapsedTimeSeconds - previousIntervalsTotalTime);
            } else if (workoutTimeForInterval == workoutElapsedTimeSeconds) {
                onIntervalCompleted(interval);
            }
            previousIntervalsTotalTime = workoutTimeForInterval;
        }
        return 0;
    }

    public BXTreadSubInterval goToNextInterval() {
        //Move target ptr to next SubInterval if one exists
        if (hasMoreIntervals()) {
            activeIntervalIndex++;
            return getActiveInterval();
        }
        return null;
    }

    public boolean hasMoreIntervals() {
        return intervals.size() > activeIntervalIndex + 1;
    }

    /**
     * Copies the config's list and resets the index, offsets and completion flag, so progress
     * never carries over between programs.
     */
    public void setConfig(final BXTreadProgramConfig config) {
        if (config.mSubIntervals == null) {
            intervals = Collections.emptyList();
        } else {
            intervals = new ArrayList<>(config.mSubIntervals);
        }
        activeIntervalIndex = 0;
        completedDistance = 0.0;
        burnedCalories = 0.0;
        allIntervalsCompleted = false;
    }

    interface IntervalsListener {
        void onIntervalCompleted(BXTreadSubInterval didCompleteInterval, BXTreadSubInterval toInterval);
    }
}
