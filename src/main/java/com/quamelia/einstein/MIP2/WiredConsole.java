/*
 * Drives a console reached through a bound UCB serial service: it receives the service's serial
 * events, hands raw payloads to subclasses for parsing, and passes the parsed results to client
 * callbacks. Service events enter the inner WiredConsoleSerialEventListener, which forwards
 * connection changes, raw payloads (to the abstract onPayload) and OTA objects back into the
 * console. Subclasses report parsed data through the notify methods, which all go through
 * innerCallback; it prefers the single callback set by setConsoleCallback and falls back to the
 * deprecated per-event callbacks. Outgoing commands go through sendMessage, which acts only while
 * the service is bound and connected, and an OTA session lives in the ota field from OTABegin
 * until cancelOTA.
 */
package com.quamelia.einstein.MIP2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.quamelia.einstein.Comm.ByteTransport;
import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgBaseEeprom;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgFwUpdate;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgStreamingControl;
import com.quamelia.einstein.Comm.UCB.SerialConsoleEventListener;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.Console.Base.Constants;
import com.quamelia.einstein.Console.Base.MIP2_Platform_OTA;
import com.quamelia.einstein.Console.Base.UCB2_OtaSessionControl;
import com.quamelia.einstein.MIP2.Callbacks.AsyncWiredConsoleCallback;
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.ErrorLogAvailable;
import com.quamelia.einstein.MIP2.Callbacks.MacAddressCallback;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.StringCallback;
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable;
import com.quamelia.einstein.MIP2.Callbacks.UserInteractionCallback;
import com.quamelia.einstein.MIP2.Callbacks.WiredConsoleCallback;
import com.quamelia.einstein.MIP2.Callbacks.WiredConsoleCallbackAdapter;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.Constants.UserInteractionType;
import com.quamelia.einstein.MIP2.Constants.WiredConnectionState;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout;
import com.quamelia.einstein.MIP2.Interfaces.FwUpdateble;
import com.quamelia.einstein.MIP2.Interfaces.WiredConnection;
import com.quamelia.einstein.MIP2.Scanner.ScanData;

import java.util.Objects;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * T is the service class bound for this console and is also the type getService returns; CONF is
 * the program configuration type passed to the program-config callbacks.
 */
public abstract class WiredConsole<T extends UcbSerialService, CONF extends ProgramConfig<? extends SubInterval>, SD extends StreamData, ED extends EngineData, WD extends WorkoutData> extends MIPBaseConsole<SD, ED, WD, WiredConnectionState> implements WiredConnection<SD, ED, WD>, FwUpdateble, ControllableWorkout<CONF> {

    protected static final String TAG = WiredConsole.class.getSimpleName();
    /**
     * Deprecated fallback for EEPROM text replies, used by innerCallback.onResponse only when
     * wiredConsoleCallback is absent or throws.
     */
    protected StringCallback eepromReadCallback;
    /**
     * Non-null only from OTABegin until cancelOTA; while it is null, incoming OTA objects are
     * dropped.
     */
    protected MIP2_Platform_OTA ota;
    /**
     * A single instance created in the constructor is installed on the service each time it binds,
     * so a registered MAC listener survives rebinding.
     */
    protected WiredConsole<T, CONF, SD, ED, WD>.WiredConsoleSerialEventListener serialConsoleEventListener;
    /**
     * Assigned by getService when the service binds and null before that; every send and request
     * checks it.
     */
    protected T serialService;
    /**
     * Holds the last value requested through setStreamingEnabled; no reply from the console is
     * waited for.
     */
    protected boolean streamingEnabled;
    protected ErrorLogAvailable errorLogAvailable;
    protected SystemDataAvailable systemDataAvailable;
    protected ProgramConfigChangedCallback<CONF> programConfigChangedCallback;
    protected UserInteractionCallback userInteractionCallback;
    protected UUID uuid;
    /**
     * When set, this wrapped callback takes precedence over every deprecated per-event callback
     * field.
     */
    protected WiredConsoleCallback<SD, ED, WD, ProgramConfig<?>> wiredConsoleCallback;
    /**
     * Every notify method and the connection fallback dispatch through this adapter, so the
     * precedence rules live in one place.
     */
    protected WiredConsoleCallback<SD, ED, WD, CONF> innerCallback;
    /**
     * Bound to the main looper, so posted OTA work runs on the main thread whichever thread
     * delivered the bytes.
     */
    protected final Handler callbackHandler;

