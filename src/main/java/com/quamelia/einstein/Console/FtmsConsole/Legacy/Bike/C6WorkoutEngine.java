/*
 * Runs one indoor-bike workout as a polling loop: sensor values come in through updateEngineData,
 * and run turns them into stream data every 100 ms and into summary statistics and interval
 * progress once per second. startWorkout resets all counters and takes the first sub-interval from
 * a working copy of the chosen program config. The loop exits when the state becomes stopped or
 * complete. Cadence decides automatic pause and resume. In the fitness assessment, the average
 * burn rate over the interval just finished sets the burn-rate targets for the later sprint
 * intervals. Every result leaves the engine as a local broadcast: stream data each tick, engine
 * data each second, and state changes and the final workout record when they happen.
 */
package com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quamelia.einstein.Comm.Serial.WorkoutTimeManager;
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes.C6StreamData;
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes.C6WorkoutData;
import com.quamelia.einstein.Console.VeloCore.Constants.CBikesProgramId;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubInterval;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubIntervalTime;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesSubIntervalTimeTarget;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.Util.Average;
import com.quamelia.einstein.Util.ConversionUtil;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Several methods are synchronized on the instance, so the one-second step, the stream update and
 * engine-data writes never interleave with one another. Plain getters and the state setters are
 * not synchronized.
 */
public class C6WorkoutEngine implements Runnable {

    private static final String TAG = "C6WorkoutEngine";

    protected static final long MS_PER_SEC = 1000;

    protected static final int IFA_TARGET_THRESHOLD_TIMEOUT_SECONDS = 3;

    /**
     * The loop does work once per 100 ms tick and runs the one-second step when 1000 ms have
     * passed, so there are about ten ticks per workout second.
     */
    protected static final long ENGINE_UPDATE_INTERVAL_MS = 100;
    protected static final long WORKOUT_UPDATE_INTERVAL_MS = 1000;

    /**
     * Upper bound on the burn rate used as the fitness-assessment maximum: min(60, average) caps
     * an average of 80 at 60.
     */
    static final int FITNESS_ASSESSMENT_BURN_RATE_CAP = 60;
    /**
     * While paused, the cadence timestamp keeps refreshing as long as cadence is zero. Pedalling
     * for more than 3000 ms without a break lets that timestamp age past this limit, and the
     * workout resumes.
     */
    static final int TIMEOUT_AFTER_RESUME = 3000;
    /**
     * While running, the cadence timestamp refreshes whenever cadence is positive, so more than
     * 5000 ms at zero cadence pauses the workout.
     */
    static final int PAUSED_TIMEOUT_PAUSE = 5000;
    /**
     * Length of the pause countdown that pauseWorkout starts. When it expires, mTimeoutStop stops
     * the workout.
     */
    static final int PAUSED_TIMEOUT_STOP = 5 * 60 * 1000;


    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static C6WorkoutEngine mInstance;
    /**
     * Static, so getPrograms builds the list once and shares it across all instances.
     */
    private static List<CBikesProgramConfig> mBikePrograms;
    // Vars
    protected Context mContext;
    /**
     * Latest sensor values written by updateEngineData and read back by run each tick. It also
     * holds interval progress: state, time remaining and intervals completed.
     */
    protected C6EngineData mEngineData;
    /**
     * Snapshot rebuilt each tick by updateStreamData and broadcast as it is.
     */
    protected C6StreamData mStreamData;
    protected C6WorkoutData mWorkoutData;
    /**
     * Start times of the last tick and the last one-second step. The loop compares both against
     * the clock.
     */
    protected long mPrevEngineSampleTime;
    protected long mPrevWorkoutSampleTime;
    protected boolean mRunning;
    /**
     * Active time grows by 1000 only in one-second steps taken while RUNNING. Total time grows
     * every step, paused or not.
     */
    protected long mElapsedWorkoutTimeMillis;
    protected long mElapsedTotalTimeMillis;
    protected double mTotalCalories;
    // Workout Vars
    protected CBikesProgramConfig mCurrentProgramConfig;
    /**
     * Null before the first pop and again once the program has no intervals left, which ends the
     * workout.
     */
    private CBikesSubInterval mCurrentPhase; //Reference to current Phase
    private NlsTimeoutEvent mPauseTimeout;
    private NlsTimeoutEvent mStopTimeout;
    protected NlsWorkoutState mWorkoutState;
    protected NlsWorkoutState mPrevWorkoutState;
    // Workout Stats
    private long currentStreamRxSampleDuration;
    private long prevStreamRxSampleTime;
    /**
     * Owns the interval countdown, its pause and resume, and sprint prolongation. The engine only
     * reads remaining times back from it.
     */
    private final WorkoutTimeManager workoutTimeManager = new WorkoutTimeManager();
    private Average<Double> mAverageBurnRate;
    private Average<Double> mAverageCadence;
    private Average<Double> mAveragePower;
    private Average<Double> mAverageSpeed;
    /**
     * Sampled once per second and cleared at each interval change, so it averages only the current
     * interval. calculateFitnessAssessment reads it.
     */
    private Average<Double> mAverageIntervalBurnRate;
    /**
     * Sampled each tick, but only during sprint intervals.
     */
    private Average<Double> mAverageSprintBurnRate;
    private double mMaxBurnRate;
    private double mMaxPower;
    private double mMaxCadence;
    /**
     * Last time cadence agreed with the workout state; the cadence timeout rules compare the clock
     * against it.
     */
    private Long rpmTimeStamp;

