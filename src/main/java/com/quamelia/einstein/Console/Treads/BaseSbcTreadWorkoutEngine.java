/*
 * Drives a treadmill workout through a state machine of running, paused, stopped and complete
 * states, ticking every 50 ms on an EngineThread that calls onTick. The public start, pause,
 * resume and stop calls only change the shared volatile state, the helper, the time manager and
 * the auto-stop timeout. onTick later notices each change, reports it to the engine callback and
 * sends the matching broadcasts. While running, each tick pushes stream data and, once per active
 * second, advances the helper and publishes engine data. A stop becomes complete on the next tick,
 * which reports the final workout data and disposes the thread.
 */
package com.quamelia.einstein.Console.Treads;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.quamelia.einstein.Comm.UCB.SimpleTimeoutEvent;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfig16Minute;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfig5K;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfig8Minute;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigCalBurn;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigEndurance;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigFatBurn;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigHeartHealth;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigStairs;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigStrength;
import com.quamelia.einstein.Console.Treads.interfaces.BxtTreadEngineCallback;
import com.quamelia.einstein.Console.Treads.interfaces.SbcTreadWorkoutHelperListener;
import com.quamelia.einstein.Console.VeloCore.CBikes.EngineThread;
import com.quamelia.einstein.Console.VeloCore.CBikes.WorkoutTimeManager;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class BaseSbcTreadWorkoutEngine {
    /**
     * getClass() is evaluated on the runtime object, so subclasses log under their own simple
     * name.
     */
    private final String TAG = this.getClass().getSimpleName();
    private static final int DEFAULT_INTERVAL_MS = 50; // default interval milliseconds (50ms = 20 intervals per second)
    /**
     * Written from caller threads and read by the tick thread, hence volatile; only
     * setWorkoutState assigns it.
     */
    private volatile NlsWorkoutState workoutState;
    /**
     * Last state seen by onTick. Comparing it with the current state is how onTick detects
     * transitions, and after the constructor only onTick updates it, once the change has been
     * reported.
     */
    private volatile NlsWorkoutState prevWorkoutState;
    protected final String SDCARD_EVRITIX_CONSOLE_SDK_PATH = Environment.getExternalStorageDirectory().getPath() + "/Nautilus/consoleSdk/";
    /**
     * Starts as EngineThread.IDLE. startWorkout replaces it only when the current thread reports
     * itself disposed, so a start while a thread is still undisposed is ignored.
     */
    protected EngineThread engineThread = EngineThread.IDLE;
    /**
     * Active-second count at the last per-second update; isOneSecondElapsed measures from it.
     */
    private volatile long lastUpdateActiveSeconds = 0;
    /** Wall-clock milliseconds at the last per-second update while running. */
    private volatile long lastRunningTimeMs = 0;

    private final WorkoutTimeManager workoutTimeManager = new WorkoutTimeManager();

    /**
     * One hour is 3,600,000 ms, which fits in an int.
     */
    private static final int AUTO_STOP_TIMEOUT = (int) TimeUnit.HOURS.toMillis(1);
    /**
     * Pausing restarts this timeout and resuming or stopping releases it, so a workout left paused
     * for the full hour is ended through stopWorkout.
     */
    protected final SimpleTimeoutEvent autoStopTimeoutEvent = new SimpleTimeoutEvent(AUTO_STOP_TIMEOUT, this::stopWorkout);

    protected final SbcTreadWorkoutHelper workoutHelper;

    private final BxtTreadEngineCallback engineCallback;
    /**
     * Field initializers run before the constructor body, so this listener exists when it is
     * handed to the helper. It routes the helper's incline and stop requests back into this
     * engine.
     */
    private final SbcTreadWorkoutHelperListener listener = createListener();

    private final Context context;

    public BaseSbcTreadWorkoutEngine(final Context context, final NlsProductID productID, final BxtTreadEngineCallback engineCallback) {
        this.engineCallback = engineCallback;
        this.context = context;
        // Both states start as stopped, so the first tick after a start sees a change and reports
        // it.
        setWorkoutState(NlsWorkoutState.NLS_WORKOUT_STOPPED);
        prevWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;

        workoutHelper = new SbcTreadWorkoutHelper(productID, context, listener);
    }

    private SbcTreadWorkoutHelperListener createListener() {
        return new SbcTreadWorkoutHelperListener() {
            @Override
            public void changeIncline(int incline) {
                notifyInclineChanged(incline);
            }

            @Override
            public void notifyWorkoutStop() {
                stopWorkout();
            }
        };
    }

    /**
     * Ticks run about 20 times per active second, and this gate lets only the first tick after the
     * active-second count moves on do per-second work. Example: the last update was at 4 and the
     * time manager reports 5, so 5 - 4 >= 1 holds once, and processOneSecondElapsed then moves the
     * base to 5.
     */
    private boolean isOneSecondElapsed() {
        return workoutTimeManager.getActiveTimeSeconds() - lastUpdateActiveSeconds >= 1;
    }

    /**
     * Sends a bare broadcast that carries only the action string.
     */
    private void notifyAssetManager(final String action) {
        context.sendBroadcast(new Intent(action));
    }

    private void notifyAssetManagerWithWorkoutData() {
        // The completed-workout payload is attached under a single extra for receivers of this
        // action.
        Intent notifyAMIntent = new Intent("com.quamelia.action.ACTION_ASSET_MANAGER_DATA");
        notifyAMIntent.putExtra("com.quamelia.jrny.action.workout_complete", workoutHelper.getAssetManagerWorkoutData());
        context.sendBroadcast(notifyAMIntent);
    }

    private void notifyEngineDataAvailable() {
        engineCallback.onEngineData(workoutHelper.getActualEngineData());
    }

    private void notifyProgramConfigChanged(BXTreadProgramConfig config) {
        engineCallback.onProgramConfigChanged(config);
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
     * Runs on the engine thread every tick. The transition check comes first so that listeners
     * learn of a new state before the data tied to it is sent.
     */
    private void onTick() {
        NlsWorkoutState workoutState = this.getWorkoutState();
        if (prevWorkoutState != workoutState) {
            notifyWorkoutStateChanged();
            // Only running-to-paused and paused-to-running transitions are broadcast here; the
            // start and stop broadcasts come from startWorkout and the complete branch.
            if (prevWorkoutState.equals(NlsWorkoutState.NLS_WORKOUT_RUNNING) && workoutState.equals(NlsWorkoutState.NLS_WORKOUT_PAUSED)) {
                notifyAssetManager("com.quamelia.jrny.console_sdk.PAUSE_WORKOUT");
            } else if (prevWorkoutState.equals(NlsWorkoutState.NLS_WORKOUT_PAUSED) && workoutState.equals(NlsWorkoutState.NLS_WORKOUT_RUNNING)) {
                notifyAssetManager("com.quamelia.jrny.console_sdk.UNPAUSE_WORKOUT");
            }
            prevWorkoutState = workoutState;
        }
        switch (workoutState) {
            case NLS_WORKOUT_PAUSED:
                // Paused ticks still push the total elapsed time and stream data, but they skip
                // per-second processing.
                workoutHelper.updateWorkoutElapsedTime(workoutTimeManager.getTotalTimeSeconds());
                notifyStreamDataAvailable();
                break;
            case NLS_WORKOUT_RUNNING:
                workoutHelper.updateWorkoutElapsedTime(workoutTimeManager.getTotalTimeSeconds());

                // notify the listeners for the stream data
                notifyStreamDataAvailable();

                // once at least one active second has passed since the last update,
                // process the second and notify the engine data listeners
                if (isOneSecondElapsed()) {
                    processOneSecondElapsed();
                    notifyEngineDataAvailable();
                }
                break;

            case NLS_WORKOUT_COMPLETE:
            case NLS_WORKOUT_COMPLETE_WITH_ERROR:
                // Complete and complete-with-error end the same way: a stop broadcast, the workout
                // data broadcast and callback, then disposal of the tick loop so that startWorkout
                // can create a new one.
                notifyAssetManager("com.quamelia.jrny.console_sdk.STOP_WORKOUT");
                notifyAssetManagerWithWorkoutData();
                notifyWorkoutDataAvailable();
                engineThread.dispose();
                break;
            case NLS_WORKOUT_STOPPED:
                // A stop is turned into complete here rather than in stopWorkout, so the final
                // reporting happens on the tick thread one tick later.
                this.setWorkoutState(NlsWorkoutState.NLS_WORKOUT_COMPLETE);
                break;
        }
    }

    /**
     * Records the active second and the wall-clock time of this update before handing the second
     * to the helper, so that timeSinceLastRunning and isOneSecondElapsed measure from it.
     */
    private void processOneSecondElapsed() {
        int activeSeconds = workoutTimeManager.getActiveTimeSeconds();
        lastUpdateActiveSeconds = activeSeconds;
        lastRunningTimeMs = System.currentTimeMillis();

        // process active second
        workoutHelper.onTick(activeSeconds);
    }

    /**
     * Builds a new fixed-size list of the ten program configurations on each call, in the order
     * shown.
     */
    public List<BXTreadProgramConfig> getPrograms() {
        return Arrays.asList(ProgramConfigManual.get(),
                             ProgramConfig16Minute.get(),
                             ProgramConfig5K.get(),
                             ProgramConfigCalBurn.get(),
                             ProgramConfig8Minute.get(),
                             ProgramConfigStairs.get(),
                             ProgramConfigFatBurn.get(),
                             ProgramConfigStrength.get(),
                             ProgramConfigEndurance.get(),
                             ProgramConfigHeartHealth.get());
    }

    public NlsWorkoutState getWorkoutState() {
        return workoutState;
    }

    protected void notifyInclineChanged(final int incline) {
        engineCallback.onInclineChanged(incline);
    }

    protected void notifySpeedChanged(final float speed) {
        engineCallback.onSpeedChanged(speed);
    }

    /**
     * Acts only while running; calls in any other state are ignored.
     */
    public synchronized void pauseWorkout() {
        if (workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            setWorkoutState(NlsWorkoutState.NLS_WORKOUT_PAUSED);
            workoutHelper.onPause();

            autoStopTimeoutEvent.restart();

            workoutTimeManager.onPause();
        }
    }

    public synchronized void resumeWorkout() {
        // Only a paused workout resumes. The auto-stop timeout is released and time counting
        // resumes before the helper is told.
        if (workoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            setWorkoutState(NlsWorkoutState.NLS_WORKOUT_RUNNING);
            autoStopTimeoutEvent.release();
            workoutTimeManager.onResume();
            workoutHelper.onResume();
        }
    }

    /**
     * The base class only forwards the speed to the callback.
     */
    public synchronized void setSpeed(final float speedInMph) {
        notifySpeedChanged(speedInMph);
    }

    protected void setWorkoutState(final NlsWorkoutState workoutState) {
        this.workoutState = workoutState;
    }

    /**
     * Any error other than NlsFwErrorType.NONE skips the start entirely and only reports the
     * current workout data.
     */
    public synchronized void startWorkout(BXTreadProgramConfig programConfig, int workoutError, UUID programId) {
        if (workoutError != NlsFwErrorType.NONE) {
            Log.d(TAG, "Workout error detected -> Error = " + workoutError);
            notifyWorkoutDataAvailable();
        } else {
            // A start is accepted only when no undisposed tick thread exists.
            if (engineThread.isDisposed()) {
                engineThread = new EngineThread(DEFAULT_INTERVAL_MS, () -> onTick());

                // The helper may adjust the chosen program; when it returns a config, a new config
                // built from it is published.
                BXTreadProgramConfig ch = workoutHelper.onStart(programConfig);
                if (ch != null) {
                    notifyProgramConfigChanged(new BXTreadProgramConfig(ch));
                }

                //reset time
                workoutTimeManager.onStart();
                notifyAssetManager("com.quamelia.jrny.console_sdk.START_WORKOUT");

                // State is set to running before the thread starts, so the first tick already
                // takes the running branch and reports the change from the previous state.
                setWorkoutState(NlsWorkoutState.NLS_WORKOUT_RUNNING);
                engineThread.start();

                // notify the listeners at the beginning of the workout
                processOneSecondElapsed();
                notifyEngineDataAvailable();
            }
        }
    }

    /**
     * Returns false and changes nothing unless the workout is running or paused. It only marks the
     * workout stopped; the next tick converts that to complete and sends the final data.
     */
    public synchronized boolean stopWorkout() {
        if (workoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING || workoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
            autoStopTimeoutEvent.release();

            setWorkoutState(NlsWorkoutState.NLS_WORKOUT_STOPPED);
            workoutHelper.onStop();
            return true;
        }
        return false;
    }

    /**
     * Milliseconds since the last per-second update while the workout was running.
     */
    public long timeSinceLastRunning() {
        // Before any running update lastRunningTimeMs is 0, so the result is the full current
        // epoch time in milliseconds.
        return System.currentTimeMillis() - lastRunningTimeMs;
    }

    /**
     * Stream notifications are dropped unless the tick thread is active; the current state is
     * passed along with each one.
     */
    public synchronized void updateStreamData(BXTtreadStreamNotification data) {
        if (engineThread.isActive()) {
            workoutHelper.onNewStreamNotification(data, workoutState);
        }
    }
}
