/*
 * Keeps the totals and per-interval statistics for one workout. The engine must call onStart
 * before anything else, because it resets all data and averages, loads the program into the
 * interval manager, and starts the notification clock. After that, each stream notification
 * integrates calories, distance and averages over the wall-clock time since the previous
 * notification, and onTick once per active second advances engine time and lets the interval
 * manager end or prolong the current sub-interval. When a sub-interval ends, the manager calls
 * onIntervalCompleted, which resets the per-interval statistics and sends the next resistance
 * level through the listener. The getters hand out new objects built from the live data.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import com.quamelia.einstein.Console.MaxTrainer.Constants.MTProgramId;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubInterval;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTSubIntervalTimeTarget;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.IfaHelper;
import com.quamelia.einstein.Console.MaxTrainer.interfaces.MaxSbcWorkoutHelperListener;
import com.quamelia.einstein.MIP2.Constants.NlsFlags;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.Util.Average;
import com.quamelia.einstein.Util.Util;

import org.joda.time.DateTime;

/**
 * Workout bookkeeping of the wired Max trainers (M9, M15), the MaxSbcWorkoutEngine's counterpart
 * of SbcTreadWorkoutHelper: it integrates the console's stream notifications into stream, engine
 * and workout data, follows the program's sub-intervals through MaxSbcIntervalManager and asks
 * the console for each sub-interval's resistance level. The fitness assessment's first sprint
 * lasts until the user advances, its sprints last while the burn rate holds the target, and the
 * first sprint's peak burn rate sets the later targets.
 */
public class MaxSbcWorkoutHelper {
    /**
     * This is the upper bound of the clamp in applyIntervalResistance, and 1 is the lower bound.
     */
    private static final double MAX_RESISTANCE_LEVEL = 20;
    // a pedal revolution is taken as two steps of 0.4 m each
    private static final double MILES_PER_REVOLUTION = 0.8 / 1609.344;

    private final MaxSbcWorkoutHelperListener listener;
    /**
     * When a sub-interval ends, the manager calls back with the ended one and its successor. The
     * successor is null when the program is over.
     */
    private final MaxSbcIntervalManager intervalManager = new MaxSbcIntervalManager(this::onIntervalCompleted);
    private final IfaHelper ifaHelper = new IfaHelper();

    /**
     * Every average starts empty at onStart. The three interval averages are also cleared whenever
     * a new sub-interval begins.
     */
    private final Average<Double> averageBurnRate = new Average<>(0d);
    private final Average<Double> averagePower = new Average<>(0d);
    private final Average<Double> averageArmPower = new Average<>(0d);
    private final Average<Double> averageRpm = new Average<>(0d);
    private final Average<Double> averageResistance = new Average<>(0d);
    private final Average<Double> averageHeartRate = new Average<>(0d);
    private final Average<Double> averageSprintBurnRate = new Average<>(0d);
    private final Average<Double> averageSprintArmPower = new Average<>(0d);
    private final Average<Double> averageIntervalBurnRate = new Average<>(0d);
    private final Average<Double> averageIntervalArmPower = new Average<>(0d);
    private final Average<Double> averageIntervalHeartRate = new Average<>(0d);

    private MTProgramConfig programConfig;
    private MTotalStreamData streamData = new MTotalStreamData();
    private MTotalEngineData engineData = new MTotalEngineData();
    private MTotalWorkoutData workoutData = new MTotalWorkoutData();
    private float latestRpm;
    /**
     * This timestamp is updated on every notification, paused ones included. The first running
     * notification after a pause therefore integrates only the gap since the last paused
     * notification, not the whole pause.
     */
    private long previousNotificationTimestamp;
    /**
     * The user's difference from the programmed level, added to each later sub-interval's level.
     * It returns to 0 at onStart.
     */
    private int resistanceOffset;
    private boolean autoAdjustEnabled;
    private boolean emulateFrames;
    private double currentFrameTime;

