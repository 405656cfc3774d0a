/*
 * Turns broadcasts from a bound FTMS BLE service into console events and forwards outgoing
 * requests back to that service. Three local broadcast receivers are in play: the base receiver
 * for raw payloads and connection changes, plus fixed BLE-data and workout-data receivers that
 * subclasses fill in through the abstract handlers and intent filters. Raw payloads pass through a
 * duplicate check before reaching onPayload. Most request methods call mBleService directly, so
 * getService must have bound the service before they are used.
 */
package com.quamelia.einstein.MIP2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.FtmsBleService;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Console.Base.Callbacks.BleFtmsFeatureAvailableCallback;
import com.quamelia.einstein.Console.Base.Callbacks.BleHeartRateAvailableCallback;
import com.quamelia.einstein.Console.Base.Callbacks.ConsoleInformationCallback;
import com.quamelia.einstein.Console.Base.Constants;
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback;
import com.quamelia.einstein.MIP2.Callbacks.ErrorLogAvailable;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.SystemDataAvailable;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.DataTypes.EngineData;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.DataTypes.StreamData;
import com.quamelia.einstein.MIP2.DataTypes.SubInterval;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData;
import com.quamelia.einstein.MIP2.Interfaces.BleConnection;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Class to handle FTMS BLE consle
 *
 */

public abstract class MIPFtmsConsole<SD extends StreamData, ED extends EngineData, WD extends WorkoutData, CONF extends ProgramConfig<? extends SubInterval>> extends MIPBaseConsole<SD, ED, WD, BleConnectionState> implements BleConnection<SD, ED, WD> {
    /**
     * Taken from the runtime class, so log lines carry the concrete subclass name rather than this
     * abstract class.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Listener/callback for System data
     */
    protected SystemDataAvailable mSystemDataAvailable;
    /**
     * Service for BLE communication
     */
    protected FtmsBleService mBleService;
    /**
     * Number of available users on this console
     */
    protected int mMaxAvailableUsers;
    /**
     * Boxed copy of the most recent raw payload; null until the first MIP2_RAW_OBJECT_AVAILABLE
     * broadcast, then replaced wholesale on each one.
     */
    protected ArrayList<Byte> mLastPayload;
    /**
     * These callback fields are only assigned by their setters in this class and are protected so
     * subclass handlers can read them.
     */
    protected BleHeartRateAvailableCallback mHeartRateCallback;
    protected BleFtmsFeatureAvailableCallback mFtmsFeatureCallback;


    protected ConsoleInformationCallback mFirmwareRevAvailableCallback;

    protected ConsoleInformationCallback mModelNumberAvailableCallback;

    protected ConsoleInformationCallback mSoftwareRevAvailableCallback;

    protected ConsoleInformationCallback mHardwareRevAvailableCallback;

    protected ConsoleInformationCallback mManufacturerNameAvailableCallback;

    protected ConsoleInformationCallback mConsoleInformationCallback;

    protected ErrorLogAvailable mErrorLogAvailable;

