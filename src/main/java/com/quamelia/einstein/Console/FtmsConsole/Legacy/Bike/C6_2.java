/*
 * Connects a bike console reached through an FTMS Bluetooth service to the shared console API, and
 * feeds a workout engine with live bike data. Broadcast intents arrive in three handlers, each of
 * which passes data to whichever callback is registered. BLE data covers bike packets, heart rate,
 * device information strings and feature flags. Internal messages report connection changes, and
 * workout data covers records, state, program config, stream data and engine data from the engine.
 * startWorkout turns streaming on, while stopWorkout and disconnects turn it off; the streaming
 * flag gates forwarding of bike, heart rate and stream data. The selected program config is stored
 * here and reaches the engine only when startWorkout creates a new engine.
 */
package com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.BasicFtmsBleService;
import com.quamelia.einstein.Comm.BLE.FtmsBleService;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Console.Base.Callbacks.BleBikeDataAvailableCallback;
import com.quamelia.einstein.Console.Base.Callbacks.BleHeartRateAvailableCallback;
import com.quamelia.einstein.Console.Base.Callbacks.ConsoleInformationCallback;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.CharacteristicData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsFeatureData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.HeartRateData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.IndoorBikeData;
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes.C6StreamData;
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes.C6WorkoutData;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.ErrorCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout;
import com.quamelia.einstein.MIP2.MIPFtmsConsole;

import java.util.List;

public class C6_2 extends MIPFtmsConsole<C6StreamData, C6EngineData, C6WorkoutData, CBikesProgramConfig> implements ControllableWorkout<CBikesProgramConfig> {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    private final String                 TAG                     = this.getClass().getSimpleName();
    /**
     * Set to false on disconnect; no method in this class sets it to true.
     */
    protected     boolean                mIsConnected            = false;
    /**
     * Starts as the manual program and is replaced by setProgramConfig. It is only passed to an
     * engine when startWorkout creates one.
     */
    private       CBikesProgramConfig    mCurrentProgramConfig;
    /**
     * Fetched once from the shared engine at construction. getProgramConfigList returns this same
     * list, not a fresh query.
     */
    private       List<CBikesProgramConfig> mProgramConfigs;
    /**
     * Begins as the shared instance from getInstance. startWorkout may replace it with a newly
     * constructed engine, and every later pause, resume, stop or data update then goes to that
     * replacement.
     */
    protected     C6WorkoutEngine        mWorkoutEngineInstance;
    protected     BleBikeDataAvailableCallback mBikeDataCallback;

    public C6_2(Context context) {
        // Names BasicFtmsBleService as the service class the base console works with.
        super(context, BasicFtmsBleService.class);

        mWorkoutEngineInstance = C6WorkoutEngine.getInstance(context);
        mCurrentProgramConfig = ProgramConfigManual.get();
        mProgramConfigs = mWorkoutEngineInstance.getPrograms();
    }

    /**
     * Heart rate is an optional field of the bike packet, so 0 is returned when it is absent. A
     * present value is truncated by the cast, for example 72.9 becomes 72.
     */
    private int getHeartRate(IndoorBikeData data) {
        int heartRate = 0;
        CharacteristicData.BleFieldValue field = data.getHeartRate();
        if (field != null) {
            heartRate = (int) field.getValue();
        }

        return heartRate;
    }

    /**
     * Notifies the listener before the console state is reset. The user count is then zeroed and
     * streaming is disabled, so data arriving after a drop is no longer forwarded.
     */
    private void handleDisconnectCallback(BleConnectionState state) {
        Log.e(TAG, state.name());
        if (connectionCallback != null) {
            connectionCallback.onConnectionStateChanged(state);
        }

        mMaxAvailableUsers = 0;
        mIsConnected = false;
        setStreamingEnabled(false);
    }

    @Override
    protected IntentFilter getBleDataIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        // The first four actions carry FTMS payloads; the second group carries device information
        // text that handleBleData decodes in one place.
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.HEART_RATE_AVAILABLE");