    public MaxSbcWorkoutHelper(NlsProductID productId, MaxSbcWorkoutHelperListener listener) {
        this.listener = listener;
    }

    private boolean isFitnessAssessment() {
        return programConfig != null && ifaHelper.isFitnessAssessment(programConfig);
    }

    private boolean isResistanceProgrammed() {
        if (programConfig == null || programConfig.getProgramId() == MTProgramId.NLS_MANUAL) {
            return false;
        }
        // A manual program never sends levels. An ETW frames program sends them only while
        // auto-adjust is on, and every other program always sends them.
        return programConfig.getProgramId() != MTProgramId.NLS_ETW_FRAMES || autoAdjustEnabled;
    }

    private void applyIntervalResistance() {
        MTSubInterval active = intervalManager.getActiveInterval();
        if (active != null && isResistanceProgrammed()) {
            // The level is clamped to 1..20 before the int cast. Example: programmed 18 with
            // offset +4 gives 22 and sends 20, while programmed 2 with offset -3 gives -1 and
            // sends 1.
            int level = (int) Math.max(1, Math.min(MAX_RESISTANCE_LEVEL, active.resistanceLevel + resistanceOffset));
            listener.onResistanceChanged(level);
        }
    }

    private void onIntervalCompleted(MTSubInterval previous, MTSubInterval next) {
        // The end of the program counts the final interval and asks the listener to stop the
        // workout.
        if (next == null) {
            workoutData.intervalsCompleted = ++engineData.intervalsCompleted;
            listener.notifyWorkoutStop();
            return;
        }
        if (previous.mProgramInterval != next.mProgramInterval) {
            // When the next sub-interval belongs to a different program interval, the count is set
            // to the number of the interval just left.
            engineData.intervalsCompleted = previous.mProgramInterval;
        }
        if (isFitnessAssessment() && ifaHelper.isFirstSprintInterval(previous)) {
            // the peak of the first sprint sets the targets of the following sprints
            intervalManager.updateIfaWorkoutConfig(streamData.intervalMaxBurnRate);
            listener.onProgramConfigChanged(programConfig);
        }
        // The engine fields describe the new sub-interval, and its per-interval peaks, sums and
        // averages start from zero before its resistance is sent.
        engineData.subIntervalIndex = intervalManager.getActiveIntervalIndex();
        engineData.intervalState = next.intervalState;
        engineData.intervalStateTimeRemaining = next.getSubIntervalTimeInSeconds();
        engineData.intervalMaxHeartRate = 0;
        streamData.intervalMaxBurnRate = 0;
        streamData.intervalCalorieSum = 0;
        averageIntervalBurnRate.clear();
        averageIntervalArmPower.clear();
        averageIntervalHeartRate.clear();
        applyIntervalResistance();
    }

    /**
     * A fitness assessment sprint goes on while the burn rate stays at the target's lower bound.
     */
    private void checkIfaSprintProlongation() {
        MTSubInterval active = intervalManager.getActiveInterval();
        // onTick checks this every second. As soon as the burn rate falls below the target
        // minimum, or the sub-interval is not an assessment sprint, prolongation stops and the
        // normal timer applies.
        if (isFitnessAssessment() && active instanceof MTSubIntervalTimeTarget
                && ifaHelper.isCurrentIntervalSprint(active)
                && streamData.burnRate >= ((MTSubIntervalTimeTarget) active).dispTargetRangeMin) {
            intervalManager.prolongCurrentInterval();
        } else {
            intervalManager.stopIntervalProlongation();
        }
    }

    private double caloriesPerSecond(double power, double rpm) {
        // Worked example: at 100 W and 60 rpm, the rpm term is 0.015 × 60 = 0.9. That gives
        // 0.00183 × 100.9 ≈ 0.185 kcal/s, or a burn rate of about 11.1 kcal/min.
        double mechanicalWork = (150.0 / 10000.0) * rpm;
        return 0.00183 * (power + mechanicalWork);
    }

