/*
 * Turns periodic treadmill stream notifications and one-second ticks into the stream, engine and
 * workout snapshots a console shows, and asks its listener to stop the workout or change the
 * incline. onStart loads a program into a TreadIntervalManager, whose interval-change callback
 * updates interval counts and applies a stored incline offset. onNewStreamNotification then adds
 * up calories and distance, keeps averages and maximums, and, on legacy treadmills, tracks speed
 * settling and broadcasts a speed mismatch. onTick updates remaining time, distance and calories
 * and advances emulated ETW frame time, where a backwards frame time restarts the program from its
 * original config. onStart must come before notifications and ticks, because the interval lookups
 * and timestamps depend on it.
 */
package com.quamelia.einstein.Console.Treads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quamelia.einstein.Console.Treads.DataTypes.BXTProgramId;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadEngineData;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadStreamData;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubInterval;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadWorkoutData;
import com.quamelia.einstein.Console.Treads.Programs.TerrainMapsTreads;
import com.quamelia.einstein.Console.Treads.interfaces.SbcTreadWorkoutHelperListener;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.Util.Average;
import com.quamelia.einstein.Util.ConversionUtil;
import com.quamelia.einstein.Util.Util;

import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;

public class SbcTreadWorkoutHelper {
    /**
     * Used twice: as the number of legacy notifications skipped before grade values are copied,
     * and as the divisor that turns the heart-rate sample count into a measurement time.
     */
    private static final int TICKS_PER_PERIOD = 20;
    /**
     * Number of legacy notifications that must pass after start, pause or resume before a target
     * speed can count as reached, which keeps the out-of-bounds check quiet while the belt is
     * still changing speed.
     */
    private static final int USER_SPEED_CHANGE_TO_ACTUAL_SPEED_BUFFER = 10;
    /**
     * Target speed in mph above which a requested incline is passed through
     * TerrainMapsTreads.getRestrictedIncline.
     */
    public static final double INCLINE_LIMIT_RANGE = 8.0D;
    /**
     * Gap between target and actual speed, in mph, that counts as out of bounds once the target
     * has been reached, e.g. target 5.0 and actual 4.3 differ by 0.7 and trigger it.
     */
    private static final float OUT_OF_BOUNDS_THRESHOLD = 0.6F;
    private final String TAG = this.getClass().getSimpleName();
    private final SbcTreadWorkoutHelperListener listener;
    private final Context context;
    private final NlsProductID productId;
    /**
     * Incline limits for the product, set in the constructor and used to validate and clamp the
     * user's incline offsets.
     */
    private int minIncline;
    private int maxIncline;
    private BXTProgramId programId;
    private BXTreadStreamData streamData = new BXTreadStreamData();
    private BXTreadEngineData engineData = new BXTreadEngineData();
    private BXTreadWorkoutData workoutData = new BXTreadWorkoutData();
    private final Average<Double> averageBurnRate;
    private final Average<Double> averageSpeedInMph;
    private final Average<Double> averageGradeInPercent;
    private final Average<Double> averageHeartRate;
    private NlsIntervalState previousState;
    private NlsWorkoutState workoutState;
    private long previousNotificationTimestamp;
    private double previousFrameTime;
    private double currentFrameTime;
    /**
     * Target speed seen at the most recent running notification, so it reflects the speed in
     * effect just before a pause; reset() sets it to 1.
     */
    public float prePauseTargetSpeed;
    /**
     * Counts legacy notifications since start; grade values are copied only after it passes
     * TICKS_PER_PERIOD.
     */
    int waitBeforeUpdateInclineOffset;
    /**
     * Counts legacy notifications since the last monitor reset; reset() starts it at -10 so the
     * first target match needs 21 notifications after start, while pause and resume start it at 0.
     */
    private int wasSpeedChangedCount;
    /**
     * Latched true once actual speed equals target after the buffer, and cleared only by
     * resetMonitor.
     */
    private boolean wasTargetReached;
    /**
     * Static, so one setting is shared by every instance of this class.
     */
    private static boolean emulateFrames;
    private final TreadIntervalManager workoutIntervalsManager;
    private boolean isAutoAdjustmentEnabled;
    /**
     * Offset from the active interval's incline that the user chose; applied to the current
     * interval.
     */
    private int immediateOffset;
    /**
     * The immediate offset clamped so that every interval in the program stays within the incline
     * limits; it becomes the immediate offset when the interval changes.
     */
    private int futureOffset;


