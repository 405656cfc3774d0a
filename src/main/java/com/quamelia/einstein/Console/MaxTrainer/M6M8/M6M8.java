/*
 * Abstract base for a BLE trainer console that links three inputs. Payloads from the console are
 * decoded in onPayload, internal connection and OTA intents go to handleInternalMsg, and
 * broadcasts from the shared M6M8WorkoutEngine go to mWorkoutEngineReceiver; each is passed on to
 * whichever client callback is set. A finished workout has two halves: the engine's record
 * broadcast is held in mPendingMTWorkoutData for up to three seconds and merged with the console's
 * MSG_WORKOUT_COMPLETE, or delivered alone on timeout or after a dropped link. User-index requests
 * are checked against mMaxAvailableUsers, which system data sets and a disconnect resets to zero.
 * Workout control calls are keyed to the engine by this instance's random mUuid.
 */
package com.quamelia.einstein.Console.MaxTrainer.M6M8;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quamelia.einstein.Comm.BLE.NlsBleService;
import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.MsgBleAck;
import com.quamelia.einstein.Comm.NlsByteStream;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgFwUpdate;
import com.quamelia.einstein.Console.Base.MIP2_UCB1_OTA;
import com.quamelia.einstein.Console.Base.MsgBleOtaSessionControl;
import com.quamelia.einstein.Console.Base.MsgGetUserInfo;
import com.quamelia.einstein.Console.Base.MsgGetWorkoutRecord;
import com.quamelia.einstein.Console.Base.MsgGetWorkoutRecordUUIDList;
import com.quamelia.einstein.Console.Base.MsgLoggingControl;
import com.quamelia.einstein.Console.Base.MsgSetDateAndTime;
import com.quamelia.einstein.Console.Base.MsgSetUserInfo;
import com.quamelia.einstein.Console.Base.MsgWorkoutRecordUUIDList;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTEngineData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTProgramConfig;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTStreamData;
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTWorkoutData;
import com.quamelia.einstein.Console.MaxTrainer.M6M8.DataTypes.M6M8UserData;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig14MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig21MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfig7MinuteInterval;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigCalorieBurn;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFatBurn;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigFitnessAssessment;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigManual;
import com.quamelia.einstein.Console.MaxTrainer.Programs.ProgramConfigStairs;
import com.quamelia.einstein.MIP2.Callbacks.FirmwareUpdateCallback;
import com.quamelia.einstein.MIP2.Callbacks.OtaApplyStatusCallback;
import com.quamelia.einstein.MIP2.Callbacks.ProgramConfigChangedCallback;
import com.quamelia.einstein.MIP2.Callbacks.UserDataCallback;
import com.quamelia.einstein.MIP2.Callbacks.WorkoutRecordListCallback;
import com.quamelia.einstein.MIP2.Constants.BleConnectionState;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsFwErrorType;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsUnits;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog;
import com.quamelia.einstein.MIP2.DataTypes.SystemData;
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout;
import com.quamelia.einstein.MIP2.Interfaces.FwUpdateble;
import com.quamelia.einstein.MIP2.Interfaces.StandaloneConsole;
import com.quamelia.einstein.MIP2.MIPBleConsole;
import com.quamelia.einstein.Util.NlsOnTimeoutEvent;
import com.quamelia.einstein.Util.NlsTimeoutEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * MaxTrainer base class
 *
 */
