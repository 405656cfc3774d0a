/*
 * Tracks a workout's active and paused time and maps the elapsed active seconds onto a program's
 * list of sub-intervals. Finished spans go into a list, and the open span is held as a start time
 * plus a type. onStart must run first: it clears the history, opens an active span and copies the
 * SubInterval entries from the config. onPause stores the open span as active and onResume stores
 * it as paused, and each opens a new span at the same instant. The remaining-time queries add up
 * sub-interval durations until they reach the one that holds the elapsed time.
 */
package com.quamelia.einstein.Comm.Serial;

import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class WorkoutTimeManager {
    /**
     * Closed spans only; the running span is added on the fly by getTotalDuration.
     */
    private final List<WorkoutActivityInterval> intervals = new LinkedList<>();
    private static final int INTERVAL_PROLONGATION_SECONDS = 1;
    private static final int ONE_SECOND_IN_MILLIS_DIVISOR = 1000;
    /**
     * Type of the open span, which starts at intervalStart in epoch milliseconds.
     */
    private WorkoutActivityInterval.IntervalType intervalType;
    private long intervalStart = 0;
    /**
     * Stays empty unless onStart gets a config with sub-intervals, and every query over an empty
     * list returns 0.
     */
    private List<SubInterval> configIntervals = Collections.emptyList();
    /**
     * Read by getIntervalRemainingTime when the elapsed time sits exactly on a sub-interval
     * boundary.
     */
    private boolean currentIntervalProlonged = false;

    public static class WorkoutActivityInterval {
        final long startTime;
        final long endTime;
        final IntervalType type;
        final long duration;

        public WorkoutActivityInterval(long startTime, long endTime, IntervalType type) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.type = type;
            // For example, start 1000 and end 4500 give a duration of 3500 ms.
            this.duration = endTime - startTime;
        }

        public static WorkoutActivityInterval active(long startTime, long endTime) {
            return new WorkoutActivityInterval(startTime, endTime, IntervalType.ACTIVE);
        }

        public static WorkoutActivityInterval paused(long startTime, long endTime) {
            return new WorkoutActivityInterval(startTime, endTime, IntervalType.PAUSED);
        }

        public enum IntervalType {
            ACTIVE,
            PAUSED
        }
    }

    private long getTotalDuration(WorkoutActivityInterval.IntervalType type) {
        // The open span counts only toward its own type; for example, closed active spans of 3000
        // ms plus an active span open since 10000 give 5500 at 12500.
        long currentIntervalDuration = type == intervalType ? System.currentTimeMillis() - intervalStart: 0;
        return intervals.stream().filter(i -> i.type == type).map(i -> i.duration).reduce(Long::sum).orElse(0L) + currentIntervalDuration;
    }

    /**
     * Leaves intervalStart and configIntervals alone; onStart sets them right after calling this.
     */
    private synchronized void reset() {
        intervals.clear();
        this.intervalType = WorkoutActivityInterval.IntervalType.ACTIVE;
    }

    public void forceCompleteInterval() {
         // Truncates, so 12999 ms counts as 12 seconds.
         int elapsedSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(getActiveTimeMillis());

         int ediTimeAtSubIntervalStartSec = 0;
         SubInterval currentInterval = null;
         for(SubInterval interval : configIntervals) {
             int durationSec = interval.getSubIntervalTimeInSeconds();

             // Picks the first sub-interval whose end lies past the elapsed time; with durations
             // 10 and 20 and 15 s elapsed, the first is skipped (start becomes 10) and the second
             // is chosen.
             if(ediTimeAtSubIntervalStartSec + durationSec > elapsedSeconds) {
                 currentInterval = interval;
                 break;
             }
             else {
                 ediTimeAtSubIntervalStartSec += durationSec;
             }
        }

        if(currentInterval != null) {
            SubIntervalTime time = (SubIntervalTime) currentInterval;
            // Cuts the duration to end one second from now: 15 - 10 + 1 = 6. The cast throws
            // ClassCastException if the sub-interval does not implement SubIntervalTime.
            time.setTimeInSeconds(elapsedSeconds - ediTimeAtSubIntervalStartSec + 1);
        }
    }

    public synchronized long getActiveTimeMillis() {
        return getTotalDuration(WorkoutActivityInterval.IntervalType.ACTIVE);
    }

    public int getIntervalRemainingTime() {
        // Rounds half up, unlike the truncation in the other methods: 12500 ms gives 13 and 12499
        // ms gives 12. Dividing by 1000 is exact, so BigDecimal needs no rounding mode there.
        int elapsedSeconds = BigDecimal.valueOf(getActiveTimeMillis())
                .divide(BigDecimal.valueOf(ONE_SECOND_IN_MILLIS_DIVISOR))
                .setScale(0, RoundingMode.HALF_UP)
                .intValue();
        int ediTimeAtSubIntevalStartSec = 0;

        for (SubInterval interval : configIntervals) {
            int durationSec = interval.getSubIntervalTimeInSeconds();
            int elapsedInInterval = elapsedSeconds - ediTimeAtSubIntevalStartSec;

            // With durations 10 and 20 and 15 s elapsed, the second sub-interval has 5 s elapsed
            // in it, so the method returns 15.
            if (durationSec > elapsedInInterval) {
                return durationSec - elapsedInInterval;

            } else if (durationSec == elapsedInInterval) {
                // At a boundary, prolonging adds one second to the sub-interval and returns 1, so
                // a caller polling once a second keeps extending it.
                if (currentIntervalProlonged) {
                    if (interval instanceof SubIntervalTime) {
                        ((SubIntervalTime) interval).setTimeInSeconds(elapsedInInterval + INTERVAL_PROLONGATION_SECONDS);
                        return INTERVAL_PROLONGATION_SECONDS;
                    }

                    return 0;
                } else {
                    return 0;
                }
            }

            ediTimeAtSubIntevalStartSec += durationSec;
        }

        return 0;
    }

    public int getNextIntervalRemainingTime() {
        int elapsedSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(getActiveTimeMillis());
        int ediTimeAtSubIntevalStartSec = 0;
        SubInterval nextConfigIntervalWithTime = null;

        for (SubInterval interval : configIntervals) {
            // Moves the running start past each sub-interval that begins before the elapsed time.
            // With 10, 20 and 30 and 15 s elapsed, the third is chosen with start 30, and the
            // result is 30 - (15 - 30) = 45: the rest of the current sub-interval plus the whole
            // next one.
            if (ediTimeAtSubIntevalStartSec < elapsedSeconds) {
                ediTimeAtSubIntevalStartSec += interval.getSubIntervalTimeInSeconds();
            } else {
                nextConfigIntervalWithTime = interval;
                break;
            }
        }

        if (nextConfigIntervalWithTime != null) {
            int durationSec = nextConfigIntervalWithTime.getSubIntervalTimeInSeconds();
            int elapsedInInterval = elapsedSeconds - ediTimeAtSubIntevalStartSec;

            return durationSec - elapsedInInterval;
        } else {
            // Taken when no sub-interval starts at or after the elapsed time.
            return getIntervalRemainingTime();
        }
    }

    public synchronized long getPausedTime() {
        return getTotalDuration(WorkoutActivityInterval.IntervalType.PAUSED);
    }

    public synchronized void onPause() {
        long now = System.currentTimeMillis();
        this.intervalType = WorkoutActivityInterval.IntervalType.PAUSED;
        intervals.add(WorkoutActivityInterval.active(intervalStart, now));
        intervalStart = now;
    }

    public synchronized void onResume() {
        long now = System.currentTimeMillis();
        this.intervalType = WorkoutActivityInterval.IntervalType.ACTIVE;
        intervals.add(WorkoutActivityInterval.paused(intervalStart, now));
        intervalStart = now;
    }

    public synchronized void onStart(ProgramConfig<?> config) {
        reset();
        intervalType = WorkoutActivityInterval.IntervalType.ACTIVE;
        configIntervals = Collections.emptyList();

        if (config != null && config.mSubIntervals != null) {
            // Entries that are not SubInterval instances are dropped.
            configIntervals = config.mSubIntervals.stream().filter(i -> i instanceof SubInterval).map(i -> (SubInterval) i).collect(Collectors.toList());
        }

        // Set last, so active time is counted from the moment this call finishes its setup.
        intervalStart = System.currentTimeMillis();
    }

    public void prolongCurrentInterval() {
        currentIntervalProlonged = true;
    }

    public void stopIntervalProlongation() {
        currentIntervalProlonged = false;
    }
}
