/*
 * Runs one console workout as a timed loop over the sub-intervals of a program config. A subclass
 * assigns currentThread, currentProgramConfig and stateReporterCallback, then calls
 * prepareWorkout, which resets the data blocks and starts the thread; each call of run() does one
 * pass of about 50 ms, chosen by the last reported workout state. Stream samples passed to
 * updateStreamData add calories, distance, averages and maxima to the stream, engine and workout
 * blocks. Once per active second, processOneSecondElapsed checks whether the current sub-interval
 * is done, pops the next one, and stops the workout when none remain. Pause, resume, stop and
 * advance requests are honoured only for the controlling console UUID, and results leave as local
 * broadcasts that carry copies of the blocks.
 */
package com.quamelia.einstein.Console.FtmsConsole.Common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quamelia.einstein.Comm.Serial.WorkoutTimeManager;
import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsEngineData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsStreamData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsWorkoutData;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalFrame;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTimeTarget;
import com.quamelia.einstein.Util.Average;
import com.quamelia.einstein.Util.ConversionUtil;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;
import com.quamelia.einstein.Util.StoppableThread;
import com.quamelia.einstein.Util.Util;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * CONF is the program config whose sub-intervals are consumed one at a time from
 * currentProgramConfig. originalProgramConfig is only cloned, to restart a fitness assessment.
 */
public abstract class WorkoutEngine<CONF extends ProgramConfig<? extends SubInterval>> implements Runnable
{
    private static final String TAG = "WorkoutEngine";
    private static final boolean DEBUG = true;

    /**
     * This is the target length of one run() pass; run() sleeps away whatever part of the 50 ms
     * the work did not use.
     */
    private static final int DEFAULT_INTERVAL_MS = 50;          // Default interval in 50mS (20Hz)
    /**
     * This converts frame time in seconds to drawing frames, so 2.5 s is frame 150. In emulation
     * each second advances by 1/60 s.
     */
    private static final int ETW_FPS = 60;

    protected static final double DEFAULT_DISTANCE_VALUE = 0.0;
    /**
     * Caps the first-interval average burn rate before the fitness assessment targets are derived
     * from it in getNextInterval.
     */
    protected static final int FITNESS_ASSESSMENT_BURN_RATE_CAP = 60;

    /**
     * 300000 ms is five minutes; a pause armed with this delay calls stopWorkout if it is not
     * resumed in time.
     */
    private static final int PAUSED_TIMEOUT_STOP = 300000;
    /**
     * Minimum gap between stream broadcasts; isStreamPeriod needs strictly more than 50 ms since
     * the last one.
     */
    private static final int STREAM_PERIOD = 50;                // stream period of 50mS (20Hz)
    /**
     * If no stream sample arrives for more than 1500 ms, checkStreamTimeout zeroes speed, burn
     * rate, cadence and power.
     */
    private static final int STREAM_SAMPLE_TIMEOUT = 1500;      // 1.5 seconds

    /**
     * This field is static, so every engine instance shares it, and prepareWorkout resets it to 0
     * for all of them. previousFrameTime is per instance and is used to detect frame time going
     * backwards.
     */
    protected static double currentFrameTime = 0.0;
    protected double previousFrameTime;

    /**
     * The averages are created in prepareWorkout, so they are null until the first workout is
     * prepared.
     */
    protected Average<Double> averageBurnRate;
    protected Average<Double> averagePower;
    protected Average<Double> averageRpm;
    protected Average<Double> averageSpeed;
    protected Average<Double> averageSprintBurnRate;
    /**
     * Cleared at every sub-interval change, so it covers only the current sub-interval; the
     * fitness assessment targets are based on it.
     */
    protected Average<Double> averageIntervalBurnRate;
    protected Average<Integer> averageResistanceLevel;
    protected Average<Integer> averageInclineLevel;
    protected Average<Integer> averageIntervalHeartRate;

    /**
     * Miles covered during the most recent stream sample only, computed from speed times sample
     * duration.
     */
    protected double sampleDistance;
    /**
     * Set when each stream sample arrives; it is used both for sample duration and for the stream
     * timeout.
     */
    protected long prevStreamRxSampleTime;      // previous stream rx sample time
    /**
     * Set when a stream broadcast goes out, so broadcasts are spaced by STREAM_PERIOD.
     */
    protected long prevStreamTxSampleTime;      // previous stream tx sample time
    /**
     * Milliseconds between the last two stream samples; it weights the calorie and distance
     * increments.
     */
    protected long currentStreamRxSampleDuration;

    protected final WorkoutTimeManager workoutTimeManager;
    /**
     * The interval state last seen by updateStreamData, used to reset the per-interval calorie sum
     * and max burn rate when the state changes.
     */
    protected NlsIntervalState previousState;

    protected ResistanceEngine resistanceEngine;
    protected CONF originalProgramConfig;
    protected CONF currentProgramConfig;
    /**
     * Resistance is forwarded to resistanceEngine only when a sample differs from this stored
     * value.
     */
    protected int prevResistanceLevel;

    /**
     * Pause, resume, stop and advance requests must carry this UUID (compared with Objects.equals,
     * so null matches null). Every local broadcast includes it.
     */
    protected UUID controllingConsoleUUID;

    /**
     * Non-null only while paused: it is armed in pauseWorkout and disarmed and cleared in
     * resumeWorkout or stopWorkout.
     */
    protected NlsTimeoutEvent pauseTimeout;
    /**
     * Bound to the no-argument stopWorkout, so the pause timeout stops the workout without any
     * UUID check.
     */
    protected NlsOnTimeoutEvent mTimeoutStop = this::stopWorkout;

    /**
     * The lambda reads the flag and currentPhase when it runs, not when it is posted, so it uses
     * the values current 100 ms after prepareWorkout.
     */
    private final Runnable autoAdjustRunnable = () -> autoAdjust(this.isAutoAdjustmentEnabled, this.currentPhase);
    /**
     * Bound to the main looper, so the delayed autoAdjust runs on the main thread rather than on
     * the workout thread.
     */
    private final Handler autoAdjustHandler = new Handler(Looper.getMainLooper());