    /**
     * Bridges service events into this console; it holds no state apart from the optional MAC
     * listener.
     */
    private class WiredConsoleSerialEventListener implements SerialConsoleEventListener {
        /**
         * Holds at most one listener; each getMacAddress call replaces the previous one.
         */
        private MacAddressCallback extraMacAddressListener;

        @Override
        public void onConnectionChanged(WiredConnectionState newState) {
            processConnectionChangedEvent(newState);
        }

        /**
         * Hardware revision events are ignored at this level.
         */
        @Override
        public void onHardwareRevisionAvailable(byte[] hardwareRevision) {
        }

        /**
         * The address is forwarded only if getMacAddress registered a listener beforehand;
         * otherwise it is dropped.
         */
        @Override
        public void onMacAddressAvailable(String macAddress) {
            if (extraMacAddressListener != null) {
                extraMacAddressListener.onMacAddressAvailable(macAddress);
            }
        }

        @Override
        public void onRawDfuObjectAvailable(byte[] object) {
            processRawDfuObjectEvent(object);
        }

        @Override
        public void onRawObjectAvailable(byte[] payload) {
            WiredConsole.this.onPayload(payload);
        }

        /**
         * OTA objects are discarded unless OTABegin has started a session.
         */
        @Override
        public void onRawOtaObjectAvailable(byte[] payload) {
            if (ota != null) {
                processRawOtaObjectEvent(payload);
            }
        }

        public void setExtraMacAddressListener(MacAddressCallback extraMacAddressListener) {
            this.extraMacAddressListener = extraMacAddressListener;
        }

    }

