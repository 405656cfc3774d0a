/*
 * Bridges an FTMS fitness bike, reached through a BLE service, to a static bike workout engine.
 * BLE broadcasts are parsed here: indoor-bike samples become stream data pushed to the engine,
 * device-information replies trigger the next request in a chain, and control-point replies set a
 * shared ready flag that gates every resistance and power-target write. Workout-data broadcasts
 * carry a UUID and are routed to registered callbacks, and a resistance change is applied to the
 * bike only when that UUID is this instance's. A connect starts a delayed setup sequence, and a
 * disconnect runs a teardown that stops an active workout with an error. Terrain maps become ETW
 * program configs keyed by map id, and firmware updates run through an OTA helper over the same
 * link.
 */
package com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.FTMS.ControlPoint;
import com.quamelia.einstein.Comm.BLE.FtmsBleService;
import com.quamelia.einstein.Comm.BLE.NlsFtmsBleService;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Console.Base.Callbacks.ConsoleInformationCallback;
import com.quamelia.einstein.Console.Base.MIP2_Platform_OTA_FTMS;
import com.quamelia.einstein.Console.Base.WorkoutStateReporter;
import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsFeatureData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.IndoorBikeData;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bike.MY21ProgramId;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.BikesInclineResistanceMap;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubInterval;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.MY21BikesSubIntervalFrame;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21EngineData;
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21StreamData;
import com.quamelia.einstein.Console.FtmsConsole.MY21.DataTypes.MY21WorkoutData;
import com.quamelia.einstein.MIP2.Callbacks.EtwProgramConfigCallback;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig;
import com.quamelia.einstein.MIP2.Interfaces.CloudAutoAdjustCapable;
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout;
import com.quamelia.einstein.MIP2.Interfaces.FwUpdateble;
import com.quamelia.einstein.MIP2.MIPFtmsConsole;
import com.quamelia.einstein.MIP2.TerrainMaps.TerrainEntry;
import com.quamelia.einstein.MIP2.TerrainMaps.TerrainMap;
import com.quamelia.einstein.Util.ConversionUtil;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * @brief Abstract class representing the functionality of an MY21 base console
 *        controlled via the FTMS interface. All workout processing
 *        happens on the application side in the MY21 bikes workout engine
 */