public abstract class M6M8 extends MIPBleConsole
        implements FwUpdateble, StandaloneConsole<M6M8UserData, MTWorkoutData>, ControllableWorkout<MTProgramConfig>
{
    /**
     * Build-variant marker; isGoldenImageFirmware tests systemData.buildVariant against the same
     * literal directly rather than through this constant.
     */
    private static final String GOLDEN_IMAGE_BUILD_VARIANT = "G";

    /**
     * Null until OTABegin creates it, and each OTABegin replaces it; every OTA path in this class
     * checks for null first.
     */
    MIP2_UCB1_OTA ota;

    /**
     * 1 -- minimum resistance
     * 20 -- maximum resistance
     */
    public final int MIN_RESISTANCE = 1;
    /**
     * Bounds applied by setProgramConfig when it clamps the resistance values of a selected
     * program config.
     */
    public final int MAX_RESISTANCE = 20;

    /**
     * Reference to program config data
     */
    protected List<MTProgramConfig> mProgramConfigs;
    /**
     * Selected program that startWorkout hands to the engine; it starts as the 14-minute interval
     * config until setProgramConfig replaces it.
     */
    protected MTProgramConfig mCurrentProgramConfig;
    /**
     * Defaults to 0; used to build workout-record UUIDs and as the target of every logging-control
     * message sent by start, stop and record completion.
     */
    protected int mActiveUser;

    /**
     * Pending MTWorkout
     */
    private static final int WORKOUT_COMPLETE_TIMEOUT = 3000;
    /**
     * Engine half of a finished workout, waiting for the console's MSG_WORKOUT_COMPLETE half; set
     * by the receiver and cleared by the completion message or the timeout.
     */
    protected MTWorkoutData mPendingMTWorkoutData = null;
    /**
     * Runs when the three-second countdown ends without a completion message; if no callback is
     * set, the pending record stays held and is not delivered here.
     */
    private NlsOnTimeoutEvent completeTimeoutEvent = new NlsOnTimeoutEvent() {
        @Override
        public void execute() {
            // Console half never arrived; deliver the pending workout on its own
            if (workoutCompleteCallback != null && mPendingMTWorkoutData != null) {
                // A copy is handed out so the client never holds the object that this field keeps
                // or clears.
                workoutCompleteCallback.onWorkoutComplete(new MTWorkoutData(mPendingMTWorkoutData));
                mPendingMTWorkoutData = null;
            }
        }
    };
    /**
     * Timer started for each held record; onPayload disarms it and sets it to null when the
     * console half arrives first.
     */
    protected NlsTimeoutEvent workoutCompleteTimeoutEvent = null;
    /**
     * Set by droppedConnection when an active workout is stopped by a link loss; it makes the next
     * record broadcast deliver at once instead of waiting for a console half.
     */
    protected boolean mDroppedConnection = false;

    /**
     * Shared engine obtained through getInstance; most control calls go through its static methods
     * with mUuid, while state queries and stream updates use this reference.
     */
    protected M6M8WorkoutEngine mWorkoutEngineInstance;

    /**
     * Callback references
     */
    protected UserDataCallback<M6M8UserData> mUserDataCallback;
    protected ProgramConfigChangedCallback<MTProgramConfig> mProgramConfigChangedCallback;
    protected WorkoutRecordListCallback mWorkoutRecordListCallback;
    /**
     * Last decoded system data; isGoldenImageFirmware reads it, so user data is delivered normally
     * until system data arrives.
     */
    private SystemData systemData = null;

    /** Special Broadcast Receiver */
    protected final BroadcastReceiver mWorkoutEngineReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Each engine broadcast carries its payload under one extra key, and the action
            // decides which type it is cast to.
            Bundle bundle = intent.getExtras();
            Serializable serializable = bundle.getSerializable("com.quamelia.einstein.Console.M6M8Constants.WORKOUT_DATA_EXTRA");

            // Only the five engine actions are handled; any other action is ignored after the
            // extra has been read.
            switch (intent.getAction()) {
                case "com.quamelia.einstein.Console.M6M8Constants.MSG_ENGINE_DATA_AVAILABLE":
                    if (engineDataCallback != null) {
                        engineDataCallback.onEngineData((MTEngineData) serializable);
                    }
                    break;
                case "com.quamelia.einstein.Console.M6M8Constants.MSG_STREAM_DATA_AVAILABLE":
                    if (streamDataCallback != null) {
                        streamDataCallback.onStreamDataAvailable((MTStreamData) serializable);
                    }
                    break;
                case "com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_STATE_AVAILABLE":
                    if (workoutStateChangeCallback != null) {
                        workoutStateChangeCallback.onWorkoutStateChange((NlsWorkoutState) serializable);
                    }
                    break;
                case "com.quamelia.einstein.Console.M6M8Constants.MSG_WORKOUT_RECORD_AVAILABLE":
                    {
                        // The record UUID has the form MAC_user_0, for example a MAC ending EE:FF
                        // with active user 2 gives "..._EE:FF_2_0"; getWorkoutRecord splits this
                        // same format back apart.
                        MTWorkoutData workoutData = (MTWorkoutData)serializable;

                        // Add userIndex and workoutSessionId and PRODUCT
                        workoutData.uuid = mScanData.macAddress + "_" + Integer.toString(mActiveUser) + "_" + Integer.toString(0);

                        // Do not delay Workout Complete
                        if(mDroppedConnection)
                        {
                            // Return immediately with workout, as writing IS disabled
                            if(workoutCompleteCallback != null) {
                                // The flag is cleared only when a callback took the record; with
                                // no callback it stays set for the next record.
                                workoutCompleteCallback.onWorkoutComplete(new MTWorkoutData(workoutData));
                                mDroppedConnection = false;
                            }
                        }
                        else
                        {
                            // We have a completed workout, however we need a second half of the workout that will come in
                            // BLE.
                            // Hold BYOD workout for bit
                            mPendingMTWorkoutData = workoutData;

                            // Start Complete timer
                            workoutCompleteTimeoutEvent = new NlsTimeoutEvent(WORKOUT_COMPLETE_TIMEOUT, completeTimeoutEvent, "WorkoutCompleteTimeout");
                            // If the console half arrives first, onPayload disarms this timer;
                            // otherwise completeTimeoutEvent delivers the held record alone after
                            // 3000 ms.
                            workoutCompleteTimeoutEvent.beginCountdown();
                        }

                        // regardless of the missing half, disable logging
                        setLoggingEnabled(false, mActiveUser);
                    }
                    break;
                case "com.quamelia.einstein.Console.M6M8Constants.MSG_PROGRAM_CONFIG_AVAILABLE":
                    if (mProgramConfigChangedCallback != null) {
                        mProgramConfigChangedCallback.onProgramConfigChanged((MTProgramConfig) serializable);
                    }
                    break;
            }
        }
    };

    /**
     * Random per instance so the shared engine can tell which console issued start, stop, pause,
     * resume, advance and stream calls.
     */
    private UUID mUuid;
    protected NlsProductID productId;

    /**
     * Builds the program list and then registers the engine receiver on the application context
     * taken from the base class's weak reference.
     */
    public M6M8(Context context, NlsProductID productId) {
        super(context, productId);
        mContext = context;

        initProgramConfigs();

        // The engine is a shared instance, so several consoles may use it; mUuid keeps their calls
        // apart.
        mWorkoutEngineInstance = M6M8WorkoutEngine.getInstance(context);

        // Setup special Workout Engine Receiver
        Context c = weakRefContext.get();
        mUuid = UUID.randomUUID();
        this.productId = productId;
        // If the context has already been collected, the receiver is never registered and engine
        // broadcasts will not reach this console's callbacks.
        if (c != null) {
            LocalBroadcastManager
                    .getInstance(c.getApplicationContext())
                    .registerReceiver(mWorkoutEngineReceiver, M6M8WorkoutEngine.getIntentFilter());
        } else {
            Log.e(TAG, "Instantiation. Context Reference lost!");
        }
    }

    /**
     * Handle Internal intents
     * Connection changes and OTA dropped packets
     */
    @Override
    protected void handleInternalMsg(Context context, Intent intent) {
        // Only the four disconnect-type states are handled; any other connection state passes
        // through without action.
        BleConnectionState bleConnectionState;

        switch (intent.getAction()) {
            case "com.quamelia.einstein.MIP2_CONNECTION_CHANGE":
                bleConnectionState = (BleConnectionState)intent.getSerializableExtra("com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA");

                // Normal disconnection path
                if (bleConnectionState == BleConnectionState.NLS_DISCONNECTED ||
                        bleConnectionState == BleConnectionState.NLS_BLUETOOTH_OFF ||
                        bleConnectionState == BleConnectionState.NLS_CONSOLE_FORCED_DISCONNECTION ||
                        bleConnectionState == BleConnectionState.NLS_UNEXPECTED_DISCONNECT) {

                    // Disconnect handling notifies the client first, then OTA, then resets the
                    // user count and stops any active workout.
                    handleDisconnectCallback(bleConnectionState);
                }
                break;


            // A dropped packet is passed to OTA only during an active transfer; the in-OTA flag is
            // cleared before the handler runs.
            case "com.quamelia.einstein.MIP2_DROPPED_PACKET":
                if (ota != null && ota.isInOTA()) {
                    ota.clearIsInOTA();
                    ota.handleOTADroppedPacket();
                }
                break;
        }
    }

    /**
     * After this, every user-index check fails with NLS_INVALID_USER_INDEX until a new
     * MSG_SYSTEM_DATA sets the count again.
     */
    private void handleDisconnectCallback(BleConnectionState bleConnectionState) {
        Log.e(TAG, bleConnectionState.name());
        if (connectionCallback != null) {
            connectionCallback.onConnectionStateChanged(bleConnectionState);
        }

        if (ota != null) {
            ota.handleDisconnect();
        }
        // cleanup internal console state
        mMaxAvailableUsers = 0;
        // Stops an active engine workout and marks the link as dropped, so the record that follows
        // is delivered without waiting for a console half.
        droppedConnection();
    }

    /**
     * Eight program configs in a fixed order; getProgramConfigList returns this same list object,
     * not a copy.
     */
    private void initProgramConfigs() {
        mProgramConfigs = new ArrayList<MTProgramConfig>();
        mProgramConfigs.add(ProgramConfig7MinuteInterval.get());
        mProgramConfigs.add(ProgramConfig14MinuteInterval.get());
        mProgramConfigs.add(ProgramConfig21MinuteInterval.get());
        mProgramConfigs.add(ProgramConfigManual.get());
        mProgramConfigs.add(ProgramConfigStairs.get());
        mProgramConfigs.add(ProgramConfigFatBurn.get());
        mProgramConfigs.add(ProgramConfigCalorieBurn.get());
        mProgramConfigs.add(ProgramConfigFitnessAssessment.get());

        // Default selection, fetched from its own get() call rather than taken from the list.
        mCurrentProgramConfig = ProgramConfig14MinuteInterval.get();
    }

    public void setFirmwareUpdateCallback(FirmwareUpdateCallback callback) {
        // Intentionally empty
    }

    public void handleFirmwareUpdateMsg(UcbMsgFwUpdate update) {
        // Intentionally empty
    }

    /**
     * OTA Interface
     * @param filename Path to override Firmware String
     */
    @Override
    public void OTABegin(String filename, OtaApplyStatusCallback applyCallback) {
        // A fresh OTA session for every call; a previous session object is simply replaced.
        ota = new MIP2_UCB1_OTA();
        // Outgoing OTA frames go through the base class's sendMessage.
        ota.register(applyCallback, transport -> super.sendMessage(transport));
        // The first entry of the BLE service's console information cache is given to the OTA
        // session together with the firmware path; mNlsBleService must be an NlsBleService.
        ota.execute(filename, ((NlsBleService)mNlsBleService).getConsoleInformationCache()[0]);
    }

    @Override
    public void cancelOTA() {
        // Only the in-OTA flag is cleared; the object stays, so dropped-packet and ack paths
        // ignore it, while session-control messages still reach it because that case checks only
        // for null.
        if (ota != null) {
            ota.clearIsInOTA();
        }
    }

    /**
     * Reports false when no BLE service is attached instead of failing.
     */
    protected boolean isConnected() {
        if (mNlsBleService != null) {
            return ((NlsBleService)mNlsBleService).isConnected();
        }
        return false;
    }

    /**
     * Disconnect
     */
    @Override
    public void disconnect() {
        ((NlsBleService)mNlsBleService).disconnect();
    }

    /**
     * Unregisters the workout engine receiver registered in the constructor, so the broadcast
     * manager no longer holds this console.
     */
    @Override
    public void deregister() {
        // Uses the stored mContext rather than the weak reference used at registration, and skips
        // the call if mContext is null.
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext.getApplicationContext())
                    .unregisterReceiver(mWorkoutEngineReceiver);
        }
        super.deregister();
    }

    /**
     * Drop workout on drop connection
     */
    public void droppedConnection()
    {
        // Nothing happens when no workout is active, so mDroppedConnection stays false and later
        // records wait for their console half.
        if (M6M8WorkoutEngine.isWorkoutActive())
        {
            mDroppedConnection = true;
            M6M8WorkoutEngine.stopWorkout(mUuid);
        }
    }

    @Override
    public int getActiveUser() {
        return mActiveUser;
    }

    @Override
    public NlsProductID getProductId() {
        return productId;
    }

    @Override
    public List<MTProgramConfig> getProgramConfigList() {
        return mProgramConfigs;
    }

    /**
     * Requests the M6M8UserData callback for the targeted userIndex
     *
     * @param userIndex
     *             The userIndex of the UserData
     * @throws RuntimeException
     *             If UserDataCallback isn't set
     */
    @Override
    public void getUserData(int userIndex) {
        // The index check comes first, so an out-of-range index reports an error even when no
        // callback is set; a valid request is answered by MSG_USER_DATA in onPayload.
        if (userIndex >= 0 && userIndex < mMaxAvailableUsers) {
            if (mUserDataCallback != null) {
                sendMessage(new MsgGetUserInfo(userIndex));
            } else {
                throw new RuntimeException("UserDataAvailableCallback is not set");
            }
        } else {
            sendError(NlsErrorCondition.NLS_INVALID_USER_INDEX);
        }
    }

    /**
     * Requests the M6M8WorkoutData callback for the targeted workoutRecordUUID
     *
     * @param workoutRecordUUID
     *              The UUID for the workout requested
     * @throws RuntimeException
     *              If WorkoutRecordCallback isn't set
     */
    @Override
    public void getWorkoutRecord(String workoutRecordUUID) {
        // We store upper case UUIDs
        workoutRecordUUID = workoutRecordUUID.toUpperCase();

        // toUpperCase above runs before this check, so a null UUID throws a NullPointerException
        // there instead.
        if (workoutRecordCallback == null) {
            throw new RuntimeException("WorkoutRecordCallback is not set");
        }

        // Slice off full UUID
        String[] MacUserSeq = workoutRecordUUID.split("_");

        // Expects three parts; for "AA:BB:CC:DD:EE:FF_1_5", mac is the first part, user 1 and
        // sequence 5. Fewer parts or non-numeric numbers throw before any error is reported.
        String mac = (String)MacUserSeq[0];
        int userIdx = Integer.parseInt(MacUserSeq[1]);
        int seqId = Integer.parseInt(MacUserSeq[2]);

        // make sure this UUID is valid
        // mac address matches
        if (!mac.matches(mScanData.macAddress)) {
            // The split MAC is compared with matches, which reads the scan MAC as a regular
            // expression; the console is queried only when the MAC matches and the user index is
            // in range.
            sendError(NlsErrorCondition.NLS_REQ_INVALID_UUID);
        } else if (userIdx < 0 || userIdx >= mMaxAvailableUsers) {
            sendError(NlsErrorCondition.NLS_INVALID_USER_INDEX);
        } else {
            sendMessage(new MsgGetWorkoutRecord(userIdx, seqId));
        }
    }

    /**
     * Requests the workout record UUID list for the targeted userIndex
     *
     * @param userIndex
     *             The userIndex of the workout records
     * @throws RuntimeException
     *             If WorkoutRecordListCallback isn't set
     */
    public void getWorkoutRecordList(int userIndex) {
        // Unlike getUserData, the callback is checked before the index; a valid request is
        // answered by MSG_WORKOUT_RECORD_UUID_LIST in onPayload.
        if (mWorkoutRecordListCallback == null) {
            throw new RuntimeException("WorkoutRecordUuidListAvailableCallback is not set");
        }

        if (userIndex >= 0 && userIndex < mMaxAvailableUsers) {
            sendMessage(new MsgGetWorkoutRecordUUIDList(userIndex));
        } else {
            sendError(NlsErrorCondition.NLS_INVALID_USER_INDEX);
        }
    }

    @Override
    public NlsWorkoutState getWorkoutState() {
        // With no engine instance the workout is reported as stopped.
        if (mWorkoutEngineInstance != null) {
            return mWorkoutEngineInstance.getWorkoutState();
        }
        return NlsWorkoutState.NLS_WORKOUT_STOPPED;
    }

    /**
     * Internal Dispatch method
     */
    @Override
    protected void onPayload(byte[] payload) {
        // Payloads use the pre-UCB framing: the message id selects the case, the sequence id is
        // read but not used, and the object bytes are decoded by each case.
        int msgId = NlsByteStream.preUcbGetMsgId(payload);
        // The result is discarded.
        NlsByteStream.preUcbGetSeqId(payload);
        byte[] object = NlsByteStream.preUcbExtractObjectBytes(payload);

        switch (MessageIds.fromInt(msgId)) {
            case MSG_SYSTEM_DATA:
                // Apart from notifying the client, this case stores maxUsers, which every
                // user-index check in this class compares against.
                systemData = new SystemData(object);
                if(this.mSystemDataAvailable!=null)
                    this.mSystemDataAvailable.onSystemDataAvailable(systemData);
                // preserve MsgSystemData contract for new NlsBleService
                mMaxAvailableUsers = systemData.maxUsers;
                break;

            case MSG_ERROR_LOG:
                if(this.mErrorLogAvailable!=null) this.mErrorLogAvailable.onErrorLogAvailable(new ErrorLog(object));
                break;

            case MSG_USER_DATA:
                // User data is suppressed when the last system data reports a build variant
                // containing "G".
                if(mUserDataCallback!=null && !isGoldenImageFirmware())
                    mUserDataCallback.onUserDataAvailable(new M6M8UserData(object));
                break;

            case MSG_WORKOUT_DATA:
                if(workoutRecordCallback!=null)
                    workoutRecordCallback.onWorkoutRecordAvailable(new MTWorkoutData(object, mScanData.macAddress));
                break;

            case MSG_WORKOUT_COMPLETE:
                // A completion message with no held record, or with no callback set, is dropped;
                // in the no-callback case any held record stays and its timer keeps running.
                if(workoutCompleteCallback!=null) {
                    // Cancels the timeout so the held record is delivered once, merged here, and
                    // not again alone.
                    if(mPendingMTWorkoutData != null) {
                        workoutCompleteTimeoutEvent.disarm();
                        workoutCompleteTimeoutEvent = null;

                        // The console half is decoded and merged into the held record with marry,
                        // and a copy of the merged record is delivered.
                        MTWorkoutData completedMTWorkoutData = new MTWorkoutData(object, mScanData.macAddress);
                        mPendingMTWorkoutData.marry(completedMTWorkoutData);
                        workoutCompleteCallback.onWorkoutComplete(new MTWorkoutData(mPendingMTWorkoutData));

                        mPendingMTWorkoutData = null;
                    }
                    else Log.e(TAG, "Completed workout received with no pending BYOD ");
                }
                break;

            case MSG_WORKOUT_RECORD_UUID_LIST:
                if(mWorkoutRecordListCallback !=null) {
                    MsgWorkoutRecordUUIDList msgWorkoutRecordUUIDList = new MsgWorkoutRecordUUIDList(object, mScanData.macAddress);
                    mWorkoutRecordListCallback.onWorkoutRecordListAvailable(msgWorkoutRecordUUIDList.mUserIndex, msgWorkoutRecordUUIDList.mUUIDlist);
                }
                break;

            case MSG_SERIAL_ACK:
                MsgBleAck ackMsg = new MsgBleAck(object);
                MessageIds type = ackMsg.getAckedMessage();
                // Only acks for logical NVRAM writes go to OTA, and only while a transfer is
                // active; every other ack is ignored.
                if(type == MessageIds.MSG_NVRAM_WRITE_LOGICAL &&ota!=null && ota.isInOTA()) {
                    ota.MsgNvramLogicalWriteAcked();
                }
                break;

            case MSG_STREAM_NTFCN:
                // Parsed on every notification even when the raw bytes are passed to the engine
                // instead.
                M6M8StreamNotification streamNotification = new M6M8StreamNotification(object);

                // This means we have not begun a ByodWorkout
                // Not even paused...
                if (mWorkoutEngineInstance.getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_STOPPED
                        && streamDataCallback != null) {
                    // With no workout running, only rpm, power, resistance level and heart rate
                    // are copied to the client. Otherwise, including when no stream callback is
                    // set, the raw bytes go to the engine.
                    MTStreamData mtStreamData = new MTStreamData();
                    mtStreamData.rpm = streamNotification.rpm;
                    mtStreamData.power = streamNotification.power;
                    mtStreamData.resistanceLevel = streamNotification.resistanceLevel;
                    mtStreamData.heartRate = streamNotification.heartRate;
                    streamDataCallback.onStreamDataAvailable(mtStreamData);
                } else {
                    // The engine gets the undecoded object bytes with this console's mUuid.
                    mWorkoutEngineInstance.updateStreamNotification(object, mUuid);
                }
                break;

            case MSG_BLE_OTA_SESSION_CONTROL:
                // Passed to OTA whenever a session object exists, even after cancelOTA has cleared
                // its in-OTA flag.
                if (ota != null) {
                    ota.handleOTASessionControl(new MsgBleOtaSessionControl(object));
                }
                break;
        }
    }

    /**
     * Tell the user MCU to pause the workout on the console
     *
     */
    @Override
    public void pauseWorkout() {
        // Goes through the engine with this console's id; nothing is sent to the console from
        // here.
        M6M8WorkoutEngine.pauseWorkout(mUuid);
    }

    /**
     * Tell the user MCU to resume the workout on the console
     *
     */
    @Override
    public void resumeWorkout() {
        M6M8WorkoutEngine.resumeWorkout(mUuid);
    }

    /**
     * Set the current activeUserIndex
     *
     * @param index
     *            The index of the user
     */
    @Override
    public void setActiveUser(int index) {
        // Checked against the user count from system data; a rejected index reports
        // NLS_INVALID_USER_INDEX and leaves mActiveUser unchanged.
        if (index >= 0 && index <= mMaxAvailableUsers) {
            mActiveUser = index;
        } else {
            sendError(NlsErrorCondition.NLS_INVALID_USER_INDEX);
        }
    }

    /**
     * Set the targeted MCU's date and time
     *
     * @param month
     *            Month value . Range: 1-12
     * @param day
     *            Day value. Range: 1-31
     * @param year
     *            Year value. Range: 2018-2999
     * @param hour
     *            Hour value. Range: 0-24
     * @param minute
     *            Minute value. Range: 0-59
     * @param second
     *            Second value. Range: 0-59
     */
    protected void setDateTime(int month, int day, int year,
                               int hour, int minute, int second) {
        // Any field outside its listed range rejects the whole value with NLS_INVALID_DATE_TIME;
        // days are not checked against the month, so 31 passes for any month.
        if (month >= 1 && month <= 12 &&
            day > 0 && day < 32 &&
            year >= 2018 && year < 3000 &&
            hour >= 0 && hour <= 24 &&
            minute >= 0 && minute < 60 &&
            second >= 0 && second < 60) {
            sendMessage(new MsgSetDateAndTime(month, day, year, hour, minute, second));
        } else {
            sendError(NlsErrorCondition.NLS_INVALID_DATE_TIME);
        }
    }

    /**
     * Request logging from a userIndex to be enabled gets written to workout record
     *
     * @param enable
     *            boolean to enable or disable workout logging
     * @param userIndex
     *            The user index for the workout logging that will be started or stopped
     */
    public void setLoggingEnabled(boolean enable, int userIndex) {
        // An out-of-range index is only logged; the logging message is still sent with that index.
        if (userIndex >= mMaxAvailableUsers || userIndex < 0) {
            Log.e(TAG, "User Index: " + userIndex + " is invalid for range: " + mMaxAvailableUsers + " users");
        }
        // Also sent from the record broadcast path, so record completion always turns logging off
        // for the active user.
        sendMessage(new MsgLoggingControl(enable, userIndex));
    }

    @Override
    public void setProgramConfigChangedCallback(ProgramConfigChangedCallback<MTProgramConfig> programDataAvailableCallback) {
        mProgramConfigChangedCallback = programDataAvailableCallback;
    }

    @Override
    public void setUserDataCallback(UserDataCallback<M6M8UserData> userDataCallback) {
        mUserDataCallback = userDataCallback;
    }

    @Override
    public void setWorkoutRecordListCallback(WorkoutRecordListCallback workoutRecordListCallback) {
        mWorkoutRecordListCallback = workoutRecordListCallback;
    }

    @Override
    public void startWorkout() {
        // When the engine reports an advanced state, the call moves the running program forward
        // instead of starting a new workout, and logging is not re-enabled.
        if (M6M8WorkoutEngine.isAdvanced()) {
            M6M8WorkoutEngine.advanceProgram(mUuid);
            return;
        }

        // Logging is enabled for the active user before the engine starts, so the first samples
        // are recorded.
        setLoggingEnabled(true, mActiveUser);

        M6M8WorkoutEngine.startWorkout(mCurrentProgramConfig, mUuid);
    }

    /**
     * Called when end USER ends
     * thus occurs regardless of whether or not actual workout has ended yet or not
     */
    @Override
    public void stopWorkout() {
        Log.d(TAG, "stop workout: " + this);
        setLoggingEnabled(false, mActiveUser);

        // Logging is turned off before the engine stops; the user-ended stop does not set
        // mDroppedConnection, so the record that follows waits for its console half.
        M6M8WorkoutEngine.stopWorkout(mUuid);
    }

    @Override
    public int workoutReady() {
        // Always reports no error.
        return NlsFwErrorType.NONE;
    }

    @Override
    public MTProgramConfig getSelectedProgramConfig() {
        return mCurrentProgramConfig;
    }

    @Override
    public void setProgramConfig(MTProgramConfig selectedProgramConfig)
    {
        mCurrentProgramConfig = selectedProgramConfig;
        // The clamp is applied to the object the caller passed, which this class then keeps as its
        // selection; a null config throws here after the field has been set.
        mCurrentProgramConfig.clampResistanceValues(MIN_RESISTANCE, MAX_RESISTANCE);
    }

    @Override
    public void setUserData(M6M8UserData userData) {
        // Convert unit enumeration to proper code
        int unitCode = (userData.units == NlsUnits.NLS_IMPERIAL) ?
                0 : 1;

        // Imperial units give code 0 and any other units give code 1; for example an NLS_IMPERIAL
        // user at index 1 sends unit code 0 with the weight unchanged.
        setUserData(userData.userIndex, unitCode,
                userData.weight, userData.enableBleHeartRateScan);
    }

    @Override
    public void setDateTime(DateTime dateTime) {
        // Joda hours run 0-23, so values from a DateTime always pass the hour check in the
        // range-checked overload.
        setDateTime(dateTime.getMonthOfYear(),
                dateTime.getDayOfMonth(),
                dateTime.getYear(),
                dateTime.getHourOfDay(),
                dateTime.getMinuteOfHour(),
                dateTime.getSecondOfMinute());
    }

    /**
     * Sets the user data for a particular user to the targeted bike
     *
     * @param index
     *            The index for the user data to be set
     * @param unitOfWeightMeasurement
     *             The unit of measurement for weight
     * @param weight
     *             The weight of the user
     * @param enableBleHeartRateScan
     *             boolean on whether or not BLE scanning for heart rate is enabled
     */
    protected void setUserData(int index, int unitOfWeightMeasurement, float weight,
                               boolean enableBleHeartRateScan) {
        // As with logging control, an out-of-range index is only logged and the message is still
        // sent.
        if (index >= mMaxAvailableUsers || index < 0) {
            Log.e(TAG, "user index: " + index + "outside the range of: " + mMaxAvailableUsers + "users");
        }
        sendMessage(new MsgSetUserInfo(index, unitOfWeightMeasurement, weight, enableBleHeartRateScan));
    }

    private boolean isGoldenImageFirmware(){
        // False until system data has arrived, so user data passes through until then.
        return systemData != null && systemData.buildVariant.contains("G");
    }
}
