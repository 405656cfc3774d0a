/*
 * Measures active and paused workout time from wall-clock milliseconds. onStart clears the history
 * and opens an active span. Each onPause or onResume closes the open span as a stored interval and
 * opens the next, so calls must alternate pause, resume, pause after a start for the stored types
 * to match what happened. The getters add the stored durations of one type to the open span when
 * it has that type, all under the instance lock.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkoutTimeManager {

    private WorkoutActivityInterval.IntervalType intervalType;

    private final List<WorkoutActivityInterval> intervals = new LinkedList<>();

    private long intervalStart = 0;

    /**
     * Called only from the synchronized getters, so it runs under their lock. Example: start at 0,
     * pause at 10000, now 13000 gives ACTIVE 10000 stored and PAUSED 3000 from the open span. With
     * no matching intervals orElse yields 0, and before onStart intervalType is null, so both
     * totals are 0.
     */
    private long getTotalDuration(WorkoutActivityInterval.IntervalType matchType) {

        long currentIntervalDuration = 0;
        if (matchType == intervalType) {
            currentIntervalDuration = System.currentTimeMillis() - intervalStart;
        }

        return intervals
                .stream()
                .filter(q->q.type == matchType)
                .map(q->q.duration)
                .reduce(Long::sum).orElse((long)0) + currentIntervalDuration;
    }

    private synchronized void reset() {
        intervals.clear();
        intervalType = WorkoutActivityInterval.IntervalType.ACTIVE;
    }

    public synchronized int getActiveTimeSeconds() {
        return (int) TimeUnit.MILLISECONDS.toSeconds(getTotalDuration(WorkoutActivityInterval.IntervalType.ACTIVE));
    }

    public synchronized int getPausedTimeSeconds() {
        return (int) TimeUnit.MILLISECONDS.toSeconds(getTotalDuration(WorkoutActivityInterval.IntervalType.PAUSED));
    }

    public synchronized long getTotalTimeSeconds() {
        // Each part is truncated to whole seconds before adding, so 10.6 s active and 2.6 s paused
        // report 12, not 13.
        return getPausedTimeSeconds() + getActiveTimeSeconds();
    }

    public synchronized void onPause() {
        long now = System.currentTimeMillis();
        intervalType = WorkoutActivityInterval.IntervalType.PAUSED;

        var interval = WorkoutActivityInterval.active(intervalStart, now);
        intervals.add(interval);

        intervalStart = now;
    }

    public synchronized void onResume() {
        long now = System.currentTimeMillis();
        intervalType = WorkoutActivityInterval.IntervalType.ACTIVE;

        var interval = WorkoutActivityInterval.paused(intervalStart, now);
        intervals.add(interval);

        intervalStart = now;

    }

    public synchronized void onStart() {
        reset();
        intervalType = WorkoutActivityInterval.IntervalType.ACTIVE;
        intervalStart = System.currentTimeMillis();
    }

    public static class WorkoutActivityInterval {
        public enum IntervalType {
            ACTIVE,
            PAUSED
        }
        final long startTime;
        final long endTime;
        final IntervalType type;
        final long duration;

        public WorkoutActivityInterval(long startTime, long endTime, IntervalType type) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.type = type;
            // Computed once in milliseconds; getTotalDuration sums this value, not the two
            // timestamps.
            this.duration = endTime - startTime;
        }

        public static WorkoutActivityInterval active(long startTime, long endTime) {
            return new WorkoutActivityInterval(startTime, endTime, IntervalType.ACTIVE);
        }

        public static WorkoutActivityInterval paused(long startTime, long endTime) {
            return new WorkoutActivityInterval(startTime, endTime, IntervalType.PAUSED);
        }
    }
}
