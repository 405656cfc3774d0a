package com.quamelia.einstein.Console.Treads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.quamelia.einstein.Comm.UCB.Messages.MsgTreadmillEmulation;
import com.quamelia.einstein.Comm.UCB.Messages.Purpose;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsg;
import com.quamelia.einstein.Comm.UCB.Messages.UcbMsgTerrainMap;
import com.quamelia.einstein.Comm.UCB.UcbSerialService;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTProgramId;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadProgramConfig;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubInterval;
import com.quamelia.einstein.Console.Treads.DataTypes.BXTreadSubIntervalFrame;
import com.quamelia.einstein.MIP2.Callbacks.EtwProgramConfigCallback;
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProductID;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState;
import com.quamelia.einstein.MIP2.Constants.UserInteractionType;
import com.quamelia.einstein.MIP2.Interfaces.AutoAdjustCapable;
import com.quamelia.einstein.MIP2.TerrainMaps.TerrainMaps;
import com.quamelia.einstein.MIP2.WiredConsole;
import com.quamelia.einstein.Util.TerrainMapAssembler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class BXT extends BaseSbcTreadConsole<UcbSerialService> implements AutoAdjustCapable<BXTreadProgramConfig> {

    public static final String SET_EMULATION_ACTION = "com.quamelia.consoleSDK.BXTtreadmill.SET_EMULATION_ACTION";
    private static final int MAX_REMOVED_STOP_KEY_EVENTS = 2;
    protected EtwProgramConfigCallback<BXTreadProgramConfig> etwConfigCallback;
    private TerrainMapAssembler assembler = new TerrainMapAssembler();


    /**
     * Track the user interaction type that was the previous one or null upon initialization
     */
    private UserInteractionType stopKeyPreviousInteractionType;

    /**
     * Track how many ESTOP_REMOVED events has occurred consecutively
     */
    private int stopKeyRemovedEventCount = 0;

    protected final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (Objects.equals(action, SET_EMULATION_ACTION)) {
                // A missing extras bundle throws here; a missing "boolean" string throws on the
                // next line.
                String emulationValue = Objects.requireNonNull(intent.getExtras()).getString("boolean");
                // Only the case-insensitive text "true" turns emulation on; any other value turns
                // it off.
                Boolean emulationState = emulationValue.toLowerCase().matches("true");
                sendMessage(Purpose.POST, new MsgTreadmillEmulation(emulationState));
            } else if (Objects.equals(action, Intent.ACTION_SCREEN_OFF)) {
                pauseWorkoutOnScreenOff();
            }
        }
    };

    /**
     * Creates BXT tread console.
     *
     * @param context used to communicate with UCBs via UCB Communication Service.
     * @param product the type of console this instance will represent
     */
    public BXT(Context context, NlsProductID product) {
        super(context, product, UcbSerialService.class);
        // The engine is created before the program list is read, since that list comes from the
        // engine.
        workoutEngine = new BxtTreadWorkoutEngine(context, getProductId(), engineCallback);
        programConfigList = workoutEngine.getPrograms();
        registerEmulationActionReceiver(context);
    }


    /**
     * Pauses an ongoing workout. Screen off action can happen after the use has started working out.
     * This while checking the workout state there should be a check to ensure a workout is ongoing
     */
    private void pauseWorkoutOnScreenOff() {
        // Only a running workout is paused; screen off in any other state changes nothing.
        if (workoutEngine.getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
            pauseWorkout();
        }
    }

    private void registerEmulationActionReceiver(Context context) {
        if (context != null) {
            IntentFilter intentFilter = new IntentFilter(SET_EMULATION_ACTION);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            // From Android 13 a dynamic receiver must declare whether it is exported; this one
            // only accepts broadcasts from the same app (before 13, through the signature
            // permission that ContextCompat registers it with).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } else {
            // With no context the receiver is never registered, so emulation and screen-off
            // broadcasts are ignored.
            Log.e(WiredConsole.TAG, "Instantiation. Context Reference lost!");
        }
    }

    /**
     * Reset the stop key event counter
     */
    private void resetStopKeyEventCounter() {
        stopKeyRemovedEventCount = 0;
    }

    /**
     * Drop ESTOP_REMOVED events above the threshold MAX_REMOVED_STOP_KEY_EVENTS, also drop
     * consecutive consecutive ESTOP_REMOVED events even if they are below the threshold
     * MAX_REMOVED_STOP_KEY_EVENTS as they are considered invalid and as spurious emission from the
     * treadmill.
     *
     * @param interactionType the interaction type coming from the treadmill
     * @return true if the interaction should be sent to the app as a callback method call
     */
    private boolean shouldSendInteractionCallback(UserInteractionType interactionType) {
        boolean shouldSendCallback = true;

        switch (interactionType) {
            case E_STOP_REMOVED:
                //first e-stop removed is always valid since it does not have neighbors
                if (null == stopKeyPreviousInteractionType) {
                    stopKeyPreviousInteractionType = interactionType;
                    stopKeyRemovedEventCount += 1;
                    break;
                }

                // A removal that follows a replacement (count reset to 0) is counted but
                // suppressed; only later consecutive removals reach the threshold check below.
                if (stopKeyRemovedEventCount == 0) { //previous event is not E_STOP_REMOVED
                    stopKeyRemovedEventCount += 1;
                    shouldSendCallback = false;
                    break;
                }

                //we have consecutive ESTOP_REMOVED events
                if (stopKeyRemovedEventCount > 0) {
                    // all of the remove events must occur before the stop event
                    shouldSendCallback = shouldSendInteractionCallbackIfStopCounterAboveZero(interactionType);
                }
                break;
            case E_STOP_REPLACED:
                // A replacement always clears the removal count and is always passed on, so the
                // next removal starts a fresh count.
                resetStopKeyEventCounter();
                stopKeyPreviousInteractionType = interactionType;
                break;
            default:
        }
        return shouldSendCallback;
    }

    /**
     * This function assumes that the previous sent user interaction is ESTOP_REMOVED. Only occurs
     * if the counter is above 0. If counter is above MAX_REMOVED_STOP_KEY_EVENTS then sent the
     * interaction.
     * This is done to avoid invalid or spurious events sent by the treadmill.
     *
     * @param interactionType the interaction type coming from the treadmill
     * @return true if the interaction should be notified to the app via callback
     */
    private boolean shouldSendInteractionCallbackIfStopCounterAboveZero(UserInteractionType interactionType) {
        //previous event is not E_STOP_REPLACED
        if (stopKeyPreviousInteractionType != UserInteractionType.E_STOP_REPLACED) {
            stopKeyRemovedEventCount += 1;
            return false;
        }

        //too much consecutive e_stop removed events ?
        if (stopKeyRemovedEventCount > MAX_REMOVED_STOP_KEY_EVENTS) {
            stopKeyPreviousInteractionType = interactionType;
            resetStopKeyEventCounter();
            return true;
        }

        stopKeyRemovedEventCount += 1;
        return false;
    }

    @Override
    public void enableAutoAdjust(boolean enable) {
        workoutEngine.enableEtwAutoAdjustment(enable);
    }

    @Override
    public boolean getEtwProgramConfig(String mapUuidStr) {
        boolean isConfigAvailable = false;
        if (TerrainMaps.containsKey(mapUuidStr)) {
            // The request names the map by its index in TerrainMaps; the config arrives later
            // through handleTerrainMap and the ETW callback.
            sendMessage(Purpose.GET, new UcbMsgTerrainMap(0, TerrainMaps.getIndex(mapUuidStr)));
            isConfigAvailable = true;
        }
        return isConfigAvailable;
    }

    @Override
    public List<Integer> getRouteIndexes() {
        return TerrainMaps.getRouteIndexes();
    }

    @Override
    public String getRouteName(String mapUuid) {
        String name = TerrainMaps.getName(mapUuid);

        // TerrainMaps reports an unknown UUID by returning this exact name, which is still
        // returned to the caller after the error is reported.
        if (Objects.equals(name, "Invalid ID")) {
            String errStr = "ETW UUID invalid: " + mapUuid;
            reportError("JRNY", errStr);
            if (mErrorCallback != null) {
                mErrorCallback.onError(NlsErrorCondition.NLS_REQ_INVALID_UUID, errStr);
            }
        }
        return name;
    }

    @Override
    public Set<String> getRouteUUIDs() {
        return TerrainMaps.getUUIDs();
    }

    @Override
    public int getTerrainMapCount() {
        return TerrainMaps.getUUIDs().size();
    }

    @Override
    protected UcbMsg handleTerrainMap(byte[] message) {
        UcbMsgTerrainMap mapMsg = null;

        // Without a registered callback the bytes are not parsed or assembled and null is
        // returned.
        if (etwConfigCallback != null) {
            mapMsg = new UcbMsgTerrainMap(message);
            assembler.addMsg(mapMsg);

            // Configs are only built once the assembler reports every part received; partial maps
            // just accumulate.
            if (assembler.isMapComplete()) {
                ArrayList<BXTreadSubInterval> subIntervals = new ArrayList<BXTreadSubInterval>();
                ArrayList<UcbMsgTerrainMap.TerrainEntry> tm = assembler.build();

                // Each sub-interval ends at the next entry's frame number, so n entries give n - 1
                // intervals and the last entry only marks the end; an assembled map with one or
                // zero entries yields an empty interval list.
                final int intervalCount = tm.size() - 1;
                // Speed is fixed at 0.0 here; only incline, end frame and road type come from the
                // map.
                for (int i = 0; i < intervalCount; i++) {
                    BXTreadSubInterval subInterval =
                            new BXTreadSubIntervalFrame(NlsIntervalState.NLS_INTERVAL_STATE_SPRINT,
                                    i,     // intervalNum
                                    0.0,     // speed
                                    tm.get(i).angleOfIncline,
                                    tm.get(i + 1).frameNum,
                                    tm.get(i).roadType);
                    subIntervals.add(subInterval);
                }

                BXTreadProgramConfig config =
                        new BXTreadProgramConfig(BXTProgramId.NLS_TM_PROG_ETW_FRAMES,
                                NlsProgramType.NLS_TM_GOAL_ETW_FRAMES,
                                true, true, subIntervals, NlsOriginator.NLS_CONSOLE);

                etwConfigCallback.onProgramConfig(config);
            }
        }

        return mapMsg;
    }

    @Override
    public boolean isAutoAdjustEnabled() {
        return workoutEngine.isEtwAutoAdjustmentEnabled();
    }

    @Override
    protected boolean notifyUserInteractionOccurred(UserInteractionType interactionType, float value) {

        switch (interactionType) {
            case SPEED:
                workoutEngine.setSpeed(value);
                break;
            case INCLINE:
                // Incline is truncated to a whole number before reaching the engine.
                workoutEngine.setIncline((int) value);
                break;
            case STOP_BUTTON:
                // The stop button pauses a running workout and stops a paused one, so two presses
                // end a workout.
                if (workoutEngine.getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_RUNNING) {
                    pauseWorkout();
                } else if (workoutEngine.getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
                    stopWorkout();
                }
                break;
            case START_BUTTON:
                if (workoutEngine.getWorkoutState() == NlsWorkoutState.NLS_WORKOUT_PAUSED) {
                    resumeWorkout();
                }
                break;
            // The workout is stopped on every removal, even when the event is not passed on to the
            // app below.
            case E_STOP_REMOVED:
                stopWorkout();
                break;
            case E_STOP_REPLACED:
                break;
            default:
        }

        //Send event to console only if it is valid in this context
        if (shouldSendInteractionCallback(interactionType)) {
            return super.notifyUserInteractionOccurred(interactionType, value);
        }

        return false;
    }

    @Override
    protected void onInitEngine(Context context) {

        super.onInitEngine(context);

        workoutEngine = new BxtTreadWorkoutEngine(context, getProductId(), engineCallback);
    }

    @Override
    public void setEtwProgramConfigCallback(EtwProgramConfigCallback<BXTreadProgramConfig> cb) {
        etwConfigCallback = cb;
    }

    protected void setFrameEmulation(boolean active) {
        workoutEngine.setFrameEmulation(active);
    }

    @Override
    public void updateFrameTime(double secondsElapsed) {
        workoutEngine.updateFrameTime(secondsElapsed);
    }
}
