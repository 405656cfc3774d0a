/*
 * A base console driver for the bikes on a wired serial link. It reads each incoming payload's
 * message id and routes the object bytes to a handler that decodes them and notifies the matching
 * listener. Workout control is forwarded to a VeloCoreWorkoutEngine. Stream notifications feed
 * both that engine and a BLE workout record, and the engine's callback relays its output to the
 * console listeners; on each engine data update it also posts the record back over the link.
 * Outgoing commands for logging, reboot, BLE advertising and BTC pairing are each a single message
 * sent with POST, PUT or GET. A decoded message carrying error 1 or 2 is reported and then makes
 * onPayload throw a RuntimeException.
 */
package com.quamelia.einstein.Console.VeloCore.CBikes;

import android.content.Context;
import android.util.Log;

import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbBleControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMessageErrorOld;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsg;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgBaseEeprom;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgBtcControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgByodStatus;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgConsoleReboot;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgLoggingControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgSbcDisconnect;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgStringDebug;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgSystemCalibrated;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgUserInteraction;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10BleWorkoutdata;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10EngineData;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10StreamData;
import com.quamelia.einstein.Console.VeloCore.CBikes.DataTypes.C9C10WorkoutData;
import com.quamelia.einstein.Console.VeloCore.Constants.SubSystem;
import com.quamelia.einstein.Console.VeloCore.DataTypes.CBikesProgramConfig;
import com.quamelia.einstein.Console.VeloCore.Programs.ProgramConfigManual;
import com.quamelia.einstein.MIP2.Callbacks.BtcDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.CalibrationDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.FtmsCallback;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.Interfaces.BtcCapable;
import com.quamelia.einstein.MIP2.Interfaces.FtmsCapable;
import com.quamelia.einstein.MIP2.Interfaces.FwUpdateble;
import com.quamelia.einstein.MIP2.Interfaces.Rebootable;
import com.quamelia.einstein.MIP2.Interfaces.SensorCalibrationCapable;
import com.quamelia.einstein.MIP2.WiredConsole;

import java.util.List;
import java.util.Locale;