    protected StoppableThread currentThread;
    protected SubInterval currentPhase;
    protected FtmsStreamData ftmsStreamData;
    protected FtmsEngineData ftmsEngineData;
    protected FtmsWorkoutData ftmsWorkoutData;
    /**
     * Static and replaced by each constructor; it holds only the application context, which
     * notifyAssetManager uses for app-wide broadcasts.
     */
    private static WeakReference<Context> mContext;
    protected LocalBroadcastManager localBroadcastManager;

    /**
     * Wall-clock millis of the last updateRunningElapsedTime call; the next call adds the gap
     * since then to elapsedTime.
     */
    protected long prevRunTimeSample;
    /**
     * Seconds of running time, derived as total elapsed minus paused seconds.
     */
    protected double activeWorkoutTime;
    protected long prevActiveTimeSample;
    /**
     * Seconds spent paused; it grows only while the paused branch of run() executes.
     */
    protected double pauseWorkoutTime;
    /**
     * Whole second of activeWorkoutTime at the last one-second tick.
     */
    protected int prevElapsedTime;
    protected WorkoutStateReporterCallback stateReporterCallback;
    protected boolean isAutoAdjustmentEnabled = false;
    /**
     * When set, processOneSecondElapsed advances the frame clock itself instead of waiting for
     * updateFrameTime calls.
     */
    protected boolean emulateFrames = false;
    /**
     * Chooses between COMPLETE and COMPLETE_WITH_ERROR when run() handles the STOPPED state.
     */
    protected boolean workoutStoppedWithError = false;

    public abstract void startWorkout(CONF program, UUID consoleUUID);
    public abstract void setStateReporterCallback(WorkoutStateReporterCallback callback);
    protected abstract void sendFitnessAssessmentConfig(CONF program);
    protected abstract boolean isInFitnessAssessment();
    /**
     * Called on every running stream sample and at each sub-interval change; a distance
     * sub-interval is complete only when this yields exactly 0.0.
     */
    protected abstract double getRemainingDistance();
    protected abstract CONF buildCurrentProgramConfig();
    protected abstract CONF getFitnessAssessmentConfig();

    protected abstract double getSubIntervalDistanceInMiles();
    protected abstract void resetIntervalDistanceLessThanZero(SubInterval subInterval);

    /**
     * DEBUG is a compile-time true, so every call logs.
     */
    protected static void DEBUG_PRINT(String msg)
    {
        if(DEBUG)
        {
            Log.d(TAG, msg);
        }
    }

    /**
     * Only the application context is kept, in both the weak reference and the broadcast manager.
     * The averages and the program state stay unset until prepareWorkout runs.
     */
    protected WorkoutEngine(Context context)
    {
        mContext = new WeakReference<>(context.getApplicationContext());

        currentThread = null;
        ftmsStreamData = new FtmsStreamData();
        ftmsEngineData = new FtmsEngineData();
        ftmsWorkoutData = new FtmsWorkoutData();
        localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        prevRunTimeSample = System.currentTimeMillis();
        prevActiveTimeSample = System.currentTimeMillis();
        workoutTimeManager = new WorkoutTimeManager();
        prevElapsedTime = 0;
        pauseWorkoutTime = 0.0;
        activeWorkoutTime = 0.0;
        prevResistanceLevel = 0;
    }

    /**
     * Precondition: currentProgramConfig, currentThread and stateReporterCallback are already set,
     * because sub-intervals are popped from currentProgramConfig, not from programConfig.
     * programConfig itself only feeds the program id and the time manager. The order matters:
     * reset, record start, pop the first sub-interval, start resistance, report RUNNING,
     * optionally skip a zero-length first interval, prime the blocks with a one-second pass,
     * broadcast, start the thread.
     */
    protected synchronized void prepareWorkout(CONF programConfig)
    {
        ftmsWorkoutData = new FtmsWorkoutData();
        ftmsStreamData = new FtmsStreamData();
        ftmsEngineData = new FtmsEngineData();

        averageBurnRate = new Average<>(0.0);
        averagePower = new Average<>(0.0);
        averageRpm = new Average<>(0.0);
        averageSprintBurnRate = new Average<>(0.0);
        averageIntervalBurnRate = new Average<>(0.0);
        averageResistanceLevel = new Average<>(0);
        averageInclineLevel = new Average<>(0);
        averageIntervalHeartRate = new Average<>(0);
        averageSpeed = new Average<>(0.0);

        currentPhase = null;
        // Resets the shared static frame time, which any other engine instance also sees.
        currentFrameTime = 0.0;
        prevResistanceLevel = 0;
        sampleDistance = 0.0;
        workoutStoppedWithError = false;

        ftmsWorkoutData.setProgramId(programConfig);
        ftmsWorkoutData.dateTime = DateTime.now();
        ftmsWorkoutData.setStartTime(Util.getCurrentTimeUtc());
        workoutTimeManager.onStart(programConfig);

        // This goes app-wide through the stored context, unlike sendBroadcast, which stays local
        // to the app.
        notifyAssetManager("com.quamelia.jrny.console_sdk.START_WORKOUT");
        // currentPhase was just set to null, so getNextInterval takes its first-sub-interval path
        // and pops without the state-change handling.
        currentPhase = getNextInterval();

        resistanceEngine = new ResistanceEngine();
        // Each resistance change from the engine is broadcast locally as an int under the workout
        // data extra.
        resistanceEngine.setResistanceChangeCallback((level) ->
                sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_RESISTANCE_CHANGE",
                        "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA", (int) level));
        resistanceEngine.start();

        // Must be RUNNING before the thread starts, since run() picks its branch from the reported
        // state.
        setWorkoutState(NlsWorkoutState.NLS_WORKOUT_RUNNING);

        // Both timestamps start now, so the first sample's duration is measured from preparation
        // and the stream timeout does not fire at once.
        prevStreamTxSampleTime = prevStreamRxSampleTime = System.currentTimeMillis();

        // For example, a TIME first interval of 0 seconds is skipped. Because currentPhase is now
        // non-null, the second pop goes through getNextInterval's state-change path.
        if(canSkipFirstInterval())
        {
            ftmsEngineData.subIntervalIndex++;
            currentPhase = getNextInterval();
        }

        // processOneSecondElapsed below overwrites this with the truncated active time.
        ftmsEngineData.elapsedTime = -1;
        ftmsEngineData.intervalState = currentPhase.getIntervalState();
        ftmsEngineData.intervalStateDistanceRemaining = getSubIntervalDistanceInMiles();