    /**
     * Kept from onStart so an ETW frames program can reload its intervals when the frame time
     * loops.
     */
    private BXTreadProgramConfig originalProgramConfig;
    private final WorkoutCharacteristicStateTimer<Double> speedTimeAccumulator;
    private final WorkoutCharacteristicStateTimer<Double> inclineTimeAccumulator;

    public SbcTreadWorkoutHelper(final NlsProductID productId, final Context context,
                                 final SbcTreadWorkoutHelperListener listener) {
        averageBurnRate = new Average<>(0d);
        averageSpeedInMph = new Average<>(0d);
        averageGradeInPercent = new Average<>(0d);
        averageHeartRate = new Average<>(0d);
        waitBeforeUpdateInclineOffset = 0;
        previousNotificationTimestamp = 0;
        workoutIntervalsManager = new TreadIntervalManager(
                (previousInterval, newInterval) -> handleCompletedInterval(newInterval, previousInterval));
        isAutoAdjustmentEnabled = false;
        speedTimeAccumulator = new WorkoutTimeAbove10mphTimer();
        inclineTimeAccumulator = new WorkoutTimeInclineAbove12Timer();
        this.context = context;
        this.productId = productId;
        this.listener = listener;

        // Incline range per console: 318 is -5 to 20, 218 is -5 to 15, 118 is 0 to 15, and any
        // other product 0 to 20.
        switch (productId) {
            case NLS_BXT318_CONSOLE:
                maxIncline = 20;
                minIncline = -5;
                break;
            case NLS_BXT218_CONSOLE:
                maxIncline = 15;
                minIncline = -5;
                break;
            case NLS_BXT118_CONSOLE:
                maxIncline = 15;
                minIncline = 0;
                break;
            default:
                maxIncline = 20;
                minIncline = 0;
        }
    }

    /**
     * Shrinks the offset until adding it to each interval's incline stays within range: upward
     * against maxIncline for a positive offset, downward against minIncline otherwise. Example:
     * max 15, offset 3 and intervals at 5 and 14 give min(3, 15-5, 15-14) = 1.
     */
    private int calculateFutureOffset(final int offset) {
        int calculatedOffset = offset;

        for (BXTreadSubInterval bxTreadSubInterval : workoutIntervalsManager.getIntervals()) {
            if (offset > 0) {
                if (calculatedOffset > maxIncline - bxTreadSubInterval.getIncline()) {
                    calculatedOffset = maxIncline - bxTreadSubInterval.getIncline();
                }
            } else {
                if (calculatedOffset < minIncline - bxTreadSubInterval.getIncline()) {
                    calculatedOffset = minIncline - bxTreadSubInterval.getIncline();
                }
            }
        }

        return calculatedOffset;
    }

    /**
     * Only positive contact readings are averaged, so moments without a hand on the sensors don't
     * pull the average down; measurement time is samples divided by 20, e.g. 40 samples give 2.
     */
    private void calculateHeartRateValues(final BXTtreadStreamNotification notification) {
        if (notification.contactHr > 0) {
            workoutData.avgHeartRate = averageHeartRate.addSample(notification.contactHr).getAverage();
            workoutData.avgHeartRateMeasurementTime = (float) (averageHeartRate.getSampleCount() / TICKS_PER_PERIOD);
        }
    }

