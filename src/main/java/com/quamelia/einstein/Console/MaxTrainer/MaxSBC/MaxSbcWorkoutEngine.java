/*
 * Runs a workout for a MaxSBC product as a state machine over RUNNING, PAUSED, STOPPED and
 * COMPLETE, driven by an EngineThread that calls onTick every 50 ms. The public start, pause,
 * resume and stop methods change workoutState under the object lock. onTick reads that state,
 * reports each transition to the MaxSbcEngineCallback, broadcasts pause and unpause actions, and
 * feeds the MaxSbcWorkoutHelper with elapsed time and one-second updates. Three SimpleTimeoutEvent
 * timers, driven by pedal rpm, pause, resume or stop the workout on their own, and a stop is
 * completed over two later ticks before the thread is disposed.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

import android.content.Context;
import android.content.Intent;

import com.quamelia.einstein.Comm.UCB.SimpleTimeoutEvent;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalStreamData;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig14MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig21MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig7MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigCalorieBurn;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFatBurn;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigStairs;
import com.quamelia.einstein.Console.MaxTrainer.interfaces.MaxSbcEngineCallback;
import com.quamelia.einstein.Console.MaxTrainer.interfaces.MaxSbcWorkoutHelperListener;
import com.quamelia.einstein.Console.VeloCore.CBikes.EngineThread;
import com.quamelia.einstein.Console.VeloCore.CBikes.WorkoutTimeManager;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.quamelia.einstein.MIP2.Constants.NlsWorkoutState.NLS_WORKOUT_PAUSED;
import static com.quamelia.einstein.MIP2.Constants.NlsWorkoutState.NLS_WORKOUT_RUNNING;
import static com.quamelia.einstein.MIP2.Constants.NlsWorkoutState.NLS_WORKOUT_STOPPED;

public class MaxSbcWorkoutEngine {

    /**
     * Fixed-size list built by Arrays.asList from eight program configurations, so set works on it
     * but add or remove throws UnsupportedOperationException.
     */
    public static final List<MTProgramConfig> SUPPORTED_PROGRAMS = Arrays.asList(
            ProgramConfig7MinuteInterval.get(),
            ProgramConfig14MinuteInterval.get(),
            ProgramConfig21MinuteInterval.get(),
            ProgramConfigManual.get(),
            ProgramConfigStairs.get(),
            ProgramConfigFatBurn.get(),
            ProgramConfigCalorieBurn.get(),
            ProgramConfigFitnessAssessment.get()
    );

    private static final int DEFAULT_INTERVAL_MS = 50; // default clock interval for update engine.

    /**
     * 5,000 ms of zero rpm while running before autoPauseEvent calls pauseWorkout.
     */
    private static final int NO_ACTIVITY_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(5);
    /**
     * 3,000 ms of pedaling while paused before autoResumeEvent calls resumeWorkout.
     */
    private static final int RESUME_ACTIVITY_TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(3);
    /**
     * 3,600,000 ms, well inside the int range the cast needs.
     */
    private static final int AUTO_STOP_TIMEOUT = (int) TimeUnit.HOURS.toMillis(1); // auto stop timer for when the workout is paused

    /**
     * Moved forward only by processOneSecondElapsed, so the one-second work runs once for each
     * step of at least one whole active second, with no catch-up when a step is longer.
     */
    private volatile long lastUpdateActiveSeconds = 0L; // active seconds at the last one-second update

    // timer class responsible for keeping track of the workout elapsed time.
    private final WorkoutTimeManager workoutTimeManager = new WorkoutTimeManager();

    private final NlsProductID productId;
    private final Context context;
    private final MaxSbcEngineCallback engineCallback;
    private final MaxSbcWorkoutHelper workoutHelper;

    /**
     * Volatile because the synchronized control methods write it while onTick reads it and also
     * writes COMPLETE without taking the lock.
     */
    private volatile NlsWorkoutState workoutState;
    private volatile NlsWorkoutState prevWorkoutState; // the previous workout state. this is updated in the onTick() method when the state changes.
    // If the previous loop is different than the current loop, the engine will notify the changes to the engine callback
    private EngineThread engineThread; // engine thread controller

    // No Activity functionality
    private final SimpleTimeoutEvent autoPauseEvent = new SimpleTimeoutEvent(NO_ACTIVITY_TIMEOUT_MILLIS, this::pauseWorkout);

    // Pause timer to resume the workout if the pedals was stopped for a few seconds and started to be in motion again.
    private final SimpleTimeoutEvent autoResumeEvent = new SimpleTimeoutEvent(RESUME_ACTIVITY_TIMEOUT_MILLIS, this::resumeWorkout);

    // After the workout is paused, a timer will start and if this timer goes over the time limit (1 hour) the workout
    // is stopped. If the workout is resumed before the 1 hour mark, the auto stop timer is reset.
    private final SimpleTimeoutEvent autoStopTimeoutEvent = new SimpleTimeoutEvent(AUTO_STOP_TIMEOUT, this::stopWorkout);

    /**
     * Begins with both states STOPPED and the IDLE thread, so the first startWorkout makes onTick
     * report RUNNING as a change; the helper gets a listener that routes back into this engine.
     */
    public MaxSbcWorkoutEngine(Context context, NlsProductID productId, MaxSbcEngineCallback engineCallback) {
        this.engineThread = EngineThread.IDLE;
        this.context = context;
        this.engineCallback = engineCallback;
        this.workoutState = this.prevWorkoutState = NLS_WORKOUT_STOPPED;
        this.productId = productId;
        this.workoutHelper = new MaxSbcWorkoutHelper(productId, createListener());
    }

    /**
     * Called every tick, so while running each zero-rpm reading triggers the auto-pause countdown
     * and each moving reading releases it; in STOPPED or COMPLETE no timer is touched.
     */
    private void checkRpmTimeout(float rpm) {
        if (workoutState == NLS_WORKOUT_RUNNING) {
            if (rpm > 0) {
                autoPauseEvent.release(); // as long as the user is moving the pedals, the auto pause timer is reset.
            } else {
                autoPauseEvent.trigger(); // if the user stops the pedals, the timer starts to count down.
            }

            if (workoutHelper.requiresResume()) {
                autoPauseEvent.release();
                resumeWorkout();
            }
            // if the user is paused and pedals stay still, nothing happens
        } else if (workoutState == NLS_WORKOUT_PAUSED) {
            // While paused, a zero reading releases the pending resume, so resuming takes pedaling
            // that lasts the 3 s timeout without stopping.
            if (rpm > 0) {
                autoResumeEvent.trigger();
            } else {
                autoResumeEvent.release();
            }
        }
    }

    /**
     * Example: lastUpdateActiveSeconds 12 and active time 12 gives false; active time 13 gives
     * true, and processOneSecondElapsed then stores 13.
     */
    private boolean isOneSecondElapsed() {
        return workoutTimeManager.getActiveTimeSeconds() - lastUpdateActiveSeconds >= 1;
    }

    private void notifyAssetManager(String action) {
        context.sendBroadcast(new Intent(action));
    }

    /**
     * Sends the helper's workout summary as an extra of the data broadcast, separate from the
     * plain STOP_WORKOUT action.
     */
    private void notifyAssetManagerWithWorkoutData() {
        Intent intent = new Intent("com.quamelia.action.ACTION_ASSET_MANAGER_DATA");
        intent.putExtra("com.quamelia.jrny.action.workout_complete", workoutHelper.getAssetManagerWorkoutData());
        context.sendBroadcast(intent);
    }

    private void notifyEngineDataAvailable() {
        engineCallback.onEngineData(workoutHelper.getActualEngineData());
    }

    private void notifyProgramConfigChanged(MTProgramConfig oldProgramConfig) {
        engineCallback.onProgramConfigChanged(oldProgramConfig);
    }

    private void notifyStreamDataAvailable() {
        engineCallback.onStreamDataAvailable(workoutHelper.getActualStreamData());
    }

    private void notifyWorkoutDataAvailable() {
        engineCallback.onWorkoutComplete(workoutHelper.getActualWorkoutData());
    }

    private void notifyWorkoutStateChanged() {
        engineCallback.onWorkoutStateChange(workoutState);
    }

    /**
     * Runs on the engine thread about 20 times a second, and its order matters: state changes are
     * reported first, then the rpm timers are checked, then the per-state work runs.
     */
    private void onTick() {
        NlsWorkoutState state = getWorkoutState();

        // Example: after pauseWorkout, prevWorkoutState RUNNING and state PAUSED gives one state
        // callback plus the PAUSE_WORKOUT broadcast; copying state into prevWorkoutState
        // afterwards keeps the next ticks from repeating it.
        if(prevWorkoutState != state) {
            notifyWorkoutStateChanged();
            if (prevWorkoutState.equals(NlsWorkoutState.NLS_WORKOUT_RUNNING) && state.equals(NlsWorkoutState.NLS_WORKOUT_PAUSED)) {
                notifyAssetManager("com.quamelia.jrny.console_sdk.PAUSE_WORKOUT");
            } else if (prevWorkoutState.equals(NlsWorkoutState.NLS_WORKOUT_PAUSED) && state.equals(NlsWorkoutState.NLS_WORKOUT_RUNNING)) {
                notifyAssetManager("com.quamelia.jrny.console_sdk.UNPAUSE_WORKOUT");
            }
            prevWorkoutState = state;
        }

        // check if reached timeout
        checkRpmTimeout(workoutHelper.getLatestRpm());

        // Switches on the state read at the top of the tick, so a change made by the timers or
        // callers during this tick is handled on the next one.
        switch (state) {
            case NLS_WORKOUT_RUNNING:
                // Passes the total time, while the one-second check below uses the active time.
                workoutHelper.updateWorkoutElapsedTime(workoutTimeManager.getTotalTimeSeconds());

                // update the stream data for each tick
                notifyStreamDataAvailable();

                // update the engine data when 1 second elapsed
                if (isOneSecondElapsed()) {
                    // Runs before notifyEngineDataAvailable so the engine data sent reflects the
                    // helper's update for this second.
                    processOneSecondElapsed();
                    notifyEngineDataAvailable();
                }
                break;
            case NLS_WORKOUT_PAUSED:
                if(workoutHelper.isLastRecoveryFitnessAssessment()) {
                    // If this stops the workout, the resume check below returns false because the
                    // state is no longer PAUSED.
                    stopWorkout();
                }
                if (workoutHelper.requiresResume()) {
                    resumeWorkout();
                }
                notifyStreamDataAvailable();
                break;
            case NLS_WORKOUT_STOPPED:
                // Nothing is published here; the next tick reports the change to COMPLETE and runs
                // the completion case.
                workoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
                break;
            case NLS_WORKOUT_COMPLETE:
                // The helper finishes first so the summary and workout data read below are final;
                // the thread is disposed last so no further tick repeats this case.
                workoutHelper.onWorkoutCompleted();
                notifyAssetManager("com.quamelia.jrny.console_sdk.STOP_WORKOUT");
                notifyAssetManagerWithWorkoutData();
                notifyWorkoutDataAvailable();
                engineThread.dispose(); // disposes the engine loop thread
                break;
        }
    }

    /**
     * Also used at start to align lastUpdateActiveSeconds with the new workout's active time.
     */
    private void processOneSecondElapsed() {
        int activeTimeSeconds = workoutTimeManager.getActiveTimeSeconds();
        lastUpdateActiveSeconds = activeTimeSeconds;
        workoutHelper.onTick(activeTimeSeconds);
    }

    /**
     * Builds the stream data straight from the notification when the engine thread is not active,
     * with both offsets set to 0 and speed computed by the helper; fields not copied keep what
     * clear() leaves.
     */
    private void sendEndOfWorkoutStreamData(MaxSBCStreamNotification notification) {
        MTotalStreamData streamData = new MTotalStreamData();
        streamData.clear();
        streamData.rpm = notification.rpm;
        streamData.power = notification.power;
        streamData.actualSpeedMph = workoutHelper.calculateActualSpeed(notification);
        streamData.resistanceLevel = notification.resistanceLevel;
        streamData.targetResistanceLevel = notification.targetResistanceLevel;
        streamData.heartRate = notification.heartRate;
        streamData.armpower = notification.armpower;
        streamData.rawArmpower = notification.rawArmpower;
        streamData.immediateOffset = 0;
        streamData.futureOffset = 0;

        // The callback gets the streamData built above.
        engineCallback.onStreamDataAvailable(streamData);
    }

    /**
     * True only while the engine thread is active and the helper actually completes the current
     * interval.
     */
    public synchronized boolean advanceProgram() {
        return engineThread.isActive() && workoutHelper.tryCompleteActiveInterval();
    }

    /**
     * The returned listener holds this engine, so a stop requested by the helper goes through the
     * same synchronized stopWorkout and its state check.
     */
    public MaxSbcWorkoutHelperListener createListener() {
        return new MaxSbcWorkoutHelperListener() {
            @Override
            public void notifyWorkoutStop() {
                stopWorkout();
            }

            @Override
            public void onProgramConfigChanged(MTProgramConfig oldProgramConfig) {
                notifyProgramConfigChanged(oldProgramConfig);
            }

            @Override
            public void onResistanceChanged(int resistanceLevel) {
                engineCallback.notifyResistanceChange(resistanceLevel);
            }
        };
    }

    /**
     * The flag is always stored on the helper, but the helper's enable step runs now only while
     * the engine thread is active.
     */
    public void enableEtwAutoAdjustment(boolean autoAdjust) {
        workoutHelper.changeAutoAdjustStatus(autoAdjust);

        if (engineThread.isActive()) {
            workoutHelper.enableEtwAutoAdjustment();
        }
    }

    public NlsProductID getProductId() {
        return productId;
    }

    public NlsWorkoutState getWorkoutState() {
        return workoutState;
    }

    public boolean isEtwAutoAdjustmentEnabled() {
        return workoutHelper.isEtwAutoAdjustmentEnabled();
    }

    /**
     * Returns false unless running, so a repeated call or a late auto-pause does nothing; pausing
     * starts the one-hour auto-stop timer and clears the no-activity timer.
     */
    public synchronized boolean pauseWorkout() {
        if (workoutState != NLS_WORKOUT_RUNNING) {
            return false;
        }

        autoStopTimeoutEvent.restart();
        autoPauseEvent.release();
        workoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
        workoutHelper.onPause();
        workoutTimeManager.onPause();
        return true;
    }

    /**
     * Returns false unless paused; the auto-pause timer is not restarted here, as the next
     * zero-rpm tick triggers it again.
     */
    public synchronized boolean resumeWorkout() {
        if (workoutState != NLS_WORKOUT_PAUSED) {
            return false;
        }

        // Release the auto stop timer and the resume activity timer
        autoStopTimeoutEvent.release();
        autoResumeEvent.release();
        workoutTimeManager.onResume();
        // resume workout
        workoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;

        return true;
    }

    public void setFrameEmulation(boolean enable) {
        workoutHelper.setFrameEmulation(enable);
    }

    /**
     * Refused unless the current engine thread reports itself disposed, which the COMPLETE tick
     * does at the end of a workout.
     */
    public synchronized boolean startWorkout(MTProgramConfig programConfig) { // start workout
        if (!engineThread.isDisposed()) {
            return false;
        }

        // update loop auto update engine at 50ms (1000 / 50ms = 20 updates per second)
        engineThread = new EngineThread(DEFAULT_INTERVAL_MS, this::onTick);

        workoutHelper.onStart(programConfig);
        workoutTimeManager.onStart();
        notifyAssetManager("com.quamelia.jrny.console_sdk.START_WORKOUT");
        // Set before the thread starts so the first tick already sees RUNNING.
        workoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
        autoPauseEvent.restart(); // start the callback interval timer
        engineThread.start(); // start the engine update looper


        // Runs once at start so engine data is published now instead of after the first second,
        // and so lastUpdateActiveSeconds holds no value left from a previous workout.
        processOneSecondElapsed();
        notifyEngineDataAvailable();

        return true;
    }

    /**
     * Accepts RUNNING or PAUSED only; the engine thread keeps ticking until the COMPLETE case
     * disposes it.
     */
    public synchronized boolean stopWorkout() {
        if (workoutState != NLS_WORKOUT_RUNNING && workoutState != NLS_WORKOUT_PAUSED) {
            return false;
        }

        autoStopTimeoutEvent.release();
        autoResumeEvent.release();
        workoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
        workoutHelper.onStop();
        return true;
    }

    public void updateFrameTime(double frameTime) {
        workoutHelper.updateFrameTime(frameTime);
    }

    /**
     * While the thread is active the helper receives each notification along with the current
     * state; otherwise the data goes to the callback directly.
     */
    public synchronized void updateStreamData(MaxSBCStreamNotification notification) {
        // Publish the stream data immediately
        if (engineThread.isActive()) {
            workoutHelper.onNewStreamNotification(notification, workoutState);
        } else { // on cool down and complete
            sendEndOfWorkoutStreamData(notification);
        }
    }

    /**
     * Forwards the level to the helper's offset update without checking the workout state.
     */
    public void userAdjustedResistance(int level) {
        workoutHelper.updateLegacyWorkoutOffsets(level);
    }
}
