/*
 * Connects a wired console's serial byte stream to a workout engine and to app callbacks. Each
 * payload enters onPayload, which reads the message id, decodes the body with a per-id handler,
 * and checks the decoded message's error code. Stream notifications feed the engine. The engine
 * reports back through the engine callback, which notifies listeners, pushes resistance to the
 * console and sends BLE workout data. Outgoing commands (BLE, BTC, logging, reboot, disconnect) go
 * through sendMessage with a POST, PUT or GET purpose. startWorkout and the decode handlers read
 * shared state: the selected program config and the callbacks the app sets.
 */
package com.quamelia.einstein.Console.MaxTrainer.MaxSBC;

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
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgMechanicalControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgSbcDisconnect;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgStringDebug;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgUserInteraction;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTotalWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.MaxTrainer.interfaces.MaxSbcEngineCallback;
import com.quamelia.einstein.MIP2.Callbacks.BtcDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.FtmsCallback;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.Constants.UserInteractionType;
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.Interfaces.BtcCapable;
import com.quamelia.einstein.MIP2.Interfaces.FtmsCapable;
import com.quamelia.einstein.MIP2.Interfaces.FwUpdateble;
import com.quamelia.einstein.MIP2.Interfaces.Rebootable;
import com.quamelia.einstein.MIP2.WiredConsole;

import java.util.List;
import java.util.Locale;

public abstract class BaseMaxSbcConsole<T extends UcbSerialService> extends WiredConsole<T, MTProgramConfig, MTotalStreamData, MTotalEngineData, MTotalWorkoutData> implements Rebootable, FwUpdateble, FtmsCapable, BtcCapable {

    /**
     * Holds the latest stream values: onStreamDataAvailable updates it, and it is posted to the
     * console on every engine data update.
     */
    private final MaxBleWorkoutData bleWorkoutData = new MaxBleWorkoutData();
    protected final List<MTProgramConfig> programConfigs = MaxSbcWorkoutEngine.SUPPORTED_PROGRAMS;
    protected MaxSbcWorkoutEngine workoutEngine;
    /**
     * Built during field initialization, which runs before the constructor body, so the callback
     * already exists when the engine is created below.
     */
    private final MaxSbcEngineCallback engineCallback = createEngineCallback();
    protected final NlsProductID productId;
    private BtcDataCallback btcDataCallback;

    private FtmsCallback ftmsCallback;

    /**
     * Stays the manual program until setProgramConfig replaces it; startWorkout uses whatever is
     * stored here.
     */
    private MTProgramConfig currentProgramConfig = ProgramConfigManual.get();

    protected BaseMaxSbcConsole(Context context, NlsProductID productId, Class<T> serialServiceClazz) {
        super(context, serialServiceClazz);
        this.productId = productId;
        // productId is assigned first, so a getProductId override that returns the field sees a
        // non-null value here; onInitEngine builds the engine again with the same callback.
        workoutEngine = new MaxSbcWorkoutEngine(context, getProductId(), engineCallback);
    }

    /**
     * Only error codes 1 and 2 count as a decoding failure; any other value passes silently. On a
     * failure the message is reported and then thrown, so the exception leaves onPayload and the
     * caller.
     */
    private void checkIfErrorMessage(UcbMsg ucbMsg, UcbMessageIds nlsMessageId) {
        boolean reportError = false;
        int error = ucbMsg.getError();
        if (error == 1 || error == 2)
            reportError = true;

        if (reportError) {
            // The text combines the message id with the build variant and semantic version numbers
            // from the serial service's cached system data.
            String msg = String.format(Locale.US, "Decoding Error: %s. api: %s fw: %s_%d.%d.%d ", nlsMessageId.name(), "5.4.11", serialService.getCachedSystemData().buildVariant, serialService.getCachedSystemData().semanticMajor, serialService.getCachedSystemData().semanticMinor, serialService.getCachedSystemData().semanticBugFix);
            reportError("CONSOLE_SDK", msg);

            // Crash so we get error reports later
            throw new RuntimeException(msg);
        }
    }

    /**
     * The default ignores terrain maps and returns null, which makes onPayload skip the error
     * check; LegacyMaxSbcConsole overrides this to assemble maps.
     */
    protected UcbMsg handleTerrainMapMessage(UcbMessageIds nlsMessageId, byte[] objectBytes) {
        return null;
    }

