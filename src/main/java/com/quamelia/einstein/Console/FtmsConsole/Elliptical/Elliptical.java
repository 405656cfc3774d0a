/*
 * Connects one elliptical console to an FTMS Bluetooth service and to the elliptical workout
 * engine, passing data both ways. Bluetooth broadcasts arrive in handleBleData, where
 * cross-trainer data becomes FtmsStreamData and goes to the engine tagged with this console's
 * uuid. Engine broadcasts return through handleWorkoutData and go to the registered callbacks;
 * resistance changes run only when the request carries this uuid. On connect, delayed steps turn
 * on indications and request control, and a Success reply from the control point sets the static
 * controlPointReady flag that setResistance needs. Terrain maps become ETW program configs keyed
 * by map id, and OTA updates run alongside.
 */
package com.quamelia.einstein.Console.FtmsConsole.Elliptical;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.EllipticalFtmsBleService;
import com.quamelia.einstein.Comm.BLE.FTMS.ControlPoint;
import com.quamelia.einstein.Comm.BLE.FtmsBleService;
import com.quamelia.einstein.Comm.MIP2CommService;
import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgOtaSessionControl;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Console.Base.Callbacks.ConsoleInformationCallback;
import com.quamelia.einstein.Console.Base.MIP2_Platform_OTA_FTMS;
import com.quamelia.einstein.Console.Base.WorkoutStateReporter;
import com.quamelia.einstein.Console.Base.WorkoutStateReporterCallback;
import com.quamelia.einstein.Console.FtmsConsole.Common.WorkoutEngine;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.CrossTrainerData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.EllipticalWorkoutData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsEngineData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsFeatureData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsStreamData;
import com.quamelia.einstein.Console.FtmsConsole.DataTypes.FtmsWorkoutData;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Constants.EllipticalProgramId;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalProgramConfig;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalSubInterval;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.EllipticalSubIntervalFrame;
import com.quamelia.einstein.Console.FtmsConsole.Elliptical.Programs.ProgramConfigManualElliptical;
import com.quamelia.einstein.Console.FtmsConsole.MY21.Bikes.DataType.BikesInclineResistanceMap;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Represents a Elliptical console and it's interactions with the MIP2CommService
 */
public abstract class Elliptical extends MIPFtmsConsole<FtmsStreamData, FtmsEngineData, FtmsWorkoutData, EllipticalProgramConfig> implements FwUpdateble, ControllableWorkout<EllipticalProgramConfig>, CloudAutoAdjustCapable<EllipticalProgramConfig>, WorkoutStateReporterCallback
{
    /**
     * Null until OTABegin creates it, so every use checks for null first.
     */
    MIP2_Platform_OTA_FTMS ota;
    /**
     * Obtained in the constructor; every workout command sent to it passes this console's uuid.
     */
    protected EllipticalWorkoutEngine workoutEngineInstance;
    /**
     * Replaced by setTerrainMap and setTerrainMaps, and read by getRouteIDs and
     * getTerrainMapCount.
     */
    protected ArrayList<TerrainMap> terrainMaps = new ArrayList<>();
    /**
     * Maps a terrain map id to the program config built from that map. setTerrainMaps adds to the
     * existing map, and a repeated id overwrites the old entry. setTerrainMap replaces the whole
     * map.
     */
    protected HashMap<Integer, EllipticalProgramConfig> etwProgramConfigs;
    /**
     * The config that startWorkout passes to the engine when it starts a new program. It starts as
     * the manual program and is replaced by setProgramConfig and setETWProgramConfig.
     */
    protected EllipticalProgramConfig currentProgramConfig;
    protected List<EllipticalProgramConfig> programConfigs;
    protected EtwProgramConfigCallback etwConfigCallback;
    /**
     * Holds the last workout state the engine reported. It is reset in the constructor, on
     * registerConnectionBroadcastReceiver and after each workout record arrives.
     */
    private final WorkoutStateReporter stateReporter = new WorkoutStateReporter();
    protected NlsProductID productId;

    /**
     * Random for each instance. It tags the stream data and workout commands sent to the engine
     * and is compared with MSG_UUID_EXTRA, so a resistance change is applied only by the console
     * that asked for it.
     */
    private final UUID uuid;

