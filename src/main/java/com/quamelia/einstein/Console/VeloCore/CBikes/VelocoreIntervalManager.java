/*
 * Holds a copied, ordered list of a program's sub-intervals and the index of the active one.
 * Remaining time is found by laying timed sub-intervals end to end from second zero. An interval
 * ends when getActiveRemainingTime finds it finishing at the elapsed second, or when
 * forceCompleteActiveInterval cuts it short, and both report to the constructor's listener. A
 * prolongation flag can instead stretch the finishing interval by one second; every switch clears
 * it.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubInterval;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubIntervalTimeTarget;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;
import com.quamelia.einstein.Util.Average;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VelocoreIntervalManager {

    interface IntervalChangeListener {
        void onIntervalChange(CBikesSubInterval previousInterval, CBikesSubInterval newInterval);
    }

    private final static int INTERVAL_PROLONGATION_SECONDS = 1;

    private List<CBikesSubInterval> intervals;
    private int activeIntervalIndex;
    private final IntervalChangeListener onSwitchInterval;

    public CBikesSubInterval getActiveInterval() {
        if (hasMoreIntervals()) {
            return intervals.get(activeIntervalIndex);
        }

        return null;
    }

    public int getActiveIntervalIndex() {
        return activeIntervalIndex;
    }

    private boolean currentIntervalProlonged;

    public void prolongCurrentInterval() {
        currentIntervalProlonged = true;
    }

    /**
     * The remaining-time lookup can itself advance the interval at a boundary, and the identity
     * check stops a second advance. Shortening the interval to its elapsed part keeps later
     * intervals' summed start times aligned with the clock.
     */
    public void forceCompleteActiveInterval(int elapsedTimeSeconds) {
        final CBikesSubInterval currentInterval = getActiveInterval();
        final int remainingTime = getActiveRemainingTime(elapsedTimeSeconds);

        if (currentInterval == null || currentInterval != getActiveInterval()) {
            return;
        }

        final int intervalSeconds = currentInterval.getSubIntervalTimeInSeconds();

        if (currentInterval instanceof SubIntervalTime) {
            ((SubIntervalTime)currentInterval).setTimeInSeconds(intervalSeconds - remainingTime);
        }

        switchIntervalInternal(currentInterval, gotoNextInterval());
    }

    /**
     * The casts assume time-target intervals at indexes 3, 5 and 7.
     */
    public void updateIfaWorkoutConfig(Average<Double> averageIntervalBurnRate) {
        final double intervalTarget1 = 0.90 * Math.min(60, averageIntervalBurnRate.getAverage());
        final double intervalTarget2 = 0.50 * Math.min(60, averageIntervalBurnRate.getAverage());
        final double intervalTarget3 = 0.90 * Math.min(60, averageIntervalBurnRate.getAverage());

        ((CBikesSubIntervalTimeTarget) intervals.get(3)).dispTarget = intervalTarget1;
        ((CBikesSubIntervalTimeTarget) intervals.get(3)).dispTargetRangeMin = 0.9 * intervalTarget1;
        ((CBikesSubIntervalTimeTarget) intervals.get(5)).dispTarget = intervalTarget2;
        ((CBikesSubIntervalTimeTarget) intervals.get(5)).dispTargetRangeMin = 0.9 * intervalTarget2;
        ((CBikesSubIntervalTimeTarget) intervals.get(7)).dispTarget = intervalTarget3;
        ((CBikesSubIntervalTimeTarget) intervals.get(7)).dispTargetRangeMin = 0.9 * intervalTarget3;
    }

    /**
     * Cleared before the listener runs so a flag set for the old interval never stretches the next
     * one.
     */
    private void switchIntervalInternal(CBikesSubInterval previousInterval, CBikesSubInterval nextInterval) {
        stopIntervalProlongation();
        onSwitchInterval.onIntervalChange(previousInterval, nextInterval);
    }

    /**
     * With no interval left, the index moves past the end and getActiveInterval returns null; no
     * listener is called here.
     */
    public CBikesSubInterval gotoNextInterval() {
        ++activeIntervalIndex;
        if (hasMoreIntervals()) {
            return getActiveInterval();
        }

        return null;
    }

    /**
     * Later changes to config.mSubIntervals don't change this list, but its entries are the same
     * interval objects.
     */
    public void setConfig(CBikesProgramConfig config) {
        reset();
        this.intervals = config.mSubIntervals == null ? Collections.emptyList() : new ArrayList<>(config.mSubIntervals) ;
    }

    private void reset() {
        this.activeIntervalIndex = 0;
        this.intervals = Collections.emptyList();
        this.currentIntervalProlonged = false;
    }

    public void stopIntervalProlongation() {
        currentIntervalProlonged = false;
    }

    /**
     * Example with intervals of 30 and 60 seconds: at 45 the second gives 60 - (45 - 30) = 45. At
     * 30 the first ends exactly, so if it is still active it switches and returns 60. Untimed
     * intervals count as zero seconds, and past the last end the result is 0. When prolonged, the
     * interval is reset to end one second later and 1 is returned.
     */
    public int getActiveRemainingTime(int elapsedSeconds) {
        int intervalStart = 0;
        for (CBikesSubInterval interval : intervals) {
            int intervalTime = interval instanceof SubIntervalTime ?  ((SubIntervalTime)interval).getTimeInSeconds() : 0 ;
            int intervalEnd = intervalStart + intervalTime;
            if (intervalEnd > elapsedSeconds) {
                if (currentIntervalProlonged && interval instanceof SubIntervalTime) {
                    ((SubIntervalTime)interval).setTimeInSeconds(elapsedSeconds - intervalStart + INTERVAL_PROLONGATION_SECONDS);
                    return INTERVAL_PROLONGATION_SECONDS;
                }
                return intervalTime - (elapsedSeconds - intervalStart);
            } else if (intervalEnd == elapsedSeconds && intervalTime != 0) {
                if (currentIntervalProlonged && interval instanceof SubIntervalTime) {
                    ((SubIntervalTime)interval).setTimeInSeconds(elapsedSeconds - intervalStart + INTERVAL_PROLONGATION_SECONDS);
                    return INTERVAL_PROLONGATION_SECONDS;
                }

                // If the boundary interval was already left, the loop moves on to the next one.
                if (interval == getActiveInterval()) {
                    CBikesSubInterval nextInterval = gotoNextInterval();
                    switchIntervalInternal(interval, nextInterval);
                    if (nextInterval != null) {
                        return nextInterval.getSubIntervalTimeInSeconds();
                    }
                }
            } else if (intervalEnd >= elapsedSeconds) {
                continue;
            }
            intervalStart = intervalEnd;
        }
        return 0;
    }

    private boolean hasMoreIntervals() {
        return intervals.size() > activeIntervalIndex;
    }

    public VelocoreIntervalManager(IntervalChangeListener onSwitchInterval) {
        this.activeIntervalIndex = 0;
        this.intervals = Collections.emptyList();
        this.currentIntervalProlonged = false;
        this.onSwitchInterval = onSwitchInterval;
    }

}
