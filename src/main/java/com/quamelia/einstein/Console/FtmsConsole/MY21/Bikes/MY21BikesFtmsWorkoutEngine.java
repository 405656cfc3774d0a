/*
 * Runs a bike workout program of sub-intervals as a singleton engine whose run() does one tick of
 * about 50 ms on a StoppableThread. startWorkout copies the program config, resets the shared
 * static state, pops the first interval and starts the thread. Each tick reads the last state
 * reported through the state reporter callback. While running it adds up elapsed time, broadcasts
 * stream data at most every 50 ms, and once per active second counts the interval down and moves
 * to the next sub-interval when one completes. updateStreamData feeds sensor samples into the
 * shared stream, engine and workout data, adding up calories, distance, averages and maxima.
 * getInstance and setStateReporterCallback must be called before startWorkout, because the thread
 * is built on mInstance and the state is read back from the callback.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.Common.ResistanceEngine;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubInterval;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalDistance;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalFrame;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalTime;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalTimeTarget;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigFitnessAssessmentSCH190;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigFitnessAssessmentSCH290;
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21EngineData;
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21StreamData;
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21WorkoutData;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.Util.Average;
import com.quamelia.einstein.Util.ConversionUtil;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;
import com.quamelia.einstein.Util.StoppableThread;
import com.quamelia.einstein.Util.Util;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import static com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId.NLS_MANUAL;
import static com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId.NLS_RECUMBENT_BK_FITNESS_ASSESSMENT;
import static com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId.NLS_UPRIGHT_BK_FITNESS_ASSESSMENT;
import static com.quamelia.einstein.MIP2.Constants.NlsIntervalState.NLS_INTERVAL_STATE_RECOVER;
import static com.quamelia.einstein.MIP2.Constants.NlsIntervalState.NLS_INTERVAL_STATE_SPRINT;
import static com.quamelia.einstein.MIP2.Constants.NlsIntervalState.NLS_INTERVAL_STATE_WARMUP;
import static com.quamelia.einstein.MIP2.Constants.NlsIntervalType.NLS_INTERVAL_CALORIE;
import static com.quamelia.einstein.MIP2.Constants.NlsIntervalType.NLS_INTERVAL_DISTANCE;
import static com.quamelia.einstein.MIP2.Constants.NlsIntervalType.NLS_INTERVAL_ETW_FRAMES;
import static com.quamelia.einstein.MIP2.Constants.NlsIntervalType.NLS_INTERVAL_TIME;
import static com.quamelia.einstein.MIP2.Constants.NlsIntervalType.NLS_INTERVAL_TIME_TARGET;
import static com.quamelia.einstein.MIP2.Constants.NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED;
import static com.quamelia.einstein.MIP2.Constants.NlsWorkoutState.NLS_WORKOUT_COMPLETE;
import static com.quamelia.einstein.MIP2.Constants.NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR;
import static com.quamelia.einstein.MIP2.Constants.NlsWorkoutState.NLS_WORKOUT_PAUSED;
import static com.quamelia.einstein.MIP2.Constants.NlsWorkoutState.NLS_WORKOUT_RUNNING;
import static com.quamelia.einstein.MIP2.Constants.NlsWorkoutState.NLS_WORKOUT_STOPPED;

/**
 * Implements Runnable so the single instance can be handed to StoppableThread. Nearly all state is
 * static, so the process tracks one workout at a time, whatever instance a caller holds.
 */
class MY21BikesFtmsWorkoutEngine implements Runnable {

    /**
     * When true, DEBUG_PRINT writes its messages to the debug log.
     */
    static final boolean DEBUG = true;
    /**
     * Target length of one run() tick in milliseconds; the sleep at the end of run subtracts the
     * time the tick's work took.
     */
    static final int DEFAULT_INTERVAL_MS = 50;
    /**
     * Minimum gap in ms between stream broadcasts; isStreamPeriod uses a strict greater-than, so
     * at least 51 ms must pass.
     */
    static final int STREAM_PERIOD = 50;
    /**
     * 300,000 ms, handed to the NlsTimeoutEvent that pauseWorkout creates.
     */
    static final int PAUSED_TIMEOUT_STOP = 1000 * 60 * 5;      // If paused for 5 minutes without receiving resume/stop, the workout stops
    /**
     * If no stream sample arrives for more than 1500 ms, checkStreamTimeout zeroes speed, burn
     * rate, cadence and power at the next one-second tick.
     */
    static final int STREAM_SAMPLE_TIMEOUT = 1500;
    static final int MIN_RESISTANCE = 1;
    static final int MAX_RESISTANCE = 25;

    /**
     * Cap on the average interval burn rate when getNextInterval recomputes fitness assessment
     * targets; an average of 80 is cut to 60, which gives targets of 30, 45 and 54.
     */
    static final int FITNESS_ASSESSMENT_BURN_RATE_CAP = 60;
    static final int IFA_TARGET_THRESHOLD_TIMEOUT_SECONDS = 3;
    /**
     * Running averages, all rebuilt in startWorkout; mAverageIntervalBurnRate is also cleared at
     * each interval change, while the others span the whole workout.
     */
    private static Average<Double> mAverageBurnRate, mAveragePower, mAverageRpm, mAverageSprintBurnRate, mAverageIntervalBurnRate, mAverageSpeed;
    private static Average<Integer> mAverageResistanceLevel, mAverageIntervalHeartRate;
    /**
     * Counts interval changes up to a ceiling of 5 and is reset to 0 by startWorkout and
     * stopWorkout.
     */
    static int waitBeforeUpdateResistanceOffset = 0;

    private static final String TAG = "MY21BikesFtmsWorkoutEngine";
    /**
     * Converts frame time in seconds to frame numbers (2.5 s is frame 150). It is also the step of
     * emulated frames, which advance 1/60 s per active second.
     */
    private static final int ETW_FPS = 60;
    /**
     * Means no distance remaining; isSubIntervalComplete compares against it exactly, which works
     * because resetIntervalDistanceLessThanZero clamps to exactly 0.
     */
    private static final double DEFAULT_DISTANCE_VALUE = 0.0d;