public abstract class AbstractVeloCore<T extends UcbSerialService>
        extends WiredConsole<T, CBikesProgramConfig, C9C10StreamData, C9C10EngineData, C9C10WorkoutData>
        implements Rebootable, FwUpdateble, FtmsCapable, BtcCapable, SensorCalibrationCapable {

    /**
     * Collects crank values from stream notifications, plus engine and stream data from the engine
     * callback. It is resent with POST on every engine data update.
     */
    private final C9C10BleWorkoutdata bleWorkoutData;
    /**
     * The same list object as VeloCoreWorkoutEngine.SUPPORTED_PROGRAMS, not a copy, and
     * getProgramConfigList hands out this reference.
     */
    private final List<CBikesProgramConfig> programConfigs;
    private final VeloCoreEngineCallback engineCallback;
    private final NlsProductID productId;

    /**
     * The program that startWorkout starts. It defaults to the manual program and changes only
     * through setProgramConfig, which does no check. If it is null, startWorkout throws a
     * NullPointerException at its log call, unless tryCompleteActiveInterval returns true first.
     */
    private CBikesProgramConfig currentProgramConfig;
    /**
     * Built in the constructor and rebuilt in onInitEngine, both times with engineCallback, so
     * engine output always reaches the same relay.
     */
    private VeloCoreWorkoutEngine workoutEngine;
    /**
     * Optional listeners. When the FTMS or BTC listener is null, its incoming message is not
     * decoded and its handler returns null, which also skips the decode-error check.
     */
    protected FtmsCallback ftmsCallback;
    protected BtcDataCallback btcDataCallback;
    protected CalibrationDataCallback calibrationDataCallback;

    protected AbstractVeloCore(Context context, NlsProductID productId, Class<T> serialService) {
        super(context, serialService);
        bleWorkoutData = new C9C10BleWorkoutdata();
        programConfigs = VeloCoreWorkoutEngine.SUPPORTED_PROGRAMS;
        this.engineCallback = createEngineCallback();
        this.productId = productId;
        // The engine is built with engineCallback, so the callback has to be created on the line
        // before.
        this.workoutEngine = new VeloCoreWorkoutEngine(context, engineCallback);
        this.currentProgramConfig = ProgramConfigManual.get();
    }

    @Override
    protected void onInitEngine(Context context) {
        super.onInitEngine(context);
        // Replaces the engine created in the constructor with a new one bound to the given
        // context. Any workout state held by the old engine object is dropped with it.
        this.workoutEngine = new VeloCoreWorkoutEngine(context, engineCallback);
    }

    // Error codes 1 and 2 mark a message that could not be decoded
    private void checkIfErrorMessage(UcbMsg msg, UcbMessageIds messageId) {
        // The text combines the message id with the build variant and semantic version from the
        // cached system data. The error is reported under CONSOLE_SDK before the throw, so the
        // report is sent even though onPayload then ends with the exception.
        if (msg.getError() == 1 || msg.getError() == 2) {
            String error = String.format(Locale.US, "Decoding Error: %s. api: %s fw: %s_%d.%d.%d ", messageId.name(), "5.4.11", serialService.getCachedSystemData().buildVariant, serialService.getCachedSystemData().semanticMajor,
                    serialService.getCachedSystemData().semanticMinor, serialService.getCachedSystemData().semanticBugFix);
            reportError("CONSOLE_SDK", error);
            throw new RuntimeException(error);
        }
    }

    /**
     * Relays engine events to the console's notify methods. Engine data also updates
     * bleWorkoutData and posts it, whereas stream data only updates it, so the BLE record goes out
     * at the engine-data rate. Workout completion turns firmware logging off, which mirrors
     * startWorkout turning it on.
     */
    private VeloCoreEngineCallback createEngineCallback() {
        return new VeloCoreEngineCallback() {
            @Override
            public void onWorkoutStateChange(NlsWorkoutState state) {
                notifyWorkoutStateChange(state);
            }

            @Override
            public void onEngineData(C9C10EngineData eData) {
                notifyEngineDataAvailable(eData);
                bleWorkoutData.updateWithEngineData(eData);
                sendMessage(Purpose.POST, bleWorkoutData);
            }

            @Override
            public void onProgramConfigChanged(CBikesProgramConfig programConfig) {
                notifyProgramConfigUpdated(programConfig);
            }

            @Override
            public void onStreamDataAvailable(C9C10StreamData sData) {
                notifyStreamDataAvailable(sData);
                bleWorkoutData.updateWithStreamData(sData);

            }

            @Override
            public void onWorkoutComplete(C9C10WorkoutData wData) {
                notifyWorkoutCompleted(wData);
                setLoggingEnabled(false);
            }
        };
    }

    @Override
    protected void onPayload(byte[] payload) {
        UcbMsg msg = null;
        // The id must be read from the full payload before the next line strips it down to the
        // object bytes that the handlers decode.
        UcbMessageIds msgId = NlsByteStream.ucbGetMsgId(payload);
        payload = NlsByteStream.ucbExtractObjectBytes(payload);

        if(msgId!= UcbMessageIds.STREAM_NTFCN)
            Log.d(TAG, "onObjectBytes: " + msgId.name());

        // Each handler returns the decoded message, or null when it was not passed on.
        // DEBUG_MESSAGE is only logged and unknown ids are ignored, so both leave msg null and
        // skip the error check.
        switch (msgId) {
            case STREAM_NTFCN:
                msg = dispatchStreamNotification(payload);
                break;
            case BLE_BYOD_STATUS:
                msg = dispatchBleByodStatus(payload);
                break;
            case USER_INTERACTION:
                msg = dispatchUserInteractionEvent(payload);
                break;
            case SENSORS_CALIBRATED:
                msg = dispatchSensorsCalibratedMessage(payload);
                break;
            case MSG_ERROR:
                msg = dispatchErrorMessage(payload);
                break;
            case BASE_EEPROM:
                msg = dispatchBaseEeprom(payload);
                break;
            case SYSTEM_DATA:
                msg = dispatchSystemData(payload);
                break;
            case BTC_CONTROL:
                msg = dispatchBtcControl(payload);
                break;
            case DEBUG_MESSAGE:
                UcbMsgStringDebug debugMessage = new UcbMsgStringDebug(payload);
                Log.d(TAG, debugMessage.getString());
                break;

            case ERROR_LOG:
                msg = dispatchErrorLog(payload);
                break;

            default:
                break;
        }

        // The error check runs after the handler has already notified listeners, so a listener can
        // receive a message that then makes this method throw.
        if(msg!=null) checkIfErrorMessage(msg, msgId);
    }

    private UcbMsg dispatchErrorLog(byte[] payload) {
        // Error logs are always decoded and forwarded, so they always go through the decode-error
        // check.
        ErrorLog log = new ErrorLog(payload);
        notifyErrorLogAvailable(log);
        return log;
    }

    /**
     * Delivery is posted to callbackHandler, so the listener runs later on that handler's thread,
     * not inside onPayload.
     */
    private UcbMsg dispatchBtcControl(byte[] payload) {
        if (btcDataCallback != null) {
            UcbMsgBtcControl btcControl = new UcbMsgBtcControl(payload);
            callbackHandler.post(() -> btcDataCallback.onBtcData(btcControl.mText));
            return btcControl;
        }
        return null;
    }

    private UcbMsg dispatchSystemData(byte[] payload) {
        SystemData systemData = new SystemData(payload);
        notifySystemDataAvailable(systemData);
        return systemData;
    }

    private UcbMsg dispatchBaseEeprom(byte[] payload) {
        UcbMsgBaseEeprom msg = new UcbMsgBaseEeprom(payload);
        // Returns null when notifyEepromResponse reports false, which skips the decode-error check
        // for that message; dispatchUserInteractionEvent follows the same rule.
        return notifyEepromResponse(msg.text) ? msg : null;
    }

    private UcbMsg dispatchErrorMessage(byte[] payload) {
        UcbMessageErrorOld msg = new UcbMessageErrorOld(payload);
        // Every firmware error message is reported and logged. If a firmware error listener is
        // set, it also gets the subsystem, level, timestamp and text, with a fixed first argument
        // of 0.
        reportError(SubSystem.getName(msg.subsystem), msg.getErrorMsg());
        Log.d(TAG, "Error Msg: " + msg.getErrorMsg());

        if(mFwErrorCallback!=null) {
            callbackHandler.post(() -> mFwErrorCallback.onFwMsg(0,
                    msg.subsystem,
                    msg.level,
                    msg.timestamp,
                    msg.getErrorMsg()));
        }

        return msg;
    }

    private UcbMsg dispatchSensorsCalibratedMessage(byte[] payload) {
        if (calibrationDataCallback != null) {
            UcbMsgSystemCalibrated msg = new UcbMsgSystemCalibrated(payload);
            callbackHandler.post(() -> calibrationDataCallback.onCalibrationDataAvailable(msg.isInternalSensorCalibrated(), msg.isExternalSensorCalibrated()));
            return msg;
        }
        // Unlike the BTC and FTMS handlers, a missing listener here is logged as an error before
        // the message is dropped.
        Log.e(TAG, "calibrationdata callback not set");
        return null;
    }

    private UcbMsg dispatchUserInteractionEvent(byte[] payload) {
        UcbMsgUserInteraction msg = new UcbMsgUserInteraction(payload);
        return notifyUserInteractionOccurred(msg.interactionType, msg.value) ? msg : null;
    }

    private UcbMsg dispatchBleByodStatus(byte[] payload) {
        if (ftmsCallback != null) {
            UcbMsgByodStatus msg = new UcbMsgByodStatus(payload);
            Log.d(TAG, "onPayload: BLE_BYOD_STATUS " + msg.status.name());
            callbackHandler.post(() -> ftmsCallback.onFtmsData(msg.status, "BYOD"));
            return msg;
        }
        return null;
    }

    private UcbMsg dispatchStreamNotification(byte[] payload) {
        C9C10StreamNotification streamData = new C9C10StreamNotification(payload);
        // The crank count and event time are copied into the BLE record before the engine
        // processes the notification.
        bleWorkoutData.cumulativeCrankRevolutions = streamData.crankRevCount;
        bleWorkoutData.lastCrankEventTime = streamData.crankEventTime;
        workoutEngine.updateStreamData(streamData);
        return streamData;
    }


    @Override
    public void startWorkout() {
        // When tryCompleteActiveInterval returns true, the call does nothing else. Only a false
        // result starts currentProgramConfig on the engine and turns logging on.
        if (!workoutEngine.tryCompleteActiveInterval()) {
            Log.d(TAG, "Starting workout program config: " + currentProgramConfig.toString());
            workoutEngine.startWorkout(currentProgramConfig);
            setLoggingEnabled(true);
        }
    }

    @Override
    public void pauseWorkout() {
        workoutEngine.pauseWorkout();
    }

    @Override
    public void resumeWorkout() {
        workoutEngine.resumeWorkout();
    }

    @Override
    public void stopWorkout() {
        // Logging is turned off before the engine is told to stop.
        setLoggingEnabled(false);
        workoutEngine.stopWorkout();
    }

    // The workout state is tracked by the workout engine
    @Override
    public NlsWorkoutState getWorkoutState() {
        return workoutEngine.getWorkoutState();
    }

    @Override
    public CBikesProgramConfig getSelectedProgramConfig() {
        return currentProgramConfig;
    }

    @Override
    public NlsProductID getProductId() {
        return productId;
    }

    @Override
    public void setProgramConfig(CBikesProgramConfig programConfig) {
        // Only stores the config. It affects the next startWorkout that reaches the engine and
        // does not change a workout already running.
        this.currentProgramConfig = programConfig;
    }

    public void setLoggingEnabled(boolean loggingState) {
        // The second argument of the logging message is 0 for every call from this class.
        sendMessage(Purpose.POST, new UcbMsgLoggingControl(loggingState, 0));
    }

    @Override
    public void resetConsole() {
        sendMessage(Purpose.POST, new UcbMsgConsoleReboot(0));
    }

    @Override
    public int workoutReady() {
        // Always reports no error, so this class never blocks a workout start at this point.
        return NlsFwErrorType.NONE;
    }

    @Override
    public void intendDisconnectConsole(UcbMsgSbcDisconnect.Reason reason) {
        sendMessage(Purpose.POST, new UcbMsgSbcDisconnect(reason));
    }

    @Override
    public List<CBikesProgramConfig> getProgramConfigList() {
        return programConfigs;
    }

    private void postUcbBleControl(int action) {
        sendMessage(Purpose.POST, new UcbBleControl(action));
    }

    @Override
    public void setFtmsCallback(FtmsCallback ftmsCallback) {
        this.ftmsCallback = ftmsCallback;
    }

    /* C BIKES NOTES:
     *   Starting ftms pairing sends op 8 followed by start advertising (6).
     *   Stopping ftms pairing only sends stop advertising (9).
     */

    @Override
    public void enableFtmsPairing(boolean enable) {
        // Enabling posts two actions, ENABLE_CONNECTABLE_STATE followed by START_ADVERTISING;
        // disabling posts only DISABLE_CONNECTABLE_STATE.
        if (enable) {
            postUcbBleControl(UcbBleControl.ENABLE_CONNECTABLE_STATE);
            postUcbBleControl(UcbBleControl.START_ADVERTISING);
        } else {
            postUcbBleControl(UcbBleControl.DISABLE_CONNECTABLE_STATE);
        }
    }

    @Override
    public void setAdName(String name) {
        // The steps run in order: stop advertising, write the new name with PUT, then start
        // advertising. Advertising restarts even if it was off before the call.
        postUcbBleControl(UcbBleControl.STOP_ADVERTISING);
        UcbBleControl msg = new UcbBleControl(name);
        sendMessage(Purpose.PUT, msg);
        postUcbBleControl(UcbBleControl.START_ADVERTISING);
    }

    @Override
    public void enableFtmsAdvertising(boolean enable) {
        if (enable) {
            postUcbBleControl(UcbBleControl.START_ADVERTISING);
        } else {
            // Disabling sends DISABLE_CONNECTABLE_STATE, the same action used to turn pairing off,
            // rather than STOP_ADVERTISING.
            postUcbBleControl(UcbBleControl.DISABLE_CONNECTABLE_STATE);
        }
    }

    // =================================================BTC Control Interface =================================================

    private void sendUcbMsgBtcControl(Purpose purpose, int action) {
        UcbMsgBtcControl msg = new UcbMsgBtcControl(action);
        sendMessage(purpose, msg);
    }

    @Override
    public void setBtcDataCallback(BtcDataCallback cb) {
        this.btcDataCallback = cb;
    }

    @Override
    public void enableBtcPairing(boolean enable) {
        // Pairing changes and link commands go out as PUT, while the two read requests below use
        // GET.
        sendUcbMsgBtcControl(Purpose.PUT, enable ? UcbMsgBtcControl.PAIRING_ENABLE : UcbMsgBtcControl.PAIRING_DISABLE);
    }

    @Override
    public void getPairedBtcDeviceName() {
        sendUcbMsgBtcControl(Purpose.GET, UcbMsgBtcControl.READ_LINKED_DEV_NAME);
    }

    @Override
    public void disconnectPairedDevice() {
        // Sends the BLE DISCONNECT action, not the BTC DISCONNECT action that forceBtcDisconnect
        // sends.
        postUcbBleControl(UcbBleControl.DISCONNECT);
    }

    @Override
    public void getBtcRecentDeviceList() {
        sendUcbMsgBtcControl(Purpose.GET, UcbMsgBtcControl.READ_PAIRED_DEV_REC);
    }

    @Override
    public void forceBtcDisconnect() {
        sendUcbMsgBtcControl(Purpose.PUT, UcbMsgBtcControl.DISCONNECT);
    }

    @Override
    public void btcLinkLastDevice() {
        sendUcbMsgBtcControl(Purpose.PUT, UcbMsgBtcControl.LINK_LAST_DEVICE);
    }

    @Override
    public void getSensorCalibrationState() {
        get(UcbMessageIds.SENSORS_CALIBRATED);
    }

    @Override
    public void setCalibrationDataCallback(CalibrationDataCallback cb) {
        this.calibrationDataCallback = cb;
    }
}