        if(currentPhase != null)
        {
            if (isAutoAdjustInterval()) autoAdjust(isAutoAdjustmentEnabled, currentPhase);
        }

        // Process the first second interval to populate the data block.
        processOneSecondElapsed();

        DEBUG_PRINT("SubIntervaltype: " + currentPhase.intervalType.name() + " etw auto enabled: " + isAutoAdjustmentEnabled);

        // allow the program to process before sending auto adjust broadcast
        autoAdjustHandler.postDelayed(autoAdjustRunnable, 100);

        // Broadcast engine data
        sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE",
                "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                new FtmsEngineData(ftmsEngineData));

        // The thread is started once set-up is complete. The currentThread field must already be
        // assigned by the subclass before this method is called.
        currentThread.start();
    }

    /**
     * True only for a time-style first interval of zero seconds. A calorie, distance or frame
     * interval is kept even at zero length.
     */
    private boolean canSkipFirstInterval()
    {
        // skip a zero-length first interval unless it is calorie, distance or frame based
        return !isCalorieOrDistanceInterval()
                && currentPhase.getSubIntervalTimeInSeconds() == 0 && !isAutoAdjustInterval();
    }

    public synchronized void setFrameEmulation(boolean emulateFrames)
    {
        this.emulateFrames = emulateFrames;
    }

    /**
     * Not synchronized. The change is applied at once only while the thread is alive; otherwise it
     * takes effect at the next autoAdjust call. stopWorkout sets the flag back to false.
     */
    public void enableAutoAdjustment(boolean enable)
    {
        DEBUG_PRINT("Setting Auto-Adjust to " + enable);
        isAutoAdjustmentEnabled = enable;
        if(isWorkoutActive())
        {
            autoAdjust(isAutoAdjustmentEnabled, currentPhase);
        }
    }

    public boolean isAutoAdjustmentEnabled()
    {
        return isAutoAdjustmentEnabled;
    }

    /**
     * Called once per active second from run(). Example: last sample at 10000 ms, now 11600 ms,
     * gap 1600 > 1500, so the four values are zeroed; heart rate, incline and resistance are kept.
     */
    protected void checkStreamTimeout()
    {
        // If stream data hasn't been updated in X number of ms, zero out the data.
        if (System.currentTimeMillis() - prevStreamRxSampleTime > STREAM_SAMPLE_TIMEOUT)
        {
            ftmsStreamData.actualSpeedMPH = 0;
            ftmsStreamData.burnRate = 0;
            ftmsStreamData.cadence = 0;
            ftmsStreamData.power = 0;
        }
    }

    private boolean isCalorieOrDistanceInterval()
    {
        return isCalorieInterval() || isDistanceInterval();
    }

    private boolean isDistanceInterval()
    {
        return currentPhase.intervalType == NlsIntervalType.NLS_INTERVAL_DISTANCE;
    }

    protected boolean isAutoAdjustInterval()
    {
        return currentPhase.intervalType == NlsIntervalType.NLS_INTERVAL_ETW_FRAMES;
    }

    protected boolean isCalorieInterval()
    {
        return currentPhase.intervalType == NlsIntervalType.NLS_INTERVAL_CALORIE;
    }

    protected void autoAdjust(boolean enabled, SubInterval subInterval)
    {
        // default implementation
        // override in subclasses with other workouts
    }

    /**
     * Example: frame time 2.5 s gives frame 150, so a sub-interval with frame 120 is complete.
     * Frame 0 means the target comes from the next sub-interval, and frame time moving backwards
     * also ends the interval.
     */
    private boolean checkEtwIntervalComplete(SubIntervalFrame subInterval)
    {
        boolean isComplete = false;
        double frame = currentFrameTime * ETW_FPS;  // convert to drawing frame

        if (subInterval.getFrame() == 0)
        {
            // no frame set, compare against the frame of the next sub-interval
            isComplete = (frame >= getFrameFromNextInterval());
        }
        else
        {
            // complete if now frame is after current frame or the frame time went backwards
            isComplete = (frame >= subInterval.getFrame() || currentFrameTime < previousFrameTime);
        }

        return isComplete;
    }

    private double getFrameFromNextInterval()
    {
        // caller must synchronize
        ArrayList<? extends SubInterval> subIntervals = currentProgramConfig.mSubIntervals;

        // This reads index 0 because the current sub-interval has already been popped, so index 0
        // is the next one. With no sub-interval left the result is 0, so any frame completes the
        // interval.
        return subIntervals.size() > 0 ? ((SubIntervalFrame) subIntervals.get(0)).getFrame() : 0;
    }

    /**
     * Decides completion by interval type. Distance needs the remaining distance to be exactly
     * 0.0, time types need remaining time at or below 0, and frame intervals compare drawing
     * frames.
     */
    protected boolean isSubIntervalComplete(SubInterval subInterval)
    {
        boolean complete;

        switch(subInterval.intervalType)
        {
            // Calorie sub-intervals never complete here, and processOneSecondElapsed also refuses
            // to advance past them.
            case NLS_INTERVAL_CALORIE:
                complete = false;
                break;
            case NLS_INTERVAL_DISTANCE:
                complete = ftmsEngineData.intervalStateDistanceRemaining == 0.0;
                break;
            case NLS_INTERVAL_ETW_FRAMES:
                SubIntervalFrame subIntervalFrame = (SubIntervalFrame) subInterval;
                complete = checkEtwIntervalComplete(subIntervalFrame);
                DEBUG_PRINT("current frame time: " + currentFrameTime + " previous frame time: " + previousFrameTime + " is complete: " + complete + " frame: " + subIntervalFrame.getFrame());
                break;
            case NLS_INTERVAL_TIME:
            case NLS_INTERVAL_TIME_TARGET:
                complete = ftmsEngineData.intervalStateTimeRemaining <= 0;
                break;
            default:
                complete = false;
                // An unlisted type is logged and treated as never complete.
                Log.e(TAG, "default? no interval type? ");
                break;
        }

        return complete;
    }

    /**
     * Also true when no thread has been assigned.
     */
    protected synchronized boolean isCurrentThreadStopped()
    {
        return currentThread == null || currentThread.isStopped();
    }

    /**
     * False before currentThread.start() and after the thread ends; updateStreamData uses the same
     * test to choose its idle path.
     */
    public synchronized boolean isWorkoutActive()
    {
        return currentThread != null && currentThread.isAlive();
    }

    /**
     * Not synchronized. It is true only while the thread is alive and not stopped, in a fitness
     * assessment, during recover or warmup of program interval 1 to 3. Recover in interval 3 gives
     * true; in interval 4 it gives false.
     */
    public boolean isAdvanceable()
    {
        boolean ret = false;
        // if we're actively in a fitness assessment and
        // the current interval is a recover or a warmup
        if(currentThread != null && currentThread.isAlive() && !currentThread.isStopped())
        {
            if (isInFitnessAssessment())
            {
                SubInterval interval = currentPhase;

                if ((interval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER ||
                        interval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_WARMUP) &&
                        interval.mProgramInterval < 4) // not the last interval
                {
                    ret = true;
                }
            }
        }

        return ret;
    }

    /**
     * Requests from any other UUID are ignored. Both branches call forceCompleteInterval, so the
     * sub-interval's class does not change the effect. Unlike isAdvanceable, it checks neither the
     * thread nor the interval number.
     */
    public synchronized void advanceProgram(UUID uuid)
    {
        if(!Objects.equals(controllingConsoleUUID, uuid))
        {
            return;
        }

        // only recover or warmup intervals of a fitness assessment can be skipped
        if(isInFitnessAssessment() && isRecoverOrWarmupInterval())
        {
            if(currentPhase instanceof SubIntervalTime)
            {
                workoutTimeManager.forceCompleteInterval();
            }
            else
            {
                workoutTimeManager.forceCompleteInterval();
            }
        }
    }

    /**
     * Needs a non-null currentPhase.
     */
    protected boolean isRecoverOrWarmupInterval()
    {
        boolean ret = false;
        SubInterval interval = currentPhase;

        if (interval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER ||
                interval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_WARMUP)
        {
            ret = true;
        }

        return ret;
    }

    /**
     * Program interval 4 counts as the last one, matching the "< 4" bound in isAdvanceable.
     */
    private boolean lastInterval()
    {
        return currentPhase.mProgramInterval == 4;
    }

    /**
     * Called first in stopWorkout, before its state check, so stopping or advancing during the
     * last assessment recovery records all 4 intervals as completed.
     */
    protected void handleCompletedIFA()
    {
        if(isLastRecoveryFitnessAssessment())
        {
            ftmsEngineData.intervalsCompleted = 4;
            ((WorkoutData) ftmsWorkoutData).intervalsCompleted = 4;
        }
    }

    // was the IFA stopped or advanced during the recover on the last interval
    protected boolean isLastRecoveryFitnessAssessment()
    {
        return isInFitnessAssessment() &&
                ftmsEngineData.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER &&
                currentPhase != null && lastInterval();
    }

    /**
     * Also stores the send time, so it yields true at most once per gap above 50 ms. Example: last
     * send at 1000, now 1051, true and 1051 is stored; at 1100 the gap is 49, so false.
     */
    protected synchronized boolean isStreamPeriod()
    {
        long sampleTime = System.currentTimeMillis();
        if (sampleTime - prevStreamTxSampleTime > STREAM_PERIOD)
        {
            prevStreamTxSampleTime = sampleTime;
            return true;
        }

        return false;
    }

    /**
     * Example: activeWorkoutTime 3.02 and prevElapsedTime 2 give 1.02 >= 1, so the tick fires and
     * 3 is stored. It also fires whenever the engine's elapsedTime differs from the truncated
     * stream activeTime.
     */
    protected synchronized boolean isOneSecondElapsed()
    {
        boolean isElapsed = false;
        boolean timeElapsed = activeWorkoutTime - prevElapsedTime >= 1.0;
        boolean elapsedTimeMismatch = ftmsEngineData.elapsedTime != (int)ftmsStreamData.activeTime;

        // If current time stamp is > 1 second elapsed or the elapsedTime value in the
        // engine data does not match the ftms stream active time then the 1 second has elapsed.
        if(timeElapsed || elapsedTimeMismatch)
        {
            prevElapsedTime = (int) activeWorkoutTime;
            isElapsed = true;
        }

        return isElapsed;
    }

    /**
     * Samples are accepted from any console; the UUID is not consulted.
     */
    public void updateStreamData(FtmsStreamData data, UUID consoleUUID)
    {
        updateStreamData(data);
    }

    // Base Update ftmsStreamData
    protected synchronized void updateStreamData(FtmsStreamData workoutData)
    {
        // With no live workout thread, the block is cleared to only cadence, power and resistance
        // and broadcast at once, so idle readings still reach listeners; nothing accumulates.
        if(currentThread == null || !currentThread.isAlive())
        {
            ftmsStreamData.clear();
            ftmsStreamData.cadence = workoutData.cadence;
            ftmsStreamData.power = workoutData.power;
            ftmsStreamData.resistanceLevel = workoutData.resistanceLevel;
            sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE",
                    "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                    new FtmsStreamData(ftmsStreamData));

            return;
        }

        ftmsStreamData.cadence = workoutData.cadence;
        ftmsStreamData.power = workoutData.power;
        ftmsStreamData.resistanceLevel = workoutData.resistanceLevel;
        ftmsStreamData.burnRate = workoutData.burnRate;
        ftmsStreamData.actualSpeedMPH = workoutData.actualSpeedMPH;
        ftmsStreamData.heartRate = workoutData.heartRate;
        ftmsStreamData.incline = workoutData.incline;

        // whenever new resistance is set
        if (ftmsStreamData.resistanceLevel != prevResistanceLevel)
        {
            // Only changed resistance levels reach resistanceEngine; the stored level is refreshed
            // for every sample.
            resistanceEngine.updateResistance(workoutData.resistanceLevel);
        }
        prevResistanceLevel = ftmsStreamData.resistanceLevel;

        // Timestamps advance on every sample, paused ones included, so the first running sample
        // after a pause covers only the gap since the previous sample.
        currentStreamRxSampleDuration = System.currentTimeMillis() - prevStreamRxSampleTime;
        prevStreamRxSampleTime = System.currentTimeMillis();

        // Update the workout parameters, sum any values as needed.
        if(stateReporterCallback.getLastReportedState() == NlsWorkoutState.NLS_WORKOUT_RUNNING)
        {
            double burnRate;

            // get calories
            double calories = ConversionUtil.caloriesPerSecondToMillisecond(ConversionUtil
                    .caloriesPerSecondFromWatts(workoutData.power))
                    * currentStreamRxSampleDuration;

            // get sample distance
            sampleDistance = ConversionUtil.milesPerHourToMilesPerMillisecond(ftmsStreamData.actualSpeedMPH)
                    * currentStreamRxSampleDuration;

            // incremental ftms stream data stream
            ftmsStreamData.calories += calories;
            // Speed converted to miles per millisecond, times the sample duration, gives miles for
            // this sample; the running total feeds totalDistance.
            ftmsStreamData.distance += sampleDistance;
            ftmsStreamData.intervalCalorieSum += calories;
            // Recomputed on every sample, so a distance sub-interval ends on the next one-second
            // pass after this reaches 0.0.
            ftmsEngineData.intervalStateDistanceRemaining = getRemainingDistance();

            ftmsStreamData.intervalMaxBurnRate = Math.max(ftmsStreamData.intervalMaxBurnRate,
                    ftmsStreamData.burnRate);

            // reset interval calorie sum when interval state changes
            if(currentPhase != null && (previousState != currentPhase.intervalState))
            {
                // Runs after the sums above, so the first sample of a new interval state adds to
                // the old sums and is then discarded.
                ftmsStreamData.intervalCalorieSum = 0.0;
                ftmsStreamData.intervalMaxBurnRate = 0.0;
                previousState = currentPhase.intervalState;
            }

                // if sprint, by interval
            if(currentPhase != null && currentPhase.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_SPRINT)
            {
                // averageSprintBurnRate is reset only in prepareWorkout, so it spans every sprint
                // phase of the workout.
                burnRate = averageSprintBurnRate.addSample(ftmsStreamData.burnRate).getAverage();
                ftmsWorkoutData.sprintAvgBurnRate = burnRate;
                ftmsWorkoutData.sprintMaxBurnRate = Math.max(ftmsWorkoutData.sprintMaxBurnRate, ftmsStreamData.burnRate);
            }

            // engine data stream
            ftmsEngineData.totalAvgSpeed = averageSpeed.addSample(ftmsStreamData.actualSpeedMPH).getAverage();
            // Each average gains one sample per running stream sample, so the averages are per
            // sample, not weighted by time.
            ftmsWorkoutData.avgSpeed = ftmsEngineData.totalAvgSpeed;
            ftmsEngineData.totalAvgPower = averagePower.addSample(ftmsStreamData.power).getAverage();
            ftmsWorkoutData.avgPower = ftmsEngineData.totalAvgPower;
            ftmsEngineData.totalAvgCadence = averageRpm.addSample(ftmsStreamData.cadence).getAverage();
            ftmsWorkoutData.avgCadence = ftmsEngineData.totalAvgCadence;

            // workout data
            ftmsWorkoutData.calories = ftmsStreamData.calories;
            ftmsWorkoutData.maxBurnRate = Math.max(ftmsWorkoutData.maxBurnRate, ftmsStreamData.burnRate);
            ftmsWorkoutData.maxCadence = Math.max(ftmsWorkoutData.maxCadence, ftmsStreamData.cadence);
            ftmsWorkoutData.maxPower = Math.max(ftmsWorkoutData.maxPower, ftmsStreamData.power);
            burnRate = averageBurnRate.addSample(ftmsStreamData.burnRate).getAverage();
            ftmsWorkoutData.avgBurnRate = burnRate;
            ftmsWorkoutData.totalDistance = ftmsStreamData.distance;
            ftmsWorkoutData.maxSpeed = Math.max(ftmsWorkoutData.maxSpeed, ftmsStreamData.actualSpeedMPH);
            ftmsWorkoutData.avgResistanceLevel = averageResistanceLevel.addSample(ftmsStreamData.resistanceLevel).getAverage();
            ftmsWorkoutData.avgIncline = averageInclineLevel.addSample(ftmsStreamData.incline).getAverage();
            // Stream elapsedTime includes paused seconds, unlike elapsedTimeInSeconds, which
            // follows active time.
            ftmsWorkoutData.elapsedTotalTimeInSeconds = (int) ftmsStreamData.elapsedTime;

            // clear paused flag
            if(ftmsStreamData.containsFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED))
            {
                // The paused flag is cleared on the first running sample after a resume.
                ftmsStreamData.clearFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
            }
        }
        else if(stateReporterCallback.getLastReportedState() == NlsWorkoutState.NLS_WORKOUT_PAUSED)
        {
            // pause engine
            ftmsStreamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
        }
    }

    // Base Update Running Elapsed Time
    protected synchronized void updateRunningElapsedTime()
    {
        // Adds the wall-clock seconds since the previous call; a 52 ms gap adds 0.052. It runs in
        // both the paused and running branches of run().
        ftmsStreamData.elapsedTime += (System.currentTimeMillis() - prevRunTimeSample) / 1000.0;
        prevRunTimeSample = System.currentTimeMillis();
    }

    private synchronized void updateActiveWorkoutTime()
    {
        // Called only while running, so pauseWorkoutTime stays fixed and all new elapsed time
        // counts as active.
        activeWorkoutTime = ftmsStreamData.elapsedTime - pauseWorkoutTime;
    }

    // Update the pause time
    private synchronized void updatePauseWorkoutTime()
    {
        // While paused, active time is frozen, so new elapsed time goes to pause time. Pause at
        // elapsed 30 with active 28; after 10 s elapsed is 40, so pause becomes 12. On resume,
        // active is 40 - 12 = 28 and grows again.
        pauseWorkoutTime = ftmsStreamData.elapsedTime - activeWorkoutTime;
    }

    /**
     * A UUID mismatch returns false with no other effect.
     */
    public synchronized boolean pauseWorkout(UUID uuid)
    {
        boolean ret = false;

        if(Objects.equals(uuid, controllingConsoleUUID))
        {
            ret = pauseWorkout();
        }

        return ret;
    }

    /**
     * Works only from RUNNING. It arms the five-minute stop timer, reports PAUSED and pauses the
     * time manager, and returns false in any other state.
     */
    protected synchronized boolean pauseWorkout()
    {
        boolean ret = false;

        if(stateReporterCallback.getLastReportedState() == NlsWorkoutState.NLS_WORKOUT_RUNNING)
        {
            // stop the workout if it stays paused for too long
            pauseTimeout = new NlsTimeoutEvent(PAUSED_TIMEOUT_STOP, mTimeoutStop, "5minPauseTimeout");
            pauseTimeout.beginCountdown();
            stateReporterCallback.onNewStateReported(NlsWorkoutState.NLS_WORKOUT_PAUSED);
            workoutTimeManager.onPause();

            ret = true;
        }

        return ret;
    }

    public synchronized boolean resumeWorkout(UUID uuid)
    {
        boolean ret = false;

        if(Objects.equals(uuid, controllingConsoleUUID))
        {
            ret = resumeWorkout();
        }

        return ret;
    }

    /**
     * Works only from PAUSED; pauseTimeout is set whenever that state was entered through
     * pauseWorkout.
     */
    protected synchronized boolean resumeWorkout()
    {
        boolean ret = false;

        if(stateReporterCallback.getLastReportedState() == NlsWorkoutState.NLS_WORKOUT_PAUSED)
        {
            pauseTimeout.disarm();
            pauseTimeout = null;
            stateReporterCallback.onNewStateReported(NlsWorkoutState.NLS_WORKOUT_RUNNING);
            workoutTimeManager.onResume();
            ret = true;
        }

        return ret;
    }

    public synchronized boolean stopWorkout(UUID uuid)
    {
        boolean ret = false;

        if(Objects.equals(uuid, controllingConsoleUUID))
        {
            ret = stopWorkout();
        }

        return ret;
    }

    /**
     * The flag is set before stopWorkout, and stays set even when stopWorkout returns false
     * because the workout was not running or paused.
     */
    public synchronized boolean stopWorkoutWithError()
    {
        workoutStoppedWithError = true;
        return stopWorkout();
    }

    /**
     * Not synchronized. It feeds both the emulated clock and external frame sources, and keeps the
     * prior value so a backwards jump can be detected.
     */
    public void updateFrameTime(double frameTime)
    {
        previousFrameTime = currentFrameTime;
        currentFrameTime = frameTime;
    }

    /**
     * Returns false unless the state is RUNNING or PAUSED. Reporting STOPPED makes the next run()
     * pass report COMPLETE, and the pass after that sends the final record and kills the thread.
     * Pending delayed autoAdjust posts are removed.
     */
    protected synchronized boolean stopWorkout()
    {
        NlsWorkoutState state = stateReporterCallback.getLastReportedState();
        boolean ret = false;

        handleCompletedIFA();

        if(state == NlsWorkoutState.NLS_WORKOUT_RUNNING || state == NlsWorkoutState.NLS_WORKOUT_PAUSED)
        {
            if (pauseTimeout != null)
            {
                pauseTimeout.disarm();
                pauseTimeout = null;
            }

            resistanceEngine.reset();
            isAutoAdjustmentEnabled = false;
            ((WorkoutData) ftmsWorkoutData).intervalsCompleted = ftmsEngineData.intervalsCompleted;
            stateReporterCallback.onNewStateReported(NlsWorkoutState.NLS_WORKOUT_STOPPED);
            // set end time for the workout data
            ftmsWorkoutData.setEndTime(Util.getCurrentTimeUtc());
            autoAdjustHandler.removeCallbacksAndMessages(null);
            ret = true;
        }

        return ret;
    }

    /**
     * Remaining seconds of the current interval, read every one-second pass;
     * getRemainingTimeForInterval is used right after a sub-interval change.
     */
    protected int getRemainingTime()
    {
        return workoutTimeManager.getIntervalRemainingTime();
    }

    protected int getRemainingTimeForInterval()
    {
        return workoutTimeManager.getNextIntervalRemainingTime();
    }

    /**
     * Lists the local broadcast actions this engine uses, so a receiver can register for all of
     * them at once; the UUID extra key is also added as an action.
     */
    public static IntentFilter getIntentFilter()
    {
        IntentFilter filter = new IntentFilter();

        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_RESISTANCE_CHANGE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_STATE_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_UUID_EXTRA");

        return filter;
    }

    /**
     * Each local broadcast carries the object under the given key plus controllingConsoleUUID
     * under the UUID key.
     */
    protected void sendBroadcast(String action, String serializableKey, Serializable object)
    {
        Intent intent = new Intent(action);
        intent.putExtra(serializableKey, object);
        intent.putExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_UUID_EXTRA", controllingConsoleUUID);
        localBroadcastManager.sendBroadcast(intent);
    }

    protected void notifyAssetManager(String action)
    {
        Intent intent = new Intent(action);

        mContext.get().sendBroadcast(intent);
    }

    /**
     * Sends one string extra on a fixed action through the app-wide context.
     */
    protected void notifyAssetManager(String key, String value)
    {
        Intent intent = new Intent("com.quamelia.action.ACTION_ASSET_MANAGER_DATA")
                .putExtra(key, value);

        mContext.get().sendBroadcast(intent);
    }

    public void setControllingConsoleUUID(UUID controllingConsoleUUID)
    {
        this.controllingConsoleUUID = controllingConsoleUUID;
    }

    public UUID getControllingConsoleUUID()
    {
        return controllingConsoleUUID;
    }

    /**
     * Yields the sub-interval's state only for the two time types, and null for calorie, distance,
     * frame or any unlisted type.
     */
    protected synchronized NlsIntervalState getState(SubInterval subInterval)
    {
        NlsIntervalState state = null;

        switch(subInterval.intervalType)
        {
            case NLS_INTERVAL_CALORIE:
            case NLS_INTERVAL_DISTANCE:
            case NLS_INTERVAL_ETW_FRAMES:
                break;          // no state for these interval types

            case NLS_INTERVAL_TIME:
            case NLS_INTERVAL_TIME_TARGET:
            state = subInterval.intervalState;
                break;
        }

        return state;
    }

    /**
     * The per-second step: refresh the engine and workout data, test completion, then advance,
     * restart the assessment or stop. Assessment sprint handling comes last and sees the newly
     * chosen phase.
     */
    protected synchronized void processOneSecondElapsed()
    {
        int intervalsComplete;

        // Advance the emulated clock by one frame
        if(emulateFrames)
        {
            // One 1/60 s frame per elapsed second; after 90 ticks the frame time is 1.5 s, which
            // is frame 90.
            updateFrameTime((currentFrameTime + (1.0 / ETW_FPS)));
        }

        // Update workout data from stream
        ftmsEngineData.elapsedTime = (int) ftmsStreamData.activeTime;
        ftmsWorkoutData.elapsedTimeInSeconds = (int) ftmsStreamData.activeTime;
        ftmsEngineData.intervalAvgBurnRate = averageIntervalBurnRate.addSample(ftmsStreamData.burnRate).getAverage();
        ftmsEngineData.intervalStateTimeRemaining = getRemainingTime();
        ftmsEngineData.heartRate = ftmsStreamData.heartRate;
        ((WorkoutData) ftmsWorkoutData).intervalsCompleted = ftmsEngineData.intervalsCompleted;

        boolean subIntervalComplete = isSubIntervalComplete(currentPhase);
        DEBUG_PRINT(currentPhase.intervalType.name() + " isComplete: " + subIntervalComplete + " frame: " + currentFrameTime);

        // If the current non-calorie sub-interval is complete, move to next sub-interval.
        if(subIntervalComplete &&
                currentPhase.intervalType != NlsIntervalType.NLS_INTERVAL_CALORIE)
        {
            // A null result means the config is empty; an assessment then restarts, and any other
            // program stops.
            currentPhase = getNextInterval();

            // a fitness assessment starts over from a copy of its config
            if(currentPhase == null && isInFitnessAssessment())
            {
                // Restarts the emulated frame clock at zero, so frame targets of the restarted
                // config are measured from the beginning.
                if(emulateFrames)
                {
                    updateFrameTime(0.0);
                    previousFrameTime = 0;
                }

                // Works on a clone, so originalProgramConfig stays intact for any later restart.
                currentProgramConfig = (CONF) originalProgramConfig.clone();
                currentPhase = getNextInterval();
            }

            if(currentPhase != null)
            {
                // The completed count follows the program interval number: entering program
                // interval 3 means 2 are completed.
                if ((currentPhase.mProgramInterval - 1) != ftmsEngineData.intervalsCompleted)
                {
                    ftmsEngineData.intervalsCompleted = currentPhase.mProgramInterval - 1;
                }

                DEBUG_PRINT("SubIntervaltype: " + currentPhase.intervalType.name() + " etw auto enabled: " + isAutoAdjustmentEnabled);
                autoAdjust(isAutoAdjustmentEnabled, currentPhase);

                // Workout is not over yet, set up the phase data
                ftmsEngineData.subIntervalIndex++;
                // Uses the next-interval remaining time from the time manager, since the
                // per-second remaining time still refers to the old interval.
                ftmsEngineData.intervalStateTimeRemaining = getRemainingTimeForInterval();
                ftmsEngineData.intervalStateDistanceRemaining = getRemainingDistance();
                ftmsEngineData.intervalState = currentPhase.getIntervalState();
                // Clearing here keeps the next interval's average, and so the assessment capacity,
                // free of the previous interval's samples.
                averageIntervalBurnRate.clear();
            }
            else
            {
                // Counts the final interval: if the last program interval is 4, the count moves
                // from 3 to 4 before the workout stops.
                intervalsComplete = ++ftmsEngineData.intervalsCompleted;
                ((WorkoutData) ftmsWorkoutData).intervalsCompleted = intervalsComplete;

                DEBUG_PRINT("processOneSecondElapsed: TIME workout finished");
                // The internal stop has no UUID check and is reported as STOPPED; the next run()
                // pass finishes the workout.
                stopWorkout();
            }
        }

        if(isInFitnessAssessment())
        {
            processOneSecondFitnessAssessment();
        }
    }

    /**
     * From program interval 2 on, during a sprint, the interval is prolonged while the burn rate
     * meets the minimum target. Example: minimum 40.5 and burn rate 42 prolongs; 39 stops the
     * prolonging.
     */
    protected void processOneSecondFitnessAssessment()
    {
        // return if current phase is null
        if(currentPhase == null) return;

        if (currentPhase.mProgramInterval > 1)
        {
            if(currentPhase.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_SPRINT)
            {
                SubIntervalTimeTarget subIntervalTimeTarget = (SubIntervalTimeTarget) currentPhase;
                if (ftmsStreamData.burnRate >= subIntervalTimeTarget.getBurnTargetMin())
                {
                    workoutTimeManager.prolongCurrentInterval();
                }
                else
                {
                    workoutTimeManager.stopIntervalProlongation();
                }
            }
        }
    }

    /**
     * Pops the next sub-interval. When the interval state changes, the per-interval max burn rate
     * and calorie sum are reset, and entering the first assessment recovery rebuilds the config
     * with burn targets. It returns null once the config is empty.
     */
    protected SubInterval getNextInterval()
    {
        SubInterval subInterval = null;

        if(currentPhase == null)
        {
            // first sub-interval
            subInterval = currentProgramConfig.popSubInterval();
        }
        else
        {
            // we have a current sub-interval
            NlsIntervalState status = currentPhase.intervalState;

            // An empty config yields null, which the caller treats as the end of the program.
            if(currentProgramConfig.mSubIntervals.size() > 0)
            {
                subInterval = currentProgramConfig.popSubInterval();

                if(status != subInterval.intervalState)
                {
                    // Example: a first-interval average of 70 is capped to 60, giving targets 54
                    // (minimum 48.6) at index 3, 30 (minimum 27) at index 5 and 45 (minimum 40.5)
                    // at index 7. This runs only when entering program interval 1 recovery during
                    // an assessment.
                    if(isInFitnessAssessment() && subInterval.mProgramInterval == 1 &&
                            subInterval.intervalState == NlsIntervalState.NLS_INTERVAL_STATE_RECOVER)
                    {
                        // Set the burn targets of the fitness assessment from the
                        // average burn rate of the first interval.

                        // get fitness assessment config
                        CONF config = getFitnessAssessmentConfig();

                        // the capped average burn rate
                        double capacity = Math.min(FITNESS_ASSESSMENT_BURN_RATE_CAP,
                                averageIntervalBurnRate.getAverage());
                        // 90% of capacity
                        double maxHundredPercent = capacity * 0.90;
                        // 50% of capacity
                        double maxFiftyPercent = capacity * 0.50;
                        // 75% of capacity
                        double maxSeventyFivePercent = capacity * 0.75;

                        // 90%, min is 90% of that
                        ((SubIntervalTimeTarget) config.subIntervals().get(3)).setBurnTarget(maxHundredPercent);
                        ((SubIntervalTimeTarget) config.subIntervals().get(3)).setBurnTargetMin(maxHundredPercent * 0.90);

                        // 50%, min is 90% of that
                        ((SubIntervalTimeTarget) config.subIntervals().get(5)).setBurnTarget(maxFiftyPercent);
                        ((SubIntervalTimeTarget) config.subIntervals().get(5)).setBurnTargetMin(maxFiftyPercent * 0.90);

                        // 75%, min is 90% of that
                        ((SubIntervalTimeTarget) config.subIntervals().get(7)).setBurnTarget(maxSeventyFivePercent);
                        ((SubIntervalTimeTarget) config.subIntervals().get(7)).setBurnTargetMin(maxSeventyFivePercent * 0.90);

                        // Logs the whole assessment config with its targets before it is sent.
                        DEBUG_PRINT("Fitness assessment calculated: " + config.toString());

                        // Sent before the first two entries are removed from the same config
                        // object.
                        sendFitnessAssessmentConfig(config);

                        // update the current program config
                        currentProgramConfig = config;
                        // drop the first two sub-intervals
                        currentProgramConfig.subIntervals().remove(0);
                        currentProgramConfig.subIntervals().remove(0);
                        // The sub-interval returned comes from the trimmed assessment config, not
                        // from the one popped from the previous config.
                        subInterval = currentProgramConfig.popSubInterval();
                    }

                    // Reset the per-interval values when the interval state changes.
                    ftmsStreamData.intervalMaxBurnRate = 0;
                    ftmsStreamData.intervalCalorieSum = 0;
                }
            }
            else
            {
                subInterval = null;
            }
        }

        return subInterval;
    }

    /**
     * Any state set here is what the next run() pass branches on.
     */
    protected synchronized void setWorkoutState(NlsWorkoutState state)
    {
        stateReporterCallback.onNewStateReported(state);
    }

    /**
     * One pass of the loop, chosen by the last reported state, followed by a sleep for the rest of
     * the 50 ms period.
     */
    @Override
    public void run()
    {
        long loopStartTime = System.nanoTime();
        long sleepNanos;
        long sleepMillis;
        NlsWorkoutState lastReportedState = stateReporterCallback.getLastReportedState();

        switch(lastReportedState)
        {
            case NLS_WORKOUT_PAUSED:
                // Keep track of pause time
                updateRunningElapsedTime();
                // Elapsed time keeps growing while paused and pause time absorbs it. Then a pause
                // during the last assessment recovery ends the workout, and a pause during an
                // assessment sprint is undone on this same pass, so sprints cannot stay paused.
                updatePauseWorkoutTime();

                // when last recover of the fitness assessment.
                if(isLastRecoveryFitnessAssessment())
                {
                    // stop workout
                    stopWorkout();
                }

                // if fitness assessment and sprint, then resume workout.
                if(isInFitnessAssessment() && currentPhase.intervalState ==
                        NlsIntervalState.NLS_INTERVAL_STATE_SPRINT)
                {
                    // auto resume the sprint workout
                    resumeWorkout();
                }

                // if stream period tx ftms stream data
                if(isStreamPeriod())
                {
                    // Broadcast stream data
                    sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE",
                            "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                            new FtmsStreamData(ftmsStreamData));
                }
                break;
            // Elapsed and active time advance on every pass; the stream broadcast is rate-limited,
            // and the per-second work waits for the one-second test.
            case NLS_WORKOUT_RUNNING:
                // Increment the actual elapsed time.
                updateRunningElapsedTime();
                updateActiveWorkoutTime();

                // Broadcast Stream Data endlessly while running
                if(isStreamPeriod())
                {
                    // Broadcast stream data
                    sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE",
                            "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                            new FtmsStreamData(ftmsStreamData));
                }

                // Broadcast here because we know that this will be called once every second.
                // To update remaining time and elapsed time.
                if(isOneSecondElapsed())
                {
                    // The counter goes up before processOneSecondElapsed, so the engine's
                    // elapsedTime picks up the new second and matches it again.
                    ftmsStreamData.activeTime++;
                    processOneSecondElapsed();
                    // Runs after the per-second update, so the engine block broadcast just below
                    // still holds the values from before any zeroing.
                    checkStreamTimeout();    // if stream data is old, zero out the values

                    // Broadcast program data stream
                    sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE",
                            "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                            new FtmsEngineData(ftmsEngineData));
                }
                break;
            // STOPPED is an intermediate state; this pass only turns it into one of the two
            // complete states.
            case NLS_WORKOUT_STOPPED:
                if(workoutStoppedWithError)
                {
                    setWorkoutState(NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
                }
                else
                {
                    setWorkoutState(NlsWorkoutState.NLS_WORKOUT_COMPLETE);
                }
                break;
            case NLS_WORKOUT_COMPLETE:
            case NLS_WORKOUT_COMPLETE_WITH_ERROR:
                // The final record goes app-wide and locally, then the thread is killed. Both
                // complete states take this path, so the record is sent whether or not an error
                // occurred.
                notifyAssetManager("com.quamelia.jrny.console_sdk.STOP_WORKOUT");
                notifyAssetManager("com.quamelia.jrny.action.workout_complete",
                        ftmsWorkoutData.getAssetManagerHeader() + ftmsWorkoutData.getAssetManagerData());

                Log.e(TAG, "workout complete!");
                sendBroadcast("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE",
                        "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA",
                        new FtmsWorkoutData(ftmsWorkoutData));
                // Ends the workout thread's loop; isWorkoutActive turns false once the thread is
                // no longer alive.
                currentThread.kill();
                break;
        }

        // sleep with remaining loop period
        sleepNanos = (DEFAULT_INTERVAL_MS * 1000000L) - (System.nanoTime() - loopStartTime);
        sleepMillis = Math.max(0, (sleepNanos/1000000));
        // Masking with 999999 keeps the nanosecond argument between 0 and 999999, the range
        // Thread.sleep accepts.
        sleepNanos = (int) sleepNanos & 999999;
        try
        {
            // Any exception, including interruption, is only logged, and the pass returns
            // normally.
            Thread.sleep(sleepMillis, (int) sleepNanos);                      // Sleep 50mS to allow other threads to run.
        }
        catch(Exception ex)
        {
            Log.e(TAG, ex.getMessage());
            ex.printStackTrace();
        }
    }
}