    protected ProgramConfigChangedCallback<CONF> programConfigChangedCallback;
    /**
     * True if streaming is enabled
     */
    protected boolean mStreamingEnabled;
    /**
     * Held as fixed instances so that the unregister and register methods can remove and re-add
     * the very same receivers.
     */
    protected final BroadcastReceiver mBleDataBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            handleBleData(intent);
        }
    };
    protected final BroadcastReceiver mWorkoutDataBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            handleWorkoutData(intent);
        }
    };

    /**
     * Registers both data receivers right away with the application context from
     * LocalBroadcastManager. The abstract filter getters run here, inside the superclass
     * constructor and before subclass fields are initialised, so implementations must not rely on
     * subclass instance state.
     */
    protected MIPFtmsConsole(Context context, Class clazz) {
        super(context, clazz);
        mContext = context;
        // Registration is skipped and only an error is logged when the weak context reference no
        // longer resolves.
        if (weakRefContext.get() != null) {
            Log.d(TAG, "Register receivers");
            LocalBroadcastManager.getInstance(mContext.getApplicationContext()).registerReceiver(mBleDataBroadcastReceiver, getBleDataIntentFilter());
            LocalBroadcastManager.getInstance(mContext.getApplicationContext()).registerReceiver(mWorkoutDataBroadcastReceiver, getWorkoutDataIntentFilter());
        } else {
            Log.e(TAG, "Instantiation. Context Reference lost!");
        }
    }

    /**
     * Compares last received payload and returns true if the last and current payload are the same
     *
     * @param payload current payload
     * @return true if the payload equals the last one
     */
    protected boolean compareLastPayload(byte[] payload) {
        // Before any payload has been saved, nothing counts as a duplicate.
        if (mLastPayload == null) {
            return false;
        }
        // A length mismatch settles inequality before any element is compared.
        if (mLastPayload.size() != payload.length) {
            return false;
        }
        for (int i = 0; i < payload.length; i++) {
            // The Byte element is unboxed, so this compares values, not object identity. Example:
            // last {0x01,0x02} against current {0x01,0x03} differs at index 1 and returns false.
            if (mLastPayload.get(i) != payload[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected BroadcastReceiver createBroadcastReceiver() {
        // Handles the MIP2 broadcast actions; any other action admitted by the filter falls
        // through the switch without effect.
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                switch (action) {

                    case "com.quamelia.einstein.MIP2_RAW_OBJECT_AVAILABLE": {
                        Log.d(TAG, "Calling onPayload - MIP2_RAW_OBJECT_AVAILABLE - receiver: " + this.toString());
                        byte[] payload = intent.getByteArrayExtra("com.quamelia.einstein.MIP2_RAW_OBJECT_EXTRA");
                        // Only consecutive repeats are suppressed, because the payload is saved
                        // whether or not it was delivered. For the sequence A, A, B, A: the first
                        // A is delivered, the second is skipped, B is delivered, and the final A
                        // is delivered again.
                        if (!compareLastPayload(payload)) {
                            onPayload(payload);
                        }else{
                            DEBUG_PRINT("Ignoring duplicate payload");
                        }
                        // Stores the payload even when it was skipped, so the next comparison is
                        // always against the latest broadcast.
                        saveLastPayload(payload);
                        break;
                    }

                    case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE": {
                        BleConnectionState state = (BleConnectionState) intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA");
                        // Both the callback notification and handleInternalMsg run only when a
                        // connection callback is set.
                        if (connectionCallback != null) {
                            Log.e(TAG, "connection state " + intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA"));
                            connectionCallback.onConnectionStateChanged((BleConnectionState) intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA"));
                            handleInternalMsg(context, intent);
                        }

                        break;
                    }
                    // As the last case, the missing break has no effect.
                    case "com.quamelia.einstein.MIP2_DROPPED_PACKET": {
                        handleInternalMsg(context, intent);
                    }
                }
            }
        };
    }

    @Override
    protected IntentFilter createIntentFilter() {
        // Every action in Constants.getMIP2broadcasts is added, and the receiver above picks out
        // the ones it handles.
        IntentFilter intentFilter = new IntentFilter();
        String[] broadcasts = Constants.getMIP2broadcasts();
        for (String broadcast : broadcasts) {
            intentFilter.addAction(broadcast);
        }
        return intentFilter;

    }


    @Override
    public void disconnect() {
        Log.d(TAG, "Disconnecting from BLE console");
        // Delegates straight to the service, so the service must already be bound.
        mBleService.disconnect();

    }

    /**
     * Initiates asynchronous request for the console firmware revision
     */
    public void getFirmwareRev() {
        // The result does not come back from this call. It arrives later from the service.
        mBleService.getFirmwareRev();
    }

    /**
     * Initiates asynchronous request for the console features
     */
    public void getFtmsFeatures() {
        mBleService.getFtmsFeatures();
    }


    /**
     * Initiates asynchronous request for the console manufacturer name
     */
    public void getManufacturerName() {
        mBleService.getManufacturerName();
    }

    /**
     * Initiates asynchronous request for the console model number
     */
    public void getModelNumber() {
        mBleService.getModelNumber();
    }

    @Override
    protected MIP2CommService getService(IBinder binder) {
        // The cast requires that the binder comes from FtmsBleService. The maximum user count is
        // read once here, at bind time.
        FtmsBleService.LocalBinder localBinder = (FtmsBleService.LocalBinder) binder;
        mBleService = localBinder.getService();
        mMaxAvailableUsers = mBleService.getMaxUserCount();
        return mBleService;
    }

    /**
     * Initiates asynchronous request for the console software revision
     */
    public void getSoftwareRev() {
        mBleService.getSoftwareRev();
    }

    @Override
    public void getSystemInfo() {
        // Answers synchronously from the service's cached data rather than sending a new request.
        // If no callback is set, the data is dropped.
        SystemData systemData = mBleService.getCachedSystemData();
        if (mSystemDataAvailable != null) {
            mSystemDataAvailable.onSystemDataAvailable(systemData);
        }
    }

    public boolean isStreamingEnabled() {
        return mStreamingEnabled;
    }

    /**
     * Re-registers the BLE data and workout data receivers
     */
    public void registerBleAndWorkoutDataBroadcastReceivers() {
        if (mContext != null) {
            // Pairs with unregisterBleAndWorkoutDataBroadcastReceivers. Both are no-ops when
            // mContext is null.
            LocalBroadcastManager.getInstance(mContext.getApplicationContext()).registerReceiver(mBleDataBroadcastReceiver, getBleDataIntentFilter());
            LocalBroadcastManager.getInstance(mContext.getApplicationContext()).registerReceiver(mWorkoutDataBroadcastReceiver, getWorkoutDataIntentFilter());
        }
    }

    /**
     * Called upon each Data Transfer
     *
     * @param payload received payload
     */
    protected abstract void onPayload(byte[] payload);

    /**
     * Saves last received payload in an array list
     *
     * @param payload received payload
     */
    protected void saveLastPayload(byte[] payload) {
        // A fresh list is built each time, so the saved copy does not share storage with the
        // caller's array.
        mLastPayload = new ArrayList<>();
        for (int i = 0; i < payload.length; i++) {
            mLastPayload.add(payload[i]);
        }
    }

    /**
     * Sends Error Message to the default Error Callback
     *
     * @param error Error enum
     */
    protected void sendError(NlsErrorCondition error) {
        // Delegates with an empty custom message.
        sendError(error, "");
    }

    /**
     * Sends Error Message to the default Error Callback with custom message
     *
     * @param error   Error enum
     * @param message Custom message
     */
    protected void sendError(NlsErrorCondition error, String message) {
        // With no error callback set, the error is only logged and goes no further.
        if (mErrorCallback != null) {
            mErrorCallback.onError(error, message);
        } else {
            Log.e(TAG, "Error Callback not set! ");
        }
    }

    /**
     * Sends message on BLE
     *
     * @param msg Message to be sent
     */
    protected void sendMessage(NlsTransport msg) {
        // When not connected, nothing is sent and the caller gets NLS_CONSOLE_NOT_CONNECTED
        // through the error callback instead.
        if (mBleService.isConnected()) {
            if(msg instanceof UcbMsgOtaSessionControl){
                Log.d(TAG, "Sending OTA Session control " + ((UcbMsgOtaSessionControl) msg).mRawOtaSessionControl);
            }
            // Every message is sent with Purpose.POST. The OTA check above only adds logging.
            mBleService.sendMessage(Purpose.POST, msg);
        } else {
            sendError(NlsErrorCondition.NLS_CONSOLE_NOT_CONNECTED);
        }
    }

    /**
     * @param connectionCallback Connection state change callback
     */
    @Override
    public void setConnectionCallback(ConnectionCallback<BleConnectionState> connectionCallback) {
        this.connectionCallback = connectionCallback;

    }

    public void setConsoleInformationCallback(ConsoleInformationCallback callback){
        this.mConsoleInformationCallback = callback;
    }

    public void setErrorLogCallback(ErrorLogAvailable callback){
        this.mErrorLogAvailable = callback;
    }
    /**
     * @param callback Firmware rev callback
     */
    public void setFirmwareRevAvailableCallback(ConsoleInformationCallback callback) {
        this.mFirmwareRevAvailableCallback = callback;
    }

    /**
     * @param callback FTMS features callback
     */
    public void setFtmsFeatureAvailableCallback(BleFtmsFeatureAvailableCallback callback) {
        this.mFtmsFeatureCallback = callback;
    }

    /**
     * @param callback Hardware rev callback
     */
    public void setHardwareRevAvailableCallback(ConsoleInformationCallback callback) {
        this.mHardwareRevAvailableCallback = callback;
    }

    /**
     * @param callback Heart Rate callback
     */
    public void setHeartRateAvailableCallback(BleHeartRateAvailableCallback callback) {
        this.mHeartRateCallback = callback;
    }

    /**
     * @param callback Manufacturer name callback
     */
    public void setManufacturerNameAvailableCallback(ConsoleInformationCallback callback) {
        this.mManufacturerNameAvailableCallback = callback;
    }

    /**
     * @param callback Model number callback
     */
    public void setModelNumberAvailableCallback(ConsoleInformationCallback callback) {
        this.mModelNumberAvailableCallback = callback;
    }

    @Override
    public void setPendingIntent(PendingIntent frontActivity) {
        // If the service is not yet bound, the intent is dropped and an error is logged.
        if (mBleService != null) {
            mBleService.setPendingIntent(frontActivity);
        } else {
            Log.e(TAG, "Ble Service null!");
        }
    }

    /**
     * @param callback Software rev callback
     */
    public void setSoftwareRevAvailableCallback(ConsoleInformationCallback callback) {
        this.mSoftwareRevAvailableCallback = callback;

    }

    @Override
    public void setStreamingEnabled(boolean mStreamingEnabled) {
        // Only records the flag; no request is sent to the console here.
        this.mStreamingEnabled = mStreamingEnabled;
    }

    /**
     * @param callback System data callback
     */
    @Override
    public void setSystemDataCallback(SystemDataAvailable callback) {
        this.mSystemDataAvailable = callback;
    }

    /**
     * Unregisters the BLE data and workout data receivers
     */
    public void unregisterBleAndWorkoutDataBroadcastReceivers() {
        // Removes the receivers registered in the constructor or by the register method.
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext.getApplicationContext()).unregisterReceiver(mBleDataBroadcastReceiver);
            LocalBroadcastManager.getInstance(mContext.getApplicationContext()).unregisterReceiver(mWorkoutDataBroadcastReceiver);
        }
    }

    /**
     * Handles BLE message
     * @param intent received BLE data intent
     */
    protected abstract void handleBleData(final Intent intent);

    /**
     * @return FTMS specific intent filter for BLE messages
     */
    protected abstract IntentFilter getBleDataIntentFilter();

    /**
     * Handles workout data message
     * @param intent received workout data intent
     */
    protected abstract void handleWorkoutData(final Intent intent);

    /**
     *
     * @return intent filter for parsed MIP defined structs
     */
    protected abstract IntentFilter getWorkoutDataIntentFilter();
}