    /**
     * Set when a disconnect stops an active workout with an error; cleared after the
     * workout-complete callback runs.
     */
    protected boolean droppedConnection = false;

    /**
     * Inclusive bounds checked by setResistance, so 1 and 25 pass while 0 or 26 are logged and
     * dropped.
     */
    public static final int MIN_RESISTANCE = 1;
    public static final int MAX_RESISTANCE = 25; 

    /**
     * Static, so it is shared by every Elliptical instance. It becomes true on a Success control
     * point reply and false on any disconnect state.
     */
    protected static boolean controlPointReady = false;

    //# region Constructor

    public Elliptical(Context context, NlsProductID productId)
    {
        // Gives the base class the service class to bind to; mBleService is set later in
        // getService.
        super(context, EllipticalFtmsBleService.class);

        this.productId = productId;

        // Runs before the engine is fetched so currentProgramConfig already holds the manual
        // default.
        initProgramConfigs();
        workoutEngineInstance = EllipticalWorkoutEngine.getInstance(context);
        uuid = UUID.randomUUID();
        etwProgramConfigs = new HashMap<>();

        stateReporter.reset();
        // Routes the engine's state reports to onNewStateReported, which feeds stateReporter.
        workoutEngineInstance.setStateReporterCallback(this);
    }

    //#endregion

    //#region Protected Methods

    protected void initProgramConfigs() {

        // Starts empty; getProgramConfigList returns this same list.
        programConfigs = new ArrayList<>();

        // set default program
        currentProgramConfig = ProgramConfigManualElliptical.get();

    }