    public double calculateActualSpeed(MaxSBCStreamNotification notification) {
        // Worked example: 60 rpm × 0.8 m gives 48 m per minute, which is 2880 m per hour, or about
        // 1.79 mph.
        return notification.rpm * MILES_PER_REVOLUTION * 60.0;
    }

    public void onStart(MTProgramConfig config) {
        programConfig = config;
        streamData = new MTotalStreamData();
        engineData = new MTotalEngineData();
        workoutData = new MTotalWorkoutData();
        averageBurnRate.clear();
        averagePower.clear();
        averageArmPower.clear();
        averageRpm.clear();
        averageResistance.clear();
        averageHeartRate.clear();
        averageSprintBurnRate.clear();
        averageSprintArmPower.clear();
        averageIntervalBurnRate.clear();
        averageIntervalArmPower.clear();
        averageIntervalHeartRate.clear();
        resistanceOffset = 0;
        currentFrameTime = 0;
        // Starting the clock here means the first notification integrates only the time since the
        // workout started.
        previousNotificationTimestamp = System.currentTimeMillis();

        intervalManager.setConfig(config);
        workoutData.setProgramId(config);
        workoutData.dateTime = DateTime.now();
        workoutData.setStartTime(Util.getCurrentTimeUtc());

        MTSubInterval active = intervalManager.getActiveInterval();
        if (active != null) {
            engineData.intervalState = active.intervalState;
            engineData.intervalStateTimeRemaining = active.getSubIntervalTimeInSeconds();
        }
        // A value of -1 marks that no second has passed yet. onTick overwrites it, and
        // tryCompleteActiveInterval treats it as 0.
        engineData.elapsedTime = -1;
        applyIntervalResistance();
    }

    public void onNewStreamNotification(MaxSBCStreamNotification notification, NlsWorkoutState workoutState) {
        // Live values are copied before the state check, so displays stay current while the
        // workout is paused or stopped.
        latestRpm = notification.rpm;
        streamData.rpm = notification.rpm;
        streamData.power = notification.power;
        streamData.resistanceLevel = notification.resistanceLevel;
        streamData.targetResistanceLevel = notification.targetResistanceLevel;
        streamData.heartRate = notification.heartRate;
        streamData.armpower = notification.armpower;
        streamData.rawArmpower = notification.rawArmpower;
        streamData.actualSpeedMph = calculateActualSpeed(notification);

        long now = System.currentTimeMillis();
        // Integration uses real time between notifications, so irregular notification spacing does
        // not skew calories or distance.
        double seconds = (now - previousNotificationTimestamp) / 1000.0;
        previousNotificationTimestamp = now;

        // While paused, the flag is set and nothing is integrated or averaged.
        if (workoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            streamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
            return;
        }
        // Any state other than running or paused leaves the totals untouched.
        if (workoutState != NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            return;
        }
        streamData.clearFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);

        double calPerSecond = caloriesPerSecond(streamData.power, streamData.rpm);
        streamData.calories += calPerSecond * seconds;
        // Worked example: with 0.185 kcal/s and 50 ms between notifications, the total and the
        // interval sum each grow by about 0.0093 kcal.
        streamData.intervalCalorieSum += calPerSecond * seconds;
        streamData.burnRate = calPerSecond * 60.0;
        streamData.intervalMaxBurnRate = Math.max(streamData.intervalMaxBurnRate, streamData.burnRate);
        // Speed in mph times hours elapsed gives miles. For example, 1.79 mph over 0.05 s adds
        // about 0.000025 miles.
        streamData.setDistance(streamData.distance + streamData.actualSpeedMph * seconds / 3600.0);