    /**
     * Builds the listener, the dispatcher and the main-looper handler once per console, and gives
     * each instance its own random UUID.
     */
    protected WiredConsole(Context context, Class<T> serviceClass) {
        super(context, serviceClass);
        this.serialConsoleEventListener = new WiredConsoleSerialEventListener();
        this.uuid = UUID.randomUUID();
        this.innerCallback = createInnerWiredConsoleCallbackAdapter();
        this.callbackHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Each event first goes to wiredConsoleCallback and falls back to the matching deprecated
     * field that the lambda names.
     */
    private WiredConsoleCallbackAdapter<SD, ED, WD, CONF> createInnerWiredConsoleCallbackAdapter() {
        return new WiredConsoleCallbackAdapter<SD, ED, WD, CONF>() {

            // Adapts void events to the Boolean helper by running the consumer and returning
            // FALSE, so one code path serves both kinds.
            private <E> void invokeConsoleCallbackOrElse(E consoleSpecificCallback, Consumer<E> ifConsoleCallbackIsNull) {
                invokeConsoleCallbackOrFalse(consoleSpecificCallback, callback -> {
                    Boolean doNothing = Boolean.FALSE;
                    ifConsoleCallbackIsNull.accept(callback);
                    return doNothing;
                });
            }

            // The field is read once into a local, so a concurrent setConsoleCallback cannot swap
            // callbacks partway through. The cast to E is unchecked, so a type mismatch, or any
            // exception from the callback itself, surfaces as a Throwable inside apply. In that
            // case the deprecated callback is tried, and if there is none the error is swallowed
            // and FALSE is returned. Example: with both wiredConsoleCallback and
            // engineDataCallback set, only the first is called unless it throws.
            private <E> Boolean invokeConsoleCallbackOrFalse(E consoleSpecificCallback, Function<E, Boolean> checkFunction) {
                WiredConsoleCallback consoleCallback = wiredConsoleCallback;
                if (consoleCallback != null) {
                    try {
                        return checkFunction.apply((E) consoleCallback);
                    } catch(Throwable throwable){
                        if (consoleSpecificCallback != null) { // fall back on deprecated original callback
                            return checkFunction.apply(consoleSpecificCallback);
                        }
                    }
                } else if (consoleSpecificCallback != null){
                    return checkFunction.apply(consoleSpecificCallback);
                }

                return Boolean.FALSE;
            }

            @Override
            public void onEngineData(ED engineData) {
                invokeConsoleCallbackOrElse(engineDataCallback, callback -> callback.onEngineData(engineData));
            }

            @Override
            public boolean onErrorLogAvailable(ErrorLog errorLog) {
                // Returns the handler's own result, or false when no callback ran.
                return invokeConsoleCallbackOrFalse(errorLogAvailable, callback -> callback.onErrorLogAvailable(errorLog));
            }

            @Override
            public void onProgramConfigChanged(CONF programConfig) {
                invokeConsoleCallbackOrElse(programConfigChangedCallback, callback -> callback.onProgramConfigChanged(programConfig));
            }

            @Override
            public boolean onResponse(String response) {
                // EEPROM replies fall back to eepromReadCallback.
                return invokeConsoleCallbackOrFalse(eepromReadCallback, callback -> callback.onResponse(response));
            }

            @Override
            public void onStreamDataAvailable(SD streamData) {
                invokeConsoleCallbackOrElse(streamDataCallback, callback -> callback.onStreamDataAvailable(streamData));
            }

            @Override
            public boolean onSystemDataAvailable(SystemData systemData) {
                return invokeConsoleCallbackOrFalse(systemDataAvailable, callback -> callback.onSystemDataAvailable(systemData));
            }

            @Override
            public boolean onUserInteraction(UserInteractionType userInteractionType, float floatValue) {
                return invokeConsoleCallbackOrFalse(userInteractionCallback, callback -> callback.onUserInteraction(userInteractionType, floatValue));
            }

            @Override
            public void onWorkoutComplete(WD workoutData) {
                invokeConsoleCallbackOrElse(workoutCompleteCallback, callback -> callback.onWorkoutComplete(workoutData));
            }

            @Override
            public void onWorkoutStateChange(NlsWorkoutState workoutState) {
                invokeConsoleCallbackOrElse(workoutStateChangeCallback, callback -> callback.onWorkoutStateChange(workoutState));
            }

            // processConnectionChangedEvent calls wiredConsoleCallback directly when it is set, so
            // in that flow this path reaches only the deprecated connectionCallback.
            @Override
            public void onConnectionStateChanged(WiredConnectionState state) {
                invokeConsoleCallbackOrElse(connectionCallback, callback -> callback.onConnectionStateChanged(state));
            }
        };
    }

    /**
     * The action runs only when the service is bound and connected; otherwise a warning is logged
     * and the action is dropped, not queued.
     */
    private void doIfUcbServiceConnected(Consumer<UcbSerialService> consumer) {
        if (serialService != null && serialService.isConnected()) {
            consumer.accept(serialService);
        } else {
            Log.w(TAG, "service is null: " + (serialService == null) + " and not connected");
        }
    }

    /**
     * Each call replaces any earlier session with a new OTA object and registers a sender for its
     * outgoing messages. RESET_CONSOLE is not transmitted; instead it asks the service to complete
     * the OTA transfer, and every other message is posted to the console.
     */
    @Override
    public void OTABegin(String dirPath, OtaApplyStatusCallback otaApplyStatusCallback) {
        this.ota = new MIP2_Platform_OTA();
        this.ota.register(otaApplyStatusCallback, (NlsTransport message) -> {
            if (message.getMessageId() == UcbMessageIds.RESET_CONSOLE) {
                doIfUcbServiceConnected(UcbSerialService::completeOtaTransfer);
            } else {
                sendMessage(Purpose.POST, message);
            }
        });
        // Needs a bound service holding cached system data; the hardware variant is passed as a
        // decimal string, for example 3 becomes "3".
        int hwRevision = serialService.getCachedSystemData().hardwareVariant;
        this.ota.execute(dirPath, Integer.toString(hwRevision));
    }

    /**
     * With a local session, its in-OTA flag is cleared and the reference is dropped so later OTA
     * objects are ignored; with none, a cancel request is sent to the console instead.
     */
    @Override
    public void cancelOTA() {
        if (ota != null) {
            ota.clearIsInOTA();
            ota = null;
        } else {
            sendMessage(Purpose.POST, new UcbMsgOtaSessionControl(UCB2_OtaSessionControl.getByte(UCB2_OtaSessionControl.OTA_SESSION_REQUEST_CANCEL)));
        }
    }

    /**
     * The background flag is stored before connecting so that onServiceConnected can repeat this
     * call with the same setting after a rebind.
     */
    @Override
    public void connectToConsole(ScanData scanData, WiredConsoleCallback<SD, ED, WD, ProgramConfig<?>> consoleCallback, boolean makeBackgroundCallbacks) {
        this.allowBackgroundCallbacks = makeBackgroundCallbacks;
        setConsoleCallback(consoleCallback, makeBackgroundCallbacks);
        connectToConsole(scanData);
    }

    /**
     * No broadcast receiver is created at this level.
     */
    @Override
    protected BroadcastReceiver createBroadcastReceiver() {
        return null;
    }

    /**
     * The filter holds every action returned by Constants.getMIP2broadcasts().
     */
    @Override
    protected IntentFilter createIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        for (final String action : Constants.getMIP2broadcasts()) {
            filter.addAction(action);
        }
        return filter;
    }

