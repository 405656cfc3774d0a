/*
 * Base for consoles that speak FTMS over BLE, routing connection broadcasts, incoming UCB payloads
 * and workout commands through shared state. handleInternalMsg sorts connection-change intents
 * into disconnects, which tear down any OTA session, stop an active workout and raise error
 * callbacks, and connects, which the subclass handles. Workout commands go to
 * workoutEngineInstance tagged with this instance's uuid, and reported states are kept in
 * stateReporter. An OTA update starts from a delayed runnable on the main-thread otaHandler, and
 * onPayload feeds it session-control messages.
 */
package com.quamelia.einstein.Console.FtmsConsole;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Console.Base.MIP2_Platform_OTA_FTMS;
import com.quamelia.einstein.Console.Base.WorkoutStateReporter;
import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.Common.WorkoutEngine;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsEngineData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsStreamData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsWorkoutData;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout;
import com.quamelia.einstein.MIP2.Interfaces.FwUpdateble;
import com.quamelia.einstein.MIP2.MIPFtmsConsole;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public abstract class BaseFtmsConsole<CONF extends ProgramConfig<? extends SubInterval>>
        extends MIPFtmsConsole<FtmsStreamData, FtmsEngineData, FtmsWorkoutData, CONF> implements FwUpdateble, ControllableWorkout<CONF>, WorkoutStateReporterCallback {


    /**
     * Shared by OTABegin, cancelOTA and handleMachineDisconnect; removeCallbacksAndMessages(null)
     * drops every pending runnable on it, including a not-yet-started OTA.
     */
    private Handler otaHandler = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds, as it is passed to postDelayed.
     */
    private static final int OTA_BEGIN_DELAY = 2000;
    protected final int REQUEST_CONTROL_DEFAULT_DELAY = 500;
    protected final int MACHINE_CONNECT_DEFAULT_DELAY = 200;
    protected boolean controlPointReady = false;
    protected CONF currentProgramConfig;
    protected WorkoutStateReporter stateReporter = new WorkoutStateReporter();
    protected WorkoutEngine<CONF> workoutEngineInstance;
    protected MIP2_Platform_OTA_FTMS ota;
    protected List<CONF> programConfigs;
    /**
     * Any state in this list counts as a disconnect in isMachineDisconnected; states that are
     * neither listed nor NLS_CONNECTED are ignored by handleInternalMsg.
     */
    protected List<BleConnectionState> BLE_DISCONNECTED_STATES = Arrays.asList(
            BleConnectionState.NLS_DISCONNECTED,
            BleConnectionState.NLS_BLUETOOTH_OFF,
            BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION,
            BleConnectionState.NLS_UNEXPECTED_DISCONNECT);
    protected NlsProductID productId;
    /**
     * One random id per console instance, passed with every workout engine command this class
     * sends.
     */
    protected final UUID uuid;

    protected BaseFtmsConsole(Context appContext, Class<?> activityClass, NlsProductID productId) {
        super(appContext, activityClass);

        this.productId = productId;
        // Runs inside this constructor, before uuid is assigned and before any subclass field
        // initializers run, so an override must not depend on them.
        initProgramConfigs();
        uuid = UUID.randomUUID();
        stateReporter.reset();
    }

    /*
    OTA
     */
    @Override
    public void OTABegin(String fileName, OtaApplyStatusCallback callback) {
        // Turns on custom notifications, not stream notifications, and marks streaming as enabled.
        setOTAStreamingEnabled(true);

        ota = new MIP2_Platform_OTA_FTMS();
        ota.register(callback, super::sendMessage);

        // The hardware variant is read now, not when the runnable fires, and passed as a decimal
        // string, so a variant of 3 becomes "3".
        int hardwareVariant = mBleService.getCachedSystemData().hardwareVariant;
        Runnable r = () -> ota.execute(fileName, Integer.toString(hardwareVariant));

        // The OTA starts 2000 ms later; cancelOTA or a disconnect within that window removes the
        // runnable before it runs.
        otaHandler.postDelayed(r, OTA_BEGIN_DELAY);
    }

    @Override
    public void cancelOTA() {
        // Has no effect until OTABegin has created an OTA object, and ota is left non-null
        // afterwards.
        if (ota != null) {
            ota.clearIsInOTA();
            otaHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * This disconnects our system from the BLE machine.
     */
    @Override
    public void disconnect() {
        mBleService.disconnect();
    }

    /**
     * Stops only a workout that exists and is active; with no engine or an idle one this does
     * nothing.
     */
    protected void droppedConnection() {
        if (workoutEngineInstance != null && workoutEngineInstance.isWorkoutActive()) {
            workoutEngineInstance.stopWorkoutWithError();
        }
    }

    /*
    Workout controls
     */
    @Override
    public NlsWorkoutState getLastReportedState() {
        NlsWorkoutState lastReportedState = stateReporter.getLastReportedState();
        // Before any state is reported, or after stateReporter.reset(), this falls back to
        // stopped.
        return (lastReportedState != null) ? lastReportedState : NlsWorkoutState.NLS_WORKOUT_STOPPED;
    }

    @Override
    public NlsProductID getProductId() {
        return productId;
    }

    @Override
    public List<CONF> getProgramConfigList() {
        return programConfigs;
    }

    @Override
    public CONF getSelectedProgramConfig() {
        return currentProgramConfig;
    }

    @Override
    public NlsWorkoutState getWorkoutState() {
        return getLastReportedState();
    }

    /**
     * Runs on every disconnect, whether or not a workout was active, and passes the state name,
     * such as "NLS_BLUETOOTH_OFF", as the error detail.
     */
    protected void handleDisconnectCallbacks(BleConnectionState connectStatus) {
        if (workoutStateChangeCallback != null) {
            workoutStateChangeCallback.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
        }

        if (mErrorCallback != null) {
            mErrorCallback.onError(NlsErrorCondition.NLS_DROPPED_BLE_CONNECTION, connectStatus.name());
        }
    }

    @Override
    protected void handleInternalMsg(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":
                BleConnectionState connectStatus = (BleConnectionState) intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA");
                // Disconnect states are checked first; NLS_CONNECTED goes to the subclass and
                // every other state is ignored.
                if (isMachineDisconnected(connectStatus)) {
                    handleMachineDisconnect(connectStatus);
                } else if (connectStatus == BleConnectionState.NLS_CONNECTED) {
                    handleMachineConnect();
                }
                break;
            case "com.quamelia.einstein.MIP2_DROPPED_PACKET":
                // A dropped packet matters only during an OTA, which has its in-OTA flag cleared
                // before it handles the loss.
                if (ota != null && ota.isInOTA()) {
                    ota.clearIsInOTA();
                    ota.handleOTADroppedPacket();
                }
                break;
        }
    }

    /**
     * Order: OTA teardown and pending-start removal, connection callback, user count reset,
     * workout stop, then the workout-state and error callbacks.
     */
    protected void handleMachineDisconnect(BleConnectionState connectStatus) {
        Log.e(TAG, connectStatus.name());

        if (ota != null) {
            ota.handleDisconnect();
            otaHandler.removeCallbacksAndMessages(null);
        }

        if (connectionCallback != null) {
            connectionCallback.onConnectionStateChanged(connectStatus);
        }

        mMaxAvailableUsers = 0;
        droppedConnection();

        handleDisconnectCallbacks(connectStatus);
    }

    protected boolean isConnected() {
        if (mBleService != null) {
            return mBleService.isConnected();
        }
        return false;
    }

    protected boolean isMachineDisconnected(BleConnectionState connectStatus) {
        return BLE_DISCONNECTED_STATES.contains(connectStatus);
    }

    @Override
    public void onNewStateReported(NlsWorkoutState state) {
        stateReporter.onNewState(state);
    }

    @Override
    protected void onPayload(byte[] payload) {
        UcbMessageIds msgId = NlsByteStream.ucbGetMsgId(payload);
        // The sequence id is read but its value is discarded.
        NlsByteStream.ucbGetSeqId(payload);
        byte[] objectBytes = NlsByteStream.ucbExtractObjectBytes(payload);
        Log.d(TAG, "onPayload: " + msgId + " " + this.toString());

        // Logs every message id except STREAM_NTFCN, which keeps streamed samples out of the log.
        switch (msgId) {
            case STREAM_NTFCN:
                break;
            default:
                Log.d(TAG, this + " onPayload: " + msgId.name());
                break;
        }


        // Only OTA session control is handled here; without an OTA object the message is dropped.
        switch (msgId) {
            case OTA_SESSION_CONTROL:

                if (ota != null) {
                    ota.handleOTASessionControl(new UcbMsgOtaSessionControl(objectBytes));
                }
                break;

        }
    }

    @Override
    public void pauseWorkout() {
        if (workoutEngineInstance != null) {
            workoutEngineInstance.pauseWorkout(uuid);
        }
    }

    /**
     * Initializes the BLE service if needed, then registers the receiver.
     */
    @Override
    public void registerConnectionBroadcastReceiver() {
        // The BLE service is initialized at most once, and the state reporter is reset so a state
        // from an earlier session is not reported as the last one.
        if (mBleService != null && !mBleService.isInitialized()) {
            mBleService.initialize();
        }
        if (stateReporter != null) {
            stateReporter.reset();
        }
        super.registerConnectionBroadcastReceiver();
    }

    @Override
    public void resumeWorkout() {
        if (workoutEngineInstance != null) {
            workoutEngineInstance.resumeWorkout(uuid);
        }
    }

    /**
     * Shares mStreamingEnabled with setStreamingEnabled but toggles custom notifications instead
     * of stream notifications.
     */
    protected void setOTAStreamingEnabled(boolean doEnable) {
        mBleService.enableCustomNotifications(doEnable);
        mStreamingEnabled = doEnable;
    }

    @Override
    public void setProgramConfig(CONF config) {
        currentProgramConfig = config;
    }

    @Override
    public void setProgramConfigChangedCallback(ProgramConfigChangedCallback callback) {
        programConfigChangedCallback = callback;
    }

    @Override
    public void setStreamingEnabled(boolean doEnable) {
        // On a golden image neither the notifications nor mStreamingEnabled change.
        if (mBleService.isGoldenImage()) return;

        mBleService.enableStreamNotifications(doEnable);
        mStreamingEnabled = doEnable;
    }

    @Override
    public void setWorkoutStateChangeCallback(WorkoutStateChangeCallback workoutStateChangeCallback) {
        // The callback is handed to stateReporter, which relays the states passed in through
        // onNewStateReported.
        stateReporter.setCallback(workoutStateChangeCallback);
    }

    @Override
    public void startWorkout() {
        // An advanceable engine is moved to its next program step instead of being started again,
        // and streaming is switched on only for a fresh start.
        if (workoutEngineInstance.isAdvanceable()) {
            workoutEngineInstance.advanceProgram(uuid);
        } else {
            setStreamingEnabled(true);
            workoutEngineInstance.startWorkout(currentProgramConfig, uuid);
        }
    }

    @Override
    public void stopWorkout() {
        if(workoutEngineInstance != null) {
            workoutEngineInstance.stopWorkout(uuid);
            // Streaming is turned off only after the engine has been told to stop.
            setStreamingEnabled(false);
        }
    }

    @Override
    public int workoutReady() {
        // Always reports no error.
        return NlsFwErrorType.NONE;
    }

    /**
     * Called when the connection state becomes NLS_CONNECTED.
     */
    protected abstract void handleMachineConnect();

    /**
     * Called from the constructor; expected to fill programConfigs.
     */
    protected abstract void initProgramConfigs();

    protected abstract void requestControl();

}