        filter.addAction("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE");
        filter.addAction("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE");
        filter.addAction("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE");
        filter.addAction("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE");
        filter.addAction("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE");
        return filter;
    }

    @Override
    public NlsProductID getProductId() {
        return NlsProductID.NLS_C6_CONSOLE;
    }

    @Override
    public List getProgramConfigList() {
        return mProgramConfigs;

    }

    @Override
    protected MIP2CommService getService(IBinder service) {
        // Assumes the binder is an FtmsBleService.LocalBinder; any other binder type throws
        // ClassCastException. The max user count is cached at bind time.
        mBleService = ((FtmsBleService.LocalBinder) service).getService();
        mMaxAvailableUsers = mBleService.getMaxUserCount();
        return mBleService;
    }

    @Override
    protected IntentFilter getWorkoutDataIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_STATE_AVAILABLE");
        filter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE");
        return filter;
    }

    @Override
    public NlsWorkoutState getWorkoutState() {
        return mWorkoutEngineInstance.getWorkoutState();
    }

    @Override
    protected void handleBleData(final Intent intent) {
        String action = intent.getAction();
        ConsoleInformationCallback callback = null;
        // A string switch throws NullPointerException on a null action, so every intent routed
        // here must have an action.
        switch (action) {
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_AVAILABLE":
                byte[] bikeData = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_EXTRA");
                IndoorBikeData bike = new IndoorBikeData(bikeData);
                float currentSpeed = bike.getInstantSpeed().getValue();
                float currentRpm = bike.getInstantCadence().getValue();
                float currentPower = bike.getInstantPower().getValue();
                int currentHeartRate = getHeartRate(bike);
                // The engine is updated on every bike packet whether or not streaming is enabled;
                // only forwarding to the callback depends on the streaming flag.
                mWorkoutEngineInstance.updateEngineData(
                        currentSpeed,
                        currentRpm,
                        currentPower,
                        currentHeartRate);
                if (mBikeDataCallback != null && mStreamingEnabled) {
                    mBikeDataCallback.onBikeDataAvailable(bike);
                }

                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.HEART_RATE_AVAILABLE":
                byte[] heartRateData = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.HEART_RATE_EXTRA");
                HeartRateData heartRate = new HeartRateData(heartRateData);
                if (mHeartRateCallback != null && mStreamingEnabled) {
                    mHeartRateCallback.onHeartRateDataAvailable(heartRate);
                }
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE":
                // These info cases only select a callback. The payload is decoded after the
                // switch, so all five share one decoding path.
                callback = mSoftwareRevAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE":
                callback = mHardwareRevAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE":
                callback = mModelNumberAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE":
                callback = mManufacturerNameAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE":
                callback = mFirmwareRevAvailableCallback;
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE":
                byte[] data = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_EXTRA");
                if(mFtmsFeatureCallback != null) {

                    // Logs each byte in binary after an unsigned conversion. For example, byte -1
                    // becomes 255 and prints as 11111111, and 5 prints as 101 with leading zeros
                    // dropped.
                    for (byte b : data) {
                        Log.d(TAG, "data = " + Integer.toBinaryString(Byte.toUnsignedInt(b)));
                    }

                    // Feature data is parsed only when a listener exists; otherwise the payload is
                    // ignored.
                    FtmsFeatureData feature = new FtmsFeatureData(data);

                    Log.d(TAG, "flags = " + Integer.toBinaryString(feature.getFlagsField()));

                    mFtmsFeatureCallback.onFtmsFeatureAvailable(feature);
                }
                break;
            default:
                Log.w(TAG, "Action not handled");
                break;
        }

        // Only the info actions set callback, so no other action reaches this step. It also runs
        // only when that particular listener is registered.
        if (callback != null) {
            Bundle bundle = intent.getExtras();
            byte[] dataBytes = bundle.getByteArray("com.quamelia.einstein.nlsconsole.EXTRA_DATA");
            // The bytes are decoded with the platform default charset, and a newline is appended
            // before delivery.
            String message = new String(dataBytes).concat("\n");
            callback.onInfoAvailable(message);
        }
    }

    @Override
    protected void handleInternalMsg(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":
                // Only four states count as a dropped connection; any other state reaching this
                // handler is ignored.
                BleConnectionState state = (BleConnectionState) intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA");

                if ((state == BleConnectionState.NLS_DISCONNECTED) ||
                        (state == BleConnectionState.NLS_BLUETOOTH_OFF) ||
                        (state == BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION) ||
                        (state == BleConnectionState.NLS_UNEXPECTED_DISCONNECT)) {

                    // Listeners are notified in a fixed order. The connection change comes first,
                    // then the workout is reported as complete with error. The engine is stopped
                    // next, and the error callback carries the state name last.
                    handleDisconnectCallback(state);

                    if (workoutStateChangeCallback != null) {
                        workoutStateChangeCallback.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
                    }

                    // Passes true here, while the public stopWorkout passes false, so the engine
                    // receives a different flag for a connection drop than for a normal stop.
                    mWorkoutEngineInstance.stopWorkout(true);


                    if (mErrorCallback != null) {
                        mErrorCallback.onError(NlsErrorCondition.NLS_DROPPED_BLE_CONNECTION,state.name());
                    }

                }
                break;
        }
    }

    @Override
    protected void handleWorkoutData(final Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE":
                Log.d(TAG, "Workout record available");
                C6WorkoutData workoutData = (C6WorkoutData) intent.getSerializableExtra(
                        "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
                // toString is called unconditionally, so the record extra must be present.
                Log.d(TAG, "Workout data: " + workoutData.toString());
                if (workoutCompleteCallback != null) {
                    workoutCompleteCallback.onWorkoutComplete(workoutData);
                }
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_STATE_AVAILABLE":
                Log.d(TAG, "Workout state available");
                Bundle bundle = intent.getExtras();
                // State, program config and engine data all use the same WORKOUT_DATA_EXTRA key,
                // distinguished only by the action. Stream data uses a different key.
                NlsWorkoutState state = (NlsWorkoutState)
                        bundle.getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
                if (workoutStateChangeCallback != null) {
                    workoutStateChangeCallback.onWorkoutStateChange(state);
                }
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE":
                Log.d(TAG, "Program config available");
                CBikesProgramConfig config = (CBikesProgramConfig)intent.getExtras().getSerializable(
                        "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");

                if(programConfigChangedCallback != null) {
                    programConfigChangedCallback.onProgramConfigChanged(config);
                }

                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE":
                // Stream objects are not deserialized at all while streaming is disabled, not just
                // left unforwarded.
                if (mStreamingEnabled) {
                    C6StreamData data = (C6StreamData) intent.getSerializableExtra(
                            "com.quamelia.einstein.MIP2_STREAM_DATA_OBJECT_EXTRA");
                    if (streamDataCallback != null) {
                        streamDataCallback.onStreamDataAvailable(data);
                    }
                }
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE":
                C6EngineData data = (C6EngineData)intent.getExtras().getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
                if (engineDataCallback != null) {
                    engineDataCallback.onEngineData(data);
                }
                break;

            default:
                Log.w(TAG, "Action not handled!");
                break;
        }
    }

    @Override
    protected void onPayload(byte[] payload) {

    }

    @Override
    public void pauseWorkout() {
        mWorkoutEngineInstance.pauseWorkout();
    }

    @Override
    public void registerConnectionBroadcastReceiver() {
        // Initializes the bound service before the base class registers its receiver. If the
        // service is not yet bound, only the base registration happens.
        if (mBleService != null) {
            if (!mBleService.isInitialized()) {
                mBleService.initialize();
            }
        }
        super.registerConnectionBroadcastReceiver();
    }

    @Override
    public void resumeWorkout() {
        mWorkoutEngineInstance.resumeWorkout();
    }

    public void setBikeDataAvailableCallback(BleBikeDataAvailableCallback callback) {
        mBikeDataCallback = callback;
    }

    @Override
    public void setProgramConfigChangedCallback(ProgramConfigChangedCallback<CBikesProgramConfig> programConfigChangedCallback) {
        this.programConfigChangedCallback = programConfigChangedCallback;
    }

    @Override
    public void startWorkout() {
        // Requires a bound service, because mBleService is dereferenced without a check.
        mBleService.enableStreamNotifications(true);
        setStreamingEnabled(true);
        // A stopped engine is replaced rather than reused. The new engine starts on its own thread
        // before it is given the current program config.
        if(!mWorkoutEngineInstance.isRunning()) {
            mWorkoutEngineInstance = new C6WorkoutEngine(mContext);
            new Thread(mWorkoutEngineInstance).start();
            mWorkoutEngineInstance.startWorkout(mCurrentProgramConfig);
        } else if (mWorkoutEngineInstance.isAdvanceable()) {
            mWorkoutEngineInstance.advanceProgram();
        }
    }

    @Override
    public void stopWorkout() {
        // Streaming is switched off before the engine stops, so stream data produced during
        // shutdown is not forwarded.
        setStreamingEnabled(false);
        mWorkoutEngineInstance.stopWorkout(false);
    }

    @Override
    public int workoutReady() {
        // Always reports NONE, so this console never signals a reason it cannot start.
        return NlsFwErrorType.NONE;
    }

    @Override
    public CBikesProgramConfig getSelectedProgramConfig() {
        return mCurrentProgramConfig;
    }

    @Override
    public void setProgramConfig(CBikesProgramConfig programConfig) {
        // Does not affect a running engine; the config is used at the next startWorkout that
        // creates an engine.
        mCurrentProgramConfig = programConfig;
    }
}