    /**
     * Requests the message with this id from the console; the reply arrives as a service event,
     * not as a return value.
     */
    protected void get(UcbMessageIds ucbMessageIds) {
        doIfUcbServiceConnected(ucbSerialService -> ucbSerialService.getMessage(ucbMessageIds));
    }

    @Override
    public void getErrorLog() {
        get(UcbMessageIds.ERROR_LOG);
    }

    /**
     * Only registers the listener; the address itself is requested in onServiceConnected, so the
     * callback fires when the service reports it.
     */
    @Override
    public void getMacAddress(MacAddressCallback macAddressCallback) {
        serialConsoleEventListener.setExtraMacAddressListener(macAddressCallback);
    }

    /**
     * Sends an EEPROM section read for the product serial number; the reply comes back
     * asynchronously, not from this call.
     */
    @Override
    public void getSerialNumber() {
        sendMessage(Purpose.POST, new UcbMsgBaseEeprom(UcbMsgBaseEeprom.IdControlCommandTypes.IdEepromReadSectionId, UcbMsgBaseEeprom.EepromSectionConst.EEPROM_BASE_ID_PRD_SERIAL_NUM, "a"));
    }

    @Override
    public void getSystemInfo() {
        get(UcbMessageIds.SYSTEM_DATA);
    }

    @Override
    protected void handleInternalMsg(Context context, Intent intent) {
        // do nothing by default
    }

    /**
     * Each boolean notify returns whether the chosen callback reported handling the event, and
     * false when no callback was available.
     */
    protected boolean notifyEepromResponse(String eepromResponse) {
        return innerCallback.onResponse(eepromResponse);
    }

    protected void notifyEngineDataAvailable(ED engineData) {
        innerCallback.onEngineData(engineData);
    }

    protected boolean notifyErrorLogAvailable(ErrorLog errorLog) {
        return innerCallback.onErrorLogAvailable(errorLog);
    }

    protected void notifyProgramConfigUpdated(CONF programConfig) {
        innerCallback.onProgramConfigChanged(programConfig);

    }

    protected void notifyStreamDataAvailable(SD streamData) {
        innerCallback.onStreamDataAvailable(streamData);
    }

    protected boolean notifySystemDataAvailable(SystemData systemData) {
        return innerCallback.onSystemDataAvailable(systemData);
    }