    @Override
    public void intendDisconnectConsole(UcbMsgSbcDisconnect.Reason reason) {
        sendMessage(Purpose.POST, new UcbMsgSbcDisconnect(reason));
    }

    @Override
    protected void onInitEngine(Context context) {
        super.onInitEngine(context);
        // Replaces the engine, so any state held by the previous engine instance is dropped; the
        // same engineCallback is reused.
        workoutEngine = new MaxSbcWorkoutEngine(context, getProductId(), engineCallback);
    }

    @Override
    protected void onPayload(byte[] streamBytes) {
        UcbMsg ucbMsg = null;
        UcbMessageIds nlsMessageId = NlsByteStream.ucbGetMsgId(streamBytes);
        byte[] objectBytes = NlsByteStream.ucbExtractObjectBytes(streamBytes);
        // Stream notifications are kept out of the debug log; every other message id is logged by
        // name.
        if (nlsMessageId != UcbMessageIds.STREAM_NTFCN) {
            Log.d(TAG, "onObjectBytes: " + nlsMessageId.name());
        }

        // DEBUG_MESSAGE and unlisted ids leave ucbMsg null, so they are never error-checked.
        switch (nlsMessageId) {
            case DEBUG_MESSAGE:
                Log.d(TAG, new UcbMsgStringDebug(objectBytes).getString());
                break;

            case SYSTEM_DATA:
                ucbMsg = handleSystemData(objectBytes);
                break;

            case BASE_EEPROM:
                ucbMsg = handleBaseEeprom(objectBytes);
                break;

            case STREAM_NTFCN:
                ucbMsg = handleStreamNotification(objectBytes);
                break;

            case USER_INTERACTION:
                ucbMsg = handleUserInteraction(objectBytes);
                break;

            case ERROR_LOG:
                ucbMsg = handleErrorLog(objectBytes);
                break;

            case MSG_ERROR:
                ucbMsg = handleErrorMessage(objectBytes);
                break;

            case BTC_CONTROL:
                ucbMsg = handleBtcControl(objectBytes);
                break;

            case TERRAIN_MAP:
                ucbMsg = handleTerrainMapMessage(nlsMessageId, objectBytes);
                break;

            case BLE_BYOD_STATUS:
                ucbMsg = handleBleStatus(objectBytes);
                break;

            default:
                break;
        }
        // A handler returns null when it did not decode or a listener declined the message, and
        // those cases skip the check.
        if (ucbMsg != null)
            checkIfErrorMessage(ucbMsg, nlsMessageId);
    }


    @Override
    public void pauseWorkout() {
        workoutEngine.pauseWorkout();
    }

    @Override
    public void resetConsole() {
        sendMessage(Purpose.POST, new UcbMsgConsoleReboot(0));
    }

    @Override
    public void resumeWorkout() {
        workoutEngine.resumeWorkout();
    }


    @Override
    public void setAdName(String name) {

        // Advertising is stopped before the name is PUT and started again afterwards, so the new
        // name is advertised from the restart.
        postUcbBleControl(UcbBleControl.STOP_ADVERTISING);

        sendMessage(Purpose.PUT, new UcbBleControl(name));
        postUcbBleControl(UcbBleControl.START_ADVERTISING);
    }

    @Override
    public void setBtcDataCallback(BtcDataCallback dataCallback) {
        btcDataCallback = dataCallback;
    }

    @Override
    public void setFtmsCallback(FtmsCallback ftmsCallback) {
        this.ftmsCallback = ftmsCallback;
    }

    public void setLoggingEnabled(boolean enable) {
        sendMessage(Purpose.POST, new UcbMsgLoggingControl(enable, 0));
    }

    @Override
    public void startWorkout() {

        // A queued program takes priority; otherwise the selected program config is started
        if (!workoutEngine.advanceProgram()) {
            // Reached only when advanceProgram returns false. Logging is switched on only on this
            // path, not when a queued program is advanced.
            Log.d(TAG, "Starting workout program config: " + currentProgramConfig.toString());
            workoutEngine.startWorkout(currentProgramConfig);
            setLoggingEnabled(true);
        }
    }

    @Override
    public void stopWorkout() {
        // Logging is turned off before the engine stops; onWorkoutComplete also turns it off.
        setLoggingEnabled(false);
        workoutEngine.stopWorkout();
    }