    /**
     * Fired by the pause countdown. Passing false leaves the workout STOPPED rather than
     * COMPLETE_WITH_ERROR.
     */
    private NlsOnTimeoutEvent mTimeoutStop = () -> {
        stopWorkout(false);
    };

    /**
     * Leaves the engine idle in STOPPED with zeroed counters. startWorkout repeats most of these
     * resets for each new workout.
     */
    public C6WorkoutEngine(Context context) {
        mContext = context;
        mEngineData = new C6EngineData();
        mStreamData = new C6StreamData();
        mWorkoutData = new C6WorkoutData();
        mPrevEngineSampleTime = System.currentTimeMillis();
        mPrevWorkoutSampleTime = System.currentTimeMillis();
        mRunning = false;
        mElapsedWorkoutTimeMillis = 0L;
        mElapsedTotalTimeMillis = 0L;
        mTotalCalories = 0;
        mPauseTimeout = null;
        mStopTimeout = null;
        mWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
        mPrevWorkoutState = mWorkoutState;
        currentStreamRxSampleDuration = System.currentTimeMillis();
        prevStreamRxSampleTime = System.currentTimeMillis();

        mAverageBurnRate = new Average<>(0.0d);
        mAverageCadence = new Average<>(0.0d);
        mAveragePower = new Average<>(0.0d);
        mAverageSpeed = new Average<>(0.0d);
        mAverageIntervalBurnRate = new Average<>(0.0d);
        mAverageSprintBurnRate = new Average<>(0.0d);

        mMaxBurnRate = 0;
        mMaxPower = 0;
        mMaxCadence = 0;
        rpmTimeStamp = System.currentTimeMillis();
    }

    // Calories burned per second for the given power in watts
    protected static double calculateCaloriesPerSecond(double watts) {
        // Example: 200 W gives 200 × 0.00118333 ≈ 0.2367 per second, which updateStreamData scales
        // by 60 to a burn rate of about 14.2 per minute.
        return watts * 0.00118333;
    }

    protected static double calculateTotalCalories(double caloriesPerSecond, long timeDelta) {
        // Scales a per-second rate to a span in milliseconds: 0.2367 / 1000 × 100 ≈ 0.0237 for one
        // 100 ms tick.
        return (caloriesPerSecond / MS_PER_SEC) * timeDelta;
    }

    private float calculateWorkoutDistance(float speedKPH) {
        // Measures the time since the previous call and re-anchors the clock, so each call returns
        // only the distance for its own span. At 36 km/h (0.00001 km per ms) over 1000 ms, that is
        // 0.01 km.
        currentStreamRxSampleDuration = System.currentTimeMillis() - prevStreamRxSampleTime;
        prevStreamRxSampleTime = System.currentTimeMillis();
        float kphToKpms = (float) ConversionUtil.kilometersPerHourToKilometersPerMillisecond(speedKPH);
        return kphToKpms * currentStreamRxSampleDuration;
    }

