/*
 * Drives a treadmill console over a UCB serial link in both directions. Incoming bytes enter
 * onPayload, which reads the message id, passes the object bytes to one handler per id, and then
 * checks the decoded message for a size-decoding error. Console calls such as startWorkout,
 * pauseWorkout and stopWorkout act on the workout engine directly. The engine's own events come
 * back through engineCallback, which forwards them to listeners and echoes them to the console as
 * speed, lift, state and BLE workout data. Stuck-button and PWM-failure errors are kept in shared
 * flags that the error path, startWorkout and workoutReady all read. workoutEngine is only read
 * here, so it must be assigned before any payload or workout call arrives.
 */
package com.quamelia.einstein.Console.Treads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.UCB.Messages.MsgTreadmillSetLift;
import com.quamelia.einstein.Comm.UCB.Messages.MsgTreadmillSetSpeed;
import com.quamelia.einstein.Comm.UCB.Messages.MsgTreadmillSetUnits;
import com.quamelia.einstein.Comm.UCB.Messages.MsgTreadmillSetWeight;
import com.quamelia.einstein.Comm.UCB.Messages.MsgWorkoutState;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbBleControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsg;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgBaseEeprom;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgBtcControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgByodStatus;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgConsoleReboot;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgError;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgLoggingControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgSbcDisconnect;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgStringDebug;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgUserInteraction;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.Console.Treads.Constants.SubSystem;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadBleWorkoutdata;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadEngineData;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadStreamData;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadWorkoutData;
import com.quamelia.einstein.Console.Treads.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.Treads.interfaces.BxtTreadEngineCallback;
import com.quamelia.einstein.Console.Treads.model.CountdownState;
import com.quamelia.einstein.MIP2.Callbacks.BtcDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.FtmsCallback;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.DataTypes.UserData;
import com.quamelia.einstein.MIP2.Interfaces.BtcCapable;
import com.quamelia.einstein.MIP2.Interfaces.ConfigurableUser;
import com.quamelia.einstein.MIP2.Interfaces.FtmsCapable;
import com.quamelia.einstein.MIP2.Interfaces.Rebootable;
import com.quamelia.einstein.MIP2.WiredConsole;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Tread console base class. Handles all MIP2 protocol stuff and lets sub-classes deal with console specific things.
 */
