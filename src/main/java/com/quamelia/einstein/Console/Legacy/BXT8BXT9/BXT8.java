/*
 * Turns the stream notifications from a BLE console into workout-state changes, live stream
 * callbacks and workout records. Each stream is wrapped in BXT8BXT9StreamData, and
 * handleWorkoutStates maps its phase, after a pause check, to an NlsWorkoutState that goes to the
 * WorkoutStateReporter. When a workout ends, notifyWorkoutCompleted either reports an empty record
 * or schedules a request for the console's stored record, which onDataRecordAvailable then merges
 * with averages gathered from the streams. Each stream also updates a fallback record, which
 * handleInternalMsg delivers if the connection drops mid-workout. setStreamingEnabled(true) should
 * come before streams arrive, since it resets the timing, averages and first-stream check.
 */
package com.quamelia.einstein.Console.Legacy.BXT8BXT9;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.PIC;
import com.quamelia.einstein.Comm.BLE.Request;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgFwUpdate;
import com.quamelia.einstein.Console.Base.WorkoutStateReporter;
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes.BXT8BXT9StreamData;
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes.BXT8BXT9UserData;
import com.quamelia.einstein.Console.Legacy.BXT8BXT9.DataTypes.BXT8BXT9WorkoutData;
import com.quamelia.einstein.Console.Legacy.Constants.CardioPhase;
import com.quamelia.einstein.Console.Legacy.Util.LegacyPauseCalculator;
import com.quamelia.einstein.MIP2.Callbacks.FirmwareUpdateCallback;
import com.quamelia.einstein.MIP2.Callbacks.UserDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsStreamFlags;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.MIPPicBleConsole;
import com.quamelia.einstein.Util.Average;

public class BXT8 extends MIPPicBleConsole<BXT8BXT9StreamData, EngineData, BXT8BXT9WorkoutData>
{
    /**
     * Converts the accumulated distanceMiles into distanceKm on every stream.
     */
    private static final double KM_PER_MILE = 1.60934;;
    /**
     * Static, so every instance shares it; holds the wall-clock time of the last stream and is
     * used to measure the gap to the next one.
     */
    private static long previousTime;
    /**
     * Despite its name, after each stream this holds the interval in milliseconds since the
     * previous stream, not a timestamp.
     */
    private static long currentTime;
    /**
     * Compared with activeTime, which is copied into elapsedTimeInSeconds; it must be strictly
     * exceeded, so exactly 60 does not count.
     */
    private final static int MIN_WORKOUT_DURATION = 60;
    private final static int CANT_GET_RECORD_ERROR = 20;
    private final WorkoutStateReporter stateReporter = new WorkoutStateReporter();
    /**
     * Milliseconds per hour: speed per hour divided by this gives distance per millisecond.
     */
    final float MILLIS_CONVERSION = 3600000.0f;
    UserDataCallback mUserDataCallback;
    /**
     * Starts at -1 until the first stream sets it; notifyWorkoutCompleted requests a stored record
     * only for values 1 to 4.
     */
    int userIndex = -1;
    double currentCalorieCount;
    double currentElapsedTime;
    CardioPhase currentState = CardioPhase.IDLE;
    int getWorkoutCount;
    /**
     * Set when a record request is scheduled at workout end, so the next OBTAIN_WORKOUT_DATA reply
     * goes to the completion callback instead of the record callback.
     */
    boolean waitingForWorkoutRecord = false;
    /**
     * Armed by setStreamingEnabled(true) so the first stream can detect a workout that is already
     * in progress.
     */
    boolean waitingForFirstStream = false;
    boolean willRecordBeSaved = false;
	/**
	 * Both states start as COMPLETE; setCurrentWorkoutState shifts current into previous once per
	 * stream so transitions can be detected.
	 */
	NlsWorkoutState mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
    NlsWorkoutState mPreviousWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
    LegacyPauseCalculator mPauseCalculator = new LegacyPauseCalculator();
    /**
     * Built from stream data alone and rebuilt on each enable of streaming; delivered only when
     * the connection drops while running or paused.
     */
    BXT8BXT9WorkoutData mWorkoutDataCompleteWithError = new BXT8BXT9WorkoutData();
    /**
     * Running averages and the maximum burn rate are cleared on enabling streaming, on entering
     * STOPPED, and when leaving STOPPED for any state but COMPLETE.
     */
    Average<Double> mAverageSpeed = new Average<>(0.0);
    Average<Integer> mAverageHeartRate = new Average<>(0);
    Average<Double> mAverageBurnRate = new Average<>(0.0);
    Average<Integer> mAverageIncline = new Average<>(0);
    double mMaxBurnRate = 0.0;