    protected boolean notifyUserInteractionOccurred(UserInteractionType interactionType, float value) {
        return innerCallback.onUserInteraction(interactionType, value);
    }

    protected void notifyWorkoutCompleted(WD workoutData) {
        innerCallback.onWorkoutComplete(workoutData);
    }

    protected void notifyWorkoutStateChange(NlsWorkoutState workoutState) {
        innerCallback.onWorkoutStateChange(workoutState);
    }

    /**
     * The listener is installed before getMacAddress so that the MAC reply reaches
     * onMacAddressAvailable. After the base handling, a console that already holds scan data and a
     * wired callback connects again with the stored background setting.
     */
    @Override
    protected void onServiceConnected(ComponentName componentName, IBinder binder) {
        serialService = getService(binder);
        serialService.setSerialConsoleEventListener(serialConsoleEventListener);
        serialService.getMacAddress();
        super.onServiceConnected(componentName, binder);
        if (mScanData != null && wiredConsoleCallback != null) {
            connectToConsole(mScanData, wiredConsoleCallback, this.allowBackgroundCallbacks);
        }
    }

    /**
     * On NLS_COMM_ERROR the workout is stopped before any callback hears of the state change.
     */
    protected void processConnectionChangedEvent(WiredConnectionState newState) {
        if (newState == WiredConnectionState.NLS_COMM_ERROR) {
            stopWorkout();
        }
        if (wiredConsoleCallback != null) {
            wiredConsoleCallback.onConnectionStateChanged(newState);
        } else {
            innerCallback.onConnectionStateChanged(newState);
        }
    }

    /**
     * Subclasses parse each raw payload here and report the results through the notify methods.
     */
    protected abstract void onPayload(byte[] payload);

    /**
     * A hook that does nothing by default; DFU objects are ignored unless a subclass overrides it.
     */
    protected void processRawDfuObjectEvent(byte[] object) {
    }

    protected void processRawOtaObjectEvent(byte[] payload) {
        // Parsing happens off the main thread, so the posted task captures only the id and the
        // extracted bytes.
        UcbMessageIds messageId = NlsByteStream.ucbGetMsgId(payload);
        final byte[] objectBytes = NlsByteStream.ucbExtractObjectBytes(payload);
        // The OTA state machine is driven on the main looper, while the message id and bytes are
        // parsed on the calling thread first. ota is read again when the posted task runs, and the
        // message is dropped if a cancelOTA in between left it null.
        callbackHandler.post(() -> {
            MIP2_Platform_OTA currentOta = ota;
            if (currentOta == null) {
                return;
            }
            // Only FW_UPDATE and OTA_SESSION_CONTROL objects reach the session; other ids are
            // dropped.
            if (messageId == UcbMessageIds.FW_UPDATE) {
                currentOta.handleOTASessionControl(new UcbMsgFwUpdate(objectBytes));
            } else if (messageId == UcbMessageIds.OTA_SESSION_CONTROL) {
                currentOta.handleOTASessionControl(new UcbMsgOtaSessionControl(objectBytes));
            }
        });
    }

    /**
     * The extra is formatted as "SS=<module>,msg=<message>", so ("motor","stall") gives
     * "SS=motor,msg=stall"; the weakly held context must still be alive when this is called.
     */
    protected void reportError(String consolemodule, String errormsg) {
        Intent intent = new Intent("com.quamelia.action.ACTION_ASSET_MANAGER_DATA").putExtra("com.quamelia.jrny.action.error_message", "SS=" + consolemodule + ",msg=" + errormsg);
        weakRefContext.get().sendBroadcast(intent);
        Log.e(TAG, "report: " + errormsg);
    }

    /**
     * Public entry point for framed messages; like every other send, it does nothing unless the
     * service is connected.
     */
    public void sendMessage(Purpose purpose, NlsTransport messageTransport) {
        doIfUcbServiceConnected(ucbSerialService -> ucbSerialService.sendMessage(purpose, messageTransport));

    }