    private static MY21BikesFtmsWorkoutEngine mInstance = null;
    /**
     * Held weakly; notifyAssetManager dereferences it on every send.
     */
    private static WeakReference<Context> mContext = null;
    private static LocalBroadcastManager mLocalBroadcastManager = null;
    private static StoppableThread mCurrentThread;
    /**
     * The current config is used up as intervals are popped and can be replaced by a recomputed
     * fitness assessment config; the original copy is never popped and is used to restart a
     * fitness assessment.
     */
    private static MY21BikesProgramConfig mCurrentProgramConfig, mOriginalProgramConfig;
    /**
     * The interval being run; null before the first pop and after the last interval is popped.
     */
    private static MY21BikesSubInterval mCurrentPhase;
    private static MY21EngineData mEngineData;
    private static MY21StreamData mStreamData;
    private static MY21WorkoutData mWorkoutData;
    /**
     * activeWorkoutTime and pauseWorkoutTime split mStreamData.elapsedTime, so after each update
     * in run the two add up to the elapsed time.
     */
    private static double activeWorkoutTime;
    private static double pauseWorkoutTime;
    /**
     * Wall-clock ms of the last elapsed-time update, used to measure the gap for the next update.
     */
    private static long mPrevRunTimeSample;
    /**
     * Whole seconds of active time at the last one-second tick.
     */
    private static int mPrevElapsedTime;
    /**
     * Frame times in seconds; the previous value is kept so that a jump backwards in frame time
     * ends a frame interval.
     */
    private static double mPreviousFrameTime;
    private static double mCurrentFrameTime;
    /**
     * Interval state last seen by updateStreamData; a change resets the interval calorie sum and
     * peak burn rate.
     */
    private static NlsIntervalState mPreviousState;
    /**
     * Last resistance level from the stream, kept to detect manual changes between samples.
     */
    private static int prevResistanceLevel;
    /**
     * Miles covered since the previous stream sample; getRemainingDistance subtracts it from a
     * distance interval.
     */
    private static double sampleDistance;
    private static WorkoutStateReporterCallback stateReporterCallback;
    /**
     * Owner of the workout. The UUID overloads of pause, resume, stop and advanceProgram act only
     * for this console; getInstance gives it a random value and startWorkout replaces it.
     */
    private static UUID mControllingConsoleUUID;
    /**
     * Non-null only between pauseWorkout and the next resume or stop.
     */
    private static NlsTimeoutEvent mPauseTimeout;
    /**
     * Makes the stopped state turn into COMPLETE_WITH_ERROR instead of COMPLETE in run; it is
     * cleared only by startWorkout.
     */
    private static boolean workoutStoppedWithError;
    /**
     * Tx paces outgoing stream broadcasts; Rx records when the last incoming sample arrived.
     */
    private static long prevStreamTxSampleTime;
    private static long prevStreamRxSampleTime;
    /**
     * When true, frame time advances 1/60 s per active second instead of coming only from
     * updateFrameTime calls.
     */
    private static boolean mEmulateFrames;
    /**
     * Cleared by stopWorkout, so auto-adjust has to be enabled again for each workout.
     */
    private static boolean mIsEtwAutoAdjustmentEnabled;
    private static ResistanceEngine mResistanceEngine;
    private static Long mRpmTimestamp;

    boolean mRunning;

    /**
     * Logs at debug level only when DEBUG is set.
     */
    static void DEBUG_PRINT(String s) {
        if (DEBUG) Log.d(TAG, s);
    }

    /**
     * Lets the controlling console end the current warm-up or recovery interval of a fitness
     * assessment early. Setting timeInSeconds to 0 makes the next countdown report 0 and drop to
     * -1, which isSubIntervalComplete treats as finished on that same tick.
     */
    public static synchronized void advanceProgram(UUID consoleUUID){
        // UUIDs are compared by value, so an equal UUID held in a different object is accepted.
        if(!Objects.equals(mControllingConsoleUUID, consoleUUID)) return;
        // Only fitness assessment programs are advanced, and sprint intervals are left running.
        if(isInFitnessAssessment()){
            if((mCurrentPhase.intervalState == NLS_INTERVAL_STATE_RECOVER || mCurrentPhase.intervalState == NLS_INTERVAL_STATE_WARMUP)){
                // Any interval that is not a time interval is cast to a time-target interval.
                if(mCurrentPhase instanceof MY21BikesSubIntervalTime)
                    ((MY21BikesSubIntervalTime)mCurrentPhase).timeInSeconds = 0;
                else
                    ((MY21BikesSubIntervalTimeTarget)mCurrentPhase).timeInSeconds = 0;
            }
        }
    }

    /**
     * Sends the interval's target resistance to the resistance engine only when auto-adjust is on,
     * the program is not manual, the workout thread is alive and the resistance engine exists and
     * is running; otherwise nothing happens.
     */
    public static void autoAdjust(MY21ProgramId programId, boolean isEtwAutoAdjustEnabled, MY21BikesSubInterval currentInterval){
        if (isEtwAutoAdjustEnabled && programId != NLS_MANUAL && isWorkoutActive()){
            if (mResistanceEngine!= null && mResistanceEngine.isRunning()) {
                autoAdjust(currentInterval);
            }
        }
    }
    /**
     * Converts watts to calories per second with a fixed factor; 200 W gives about 0.237.
     */
    private double calculateCaloriesPerSecondFromWatts(double watts, double seconds) {
        return watts * .00118333d;
    }

    /**
     * True when the first interval is not a calorie, distance or frame interval and its length in
     * seconds is 0; startWorkout then drops it and pops the next.
     */
    private static boolean canSkipFirstInterval() {
        return !isCalorieOrDistanceInterval() && mCurrentPhase.getSubIntervalTimeInSeconds() == 0 && !isAutoAdjustInterval();
    }

    /**
     * Turns the current frame time into a frame number and compares it with the interval's target.
     * At 2.5 s the frame is 150, so a target of 120 is complete and one of 200 is not.
     */
    private static Boolean checkEtwIntervalComplete(MY21BikesSubIntervalFrame currentInterval){
        boolean isComplete=false;
        double currentFrameForCompare = mCurrentFrameTime * ETW_FPS; // go to a fixed number of frames
        // a frame number of 0 takes the frame number of the next interval
        if(currentInterval.frameNumber==0){
            double nextIntervalFrameNumber = getFrameFromNextInterval();
            isComplete = (currentFrameForCompare>=nextIntervalFrameNumber);
        }else{
            // if we reach the defined frame number OR the frame time has gone backwards
            isComplete = (currentFrameForCompare>=currentInterval.frameNumber ||  (mCurrentFrameTime < mPreviousFrameTime));
        }
        return isComplete;
    }

    /**
     * Runs once per active second, after processOneSecondElapsed. Heart rate and the accumulated
     * totals are left as they are.
     */
    private void checkStreamTimeout() {
        if (System.currentTimeMillis() - prevStreamRxSampleTime > STREAM_SAMPLE_TIMEOUT) {
            mStreamData.actualSpeedMPH = .0d;
            mStreamData.burnRate = .0d;
            mStreamData.cadence = .0d;
            mStreamData.power = .0d;
        }
    }

    /**
     * A change takes effect on the current interval at once if a workout is active; otherwise it
     * applies from the next startWorkout.
     */
    public static void enableEtwAutoAdjustment(boolean enableAutoAdjustment) {
        DEBUG_PRINT("Setting Auto-Adjust to "+enableAutoAdjustment);
        mIsEtwAutoAdjustmentEnabled = enableAutoAdjustment;
        if(isWorkoutActive())
            autoAdjust(mCurrentProgramConfig.mProgramId, mIsEtwAutoAdjustmentEnabled, mCurrentPhase);
    }