public abstract class MY21FtmsBike extends MIPFtmsConsole<MY21StreamData, MY21EngineData, MY21WorkoutData,
        MY21BikesProgramConfig> implements FwUpdateble, ControllableWorkout<MY21BikesProgramConfig>,
        CloudAutoAdjustCapable<MY21BikesProgramConfig>, WorkoutStateReporterCallback {

    /**
     * Starts empty in initProgramConfigs and is returned as-is by getProgramConfigList; nothing in
     * this class adds to it.
     */
    protected List<MY21BikesProgramConfig> mProgramConfigs;
    /**
     * Workout record held for mNlsOnTimeoutEvent, which sends a copy of it and then sets this back
     * to null.
     */
    protected MY21WorkoutData mPendingWorkoutData = null;
    /**
     * Set when a disconnect stops an active workout; cleared once the next workout record has been
     * handed to workoutCompleteCallback.
     */
    protected boolean mDroppedConnection = false;
    /**
     * Config that startWorkout hands to the engine; it starts as the manual program and is
     * replaced by setProgramConfig or setETWProgramConfig.
     */
    protected MY21BikesProgramConfig mCurrentProgramConfig;
    protected NlsProductID mProductId;
    /**
     * Static, so one Success reply on any instance marks every instance ready, and a disconnect on
     * any instance clears it for all. setResistance and setPowerTarget refuse to send while it is
     * false.
     */
    protected static boolean mControlPointReady;

    // Valid resistance level and target power ranges
    public static final int MIN_RESISTANCE = 1;
    /**
     * Bounds are inclusive: setResistance accepts 1 through 25, and setPowerTarget accepts 10
     * through 990 watts. Anything outside is logged and dropped.
     */
    public static final int MAX_RESISTANCE = 25;
    public static final int MIN_POWER = 10;
    public static final int MAX_POWER = 990;

    /**
     * Created anew on each OTABegin and null before the first one, which is why every use checks
     * it for null.
     */
    MIP2_Platform_OTA_FTMS ota;

    private boolean mIsConnected = false;
    /**
     * Holds the last workout state reported through onNewStateReported and passes it to the
     * workout state callback; reset on receiver registration and after each workout record.
     */
    private final WorkoutStateReporter stateReporter = new WorkoutStateReporter();

    /**
     * Delivers a held workout record only when both the record callback and a pending record
     * exist. The callback gets a copy, and the pending slot is emptied so the same record is not
     * sent twice.
     */
    private NlsOnTimeoutEvent mNlsOnTimeoutEvent = new NlsOnTimeoutEvent() {
        @Override
        public void execute() {
            if (workoutRecordCallback != null && mPendingWorkoutData != null) {
                MY21WorkoutData mPendingWorkoutDataCopy = new MY21WorkoutData(mPendingWorkoutData);

                workoutRecordCallback.onWorkoutRecordAvailable(mPendingWorkoutDataCopy);
                mPendingWorkoutData = null;
            }
        }
    };

    /**
     * Maps last given to setTerrainMap or setTerrainMaps, kept in order; getRouteIDs and
     * getTerrainMapCount read from it.
     */
    protected ArrayList<TerrainMap> mTerrainMaps = new ArrayList<>();
    /**
     * Instance whose run loop startWorkout starts on its own thread; most other engine calls here
     * go through static methods.
     */
    protected MY21BikesFtmsWorkoutEngine mWorkoutEngineInstance;
    protected EtwProgramConfigCallback mEtwConfigCallback;
    /**
     * Random id for this console object. It is passed with stream data and workout commands, and
     * compared with the id on incoming workout broadcasts before a resistance change is applied.
     */
    private UUID mUuid;

    /**
     * ETW program configs keyed by terrain map id, built from each map's entries and looked up by
     * setETWProgramConfig.
     */
    protected HashMap<Integer, MY21BikesProgramConfig> mEtwProgramConfigs;

    /**
     * Constructor
     * @param context - Application context
     * @param productId - NlsConsole product ID
     */
    public MY21FtmsBike(Context context, NlsProductID productId) {
        // Binds to the NLS FTMS BLE service class. initProgramConfigs is called from this
        // constructor, so a subclass override runs before that subclass's own field initializers.
        super (context, NlsFtmsBleService.class);
        mProductId = productId;
        initProgramConfigs();
        mWorkoutEngineInstance = MY21BikesFtmsWorkoutEngine.getInstance(context);
        mUuid = UUID.randomUUID();
        mEtwProgramConfigs = new HashMap<>();
        stateReporter.reset();
        // Registers this object with the engine's static state-reporter hook, which is how
        // onNewStateReported gets called.
        MY21BikesFtmsWorkoutEngine.setStateReporterCallback(this);
    }

    /**
     * Reports the workout as completed with an error and raises a dropped-connection error
     * carrying the state's name. This runs on every disconnect, whether or not a workout was
     * running.
     */
    private void handleDisconnectCallbacks(BleConnectionState connectionState) {
        if (workoutStateChangeCallback != null) {
            workoutStateChangeCallback.onWorkoutStateChange(NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
        }
        if (mErrorCallback != null) {
            mErrorCallback.onError(NlsErrorCondition.NLS_DROPPED_BLE_CONNECTION, connectionState.name());
        }
    }

    /**
     * Setup runs on delays: 200 ms before reading system data and enabling indications, then 500
     * ms more before requesting control. The reply to that request is what sets
     * mControlPointReady.
     */
    private void handleMachineConnect() {
        // Handler() binds to the calling thread's Looper, so the caller's thread must have one.
        new Handler().postDelayed(() -> {
            mBleService.getCachedSystemData();
            // A console on its golden image gets no indications and no control request, so
            // mControlPointReady stays false and resistance and power writes are refused.
            if(mBleService.isGoldenImage()) return;
            ((NlsFtmsBleService) mBleService).enableStatusIndication(true);
            ((NlsFtmsBleService) mBleService).enableControlPointIndication(true);
            new Handler().postDelayed(this::requestControl, 500);
        }, 200);
    }

    /**
     * Teardown order: the OTA helper first, then the connection callback, then the local flags. An
     * active workout is stopped with an error before the error callbacks fire, and the service's
     * initialization is cancelled last.
     */
    private void handleMachineDisconnect(BleConnectionState connectionState) {
        Log.e(TAG, connectionState.name());
        if (ota != null){
            ota.handleDisconnect();
        }
        if (connectionCallback != null) {
            connectionCallback.onConnectionStateChanged(connectionState);
        }
        // Zeroes the user count that getService read from the service.
        mMaxAvailableUsers = 0;
        mIsConnected = false;
        // After a reconnect, a new control request and Success reply are needed before any
        // resistance or power write goes out.
        mControlPointReady = false;
        droppedConnection();
        handleDisconnectCallbacks(connectionState);
        mBleService.cancelInitialization();
    }

    /**
     * These four states count as a disconnect. handleInternalMsg runs setup only on NLS_CONNECTED
     * and ignores every other state.
     */
    private boolean isMachineDisconnected(BleConnectionState bleConnectionState) {
        return bleConnectionState == BleConnectionState.NLS_DISCONNECTED ||
               bleConnectionState == BleConnectionState.NLS_BLUETOOTH_OFF ||
               bleConnectionState == BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION ||
               bleConnectionState == BleConnectionState.NLS_UNEXPECTED_DISCONNECT;
    }

    /**
     * Custom notifications are enabled first so OTA session replies can reach onPayload. The
     * helper sends through the base class's sendMessage, and execution waits 2000 ms; the hardware
     * variant is passed as a decimal string, so variant 3 becomes "3".
     */
    @Override
    public void OTABegin(String filePath, OtaApplyStatusCallback callback) {
        //setup OTA
        setOTAStreamingEnabled(true);

        ota = new MIP2_Platform_OTA_FTMS();
        ota.register(callback, MY21FtmsBike.super::sendMessage);

        //begin OTA
        int hw_id = mBleService.getCachedSystemData().hardwareVariant;
        //Add delay to allow OTA session to finish initialization
        new Handler().postDelayed(() -> ota.execute(filePath, Integer.toString(hw_id)), 2000);
    }
    /**
     * Only clears the helper's in-OTA flag, and does nothing before the first OTABegin.
     */
    @Override
    public void cancelOTA() {
        if (ota != null){
            ota.clearIsInOTA();
        }
    }

    /**
     * Does nothing when no workout is active. Otherwise it flags the drop, so the next workout
     * record is delivered as this workout's result, and has the engine end the workout with an
     * error.
     */
    public void droppedConnection() {
        if (MY21BikesFtmsWorkoutEngine.isWorkoutActive()) {
            mDroppedConnection = true;

            MY21BikesFtmsWorkoutEngine.stopWorkoutWithError();
        }
    }

    @Override
    public void enableAutoAdjust(boolean state) {
        // Forwarded to a static engine setting, which isAutoAdjustEnabled reads back from the same
        // place.
        MY21BikesFtmsWorkoutEngine.enableEtwAutoAdjustment(state);
    }

    /**
     * Lists the actions handleBleData switches on. An action left out here never reaches that
     * method, and an added action needs a case there or it lands in the "not handled" warning.
     */
    @Override
    protected IntentFilter getBleDataIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE");
        return intentFilter;
    }

    /**
     * Lists the workout-data actions that handleWorkoutData switches on. The UUID action string is
     * registered here but has no case there.
     */
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_STREAM_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_ENGINE_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.MY21BikeConstants.MSG_PROGRAM_RESISTANCE_CHANGE");
        intentFilter.addAction("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_WORKOUT_RECORD_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_PROGRAM_CONFIG_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_UUID_EXTRA");

        return intentFilter;
    }
    /**
     * Falls back to NLS_WORKOUT_STOPPED while the reporter holds no state, for example right after
     * a reset.
     */
    @Override
    public NlsWorkoutState getLastReportedState() {
        NlsWorkoutState lastState = stateReporter.getLastReportedState();
        return lastState != null ? lastState : NlsWorkoutState.NLS_WORKOUT_STOPPED;
    }

    @Override
    public NlsProductID getProductId() {
        return mProductId;
    }

    @Override
    public List<MY21BikesProgramConfig> getProgramConfigList() {
        return mProgramConfigs;
    }

    /**
     * IDs come back in the same order as mTerrainMaps. The list is built anew on each call, so a
     * caller can change it without touching the maps.
     */
    @Override
    public List<Integer> getRouteIDs() {
        ArrayList<Integer> ids = new ArrayList<>();
        // mTerrainMaps is only set by setTerrainMap or setTerrainMaps; before either call it is
        // empty.
        for(TerrainMap tr : mTerrainMaps){
            ids.add(tr.getId());
        }
        return ids;
    }

    @Override
    protected MIP2CommService getService(IBinder iBinder) {
        // The binder must be an FtmsBleService.LocalBinder, or the cast throws ClassCastException.
        mBleService = ((FtmsBleService.LocalBinder) iBinder).getService();
        mMaxAvailableUsers = mBleService.getMaxUserCount();

        return mBleService;
    }

    @Override
    public int getTerrainMapCount() {
        return mTerrainMaps.size();
    }


    @Override
    protected IntentFilter getWorkoutDataIntentFilter() {
        return getIntentFilter();
    }

    @Override
    public NlsWorkoutState getWorkoutState() {
        return getLastReportedState();
    }

    /**
     * Handles one BLE broadcast. The device-information replies form a chain: a firmware revision
     * triggers the software-revision request, that triggers the manufacturer name, and that
     * triggers the model number, so one firmware-revision request yields four replies.
     */
    @Override
    protected void handleBleData(Intent intent) {
        final String action = intent.getAction();
        Log.d(TAG, "Ble Data Broadcast received - action = " + action +
                ", Console Object: " + this.toString());
        ConsoleInformationCallback consoleCallback = null;

        switch(action) {
            case "com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE":
                consoleCallback = mFirmwareRevAvailableCallback;
                getSoftwareRev();
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE":
                consoleCallback = mSoftwareRevAvailableCallback;
                getManufacturerName();
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE":
                consoleCallback = mManufacturerNameAvailableCallback;
                getModelNumber();
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE":
                consoleCallback = mModelNumberAvailableCallback;
                break;
            case "com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE":
                consoleCallback = mHardwareRevAvailableCallback;
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE":
                // The feature extra is decoded only when a feature callback exists; its bytes and
                // flags are logged in binary first.
                final byte[] ftmsFeatData =
                        intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_EXTRA");

                // decode features bitmap before sending to callback
                if (mFtmsFeatureCallback != null) {
                    for (byte i: ftmsFeatData) {
                        Log.d(TAG,
                                "data = " + Integer.toBinaryString(Byte.toUnsignedInt(i)));
                    }
                    FtmsFeatureData feat = new FtmsFeatureData(ftmsFeatData);
                    Log.d(TAG, "flags = " + Integer.toBinaryString(feat.getFlagsField()));
                    mFtmsFeatureCallback.onFtmsFeatureAvailable(feat);
                }
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_AVAILABLE":
                final byte[] bikeData = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.BIKE_DATA_EXTRA");

                IndoorBikeData mIndoorBikeData = new IndoorBikeData(bikeData);
                // An exception from reading any field drops the whole sample with a single log
                // line, so the engine never gets partial data.
                try {
                    float calories = (float) mIndoorBikeData.getTotalEnergy().getValue();
                    float speed = (float) mIndoorBikeData.getInstantSpeed().getValue();
                    float cadence = (float) mIndoorBikeData.getInstantCadence().getValue();
                    float power = (float) mIndoorBikeData.getInstantPower().getValue();
                    int resistance = (int) mIndoorBikeData.getResistanceLevel().getValue();
                    float distance = (float) mIndoorBikeData.getTotalDistance().getValue();
                    float epm = (float) mIndoorBikeData.getEnergyPerHour().getValue();
                    int hr = (int) mIndoorBikeData.getHeartRate().getValue();

                    MY21StreamData mMY21StreamData = new MY21StreamData();

                    // push data to engine
                    mMY21StreamData.calories = calories;
                    // The bike's speed is in kilometres per hour and is converted, because the
                    // engine field holds miles per hour.
                    mMY21StreamData.actualSpeedMPH = ConversionUtil.kilometersToMiles(speed);
                    mMY21StreamData.cadence = cadence;
                    mMY21StreamData.power = power;
                    mMY21StreamData.resistanceLevel = resistance;
                    mMY21StreamData.distance = distance;
                    // Energy per hour divided by 60 gives a per-minute burn rate; 600 per hour
                    // becomes 10.0 per minute.
                    mMY21StreamData.burnRate = epm / 60.0;
                    mMY21StreamData.heartRate = hr;
                    // The UUID tags the sample for the engine, along with the pause, resume, start
                    // and stop calls made with it.
                    mWorkoutEngineInstance.updateStreamData(mMY21StreamData, mUuid);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to parse indoor bike data: " + e.toString());
                }
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE":
                final byte[] controlData = intent.getByteArrayExtra(
                        "com.quamelia.einstein.Console.FtmsConsole.Constants.CONTROL_DATA_EXTRA");

                DEBUG_PRINT("control point response data: ");
                for (byte b : controlData) {
                    DEBUG_PRINT("data = " + Integer.toString(Byte.toUnsignedInt(b)));
                }
                // Byte 2 of the control-point reply holds the result code; bytes 0 and 1 are not
                // inspected here.
                if (controlData.length >= 3) DEBUG_PRINT("response code: " +
                        ControlPoint.ResultCode.fromByte(controlData[2]));

                ControlPoint.ResultCode result = ControlPoint.ResultCode.fromByte(controlData[2]);
                // A Success reply sets the shared ready flag. A failure only logs and leaves the
                // flag as it was, so an earlier Success still counts.
                if (result == ControlPoint.ResultCode.Success) {
                    mControlPointReady = true;
                } else {
                    Log.e(TAG, "FTMS control command failed - result code = " + result);
                }
                break;
            // Status bytes are only logged; no callback or engine state changes.
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE":
                final byte[] customData = intent.getByteArrayExtra(
                        "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_STATUS_DATA_EXTRA");

                DEBUG_PRINT("FTMS Status Data:");
                for (byte b : customData) {
                    DEBUG_PRINT("data = " + Integer.toBinaryString(Byte.toUnsignedInt(b)));
                }
                break;
            default:
                Log.w(TAG, "Action not handled");
                break;
        }

        // Only the device-information cases pick a callback. The EXTRA_DATA bytes are decoded with
        // the platform default charset, and a newline is appended.
        if (consoleCallback != null) {
            final String data = new String(
                    intent.getExtras().getByteArray("com.quamelia.einstein.nlsconsole.EXTRA_DATA")).concat("\n");
            consoleCallback.onInfoAvailable(data);
        }
    }

    /**
     * A dropped packet during an OTA clears the in-OTA flag before the helper handles the loss;
     * outside an OTA it is ignored.
     */
    @Override
    protected void handleInternalMsg(Context context, Intent intent) {
        Log.d(TAG, "handleInternalMsg: " + intent.getAction());
        switch (intent.getAction()) {
            case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":
                // A null state matches neither branch below and is ignored.
                final BleConnectionState state =
                        (BleConnectionState) intent.getSerializableExtra(
                                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA");
                if(isMachineDisconnected(state)) {
                    handleMachineDisconnect(state);
                } else if (state == BleConnectionState.NLS_CONNECTED) {
                    handleMachineConnect();
                }
                break;
            case "com.quamelia.einstein.MIP2_DROPPED_PACKET":
                if(ota != null && ota.isInOTA()) {
                    ota.clearIsInOTA();
                    ota.handleOTADroppedPacket();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void handleWorkoutData(Intent intent) {
        // The payload is read once up front and cast per action; the resistance case reads the
        // same extra again as an int.
        Serializable data = intent.getExtras().getSerializable("com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA");
        UUID uuid = (UUID) intent.getSerializableExtra("com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_UUID_EXTRA");
        switch (intent.getAction()) {
            case "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_STREAM_DATA_AVAILABLE":
                if (streamDataCallback != null) {
                    streamDataCallback.onStreamDataAvailable((MY21StreamData)data);
                }
                break;
            case "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_ENGINE_DATA_AVAILABLE":
                if (engineDataCallback != null) {
                    engineDataCallback.onEngineData((MY21EngineData)data);
                }
                break;

            case "com.quamelia.einstein.Console.MY21BikeConstants.MSG_PROGRAM_RESISTANCE_CHANGE":
                int resistance = (int) intent.getExtras().getSerializable("com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA");
                // Applied only when the broadcast's UUID is this instance's, so other instances
                // ignore it. The level still goes through setResistance's range, readiness and
                // connection checks.
                if (mUuid.equals(uuid)) {
                    setResistance(resistance);
                }
                break;
            case "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_WORKOUT_RECORD_AVAILABLE":
                MY21WorkoutData workoutData = (MY21WorkoutData) intent.getExtras()
                        .getSerializable("com.quamelia.einstein.Console.MY21BikeConstants.Constants.WORKOUT_DATA_EXTRA");

                    // workout complete signal
                    DEBUG_PRINT("workout complete!");
                // After a drop, the copy is sent and the flag cleared only when a completion
                // callback is set; without one, the flag stays set.
                if (mDroppedConnection) {
                    // Grab a copy and send it across
                    MY21WorkoutData copy = new MY21WorkoutData(workoutData);
                    if (workoutCompleteCallback != null) {
                        workoutCompleteCallback.onWorkoutComplete(copy);
                        mDroppedConnection = false;
                    }
                } else {
                    if (workoutCompleteCallback != null) {
                        workoutCompleteCallback.onWorkoutComplete(new MY21WorkoutData(workoutData));
                    }
                }
                // Reset after every record, so getLastReportedState reports stopped until a new
                // state arrives.
                stateReporter.reset();
                break;

            case "com.quamelia.einstein.Console.MY21BikeConstants.Constants.MSG_PROGRAM_CONFIG_AVAILABLE":
                if (programConfigChangedCallback != null) {
                    programConfigChangedCallback.onProgramConfigChanged((MY21BikesProgramConfig)data);
                }
                break;
        }
    }

    /**
     * Initializes the program configs during object construction
     * The list starts empty and the Manual program config is selected by default
     */
    protected void initProgramConfigs() {
        mProgramConfigs = new ArrayList<>();
        mCurrentProgramConfig = ProgramConfigManual.get();
    }

    @Override
    public boolean isAutoAdjustEnabled() {
        return MY21BikesFtmsWorkoutEngine.isEtwAutoAdjustmentEnabled();
    }

    /**
     * False until the service is bound; after that, the service's own connection state decides.
     */
    protected boolean isConnected() {
        if (mBleService != null) {
            return mBleService.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Reached through the engine hook registered in the constructor.
     */
    @Override
    public void onNewStateReported(NlsWorkoutState newState) {
        stateReporter.onNewState(newState);
    }

    @Override
    protected void onPayload(byte[] payload){
        // Takes the message id and object bytes from the UCB framing. Only OTA session control
        // messages are acted on, and only once an OTA helper exists.
        UcbMessageIds msgId = NlsByteStream.ucbGetMsgId(payload);
        NlsByteStream.ucbGetSeqId(payload);

        byte[] rawMsg = NlsByteStream.ucbExtractObjectBytes(payload);
        Log.d(TAG,"onPayload: " + msgId + " " + this.toString());
        if(msgId != UcbMessageIds.STREAM_NTFCN) {
            Log.d(TAG, this + " onPayload: " +msgId.name());
        }
        switch (msgId) {
            case OTA_SESSION_CONTROL:
                if (ota != null){
                    ota.handleOTASessionControl(new UcbMsgOtaSessionControl(rawMsg));
                }
            default:

                break;
        }
    }

    @Override
    public void pauseWorkout() {
        // Goes to the engine with this instance's UUID; nothing is sent to the bike here.
        MY21BikesFtmsWorkoutEngine.pauseWorkout(mUuid);
    }

    /**
     * Initializes the BLE service when it is bound but not yet initialized, and clears the
     * reported state before the base class registers its receivers.
     */
    @Override
    public void registerConnectionBroadcastReceiver() {
        if(mBleService != null && !mBleService.isInitialized()) {
            mBleService.initialize();
        }
        if(stateReporter != null) {
            stateReporter.reset();
        }
        super.registerConnectionBroadcastReceiver();
    }

    /**
     * The reply arrives later as FTMS_CONTROL_AVAILABLE in handleBleData, and a Success result
     * there sets mControlPointReady.
     */
    protected void requestControl() {
        ((NlsFtmsBleService)mBleService).requestControl();
    }

    @Override
    public void resumeWorkout() {
        // Goes to the engine with this instance's UUID, as pauseWorkout does.
        MY21BikesFtmsWorkoutEngine.resumeWorkout(mUuid);
    }

    /**
     * The route must be a map id given to setTerrainMap or setTerrainMaps. An unknown route yields
     * null, which becomes the selected config and is also passed to the ETW callback.
     */
    @Override
    public void setETWProgramConfig(int route) {
        MY21BikesProgramConfig config= mEtwProgramConfigs.get(route);
        setProgramConfig(config);
        if(mEtwConfigCallback != null) {
            mEtwConfigCallback.onProgramConfig(config);
        }
    }

    @Override
    public void setEtwProgramConfigCallback(EtwProgramConfigCallback<ProgramConfig> callback) {
        mEtwConfigCallback = callback;
    }

    /**
     * Enables or disables frame emulation in the workout engine
     * @param state - true to enable frame emulation, false to disable it
     */
    public void setFrameEmulation(boolean state) {
        MY21BikesFtmsWorkoutEngine.setFrameEmulation(state);
    }

    /**
     * Switches the custom notifications used for OTA traffic, and also sets mStreamingEnabled, the
     * same flag that setStreamingEnabled sets.
     */
    protected void setOTAStreamingEnabled(boolean mIsStreaming) {
        DEBUG_PRINT("Enabling OTA Stream: " + mIsStreaming);
        mBleService.enableCustomNotifications(mIsStreaming);
        mStreamingEnabled = mIsStreaming;
    }
    /**
     * Checks run in order: range, then control-point readiness, then the live connection, and each
     * failure logs and returns without sending. For example, 5 W fails the range check, while 200
     * W goes out only after a Success control reply and while connected.
     */
    public void setPowerTarget(int power) {
        if (power < MIN_POWER || power > MAX_POWER) {
            Log.e(TAG, String.format("Target power out of range - %d not in valid range [%d-%d]",
                    power, MIN_POWER, MAX_POWER));
            return;
        }
        if (!mControlPointReady) {
            Log.e(TAG, "Error setting target power. Control point not ready - was requestControl() called?");
            return;
        }
        if (mBleService.isConnected()) {
            DEBUG_PRINT("Setting target power to " + power + " watts");
            ((NlsFtmsBleService)mBleService).setPowerTarget(power);
        } else {
            Log.e(TAG, "connection dropped prior to setting target power! ");
        }

    }

    @Override
    public void setProgramConfigChangedCallback(ProgramConfigChangedCallback<MY21BikesProgramConfig> callback) {
        programConfigChangedCallback = callback;
    }

    /**
     * @param level - the target resistance level
     * @brief Sets the target resistance level on the console
     */
    public void setResistance(int level) {
        // Also called for matching resistance-change broadcasts. Checks run in the same order as
        // setPowerTarget: level 26 is refused by the range check even with control granted, while
        // level 12 is sent once the control point is ready and the link is up.
        if (level < MIN_RESISTANCE || level > MAX_RESISTANCE) {
            Log.e(TAG, String.format("Target resistance level out of range - %d not in valid range [%d-%d]",
                    level, MIN_RESISTANCE, MAX_RESISTANCE));
            return;
        }
        if (!mControlPointReady) {
            Log.e(TAG, "Error setting resistance level. Control point not ready - was requestControl() called?");
            return;
        }
        if (mBleService.isConnected()) {
            DEBUG_PRINT("Setting resistance level to " + level);
            ((NlsFtmsBleService)mBleService).setResistance(level);
        } else {
            Log.e(TAG, "connection dropped prior to setting resistance! ");
        }
    }

    /**
     * On a golden image, neither stream notifications nor mStreamingEnabled change.
     */
    @Override
    public void setStreamingEnabled(boolean enabled) {
        if(mBleService.isGoldenImage()) {
            return;
        }
        mBleService.enableStreamNotifications(enabled);
        mStreamingEnabled = enabled;
    }

    /**
     * Replaces both the map list and the ETW config table with this one map, so afterwards only
     * its id can be selected. Each entry becomes a sprint frame subinterval indexed by its
     * position, with resistance taken from its incline angle through BikesInclineResistanceMap,
     * keeping its frame number and road type.
     */
    @Override
    public void setTerrainMap(TerrainMap terrainMap) {
        mTerrainMaps = new ArrayList<>();
        mTerrainMaps.add(terrainMap);
        ArrayList<MY21BikesSubInterval> subIntervals = new ArrayList<>();

        for(int i=0; i<terrainMap.getSize(); i++){
            TerrainEntry e = terrainMap.getEntry(i);

            subIntervals.add(new MY21BikesSubIntervalFrame(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,
                    i,
                    BikesInclineResistanceMap.getResistance(e.getAngleOfIncline()),
                    e.getFrameNum(),
                    e.getRoadType()));
        }

        // Use ETW program type and config as default for each map created
        MY21ProgramId progId = getETWProgramId();
        NlsProgramType progType = getETWProgramType();
        // Every config built from a map is an ETW preview config that originates from the console,
        // using the program id and type the subclass supplies.
        boolean preview = true;
        boolean etw = true;

        MY21BikesProgramConfig etw_configType = new MY21BikesProgramConfig(progId, progType, etw, preview, subIntervals, NlsOriginator.NLS_CONSOLE);
        mEtwProgramConfigs = new HashMap<>();
        mEtwProgramConfigs.put(terrainMap.getId(), etw_configType);

        DEBUG_PRINT("Map ID: " + terrainMap.getId() + "\nConfig: "+ etw_configType.toString());
    }

    /**
     * Stores the caller's list itself as mTerrainMaps and adds one config per map to the existing
     * ETW table without clearing it. Configs from earlier calls stay selectable, and a repeated id
     * replaces its earlier config.
     */
    @Override
    public void setTerrainMaps(ArrayList<TerrainMap> terrainMap) {
        mTerrainMaps = terrainMap;
        for(TerrainMap terrainMap_internal:mTerrainMaps){


            ArrayList<MY21BikesSubInterval> subIntervals = new ArrayList<>();

            for (int i = 0; i < terrainMap_internal.getSize(); i++) {
                TerrainEntry e = terrainMap_internal.getEntry(i);

                subIntervals.add(new MY21BikesSubIntervalFrame(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,
                        i,
                        BikesInclineResistanceMap.getResistance(e.getAngleOfIncline()),
                        e.getFrameNum(),
                        e.getRoadType()));
            }

            // Use ETW program type and config as default for each map created
            MY21ProgramId progId = getETWProgramId();
            NlsProgramType progType = getETWProgramType();
            boolean preview = true;
            boolean etw = true;

            MY21BikesProgramConfig etw_configType = new MY21BikesProgramConfig(progId, progType, etw, preview, subIntervals, NlsOriginator.NLS_CONSOLE);
            mEtwProgramConfigs.put(terrainMap_internal.getId(), etw_configType);

            Log.d(TAG, "Map ID: " + terrainMap_internal.getId() + "\nConfig: "+ etw_configType.toString());
        }
    }

    @Override
    public void setWorkoutStateChangeCallback(WorkoutStateChangeCallback callback) {
        this.stateReporter.setCallback(callback);
    }

    /**
     * If the engine can advance, the program advances; otherwise streaming is turned on and the
     * selected config is started. Then, if the engine thread is not running, a new instance from
     * getInstance runs on its own thread and the config is started again; if it is running and
     * still advanceable, advanceProgram is called once more.
     */
    @Override
    public void startWorkout() {
        //Resume/Start
        DEBUG_PRINT("StartWorkout!");
        if(MY21BikesFtmsWorkoutEngine.isAdvanceable()) {
            MY21BikesFtmsWorkoutEngine.advanceProgram(mUuid);
        } else {
            setStreamingEnabled(true);
            MY21BikesFtmsWorkoutEngine.startWorkout(mCurrentProgramConfig, mUuid);
        }

        if(!mWorkoutEngineInstance.isRunning()) {
            mWorkoutEngineInstance = MY21BikesFtmsWorkoutEngine.getInstance(mContext);
            new Thread(mWorkoutEngineInstance).start();
            MY21BikesFtmsWorkoutEngine.startWorkout(mCurrentProgramConfig, mUuid);
        } else if(MY21BikesFtmsWorkoutEngine.isAdvanceable()){
            MY21BikesFtmsWorkoutEngine.advanceProgram(mUuid);
        }
    }

    /**
     * The engine is told to stop first, then stream notifications are turned off; on a golden
     * image the second step does nothing.
     */
    @Override
    public void stopWorkout() {
        Log.d(TAG, "stop workout: " + this);
        MY21BikesFtmsWorkoutEngine.stopWorkout(mUuid);
        setStreamingEnabled(false);
    }

    @Override
    public void updateFrameTime(double frametime) {
        // A static engine call that carries no UUID, so it is not tied to this instance.
        MY21BikesFtmsWorkoutEngine.updateFrameTime(frametime);
    }

    /**
     * Always reports no firmware error; this class makes no readiness check of its own.
     */
    @Override
    public int workoutReady() {
        return NlsFwErrorType.NONE;
    }

    @Override
    public MY21BikesProgramConfig getSelectedProgramConfig() {
        return mCurrentProgramConfig;
    }

    /**
     * Accepts any value, including null; startWorkout later hands whatever is stored to the
     * engine.
     */
    @Override
    public void setProgramConfig(MY21BikesProgramConfig programConfig) {
        mCurrentProgramConfig = programConfig;
    }
    /**
     * Subclasses supply the program id and type used for every config built from terrain maps.
     */
    protected abstract MY21ProgramId getETWProgramId();
    protected abstract NlsProgramType getETWProgramType();
}