    /**
     * Converts an absolute incline into an offset from the active interval; an incline outside the
     * product limits gives 0. Example: limits 0 to 15, active incline 5, requested 8 gives 3,
     * while 18 gives 0.
     */
    private int calculateImmediateOffset(final int offset) {
        return (offset < minIncline) || (offset > maxIncline) ? 0 : (offset - getActiveInterval().getIncline());
    }

    /**
     * Applies the immediate offset to the active interval's incline, restricted above 8 mph, and
     * only when auto adjustment is on for a legacy treadmill.
     */
    private void changeWorkoutIncline() {

        if (isAutoAdjustmentEnabled && productId.isLegacySbcTreadmill()) {
            final BXTreadSubInterval activeInterval = getActiveInterval();
            int newIncline = activeInterval.getIncline() + immediateOffset;


            if (streamData.targetSpeedMPH > INCLINE_LIMIT_RANGE) {
                newIncline = TerrainMapsTreads.getRestrictedIncline(newIncline);
            }

            notifyInclineChanged(newIncline);
        }


    }

    /**
     * Reports a speed mismatch as a broadcast intent carrying time, actual and target speeds, plus
     * a warning log; it does nothing until the target was reached and only while running.
     */
    private void checkOutOfBounds(final BXTtreadStreamNotification notification) {
        final boolean isOutOfBounds = isOutOfBounds(notification.targetSpeedMPH,
                notification.actualSpeedMPH, wasTargetReached, workoutState);
        if (isOutOfBounds) {
            String outOfBoundsMessage =
                    String.format(Locale.getDefault(), "time=%s,actual=%f,target=%f", Util.getCurrentTimeUtc(),
                            notification.actualSpeedMPH,
                            notification.targetSpeedMPH);

            final Intent outOfBoundsIntent =
                    new Intent("com.quamelia.action.ACTION_ASSET_MANAGER_DATA").putExtra("com.quamelia.jrny.action.mcb_speed_error", outOfBoundsMessage);

            context.sendBroadcast(outOfBoundsIntent);
            Log.w(TAG, "Out of bounds!  " + outOfBoundsMessage);
        }
    }

    /**
     * Runs on every notification, so the stop request repeats for as long as the safety key stays
     * absent.
     */
    private void checkSafetyKeyPresent(final BXTtreadStreamNotification notification) {
        if (!notification.isEstopPresent) {
            Log.e(TAG, "No e-stop present. Stopping workout");
            notifyWorkoutStop();
        }
    }

    /**
     * Uses exact equality of target and actual speed, so the latch sets only on a notification
     * where they match exactly.
     */
    private void checkTargetReached(final BXTtreadStreamNotification notification) {
        if (notification.targetSpeedMPH == notification.actualSpeedMPH
                && (wasSpeedChangedCount > USER_SPEED_CHANGE_TO_ACTUAL_SPEED_BUFFER)) {
            wasTargetReached = true;
        }
    }

    /**
     * Called at the end of onStart: for supported programs on legacy treadmills it turns auto
     * adjustment on and sends the first interval's incline.
     */
    private void configureLegacyTreadmillAutoAdjust() {
        if (isAutoAdjustSupported() && productId.isLegacySbcTreadmill()) {
            final BXTreadSubInterval activeInterval = getActiveInterval();
            int newIncline = activeInterval.getIncline();
            if (streamData.targetSpeedMPH > INCLINE_LIMIT_RANGE) {
                newIncline = TerrainMapsTreads.getRestrictedIncline(newIncline);
            }

            isAutoAdjustmentEnabled = true;
            notifyInclineChanged(newIncline);
        }
    }

    /**
     * Only time, time-target, distance and ETW frame intervals expose their state; calorie and
     * other types, and a null interval, give null.
     */
    private NlsIntervalState getState(final BXTreadSubInterval output) {
        if (output == null) {
            return null;
        }

        switch (output.intervalType) {
            case NLS_INTERVAL_TIME:
            case NLS_INTERVAL_TIME_TARGET:
            case NLS_INTERVAL_DISTANCE:
            case NLS_INTERVAL_ETW_FRAMES:
                return output.intervalState;
            default:
                return null;
        }
    }