        workoutData.calories = streamData.calories;
        MTSubInterval active = intervalManager.getActiveInterval();
        // averages and peaks leave out warmup and cooldown
        if (active != null && active.intervalState != NlsIntervalState.NLS_INTERVAL_STATE_WARMUP
                && active.intervalState != NlsIntervalState.NLS_INTERVAL_STATE_COOLDOWN) {
            workoutData.avgBurnRate = averageBurnRate.addSample(streamData.burnRate).getAverage();
            workoutData.maxBurnRate = Math.max(workoutData.maxBurnRate, streamData.burnRate);
            workoutData.avgPower = averagePower.addSample(streamData.power).getAverage();
            workoutData.maxPower = Math.max(workoutData.maxPower, streamData.power);
            workoutData.avgArmPower = averageArmPower.addSample((double) streamData.armpower).getAverage();
            workoutData.maxArmPower = Math.max(workoutData.maxArmPower, streamData.armpower);
            workoutData.avgRpm = averageRpm.addSample(streamData.rpm).getAverage();
            workoutData.maxRpm = Math.max(workoutData.maxRpm, streamData.rpm);
            workoutData.avgResistanceLevel = averageResistance.addSample((double) streamData.resistanceLevel).getAverage();
            // A heart rate of 0 is left out, so it neither lowers the average nor counts toward
            // the measurement time.
            if (streamData.heartRate > 0) {
                workoutData.avgHeartRate = averageHeartRate.addSample((double) streamData.heartRate).getAverage();
                workoutData.avgHeartRateMeasurementTime = averageHeartRate.getSampleCount() / 20;
                workoutData.maxHeartRate = Math.max(workoutData.maxHeartRate, streamData.heartRate);
            }
        }
        // Sprint statistics depend only on whether the sub-interval is a sprint, and the warmup
        // and cooldown filter above does not apply to them.
        if (active != null && ifaHelper.isCurrentIntervalSprint(active)) {
            workoutData.sprintAvgBurnRate = averageSprintBurnRate.addSample(streamData.burnRate).getAverage();
            workoutData.sprintMaxBurnRate = Math.max(workoutData.sprintMaxBurnRate, streamData.burnRate);
            workoutData.sprintAvgArmPower = averageSprintArmPower.addSample((double) streamData.armpower).getAverage();
            workoutData.sprintMaxArmPower = Math.max(workoutData.sprintMaxArmPower, streamData.armpower);
        }
        // Interval averages take samples in every interval state, warmup and cooldown included.
        engineData.intervalAvgBurnRate = averageIntervalBurnRate.addSample(streamData.burnRate).getAverage();
        engineData.intervalAvgArmPower = averageIntervalArmPower.addSample((double) streamData.armpower).getAverage();
    }

    /**
     * Runs once per second of active workout time.
     */
    public void onTick(int activeSeconds) {
        if (emulateFrames) {
            // With frame emulation on, frame time advances by one per active second, which feeds
            // the ETW frames completion check below.
            updateFrameTime(currentFrameTime + 1.0);
        }
        engineData.elapsedTime = activeSeconds;
        engineData.heartRate = streamData.heartRate;
        // The per-interval heart rate peak is kept here because onIntervalCompleted resets it to
        // 0.
        engineData.intervalMaxHeartRate = Math.max(engineData.intervalMaxHeartRate, streamData.heartRate);
        if (streamData.heartRate > 0) {
            engineData.intervalAvgHeartRate = averageIntervalHeartRate.addSample((double) streamData.heartRate).getAverage();
        }
        workoutData.elapsedTimeInSeconds = activeSeconds;

        MTSubInterval active = intervalManager.getActiveInterval();
        if (active == null) {
            return;
        }
        // ETW frames sub-intervals end by frame time. All others end by active seconds, and the
        // sprint prolongation check runs before the remaining time is read.
        if (active.intervalType == NlsIntervalType.NLS_INTERVAL_ETW_FRAMES) {
            intervalManager.checkEtwFramesIntervalCompleted(currentFrameTime);
        } else {
            checkIfaSprintProlongation();
            engineData.intervalStateTimeRemaining = intervalManager.getRemainingTime(activeSeconds);
        }
        workoutData.intervalsCompleted = engineData.intervalsCompleted;
    }

    public void onPause() {
        streamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
    }

    public void onStop() {
        // Frame emulation and auto-adjust are cleared here because onStart does not reset them.
        workoutData.setEndTime(Util.getCurrentTimeUtc());
        emulateFrames = false;
        autoAdjustEnabled = false;
    }

    public void onWorkoutCompleted() {
        if (isLastRecoveryFitnessAssessment()) {
            // reaching the last recovery counts all four assessment intervals as done
            engineData.intervalsCompleted = 4;
            workoutData.intervalsCompleted = 4;
        }
        workoutData.addFlag(NlsFlags.WORKOUT_BYOD);
    }

    /**
     * Ends the active sub-interval early: the fitness assessment's first sprint, or a warmup or
     * recover sub-interval.
     */
    public boolean tryCompleteActiveInterval() {
        MTSubInterval active = intervalManager.getActiveInterval();
        if (active == null) {
            return false;
        }
        // Before the first tick, elapsedTime is -1, so this clamp passes 0 to the manager.
        int elapsed = Math.max(engineData.elapsedTime, 0);
        // The first sprint is checked before the warmup and recover case. A true result means the
        // sub-interval was ended.
        if (isFitnessAssessment() && ifaHelper.isFirstSprintInterval(active)) {
            intervalManager.forceCompleteFirstIfaInterval(elapsed);
            return true;
        }
        if (ifaHelper.isCurrentIntervalRecoverOrWarmup(active)) {
            intervalManager.forceCompleteActiveInterval(elapsed);
            return true;
        }
        return false;
    }

    /**
     * The assessment pauses no sprint: the engine resumes it at once.
     */
    public boolean requiresResume() {
        MTSubInterval active = intervalManager.getActiveInterval();
        return isFitnessAssessment() && active != null && ifaHelper.isCurrentIntervalSprint(active);
    }

    public boolean isLastRecoveryFitnessAssessment() {
        MTSubInterval active = intervalManager.getActiveInterval();
        return isFitnessAssessment() && active != null && active.mProgramInterval == 4
                && active.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER;
    }

    public void changeAutoAdjustStatus(boolean autoAdjust) {
        autoAdjustEnabled = autoAdjust;
    }

    public void enableEtwAutoAdjustment() {
        // This only re-sends the level. For an ETW frames program nothing is sent unless
        // changeAutoAdjustStatus(true) was called first.
        applyIntervalResistance();
    }

    public boolean isEtwAutoAdjustmentEnabled() {
        return autoAdjustEnabled;
    }

    public synchronized void setFrameEmulation(boolean enable) {
        emulateFrames = enable;
    }

    public void updateFrameTime(double frameTime) {
        currentFrameTime = frameTime;
    }

    /**
     * The user's resistance change is kept as an offset to the programmed levels.
     */
    public void updateLegacyWorkoutOffsets(int level) {
        MTSubInterval active = intervalManager.getActiveInterval();
        // Example: with a programmed level of 8 and a chosen level of 10, the offset is 2, and a
        // later sub-interval programmed at 12 is sent as 14. With no active sub-interval, the
        // offset is 0.
        resistanceOffset = active == null ? 0 : level - active.resistanceLevel;
        streamData.immediateOffset = resistanceOffset;
        streamData.futureOffset = resistanceOffset;
    }

    public void updateWorkoutElapsedTime(long elapsedTime) {
        streamData.elapsedTime = elapsedTime;
        // The cast truncates, so 59.9 s is stored as 59.
        workoutData.elapsedTotalTimeInSeconds = (int) elapsedTime;
    }

    public float getLatestRpm() {
        return latestRpm;
    }

    public MTotalEngineData getActualEngineData() {
        // Each call returns a new object built by the copy constructor, not the live engine data
        // this helper keeps updating.
        return new MTotalEngineData(engineData);
    }

    public MTotalStreamData getActualStreamData() {
        return new MTotalStreamData(streamData);
    }

    public MTotalWorkoutData getActualWorkoutData() {
        return new MTotalWorkoutData(workoutData);
    }

    public String getAssetManagerWorkoutData() {
        return workoutData.getAssetManagerHeader() + workoutData.getAssetManagerData();
    }
}