    @Override
    public int workoutReady() {
        // Always reports NONE, so this console never blocks a workout start.
        return NlsFwErrorType.NONE;
    }

    @Override
    public MTProgramConfig getSelectedProgramConfig() {
        return currentProgramConfig;
    }

    @Override
    public void disconnectPairedDevice() {
        postUcbBleControl(UcbBleControl.DISCONNECT);
    }

    @Override
    public void enableBtcPairing(boolean enable) {
        int cmd = enable ? UcbMsgBtcControl.PAIRING_ENABLE : UcbMsgBtcControl.PAIRING_DISABLE;
        sendUcbMsgBtcControl(Purpose.PUT, cmd);
    }

    @Override
    public void enableFtmsAdvertising(boolean enable) {
        // Turning advertising off sends DISABLE_CONNECTABLE_STATE rather than STOP_ADVERTISING.
        if (enable)
            postUcbBleControl(UcbBleControl.START_ADVERTISING);
        else
            postUcbBleControl(UcbBleControl.DISABLE_CONNECTABLE_STATE);
    }

    @Override
    public void enableFtmsPairing(boolean enable) {
        if (enable) {
            // The connectable state is enabled before advertising starts, so a device that finds
            // the advertisement can connect.
            postUcbBleControl(UcbBleControl.ENABLE_CONNECTABLE_STATE);
            postUcbBleControl(UcbBleControl.START_ADVERTISING);
        } else {
            postUcbBleControl(UcbBleControl.DISABLE_CONNECTABLE_STATE);
        }
    }

    @Override
    public void btcLinkLastDevice() {
        sendUcbMsgBtcControl(Purpose.PUT, UcbMsgBtcControl.LINK_LAST_DEVICE);
    }

    @Override
    public List<MTProgramConfig> getProgramConfigList() {
        return programConfigs;
    }

    @Override
    public void forceBtcDisconnect() {
        sendUcbMsgBtcControl(Purpose.PUT, UcbMsgBtcControl.DISCONNECT);
    }

    @Override
    public void getBtcRecentDeviceList() {
        sendUcbMsgBtcControl(Purpose.GET, UcbMsgBtcControl.READ_PAIRED_DEV_REC);
    }

    @Override
    public void getPairedBtcDeviceName() {
        sendUcbMsgBtcControl(Purpose.GET, UcbMsgBtcControl.READ_LINKED_DEV_NAME);
    }

    @Override
    public NlsWorkoutState getWorkoutState() {
        return workoutEngine.getWorkoutState();
    }

    @Override
    public void setProgramConfig(MTProgramConfig programConfig) {
        this.currentProgramConfig = programConfig;
    }

    //
    // Private / Protected Helper Methods
    //
    private UcbMsg handleBaseEeprom(byte[] objectBytes) {
        UcbMsg ucbMsg;
        UcbMsgBaseEeprom baseEeprom = new UcbMsgBaseEeprom(objectBytes);
        // The EEPROM message is returned, and so error-checked, only when notifyEepromResponse
        // accepts its text.
        if (notifyEepromResponse(baseEeprom.text))
            ucbMsg = baseEeprom;
        else
            ucbMsg = null;
        return ucbMsg;
    }

    private UcbMsg handleBleStatus(byte[] objectBytes) {
        UcbMsg ucbMsg = null;
        // Without an FTMS callback the bytes are not decoded and null is returned.
        if (ftmsCallback != null) {
            UcbMsgByodStatus status = new UcbMsgByodStatus(objectBytes);
            Log.d(TAG, "onPayload: BLE_BYOD_STATUS " + status.status.name());
            // The listener runs through callbackHandler, not on the thread that decoded the
            // payload.
            callbackHandler.post(() -> ftmsCallback.onFtmsData(status.status, "BYOD"));
            ucbMsg = status;
        }
        return ucbMsg;
    }

    private UcbMsg handleBtcControl(byte[] objectBytes) {
        UcbMsg ucbMsg = null;
        // As with BLE status, the bytes are decoded only when a BTC callback is set, and the text
        // is delivered through callbackHandler.
        if (btcDataCallback != null) {
            UcbMsgBtcControl ucbMsgBtcControl = new UcbMsgBtcControl(objectBytes);
            callbackHandler.post(() -> btcDataCallback.onBtcData(ucbMsgBtcControl.mText));
            ucbMsg = ucbMsgBtcControl;
        }

        return ucbMsg;
    }