    private void notifyWorkoutStop() {
        listener.notifyWorkoutStop();
    }

    private void notifyInclineChanged(final int newIncline) {
        listener.changeIncline(newIncline);
    }

    /**
     * A null output means the manager has no next interval, so one more completed interval is
     * counted and the workout stops. Otherwise the count follows the program interval number when
     * it changes, and the clamped future offset becomes the immediate one before the new
     * interval's incline is sent.
     */
    private void handleCompletedInterval(final BXTreadSubInterval output,
                                         final BXTreadSubInterval nextOutput) {
        if (output == null) {
            workoutData.intervalsCompleted = ++engineData.intervalsCompleted;
            notifyWorkoutStop();
        } else {
            if (output.mProgramInterval != nextOutput.mProgramInterval) {
                engineData.intervalsCompleted = output.mProgramInterval;
            }

            immediateOffset = futureOffset;
            changeWorkoutIncline();
            engineData.subIntervalIndex = workoutIntervalsManager.getActiveIntervalIndex();
            engineData.intervalState = getState(output);
        }
    }

    /**
     * Triggered by a frame time that went backwards; only when all intervals are done in an ETW
     * frames program does it zero emulated frame time, reload the original config and resend state
     * and incline.
     */
    private void handleEtwLoopRestart() {
        //  Restart the interval sequence when an ETW frames program loops
        if (!workoutIntervalsManager.hasMoreIntervals()
                && programId == BXTProgramId.NLS_TM_PROG_ETW_FRAMES) {
            resetEmulateFrameTime();

            workoutIntervalsManager.setConfig(originalProgramConfig);

            final BXTreadSubInterval activeInterval = getActiveInterval();
            engineData.intervalState = getState(activeInterval);
            changeWorkoutIncline();
        }
    }

    private boolean isCurrentIntervalTimeOrTarget() {
        final SubInterval activeInterval = getActiveInterval();
        // Throws NullPointerException if there is no active interval, like getActiveInterval.
        return Objects.requireNonNull(activeInterval).intervalType == NlsIntervalType.NLS_INTERVAL_TIME
                || activeInterval.intervalType == NlsIntervalType.NLS_INTERVAL_TIME_TARGET;

    }

    /**
     * All three conditions must hold, so a mismatch while paused or while speed is still settling
     * is ignored.
     */
    private boolean isOutOfBounds(final double targetSpeedMph, final double actualSpeedMph,
                                  final boolean wasTargetReached, final NlsWorkoutState workoutState) {
        return Math.abs(targetSpeedMph - actualSpeedMph) > OUT_OF_BOUNDS_THRESHOLD && wasTargetReached && (NlsWorkoutState.NLS_WORKOUT_RUNNING == workoutState);
    }

    /**
     * Order matters: the counter increment precedes the target check, and the grade counter is
     * incremented after updateWorkoutGrade, so grade copying starts on the 22nd legacy
     * notification.
     */
    private void processLegacyTreadmillStreamNotification(BXTtreadStreamNotification notification) {
        if (productId.isLegacySbcTreadmill()) {
            wasSpeedChangedCount++;
            checkTargetReached(notification);
            checkOutOfBounds(notification);
            updateWorkoutGrade(notification);
            waitBeforeUpdateInclineOffset++;
        }
    }

    private void resetEmulateFrameTime() {
        if (emulateFrames) {
            previousFrameTime = 0;
            currentFrameTime = 0;
        }
    }

    /**
     * Called on pause, resume and stop so the out-of-bounds check must wait for the speed to
     * settle again.
     */
    private void resetMonitor() {
        wasSpeedChangedCount = 0;
        wasTargetReached = false;
    }

