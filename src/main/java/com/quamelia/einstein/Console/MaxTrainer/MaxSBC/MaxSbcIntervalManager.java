/*
 * Tracks which sub-interval of a program is active as workout time advances, and notifies the
 * listener each time one ends. setConfig installs a copy of the config's interval list, and
 * activeIntervalIndex points into that copy. completedSeconds sums the lengths of finished timed
 * intervals, so the active interval spans from completedSeconds to completedSeconds plus its
 * duration. Timed intervals advance inside getRemainingTime, frame intervals advance through
 * checkEtwFramesIntervalCompleted, and the force methods end an interval early. The prolongation
 * flags hold an interval open by stretching it one second at a time.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalFrame;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTime;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTimeTarget;
import com.quamelia.einstein.Console.MaxTrainer.interfaces.MaxSbcIntervalListener;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MaxSbcIntervalManager {
  private static final int INTERVAL_PROLONGATION_SECONDS = 1;
  private final MaxSbcIntervalListener listener;
  private List<MTSubInterval> intervals = Collections.emptyList();
  private int activeIntervalIndex;
  private int completedSeconds;
  /**
   * While set, a timed interval cannot reach its boundary through normal progress; it is cleared
   * whenever any interval completes.
   */
  private boolean currentIntervalProlonged = false;
  /**
   * Set only for fitness-assessment programs, and keeps the first interval open until
   * forceCompleteFirstIfaInterval runs.
   */
  private boolean firstIfaIntervalProlonged = false;

  public MaxSbcIntervalManager(MaxSbcIntervalListener listener) {
    this.listener = listener;
    activeIntervalIndex = 0;
  }

  /**
   * Only the two timed interval types have a length; any other type, and null, count as 0 seconds,
   * which getRemainingTime never completes.
   */
  private int getIntervalDuration(MTSubInterval interval) {
    int duration = 0;
    if (interval instanceof MTSubIntervalTime) {
      duration = ((MTSubIntervalTime) interval).getTimeInSeconds();
    } else if (interval instanceof MTSubIntervalTimeTarget) {
      duration = ((MTSubIntervalTimeTarget) interval).getTimeInSeconds();

    }
    return duration;
  }

  private void onIntervalComplete(MTSubInterval completedInterval, MTSubInterval nextInterval) {
    // Ending an interval always drops prolongation, so the next interval runs to its own length.
    stopIntervalProlongation();
    listener.onIntervalCompleted(completedInterval, nextInterval);
  }

  private void reset() {
    activeIntervalIndex = 0;
    completedSeconds = 0;
    // Clears the copy made by the previous setConfig, not the config's own list.
    intervals.clear();
    currentIntervalProlonged = false;
  }

  public void checkEtwFramesIntervalCompleted(double currentEtwFrame) {
    MTSubInterval active = getActiveInterval();
    // The active interval must be an MTSubIntervalFrame; it completes once the current frame
    // reaches its target frame.
    if (currentEtwFrame >= ((MTSubIntervalFrame) active).getFrame()) {
      onIntervalComplete(active, goToNextInterval());
    }
  }

  public void forceCompleteActiveInterval(int elapsedTime) {
    int completedBefore = completedSeconds;
    // Runs the normal check first; if that already moved past the interval, completedSeconds has
    // changed and nothing more is done.
    int i = getRemainingTime(elapsedTime);
    if (completedSeconds != completedBefore) return;
    MTSubInterval active = getActiveInterval();
    if (active == null) return;
    int intervalDuration = active.getSubIntervalTimeInSeconds();
    // Shrinks the interval to the time actually spent. Example: completed 60, duration 30, elapsed
    // 75 gives 15 remaining, so the interval becomes 15 seconds and completedSeconds becomes 75,
    // and the next interval starts now.
    if (active instanceof SubIntervalTime) {
      ((SubIntervalTime) active).setTimeInSeconds(intervalDuration - i);
      completedSeconds += intervalDuration - i;
    }

    onIntervalComplete(active, goToNextInterval());
  }

  public void forceCompleteFirstIfaInterval(int elapsedTime) {
    firstIfaIntervalProlonged = false;
    MTSubInterval active = getActiveInterval();
    if (active == null) return;
    // The first interval starts at zero, so the elapsed time equals the seconds completed so far.
    completedSeconds = elapsedTime;
    onIntervalComplete(active, goToNextInterval());
  }

  public MTSubInterval getActiveInterval() {
    return intervals.size() > activeIntervalIndex ? intervals.get(activeIntervalIndex) : null;
  }

  public int getActiveIntervalIndex() {
    return activeIntervalIndex;
  }

  /**
   * Besides returning the seconds left, this advances to the next interval and notifies the
   * listener when the boundary is reached or passed. Example: completed 60, duration 30, elapsed 75
   * returns 15; elapsed 90 completes the interval.
   */
  public int getRemainingTime(int elapsedTime) {
    MTSubInterval activeInterval = getActiveInterval();
    int intervalDuration = getIntervalDuration(activeInterval);
    // The fitness-assessment first interval starts at 0, so elapsed alone is compared with its
    // duration; once that is reached it keeps reporting one second left.
    if (firstIfaIntervalProlonged && elapsedTime >= intervalDuration && elapsedTime != 0) {
      return INTERVAL_PROLONGATION_SECONDS;
    }
    if ((completedSeconds + intervalDuration) > elapsedTime) {
      // When prolonged, the interval is stretched to one second past now, so its boundary stays
      // ahead. Example: completed 60, elapsed 95 sets 36 seconds and returns 1, and at elapsed 96
      // it becomes 37.
      if (currentIntervalProlonged && activeInterval instanceof SubIntervalTime) {
        ((SubIntervalTime) activeInterval).setTimeInSeconds(elapsedTime - completedSeconds + INTERVAL_PROLONGATION_SECONDS);
        return INTERVAL_PROLONGATION_SECONDS;
      }
      return intervalDuration - (elapsedTime - completedSeconds);
    } else if (completedSeconds + intervalDuration == elapsedTime && intervalDuration != 0) {
      if (currentIntervalProlonged && activeInterval instanceof SubIntervalTime) {
        ((SubIntervalTime) activeInterval).setTimeInSeconds(elapsedTime - completedSeconds + INTERVAL_PROLONGATION_SECONDS);
        return INTERVAL_PROLONGATION_SECONDS;
      }
      completedSeconds += intervalDuration;
      MTSubInterval nextInterval = goToNextInterval();
      onIntervalComplete(activeInterval, nextInterval);

      if (nextInterval != null) {
        // Elapsed time sits exactly at the next interval's start, so its full length remains; with
        // no next interval, 0 is returned.
        return nextInterval.getSubIntervalTimeInSeconds();
      }
    } else if (completedSeconds + intervalDuration < elapsedTime && intervalDuration != 0) {
      completedSeconds += intervalDuration;
      onIntervalComplete(activeInterval, goToNextInterval());
    }
    return 0;
  }

  public MTSubInterval goToNextInterval() {
    // At the last interval the index does not move and null is returned, so the last interval
    // stays active after it completes.
    if (hasMoreIntervals()) {
      activeIntervalIndex++;
      return getActiveInterval();
    }
    return null;
  }

  public boolean hasMoreIntervals() {
    return intervals.size() > (activeIntervalIndex + 1);
  }

  public void prolongCurrentInterval() {
    currentIntervalProlonged = true;
  }

  public void setConfig(MTProgramConfig config) {
    reset();
    if (config.mSubIntervals == null) {
      intervals = Collections.emptyList();
    } else {
      // The list is a shallow copy: clearing it leaves the config's list alone, but
      // setTimeInSeconds and the target updates change the config's own interval objects.
      intervals = new ArrayList<>(config.mSubIntervals);
    }
    firstIfaIntervalProlonged = config.getProgramId() == MTProgramId.NLS_FITNESS_ASSESSMENT;
  }

  public void stopIntervalProlongation() {
    currentIntervalProlonged = false;
  }

  /**
   * Requires at least eight intervals, with entries 3, 5 and 7 of type MTSubIntervalTimeTarget.
   * Example: target 200 gives 180 with minimum 162 for intervals 3 and 7, and 100 with minimum 90
   * for interval 5.
   */
  public void updateIfaWorkoutConfig(double ifaGeneralTarget) {
    double targetC = ifaGeneralTarget * 0.9;
    double targetD = ifaGeneralTarget * 0.5;

    ((MTSubIntervalTimeTarget) intervals.get(3)).dispTarget = targetC;
    ((MTSubIntervalTimeTarget) intervals.get(3)).dispTargetRangeMin = targetC * 0.9;
    ((MTSubIntervalTimeTarget) intervals.get(5)).dispTarget = targetD;
    ((MTSubIntervalTimeTarget) intervals.get(5)).dispTargetRangeMin = targetD * 0.9;
    ((MTSubIntervalTimeTarget) intervals.get(7)).dispTarget = targetC;
    ((MTSubIntervalTimeTarget) intervals.get(7)).dispTargetRangeMin = targetC * 0.9;
  }
}