    private UcbMsg handleErrorLog(byte[] objectBytes) {
        UcbMsg ucbMsg;
        ErrorLog errorLog = new ErrorLog(objectBytes);
        notifyErrorLogAvailable(errorLog);
        ucbMsg = errorLog;
        return ucbMsg;
    }

    private UcbMsg handleErrorMessage(byte[] objectBytes) {
        UcbMsg ucbMsg;
        UcbMessageErrorOld errorOld = new UcbMessageErrorOld(objectBytes);
        Log.d(TAG, "MSG_ERROR Message String: " + errorOld.getErrorMsg());

        if (mFwErrorCallback != null){
            // The first argument passed to onFwMsg is always 0; subsystem, level, timestamp and
            // text come from the decoded message.
            callbackHandler.post(() -> mFwErrorCallback.onFwMsg(0, errorOld.subsystem, errorOld.level, errorOld.timestamp, errorOld.getErrorMsg()));
        }

        ucbMsg = errorOld;
        return ucbMsg;
    }

    private UcbMsg handleStreamNotification(byte[] objectBytes) {
        UcbMsg ucbMsg;
        MaxSBCStreamNotification streamNotification = new MaxSBCStreamNotification(objectBytes);
        // This is the only place stream data reaches the engine; engine output comes back through
        // engineCallback.
        workoutEngine.updateStreamData(streamNotification);
        ucbMsg = streamNotification;
        return ucbMsg;
    }

    private UcbMsg handleSystemData(byte[] objectBytes) {
        UcbMsg ucbMsg;
        SystemData data = new SystemData(objectBytes);
        notifySystemDataAvailable(data);
        ucbMsg = data;
        return ucbMsg;
    }

    private UcbMsg handleUserInteraction(byte[] objectBytes) {
        UcbMsg ucbMsg = null;
        UcbMsgUserInteraction msgUserInteraction = new UcbMsgUserInteraction(objectBytes);
        // Resistance interactions also go to the engine, with the value cast to int. Other
        // interaction types are only passed to listeners.
        if (msgUserInteraction.interactionType == UserInteractionType.RESISTANCE)
            workoutEngine.userAdjustedResistance((int) msgUserInteraction.value);

        // Returned only when a listener accepts the interaction; otherwise null and no error
        // check.
        if (notifyUserInteractionOccurred(msgUserInteraction.interactionType, msgUserInteraction.value))
            ucbMsg = msgUserInteraction;
        return ucbMsg;
    }

    private void postUcbBleControl(int functionId) {
        sendMessage(Purpose.POST, new UcbBleControl(functionId));
    }

    private void sendUcbMsgBtcControl(Purpose op, int value) {
        sendMessage(op, new UcbMsgBtcControl(value));
    }

    /**
     * Links engine events to console traffic. Resistance changes become PUT mechanical-control
     * messages, engine data triggers a POST of bleWorkoutData, and workout completion turns
     * console logging off.
     */
    public MaxSbcEngineCallback createEngineCallback() {
        return new MaxSbcEngineCallback() {

            @Override
            public void notifyResistanceChange(int resistance) {
                sendMessage(Purpose.PUT, new UcbMsgMechanicalControl(UcbMsgMechanicalControl.MechanicalControl.RESISTANCE, resistance));
            }

            @Override
            public void onWorkoutStateChange(NlsWorkoutState workoutState) {
                notifyWorkoutStateChange(workoutState);
            }

            @Override
            public void onEngineData(MTotalEngineData engineData) {
                notifyEngineDataAvailable(engineData);
                // Posts whatever bleWorkoutData last received from onStreamDataAvailable.
                sendMessage(Purpose.POST, bleWorkoutData);
            }

            @Override
            public void onProgramConfigChanged(MTProgramConfig programConfig) {
                notifyProgramConfigUpdated(programConfig);
            }

            @Override
            public void onStreamDataAvailable(MTotalStreamData streamData) {
                notifyStreamDataAvailable(streamData);
                bleWorkoutData.updateWithStreamData(streamData);
            }

            @Override
            public void onWorkoutComplete(MTotalWorkoutData workoutData) {
                notifyWorkoutCompleted(workoutData);
                setLoggingEnabled(false);
            }
        };
    }
}