    private void checkActiveRpmTimeout(float instantaneousCadence) {
        // Running case: pedalling keeps the timestamp fresh, and once more than 5000 ms pass with
        // zero cadence the workout pauses.
        updateRpmTimeStamp(instantaneousCadence);
        long currentRpmTimeout = System.currentTimeMillis() - rpmTimeStamp;
        if (currentRpmTimeout > PAUSED_TIMEOUT_PAUSE) {
            pauseWorkout();
        }
        // During a fitness-assessment sprint the workout is resumed at once, so a pause made just
        // above does not hold.
        if (isIFASprintInterval()) {
            resumeWorkout();
        }
    }

    private void checkPausedRpmTimeout(float instantaneousCadence) {
        // Paused case: zero cadence keeps the timestamp fresh, so only more than 3000 ms of
        // continuous pedalling reaches the resume.
        updateRpmTimeStamp(instantaneousCadence);
        long currentRpmTimeout = System.currentTimeMillis() - rpmTimeStamp;
        if (currentRpmTimeout > TIMEOUT_AFTER_RESUME) {
            resumeWorkout();
        }
    }

    /**
     * In states other than running and paused, cadence is ignored.
     */
    private void checkRpmTimeout(float instantaneousCadence) {
        if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            checkActiveRpmTimeout(instantaneousCadence);
        } else if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            checkPausedRpmTimeout(instantaneousCadence);
        }
    }

    /**
     * The context given on the first call is the one kept. Later calls return the same instance
     * and ignore their argument.
     */
    public static synchronized C6WorkoutEngine getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new C6WorkoutEngine(context);
        }
        return mInstance;
    }

    /**
     * The first call of a workout pops straight from the config. Later calls return null when the
     * list is empty, and null ends the workout. In the fitness assessment, entering the recovery
     * of program interval 1 from a different state first rebuilds the config with computed
     * targets. The next interval is then popped from that rebuilt config instead.
     */
    private CBikesSubInterval getNextInterval() {
        if (mCurrentPhase == null) {
            return mCurrentProgramConfig.popSubInterval();
        } else {
            // Fitness assessment uses a different interface to get next phase, generate new subintervals when needed
            CBikesSubInterval nextInterval = null;
            NlsIntervalState lastState = mCurrentPhase.intervalState;
            if (mCurrentProgramConfig.mSubIntervals.size() > 0) {
                nextInterval = mCurrentProgramConfig.popSubInterval();
                // If next state is different than current state and the program is fitness assessment
                if (lastState != nextInterval.intervalState && isFitnessAssessment()) {
                    // First recovery interval of the fitness assessment
                    if (nextInterval.mProgramInterval == 1
                            && nextInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER) {
                        calculateFitnessAssessment();
                        nextInterval = mCurrentProgramConfig.popSubInterval();
                    }
                }
            }
            return nextInterval;
        }
    }

    /**
     * Example: an average burn rate of 40 sets the targets to 36 (min 32.4), 30 (min 27) and 20
     * (min 18). An average of 80 is capped to 60, which gives 54, 45 and 30. Targets go to
     * sub-intervals 3, 5 and 7 in that order: 90%, 50%, 75%.
     */
    private void calculateFitnessAssessment() {
        // Set calories target
        double maxTgt = Math.min(FITNESS_ASSESSMENT_BURN_RATE_CAP, mAverageIntervalBurnRate.getAverage());
        double calTgt4 = 0.90 * maxTgt;
        double calTgt3 = 0.75 * maxTgt;
        double calTgt2 = 0.50 * maxTgt;

        CBikesProgramConfig programConfigFA = ProgramConfigFitnessAssessment.get();

        ((CBikesSubIntervalTimeTarget) programConfigFA.subIntervals().get(3)).dispTarget = calTgt4;
        ((CBikesSubIntervalTimeTarget) programConfigFA.subIntervals().get(3)).dispTargetRangeMin = calTgt4 * 0.90;

        ((CBikesSubIntervalTimeTarget) programConfigFA.subIntervals().get(5)).dispTarget = calTgt2;
        ((CBikesSubIntervalTimeTarget) programConfigFA.subIntervals().get(5)).dispTargetRangeMin = calTgt2 * 0.90;

        ((CBikesSubIntervalTimeTarget) programConfigFA.subIntervals().get(7)).dispTarget = calTgt3;
        ((CBikesSubIntervalTimeTarget) programConfigFA.subIntervals().get(7)).dispTargetRangeMin = calTgt3 * 0.90;

        Log.d(TAG, "Fitness assessment calculated: " + programConfigFA.toString());
        // The broadcast copy is made before the two removals below, so receivers get the full
        // interval list with the new targets.
        sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE",
                "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                new CBikesProgramConfig(programConfigFA));

        // The engine continues on this config without its first two entries. getNextInterval's
        // following pop reads from the shortened list.
        mCurrentProgramConfig = programConfigFA;
        mCurrentProgramConfig.subIntervals().remove(0);
        mCurrentProgramConfig.subIntervals().remove(0);
    }

    /**
     * Reads intervalState through the concrete type. Any interval type other than the two handled
     * leaves the result null.
     */
    private static synchronized NlsIntervalState getState(SubInterval phase) {
        NlsIntervalState intervalState = null;
        switch (phase.intervalType) {
            case NLS_INTERVAL_TIME_TARGET:
                intervalState = ((CBikesSubIntervalTimeTarget) phase).intervalState;
                break;
            case NLS_INTERVAL_TIME:
                intervalState = ((CBikesSubIntervalTime) phase).intervalState;
                break;
        }
        return intervalState;
    }

    /**
     * Dereferences mCurrentPhase, so a phase must be set. That holds between startWorkout and the
     * end of the program.
     */
    private boolean isCurrentIntervalRecoverOrWarmup() {
        NlsIntervalState intervalState = mCurrentPhase.intervalState;
        return intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER || intervalState == NlsIntervalState.NLS_INTERVAL_STATE_WARMUP;
    }

    private boolean isCurrentIntervalSprint() {
        return mCurrentPhase.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;
    }

    private boolean isFitnessAssessment() {
        return mCurrentProgramConfig.getProgramId() == CBikesProgramId.NLS_FITNESS_ASSESSMENT;
    }

    private boolean isIFASprintInterval() {
        return isFitnessAssessment() && isCurrentIntervalSprint();
    }

    /**
     * Reads the interval state from mEngineData rather than the phase. The two are set together in
     * startWorkout and at each interval change.
     */
    private boolean isLastRecoveryFitnessAssessment() {
        // If we are doing fitness assessment
        if (mCurrentProgramConfig != null && isFitnessAssessment()) {
            // If we are currently in recovery
            if (mEngineData.getIntervalState() == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER) {
                // If this is the last recovery interval
                if (mCurrentPhase != null && mCurrentPhase.mProgramInterval == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when cadence agrees with the state: zero while paused, positive while running. Only
     * then is the cadence timestamp refreshed.
     */
    private boolean isWorkoutPausedOrActive(float instantaneousCadence) {
        return (instantaneousCadence == 0 && mWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED)
                || (instantaneousCadence > 0 && mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING);
    }

    /**
     * Called by run once per second. It advances active time, samples the interval average,
     * refreshes the summary record, moves to the next interval when time runs out, and manages
     * sprint prolongation.
     */
    private synchronized void processOneSecondElapsed() {
        if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            // While paused, neither the remaining time nor the active time is updated, so both
            // stay frozen until resume.
            mEngineData.setIntervalStateTimeRemaining(workoutTimeManager.getIntervalRemainingTime());
            mElapsedWorkoutTimeMillis += MS_PER_SEC;
            mEngineData.elapsedTime = (int) getElapsedActiveTime() / 1000;
        }
        // Re-anchored to now rather than advanced by 1000, so a late step is not caught up. Each
        // step adds exactly one second however late it ran.
        mPrevWorkoutSampleTime = System.currentTimeMillis();
        mAverageIntervalBurnRate.addSample(mStreamData.burnRate);
        updateWorkoutData();
        // Check for next interval
        if (mEngineData.getIntervalStateTimeRemaining() <= 0) {
            mCurrentPhase = getNextInterval();
            Log.d(TAG, "Moved to new phase: " + mCurrentPhase);
            if (mCurrentPhase == null) {
                // No more intervals to process, stop workout
                ((WorkoutData) mWorkoutData).intervalsCompleted = ++mEngineData.intervalsCompleted;
                stopWorkout(false);
                sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE",
                        "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                        new C6EngineData(mEngineData));
                return;
            }

            int newInt = mCurrentPhase.mProgramInterval;
            // Compensate for drift
            if (newInt - 1 != mEngineData.intervalsCompleted) {
                mEngineData.intervalsCompleted = newInt - 1;
            }
            mEngineData.subIntervalIndex++;
            mEngineData.setIntervalStateTimeRemaining(workoutTimeManager.getNextIntervalRemainingTime());

            mEngineData.intervalState = mCurrentPhase.intervalState;
            // Cleared so the next fitness-assessment calculation averages only the interval that
            // starts now.
            mAverageIntervalBurnRate.clear();
        }

        // In fitness-assessment sprints after program interval 1, the sprint is prolonged while
        // the burn rate is at or above the target minimum and no longer prolonged once it drops
        // below. The cast expects such a phase to be a CBikesSubIntervalTimeTarget, the type
        // calculateFitnessAssessment fills with targets.
        if (mCurrentPhase.mProgramInterval > 1) {
            if (isIFASprintInterval()) {
                if (mStreamData.burnRate >= ((CBikesSubIntervalTimeTarget) mCurrentPhase).dispTargetRangeMin) {
                    workoutTimeManager.prolongCurrentInterval();
                } else {
                    workoutTimeManager.stopIntervalProlongation();
                }
            }
        }
        // A copy is sent each second, so later changes to mEngineData do not alter what receivers
        // were given.
        sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE",
                "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                new C6EngineData(mEngineData));
    }

    /**
     * Carries the state enum itself as the extra. run calls this when it sees a change, and
     * stopWorkout calls it directly.
     */
    private void sendNewStateBroadcast() {
        Intent intent = new Intent("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_STATE_AVAILABLE");
        intent.putExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA", mWorkoutState);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private synchronized void setRunning(boolean toggle) {
        mRunning = toggle;
    }

    private void updateRpmTimeStamp(float instantaneousCadence) {
        if (isWorkoutPausedOrActive(instantaneousCadence)) {
            rpmTimeStamp = System.currentTimeMillis();
        }
    }

    /**
     * Acts only in fitness-assessment warmup or recovery, and both branches force the current
     * interval to complete. isAdvanceable additionally requires the engine to be running and the
     * program interval to be below 4.
     */
    public synchronized void advanceProgram() {
        if (isFitnessAssessment()) {
            if (isCurrentIntervalRecoverOrWarmup()) {
                if (mCurrentPhase instanceof CBikesSubIntervalTime) {
                    workoutTimeManager.forceCompleteInterval();
                } else {
                    workoutTimeManager.forceCompleteInterval();
                }
            }
        }
    }

    /**
     * Disarms and forgets each timer, so a repeated call finds both null and does nothing.
     */
    protected void disarmTimers() {
        if (mPauseTimeout != null) {
            mPauseTimeout.disarm();
            mPauseTimeout = null;
        }
        if (mStopTimeout != null) {
            mStopTimeout.disarm();
            mStopTimeout = null;
        }
    }

    protected long getElapsedActiveTime() {
        return mElapsedWorkoutTimeMillis;
    }

    protected long getElapsedTotalTime() {
        return mElapsedTotalTimeMillis;
    }

    /**
     * Built once and shared; every call returns the same list object.
     */
    public List<CBikesProgramConfig> getPrograms() {
        if (mBikePrograms == null) {
            mBikePrograms = new ArrayList<>();
            mBikePrograms.add(ProgramConfigManual.get());
            mBikePrograms.add(ProgramConfigFitnessAssessment.get());
        }
        return mBikePrograms;
    }

    protected double getTotalCalories() {
        return mTotalCalories;
    }

    public C6WorkoutData getWorkoutData() {
        return mWorkoutData;
    }

    public NlsWorkoutState getWorkoutState() {
        return mWorkoutState;
    }

    public boolean isAdvanceable() {
        return mRunning
                && isFitnessAssessment()
                && isCurrentIntervalRecoverOrWarmup()
                && mCurrentPhase.mProgramInterval < 4;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * Only clears the flag. The loop exits at its next check, with no state change or broadcast.
     */
    public void kill() {
        setRunning(false);
    }

    /**
     * Has an effect only while RUNNING. It starts a fresh five-minute countdown that stops the
     * workout unless resumeWorkout disarms it first.
     */
    public void pauseWorkout() {
        if (getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            Log.d(TAG, "Pausing workout");
            mPauseTimeout = new NlsTimeoutEvent(PAUSED_TIMEOUT_STOP, mTimeoutStop, "5minPauseTimeout");
            mPauseTimeout.beginCountdown();
            mWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
            workoutTimeManager.onPause();
        }
    }

    /**
     * Has an effect only while PAUSED. It disarms the pending countdown and lets the time manager
     * continue the interval.
     */
    public void resumeWorkout() {
        if (getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            mWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
            disarmTimers();
            workoutTimeManager.onResume();
        }
    }

    @Override
    public void run() {
        setRunning(true);
        while (mRunning) {
            // Process engine data every tick
            if (System.currentTimeMillis() - mPrevEngineSampleTime >= ENGINE_UPDATE_INTERVAL_MS) {
                mPrevEngineSampleTime = System.currentTimeMillis();
                // State changes made elsewhere, such as by pauseWorkout or setWorkoutState, reach
                // listeners at the next tick through this comparison.
                if (mWorkoutState != mPrevWorkoutState) {
                    mPrevWorkoutState = mWorkoutState;
                    sendNewStateBroadcast();
                }

                // Process every 1 second
                if (System.currentTimeMillis() - mPrevWorkoutSampleTime >= WORKOUT_UPDATE_INTERVAL_MS) {
                    // Total time grows in every one-second step, including paused ones.
                    mElapsedTotalTimeMillis += MS_PER_SEC;
                    processOneSecondElapsed();
                }

                // Update stream data every tick
                updateStreamData(
                        mEngineData.getSpeed(),
                        mEngineData.getInstantCadence(),
                        mEngineData.getInstantPower(),
                        mEngineData.getHeartRate(),
                        mEngineData.getDistanceKm(),
                        ENGINE_UPDATE_INTERVAL_MS);

                // Runs after this tick's stream refresh, which always uses a fixed 100 ms duration
                // for calorie accumulation. The cadence check therefore sees the latest cadence,
                // and any pause or resume shows up in the state checks below.
                checkRpmTimeout(mStreamData.instantCadence);

                /*
                 * Test for paused, stopped or complete states
                 */
                switch (getWorkoutState()) {
                    case NLS_WORKOUT_PAUSED:
                        // In the last fitness-assessment recovery a pause ends the workout, and
                        // stopWorkout credits all four intervals.
                        if (isLastRecoveryFitnessAssessment()) {
                            stopWorkout(false);
                            break;
                        }
                        // A pause during a fitness-assessment sprint is undone straight away.
                        if (isIFASprintInterval()) {
                            resumeWorkout();
                            break;
                        }
                        break;
                    // A stopped workout ends the loop; kill clears mRunning, and return leaves
                    // run.
                    case NLS_WORKOUT_STOPPED:
                        kill();
                        return;
                    case NLS_WORKOUT_COMPLETE:
                        // Before returning, the workout is stopped and its record broadcast, then
                        // the asset-manager header and data are sent as one joined string.
                        stopWorkout(false);
                        Intent intent = new Intent("com.quamelia.action.ACTION_ASSET_MANAGER_DATA")
                                .putExtra("com.quamelia.jrny.action.workout_complete", mWorkoutData.getAssetManagerHeader() + mWorkoutData.getAssetManagerData());
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    protected void sendBroadcast(String message, String dataType, Serializable data) {
        Intent intent = new Intent(message);
        intent.putExtra(dataType, data);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * No broadcast here; run reports the change at its next tick.
     */
    public void setWorkoutState(NlsWorkoutState state) {
        mWorkoutState = state;
    }

    /**
     * Sets the state to RUNNING first and works on a new config built from the argument, so
     * popping intervals does not touch the caller's object. The time manager is started with that
     * config before the first interval is popped. The first interval's state seeds mEngineData,
     * and then all timers, averages and maxima are reset.
     */
    public void startWorkout(CBikesProgramConfig programConfig) {
        // Start workout completely fresh
        mWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
        mEngineData = new C6EngineData();
        mStreamData = new C6StreamData();
        mWorkoutData = new C6WorkoutData();
        mCurrentProgramConfig = new CBikesProgramConfig(programConfig);
        ((WorkoutData) mWorkoutData).setProgramId(programConfig);
        workoutTimeManager.onStart(mCurrentProgramConfig);
        mCurrentPhase = getNextInterval();
        mEngineData.setIntervalState(getState(mCurrentPhase));
        mPrevEngineSampleTime = System.currentTimeMillis();
        mPrevWorkoutSampleTime = System.currentTimeMillis();
        rpmTimeStamp = System.currentTimeMillis();
        setRunning(true);
        mElapsedWorkoutTimeMillis = 0L;
        mElapsedTotalTimeMillis = 0L;
        currentStreamRxSampleDuration = System.currentTimeMillis();
        prevStreamRxSampleTime = System.currentTimeMillis();
        mTotalCalories = 0;
        mPauseTimeout = null;
        mStopTimeout = null;
        mAverageBurnRate = new Average<>(0.0d);
        mAverageCadence = new Average<>(0.0d);
        mAveragePower = new Average<>(0.0d);
        mAverageSpeed = new Average<>(0.0d);
        mAverageIntervalBurnRate = new Average<>(0.0d);
        mAverageSprintBurnRate = new Average<>(0.0d);
        mMaxBurnRate = 0;
        mMaxPower = 0;
        mMaxCadence = 0;
    }

    /**
     * Clears mRunning first so the loop exits. Only the first call from a live state changes the
     * state, disarms the timers and broadcasts. true leads to COMPLETE_WITH_ERROR and false to
     * STOPPED, so a repeated call sends nothing.
     */
    public void stopWorkout(boolean userCancel) {
        setRunning(false);
        Log.d(TAG, "Stopping workout (error = " + userCancel + ")");

        // Ending in the final fitness-assessment recovery counts all four intervals as completed.
        if (isLastRecoveryFitnessAssessment()) {
            mEngineData.intervalsCompleted = 4;
            ((WorkoutData) mWorkoutData).intervalsCompleted = 4;
        }

        if (mWorkoutState != NlsWorkoutState.NLS_WORKOUT_STOPPED &&
                mWorkoutState != NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR) {
            if (userCancel) {
                mWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR;
            } else {
                mWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
            }
            disarmTimers();
            sendNewStateBroadcast();
            Intent intent = new Intent("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE");
            intent.putExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                    new C6WorkoutData(mWorkoutData));
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    /**
     * Input is dropped once the workout is STOPPED or COMPLETE_WITH_ERROR. This is the only caller
     * of calculateWorkoutDistance, so each distance span runs from the previous accepted sample.
     */
    public synchronized void updateEngineData(
            float speed,
            float instantaneousCadence,
            float instantaneousPower,
            int heartRate) {
        if (mWorkoutState == NlsWorkoutState.NLS_WORKOUT_STOPPED ||
                mWorkoutState == NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR) {
            // Dont save old workout data!
            return;
        }

        mEngineData.update(
                speed,
                instantaneousCadence,
                instantaneousPower,
                heartRate,
                calculateWorkoutDistance(speed)
        );
    }

    /**
     * Called once per tick by run. It derives a per-minute burn rate and the calories for
     * sampleDuration from power, tracks maxima, fills the stream snapshot, and broadcasts it.
     */
    public synchronized void updateStreamData(float speed, float instantaneousCadence,
                                              float instantaneousPower, int heartRate, float mDistance, long sampleDuration) {
        // Calculate/Update Calories
        double burnRate = calculateCaloriesPerSecond((double) instantaneousPower) * 60.0d;
        // Example: 200 W over a 100 ms tick adds about 0.0237 to the running total.
        double partialCalories = calculateTotalCalories(calculateCaloriesPerSecond((double) instantaneousPower), sampleDuration);
        mTotalCalories = mTotalCalories + partialCalories;
        if (burnRate > mMaxBurnRate) {
            mMaxBurnRate = burnRate;
        }
        if (((double) instantaneousCadence) > mMaxCadence) {
            mMaxCadence = (double) instantaneousCadence;
        }
        if (((double) instantaneousPower) > mMaxPower) {
            mMaxPower = (double) instantaneousPower;
        }
        mStreamData.speedKph = speed;
        mStreamData.instantCadence = instantaneousCadence;
        mStreamData.instantPower = instantaneousPower;
        mStreamData.distanceKm = mDistance;
        // Times are turned into seconds as doubles, so 12500 ms becomes 12.5.
        mStreamData.elapsedTime = getElapsedTotalTime() / 1000.0d;
        mStreamData.activeTime = getElapsedActiveTime() / 1000.0d;
        mStreamData.calories = mTotalCalories;
        mStreamData.burnRate = burnRate;
        mStreamData.heartRate = heartRate;
        // The paused flag follows the state on every tick, so receivers see it set and cleared
        // without any extra broadcast.
        if (getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            mStreamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
        } else {
            mStreamData.clearFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
        }
        // Sprint statistics are sampled every tick (ten per second), while the other averages are
        // sampled once per second.
        if (mCurrentPhase != null && isCurrentIntervalSprint()) {
            mWorkoutData.sprintAvgBurnRate = mAverageSprintBurnRate.addSample(mStreamData.burnRate).getAverage();
            mWorkoutData.sprintMaxBurnRate = Math.max(mWorkoutData.sprintMaxBurnRate, mStreamData.burnRate);
        }
        // The same mStreamData object is attached on every tick.
        Intent intent = new Intent("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE");
        intent.putExtra("com.quamelia.einstein.MIP2_STREAM_DATA_OBJECT_EXTRA", mStreamData);
        intent.setFlags(268435456);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    /**
     * Called once per second from processOneSecondElapsed. Each average gets one sample per call,
     * paused or not, and maxima and counts are copied from the engine's running values.
     */
    public synchronized void updateWorkoutData() {
        mWorkoutData.avgBurnRate = mAverageBurnRate.addSample(mStreamData.burnRate).getAverage();
        mWorkoutData.avgCadence = mAverageCadence.addSample((double) mStreamData.instantCadence).getAverage();
        mWorkoutData.avgPower = mAveragePower.addSample((double) mStreamData.instantPower).getAverage();
        mWorkoutData.avgSpeed = mAverageSpeed.addSample((double) mStreamData.speedKph).getAverage();
        mWorkoutData.calories = mStreamData.calories;
        mWorkoutData.elapsedTotalTimeInSeconds = (int) (mElapsedTotalTimeMillis / MS_PER_SEC);
        mWorkoutData.elapsedTimeInSeconds = (int) (mElapsedWorkoutTimeMillis / MS_PER_SEC);
        // Timestamp of the most recent update, not of the workout start.
        mWorkoutData.dateTime = DateTime.now();

        mWorkoutData.maxBurnRate = mMaxBurnRate;
        mWorkoutData.maxPower = mMaxPower;
        mWorkoutData.maxCadence = mMaxCadence;
        mWorkoutData.totalDistance = mStreamData.distanceKm;
        mWorkoutData.intervalsCompleted = mEngineData.intervalsCompleted;
    }
}