    /**
     * Peeks at the next interval without removing it and casts it to a frame interval.
     */
    private static double getFrameFromNextInterval(){
        double nextIntervalFrameNumber=0.0d;
        // The next interval's frame number is only used when another interval remains;
        // otherwise the target stays 0 and the interval completes at once.
        if(mCurrentProgramConfig.mSubIntervals.size()>0){
            MY21BikesSubIntervalFrame nextSubInterval = (MY21BikesSubIntervalFrame) mCurrentProgramConfig.mSubIntervals.get(0);
            nextIntervalFrameNumber=nextSubInterval.frameNumber;
        }
        return nextIntervalFrameNumber;
    }

    /**
     * Synchronized on the class. The first call builds the instance and a random controlling UUID;
     * later calls ignore the context passed in.
     */
    public static synchronized MY21BikesFtmsWorkoutEngine getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new MY21BikesFtmsWorkoutEngine(context);
            mControllingConsoleUUID = UUID.randomUUID();
        }
        return mInstance;
    }

    /**
     * On the first call of a workout (no current phase) it simply pops the first interval.
     * Afterwards it returns null when no interval is left. When the popped interval has a
     * different state, the per-interval peak and calorie sum are reset.
     */
    private static MY21BikesSubInterval getNextInterval() {
        if (mCurrentPhase == null) {
            return mCurrentProgramConfig.popSubInterval();
        }
        double peakBurnRate = mStreamData.intervalMaxBurnRate;
        NlsIntervalState previousState = mCurrentPhase.intervalState;
        MY21BikesSubInterval nextInterval = null;
        if (mCurrentProgramConfig.mSubIntervals.size() > 0) {
            nextInterval = mCurrentProgramConfig.popSubInterval();
            if(previousState != nextInterval.intervalState){
                // fitness assessment: set the targets of the following intervals from the average interval burn rate
                if(isInFitnessAssessment() && nextInterval.mProgramInterval == 1 && nextInterval.intervalState == NLS_INTERVAL_STATE_RECOVER){
                    // Targets are 50%, 75% and 90% of the capped average, with range minimums at
                    // 90% of each. An average of 40 gives 36 (min 32.4) at index 3, 20 (min 18) at
                    // index 5 and 30 (min 27) at index 7.
                    double resistancePercent1 = Math.min(FITNESS_ASSESSMENT_BURN_RATE_CAP , mAverageIntervalBurnRate.getAverage()) * .5d;
                    double resistancePercent2 = Math.min(FITNESS_ASSESSMENT_BURN_RATE_CAP , mAverageIntervalBurnRate.getAverage()) * .75d;
                    double resistancePercent3 = Math.min(FITNESS_ASSESSMENT_BURN_RATE_CAP , mAverageIntervalBurnRate.getAverage()) * .9d;
                    // Picks the SCH190 config when the program id matches it, otherwise SCH290,
                    // and writes the targets into the object that get() returns.
                    MY21BikesProgramConfig config = (mCurrentProgramConfig.getProgramId() == ProgramConfigFitnessAssessmentSCH190.get().getProgramId())
                            ? ProgramConfigFitnessAssessmentSCH190.get()
                            : ProgramConfigFitnessAssessmentSCH290.get();
                    ((MY21BikesSubIntervalTimeTarget) config.subIntervals().get(3)).dispTarget = resistancePercent3;
                    ((MY21BikesSubIntervalTimeTarget) config.subIntervals().get(3)).dispTargetRangeMin = resistancePercent3 * .9d;

                    ((MY21BikesSubIntervalTimeTarget) config.subIntervals().get(5)).dispTarget = resistancePercent1;
                    ((MY21BikesSubIntervalTimeTarget) config.subIntervals().get(5)).dispTargetRangeMin = resistancePercent1 * .9d;

                    ((MY21BikesSubIntervalTimeTarget) config.subIntervals().get(7)).dispTarget = resistancePercent2;
                    ((MY21BikesSubIntervalTimeTarget) config.subIntervals().get(7)).dispTargetRangeMin = resistancePercent2 * .9d;
                    Log.d(TAG, "Fitness assessment calculated: "+config.toString());
                    // A copy is broadcast so receivers see the recomputed targets.
                    sendBroadcast("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_PROGRAM_CONFIG_AVAILABLE",
                            "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA",
                            new MY21BikesProgramConfig(config));
                    mCurrentProgramConfig = config;
                    // skip the first two intervals of the recalculated program
                    mCurrentProgramConfig.subIntervals().remove(0);
                    mCurrentProgramConfig.subIntervals().remove(0);
                    // The interval popped from the recomputed config takes the place of the one
                    // popped above.
                    nextInterval = mCurrentProgramConfig.popSubInterval();
                }
                // State change.
                // reset peak value for current interval
                mStreamData.intervalMaxBurnRate = 0.0d;
                // reset calorie sum
                mStreamData.intervalCalorieSum = 0.0d;
            }
        }
        return nextInterval;
    }

    /**
     * Subtracts the latest sample's distance from a distance interval and clamps it at 0. An
     * interval already at 0, or a phase that is not a distance interval, yields the default of 0.
     * For example, 0.5 miles left with a sample of 0.002 leaves 0.498.
     */
    private static synchronized double getRemainingDistance(SubInterval subInterval) {
        double milesRemaining = DEFAULT_DISTANCE_VALUE;
        if (mCurrentPhase != null && mCurrentPhase.intervalType == NLS_INTERVAL_DISTANCE) {
            MY21BikesSubIntervalDistance subIntervalDistance = (MY21BikesSubIntervalDistance) subInterval;
            if(subIntervalDistance.distanceInMiles != 0) {
                subIntervalDistance.distanceInMiles -= sampleDistance;
                resetIntervalDistanceLessThanZero(subIntervalDistance);
                milesRemaining = subIntervalDistance.distanceInMiles;
            }
        }
        return milesRemaining;
    }

    /**
     * Returns the seconds left before decrementing, so a 3-second interval reports 3, 2, 1 and 0
     * on successive ticks and holds -1 after the fourth. Once at -1, and for other interval types,
     * it returns 0 and changes nothing.
     */
    private static synchronized int getRemainingTime(SubInterval subInterval) {
        switch (subInterval.intervalType) {
            case NLS_INTERVAL_TIME:
                MY21BikesSubIntervalTime subIntervalTime = (MY21BikesSubIntervalTime) subInterval;
                int timeToCompareSeconds = subIntervalTime.timeInSeconds;
                if (timeToCompareSeconds >= 0) {
                    --subIntervalTime.timeInSeconds;
                    return timeToCompareSeconds;
                }
                break;
            case NLS_INTERVAL_TIME_TARGET:
                MY21BikesSubIntervalTimeTarget subIntervalTimeTarget = (MY21BikesSubIntervalTimeTarget) subInterval;
                if (subIntervalTimeTarget.timeInSeconds >= 0) {
                    timeToCompareSeconds = subIntervalTimeTarget.timeInSeconds;
                    --subIntervalTimeTarget.timeInSeconds;
                    return timeToCompareSeconds;
                }
                break;
        }
        return 0;
    }

    /**
     * Time and time-target intervals give their state; any other type gives null.
     */
    private static synchronized NlsIntervalState getState(SubInterval subInterval) {
        NlsIntervalState nlsIntervalState = null;
        switch (subInterval.intervalType) {
            case NLS_INTERVAL_TIME:
                nlsIntervalState = ((MY21BikesSubIntervalTime) subInterval).intervalState;
                break;
            case NLS_INTERVAL_TIME_TARGET:
                nlsIntervalState = ((MY21BikesSubIntervalTimeTarget) subInterval).intervalState;
                break;
        }
        return nlsIntervalState;
    }

    /**
     * When a fitness assessment stops in its last recovery interval, the engine and workout
     * records report 4 intervals completed, whatever the running count was.
     */
    private static void handleCompletedIFA() {
        if (isLastRecoveryFitnessAssessment()) {
            mEngineData.intervalsCompleted = 4;
            ((WorkoutData) mWorkoutData).intervalsCompleted = 4;
        }
    }

    /**
     * True only while the thread is alive and not stopped, in a fitness assessment, in warm-up or
     * recovery, and before program interval 4, so the last recovery is never reported as
     * advanceable.
     */
    public static boolean isAdvanceable() {
        return mCurrentThread != null && mCurrentThread.isAlive() && !mCurrentThread.isStopped() && isInFitnessAssessment() && (mCurrentPhase.intervalState == NLS_INTERVAL_STATE_RECOVER || mCurrentPhase.intervalState == NLS_INTERVAL_STATE_WARMUP) && mCurrentPhase.mProgramInterval < 4;
    }

    /**
     * Frame-based intervals are the ones driven by auto-adjust; the method needs a non-null
     * current phase.
     */
    public static boolean isAutoAdjustInterval() {
        return (mCurrentPhase.intervalType == NLS_INTERVAL_ETW_FRAMES) ;
    }
    private static boolean isCalorieInterval() {
        return mCurrentPhase.intervalType == NLS_INTERVAL_CALORIE;
    }

    private static boolean isCalorieOrDistanceInterval() {
        return isCalorieInterval() || isDistanceInterval();
    }

    private static boolean isDistanceInterval() {
        return mCurrentPhase.intervalType == NLS_INTERVAL_DISTANCE;
    }

    public static boolean isEtwAutoAdjustmentEnabled() {
        return mIsEtwAutoAdjustmentEnabled;
    }

    /**
     * Needs mCurrentProgramConfig, which only startWorkout sets.
     */
    protected static boolean isInFitnessAssessment(){
        return  mCurrentProgramConfig.getProgramId() == NLS_UPRIGHT_BK_FITNESS_ASSESSMENT
                || mCurrentProgramConfig.getProgramId() == NLS_RECUMBENT_BK_FITNESS_ASSESSMENT;
    }

    /**
     * Combines the state last written to engine data with the current phase's program interval
     * number, which must be 4.
     */
    private static boolean isLastRecoveryFitnessAssessment() {
        if (!isInFitnessAssessment() ||
                mEngineData.intervalState != NLS_INTERVAL_STATE_RECOVER ||
                mCurrentPhase == null ||
                mCurrentPhase.mProgramInterval != 4) {
            return false;
        }

        return true;
    }

    /**
     * True when active time has gone up by at least a second since the last tick, or when engine
     * elapsed time differs from stream active time. From a stored 4, 4.99 gives false and 5.01
     * gives true and stores 5; the truncation carries the fraction forward.
     */
    private synchronized boolean isOneSecondElapsed() {
        double time = activeWorkoutTime;
        boolean isSecondElapsed = time - (double) mPrevElapsedTime >= 1.0d;
        boolean b = mEngineData.elapsedTime != (int) mStreamData.activeTime;
        if (!isSecondElapsed && !b) {
            return false;
        }
        mPrevElapsedTime = (int) time;
        return true;
    }

    /**
     * Also moves the Tx timestamp, so repeated calls within 50 ms return false; both the running
     * and paused branches use it.
     */
    private synchronized boolean isStreamPeriod() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - prevStreamTxSampleTime > STREAM_PERIOD) {
            prevStreamTxSampleTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Calorie intervals never complete here, and a distance interval completes only when its
     * remaining distance is exactly 0.
     */
    private static boolean isSubIntervalComplete(MY21EngineData engineData, MY21BikesSubInterval currentSubInterval) {
        boolean isIntervalComplete = false;
        switch (currentSubInterval.intervalType) {
            case NLS_INTERVAL_TIME:
                MY21BikesSubIntervalTime subIntervalTime = (MY21BikesSubIntervalTime) currentSubInterval;
                if (subIntervalTime.getTimeInSeconds() == -1) {
                    // the remaining time has run out
                    isIntervalComplete = true;
                }
                break;
            case NLS_INTERVAL_DISTANCE:
                // the remaining distance has run out
                if (engineData.intervalStateDistanceRemaining == DEFAULT_DISTANCE_VALUE) {
                    isIntervalComplete = true;
                }
                break;
            case NLS_INTERVAL_TIME_TARGET:
                MY21BikesSubIntervalTimeTarget subIntervalTimeTarget = (MY21BikesSubIntervalTimeTarget) currentSubInterval;
                if (subIntervalTimeTarget.getTimeInSeconds() == -1) {
                    // the remaining time has run out
                    isIntervalComplete = true;
                }
                break;
            case NLS_INTERVAL_ETW_FRAMES:
                MY21BikesSubIntervalFrame subIntervalFrame = (MY21BikesSubIntervalFrame)currentSubInterval;

                isIntervalComplete = checkEtwIntervalComplete(subIntervalFrame);
                DEBUG_PRINT("current frame time: "+mCurrentFrameTime+" previous frame time: "+mPreviousFrameTime+ " is complete: "+isIntervalComplete+" frame: "+subIntervalFrame.frameNumber);
                break;
            case NLS_INTERVAL_CALORIE:
                break;
            default:
                // Reached for a null-free type that none of the cases handle; the interval then
                // stays incomplete.
                Log.e(TAG, "default? no interval type? ");
                break;
        }
        return isIntervalComplete;
    }

    public static synchronized boolean isWorkoutActive() {
        return (mCurrentThread != null && mCurrentThread.isAlive());
    }

    /**
     * Sends a global broadcast through the context, unlike sendBroadcast, which uses the
     * in-process LocalBroadcastManager.
     */
    static void notifyAssetManager(String action){
        Intent assetManagerMessage = new Intent(action);
        mContext.get().sendBroadcast(assetManagerMessage);
    }

    /**
     * The UUID is compared with ==, so the caller must pass the same UUID object the engine holds;
     * an equal copy is refused.
     */
    public static synchronized boolean pauseWorkout(UUID controllingConsole) {
        return controllingConsole == mControllingConsoleUUID && pauseWorkout();
    }

    /**
     * Runs once per active second from run and once directly from startWorkout. It updates
     * counters, counts the interval down, checks completion, moves to the next interval or stops,
     * and then applies the fitness assessment sprint rule to whatever interval is now current.
     */
    private static synchronized void processOneSecondElapsed() {
        // In emulation mode, frames advance one 1/60 s frame per active second.
        if(mEmulateFrames)
            updateFrameTime(mCurrentFrameTime + 1.0d/(double)ETW_FPS);
        mEngineData.elapsedTime = (int)mStreamData.activeTime;
        mWorkoutData.elapsedTimeInSeconds = (int)mStreamData.activeTime;
        // One burn-rate sample per second. The average is cleared only after getNextInterval has
        // run, so the fitness assessment targets come from the interval that just ended.
        mEngineData.intervalAvgBurnRate = mAverageIntervalBurnRate.addSample(mStreamData.burnRate).getAverage();
        // The countdown is taken before the completion check, so the tick that reaches -1 also
        // ends the interval.
        mEngineData.intervalStateTimeRemaining = getRemainingTime(mCurrentPhase);
        mEngineData.heartRate = mStreamData.heartRate;
        ((WorkoutData) mWorkoutData).intervalsCompleted = mEngineData.intervalsCompleted;

        boolean isIntervalComplete = isSubIntervalComplete(mEngineData, mCurrentPhase);
        DEBUG_PRINT(mCurrentPhase.intervalType.name()+" isComplete: "+ isIntervalComplete+" frame: "+mCurrentFrameTime);
        if (isIntervalComplete
                && (mCurrentPhase.intervalType == NLS_INTERVAL_TIME ||
                    mCurrentPhase.intervalType == NLS_INTERVAL_DISTANCE ||
                    mCurrentPhase.intervalType == NLS_INTERVAL_TIME_TARGET ||
                    mCurrentPhase.intervalType == NLS_INTERVAL_ETW_FRAMES)) {
            // removes interval that has been completed and moves to the next one
            mCurrentPhase = getNextInterval();
            // If there is no next interval and we are in a fitness assessment, the program starts over.
            if (mCurrentPhase == null && (mCurrentProgramConfig.mProgramId == NLS_UPRIGHT_BK_FITNESS_ASSESSMENT ||
                    mCurrentProgramConfig.mProgramId == NLS_RECUMBENT_BK_FITNESS_ASSESSMENT)) {
                // The frame time is reset only when emulating; externally supplied frame times are
                // left alone.
                if(mEmulateFrames){
                    mPreviousFrameTime = mCurrentFrameTime = 0; // reset frame
                }
                // Restarts from a fresh copy of the original, because the current config has been
                // used up and may have been swapped for a recomputed one.
                mCurrentProgramConfig = new MY21BikesProgramConfig(mOriginalProgramConfig);
                mCurrentPhase = getNextInterval();
            }

            if (mCurrentPhase != null) {
                // intervals completed before the current one
                if ((mCurrentPhase.mProgramInterval - 1) != mEngineData.intervalsCompleted) {
                    mEngineData.intervalsCompleted = mCurrentPhase.mProgramInterval - 1;
                }

                DEBUG_PRINT("SubIntervaltype: " + mCurrentPhase.intervalType.name()+ " etw auto enabled: "+mIsEtwAutoAdjustmentEnabled);
                autoAdjust(mCurrentProgramConfig.getProgramId(),
                        mIsEtwAutoAdjustmentEnabled,
                        mCurrentPhase);

                ++mEngineData.subIntervalIndex;
                // Starts the new interval's countdown at once: a 30-second interval reports 30 now
                // and stores 29.
                mEngineData.intervalStateTimeRemaining = getRemainingTime(mCurrentPhase);
                mEngineData.intervalStateDistanceRemaining = getRemainingDistance(mCurrentPhase);
                mEngineData.intervalState = mCurrentPhase.getIntervalState();
                mAverageIntervalBurnRate.clear();
            } else {
                // no intervals left: the workout is finished
                ((WorkoutData) mWorkoutData).intervalsCompleted = ++mEngineData.intervalsCompleted;
                DEBUG_PRINT("processOneSecondElapsed: TIME workout finished");
                stopWorkout();
            }
            // Stops counting at 5.
            if(waitBeforeUpdateResistanceOffset < 5) {
                waitBeforeUpdateResistanceOffset++;
            }
        }

        // Runs after any interval change, so it acts on the interval that is now current.
        if(isInFitnessAssessment()) processOneSecondFitnessAssessment();
    }

    /**
     * In sprints after the first program interval, remaining time is set back to 3 every second
     * that burn rate is at or above the range minimum. The sprint then ends on the fourth straight
     * second below the minimum, when the countdown reaches -1.
     */
    private static void processOneSecondFitnessAssessment(){
        MY21BikesSubInterval currentInterval = mCurrentPhase;
        if(currentInterval == null) return;
        if(currentInterval.mProgramInterval > 1 && currentInterval.intervalState == NLS_INTERVAL_STATE_SPRINT){
            MY21BikesSubIntervalTimeTarget subIntervalTimeTarget = (MY21BikesSubIntervalTimeTarget)currentInterval;
            if(mStreamData.burnRate >= subIntervalTimeTarget.dispTargetRangeMin){
                subIntervalTimeTarget.timeInSeconds=3;
            }
        }
    }

    /**
     * Clamps to exactly 0 so the equality test in isSubIntervalComplete matches.
     */
    private static void resetIntervalDistanceLessThanZero(MY21BikesSubIntervalDistance subIntervalDistance) {
        if (subIntervalDistance.distanceInMiles <= 0) {
            subIntervalDistance.distanceInMiles = 0;
        }
    }

    /**
     * Same reference comparison of the UUID as in pauseWorkout.
     */
    public static synchronized boolean resumeWorkout(UUID controllingConsole) {
        return controllingConsole == mControllingConsoleUUID && resumeWorkout();
    }

    /**
     * Local, in-process broadcast; every message carries the controlling console UUID alongside
     * its payload.
     */
    private static void sendBroadcast(String action, String extra, Serializable data) {
        Intent messageIntent = new Intent(action);
        messageIntent.putExtra(extra, data);
        messageIntent.putExtra("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_UUID_EXTRA", mControllingConsoleUUID);
        mLocalBroadcastManager.sendBroadcast(messageIntent);
    }

    public static synchronized void setFrameEmulation(boolean shouldEmulate){
        mEmulateFrames=shouldEmulate;
    }
    /**
     * Must be set before startWorkout. run, pauseWorkout, resumeWorkout, stopWorkout and
     * updateStreamData read its last reported state without a null check, while setWorkoutState
     * skips a null callback.
     */
    public static void setStateReporterCallback(WorkoutStateReporterCallback callback) {
        stateReporterCallback = callback;
    }

    /**
     * Reports the state to the callback, which run reads back to choose each tick's branch; the
     * engine keeps no state field of its own.
     */
    private static synchronized void setWorkoutState(NlsWorkoutState nlsWorkoutState) {
        if (stateReporterCallback != null) {
            stateReporterCallback.onNewStateReported(nlsWorkoutState);
        }
    }

    public static synchronized boolean startWorkout(MY21BikesProgramConfig programConfig, UUID consoleId) {
        // Only one workout may run; a second start while the thread is not stopped is refused
        // before any field is changed.
        if (mCurrentThread != null && !mCurrentThread.isStopped()) {
            return false;
        }

        // The console passed in becomes the owner checked by the UUID overloads.
        mControllingConsoleUUID = consoleId;
        mPrevRunTimeSample = System.currentTimeMillis();
        mPrevElapsedTime = 0;
        pauseWorkoutTime = .0d;
        activeWorkoutTime = .0d;

        // Two copies are made so popping intervals never touches the caller's config or the
        // original used for restarts.
        mCurrentProgramConfig = new MY21BikesProgramConfig(programConfig);
        mOriginalProgramConfig = new MY21BikesProgramConfig(programConfig);
        // Built on mInstance, so getInstance must have run first.
        mCurrentThread = new StoppableThread(mInstance, TAG);
        mWorkoutData = new MY21WorkoutData();
        mStreamData = new MY21StreamData();
        mEngineData = new MY21EngineData();
        mAverageBurnRate = new Average<>(.0d);
        mAveragePower = new Average<>(.0d);
        mAverageRpm = new Average<>(.0d);
        mAverageSprintBurnRate = new Average<>(.0d);
        mAverageIntervalBurnRate = new Average<>(.0d);
        mAverageResistanceLevel = new Average<>(0);
        mAverageIntervalHeartRate = new Average<>(0);
        mAverageSpeed = new Average<>(0.0d);
        mCurrentPhase = null;
        mCurrentFrameTime = 0.0d;
        prevResistanceLevel = 0;
        sampleDistance = .0d;
        workoutStoppedWithError = false;
        mWorkoutData.setProgramId(programConfig);
        mWorkoutData.dateTime = DateTime.now();
        mWorkoutData.setStartTime(Util.getCurrentTimeUtc());
        notifyAssetManager("com.quamelia.jrny.console_sdk.START_WORKOUT");
        // With no current phase, getNextInterval simply pops the first interval.
        mCurrentPhase = getNextInterval();
        // RUNNING is reported before the thread starts, so the first tick takes the running
        // branch.
        setWorkoutState(NLS_WORKOUT_RUNNING);
        mCurrentThread.start();
        // Both timestamps start now, so the first sample's time gap and the stream timeout are
        // measured from the start.
        prevStreamRxSampleTime = prevStreamTxSampleTime = System.currentTimeMillis();
        if (canSkipFirstInterval()) {
            ++mEngineData.subIntervalIndex;
            mCurrentPhase = getNextInterval();
        }
        // processOneSecondElapsed below sets it to the active time, 0.
        mEngineData.elapsedTime = -1;
        mEngineData.intervalState = mCurrentPhase.getIntervalState();
        mEngineData.intervalStateDistanceRemaining = mCurrentPhase.getSubIntervalDistanceInMiles();

        // mResistanceEngine here is still the one from any earlier workout, or null, in which case
        // autoAdjust does nothing; the new engine is created further down.
        if(mCurrentPhase != null && isAutoAdjustInterval()){
            autoAdjust(mCurrentProgramConfig.mProgramId,mIsEtwAutoAdjustmentEnabled,mCurrentPhase);
        }
        // Runs the first one-second step at once, so a 60-second first interval reports 60 and
        // stores 59.
        processOneSecondElapsed();
        waitBeforeUpdateResistanceOffset = 0;
        DEBUG_PRINT("SubIntervaltype: " + mCurrentPhase.intervalType.name()+ " etw auto enabled: "+mIsEtwAutoAdjustmentEnabled);
        // A new resistance engine for each workout; its callback broadcasts automatic resistance
        // level changes.
        mResistanceEngine = new ResistanceEngine();
        mResistanceEngine.setResistanceChangeCallback(new ResistanceEngine.ResistanceChangeCallback() {
            @Override
            public void onAutoResistanceChange(int autoResistanceLevel) {
                sendBroadcast("com.quamelia.einstein.Console.MY21BikeConstants.MSG_PROGRAM_RESISTANCE_CHANGE",
                        "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA",
                        autoResistanceLevel);
            }
        });
        mResistanceEngine.start();

        // apply the interval resistance once more shortly after the start
        Runnable r = () -> autoAdjust(mCurrentProgramConfig.getProgramId(), mIsEtwAutoAdjustmentEnabled, mCurrentPhase);
        // Handler() binds to the calling thread's Looper, so startWorkout has to run on a thread
        // that has one; the delayed call applies the interval resistance after the new resistance
        // engine has started.
        Handler handler = new Handler();
        handler.postDelayed(r, 100);

        // A copy of the engine data is broadcast so receivers do not share the live object.
        sendBroadcast("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_ENGINE_DATA_AVAILABLE",
                "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA",
                new MY21EngineData(mEngineData));
        return true;
    }

    public static synchronized boolean stopWorkout(UUID controllingConsole) {
        return controllingConsole == mControllingConsoleUUID && stopWorkout();
    }

    /**
     * The error flag is set even when stopWorkout refuses because no workout is running or paused,
     * and it stays set until the next start.
     */
    public static synchronized boolean stopWorkoutWithError() {
        workoutStoppedWithError = true;
        return stopWorkout();
    }

    /**
     * While running, pause time stays fixed, so active time grows with elapsed time.
     */
    private synchronized void updateActiveWorkoutTime() {
        activeWorkoutTime = mStreamData.elapsedTime - pauseWorkoutTime;
    }


    /**
     * While paused, active time stays fixed, so pause time grows. If elapsed is 100 s and active
     * 80 s at the pause, 10 s later pause time is 30 s, and after resuming active time continues
     * from 110 - 30 = 80 s.
     */
    private synchronized void updatePauseWorkoutTime() {
        pauseWorkoutTime = mStreamData.elapsedTime - activeWorkoutTime;
    }

    /**
     * Adds the wall-clock gap since the last call in seconds; both the running and paused branches
     * call it, so elapsed time includes pauses.
     */
    private synchronized void updateRunningElapsedTime() {
        mStreamData.elapsedTime += (double)(System.currentTimeMillis() - mPrevRunTimeSample) / 1000.0d;
        mPrevRunTimeSample = System.currentTimeMillis();
    }

    /**
     * Keeps the previous value so checkEtwIntervalComplete can see a jump backwards.
     */
    public static void updateFrameTime(double newFrameTime){
        mPreviousFrameTime = mCurrentFrameTime;
        mCurrentFrameTime=newFrameTime;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * One tick: act on the last reported state, then sleep out the rest of the 50 ms period.
     */
    @Override
    public void run() {
        long start = System.nanoTime();

        // Needs the state reporter callback.
        switch (stateReporterCallback.getLastReportedState()) {

            case NLS_WORKOUT_RUNNING:
                updateRunningElapsedTime();
                updateActiveWorkoutTime();
                if (isStreamPeriod()) {
                    sendBroadcast("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_STREAM_DATA_AVAILABLE",
                            "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA",
                            new MY21StreamData(mStreamData));
                }

                if (isOneSecondElapsed()) {
                    // Active time counts whole seconds and goes up before processOneSecondElapsed,
                    // so the engine's elapsed time shows the new second.
                    mStreamData.activeTime += 1.0d;
                    processOneSecondElapsed();
                    // Runs after this second's processing, so zeroed readings go into the averages
                    // only from the next second on.
                    checkStreamTimeout();
                    sendBroadcast("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_ENGINE_DATA_AVAILABLE",
                            "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA",
                            new MY21EngineData(mEngineData));
                }
                break;

            // No per-second processing while paused, so interval countdowns stay frozen and only
            // pause time grows.
            case NLS_WORKOUT_PAUSED:
                updateRunningElapsedTime();
                updatePauseWorkoutTime();
                // a fitness assessment paused in its last recovery interval is stopped
                if(isLastRecoveryFitnessAssessment())stopWorkout();
                // a fitness assessment paused during a sprint is resumed
                if(isInFitnessAssessment() &&  mCurrentPhase.intervalState == NLS_INTERVAL_STATE_SPRINT)resumeWorkout();
                if (isStreamPeriod()) {
                    sendBroadcast("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_STREAM_DATA_AVAILABLE",
                            "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA",
                            new MY21StreamData(mStreamData));
                }
                break;

            // The stopped state is turned into a completion state here, and the next tick takes
            // the completion branch.
            case NLS_WORKOUT_STOPPED:
                if(workoutStoppedWithError){
                    setWorkoutState(NLS_WORKOUT_COMPLETE_WITH_ERROR);
                }else{
                    setWorkoutState(NLS_WORKOUT_COMPLETE);
                }
                break;

            // Sends the stop and completion notices, broadcasts a copy of the workout record and
            // kills the thread.
            case NLS_WORKOUT_COMPLETE_WITH_ERROR:
            case NLS_WORKOUT_COMPLETE:
                notifyAssetManager("com.quamelia.jrny.console_sdk.STOP_WORKOUT");
                notifyAssetManager("com.quamelia.jrny.action.workout_complete",mWorkoutData.getAssetManagerHeader()+mWorkoutData.getAssetManagerData());
                Log.e(TAG,"workout complete!");
                sendBroadcast("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_WORKOUT_RECORD_AVAILABLE",
                        "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA",
                        new MY21WorkoutData(mWorkoutData));
                mCurrentThread.kill();
                break;

            default:
                break;
        }

        // Nanoseconds left in the 50 ms period after this tick's work; a tick that took 3 ms
        // leaves 47,000,000.
        int sleepTime = (int)((long)DEFAULT_INTERVAL_MS * 1000L * 1000L - (System.nanoTime() - start));
        // Clamped at 0, so an overlong tick does not sleep for a negative time.
        long sleepMillis = Math.max(0, sleepTime / (1000L * 1000L));
        int sleepNanos = (int)(sleepTime & 999999);

        try {
            Thread.sleep(sleepMillis, sleepNanos);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Entry point for sensor samples. It holds the class lock, the same one the static
     * synchronized methods use, while the private overload applies the sample.
     */
    public void updateStreamData(MY21StreamData nlsStreamData, UUID controllingConsole) {
        synchronized (MY21BikesFtmsWorkoutEngine.class) {
            updateStreamData(nlsStreamData);
        }
    }

    /**
     * During a workout it copies the readings, forwards manual resistance changes and, while
     * running, integrates calories and distance and updates averages and maxima. With no live
     * thread it clears the stream data and broadcasts the raw readings at once.
     */
    private synchronized void updateStreamData(MY21StreamData nlsStreamData) {
        if (mCurrentThread != null && mCurrentThread.isAlive()) {
            mStreamData.cadence = nlsStreamData.cadence;
            mStreamData.power = nlsStreamData.power;
            mStreamData.resistanceLevel = nlsStreamData.resistanceLevel;
            mStreamData.burnRate = nlsStreamData.burnRate;
            mStreamData.actualSpeedMPH = nlsStreamData.actualSpeedMPH;
            mStreamData.heartRate = nlsStreamData.heartRate;

            // check for manual resistance change
            if (mStreamData.resistanceLevel != prevResistanceLevel) {
                // Resistance value changed. Inform the engine.
                mResistanceEngine.updateResistance(nlsStreamData.resistanceLevel);
            }
            prevResistanceLevel = mStreamData.resistanceLevel;

            // The gap since the previous sample weights the calorie and distance increments, so a
            // late sample adds more. Samples arriving while paused still move the timestamp.
            long timeElapsedSinceLastStreamSample = System.currentTimeMillis() - prevStreamRxSampleTime;
            prevStreamRxSampleTime = System.currentTimeMillis();
            if (stateReporterCallback.getLastReportedState() == NLS_WORKOUT_RUNNING) {
                // Calories and distance are added only in the running state, so samples taken
                // while paused add nothing.
                double caloriesBurndDuringTimeElapsed = ConversionUtil.caloriesPerSecondToMillisecond(ConversionUtil.caloriesPerSecondFromWatts(nlsStreamData.power)) * (double)timeElapsedSinceLastStreamSample;
                mStreamData.calories += caloriesBurndDuringTimeElapsed;
                sampleDistance = ((double) timeElapsedSinceLastStreamSample * ConversionUtil.milesPerHourToMilesPerMillisecond(mStreamData.actualSpeedMPH));
                mStreamData.distance += sampleDistance;
                mStreamData.intervalCalorieSum += caloriesBurndDuringTimeElapsed;

                // Each running sample counts a distance interval down.
                mEngineData.intervalStateDistanceRemaining = getRemainingDistance(mCurrentPhase);
                mStreamData.intervalMaxBurnRate = Math.max(mStreamData.intervalMaxBurnRate,mStreamData.burnRate);
                if (mCurrentPhase != null) {
                    // A change of interval state resets the per-interval calorie sum and peak,
                    // matching the reset in getNextInterval.
                    if (mPreviousState != mCurrentPhase.intervalState) {
                        mStreamData.intervalCalorieSum = 0;
                        mStreamData.intervalMaxBurnRate = 0;
                        mPreviousState = mCurrentPhase.intervalState;
                    }
                }

                // Sprint statistics cover only samples taken during sprint intervals.
                if (mCurrentPhase != null && mCurrentPhase.intervalState == NLS_INTERVAL_STATE_SPRINT) {
                    mWorkoutData.sprintAvgBurnRate = mAverageSprintBurnRate.addSample(mStreamData.burnRate).getAverage();
                    mWorkoutData.sprintMaxBurnRate = Math.max(mWorkoutData.sprintMaxBurnRate, mStreamData.burnRate);
                }

                // Averages are taken per sample, not per second, so a faster sample rate weighs a
                // period more heavily.
                mEngineData.totalAvgSpeed = mAverageSpeed.addSample(mStreamData.actualSpeedMPH).getAverage();
                mWorkoutData.avgSpeed = mEngineData.totalAvgSpeed;
                mEngineData.totalAvgPower = mAveragePower.addSample(mStreamData.power).getAverage();
                mWorkoutData.avgPower = mEngineData.totalAvgPower;
                mEngineData.totalAvgCadence = mAverageRpm.addSample(mStreamData.cadence).getAverage();
                mWorkoutData.avgCadence = mEngineData.totalAvgCadence;

                // update calories
                mWorkoutData.calories = mStreamData.calories;
                mWorkoutData.maxBurnRate = Math.max(mWorkoutData.maxBurnRate, mStreamData.burnRate);
                mWorkoutData.maxCadence = Math.max(mWorkoutData.maxCadence, mStreamData.cadence);
                mWorkoutData.maxPower = Math.max(mWorkoutData.maxPower, mStreamData.power);

                mWorkoutData.avgBurnRate = mAverageBurnRate.addSample(mStreamData.burnRate).getAverage();
                mWorkoutData.totalDistance = mStreamData.distance;

                mWorkoutData.avgResistanceLevel = mAverageResistanceLevel.addSample(mStreamData.resistanceLevel).getAverage();
                // Total elapsed time includes pauses.
                mWorkoutData.elapsedTotalTimeInSeconds = (int) mStreamData.elapsedTime;

                // The paused flag is set on each paused sample and cleared by the first sample
                // after resuming.
                if (mStreamData.containsFlag(NLS_FLAG_WO_ENGINE_PAUSED)) {
                    mStreamData.clearFlag(NLS_FLAG_WO_ENGINE_PAUSED);
                }
            } else if (stateReporterCallback.getLastReportedState() == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
                mStreamData.addFlag(NLS_FLAG_WO_ENGINE_PAUSED);
            }
        } else {
            // Readings are broadcast right away without a workout, so a display still shows
            // cadence, power and resistance.
            mStreamData.clear();
            mStreamData.cadence = nlsStreamData.cadence;
            mStreamData.power = nlsStreamData.power;
            mStreamData.resistanceLevel = nlsStreamData.resistanceLevel;
            sendBroadcast("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_STREAM_DATA_AVAILABLE",
                    "com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA",
                    new MY21StreamData(mStreamData));
        }

    }

    /**
     * Sends a fixed action and carries the given pair as an extra, unlike the one-argument
     * overload, which uses its argument as the action.
     */
    static void notifyAssetManager(String action, String extra){
        Intent assetManagerMessage = new Intent("com.quamelia.action.ACTION_ASSET_MANAGER_DATA").putExtra(action,extra);
        mContext.get().sendBroadcast(assetManagerMessage);
    }

    /**
     * A null resistance means the interval sets no level. mResistanceEngine must exist, which the
     * public overload checks.
     */
    private static void autoAdjust(MY21BikesSubInterval currentInterval) {
        Integer targetResistanceLevel = currentInterval.getResistance();
        if (targetResistanceLevel != null) {
            mResistanceEngine.autoAdjust(targetResistanceLevel);
        } else{
            Log.d(TAG, "Current interval - road type change interval, resistance is null");
        }
    }

    /**
     * Private; the single instance is obtained through {@link #getInstance(Context)}.
     */
    private MY21BikesFtmsWorkoutEngine(Context context) {
        // Only the application context is kept, through a weak reference, so an Activity passed in
        // is not held.
        mContext = new WeakReference<>(context.getApplicationContext());
        mCurrentThread = null;
        // Placeholder data objects, so updateStreamData's no-workout branch works before any
        // workout starts.
        mStreamData = new MY21StreamData();
        mEngineData = new MY21EngineData();
        mWorkoutData = new MY21WorkoutData();
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());

        mRunning = false;
        mPrevRunTimeSample = System.currentTimeMillis();
        mPrevElapsedTime = 0;
        pauseWorkoutTime = .0d;
        activeWorkoutTime = .0d;
        prevResistanceLevel = 0;
    }

    /**
     * Fired by the pause timeout after 5 minutes paused; stopWorkout takes the class lock itself.
     */
    private static final NlsOnTimeoutEvent mTimeoutStop = () -> {
        stopWorkout();
    };

    /**
     * Only a running workout can pause; each pause creates and starts a new 5-minute timeout.
     */
    private static boolean pauseWorkout() {
        synchronized(MY21BikesFtmsWorkoutEngine.class) {
            if (stateReporterCallback.getLastReportedState() != NLS_WORKOUT_RUNNING) {
                return false;
            }

            mPauseTimeout = new NlsTimeoutEvent(PAUSED_TIMEOUT_STOP, mTimeoutStop, "5minPauseTimeout");
            mPauseTimeout.beginCountdown();
            setWorkoutState(NLS_WORKOUT_PAUSED);
        }

        return true;
    }


    /**
     * Only a paused workout can resume. The timeout is disarmed and dropped; run also calls this
     * when a fitness assessment is paused during a sprint.
     */
    private static boolean resumeWorkout() {
        synchronized(MY21BikesFtmsWorkoutEngine.class) {
            if (stateReporterCallback.getLastReportedState() != NLS_WORKOUT_PAUSED) {
                return false;
            }

            mPauseTimeout.disarm();
            mPauseTimeout = null;
            setWorkoutState(NLS_WORKOUT_RUNNING);
        }

        return true;
    }

    /**
     * handleCompletedIFA runs in every state. Only a running or paused workout is stopped: the
     * timeout is disarmed, the resistance engine is reset, auto-adjust is turned off, STOPPED is
     * reported and the end time is set. The thread keeps ticking until the completion branch kills
     * it; a second stop returns false.
     */
    private static boolean stopWorkout() {
        synchronized(MY21BikesFtmsWorkoutEngine.class) {
            NlsWorkoutState currentState = stateReporterCallback.getLastReportedState();
            handleCompletedIFA();

            if (currentState == NLS_WORKOUT_RUNNING || currentState == NLS_WORKOUT_PAUSED) {
                if(mPauseTimeout != null){
                    mPauseTimeout.disarm();
                    mPauseTimeout = null;
                }
                waitBeforeUpdateResistanceOffset = 0;
                mResistanceEngine.reset();
                if(mIsEtwAutoAdjustmentEnabled) mIsEtwAutoAdjustmentEnabled = false;
                ((WorkoutData) mWorkoutData).intervalsCompleted = mEngineData.intervalsCompleted;
                setWorkoutState(NLS_WORKOUT_STOPPED);
                mWorkoutData.setEndTime(Util.getCurrentTimeUtc());
                return true;
            } else {
                return false;
            }
        }
    }
}