    private void updateIntervalStateCaloriesRemaining() {
        if (getActiveInterval().intervalType == NlsIntervalType.NLS_INTERVAL_CALORIE) {
            // Only calorie intervals have a remaining value; other types report 0.
            engineData.intervalStateCaloriesRemaining = workoutIntervalsManager.getRemainingCalories(streamData.calories);
        } else {
            engineData.intervalStateCaloriesRemaining = 0;
        }
    }

    /**
     * Sets the distance remaining based on current distance and program intervals
     */
    private void updateIntervalStateDistanceRemaining() {
        if (getActiveInterval().intervalType == NlsIntervalType.NLS_INTERVAL_DISTANCE) {
            engineData.intervalStateDistanceRemaining =
                    workoutIntervalsManager.getRemainingDistance(streamData.distanceInMiles);
        } else {
            engineData.intervalStateDistanceRemaining = 0;
        }
    }

    /**
     * Sets the time remaining based on elapsed time and program intervals.
     *
     * @param workOutElapsedTime Elapsed time for workout.
     */
    private void updateIntervalStateTimeRemaining(final int workOutElapsedTime) {
        if (isCurrentIntervalTimeOrTarget()) {
            // Uses the elapsed seconds passed to onTick, not the stream's elapsed time.
            engineData.intervalStateTimeRemaining = workoutIntervalsManager.getRemainingTime(workOutElapsedTime);
        } else {
            engineData.intervalStateTimeRemaining = 0;
        }
    }

    /**
     * While paused, live readings and burn rate are mirrored and the paused flag is set, but
     * calories, distance and averages are not advanced.
     */
    private void updatePausedStreamDataValues(final BXTtreadStreamNotification notification) {
        streamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);