    /**
     * The deprecated setters fill the fallback fields that innerCallback uses only when
     * wiredConsoleCallback is absent or throws.
     */
    @Override
    @Deprecated
    public void setConnectionCallback(ConnectionCallback<WiredConnectionState> connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    /**
     * A null callback throws NullPointerException; a valid one is wrapped in
     * AsyncWiredConsoleCallback together with the background-delivery flag.
     */
    public void setConsoleCallback(WiredConsoleCallback<SD, ED, WD, ProgramConfig<?>> consoleCallback, boolean allowBackgroundListeners) {
        this.wiredConsoleCallback = new AsyncWiredConsoleCallback<>(
                Objects.requireNonNull(consoleCallback),
                allowBackgroundListeners);
    }

    @Override
    @Deprecated
    public void setEepromReadCallback(StringCallback eepromReadCallback) {
        this.eepromReadCallback = eepromReadCallback;
    }

    @Override
    @Deprecated
    public void setEngineDataCallback(EngineDataCallback<ED> engineDataCallback) {
        super.setEngineDataCallback(engineDataCallback);
    }

    @Override
    @Deprecated
    public void setErrorLogCallback(ErrorLogAvailable errorLogCallback) {
        this.errorLogAvailable = errorLogCallback;
    }

    @Override
    @Deprecated
    public void setProgramConfigChangedCallback(ProgramConfigChangedCallback<CONF> programConfigChangedCallback) {
        this.programConfigChangedCallback = programConfigChangedCallback;
    }

    @Override
    @Deprecated
    public void setStreamDataCallback(StreamDataCallback<SD> streamDataCallback) {
        this.streamDataCallback = streamDataCallback;
    }

    /**
     * A missing service is logged as an error here; a bound but disconnected service still records
     * the flag, because sendMessage quietly skips sending.
     */
    @Override
    public void setStreamingEnabled(boolean enable) {
        if (serialService == null) {
            Log.e(TAG, "serial Service is null ");
            return;
        }
        sendMessage(Purpose.POST, new UcbMsgStreamingControl(enable));
        streamingEnabled = enable;
    }

    @Override
    @Deprecated
    public void setSystemDataCallback(SystemDataAvailable systemDataCallback) {
        this.systemDataAvailable = systemDataCallback;
    }

    @Override
    @Deprecated
    public void setUserInteractionCallback(UserInteractionCallback userInteractionCallback) {
        this.userInteractionCallback = userInteractionCallback;
    }

    @Override
    @Deprecated
    public void setWorkoutComplete(WorkoutCompleteCallback<WD> workoutCompleteCallback) {
        super.setWorkoutComplete(workoutCompleteCallback);
    }

    @Override
    @Deprecated
    public void setWorkoutRecordCallback(WorkoutRecordCallback<WD> workoutRecordCallback) {
        super.setWorkoutRecordCallback(workoutRecordCallback);
    }

    @Override
    @Deprecated
    public void setWorkoutStateChangeCallback(WorkoutStateChangeCallback workoutStateChangeCallback) {
        this.workoutStateChangeCallback = workoutStateChangeCallback;
    }

    /**
     * The binder must be a UcbSerialService.ServiceBinder or the cast throws; assigning the field
     * here is what makes the service usable.
     */
    @Override
    protected T getService(IBinder iBinder) {
        return serialService = ((T) (UcbSerialService.ServiceBinder.class.cast(iBinder).getService()));
    }

    /**
     * Sends pre-built raw bytes instead of a framed message, under the same connected-service
     * check.
     */
    protected void sendMessage(ByteTransport byteTransport) {
        doIfUcbServiceConnected(ucbSerialService -> ucbSerialService.sendMessage(byteTransport));
    }

    /**
     * Called by processConnectionChangedEvent on a communication error, so implementations must
     * work while the link is down.
     */
    @Override
    public abstract void stopWorkout();

    @Override
    @Deprecated
    public void setStreamDataCallback(Handler handler, StreamDataCallback<SD> streamDataCallback) {
        super.setStreamDataCallback(handler, streamDataCallback);
    }

}