    public BXT8(Context appContext)
    {
        super(appContext);
        stateReporter.reset();
    }

    @Override
    public NlsProductID getProductId() {
        return null;
    }

    @Override
    protected void handleInternalMsg(Context context, Intent intent)
    {
        // The switch acts only on connection-change broadcasts; any other action falls through and
        // does nothing.
        String action = intent.getAction();

        switch (action)
        {
            case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":

                BleConnectionState connectionState = (BleConnectionState)intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA");

                if (connectionState == BleConnectionState.NLS_DISCONNECTED ||
                        connectionState == BleConnectionState.NLS_BLUETOOTH_OFF ||
                        connectionState == BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION ||
                        connectionState == BleConnectionState.NLS_UNEXPECTED_DISCONNECT)
                {
                    // A drop while stopped or complete is ignored; only an interrupted running or
                    // paused workout is closed out with an error.
                    if (mCurrentWorkoutState == NlsWorkoutState.NLS_WORKOUT_PAUSED ||
                            mCurrentWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING)
                    {
                        if (workoutCompleteCallback != null)
                        {
                            workoutCompleteCallback.onWorkoutComplete(new BXT8BXT9WorkoutData(mWorkoutDataCompleteWithError));
                            // The error state and the error callback sit inside the
                            // completion-callback check, so neither fires when no completion
                            // callback is set.
                            stateReporter.onNewState(NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
                            if (mErrorCallback != null)
                            {
                                mErrorCallback.onError(NlsErrorCondition.NLS_DROPPED_BLE_CONNECTION, connectionState.name());
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * While the workout is active, the calories and active time are stored only after activeTime
     * exceeds 60; at 75 they are kept and the record is marked to be saved, while at 45 both are
     * zeroed. In the IDLE phase, the decision rests on the elapsed time stored by earlier streams
     * rather than on the idle stream's own values.
     */
    private void checkWorkoutDuration(BXT8BXT9StreamData streamData) {
        // BXT8 logic for deciding whether the workout record will be saved
        if (streamData.phase == CardioPhase.IDLE) {
            if (currentElapsedTime > MIN_WORKOUT_DURATION) {
                willRecordBeSaved = true;
            } else {
                willRecordBeSaved = false;
            }
        } else {
            if (streamData.activeTime > MIN_WORKOUT_DURATION) {
                currentCalorieCount = streamData.calories;
                currentElapsedTime = streamData.activeTime;
                willRecordBeSaved = true;
            } else {
                currentCalorieCount = 0;
                currentElapsedTime = 0;
                willRecordBeSaved = false;
            }
        }
    }

    private void handleWorkoutStates(BXT8BXT9StreamData streamData) {
        CardioPhase phase = streamData.phase;
        // The pause calculator can override the console's phase; the pause flag is set or cleared
        // here so that stream callbacks see it.
        if(mPauseCalculator.isPaused(streamData)) {
            phase = CardioPhase.PAUSED;
            streamData.addFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
        } else {
            streamData.clearFlag(NlsStreamFlags.NLS_FLAG_WO_ENGINE_PAUSED);
        }
        if (phase == CardioPhase.COUNTDOWN_RAMP_WARMUP) {
            // A new countdown begins a fresh workout, so the reporter's history is cleared before
            // any new state is reported.
            stateReporter.reset();
        }
        switch (phase) {
            case IDLE:
            case WORKOUT_COMPLETE:
            case DATA_SAVE:
            default:
                break;
            case WORKOUT_ACTIVE:
            case PAUSED:
            case COUNTDOWN_RAMP_WARMUP:
                checkWorkoutDuration(streamData);
                break;
        }
        // Must run exactly once per stream, before the checks below, because it moves the current
        // state into the previous state.
        setCurrentWorkoutState(phase);
        // IDLE directly after RUNNING is handled as a completion with its own duration check;
        // returning early skips the STOPPED report and the average reset below. When the record
        // will not be saved, STOPPED is reported inside notifyWorkoutCompleted before COMPLETE
        // here.
        if (phase == CardioPhase.IDLE && mPreviousWorkoutState == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            checkWorkoutDuration(streamData);
            notifyWorkoutCompleted();
            stateReporter.onNewState(NlsWorkoutState.NLS_WORKOUT_COMPLETE);
            return;
        }
        if(mCurrentWorkoutState != mPreviousWorkoutState) {
            // Leaving STOPPED for running or paused means a new workout, so the previous workout's
            // averages are dropped.
            if (mPreviousWorkoutState == NlsWorkoutState.NLS_WORKOUT_STOPPED && mCurrentWorkoutState != NlsWorkoutState.NLS_WORKOUT_COMPLETE) {
                mAverageSpeed = new Average<>(0.0);
                mAverageHeartRate = new Average<>(0);
                mAverageBurnRate = new Average<>(0.0);
                mAverageIncline = new Average<>(0);
                mMaxBurnRate = 0.0;
            }
            NlsWorkoutState newState;
            // Mirrors the mapping in setCurrentWorkoutState; it runs only on a transition, so
            // COMPLETE or DATA_SAVE triggers notifyWorkoutCompleted once rather than on every
            // stream.
            switch(phase){
                case WORKOUT_ACTIVE:
                    newState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
                    break;
                case PAUSED:
                case COUNTDOWN_RAMP_WARMUP:
                    newState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
                    break;
                case WORKOUT_COMPLETE:
                case DATA_SAVE:
                    newState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
                    notifyWorkoutCompleted();
                    break;
                case IDLE:
                default:
                    newState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
                    mAverageSpeed = new Average<>(0.0);
                    mAverageHeartRate = new Average<>(0);
                    mAverageBurnRate = new Average<>(0.0);
                    mAverageIncline = new Average<>(0);
                    mMaxBurnRate = 0.0;
                    break;
            }
            stateReporter.onNewState(newState);
        }
    }
    
    private void setCurrentWorkoutState(CardioPhase phase) {
        currentState = phase;
        // The previous state is captured before overwriting; calling this twice for one stream
        // would make both states equal and hide the transition.
        mPreviousWorkoutState = mCurrentWorkoutState;
        switch (phase) {
            case IDLE:
            default:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
                break;
            case WORKOUT_ACTIVE:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_RUNNING;
                break;
            case PAUSED:
            case COUNTDOWN_RAMP_WARMUP:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_PAUSED;
                break;
            case WORKOUT_COMPLETE:
            case DATA_SAVE:
                mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_COMPLETE;
                break;
        }
    }

    private boolean isWorkoutSaved(){
        return true;
    }

    private void notifyWorkoutCompleted() {
        // Only users 1 to 4 have stored records on the console; otherwise the workout is closed at
        // once with an empty record and a STOPPED report.
        if(userIndex > 0 && userIndex < 5 && willRecordBeSaved) {
                // Request the latest record for the current user once the console has stored it
                new Handler(Looper.getMainLooper()).postDelayed(() -> getWorkoutRecord(userIndex, 0), 1500);
                // The flag is set as soon as the request is posted, so a reply that arrives before
                // the 1500 ms delay also counts as the completion record.
                waitingForWorkoutRecord = true;
                getWorkoutCount = 0;
        } else {
            stateReporter.onNewState(NlsWorkoutState.NLS_WORKOUT_STOPPED);
            if(workoutCompleteCallback != null) {
                workoutCompleteCallback.onWorkoutComplete(new BXT8BXT9WorkoutData());
            }
        }
    }


    public void setFirmwareUpdateCallback(FirmwareUpdateCallback fwUpdateCallback) {
        // Not Supported
    }

    public void handleFirmwareUpdateMsg(UcbMsgFwUpdate fwUpdateResp) {
        // Not Supported
    }

    @Override
    protected void onStreamNotification(PIC.StreamData streamData) {
        BXT8BXT9StreamData bxtStreamData = new BXT8BXT9StreamData(streamData);
        // On the first stream after enabling, a workout already in progress gets its latest record
        // requested at index 0 from the end; because waitingForWorkoutRecord is false, the reply
        // goes to the record callback.
        if(waitingForFirstStream) {
            waitingForFirstStream = false;
            currentState = bxtStreamData.phase;
            switch (bxtStreamData.phase) {
                case WORKOUT_ACTIVE:
                case PAUSED:
                case COUNTDOWN_RAMP_WARMUP:
                    getWorkoutRecord(bxtStreamData.userIndex, 0);
                    break;
            }
        }

        // Updated before the state handling so that notifyWorkoutCompleted uses this stream's
        // user.
        userIndex = bxtStreamData.userIndex;
        handleWorkoutStates(bxtStreamData);

        // Called after the state handling, so the delivered stream already carries the pause flag.
        if (streamDataCallback != null) {
            streamDataCallback.onStreamDataAvailable(bxtStreamData);
        }

        // These fields are overwritten on every stream; recordId and deltaTime stay zero because
        // no stored record backs this data.
        mWorkoutDataCompleteWithError.programId = bxtStreamData.programId;
        mWorkoutDataCompleteWithError.userIndex = bxtStreamData.userIndex;
        mWorkoutDataCompleteWithError.recordId = 0;
        mWorkoutDataCompleteWithError.deltaTime = 0;
        mWorkoutDataCompleteWithError.elapsedTimeInSeconds = (int)bxtStreamData.activeTime;
        mWorkoutDataCompleteWithError.calories = (int)bxtStreamData.calories;
        // Calculate average heart rate
        if (bxtStreamData.heartRate > 0) {
            double avg_hr = mAverageHeartRate.addSample(bxtStreamData.heartRate).getAverage();
            mWorkoutDataCompleteWithError.avgHeartRate = avg_hr;
            mWorkoutDataCompleteWithError.avgHeartRateMeasurementTime = mAverageHeartRate.getSampleCount();
        }
        // Set max heart rate
        if (mWorkoutDataCompleteWithError.maxHeartRate < bxtStreamData.heartRate) {
            mWorkoutDataCompleteWithError.maxHeartRate = bxtStreamData.heartRate;
        }
        // The first interval after enabling runs from the enable call, because setStreamingEnabled
        // sets previousTime.
        currentTime = System.currentTimeMillis() - previousTime;
        previousTime = System.currentTimeMillis();
        //calculate and update the distance travelled since the last stream
        double distanceTraveled =  (bxtStreamData.speed/MILLIS_CONVERSION * (double)currentTime);
        mWorkoutDataCompleteWithError.distanceMiles += distanceTraveled;
        mWorkoutDataCompleteWithError.distanceKm = mWorkoutDataCompleteWithError.distanceMiles * KM_PER_MILE;
        // Calculate avg burn rate
        if (bxtStreamData.burnRate > 0) {
            mWorkoutDataCompleteWithError.avgBurnRate = mAverageBurnRate.addSample(bxtStreamData.burnRate).getAverage();
        }
        // Calculate average speed
        if (bxtStreamData.speed > 0) {
            double avgSpeed = mAverageSpeed.addSample(bxtStreamData.speed).getAverage();
            mWorkoutDataCompleteWithError.avgSpeed = avgSpeed;
        }
        if(bxtStreamData.incline > 0) {
            Average<Integer> avgIncline = mAverageIncline.addSample(bxtStreamData.incline);
            mWorkoutDataCompleteWithError.avgInclinePercent = (int)Math.round(avgIncline.getAverage());
        }
        // Set max burn rate
        if (bxtStreamData.burnRate > mMaxBurnRate) {
            mWorkoutDataCompleteWithError.maxBurnRate = bxtStreamData.burnRate;
            mMaxBurnRate = bxtStreamData.burnRate;
        }
    }

    @Override
    public void setStreamingEnabled(boolean streamEnabled) {
        // Enabling resets the stream timing, the fallback record and the averages, and arms the
        // first-stream check.
        if (streamEnabled) {
            currentTime = System.currentTimeMillis();
            previousTime = System.currentTimeMillis();
            mWorkoutDataCompleteWithError = new BXT8BXT9WorkoutData();
            waitingForFirstStream = true;
            mAverageSpeed = new Average<>(0.0);
            mAverageHeartRate = new Average<>(0);
            mAverageBurnRate = new Average<>(0.0);
            mAverageIncline = new Average<>(0);
            mMaxBurnRate = 0.0;
        } else {
            // Disabling marks the workout stopped without reporting a state change.
            mCurrentWorkoutState = NlsWorkoutState.NLS_WORKOUT_STOPPED;
        }
        super.setStreamingEnabled(streamEnabled);
    }

    @Override
    public void setWorkoutStateChangeCallback (WorkoutStateChangeCallback callback) {
        stateReporter.setCallback(callback);
    }

    @Override
    public void setUserDataAvailableCallback(UserDataCallback userDataCallback) {
        mUserDataCallback = userDataCallback;
    }

    @Override
    public void getWorkoutRecord(int userIndex, int recordIndexFromEnd) {
        // Values outside 1 to 4 are only logged; no request is sent.
        if (userIndex < 1 || userIndex > 4) {
            Log.e(TAG, "User index out of bounds! 0 - 3.");
        } else {
            // The user index is sent as a byte and the record index as a short; 0 asks for the
            // most recent record.
            super.sendMessage(Request.assemble(PIC.COMMAND_CODE.OBTAIN_WORKOUT_DATA,
                    new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte) userIndex),
                    new PIC.CommandParameter(PIC.DATA_TYPE.WORKOUT_RECORD_INDEX, (short) recordIndexFromEnd)
                    )
            );
        }
    }

    @Override
    public void getUserData(int userIndex) {
        // No range check is made here; the index is narrowed to a byte as given.
        super.sendMessage(Request.assemble(PIC.COMMAND_CODE.OBTAIN_USER_DATA,
                new PIC.CommandParameter(PIC.DATA_TYPE.USER_INDEX, (byte)userIndex)
                )
        );
    }

    @Override
    protected void onDataRecordAvailable(PIC.DataRecord dataRecord)
    {
        switch (dataRecord.commandCode)
        {
            case OBTAIN_USER_DATA:
                if (mUserDataCallback != null)
                {
                    BXT8BXT9UserData userData = new BXT8BXT9UserData(dataRecord);
                    mUserDataCallback.onUserDataAvailable(userData);
                }
                break;

            case OBTAIN_WORKOUT_DATA:
                BXT8BXT9WorkoutData workoutRecord = new BXT8BXT9WorkoutData(dataRecord);
                // The stream averages replace the console's values only when at least one sample
                // was collected; the maximum burn rate is always replaced, even when it is 0.0.
                if (mAverageBurnRate.getSampleCount() > 0) {
                    workoutRecord.avgBurnRate = mAverageBurnRate.getAverage();
                }
                if (mAverageHeartRate.getSampleCount() > 0) {
                    workoutRecord.avgHeartRate = mAverageHeartRate.getAverage();
                }
                workoutRecord.maxBurnRate = mMaxBurnRate;
                if(waitingForWorkoutRecord) {
                    // The flag is cleared whether or not a completion callback exists, so later
                    // records are delivered as ordinary records.
                    waitingForWorkoutRecord = false;
                    if (workoutCompleteCallback != null) {
                        workoutCompleteCallback.onWorkoutComplete(workoutRecord);
                    }
                } else {
                    if (workoutRecordCallback != null) {
                        workoutRecordCallback.onWorkoutRecordAvailable(workoutRecord);
                    }
                }
                break;
        }
    }

}
