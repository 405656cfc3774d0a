/*
 * Turns bike stream notifications and one-second ticks into stream, engine and workout records,
 * which callers get only as new copies. onStart resets all state, hands the program's
 * sub-intervals to a VelocoreIntervalManager and settles the first interval. While the workout
 * runs, onNewStreamNotification adds up calories, distance, averages and maxima. onTick asks the
 * manager for the remaining time, which can end intervals and run the callback built in the
 * constructor. For the fitness assessment program, sprint targets are also retuned from the
 * measured burn rate, and sprints may run past their set time.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10EngineData;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10StreamData;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10WorkoutData;
import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubInterval;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubIntervalTimeTarget;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.Util.Average;
import com.quamelia.einstein.Util.Util;

import java.util.Objects;

import org.joda.time.DateTime;

public class VeloCoreWorkoutInfo {

    interface VeloCoreWorkoutInfoListener {
        void onProgramConfigChanged(CBikesProgramConfig config);
    }

    // Notification timestamp
    private long previousNotificationTimestamp = 0L;

    // Notifications
    private C9C10StreamData streamData = new C9C10StreamData();
    private C9C10EngineData engineData = new C9C10EngineData();
    private C9C10WorkoutData workoutData = new C9C10WorkoutData();

    private CBikesProgramId programId;

    /**
     * Interval state seen by the last running notification; a change zeroes the per-interval
     * calorie sum and max burn rate. reset sets it to sprint, so a first notification in any other
     * state zeroes them once.
     */
    private NlsIntervalState previousState;

    /**
     * The two interval averages are cleared on each interval switch and the rest only by reset.
     * averageIntervalBurnRate gets one sample per tick, and the others except
     * averageIntervalHeartRate get one per running notification.
     */
    private final Average<Double> averageIntervalBurnRate;
    private final Average<Integer> averageIntervalHeartRate;
    private final Average<Double> averageBurnRate;
    private final Average<Double> averagePower;
    private final Average<Double> averageRpm;
    private final Average<Double> averageSprintBurnRate;
    private final Average<Integer> averageResistanceLevel;
    private final Average<Double> averageSpeed;

    private final VelocoreIntervalManager workoutIntervalsManager;

    /**
     * Called without a null check by configureWorkoutConfig and the fitness-assessment retune, so
     * it must be set first, as onStart does.
     */
    private VeloCoreWorkoutInfoListener listener;

    /**
     * Watts times this gives calories per second: 200 W gives about 0.2367 per second, a burn rate
     * of about 14.2 per minute.
     */
    private static final double CALORIES_COEFFICIENT = 0.00118333;

    private double calculateCaloriesPerSecondFromWatts(double power) {
        return CALORIES_COEFFICIENT * power;
    }

    /**
     * Runs when a new interval starts, and acts once the recovery of program interval 1 begins.
     * The finished interval's average burn rate, capped at 60, sets targets of 90%, 50% and 90%
     * for sub-intervals 3, 5 and 7, each with a floor 10% lower. Example: average 20 gives 18, 10
     * and 18 with floors 16.2, 9 and 16.2, while 80 is capped to give 54, 30 and 54. The callback
     * clears that average only after this call.
     */
    private void configureIntervalsForFitnessAssessment(CBikesSubInterval activeInterval) {
        if (activeInterval.mProgramInterval == 1 &&
                activeInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER) {
            final double intervalTarget1 = 0.90 * Math.min(60, averageIntervalBurnRate.getAverage());
            final double intervalTarget2 = 0.50 * Math.min(60, averageIntervalBurnRate.getAverage());
            final double intervalTarget3 = 0.90 * Math.min(60, averageIntervalBurnRate.getAverage());

            final CBikesProgramConfig programConfig = ProgramConfigFitnessAssessment.get();

            ((CBikesSubIntervalTimeTarget) programConfig.subIntervals().get(3)).dispTarget = intervalTarget1;
            ((CBikesSubIntervalTimeTarget) programConfig.subIntervals().get(3)).dispTargetRangeMin = 0.9 * intervalTarget1;
            ((CBikesSubIntervalTimeTarget) programConfig.subIntervals().get(5)).dispTarget = intervalTarget2;
            ((CBikesSubIntervalTimeTarget) programConfig.subIntervals().get(5)).dispTargetRangeMin = 0.9 * intervalTarget2;
            ((CBikesSubIntervalTimeTarget) programConfig.subIntervals().get(7)).dispTarget = intervalTarget3;
            ((CBikesSubIntervalTimeTarget) programConfig.subIntervals().get(7)).dispTargetRangeMin = 0.9 * intervalTarget3;

            // The manager's own list is updated too, because processOneSecondFitnessAssessment
            // reads the floor from the manager's active interval.
            workoutIntervalsManager.updateIfaWorkoutConfig(averageIntervalBurnRate);
            listener.onProgramConfigChanged(programConfig);
        }
    }

    private NlsIntervalState getState(CBikesSubInterval interval) {
        if (interval == null) {
            return null;
        }

        switch (interval.intervalType) {
            case NLS_INTERVAL_TIME:
            case NLS_INTERVAL_TIME_TARGET:
                return interval.intervalState;
            default:
                return null;
        }
    }

    /**
     * Called each fitness-assessment tick; the flag set or cleared here is read by the manager on
     * the next getActiveRemainingTime call, which then stretches the interval by one second
     * instead of ending it.
     */
    private void processOneSecondFitnessAssessment() {
        final CBikesSubInterval activeInterval = workoutIntervalsManager.getActiveInterval();

        if (activeInterval == null) {
            return;
        }

        // Sprints after the first one keep running while the burn rate stays at or above the target minimum
        if (activeInterval.mProgramInterval > 1 && activeInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_SPRINT) {
            // The cast assumes every sprint after the first is a time-target interval; burnRate is
            // the latest per-minute value from onNewStreamNotification.
            if (streamData.burnRate >= ((CBikesSubIntervalTimeTarget)activeInterval).dispTargetRangeMin) {
                workoutIntervalsManager.prolongCurrentInterval();
            }
            else {
                workoutIntervalsManager.stopIntervalProlongation();
            }
        }
        else {
            workoutIntervalsManager.stopIntervalProlongation();
        }
    }

    public VeloCoreWorkoutInfo() {
        averageIntervalBurnRate = new Average<>(0.0);
        averageIntervalHeartRate = new Average<>(0);
        averageBurnRate = new Average<>(0.0);
        averagePower = new Average<>(0.0);
        averageRpm = new Average<>(0.0);
        averageSprintBurnRate = new Average<>(0.0);
        averageResistanceLevel = new Average<>(0);
        averageSpeed = new Average<>(0.0);

        // Run by the manager when an interval ends. previousInterval is the one just ended and is
        // never null from the manager's callers; nextInterval is null once the list is exhausted.
        workoutIntervalsManager = new VelocoreIntervalManager((previousInterval, nextInterval) -> {
            if (nextInterval != null) {
                if (isIfaProgram()) {
                    configureIntervalsForFitnessAssessment(nextInterval);
                }

                // The count follows the program interval number of the new sub-interval, so it
                // changes only when a new program interval begins, e.g. entering interval 2 sets
                // it to 2.
                final int currentIntervalsCompleted = nextInterval.mProgramInterval;

                if (currentIntervalsCompleted != previousInterval.mProgramInterval) {
                    engineData.intervalsCompleted = currentIntervalsCompleted;
                }

                engineData.subIntervalIndex++;
                engineData.intervalStateTimeRemaining = nextInterval.getSubIntervalTimeInSeconds();
                engineData.intervalState = getState(nextInterval);
                averageIntervalHeartRate.clear();
                averageIntervalBurnRate.clear();
            } else {
                // No next interval, so the final program interval counts as done.
                workoutData.intervalsCompleted = ++engineData.intervalsCompleted;
            }
        });
    }

    public void updateWorkoutElapsedTime(long elapsedMs) {
        streamData.elapsedTime = elapsedMs;
    }

    /**
     * The remaining-time lookup comes first because it may end the interval and run the callback,
     * so the values written after it describe the new interval. Returns true once no interval is
     * left.
     */
    public boolean onTick(int elapsedSeconds) {
        final int remainingTime = workoutIntervalsManager.getActiveRemainingTime(elapsedSeconds);
        engineData.setActiveTimeSeconds(elapsedSeconds);
        engineData.intervalAvgBurnRate = averageIntervalBurnRate.addSample(streamData.burnRate).getAverage();
        engineData.intervalStateTimeRemaining = remainingTime;
        engineData.heartRate = streamData.heartRate;

        workoutData.elapsedTimeInSeconds = engineData.elapsedTime;
        workoutData.intervalsCompleted = engineData.intervalsCompleted;

        final CBikesSubInterval activeInterval = workoutIntervalsManager.getActiveInterval();

        if (activeInterval == null) {
            return true;
        }

        if (isIfaProgram()) {
            processOneSecondFitnessAssessment();
        }

        return false;
    }

    /**
     * The listener is stored before anything calls it, and reset runs before the new program id is
     * set. The manager gets the intervals before configureWorkoutConfig inspects the active one.
     * The timestamp is set so the first notification measures from now, not from zero.
     */
    public void onStart(CBikesProgramConfig programConfig, VeloCoreWorkoutInfoListener workoutInfoListener) {
        listener = workoutInfoListener;

        reset();

        programId = programConfig.getProgramId();

        workoutIntervalsManager.setConfig(programConfig);

        workoutData.setProgramId(programConfig);
        workoutData.dateTime = DateTime.now();
        workoutData.setStartTime(Util.getCurrentTimeUtc());
        previousNotificationTimestamp = System.currentTimeMillis();

        configureWorkoutConfig(programConfig);
    }

    public boolean isIfaProgram() {
        return programId == CBikesProgramId.NLS_FITNESS_ASSESSMENT;
    }

    public void onStop() {
        workoutData.setEndTime(Util.getCurrentTimeUtc());
    }

    public void onWorkoutCompleted() {
        if (isLastRecoveryFitnessAssessment()) {
            engineData.intervalsCompleted = 4;
            workoutData.intervalsCompleted = 4;
        }
    }

    public void onPause() {
        streamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
    }

    /**
     * Lets a fitness assessment end a time-target interval of a program interval below 4 early.
     * Returns whether it did; with nothing active it returns false.
     */
    public boolean tryCompleteActiveInterval() {
        final CBikesSubInterval activeInterval = workoutIntervalsManager.getActiveInterval();

        if (activeInterval == null) {
            return false;
        }

        final boolean shouldForceStopCurrentInterval = isIfaProgram() && activeInterval instanceof CBikesSubIntervalTimeTarget
                && activeInterval.mProgramInterval < 4;

        if (shouldForceStopCurrentInterval) {
            workoutIntervalsManager.forceCompleteActiveInterval(engineData.elapsedTime);
        }

        return shouldForceStopCurrentInterval;
    }

    /**
     * Throws NullPointerException when no interval is active.
     */
    public boolean requiresResume() {
        final CBikesSubInterval activeInterval = workoutIntervalsManager.getActiveInterval();
        Objects.requireNonNull(activeInterval);
        return  isIfaProgram() && activeInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;
    }

    /**
     * Fields are copied on every call, but totals, averages and maxima change only while running,
     * so paused periods add no calories or distance.
     */
    public void onNewStreamNotification(C9C10StreamNotification newStreamNotification, NlsWorkoutState currentWorkoutState) {
        streamData.power = newStreamNotification.power;
        streamData.tilt = newStreamNotification.tilt;
        streamData.cadence = newStreamNotification.rpm;
        streamData.resistanceLevel = newStreamNotification.resistanceLevel;
        // Speed in MPH is estimated from power alone: 200 W gives about 12.16 + 9.89 = 22.04, and
        // 0 W gives 0.
        streamData.actualSpeedMPH = (13.26 * streamData.power) / (18.1 + streamData.power) + (38.88 * streamData.power) / (streamData.power + 586.6);

        // The timestamp advances even when not running, so time spent paused is never counted
        // later.
        final long timeSinceLastNotification = System.currentTimeMillis() - previousNotificationTimestamp;
        previousNotificationTimestamp = System.currentTimeMillis();
        final CBikesSubInterval activeInterval = workoutIntervalsManager.getActiveInterval();

        if (currentWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            final double burnRateCalories = calculateCaloriesPerSecondFromWatts(streamData.power);
            // At 200 W over 500 ms this adds about 0.118 calories.
            final double caloriesBurnt = burnRateCalories / 1000.0 * timeSinceLastNotification;
            streamData.calories += caloriesBurnt;
            streamData.burnRate = 60.0 * burnRateCalories;
            // MPH divided by 3.6e6 ms per hour, times elapsed ms: 22.04 MPH over 1000 ms adds
            // about 0.0061.
            streamData.setDistance(streamData.distance + streamData.actualSpeedMPH / 3.6e6 * timeSinceLastNotification);
            streamData.intervalCalorieSum += caloriesBurnt;
            streamData.intervalMaxBurnRate = Math.max(streamData.intervalMaxBurnRate, streamData.burnRate);
            streamData.removeFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);

            // Zeroing happens after this notification's calories were added, so the new state
            // starts at zero.
            if (activeInterval != null && previousState != activeInterval.intervalState) {
                streamData.intervalCalorieSum = 0.0;
                streamData.intervalMaxBurnRate = 0.0;
                previousState = activeInterval.intervalState;
            }

            if (activeInterval != null && activeInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_SPRINT) {
                workoutData.sprintAvgBurnRate = averageSprintBurnRate.addSample(streamData.burnRate).getAverage();
                workoutData.sprintMaxBurnRate = Math.max(workoutData.sprintMaxBurnRate, streamData.burnRate);
            }

            engineData.totalAvgSpeed = averageSpeed.addSample(streamData.actualSpeedMPH).getAverage();
            engineData.totalAvgPower = averagePower.addSample(streamData.power).getAverage();
            engineData.totalAvgCadence = averageRpm.addSample(streamData.cadence).getAverage();

            // Mirror data
            workoutData.avgSpeed = engineData.totalAvgSpeed;
            workoutData.avgPower = engineData.totalAvgPower;
            workoutData.avgCadence = engineData.totalAvgCadence;
            workoutData.calories = streamData.calories;
            workoutData.maxBurnRate = Math.max(workoutData.maxBurnRate, streamData.burnRate);
            workoutData.maxCadence = Math.max(workoutData.maxCadence, streamData.cadence);
            workoutData.maxPower = Math.max(workoutData.maxPower, streamData.power);
            workoutData.avgBurnRate = averageBurnRate.addSample(streamData.burnRate).getAverage();
            workoutData.totalDistance = streamData.distance;
            workoutData.avgResistanceLevel = averageResistanceLevel.addSample(streamData.resistanceLevel).getAverage();

            workoutData.elapsedTotalTimeInSeconds = (int) streamData.elapsedTime;
        }
    }

    public C9C10EngineData getActualEngineData() {
        return new C9C10EngineData(engineData);
    }

    public C9C10WorkoutData getActualWorkoutData() {
        return new C9C10WorkoutData(workoutData);
    }

    public String getAssetManagerWorkoutData() {
        return workoutData.getAssetManagerHeader() + workoutData.getAssetManagerData();
    }

    public float getLatestRpm() {
        return (float) streamData.cadence;
    }

    public C9C10StreamData getActualStreamData() {
        return new C9C10StreamData(streamData);
    }

    public CBikesProgramId getProgramId() {
        return programId;
    }

    /**
     * Settles the first interval after setConfig. A non-calorie interval of zero seconds is
     * skipped without running the interval callback, and the per-interval sums are zeroed if the
     * two states differ. Throws NullPointerException if the skipped interval was the last. With no
     * active interval the listener gets null.
     */
    public void configureWorkoutConfig(CBikesProgramConfig config) {
        CBikesSubInterval activeInterval = workoutIntervalsManager.getActiveInterval();

        if (activeInterval == null) {
            listener.onProgramConfigChanged(null);
            return;
        }

        if (activeInterval.intervalType != NlsIntervalType.NLS_INTERVAL_CALORIE) {
            if (activeInterval.getSubIntervalTimeInSeconds() == 0) {
                final CBikesSubInterval nextInterval = workoutIntervalsManager.gotoNextInterval();
                Objects.requireNonNull(nextInterval);
                engineData.subIntervalIndex = workoutIntervalsManager.getActiveIntervalIndex();

                if (activeInterval.intervalState != nextInterval.intervalState) {
                    streamData.intervalMaxBurnRate = 0.0;
                    streamData.intervalCalorieSum = 0.0;
                }
            }
        }

        engineData.intervalState = getState(workoutIntervalsManager.getActiveInterval());

        listener.onProgramConfigChanged(config);
    }

    public boolean isLastRecoveryFitnessAssessment() {
        final CBikesSubInterval activeInterval = workoutIntervalsManager.getActiveInterval();
        return isIfaProgram() && engineData.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER && activeInterval != null && activeInterval.mProgramInterval == 4 ;
    }

    /**
     * Leaves the interval manager untouched; onStart resets it through setConfig afterwards.
     */
    public void reset() {
        programId = null;
        streamData = new C9C10StreamData();
        engineData = new C9C10EngineData();
        workoutData = new C9C10WorkoutData();

        averageIntervalBurnRate.clear();
        averageIntervalHeartRate.clear();
        averageBurnRate.clear();
        averagePower.clear();
        averageRpm.clear();
        averageSprintBurnRate.clear();
        averageResistanceLevel.clear();
        averageSpeed.clear();

        previousState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;
        previousNotificationTimestamp = 0;
    }

}