public abstract class BaseSbcTreadConsole<T extends UcbSerialService>
        extends WiredConsole<T,
        BXTreadProgramConfig,
        BXTreadStreamData,
        BXTreadEngineData,
        BXTreadWorkoutData>
        implements Rebootable, FtmsCapable, BtcCapable, BXTInteraction, ConfigurableUser {

    /**
     * Broadcast action that CriticalTask sends repeatedly after a PWM failure that happens outside
     * a workout.
     */
    public static final String JRNY_SDK_CRITICAL_PWM_ERROR_MESSAGE = "com.quamelia.jrny.action.critical_error";
    /**
     * Broadcast action sent once for each PWM failure that arrives while a workout is running or
     * shortly after one ran.
     */
    public static final String JRNY_SDK_CRITICAL_IN_WORKOUT_ERROR_MESSAGE = "com.quamelia.jrny.action.critical_in_workout_error";

    private static final int DEFAULT_REBOOT_PARAM = 0;
    private static final String SUBSYSTEM_CONSOLE_SDK = "CONSOLE_SDK";
    private static final int DEFAULT_USER_ID = 0;
    /**
     * Window in milliseconds after the last running state in which a PWM failure still counts as
     * in-workout.
     */
    private static final long MIN_TIME_MS_WORKOUT_RUNNING_CRITICAL_ERROR = 10000L;
    /**
     * Reports every state change to onCountdownChanged, which resumes the engine once the
     * countdown completes.
     */
    private final CountdownManager countdownManager;
    private final NlsProductID productId;
    /**
     * One accumulator reused for every update. Stream data only updates it, while engine data
     * updates it and also sends the whole object.
     */
    private final BXTreadBleWorkoutdata bleWorkoutData = new BXTreadBleWorkoutdata();
    protected List<BXTreadProgramConfig> programConfigList;
    protected BxtTreadWorkoutEngine workoutEngine;
    private BXTreadProgramConfig currentProgramConfig;
    private UserData userData;
    /**
     * Built in a field initializer, so the callback exists before the constructor body runs; its
     * methods reach this instance's send and notify methods.
     */
    protected BxtTreadEngineCallback engineCallback = createEngineCallback();
    private BtcDataCallback btcDataCallback;
    private FtmsCallback ftmsCallback;
    private CountdownObserver countdownObserver;
    /**
     * Set by a BUTTON_STUCK error and cleared by BUTTON_UNSTUCK. startWorkout and workoutReady
     * read it.
     */
    private boolean isButtonStuck = false;
    /**
     * Latest stuck-button error, kept so that startWorkout can report it again. It is always saved
     * in the same step that sets isButtonStuck.
     */
    private UcbMsgError lastError;
    /**
     * Latches after the first PWM failure outside a workout, so only one repeating timer is ever
     * created.
     */
    private boolean criticalError = false;

    /**
     * Scheduled with no delay and a 1000 ms period, so it broadcasts the critical action once a
     * second on the Timer's own thread.
     */
    private class CriticalTask extends TimerTask {

        @Override
        public void run() {
            Log.e(TAG, "CRITICAL ERR: MCB PWM has failed. Sending broadcasts to Launcher.");
            Context context = weakRefContext.get();
            Intent intentToSend = new Intent(JRNY_SDK_CRITICAL_PWM_ERROR_MESSAGE);
            context.sendBroadcast(intentToSend);

        }
    }

    /**
     * Creates a treadmill console object.
     *
     * @param context    Must be the Android.app.Service that is managing the interface to the console.
     * @param productId  @see {@link NlsProductID}
     * @param nlsService Class of the serial service used to talk to the console.
     */
    public BaseSbcTreadConsole(Context context, NlsProductID productId, Class<T> nlsService) {
        // The parent is set up first, because the rest of the constructor relies on it.
        super(context, nlsService);
        // Passes a method reference, so countdown changes reach onCountdownChanged on this
        // instance.
        countdownManager = new CountdownManager(this::onCountdownChanged);
        this.productId = productId;
        // Starts with the manual program so that startWorkout has a config even if
        // setProgramConfig is never called.
        currentProgramConfig = ProgramConfigManual.get();
        countdownManager.configureWithoutCountdown();
        // Default user with id 0, imperial units and a weight of 150.0F. Unlike setUserData, this
        // default is not sent to the console.
        userData = new UserData(DEFAULT_USER_ID, NlsUnits.NLS_IMPERIAL, 150.0F);
        countdownManager.configureWithoutCountdown();
    }

    @Override
    public BXTreadProgramConfig getSelectedProgramConfig() {
        return currentProgramConfig;
    }

    @Override
    public void setProgramConfig(BXTreadProgramConfig programConfig) {
        this.currentProgramConfig = programConfig;
    }

    private BxtTreadEngineCallback createEngineCallback() {

        // Each engine event goes to the listeners first and is then mirrored to the console where
        // the console needs it.
        return new BxtTreadEngineCallback() {
            @Override
            public void onInclineChanged(int incline) {
                setIncline(incline);
            }

            @Override
            public void onSpeedChanged(float speed) {
                setSpeed(speed);
            }

            @Override
            public void onWorkoutStateChange(NlsWorkoutState state) {
                // Listeners hear about the new state before the console is sent MsgWorkoutState.
                notifyWorkoutStateChange(state);
                sendWorkoutState(state);
            }

            @Override
            public void onEngineData(BXTreadEngineData engineState) {
                notifyEngineDataAvailable(engineState);
                // Engine data is merged and the whole accumulated BLE record is posted, so earlier
                // stream updates go out with it.
                bleWorkoutData.updateWithEngineData(engineState);
                sendMessage(Purpose.POST, bleWorkoutData);
            }

            @Override
            public void onProgramConfigChanged(BXTreadProgramConfig programConfig) {

                notifyProgramConfigUpdated(programConfig);
            }

            @Override
            public void onStreamDataAvailable(BXTreadStreamData streamData) {
                notifyStreamDataAvailable(streamData);
                // Stream data is only merged here; it reaches the console with the next
                // engine-data post.
                bleWorkoutData.updateWithStreamData(streamData);
            }

            @Override
            public void onWorkoutComplete(BXTreadWorkoutData workoutData) {
                notifyWorkoutCompleted(workoutData);
                // Turns off the logging that startWorkout turned on.
                setLoggingEnabled(false);
            }
        };
    }

    /**
     * The float speed from the engine is widened to double here.
     */
    private void setSpeed(double speed) {
        sendMessage(Purpose.POST, new MsgTreadmillSetSpeed(speed));
    }

    private void setIncline(int incline) {
        sendMessage(Purpose.POST, new MsgTreadmillSetLift(incline));
    }

    /**
     * Default returns null, so TERRAIN_MAP payloads get no decode check unless a subclass
     * overrides this.
     */
    protected UcbMsg handleTerrainMap(byte[] msgPayload) {
        return null;
    }

    /**
     * Decodes a UCB payload and dispatches it to the handler for its message id.
     *
     * @param payload raw UCB message bytes
     */
    @Override
    protected void onPayload(byte[] payload) {

        // The id comes from the packet header, and the object bytes after it go to the handler.
        final UcbMessageIds ucbMsgId = NlsByteStream.ucbGetMsgId(payload);
        final byte[] msgPayload = NlsByteStream.ucbExtractObjectBytes(payload);
        if (ucbMsgId != UcbMessageIds.STREAM_NTFCN) {
            Log.d(TAG, "onObjectBytes: " + ucbMsgId.name());
        }

        UcbMsg ucbMsg = null;
        // Ids without a case leave ucbMsg null, as do handlers that return null when no callback
        // is set. reportErrorMessage then skips the decode check.
        switch(ucbMsgId){
            case USER_INTERACTION:
                ucbMsg = handleUserInteractionEvent(msgPayload);
                break;
            case DEBUG_MESSAGE:
                ucbMsg = new UcbMsgStringDebug(msgPayload);
                break;
            case STREAM_NTFCN:
                ucbMsg = handleStreamNotification(msgPayload);
                break;
            case BLE_BYOD_STATUS:
                ucbMsg = handleBleByodStatus(msgPayload);
                break;
            case BASE_EEPROM:
                ucbMsg = handleBaseEepromError(msgPayload);
                break;
            case MSG_ERROR:
                ucbMsg = handleMsgError(msgPayload);
                break;
            case SYSTEM_DATA:
                ucbMsg = handleSystemData(msgPayload);
                break;
            case ERROR_LOG:
                ucbMsg = handleErrorLog(msgPayload);
                break;
            case BTC_CONTROL:
                ucbMsg = handleBtcControl(msgPayload);
                break;
            case TERRAIN_MAP:
                ucbMsg = handleTerrainMap(msgPayload);
                break;
        }
        // Runs after the handler, so callbacks have already fired even if a decoding error then
        // throws.
        reportErrorMessage(ucbMsg,ucbMsgId);
    }

    private UcbMsg handleBtcControl(byte[] msgPayload) {
        UcbMsg ucbMsg = null;

        // The payload is decoded only when a listener exists; otherwise null is returned and the
        // message goes unchecked.
        if (btcDataCallback != null) {
            ucbMsg = new UcbMsgBtcControl(msgPayload);
            btcDataCallback.onBtcData(((UcbMsgBtcControl) ucbMsg).mText);
        }
        return ucbMsg;
    }

    private UcbMsg handleErrorLog(byte[] msgPayload) {
        UcbMsg ucbMsg = null;

        // Same pattern as the other handlers: it decodes and delivers only when the callback is
        // set, and logs otherwise.
        if (errorLogAvailable != null) {
            ucbMsg = new ErrorLog(msgPayload);
            errorLogAvailable.onErrorLogAvailable((ErrorLog) ucbMsg);
        } else {
            Log.e(TAG, "ErrorLog callback not set ");
        }
        return ucbMsg;
    }

    private UcbMsg handleSystemData(byte[] msgPayload) {
        UcbMsg ucbMsg = null;

        if (systemDataAvailable != null) {
            ucbMsg = new SystemData(msgPayload);
            systemDataAvailable.onSystemDataAvailable((SystemData) ucbMsg);
        } else {
            Log.e(TAG, "SystemData callback not set ");
        }
        return ucbMsg;
    }

    private UcbMsg handleMsgError(byte[] msgPayload) {
        UcbMsg ucbMsg;
        // Always decoded, reported, processed and acknowledged, whether or not any callback is
        // set.
        ucbMsg = new UcbMsgError(msgPayload);
        reportError(SubSystem.getName(((UcbMsgError) ucbMsg).subsystem), ((UcbMsgError) ucbMsg).getErrorMsg());
        processMsgError((UcbMsgError) ucbMsg, msgPayload);

        return ucbMsg;
    }

    private UcbMsg handleBaseEepromError(byte[] msgPayload) {
        UcbMsg ucbMsg;
        ucbMsg = new UcbMsgBaseEeprom(msgPayload);
        // The message is always decoded, but null is returned when no EEPROM read is pending, so
        // its decode error is ignored then.
        if (eepromReadCallback != null) {
            eepromReadCallback.onResponse(((UcbMsgBaseEeprom) ucbMsg).text);
        } else {
            ucbMsg = null;
        }
        return ucbMsg;
    }

    private UcbMsg handleBleByodStatus(byte[] msgPayload) {
        UcbMsg ucbMsg;
        UcbMsgByodStatus status;
        status = new UcbMsgByodStatus(msgPayload);
        if (ftmsCallback != null) {
            Log.d(TAG, "onPayload: BLE_BYOD_STATUS " + status.status.name());
            // Forwards the decoded status to the FTMS listener, tagged "BYOD".
            ftmsCallback.onFtmsData(status.status, "BYOD");
            ucbMsg = status;
        } else {
            ucbMsg = null;
        }
        return ucbMsg;
    }

    private UcbMsg handleStreamNotification(byte[] msgPayload) {
        BXTtreadStreamNotification streamData;
        streamData = new BXTtreadStreamNotification(msgPayload);
        // Always decoded and handed to the engine, which then raises onStreamDataAvailable through
        // engineCallback.
        workoutEngine.updateStreamData(streamData);
        return streamData;
    }

    private UcbMsg handleUserInteractionEvent(byte[] msgPayload) {
        UcbMsg ucbMsg;
        ucbMsg = new UcbMsgUserInteraction(msgPayload);
        boolean interactionHandled = notifyUserInteractionOccurred(((UcbMsgUserInteraction) ucbMsg).interactionType, ((UcbMsgUserInteraction) ucbMsg).value);
        // Interactions that no listener handles return null, so only handled ones get the decode
        // check.
        if (!interactionHandled) {
            ucbMsg = null;
        }
        return ucbMsg;
    }

    private void processMsgError(UcbMsgError ucbMsgError, byte[] msgPayload) {

        int errType = ucbMsgError.getErrortype();
        Log.d(TAG, "ErrType: " + errType
                + " Err sys: " + ucbMsgError.getSubsystem()
                + " msg: " + ucbMsgError.getErrorMsg()
                + " lvl: " + ucbMsgError.getLevel()
                + " time: " + ucbMsgError.getTimestamp()
                + " state: " + ucbMsgError.getSystemstate()
        );
        // Only three error types change state here; all others are just logged, yet they still
        // reach mFwErrorCallback and are acknowledged.
        if (errType == NlsFwErrorType.BUTTON_STUCK) {
            isButtonStuck = true;
            saveLastError(ucbMsgError, msgPayload);
            // The workout is stopped only if it is running. The flag stays set, so later starts
            // carry the BUTTON_STUCK code.
            stopWorkoutOnStuckError();
        } else if (errType == NlsFwErrorType.BUTTON_UNSTUCK) {
            // Only clears the flag; lastError keeps the old error.
            isButtonStuck = false;
        } else if (errType == NlsFwErrorType.MCB_PWM_FAIL) {
            processMcbPwmError();
        } else {
            Log.d(TAG, "onPayload: MSG_ERROR Unhandled error" + TAG + " ErrType: " + ucbMsgError.getErrortype() + " Err sys: " + ucbMsgError.getSubsystem());
        }

        // Every error type reaches this callback, including types left unhandled above.
        if (mFwErrorCallback != null) {
            mFwErrorCallback.onFwMsg(ucbMsgError.getErrortype(), ucbMsgError.getSubsystem(), ucbMsgError.getLevel(), ucbMsgError.getTimestamp(), ucbMsgError.getErrorMsg());
        }
        // The ACK is rebuilt from the decoded fields rather than from the raw payload bytes.
        sendMessage(Purpose.ACK, new UcbMsgError(ucbMsgError.getSubsystem(), ucbMsgError.getErrorMsg(), ucbMsgError.getLevel(), ucbMsgError.getTimestamp(), ucbMsgError.getSystemstate(), ucbMsgError.getErrortype()));
    }

    private void processMcbPwmError() {
        boolean isWorkoutRunning;
        boolean isLastWorkoutRunningFewSec;

        isWorkoutRunning = workoutEngine.getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_RUNNING;
        // Example: if the engine last ran 4000 ms ago, 4000 < 10000 and the in-workout path is
        // taken; after 25000 ms idle, the workout is stopped and the timer is started instead.
        isLastWorkoutRunningFewSec = workoutEngine.timeSinceLastRunning() < MIN_TIME_MS_WORKOUT_RUNNING_CRITICAL_ERROR;

        // The in-workout path only broadcasts once per error and leaves the workout as it is.
        if (isWorkoutRunning || isLastWorkoutRunningFewSec) {
            Log.d(TAG, "onPayload: MSG_ERROR for NLS_MCB_PWM_FAIL");
            Context context = weakRefContext.get();
            Intent intentToSend = new Intent(JRNY_SDK_CRITICAL_IN_WORKOUT_ERROR_MESSAGE);
            context.sendBroadcast(intentToSend);

        } else {
            Log.d(TAG, "onPayload: MSG_ERROR STOP WORKOUT for NLS_MCB_PWM_FAIL");
            stopWorkout();
            // The timer is created only on the first failure; later failures just call stopWorkout
            // again.
            if (!criticalError) {
                Timer criticalTimer = new Timer();
                criticalTimer.schedule(new CriticalTask(), 0, 1000);
            }
            criticalError = true;
        }

    }

    private void saveLastError(UcbMsgError ucbMsgError, byte[] msgPayload) {
        // On the first save, a fresh UcbMsgError is decoded from the raw bytes; later saves keep
        // the instance that was passed in.
        if(this.lastError == null){
            lastError = new UcbMsgError(msgPayload);
        }else{
            this.lastError = ucbMsgError;
        }
    }

    private void reportErrorMessage(UcbMsg ucbMsg, UcbMessageIds ucbMsgId)
    {
        // Fetched before the null check because the error text needs the firmware build fields.
        SystemData systemData = serialService.getCachedSystemData();
        if( ucbMsg != null) {
            int err = ucbMsg.getError();
            // 1 and 2 are the message size decoding errors
            if ((err == 1) || (err == 2)) {
                // The text names the message id and the firmware variant with its major, minor and
                // bug-fix numbers.
                String errMsg = String.format(Locale.getDefault(), "Decoding Error: %s. api: %s fw: %s_%d.%d.%d ", ucbMsgId.name(), "5.4.11", systemData.buildVariant, systemData.semanticMajor,
                        systemData.semanticMinor, systemData.semanticBugFix);
                reportError(SUBSYSTEM_CONSOLE_SDK, errMsg);
                // The exception leaves onPayload and goes to whatever delivered the payload, after
                // the error has been reported.
                throw new RuntimeException(errMsg);
            }
        }
    }

    @Override
    public void configureWithCountdownSeconds() {

        countdownManager.configureWithDefaultCountdownTimeSeconds();

    }

    @Override
    public void intendDisconnectConsole(UcbMsgSbcDisconnect.Reason reason) {

        sendMessage(Purpose.POST, new UcbMsgSbcDisconnect(reason));
    }

    @Override
    public void pauseWorkout() {

        // Any pending countdown is reset before the engine pauses, so the two do not disagree.
        countdownManager.reset();
        workoutEngine.pauseWorkout();
    }

    @Override
    public void resetConsole() {
        // Asks the console to reboot with parameter 0.
        sendMessage(Purpose.POST, new UcbMsgConsoleReboot(DEFAULT_REBOOT_PARAM));
    }

    @Override
    public void resumeWorkout() {

        // Does not resume the engine directly; onCountdownChanged resumes it once the countdown
        // state reports completion.
        countdownManager.start();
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
    public void getPairedBtcDeviceName() {
        sendUcbMsgBtcControl(Purpose.GET, UcbMsgBtcControl.READ_LINKED_DEV_NAME);
    }

    @Override
    public void getBtcRecentDeviceList() {
        sendUcbMsgBtcControl(Purpose.GET, UcbMsgBtcControl.READ_PAIRED_DEV_REC);
    }

    @Override
    public void enableBtcPairing(boolean enable) {

        // The console expects 0 to enable pairing mode and 1 to disable it
        int command = UcbMsgBtcControl.PAIRING_ENABLE;
        // Defaults to enable, so only an explicit false sends the disable command.
        if (!enable) command = UcbMsgBtcControl.PAIRING_DISABLE;
        sendUcbMsgBtcControl(Purpose.PUT, command);

    }

    private void sendUcbMsgBtcControl(Purpose purpose, int command) {
        // All BTC commands share one message type and differ only by command code and purpose.
        sendMessage(purpose, new UcbMsgBtcControl(command));
    }


    /**
     * Public so that engineCallback and subclasses can push a state to the console.
     */
    public void sendWorkoutState(NlsWorkoutState state) {
        sendMessage(Purpose.POST, new MsgWorkoutState(state));
    }

    @Override
    public void enableFtmsAdvertising(boolean enable) {
        // Enabling only starts advertising. Disabling drops the connectable state instead of
        // stopping advertising.
        if (enable)
            sendMessage(Purpose.POST, new UcbBleControl(UcbBleControl.START_ADVERTISING));
        else
            sendMessage(Purpose.POST, new UcbBleControl(UcbBleControl.DISABLE_CONNECTABLE_STATE));
    }

    /**
     * FTMS pairing enables Bluetooth Low Energy (BLE) advertising so that the console
     * is visible to other BLE devices.
     */
    @Override
    public void enableFtmsPairing(boolean enable) {
        if (enable) {
            // The connectable state is set before advertising starts, so the console is
            // connectable once others can see it.
            sendMessage(Purpose.POST, new UcbBleControl(UcbBleControl.ENABLE_CONNECTABLE_STATE));
            sendMessage(Purpose.POST, new UcbBleControl(UcbBleControl.START_ADVERTISING));
        } else
        {
            sendMessage(Purpose.POST, new UcbBleControl(UcbBleControl.DISABLE_CONNECTABLE_STATE));
        }
    }

    @Override
    public void disconnectPairedDevice() {
        sendMessage(Purpose.POST, new UcbBleControl(UcbBleControl.DISCONNECT));
    }

    @Override
    public void setAdName(String adName) {
        // Advertising is stopped around the PUT of the new name and restarted after it.
        sendMessage(Purpose.POST, new UcbBleControl(UcbBleControl.STOP_ADVERTISING));
        sendMessage(Purpose.PUT, new UcbBleControl(adName));
        sendMessage(Purpose.POST, new UcbBleControl(UcbBleControl.START_ADVERTISING));
    }


    @Override
    public void setBtcDataCallback(BtcDataCallback btcDataCallback) {
        this.btcDataCallback = btcDataCallback;
    }

    @Override
    public void setFtmsCallback(FtmsCallback ftmsCallback) {
        this.ftmsCallback = ftmsCallback;
    }

    @Override
    public NlsProductID getProductId() {
        return productId;
    }

    @Override
    public List<BXTreadProgramConfig> getProgramConfigList() {
        return programConfigList;
    }

    @Override
    public void startWorkout() {

        // currentProgramConfig must not be null here; it is the manual program unless
        // setProgramConfig replaced it.
        Log.d(TAG, "Starting workout program config: " + currentProgramConfig.toString());
        int errorCode = NlsFwErrorType.NONE;

        // A stuck button does not block the start: the engine still starts, but with the
        // BUTTON_STUCK code, and the saved error is reported again.
        if (isButtonStuck) {
            errorCode = NlsFwErrorType.BUTTON_STUCK;
            sendStuckButtonErrorMessage();
        }

        // uuid comes from the parent console.
        workoutEngine.startWorkout(currentProgramConfig, errorCode,uuid);
        // Logging is turned off again by stopWorkout or when the workout completes.
        setLoggingEnabled(true);

    }

    private void sendStuckButtonErrorMessage() {
        // Needs lastError to be non-null, which holds because isButtonStuck is only set right
        // after saveLastError.
        reportError(SubSystem.getName(lastError.subsystem), lastError.getErrorMsg());

        if (mFwErrorCallback != null) {
            mFwErrorCallback.onFwMsg(lastError.getErrortype(), lastError.getSubsystem(), lastError.getLevel(), lastError.getTimestamp(), lastError.getErrorMsg());
        }

        Log.d(TAG, "ErrType: " + lastError.getErrortype()
                + " Err sys: " + lastError.getSubsystem()
                + " msg: " + lastError.getErrorMsg()
                + " lvl: " + lastError.getLevel()
                + " time: " + lastError.getTimestamp()
                + " state: " + lastError.getSystemstate()
        );
    }

    public void setLoggingEnabled(boolean enabled) {
        // Sends the on/off flag with a second argument fixed at 0.
        UcbMsgLoggingControl loggingControl = new UcbMsgLoggingControl(enabled, 0);
        sendMessage(Purpose.POST, loggingControl);
    }

    @Override
    public void stopWorkout() {

        // The engine is stopped only when the countdown reset reports false. Logging is turned off
        // either way.
        if (!countdownManager.reset()) {
            workoutEngine.stopWorkout();
        }
        setLoggingEnabled(false);

    }

    private void stopWorkoutOnStuckError() {
        // A stuck button stops only a running workout; any other state is left unchanged.
        boolean isWorkoutRunning = workoutEngine.getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_RUNNING;
        if (isWorkoutRunning) {
            Log.d(TAG, "onPayload: MSG_ERROR STOP WORKOUT for NLS_BUTTON_STUCK");
            stopWorkout();
        }
    }

    @Override
    public int workoutReady() {
        // Returns BUTTON_STUCK while the flag is set, else NONE, the same code startWorkout passes
        // to the engine.
        return isButtonStuck ? NlsFwErrorType.BUTTON_STUCK : NlsFwErrorType.NONE;
    }

    private void onCountdownChanged(CountdownState countdownState) {

        // The observer is optional and hears about every state before the engine reacts.
        if (countdownObserver != null) {
            countdownObserver.onCountdownState(countdownState);
        }

        // Completion is the only point where a resumeWorkout call actually resumes the engine.
        if (countdownState.isCompleted()) {
            workoutEngine.resumeWorkout();
        }
    }

    @Override
    public void setCountdownObserver(CountdownObserver countdownObserver) {
        this.countdownObserver = countdownObserver;
    }

    @Override
    public NlsWorkoutState getWorkoutState() {
        // Reads the engine's state, so it needs workoutEngine to be set.
        return workoutEngine.getWorkoutState();
    }

    @Override
    public UserData getUserData() {
        return userData;
    }

    @Override
    public void setUserData(UserData userData) {
        // The stored object is replaced and its weight and units are sent to the console.
        this.userData = userData;

        // Weight is sent before units. NLS_IMPERIAL maps to true and any other unit maps to false.
        sendMessage(Purpose.POST, new MsgTreadmillSetWeight(userData.weight));
        if(userData.units == NlsUnits.NLS_IMPERIAL)
            sendMessage(Purpose.POST, new MsgTreadmillSetUnits(true));
        else
            sendMessage(Purpose.POST, new MsgTreadmillSetUnits(false));
    }


}