    @Override
    protected IntentFilter getBleDataIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.CROSS_TRAINER_DATA_AVAILABLE");
        intentFilter.addAction("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE");
        return intentFilter;
    }

    @Override
    protected void handleBleData(Intent intent) {
        // Device-info actions only pick a callback inside the switch; the shared block after the
        // switch delivers the payload.
        final String action = intent.getAction();

        Log.d(TAG, "Ble Data Broadcast received - action = " + action + ", Console Object: " + this.toString());

        String message = null;
        ConsoleInformationCallback callback = null;

        switch(action)
        {
            // The device-info reads run as a chain: the firmware revision requests the software
            // revision, that requests the manufacturer name, and that requests the model number.
            // Each read starts only after the previous one arrives.
            case "com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE":

                callback = mFirmwareRevAvailableCallback;
                getSoftwareRev();

                break;

            case "com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE":

                callback = mSoftwareRevAvailableCallback;
                getManufacturerName();

                break;

            case "com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE":

                callback = mManufacturerNameAvailableCallback;
                getModelNumber();

                break;

            case "com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE":
                callback = mModelNumberAvailableCallback;
                break;

            case "com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE":
                callback = mHardwareRevAvailableCallback;
                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.CUSTOM_DATA_AVAILABLE":

                // Custom status bytes are only logged in binary and have no further effect.
                byte[] customStatusData = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_STATUS_DATA_EXTRA");

                DEBUG_PRINT("FTMS Status Data:");

                for (final byte data : customStatusData)
                    DEBUG_PRINT("data = " + Integer.toBinaryString(Byte.toUnsignedInt(data)));

                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.CROSS_TRAINER_DATA_AVAILABLE":

                byte[] crossTrainerData  = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.CROSS_TRAINER_DATA_EXTRA");

                // The getters sit inside the try, so any parse failure is logged and the engine
                // gets no update for this packet.
                final CrossTrainerData ctData = new CrossTrainerData(crossTrainerData);

                try {
                    final float speed = ctData.getInstantaneousSpeed().getValue();

                    // Distance is stored unconverted, while speed is converted from kilometres to
                    // miles below.
                    final float distanceKm = ctData.getTotalDistance().getValue();
                    final int stepsPerMinute = (int)ctData.getStepPerMinute().getValue();

                    final int incline = (int)ctData.getRampAngle().getValue();
                    final int resistanceLevel = (int)ctData.getResistanceLevel().getValue();

                    final int watts = (int)ctData.getInstantaneousPower().getValue();
                    final float caloriesBurned = ctData.getTotalEnergy().getValue();
                    final float caloriesPerHour = ctData.getEnergyPerHour().getValue();

                    final FtmsStreamData streamData = new FtmsStreamData();

                    streamData.calories = caloriesBurned;

                    streamData.actualSpeedMPH = ConversionUtil.kilometersToMiles(speed);
                    streamData.power = watts;
                    streamData.resistanceLevel = resistanceLevel;
                    streamData.distance = distanceKm;
                    // Burn rate is calories per minute, so an energy-per-hour value of 600 gives
                    // 600 / 60 = 10.
                    streamData.burnRate = caloriesPerHour / 60.0;
                    streamData.incline = incline;
                    streamData.cadence = stepsPerMinute;

                    // Tagging with uuid lets the engine address replies, such as resistance
                    // changes, back to this console.
                    workoutEngineInstance.updateStreamData(streamData, uuid);

                } catch (Exception e) {
                    Log.e(TAG, "Failed to parse indoor bike data: " + e.toString());
                }

                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_AVAILABLE":

                byte[] featureData  = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_FEATURE_EXTRA");
                // The feature bytes are parsed only when a feature callback is registered;
                // otherwise the broadcast is ignored.
                if (mFtmsFeatureCallback != null){

                    for (final byte data : featureData)
                        Log.d(TAG, "data = " + Integer.toBinaryString(Byte.toUnsignedInt(data)));

                    FtmsFeatureData ftmsFeatureData = new FtmsFeatureData(featureData);

                    Log.d(TAG, "flags = " + Integer.toBinaryString(ftmsFeatureData.getFlagsField()));

                    mFtmsFeatureCallback.onFtmsFeatureAvailable(ftmsFeatureData);
                }

                break;

            case "com.quamelia.einstein.Console.FtmsConsole.Constants.FTMS_CONTROL_AVAILABLE":
                byte[] controlData = intent.getByteArrayExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.CONTROL_DATA_EXTRA");

                DEBUG_PRINT("control point response data: ");

                for (final byte data : controlData)
                    DEBUG_PRINT("data = " + Integer.toString(Byte.toUnsignedInt(data)));

                // 1: Control Opcode
                // 2: Request Opcode
                // 3: Result Code

                if (controlData.length >= 3) {
                    DEBUG_PRINT("response code: " + ControlPoint.ResultCode.fromByte(controlData[2]));
                }

                // Only Success marks the control point ready. Any other code is logged and leaves
                // the flag as it was.
                final ControlPoint.ResultCode resultCode = ControlPoint.ResultCode.fromByte(controlData[2]);

                if(resultCode == ControlPoint.ResultCode.Success){
                    controlPointReady = true;
                }
                else{
                    Log.e(TAG, "FTMS control command failed - result code = " + resultCode);
                }

                break;

            default:

                Log.w(TAG, "Action not handled");

                break;
        }

        // The EXTRA_DATA bytes are decoded with the platform default charset, and a newline is
        // appended before they reach the chosen info callback.
        if (callback != null) {

            Bundle bundle = intent.getExtras();
            byte[] data = bundle.getByteArray("com.quamelia.einstein.nlsconsole.EXTRA_DATA");
            ConsoleInformationCallback finalCallback = callback;
            message = new String(data);
            finalCallback.onInfoAvailable(message.concat("\n"));

        }
    }

    @Override
    protected MIP2CommService getService(IBinder service) {

        // The binder must be FtmsBleService's LocalBinder. The service is stored for later
        // commands and its user count is cached.
        mBleService =  ((FtmsBleService.LocalBinder) service).getService();

        mMaxAvailableUsers = mBleService.getMaxUserCount();

        return mBleService;
    }

    @Override
    protected void handleInternalMsg(Context c, Intent i) {
        Log.d(TAG, "handleInternalMsg: " + i.getAction());
        // Only connection changes and dropped packets are handled; other actions are ignored.
        switch (i.getAction()) {
            case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":
                BleConnectionState state =
                        (BleConnectionState) i.getSerializableExtra(
                                "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA"
                        );
                // Four states count as a disconnect and NLS_CONNECTED starts the connect sequence;
                // any other state changes nothing.
                if (isMachineDisconnected(state)) {
                    handleMachineDisconnect(state);
                } else if (state == BleConnectionState.NLS_CONNECTED){
                    handleMachineConnect();
                }
                break;

            case "com.quamelia.einstein.MIP2_DROPPED_PACKET":
                // A dropped packet matters only during an OTA. The in-OTA flag is cleared before
                // the handler runs.
                if (ota != null && ota.isInOTA()) {
                    ota.clearIsInOTA();
                    ota.handleOTADroppedPacket();
                }
                break;
        }
    }

    /**
     * Subclasses supply the program id and type used for every terrain-map config built in
     * setTerrainMap and setTerrainMaps.
     */
    protected abstract EllipticalProgramId getETWProgramId();
    protected abstract NlsProgramType getETWProgramType();

    protected void requestControl(){
        ((EllipticalFtmsBleService) mBleService).requestControl();
    }

    private boolean isMachineDisconnected(BleConnectionState state) {
        return state == BleConnectionState.NLS_DISCONNECTED ||
                state == BleConnectionState.NLS_BLUETOOTH_OFF ||
                state == BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION ||
                state == BleConnectionState.NLS_UNEXPECTED_DISCONNECT;
    }

    private void handleMachineDisconnect(BleConnectionState state) {
        // Order on disconnect: OTA cleanup, connection callback, reset of the user count, clearing
        // of control readiness, stopping any active workout, the error callbacks, then cancelling
        // service initialization.
        Log.e(TAG, state.name());
        if (ota != null){
            ota.handleDisconnect();
        }

        if (connectionCallback != null) {
            connectionCallback.onConnectionStateChanged(state);
        }
        mMaxAvailableUsers = 0;

        // Clearing the flag makes setResistance refuse commands until a new control request
        // succeeds.
        controlPointReady = false;
        droppedConnection();
        handleDisconnectCallbacks(state);
        mBleService.cancelInitialization();
    }

    private void handleDisconnectCallbacks(BleConnectionState state) {
        if (workoutStateChangeCallback != null) {
            // Reported whenever a callback is set, whether or not a workout was active.
            workoutStateChangeCallback.onWorkoutStateChange(
                    NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR);
        }
        if (mErrorCallback != null) {
            mErrorCallback.onError(NlsErrorCondition.NLS_DROPPED_BLE_CONNECTION, state.name());
        }
    }

    private void handleMachineConnect() {
        // Waits 200 ms, then reads cached system data. Unless the service is on its golden image,
        // it turns on status and control point indications and requests control 500 ms later, so
        // control is requested about 700 ms after the connect.
        Runnable start = () -> {
            mBleService.getCachedSystemData();
            if (!mBleService.isGoldenImage()) {
                ((EllipticalFtmsBleService) mBleService).enableStatusIndication(true);
                ((EllipticalFtmsBleService) mBleService).enableControlPointIndication(true);

                Runnable run = () -> {
                    requestControl();
                };

                // 1000 / 2 gives a 500 ms delay after the indications are turned on.
                new Handler().postDelayed(run, 1000/2);
            }
        };
        // Handler() with no arguments posts to the calling thread's Looper, so this method must
        // run on a thread that has one.
        new Handler().postDelayed(start, 200);
    }

    @Override
    protected IntentFilter getWorkoutDataIntentFilter() {
        return WorkoutEngine.getIntentFilter();
    }

    @Override
    protected void handleWorkoutData(Intent intent) {

        //Elliptical engine has sent us a callback
        Bundle bundle = intent.getExtras();
        Serializable data = bundle.getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");

        // Filter out messages targeting other instances
        UUID requester = (UUID) intent.getSerializableExtra("com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_UUID_EXTRA");

        switch (intent.getAction()) {
            // Stream, config and engine data are forwarded whatever the requester uuid is.
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_STREAM_DATA_AVAILABLE":
                if (streamDataCallback != null) {
                    streamDataCallback.onStreamDataAvailable((FtmsStreamData) data);
                }
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_RESISTANCE_CHANGE":
                // The payload is a resistance level. It is applied only for this console's uuid
                // and still goes through setResistance's range and readiness checks.
                int targetPower = (Integer) intent.getExtras()
                        .getSerializable("com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
                if (Objects.equals(requester, uuid)) {
                    setResistance(targetPower);
                }
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_PROGRAM_CONFIG_AVAILABLE":
                if (programConfigChangedCallback != null) {
                    programConfigChangedCallback.onProgramConfigChanged((EllipticalProgramConfig) data);
                }
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_ENGINE_DATA_AVAILABLE":
                if (engineDataCallback != null) {
                    engineDataCallback.onEngineData((FtmsEngineData) data);
                }
                break;
            case "com.quamelia.einstein.Console.FtmsConsole.Constants.MSG_WORKOUT_RECORD_AVAILABLE":
                FtmsWorkoutData recordData = (FtmsWorkoutData) bundle.getSerializable(
                        "com.quamelia.einstein.Console.FtmsConsole.Constants.WORKOUT_DATA_EXTRA");
                DEBUG_PRINT("workout complete!");
                // droppedConnection is cleared only when a completion callback exists, but the
                // state reporter is reset in every case.
                if (workoutCompleteCallback != null){
                    // TODO - see if below can be moved to WorkoutEngine
                    workoutCompleteCallback.onWorkoutComplete(
                            new EllipticalWorkoutData(recordData)
                    );

                    if (droppedConnection){
                        droppedConnection = false;
                    }
                }
                stateReporter.reset();
                break;
        }
    }

    //#endregion

    protected boolean isConnected(){
        // Reports false while no service is bound.
        if (mBleService != null)
            return mBleService.isConnected();

        return false;
    }

    public NlsProductID getProductId() {
        return productId;
    }

    public int workoutReady() {
        // Always reports no firmware error.
        return NlsFwErrorType.NONE;
    }

    @Override
    public void updateFrameTime(double frameTime){
        workoutEngineInstance.updateFrameTime(frameTime);
    }

    //endregion

    @Override
    public NlsWorkoutState getWorkoutState() {
        // Falls back to NLS_WORKOUT_STOPPED when no state has been reported yet.
        return getLastReportedState();
    }

    //#region Public Methods
    // Commands

    protected void setOTAStreamingEnabled(boolean desired) {

        // OTA uses the custom notification channel, while setStreamingEnabled uses stream
        // notifications.
        mBleService.enableCustomNotifications(desired);
        mStreamingEnabled = desired;
    }

    //TODO: should this go into workout engine?
    public void setFrameEmulation(boolean isEnabled) {
        workoutEngineInstance.setFrameEmulation(isEnabled);
    }

    public void setResistance (int targetResistanceLevel) {

        // Three checks run in order: range, control point readiness, then connection. For example,
        // level 12 with the control point not ready is logged and dropped.
        if (targetResistanceLevel < MIN_RESISTANCE || targetResistanceLevel > MAX_RESISTANCE){
            Log.e(TAG, String.format("Target resistance level out of range - %d not in valid range [%d-%d]", targetResistanceLevel, MIN_RESISTANCE, MAX_RESISTANCE));
            return;
        }

        if (!controlPointReady) {
            Log.e(TAG, "Error setting resistance level. Control point not ready - was requestControl() called?");
            return;
        }

        if (mBleService.isConnected()) {
            DEBUG_PRINT("Setting resistance level to " +targetResistanceLevel);

            EllipticalFtmsBleService service = (EllipticalFtmsBleService) mBleService;
            service.setResistance(targetResistanceLevel);
        } else {
            Log.e(TAG, "connection dropped prior to setting resistance! ");
        }
    }

    public void droppedConnection()
    {
        // Acts only when the engine reports an active workout; otherwise the flag stays unchanged.
        if (workoutEngineInstance.isWorkoutActive()) {
            droppedConnection = true;
            workoutEngineInstance.stopWorkoutWithError();
        }
    }

    @Override
    public void startWorkout() {
        DEBUG_PRINT("StartWorkout!");

        // An advanceable engine moves to its next program step without restarting streaming.
        // Otherwise streaming is turned on and a new workout starts with currentProgramConfig.
        if (workoutEngineInstance.isAdvanceable()) {
            workoutEngineInstance.advanceProgram(uuid);
        } else {
            setStreamingEnabled(true);
            workoutEngineInstance.startWorkout(currentProgramConfig, uuid);
        }
    }

    @Override
    public void pauseWorkout() {
        workoutEngineInstance.pauseWorkout(uuid);
    }

    @Override
    public void resumeWorkout() {
        workoutEngineInstance.resumeWorkout(uuid);
    }

    @Override
    public void stopWorkout() {
        Log.d(TAG, "stop workout: " + this);
        // Stops the engine first, then turns off stream notifications.
        workoutEngineInstance.stopWorkout(uuid);
        setStreamingEnabled(false);
    }

    @Override
    public void setWorkoutStateChangeCallback(WorkoutStateChangeCallback callback) {
        // The callback goes to stateReporter, which relays the states that onNewStateReported
        // passes in.
        stateReporter.setCallback(callback);
    }

    /**
     * Called from engine to publish state change to the console layer of MIP2
     */
    @Override
    public void onNewStateReported(NlsWorkoutState state) {
        stateReporter.onNewState(state);
    }

    public NlsWorkoutState getLastReportedState() {
        NlsWorkoutState reportedState = stateReporter.getLastReportedState();
        return reportedState == null ? NlsWorkoutState.NLS_WORKOUT_STOPPED : reportedState;
    }
    @Override
    public void enableAutoAdjust(boolean isEnabled) {
        workoutEngineInstance.enableAutoAdjustment(isEnabled);
    }

    @Override
    public boolean isAutoAdjustEnabled() {
        return workoutEngineInstance.isAutoAdjustmentEnabled();
    }

    @Override
    public List<EllipticalProgramConfig> getProgramConfigList() {
        return programConfigs;
    }

    @Override
    public List<Integer> getRouteIDs() {
        // Ids come out in the order of terrainMaps.
        ArrayList<Integer> ids = new ArrayList<>();
        for(TerrainMap m : terrainMaps){
            ids.add(m.getId());
        }
        return ids;
    }

    @Override
    public EllipticalProgramConfig getSelectedProgramConfig() {
        return null;
    }

    @Override
    public void setETWProgramConfig(int mapId) {
        // Looks up the config built from the map with this id by setTerrainMap or setTerrainMaps.
        // The same object is made current and handed to the ETW callback.
        EllipticalProgramConfig programConfig = etwProgramConfigs.get(mapId);
        setProgramConfig(programConfig);
        if (etwConfigCallback != null){
            etwConfigCallback.onProgramConfig(programConfig);
        }
    }

    @Override
    public void setEtwProgramConfigCallback(EtwProgramConfigCallback<ProgramConfig> etwConfigCallback) {
        this.etwConfigCallback = etwConfigCallback;
    }

    @Override
    public void setProgramConfig(EllipticalProgramConfig config){
        currentProgramConfig = config;
    }

    @Override
    public void OTABegin(String osFileName, OtaApplyStatusCallback callback) {
        // Custom notifications are turned on before the OTA object is created. The hardware
        // variant is read at once, and execution starts 2 seconds later with the file name and the
        // variant as a string.
        setOTAStreamingEnabled(true);
        ota = new MIP2_Platform_OTA_FTMS();
        ota.register(callback, super::sendMessage);
        int hw_rev = mBleService.getCachedSystemData().hardwareVariant;

        new Handler().postDelayed( () -> {
            ota.execute(osFileName, Integer.toString(hw_rev));
        }, 2000);
    }

    @Override
    public void cancelOTA() {
        // Only clears the in-OTA flag; the OTA object is kept.
        if (ota != null) {
            ota.clearIsInOTA();
        }
    }

    //#endregion
    @Override
    public void setStreamingEnabled(boolean desired) {

        // On the golden image, streaming is left alone and mStreamingEnabled keeps its previous
        // value.
        if (mBleService.isGoldenImage())
        //check golden image flag
        {
            return;
        }

        mBleService.enableStreamNotifications(desired);

        mStreamingEnabled = desired;
    }

    @Override
    public void registerConnectionBroadcastReceiver(){
        // Initializes a bound service that is not yet initialized and resets the reporter before
        // the base class registers its receivers.
        if (mBleService != null && !mBleService.isInitialized()){
            mBleService.initialize();
        }
        if (stateReporter != null) {
            stateReporter.reset();
        }
        super.registerConnectionBroadcastReceiver();
    }

    @Override
    protected void onPayload(byte[] payload)
    {
        UcbMessageIds msgId;
        byte [] extractedObjectBytes;

        // The sequence id is read but not kept. Only the message id and the object bytes are used.
        msgId = NlsByteStream.ucbGetMsgId(payload);
        NlsByteStream.ucbGetSeqId(payload);
        extractedObjectBytes = NlsByteStream.ucbExtractObjectBytes(payload);

        Log.d(TAG, "onPayload: " + msgId + " " + this.toString());
        // Stream notifications get only the first log line, which keeps frequent packets from
        // adding a second line.
        if (msgId != UcbMessageIds.STREAM_NTFCN) {
            Log.d(TAG, this + " onPayload: " + msgId.name());
        }

        // Only OTA session control messages are acted on, and only while an OTA object exists.
        switch (msgId) {
            case OTA_SESSION_CONTROL:
                if (ota != null) {
                    ota.handleOTASessionControl(new UcbMsgOtaSessionControl(extractedObjectBytes));
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void setTerrainMaps (ArrayList<TerrainMap> terrainMaps){
        // Keeps the list passed in and adds one config per map to etwProgramConfigs, leaving
        // entries from earlier calls unless an id repeats.
        this.terrainMaps = terrainMaps;
        for( TerrainMap tm: terrainMaps ){
            ArrayList<EllipticalSubInterval> subIntervals = new ArrayList<>();
            for( int i=0; i < tm.getSize(); i++ ){
                TerrainEntry e = tm.getEntry(i);
                // Each terrain entry becomes one sprint sub-interval indexed by its position, with
                // resistance taken from the entry's incline through the bike incline map, plus its
                // frame number and road type. A map with 3 entries gives sub-intervals 0, 1 and 2.
                subIntervals.add(
                        new EllipticalSubIntervalFrame( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,  i,
                                BikesInclineResistanceMap.getResistance(e.getAngleOfIncline()) , 1, e.getFrameNum(), e.getRoadType())
                        );
            }
            EllipticalProgramId etwProgramId = getETWProgramId();
            NlsProgramType etwProgramType = getETWProgramType();

            EllipticalProgramConfig etwProgramConfig = new EllipticalProgramConfig(etwProgramId, etwProgramType, true, true, subIntervals, NlsOriginator.NLS_CONSOLE );
            etwProgramConfigs.put(tm.getId(), etwProgramConfig );
            Log.d(TAG, "Map ID: " + tm.getId() + "\nConfig: " + etwProgramConfig.toString());
        }
    }

    @Override
    public void setTerrainMap (TerrainMap terrainMap){
        // Unlike setTerrainMaps, this discards earlier maps, so terrainMaps ends up with exactly
        // one element.
        terrainMaps = new ArrayList<>();
        terrainMaps.add(terrainMap);
        ArrayList<EllipticalSubInterval> subIntervals = new ArrayList<>();

        for( int i=0; i < terrainMap.getSize(); i++ ){
            TerrainEntry e = terrainMap.getEntry(i);
            subIntervals.add( new EllipticalSubIntervalFrame( NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,  i, BikesInclineResistanceMap.getResistance(e.getAngleOfIncline()) , 1, e.getFrameNum(), e.getRoadType() ) );
        }
        EllipticalProgramId etwProgramId = getETWProgramId();
        NlsProgramType etwProgramType = getETWProgramType();

        EllipticalProgramConfig etwProgramConfig = new EllipticalProgramConfig(etwProgramId, etwProgramType, true, true, subIntervals, NlsOriginator.NLS_CONSOLE );
        // A new map drops all earlier ETW configs, so only this map's id can be selected
        // afterwards.
        etwProgramConfigs = new HashMap<>();
        etwProgramConfigs.put(terrainMap.getId(), etwProgramConfig );
        DEBUG_PRINT("Map ID: " + terrainMap.getId() + "\nConfig: " + etwProgramConfig.toString());
    }

    @Override
    public void setProgramConfigChangedCallback(ProgramConfigChangedCallback programConfigChangedCallback) {
        this.programConfigChangedCallback = programConfigChangedCallback;
    }

    @Override
    public int getTerrainMapCount() {
        // Counts the maps last stored by setTerrainMap or setTerrainMaps.
        return terrainMaps.size();
    }

}