        streamData.actualSpeedMPH = notification.actualSpeedMPH;
        streamData.targetSpeedMPH = notification.targetSpeedMPH;
        streamData.isEstopPresent = notification.isEstopPresent;
        streamData.heartRate = (int) notification.contactHr;
        streamData.motorCurrent = notification.motorCurrent;
        streamData.actualSpeedKPH = ConversionUtil.milesToKilometers(notification.actualSpeedMPH);
        streamData.targetSpeedKPH = ConversionUtil.milesToKilometers(notification.targetSpeedMPH);
        streamData.isImperialUnits = notification.isImperialUnits;
        streamData.burnRate = ConversionUtil.caloriesPerSecondToBurnRate(notification.caloriesPerSecond);
    }

    /**
     * Both accumulators get the same elapsed-seconds timestamp with the current grade and actual
     * speed; onStop resets them.
     */
    private void updateTimeAccumulator() {
        final int currentElapsedTime = engineData.elapsedTime;
        inclineTimeAccumulator.onNewSample(CharacteristicSample.of(currentElapsedTime, streamData.actualGradeInPercent));
        speedTimeAccumulator.onNewSample(CharacteristicSample.of(currentElapsedTime, streamData.actualSpeedMPH));
    }

    /**
     * Maximums use Math.max against the stored value, so they never decrease during a workout;
     * averages each take one sample per call.
     */
    private void updateWorkoutDataValues(final BXTtreadStreamNotification notification) {
        workoutData.calories = streamData.calories;
        workoutData.distanceInMiles = streamData.distanceInMiles;
        workoutData.maxBurnRate = Math.max(workoutData.maxBurnRate, streamData.burnRate);
        workoutData.maxHeartRate = Math.max(workoutData.maxHeartRate, notification.contactHr);
        workoutData.avgBurnRate = averageBurnRate.addSample(streamData.burnRate).getAverage();
        workoutData.avgGradeInPercent = averageGradeInPercent.addSample(streamData.actualGradeInPercent).getAverage();
        workoutData.intervalsCompleted = engineData.intervalsCompleted;
        workoutData.setAvgSpeed(averageSpeedInMph.addSample(streamData.actualSpeedMPH).getAverage());
        calculateHeartRateValues(notification);
    }

    /**
     * Grade values stay at their previous values until more than TICKS_PER_PERIOD legacy
     * notifications have passed since start.
     */
    private void updateWorkoutGrade(final BXTtreadStreamNotification notification) {
        if (waitBeforeUpdateInclineOffset > TICKS_PER_PERIOD) {
            streamData.targetGradeInPercent = notification.targetGradeInPercent;
            streamData.actualGradeInPercent = notification.actualGradeInPercent;
        }
    }

    /**
     * For ETW frames programs this flag is what isAutoAdjustSupported returns; reset() leaves it
     * unchanged, but onStop clears it.
     */
    public void changeAutoAdjustState(final boolean state) {
        isAutoAdjustmentEnabled = state;
    }

    /**
     * Sends the active interval's incline without any offset, restricted above 8 mph; it doesn't
     * change isAutoAdjustmentEnabled.
     */
    public void enableAutoAdjustment() {
        if (productId.isLegacySbcTreadmill()) {
            final BXTreadSubInterval activeInterval = getActiveInterval();
            if (isAutoAdjustSupported()) {
                if (activeInterval != null) {
                    int newIncline = activeInterval.getIncline();

                    if (streamData.targetSpeedMPH > INCLINE_LIMIT_RANGE) {
                        newIncline = TerrainMapsTreads.getRestrictedIncline(newIncline);
                    }

                    notifyInclineChanged(newIncline);
                }
            }
        }
    }

    public BXTreadSubInterval getActiveInterval() {
        // Throws NullPointerException when the manager has no active interval, e.g. before onStart
        // has loaded a config.
        return Objects.requireNonNull(workoutIntervalsManager.getActiveInterval());
    }

    /**
     * Each getter builds a new object from the live one, so a caller keeps its snapshot after
     * reset() replaces the fields.
     */
    public BXTreadEngineData getActualEngineData() {
        return new BXTreadEngineData(engineData);
    }

    public BXTreadStreamData getActualStreamData() {
        return new BXTreadStreamData(streamData);
    }

    public BXTreadWorkoutData getActualWorkoutData() {
        return new BXTreadWorkoutData(workoutData);
    }

    public String getAssetManagerWorkoutData() {
        return workoutData.getAssetManagerHeader() + workoutData.getAssetManagerData();
    }

    public BXTProgramId getProgramId() {
        return programId;
    }

    public boolean isAutoAdjustSupported() {
        // Requires onStart to have set programId: switching on a null enum throws
        // NullPointerException.
        switch (programId) {
            case NLS_STRENGTH:
            case NLS_8_MIN:
            case NLS_16_MIN:
            case NLS_CAL_BURN:
            case NLS_FAT_BURN:
            case NLS_HEART_HEALTH:
            case NLS_ENDURANCE:
            case NLS_STAIRS:
            case NLS_5K:
                return true;
            case NLS_TM_PROG_ETW_FRAMES:
                // ETW frames programs support auto adjustment only if it was enabled through
                // changeAutoAdjustState before onStart.
                return isAutoAdjustmentEnabled;

            default:
                return false;
        }
    }

    public boolean isEtwAutoAdjustmentEnabled() {
        return isAutoAdjustmentEnabled;
    }

    public void onNewStreamNotification(final BXTtreadStreamNotification notification,
                                        final NlsWorkoutState workoutState) {
        this.workoutState = workoutState;

        // Negative speeds are clamped to 0 before the kilometre values are derived from them.
        streamData.actualSpeedMPH = Math.max(notification.actualSpeedMPH, 0);
        streamData.targetSpeedMPH = Math.max(notification.targetSpeedMPH, 0);

        streamData.isEstopPresent = notification.isEstopPresent;
        streamData.heartRate = (int) notification.contactHr;
        streamData.motorCurrent = notification.motorCurrent;
        streamData.actualSpeedKPH = ConversionUtil.milesToKilometers(streamData.actualSpeedMPH);
        streamData.targetSpeedKPH = ConversionUtil.milesToKilometers(streamData.targetSpeedMPH);
        streamData.isImperialUnits = notification.isImperialUnits;

        processLegacyTreadmillStreamNotification(notification);
        updateTimeAccumulator();
        // The e-stop check runs after the legacy checks, so the readings are processed even on the
        // notification that stops the workout.
        checkSafetyKeyPresent(notification);

        // Milliseconds since the previous notification, or since onStart for the first one;
        // calorie and distance totals scale with this gap.
        final long timeInMillis =
                System.currentTimeMillis() - this.previousNotificationTimestamp;
        this.previousNotificationTimestamp = System.currentTimeMillis();
        final BXTreadSubInterval output = getActiveInterval();

        // States other than running and paused only update the live readings above.
        if (workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            updateActiveStreamDataValues(notification, output, timeInMillis);
        } else if (workoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            updatePausedStreamDataValues(notification);
        }
    }

    public void onPause() {
        resetMonitor();
        // The flag stays set until the next running notification clears it in
        // updateActiveStreamDataValues.
        streamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
    }

    public void onResume() {
        resetMonitor();
    }

    /**
     * reset() must come first because it clears programId and replaces the data objects that the
     * later steps fill in. Time remaining is taken from the first interval's length, since no
     * elapsed time exists yet, and auto adjustment is configured last so it sees the new program
     * and interval. Returns the same config it was given.
     */
    public BXTreadProgramConfig onStart(final BXTreadProgramConfig config) {
        reset();
        programId = config.getProgramId();

        workoutIntervalsManager.setConfig(config);

        workoutData.setProgramId(config);
        workoutData.dateTime = DateTime.now();
        workoutData.setStartTime(Util.getCurrentTimeUtc());
        previousNotificationTimestamp = System.currentTimeMillis();
        waitBeforeUpdateInclineOffset = 0;

        final BXTreadSubInterval currentInterval = getActiveInterval();

        engineData.intervalState = getState(currentInterval);
        updateIntervalStateDistanceRemaining();
        updateIntervalStateCaloriesRemaining();

        engineData.intervalStateTimeRemaining = currentInterval.getSubIntervalTimeInSeconds();

        originalProgramConfig = config;

        configureLegacyTreadmillAutoAdjust();

        return config;
    }

    public void onStop() {
        waitBeforeUpdateInclineOffset = 0;
        workoutData.setEndTime(Util.getCurrentTimeUtc());
        speedTimeAccumulator.reset();
        inclineTimeAccumulator.reset();
        // Frame emulation is static, so stopping one workout turns it off for all instances.
        setFrameEmulation(false);
        resetMonitor();

        isAutoAdjustmentEnabled = false;
    }

    /**
     * With emulation on, frame time advances by one per tick before the ETW frame check reads it.
     * Example: after reset() activeTime is -1, so the first tick brings it to 0.
     */
    public void onTick(final int elapsedSeconds) {
        //  Maintain elapsed within a loop of frames
        if (emulateFrames) {
            updateFrameTime(currentFrameTime + 1.0);
        }

        streamData.activeTime += 1.0;
        engineData.setActiveTimeSeconds(elapsedSeconds);
        engineData.heartRate = streamData.heartRate;
        workoutData.isImperial = streamData.isImperialUnits;
        workoutData.elapsedTimeInSeconds = engineData.elapsedTime;
        workoutData.intervalsCompleted = engineData.intervalsCompleted;

        updateIntervalStateTimeRemaining(elapsedSeconds);
        updateIntervalStateDistanceRemaining();
        updateIntervalStateCaloriesRemaining();

        // The manager decides from the current frame time whether an ETW frame interval is
        // complete, which may fire the interval-change callback.
        if (getActiveInterval().intervalType == NlsIntervalType.NLS_INTERVAL_ETW_FRAMES) {
            workoutIntervalsManager.checkEtwFramesIntervalCompleted(currentFrameTime);
        }
    }

    public void reset() {
        programId = null;
        streamData = new BXTreadStreamData();
        engineData = new BXTreadEngineData();
        workoutData = new BXTreadWorkoutData();
        averageBurnRate.clear();
        averageHeartRate.clear();
        averageGradeInPercent.clear();
        averageSpeedInMph.clear();
        // previousState starts at sprint, and the averages are cleared so a new workout doesn't
        // inherit samples.
        previousState = NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;
        previousNotificationTimestamp = 0;
        currentFrameTime = 0;
        prePauseTargetSpeed = 1;

        // resetMonitor runs before wasSpeedChangedCount is set to -10; the reverse order would
        // leave it at 0.
        resetMonitor();

        // Init any fields that we need to here
        streamData.activeTime = -1;
        wasSpeedChangedCount = -USER_SPEED_CHANGE_TO_ACTUAL_SPEED_BUFFER;
    }

    /**
     * Enables or disables frame emulation, which advances the frame time by one on every tick.
     */
    public synchronized void setFrameEmulation(final boolean emulate) {
        emulateFrames = emulate;
    }

    /**
     * Calories and distance grow by the per-millisecond rate times the gap since the last
     * notification, and kilometres are recomputed from the new mile total.
     */
    protected void updateActiveStreamDataValues(final BXTtreadStreamNotification notification,
                                                final BXTreadSubInterval output, final long timeInMillis) {
        prePauseTargetSpeed = (float) streamData.targetSpeedMPH;
        streamData.calories += (ConversionUtil.caloriesPerSecondToMillisecond(notification.caloriesPerSecond) * timeInMillis);
        streamData.burnRate = ConversionUtil.caloriesPerSecondToBurnRate(notification.caloriesPerSecond);
        streamData.setDistanceInMiles(streamData.distanceInMiles + (ConversionUtil.milesPerHourToMilesPerMillisecond(streamData.actualSpeedMPH) * timeInMillis));
        streamData.setDistanceInKm(ConversionUtil.milesToKilometers(streamData.distanceInMiles));

        workoutData.intervalsCompleted = engineData.intervalsCompleted;

        if (output != null) {
            if (previousState != output.intervalState) {
                previousState = output.intervalState;
            }
        }

        // Warmup and cooldown intervals are left out of averages and maximums.
        if (output != null && output.intervalState != NlsIntervalState.NLS_INTERVAL_STATE_WARMUP && output.intervalState != NlsIntervalState.NLS_INTERVAL_STATE_COOLDOWN) {
            updateWorkoutDataValues(notification);
        }

        // Adding 0.5 before the int cast rounds a non-negative fractional value to the nearest
        // second, e.g. 12.6 becomes 13.
        workoutData.elapsedTotalTimeInSeconds = (int) (streamData.elapsedTime + 0.5);

        if (streamData.containsFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED)) {
            streamData.clearFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
        }
    }

    /**
     * A frame time lower than the previous one means the frame sequence looped, which can restart
     * an ETW frames program.
     */
    public void updateFrameTime(final double frameTime) {
        previousFrameTime = currentFrameTime;
        currentFrameTime = frameTime;
        if (currentFrameTime < previousFrameTime) {
            handleEtwLoopRestart();
        }
    }

    /**
     * Takes an absolute incline from the user, stores the offset for the current interval and a
     * clamped offset for later intervals, and mirrors both into the stream data.
     */
    public void updateLegacyWorkoutOffsets(final int incline) {
        immediateOffset = calculateImmediateOffset(incline);
        futureOffset = calculateFutureOffset(immediateOffset);

        streamData.immediateOffset = immediateOffset;
        streamData.futureOffset = futureOffset;
    }

    /**
     * Stored as given; updateActiveStreamDataValues rounds it into the workout's total elapsed
     * seconds.
     */
    public void updateWorkoutElapsedTime(final long elapsedTime){
        streamData.elapsedTime = elapsedTime;
    }
}
