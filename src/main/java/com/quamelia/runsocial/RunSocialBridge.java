/*
 * Connects a Unity-rendered workout scene with the Android app that hosts it, when the two run
 * either in one process or in two. Each routed method branches on isUnityProcess. On the Unity
 * side, user actions become Messenger messages for the other side, and display updates go to
 * native methods or UnitySendMessage. On the other side, incoming actions reach the registered
 * callbacks or the console driver, and display updates are packed into Bundles and sent to the
 * Unity side. IncomingMessageHandler decodes each message code back into the matching bridge call.
 * The exchange starts with a handshake that setMessenger sends, and the sending side then replays
 * its stored state.
 */
package com.quamelia.runsocial;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unity3d.player.UnityPlayer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one role flag, the peer Messenger and all callbacks as process-wide state, so every entry
 * point acts differently depending on which side called setMessenger with which flag. Message
 * codes and bundle keys are a private protocol shared by the senders below and
 * IncomingMessageHandler, and a change to one must be made in both.
 */
@SuppressWarnings("unused")
public class RunSocialBridge {

    /**
     * Lazily created singleton, per process, shared by all callers and by IncomingMessageHandler.
     */
    private static RunSocialBridge instance;
    /**
     * Messenger of the peer side; while it is null, every send helper silently drops its message.
     */
    private Messenger messenger;
    /**
     * Role flag chosen in setMessenger; it decides for every routed method whether to act locally
     * or forward.
     */
    private boolean isUnityProcess;
    /**
     * Unity GameObject name passed to UnitySendMessage; it is set only by onRunSocialLoaded.
     */
    private String receiverName;
    /**
     * Gate for streaming: sendStreamData does nothing until onRunSocialLoaded sets this, and
     * onRunSocialUnloading clears it.
     */
    private volatile boolean isLoaded;
    @WorkoutState
    private volatile int workoutState;
    private volatile boolean consoleConnected;
    /**
     * Opaque integer forwarded to the Unity side as arg1 of message 34; the bridge never
     * interprets it.
     */
    private volatile int option;
    /**
     * Kept on the non-Unity side so a later handshake can replay it; cleared on unload so a stale
     * program is not replayed.
     */
    private volatile WorkoutProgram workoutProgram;
    private RunSocialCallback runSocialCallback;
    private VolumeCallback volumeCallback;
    private RightDrawerCallback rightDrawerCallback;
    private RadioPlayerCallback radioPlayerCallback;
    private RightDrawerConnectTabCallback rightDrawerConnectTabCallback;
    private MetricsSettingsDialogCallback metricsSettingsDialogCallback;
    private FrameDistanceCallback frameDistanceCallback;
    private WorkoutResultCallback workoutResultCallback;
    private ArrayList<VolumeChannel> volumeChannels;
    private ArrayList<Metric> metrics;
    private MetricsCallback metricsCallback;
    private AutoInclineCallback autoInclineCallback;
    private AutoResistanceCallback autoResistanceCallback;
    /**
     * Sized for the fixed stream record of 11 doubles (88 bytes) plus 9 ints (36 bytes), 124 bytes
     * in all, and reused for every frame.
     */
    private final ByteBuffer streamBuffer = ByteBuffer.allocate(124);
    /**
     * Receives the 124 encoded bytes before Base64 encoding; its length drives the copy in
     * sendStreamData.
     */
    private final byte[] streamBytes = new byte[124];
    /**
     * Reusable Bundles for frequent messages; each sender clears its Bundle before filling it, so
     * keys from an earlier send do not linger.
     */
    private final Bundle streamBundle = new Bundle();
    private final Bundle programBundle = new Bundle();
    private final Bundle volumeBundle = new Bundle();
    /**
     * Source of error modal ids; incrementAndGet makes the first id 1, then 2, and so on.
     */
    private final AtomicInteger errorIdCounter = new AtomicInteger();
    /**
     * Dismiss listeners keyed by error id; an entry exists only when showError received a non-null
     * listener, and it is removed after it fires.
     */
    private final ConcurrentHashMap<Integer, OnDismissErrorModalListener> errorListeners = new ConcurrentHashMap<>();
    private final Bundle targetSpeedBundle = new Bundle();
    private final Bundle targetInclineBundle = new Bundle();
    private final Gson gson = new Gson();
    private final Bundle metricTypesBundle = new Bundle();
    /**
     * Receives workout commands on the non-Unity side; without it, start, stop, pause, resume and
     * resistance calls return false there.
     */
    private MIPConsoleDriver consoleDriver;

    static {
        // The native methods below bind to this library when the class loads, so a missing library
        // fails class initialization with UnsatisfiedLinkError.
        System.loadLibrary("RunSocialBridge");
    }

    /**
     * Only reachable through getInstance.
     */
    private RunSocialBridge() {
        // ByteBuffer defaults to big-endian, so the stream record would be laid out in the wrong
        // byte order without this call.
        streamBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Maps a wire tab index to the enum by ordinal: 0 gives Metrics, 1 gives Connect, and any
     * other value such as 7 or -1 falls back to Metrics. Reordering the enum changes what each
     * index means.
     */
    @NonNull
    private static MetricsSettingsDialogTab toMetricsSettingsDialogTab(int key) {
        for (MetricsSettingsDialogTab item : MetricsSettingsDialogTab.values()) {
            if (item.ordinal() == key) {
                return item;
            }
        }
        return MetricsSettingsDialogTab.Metrics;
    }

    /**
     * Same ordinal lookup for drawer tabs: 0 gives Volume, 1 gives Connect, and any unknown index
     * falls back to Volume.
     */
    @NonNull
    private static RightDrawerTab toRightDrawerTab(int key) {
        for (RightDrawerTab item : RightDrawerTab.values()) {
            if (item.ordinal() == key) {
                return item;
            }
        }
        return RightDrawerTab.Volume;
    }

    /**
     * Requires workoutProgram to be non-null; both callers check this first. It writes the program
     * into a buffer sized exactly by getSerializationSize, in little-endian order, rewinds to
     * position 0 and copies every byte out. The bytes are then Base64 encoded with DEFAULT flags,
     * which wraps the output into lines ending in newline characters.
     */
    @NonNull
    private String serializeWorkoutProgram() {
        int serializationSize = workoutProgram.getSerializationSize();
        ByteBuffer buffer = ByteBuffer.allocate(serializationSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        workoutProgram.serializeInto(buffer);
        ((Buffer) buffer).rewind();
        byte[] bytes = new byte[serializationSize];
        buffer.get(bytes, 0, serializationSize);
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Returns a fresh array on each call, {0,1,2,3,4,5,6}, so callers may change it freely; it
     * differs from the speed variant only in the last two fields.
     */
    public static int[] getFieldsWithRpmAndResistance() {
        return new int[]{FIELD_TIME, FIELD_INTERVAL, FIELD_CALORIES, FIELD_BURNRATE, FIELD_HEARTRATE, FIELD_RPM,
                FIELD_RESISTANCE};
    }

    /**
     * Returns the shared first five fields followed by speed and incline, which is
     * {0,1,2,3,4,7,8}.
     */
    public static int[] getFieldsWithSpeedAndIncline() {
        return new int[]{FIELD_TIME, FIELD_INTERVAL, FIELD_CALORIES, FIELD_BURNRATE, FIELD_HEARTRATE, FIELD_SPEED,
                FIELD_INCLINE};
    }

    public static RunSocialBridge getInstance() {
        if (instance == null) {
            instance = new RunSocialBridge();
        }
        return instance;
    }

    /**
     * Carries the Bundle twice, as obj and as data. Handler cases for Bundle messages read
     * getData, apart from codes 10, 30 and 33, which read obj.
     */
    private void sendBooleanMessage(int messageType, @NonNull String key, boolean data) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(key, data);
        Message msg = Message.obtain(null, messageType, bundle);
        msg.setData(bundle);
        sendToUnityProcess(msg);
    }

    /**
     * Encodes the flag as 1 or 0 in arg1; handler case 31 treats any non-zero value as connected.
     */
    private void sendConsoleConnectedMessage() {
        Message msg = Message.obtain(null, 31, consoleConnected ? 1 : 0, 0);
        sendToUnityProcess(msg);
    }

    private void sendOptionMessage() {
        Message msg = Message.obtain(null, 34, option, 0);
        sendToUnityProcess(msg);
    }

    /**
     * Same obj-plus-data packing as sendBooleanMessage, for one int value.
     */
    private void sendIntMessage(int messageType, @NonNull String key, int data) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, data);
        Message msg = Message.obtain(null, messageType, bundle);
        msg.setData(bundle);
        sendToUnityProcess(msg);
    }

    /**
     * Sends to the peer Messenger without blocking for a reply. A RemoteException, which means the
     * peer process is gone, is logged and the message is dropped. A null messenger or message is
     * ignored.
     */
    private void sendToMainProcess(@Nullable Message msg) {
        if (messenger == null || msg == null) {
            return;
        }
        try {
            messenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e("RunSocialBridge", "sendMessageToMainProcess failed: ", e);
        }
    }

    /**
     * Does the same as sendToMainProcess over the same messenger; only the log text differs, and
     * the name shows the direction the caller intends.
     */
    private void sendToUnityProcess(@Nullable Message msg) {
        if (messenger == null || msg == null) {
            return;
        }
        try {
            messenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
            Log.e("RunSocialBridge", "sendMessageToUnityProcess failed: ", e);
        }
    }

    /**
     * Skips the send until onRunSocialLoaded has set a receiver name. Handler cases 30 and 33
     * reach Unity through this check.
     */
    private void sendUnityMessage(@NonNull String method, @NonNull String message) {
        if (receiverName != null) {
            UnityPlayer.UnitySendMessage(receiverName, method, message);
        }
    }

    /**
     * Sends nothing when no program is stored. The serialized text travels only as obj, which
     * handler case 33 reads.
     */
    private void sendWorkoutProgramMessage() {
        if (workoutProgram != null) {
            programBundle.clear();
            programBundle.putString("program", serializeWorkoutProgram());
            sendToUnityProcess(Message.obtain(null, 33, programBundle));
        }
    }

    /**
     * Workout state rides in arg1, so it needs no Bundle.
     */
    private void sendWorkoutStateMessage() {
        sendToUnityProcess(Message.obtain(null, 32, workoutState, 0));
    }

    /**
     * Reached both from the public show and hide methods and from handler case 150, so the Unity
     * side renders locally and the other side forwards with message 150.
     */
    private void setCountdownVisible(boolean visible) {

        if (isUnityProcess) {
            nativeSetCountdownVisible(visible);
        } else {
            sendBooleanMessage(150, "countdown_visibility", visible);
        }
    }

    /**
     * Takes the raw RadioPlayerPlaybackState value 0, 1 or 2 so that handler case 83 can pass the
     * int it received straight through.
     */
    private void sendRadioPlayerPlaybackState(int state) {
        if (isUnityProcess) {
            nativeSetRadioPlayerPlaybackState(state);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("radio_player_playback_state", state);
            Message msg = Message.obtain(null, 83, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    /**
     * The id comes from showError on the sending side and is kept unchanged across the hop, so
     * dismissing the modal on the Unity side reports that same id back.
     */
    private void sendErrorModal(int id, @NonNull String title, @NonNull String description, int icon, boolean pauseWorkout) {
        if (isUnityProcess) {
            nativeShowError(id, title, description, icon, pauseWorkout);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("error_id", id);
            bundle.putString("error_title", title);
            bundle.putString("error_description", description);
            bundle.putInt("error_icon", icon);
            bundle.putBoolean("error_pause_workout", pauseWorkout);
            Message msg = Message.obtain(null, 50, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    /**
     * Closes a modal by the id that showError returned; on the non-Unity side this becomes message
     * 52, which handler case 52 turns back into this call on the Unity side.
     */
    public void dismissError(int id) {
        if (isUnityProcess) {
            nativeDismissError(id);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("error_id", id);
            Message msg = Message.obtain(null, 52, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    /**
     * Returns the excluding type's ordinal. It returns -1 when metrics is null, when index is at
     * or past the size, or when the metric has no excluding type.
     */
    public int getExcludingMetricTypeForMetricAtIndex(int index) {
        if (metrics != null && index < metrics.size()) {
            MetricType excludingType = metrics.get(index).getExcludingType();
            if (excludingType != null) {
                return excludingType.ordinal();
            }
        }
        return -1;
    }

    /**
     * Returns -1 when no metrics list is set or the index is at or past its size.
     */
    public int getMetricTypeForMetricAtIndex(int index) {
        if (metrics != null && index < metrics.size()) {
            return metrics.get(index).getType().ordinal();
        }
        return -1;
    }

    public int getMetricsCount() {
        return metrics != null ? metrics.size() : 0;
    }

    /**
     * Serializes the whole list with Gson, or returns an empty string rather than null when no
     * list is set.
     */
    @NonNull
    public String getMetricsJson() {
        if (metrics != null) {
            return gson.toJson(metrics);
        } else {
            return "";
        }
    }

    public int getOption() {
        return option;
    }

    /**
     * Converts the callback's pounds with 0.453592, so 150 lb gives about 68.04 kg. It returns 0
     * when no callback is registered.
     */
    public float getUserWeightInKilograms() {
        if (isUnityProcess) {
            Log.e("RunSocialBridge", "getUserWeightInKilograms() has not been adjusted to support IPC.");
            return 0;
        } else {
            if (runSocialCallback != null) {
                return runSocialCallback.getUserWeightInPounds() * 0.453592f;
            }
        }
        return 0;
    }

    /**
     * The volume channel getters assume setVolumeChannels has supplied a non-null list and that
     * the index is within it.
     */
    public int getVolumeChannelId(int index) {
        return volumeChannels.get(index).getId();
    }

    public float getVolumeChannelLevel(int index) {
        return volumeChannels.get(index).getLevel();
    }

    @NonNull
    public String getVolumeChannelName(int index) {
        return volumeChannels.get(index).getName();
    }

    public int getVolumeChannelsCount() {
        return volumeChannels.size();
    }

    @WorkoutState
    public int getWorkoutState() {
        return workoutState;
    }

    public void hideCountdown() {
        setCountdownVisible(false);
    }

    public boolean hideVolumeChannelWhenNoRadio(int index) {
        return volumeChannels.get(index).hideWhenNoRadio();
    }

    /**
     * Stores the driver and initial state without sending anything; the state reaches the Unity
     * side through the handshake replay in setMessenger or through the setters.
     */
    public void initConsole(MIPConsoleDriver driver, boolean connected, @WorkoutState int workoutState) {

        consoleDriver = driver;
        consoleConnected = connected;
        this.workoutState = workoutState;
    }

    public boolean isConsoleConnected() {
        return consoleConnected;
    }

    public boolean isEnabledForMetricAtIndex(int index) {
        if (metrics != null && index < metrics.size()) {
            return metrics.get(index).getEnabled();
        }
        return false;
    }

    public boolean isRequiredForMetricAtIndex(int index) {
        if (metrics != null && index < metrics.size()) {
            return metrics.get(index).getRequired();
        }
        return false;
    }

    public boolean isVolumeChannelMaster(int index) {
        return volumeChannels.get(index).isMaster();
    }

    /**
     * Device clicks go from the Unity side to the other side under message 113 (headphones) or 112
     * (heart rate), carrying the id in the data Bundle; the other side calls the connect tab
     * callback if one is set.
     */
    public void onClickHeadphoneDevice(@NonNull String id) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putString("headphone_device_id", id);
            Message msg = Message.obtain(null, 113, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (rightDrawerConnectTabCallback != null) {
                rightDrawerConnectTabCallback.onClickHeadphoneDevice(id);
            }
        }
    }

    public void onClickHeartRateDevice(@NonNull String id) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putString("heart_rate_device_id", id);
            Message msg = Message.obtain(null, 112, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (rightDrawerConnectTabCallback != null) {
                rightDrawerConnectTabCallback.onClickHeartRateDevice(id);
            }
        }
    }

    /**
     * Each radio-player button maps to its own bare message code with no payload (dislike 71, like
     * 70, next 75, play/pause 72, previous 74, skip 73). On the other side, handler cases 70 to 75
     * call these same methods, which then reach the radio callback.
     */
    public void onClickRadioPlayerDislikeButton() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 71));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onClickDislikeButton();
            }
        }
    }

    public void onClickRadioPlayerLikeButton() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 70));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onClickLikeButton();
            }
        }
    }

    public void onClickRadioPlayerNextStationButton() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 75));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onClickNextStationButton();
            }
        }
    }

    public void onClickRadioPlayerPlayPauseButton() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 72));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onClickPlayPauseButton();
            }
        }
    }

    public void onClickRadioPlayerPreviousStationButton() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 74));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onClickPreviousStationButton();
            }
        }
    }

    public void onClickRadioPlayerSkipButton() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 73));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onClickSkipButton();
            }
        }
    }

    /**
     * The Unity side reports a dismissal as message 51 with the id in arg1. The side that holds
     * the listener runs it and then removes it, so a repeated dismissal of the same id finds no
     * listener.
     */
    public void onDismissErrorModal(int id) {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 51, id, 0));
        } else {
            OnDismissErrorModalListener listener = errorListeners.get(id);
            if (listener != null) {
                listener.onDismissErrorModal(id);
                errorListeners.remove(id);
            }
        }
    }

    public void onHideConnectTab() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 111));
        } else {
            if (rightDrawerConnectTabCallback != null) {
                rightDrawerConnectTabCallback.onHideConnectTab();
            }
        }
    }

    /**
     * Tab indexes travel as raw ints under "tab_index" and become enum values only on the side
     * that calls the callback, through toMetricsSettingsDialogTab.
     */
    public void onHideMetricsSettingsDialog(int key) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", key);
            Message msg = Message.obtain(null, 171, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (metricsSettingsDialogCallback != null) {
                metricsSettingsDialogCallback.onHideMetricsSettingsDialog(toMetricsSettingsDialogTab(key));
            }
        }
    }

    public void onHideRadioPlayer() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 78));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onHideRadioPlayer();
            }
        }
    }

    /**
     * The drawer show, hide and select methods use codes 160, 161 and 162. The select method also
     * carries "prev_tab_index" so that the callback receives both the new tab and the previous
     * one.
     */
    public void onHideRightDrawer(int key) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", key);
            Message msg = Message.obtain(null, 161, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (rightDrawerCallback != null) {
                rightDrawerCallback.onHideRightDrawer(toRightDrawerTab(key));
            }
        }
    }

    /**
     * Must run before streaming or Unity messages can work, because it sets receiverName and
     * isLoaded. On the Unity side it also sends message 10 with the name as obj. Handler case 10
     * then repeats this call on the other side, which records the name, sets its own isLoaded and
     * calls that side's callback.
     */
    public void onRunSocialLoaded(@NonNull String receiverName) {
        this.receiverName = receiverName;
        isLoaded = true;

        if (runSocialCallback != null) {
            runSocialCallback.onRunSocialLoaded();
        }

        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putString("receiverName", receiverName);
            sendToMainProcess(Message.obtain(null, 10, bundle));
        }
    }

    /**
     * Clearing workoutProgram stops a later handshake from replaying a program that belongs to the
     * unloaded scene. Message 11 mirrors the unload on the other side, which also stops
     * sendStreamData there.
     */
    public void onRunSocialUnloading() {
        isLoaded = false;
        workoutProgram = null;

        if (runSocialCallback != null) {
            runSocialCallback.onRunSocialUnloading();
        }

        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 11));
        }
    }

    /**
     * Converts each ordinal with MetricType.Companion.fromOrdinal before calling the callback; the
     * callback is read into a local so a concurrent setMetricsCallback(null) cannot null it
     * between the check and the call.
     */
    public void onSaveEnabledMetricTypes(@NonNull ArrayList<Integer> enabledMetricTypes) {
        List<MetricType> metricTypes = new ArrayList<>();
        for (int value : enabledMetricTypes) {
            metricTypes.add(MetricType.Companion.fromOrdinal(value));
        }
        MetricsCallback callback = metricsCallback;
        if (callback != null) {
            callback.onSaveEnabledMetricTypes(metricTypes);
        }
    }

    /**
     * Accepts a JSON integer array such as "[0,3,5]" from the Unity scene. It parses the array
     * with Gson and forwards it as message 130 under "enabled_metric_types". Handler case 130 then
     * calls onSaveEnabledMetricTypes with that list.
     */
    public void onSaveEnabledMetricTypesJson(@NonNull String json) {
        if (!isUnityProcess) {
            throw new IllegalStateException("RunSocialBridge.onSaveEnabledMetricTypesJson should only be called from the Unity process.");
        }
        // The TypeToken keeps the generic element type, so Gson builds a list of Integer and not a
        // list of its default numeric type.
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        ArrayList<Integer> enabledMetricTypes = gson.fromJson(json, type);
        metricTypesBundle.clear();
        metricTypesBundle.putIntegerArrayList("enabled_metric_types", enabledMetricTypes);
        Message msg = Message.obtain(null, 130, metricTypesBundle);
        msg.setData(metricTypesBundle);
        sendToMainProcess(msg);
    }

    public void onSelectMetricsSettingsDialogTab(int key, int prevKey) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", key);
            bundle.putInt("prev_tab_index", prevKey);
            Message msg = Message.obtain(null, 172, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (metricsSettingsDialogCallback != null) {
                metricsSettingsDialogCallback.onSelectMetricsSettingsDialogTab(toMetricsSettingsDialogTab(key), toMetricsSettingsDialogTab(prevKey));
            }
        }
    }

    public void onSelectRightDrawerTab(int key, int prevKey) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", key);
            bundle.putInt("prev_tab_index", prevKey);
            Message msg = Message.obtain(null, 162, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (rightDrawerCallback != null) {
                rightDrawerCallback.onSelectRightDrawerTab(toRightDrawerTab(key), toRightDrawerTab(prevKey));
            }
        }
    }

    public void onShowConnectTab() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 110));
        } else {
            if (rightDrawerConnectTabCallback != null) {
                rightDrawerConnectTabCallback.onShowConnectTab();
            }
        }
    }

    public void onShowMetricsSettingsDialog(int key) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", key);
            Message msg = Message.obtain(null, 170, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (metricsSettingsDialogCallback != null) {
                metricsSettingsDialogCallback.onShowMetricsSettingsDialog(toMetricsSettingsDialogTab(key));
            }
        }
    }

    public void onShowRadioPlayer() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 77));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onShowRadioPlayer();
            }
        }
    }

    public void onShowRightDrawer(int key) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", key);
            Message msg = Message.obtain(null, 160, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (rightDrawerCallback != null) {
                rightDrawerCallback.onShowRightDrawer(toRightDrawerTab(key));
            }
        }
    }

    public void onStopMusic() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 76));
        } else {
            if (radioPlayerCallback != null) {
                radioPlayerCallback.onStopMusic();
            }
        }
    }

    /**
     * Local on the Unity side; the other side forwards message 41, which handler case 41 decodes
     * with Float.intBitsToFloat before calling this method again on the Unity side. For example,
     * 0.5f travels as 0x3F000000.
     */
    public void onSystemVolumeChange(float level) {
        if (isUnityProcess) {
            nativeOnSystemVolumeChange(level);
        } else {
            // The float level travels as its raw bits in arg1
            Message msg = Message.obtain(null, 41,
                    Float.floatToIntBits(level), 0);
            sendToUnityProcess(msg);
        }
    }

    /**
     * Auto incline and auto resistance toggles go Unity to host as messages 60 and 61 with a
     * boolean in the Bundle. The callback is copied to a local before the null check.
     */
    public void onToggleAutoIncline(boolean enabled) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("auto_incline_enabled", enabled);
            Message msg = Message.obtain(null, 60, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            AutoInclineCallback callback = autoInclineCallback;
            if (callback != null) {
                callback.onToggleAutoIncline(enabled);
            }
        }
    }

    public void onToggleAutoResistance(boolean enabled) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("auto_resistance_enabled", enabled);
            Message msg = Message.obtain(null, 61, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            AutoResistanceCallback callback = autoResistanceCallback;
            if (callback != null) {
                callback.onToggleAutoResistance(enabled);
            }
        }
    }

    /**
     * Reuses volumeBundle without clearing it. Handler case 40 reads the channel with a default of
     * -1 and the level with a default of 0.
     */
    public void onVolumeChange(int id, float level) {
        if (isUnityProcess) {
            Bundle bundle = volumeBundle;
            bundle.putInt("volume_channel", id);
            bundle.putFloat("volume_value", level);
            Message msg = Message.obtain(null, 40, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (volumeCallback != null) {
                volumeCallback.onVolumeChange(id, level);
            }
        }
    }

    /**
     * Writes only the channel id into the shared volumeBundle; handler case 42 reads only
     * "volume_channel", so any level left over from onVolumeChange is ignored.
     */
    public void onVolumeChangeEnd(int id) {
        if (isUnityProcess) {
            Bundle bundle = volumeBundle;
            bundle.putInt("volume_channel", id);
            Message msg = Message.obtain(null, 42, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (volumeCallback != null) {
                volumeCallback.onVolumeChangeEnd(id);
            }
        }
    }

    /**
     * On the Unity side, true means only that message 22 was handed to the messenger, not that the
     * console paused. The other side returns the driver's own result, or false when no driver is
     * set.
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean pauseWorkout() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 22));
            return true;
        } else {
            MIPConsoleDriver driver = consoleDriver;
            if (driver != null) {
                return driver.pauseWorkout();
            }
        }
        return false;
    }

    /**
     * Picks this process's role and peer. The Unity side sends handshake message 0 with a new
     * local Messenger as replyTo so that the peer can answer. Handler case 0 on the peer calls
     * this method with that replyTo and false. The peer then replays connection, option, workout
     * state and, if one is stored, the program, so the Unity side starts in sync.
     */
    void setMessenger(@Nullable Messenger messenger, boolean isUnityProcess) {
        this.messenger = messenger;
        this.isUnityProcess = isUnityProcess;

        if (isUnityProcess) {
            if (messenger != null) {
                Log.d("RunSocialBridge", "setMessenger: Sending handshake");
                Message msg = Message.obtain(null, 0);
                msg.replyTo = new Messenger(new IncomingMessageHandler());
                sendToMainProcess(msg);
            }
        } else {
            if (messenger != null) {
                sendConsoleConnectedMessage();
                sendOptionMessage();
                sendWorkoutStateMessage();
                sendWorkoutProgramMessage();
            }
        }
    }

    /**
     * Same return contract as pauseWorkout, using message 23.
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean resumeWorkout() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 23));
            return true;
        } else {
            MIPConsoleDriver driver = consoleDriver;
            if (driver != null) {
                return driver.resumeWorkout();
            }
        }
        return false;
    }

    void setMetrics(@Nullable ArrayList<Metric> metrics) {
        this.metrics = metrics;
    }

    /**
     * Reports the finished run. The Unity side forwards the distance and average speed as doubles
     * in message 12, and the other side calls onRunFinished on its callback.
     */
    public void sendRunData(double distanceMeters, double averageSpeedKmph) {
        if (isUnityProcess) {
            Bundle bundle = new Bundle();
            bundle.putDouble("distanceInMeters", distanceMeters);
            bundle.putDouble("averageSpeedInKMPH", averageSpeedKmph);
            Message msg = Message.obtain(null, 12, bundle);
            msg.setData(bundle);
            sendToMainProcess(msg);
        } else {
            if (runSocialCallback != null) {
                runSocialCallback.onRunFinished(distanceMeters, averageSpeedKmph);
            }
        }
    }

    /**
     * Packs one telemetry frame into the fixed 124-byte record, encodes it as Base64 and sends it
     * to the Unity scene, either directly or as message 30 through the peer. The record's field
     * order is the contract with the reader, so adding, removing or reordering a put changes the
     * size and the layout together.
     */
    public void sendStreamData(int currentInterval, int intervalTotal, double totalTime, double totalCalories,
                               double currentBurnRate, double heartRate, double rpm, double resistance,
                               double speed, double incline, int heartRateZonePercentage, double cadence, double distance,
                               double lean, int currentSet, int currentRep,
                               @WorkoutSubInterval.IntervalState int intervalState,
                               @NonNull TiltDirection tiltDirection, int intervalStateIteration, int intervalTickCount) {

        // Frames that arrive before the load or after the unload are dropped.
        if (!isLoaded) {
            return;
        }

        // 11 doubles followed by 9 ints, little endian (124 bytes)
        streamBuffer.putDouble(totalTime);
        streamBuffer.putDouble(totalCalories);
        streamBuffer.putDouble(currentBurnRate);
        streamBuffer.putDouble(heartRate);
        streamBuffer.putDouble(rpm);
        streamBuffer.putDouble(resistance);
        streamBuffer.putDouble(speed);
        streamBuffer.putDouble(incline);
        streamBuffer.putDouble(cadence);
        streamBuffer.putDouble(distance);
        streamBuffer.putDouble(lean);
        // After the doubles, the position is 88; the nine ints fill bytes 88 to 123, so the put
        // sequence ends exactly at capacity.
        streamBuffer.putInt(currentInterval);
        streamBuffer.putInt(intervalTotal);
        streamBuffer.putInt(heartRateZonePercentage);
        streamBuffer.putInt(currentSet);
        streamBuffer.putInt(currentRep);
        streamBuffer.putInt(intervalState);
        streamBuffer.putInt(tiltDirection.getValue());
        streamBuffer.putInt(intervalStateIteration);
        streamBuffer.putInt(intervalTickCount);
        ((Buffer) streamBuffer).rewind();

        // Copies the whole record after the rewind. The following clear resets position and limit
        // so that the next frame starts at 0; without it, the next putDouble would overflow the
        // full buffer.
        streamBuffer.get(streamBytes, 0, streamBytes.length);
        ((Buffer) streamBuffer).clear();
        // 124 bytes encode to 168 Base64 characters, which DEFAULT wraps into lines of 76, 76 and
        // 16 characters.
        String message = Base64.encodeToString(streamBytes, Base64.DEFAULT);

        // On the Unity side receiverName has already been set, because isLoaded is only set
        // together with it in onRunSocialLoaded.
        if (isUnityProcess) {
            UnityPlayer.UnitySendMessage(receiverName, "OnReceiveStreamData", message);
        } else {
            streamBundle.clear();
            streamBundle.putString("stream", message);
            sendToUnityProcess(Message.obtain(null, 30, streamBundle));
        }
    }

    /**
     * Stores the program first so that a later handshake can replay it. Passing null clears the
     * stored program and sends nothing.
     */
    public void sendWorkoutProgram(@Nullable WorkoutProgram program) {
        workoutProgram = program;
        if (isUnityProcess) {
            if (workoutProgram != null) {
                UnityPlayer.UnitySendMessage(receiverName, "OnReceiveWorkoutProgram", serializeWorkoutProgram());
            }
        } else {
            sendWorkoutProgramMessage();
        }
    }

    /**
     * Called locally only; no message code carries workout results between processes. The four
     * ints go to the callback unchanged.
     */
    public void sendWorkoutResult(String workout, int result1, int result2, int result3, int result4) {
        WorkoutResultCallback callback = workoutResultCallback;
        if (callback != null) {
            callback.onWorkoutResult(workout, result1, result2, result3, result4);
        }
    }

    public void setAutoInclineCallback(@Nullable AutoInclineCallback autoInclineCallback) {
        this.autoInclineCallback = autoInclineCallback;
    }

    public void setAutoResistanceCallback(@Nullable AutoResistanceCallback autoResistanceCallback) {
        this.autoResistanceCallback = autoResistanceCallback;
    }

    public void setByodBikeInstructionsVisible(boolean visible) {
        if (isUnityProcess) {
            nativeSetByodBikeInstructionsVisible(visible);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("visible", visible);
            Message msg = Message.obtain(null, 100, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    /**
     * On the Unity side the scene hears "connected" or "disconnected" only when the value changes
     * and a scene is loaded. The other side sends message 31 on every call, even when the value is
     * the same.
     */
    public void setConsoleConnected(boolean connected) {
        boolean lastConsoleConnected = consoleConnected;
        consoleConnected = connected;
        if (isUnityProcess) {
            if (lastConsoleConnected != connected && isLoaded) {
                String message = connected ? "connected" : "disconnected";
                UnityPlayer.UnitySendMessage(receiverName, "OnConnectionStateChange", message);
            }
        } else {
            sendConsoleConnectedMessage();
        }
    }

    public void setCountdownValue(int value) {
        if (isUnityProcess) {
            nativeSetCountdownValue(value);
        } else {
            sendIntMessage(151, "countdown_value", value);
        }
    }

    public void setFrameDistanceCallback(@Nullable FrameDistanceCallback frameDistanceCallback) {
        this.frameDistanceCallback = frameDistanceCallback;
    }

    /**
     * Runs on the Unity side and forwards to the other side, where handler case 14 decodes both
     * floats and calls the frame-distance callback. Narrowing to float keeps about 7 significant
     * digits, so a distance of 12345.6789 arrives as roughly 12345.68.
     */
    public void setFrameTimeAndDistance(double frameTime, double distance) {
        if (isUnityProcess) {
            // Both values are narrowed to float and sent as raw bits in arg1 and arg2
            Message msg = Message.obtain(null, 14,
                    Float.floatToIntBits((float) frameTime), Float.floatToIntBits((float) distance));
            sendToMainProcess(msg);
        } else {
            FrameDistanceCallback callback = frameDistanceCallback;
            if (callback != null) {
                callback.onCurrentVideoFrameTimeAndDistanceUpdate(frameTime, distance);
            }
        }
    }

    /**
     * The Unity side hands the native layer a Gson JSON array. The other side copies the list into
     * an ArrayList, which putParcelableArrayList requires, and sends it as message 124.
     */
    public void setHeadphoneDevices(@NonNull List<HeadphoneDevice> devices) {
        if (isUnityProcess) {
            nativeSetHeadphoneDevices(gson.toJson(devices));
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("headphone_devices", new ArrayList<>(devices));
            Message msg = Message.obtain(null, 124, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setHeartRateDevices(@NonNull List<HeartRateDevice> devices) {
        if (isUnityProcess) {
            nativeSetHeartRateDevices(gson.toJson(devices));
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("heart_rate_devices", new ArrayList<>(devices));
            Message msg = Message.obtain(null, 121, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setMetricsCallback(@Nullable MetricsCallback callback) {
        metricsCallback = callback;
    }

    public void setMetricsSettingsDialogCallback(@Nullable MetricsSettingsDialogCallback callback) {
        metricsSettingsDialogCallback = callback;
    }

    /**
     * Only the non-Unity side forwards the option. Handler case 34 calls this method on the Unity
     * side, which stores it and does not send it back.
     */
    public void setOption(int option) {
        this.option = option;
        if (!isUnityProcess) {
            sendOptionMessage();
        }
    }

    public void setRadioPlayerCallback(@Nullable RadioPlayerCallback radioPlayerCallback) {
        this.radioPlayerCallback = radioPlayerCallback;
    }

    public void setRadioPlayerDisliked(boolean data) {
        if (isUnityProcess) {
            nativeSetRadioPlayerDisliked(data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("radio_player_disliked", data);
            Message msg = Message.obtain(null, 82, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    /**
     * true maps to PLAYING (1) and false to PAUSED (2); the LOADING state cannot be reached
     * through this method.
     */
    @Deprecated
    public void setRadioPlayerIsPlaying(boolean data) {
        setRadioPlayerPlaybackState(data ? RadioPlayerPlaybackState.PLAYING : RadioPlayerPlaybackState.PAUSED);
        Log.w("RunSocialBridge", "RunSocialBridge.setRadioPlayerIsPlaying(boolean) is deprecated. Use RunSocialBridge.setRadioPlayerPlaybackState(RadioPlayerPlaybackState) instead.");
    }

    public void setRadioPlayerLiked(boolean data) {
        if (isUnityProcess) {
            nativeSetRadioPlayerLiked(data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("radio_player_liked", data);
            Message msg = Message.obtain(null, 81, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    /**
     * Sends the enum's explicit value rather than its ordinal, so 0 means LOADING, 1 PLAYING and 2
     * PAUSED on the wire.
     */
    public void setRadioPlayerPlaybackState(@NonNull RadioPlayerPlaybackState state) {
        int value = state.getValue();
        sendRadioPlayerPlaybackState(value);
    }

    public void setRadioPlayerProgress(@NonNull String elapsed, @NonNull String duration, float progress) {
        if (isUnityProcess) {
            nativeSetRadioPlayerProgress(elapsed, duration, progress);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("radio_player_elapsed", elapsed);
            bundle.putString("radio_player_duration", duration);
            bundle.putFloat("radio_player_progress", progress);
            Message msg = Message.obtain(null, 85, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setRadioPlayerSkipButtonVisible(boolean visible) {
        Log.w("RunSocialBridge",
                "RunSocialBridge.setRadioPlayerSkipButtonVisible is deprecated and does nothing. Use setRadioPlayerSkipEnabled instead to control skip button states.");
    }

    public void setRadioPlayerSkipEnabled(boolean enabled) {
        if (isUnityProcess) {
            nativeSetRadioPlayerSkipEnabled(enabled);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("radio_player_skip_enabled", enabled);
            Message msg = Message.obtain(null, 84, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setRadioPlayerStation(@NonNull String data) {
        if (isUnityProcess) {
            nativeSetRadioPlayerStation(data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("radio_player_station", data);
            Message msg = Message.obtain(null, 86, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setRadioPlayerTrackInfo(@NonNull String song, @NonNull String artist) {
        if (isUnityProcess) {
            nativeSetRadioPlayerTrackInfo(song, artist);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("radio_player_song", song);
            bundle.putString("radio_player_artist", artist);
            Message msg = Message.obtain(null, 80, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    /**
     * The resistance level rides in arg1 of message 24 and reaches the driver unchanged; the
     * return follows the same contract as pauseWorkout.
     */
    @SuppressWarnings("UnusedReturnValue")
    public boolean setResistance(int resistance) {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 24, resistance, 0));
            return true;
        } else {
            MIPConsoleDriver driver = consoleDriver;
            if (driver != null) {
                return driver.setResistance(resistance);
            }
        }
        return false;
    }

    public void setRightDrawerCallback(@Nullable RightDrawerCallback rightDrawerCallback) {
        this.rightDrawerCallback = rightDrawerCallback;
    }

    public void setRightDrawerConnectTabCallback(@Nullable RightDrawerConnectTabCallback rightDrawerConnectTabCallback) {
        this.rightDrawerConnectTabCallback = rightDrawerConnectTabCallback;
    }

    public void setRunSocialCallback(@Nullable RunSocialCallback runSocialCallback) {
        this.runSocialCallback = runSocialCallback;
    }

    public void setScanningHeadphoneDevices(boolean data) {
        if (isUnityProcess) {
            nativeSetScanningHeadphoneDevices(data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("scanning_headphone_devices", data);
            Message msg = Message.obtain(null, 123, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setScanningHeartRateDevices(boolean data) {
        if (isUnityProcess) {
            nativeSetScanningHeartRateDevices(data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("scanning_heart_rate_devices", data);
            Message msg = Message.obtain(null, 120, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setShowsNoneForEmptyListOfHeadphoneDevices(boolean data) {
        if (isUnityProcess) {
            nativeSetShowsNoneForEmptyListOfHeadphoneDevices(data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("shows_none_for_headphone_devices", data);
            Message msg = Message.obtain(null, 125, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setShowsNoneForEmptyListOfHeartRateDevices(boolean data) {
        if (isUnityProcess) {
            nativeSetShowsNoneForEmptyListOfHeartRateDevices(data);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("shows_none_for_heart_rate_devices", data);
            Message msg = Message.obtain(null, 122, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    /**
     * Target incline and speed use dedicated reusable Bundles, cleared before each fill, sent
     * under codes 91 and 90.
     */
    public void setTargetIncline(double incline) {
        if (isUnityProcess) {
            nativeSetTargetIncline(incline);
        } else {
            Bundle bundle = targetInclineBundle;
            bundle.clear();
            bundle.putDouble("target_incline", incline);
            Message msg = Message.obtain(null, 91, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setTargetSpeed(double speed) {
        if (isUnityProcess) {
            nativeSetTargetSpeed(speed);
        } else {
            Bundle bundle = targetSpeedBundle;
            bundle.clear();
            bundle.putDouble("target_speed", speed);
            Message msg = Message.obtain(null, 90, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setUsesMetricSystem(boolean metric) {
        if (isUnityProcess) {
            nativeSetUsesMetricSystem(metric);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("uses_metric_system", metric);
            Message msg = Message.obtain(null, 140, bundle);
            msg.setData(bundle);
            sendToUnityProcess(msg);
        }
    }

    public void setVolumeCallback(@Nullable VolumeCallback volumeCallback) {
        this.volumeCallback = volumeCallback;
    }

    public void setWorkoutResultCallback(@Nullable WorkoutResultCallback callback) {
        workoutResultCallback = callback;
    }

    /**
     * Same pattern as setConsoleConnected: the Unity side tells the scene only when the value
     * changes and a scene is loaded, while the other side always sends message 32.
     */
    public void setWorkoutState(@WorkoutState int state) {
        int lastWorkoutState = workoutState;
        workoutState = state;
        if (isUnityProcess) {
            if (lastWorkoutState != state && isLoaded) {
                // The state goes to the scene as its decimal text, so WORKOUT_PAUSED is sent as
                // "2".
                String message = "" + workoutState;
                UnityPlayer.UnitySendMessage(receiverName, "OnWorkoutStateChange", message);
            }
        } else {
            sendWorkoutStateMessage();
        }
    }

    public void showCountdown() {
        setCountdownVisible(true);
    }

    /**
     * The shortest overload pauses the workout, uses ErrorIcon.Default and registers no listener;
     * the other overloads fill in the same defaults for whatever they omit.
     */
    public int showError(@NonNull String title, @NonNull String description) {
        return showError(title, description, true);
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean startWorkout() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 20));
            return true;
        } else {
            MIPConsoleDriver driver = consoleDriver;
            if (driver != null) {
                return driver.startWorkout();
            }
        }
        return false;
    }

    @SuppressWarnings("UnusedReturnValue")
    public boolean stopWorkout() {
        if (isUnityProcess) {
            sendToMainProcess(Message.obtain(null, 21));
            return true;
        } else {
            MIPConsoleDriver driver = consoleDriver;
            if (driver != null) {
                return driver.stopWorkout();
            }
        }
        return false;
    }

    void setVolumeChannels(@Nullable ArrayList<VolumeChannel> volumeChannels) {
        this.volumeChannels = volumeChannels;
    }

    public int showError(@NonNull String title, @NonNull String description, boolean pauseWorkout) {
        return showError(title, description, pauseWorkout, null);
    }

    public int showError(@NonNull String title, @NonNull String description, @Nullable OnDismissErrorModalListener listener) {
        return showError(title, description, true, listener);
    }

    public int showError(@NonNull String title, @NonNull String description, boolean pauseWorkout, @Nullable OnDismissErrorModalListener listener) {
        return showError(title, description, ErrorIcon.Default, pauseWorkout, listener);
    }

    public int showError(@NonNull String title, @NonNull String description, @NonNull ErrorIcon icon, @Nullable OnDismissErrorModalListener listener) {
        return showError(title, description, icon, true, listener);
    }

    /**
     * Every overload ends here. The id is allocated before the modal is sent so that a listener
     * registered under it is in place before any dismissal can arrive. The returned id can be
     * passed to dismissError.
     */
    public int showError(@NonNull String title, @NonNull String description, @NonNull ErrorIcon icon, boolean pauseWorkout,
                         @Nullable OnDismissErrorModalListener listener) {
        int id = errorIdCounter.incrementAndGet();
        if (listener != null) {
            errorListeners.put(id, listener);
        }
        // The icon crosses the boundary as its int value; handler case 50 falls back to
        // ErrorIcon.Default's value when the key is absent.
        sendErrorModal(id, title, description, icon.getValue(), pauseWorkout);
        return id;
    }

    /**
     * Field identifiers used by the two field-list helpers; values 0 to 12 are fixed ints that
     * callers may store.
     */
    public static final int FIELD_TIME = 0, FIELD_INTERVAL = 1, FIELD_CALORIES = 2, FIELD_BURNRATE = 3,
            FIELD_HEARTRATE = 4, FIELD_RPM = 5, FIELD_RESISTANCE = 6, FIELD_SPEED = 7, FIELD_INCLINE = 8,
            FIELD_CADENCE = 9, FIELD_DISTANCE = 10, FIELD_LEAN = 11, FIELD_WATTS = 12;

    /**
     * These values back the WorkoutState annotation and are the numbers sent in message 32 and in
     * OnWorkoutStateChange.
     */
    public static final int WORKOUT_STOPPED = 0, WORKOUT_RUNNING = 1, WORKOUT_PAUSED = 2, WORKOUT_COMPLETED = 3;
    /**
     * Values for the BurnRateScaleRange annotation.
     */
    public static final int BURN_RATE_SCALE_RANGE_0_100 = 0, BURN_RATE_SCALE_RANGE_0_30 = 1, BURN_RATE_SCALE_RANGE_0_60 = 2;

    /**
     * Native entry points are called only from the Unity-side branches and bind to the library
     * loaded in the static block.
     */
    private static native void nativeDismissError(int id);

    private static native void nativeOnSystemVolumeChange(float level);

    private static native void nativeSetByodBikeInstructionsVisible(boolean visible);

    private static native void nativeSetCountdownValue(int value);

    private static native void nativeSetCountdownVisible(boolean visible);

    private static native void nativeSetHeadphoneDevices(@NonNull String devices);

    private static native void nativeSetHeartRateDevices(@NonNull String devices);

    private static native void nativeSetRadioPlayerDisliked(boolean data);

    private static native void nativeSetRadioPlayerLiked(boolean data);

    private static native void nativeSetRadioPlayerPlaybackState(int state);

    private static native void nativeSetRadioPlayerProgress(@NonNull String elapsed, @NonNull String duration, float progress);

    private static native void nativeSetRadioPlayerSkipEnabled(boolean enabled);

    private static native void nativeSetRadioPlayerStation(@NonNull String data);

    private static native void nativeSetRadioPlayerTrackInfo(@NonNull String song, @NonNull String artist);

    private static native void nativeSetScanningHeadphoneDevices(boolean data);

    private static native void nativeSetScanningHeartRateDevices(boolean data);

    private static native void nativeSetShowsNoneForEmptyListOfHeadphoneDevices(boolean data);

    private static native void nativeSetShowsNoneForEmptyListOfHeartRateDevices(boolean data);

    private static native void nativeSetTargetIncline(double incline);

    private static native void nativeSetTargetSpeed(double speed);

    private static native void nativeSetUsesMetricSystem(boolean metric);

    private static native void nativeShowError(int id, @NonNull String title, @NonNull String description, int icon, boolean pauseWorkout);

    /**
     * Dispatches messages received from the other process to the bridge.
     */
    static class IncomingMessageHandler extends Handler {
        /**
         * Resolved once when the handler is built, so it always points at this process's
         * singleton.
         */
        private RunSocialBridge bridge = RunSocialBridge.getInstance();

        /**
         * Runs on the Looper of the thread that created the handler. Cases read their payload
         * either from arg1/arg2, from msg.obj (codes 10, 30 and 33) or from getData (all other
         * Bundle messages). The matching sender must use the same form.
         */
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                // The handshake arrives at the non-Unity side; passing false makes this process
                // that side and triggers the state replay inside setMessenger.
                case 0:

                    Log.d("RunSocialBridge", "handleMessage: MSG_HAND_SHAKE");
                    bridge.setMessenger(msg.replyTo, false);

                    break;

                // Codes 32, 31 and 34 land on the Unity side and call the setters, whose Unity
                // branch updates the scene locally instead of sending back.
                case 32:

                    bridge.setWorkoutState(msg.arg1);

                    break;

                case 31:

                    boolean connected = msg.arg1 != 0;
                    bridge.setConsoleConnected(connected);

                    break;

                // Stream and program payloads are read from obj, matching sendStreamData and
                // sendWorkoutProgramMessage, which do not call setData.
                case 30:

                    Bundle streamBundle = (Bundle) msg.obj;
                    String stream = streamBundle.getString("stream");
                    if (stream != null) {
                        bridge.sendUnityMessage("OnReceiveStreamData", stream);
                    } else {
                        Log.e("RunSocialBridge", "handleMessage MSG_SEND_STREAM_DATA: stream is null");
                    }

                    break;

                // Workout commands from the Unity side are replayed here on the other side, where
                // the same methods reach the console driver.
                case 22:

                    bridge.pauseWorkout();

                    break;

                case 23:

                    bridge.resumeWorkout();

                    break;

                case 20:

                    bridge.startWorkout();

                    break;

                case 21:

                    bridge.stopWorkout();

                    break;

                case 24:

                    bridge.setResistance(msg.arg1);

                    break;

                // Reverses the bit packing done by onSystemVolumeChange on the sending side.
                case 41:

                    float systemVolumeLevel = Float.intBitsToFloat(msg.arg1);
                    bridge.onSystemVolumeChange(systemVolumeLevel);

                    break;

                // The defaults of -1 for the channel and 0 for the level apply only when a key is
                // missing from the Bundle.
                case 40:

                    Bundle volumeBundle = msg.getData();
                    if (volumeBundle != null) {
                        int volumeChannel = volumeBundle.getInt("volume_channel", -1);
                        float volumeValue = volumeBundle.getFloat("volume_value", 0);
                        bridge.onVolumeChange(volumeChannel, volumeValue);
                    }

                    break;

                case 42:

                    Bundle volumeEndBundle = msg.getData();
                    if (volumeEndBundle != null) {
                        int volumeChannelId = volumeEndBundle.getInt("volume_channel", -1);
                        bridge.onVolumeChangeEnd(volumeChannelId);
                    }

                    break;

                // Reads the Bundle from obj, as onRunSocialLoaded sent it; a null name is logged
                // and the load is not mirrored.
                case 10:

                    String receiverName = ((Bundle) msg.obj).getString("receiverName");
                    if (receiverName != null) {
                        bridge.onRunSocialLoaded(receiverName);
                    } else {
                        Log.e("RunSocialBridge", "handleMessage MSG_RUNSOCIAL_LOADED: receiverName is null");
                    }

                    break;

                case 11:

                    bridge.onRunSocialUnloading();

                    break;

                // Distance and speed default to 0 when absent, so a malformed message still
                // reaches onRunFinished with zeros.
                case 12:

                    Bundle runBundle = msg.getData();
                    if (runBundle != null) {
                        double distanceInMeters = runBundle.getDouble("distanceInMeters", 0);
                        double averageSpeedInKMPH = runBundle.getDouble("averageSpeedInKMPH", 0);
                        bridge.sendRunData(distanceInMeters, averageSpeedInKMPH);
                    }

                    break;

                case 33:

                    Bundle programBundle = (Bundle) msg.obj;
                    String program = programBundle.getString("program");
                    if (program != null) {
                        bridge.sendUnityMessage("OnReceiveWorkoutProgram", program);
                    } else {
                        Log.e("RunSocialBridge", "handleMessage MSG_SEND_WORKOUT_PROGRAM: program is null");
                    }

                    break;

                case 34:

                    bridge.setOption(msg.arg1);

                    break;

                // Decodes the two floats that setFrameTimeAndDistance packed; they widen back to
                // double when passed on.
                case 14:

                    float frameTime = Float.intBitsToFloat(msg.arg1);
                    float distance = Float.intBitsToFloat(msg.arg2);
                    bridge.setFrameTimeAndDistance(frameTime, distance);

                    break;

                // Rebuilds the modal call on the Unity side, keeping the sender's id so the
                // dismissal can be matched later; an absent pause flag here defaults to false.
                case 50:

                    Bundle errorBundle = msg.getData();
                    if (errorBundle != null) {
                        int id = errorBundle.getInt("error_id", 0);
                        String title = errorBundle.getString("error_title", "");
                        String description = errorBundle.getString("error_description", "");
                        int icon = errorBundle.getInt("error_icon", ErrorIcon.Default.getValue());
                        boolean pauseWorkout = errorBundle.getBoolean("error_pause_workout", false);
                        bridge.sendErrorModal(id, title, description, icon, pauseWorkout);
                    }

                    break;

                // Dismissal id in arg1, as onDismissErrorModal sends it on the Unity side.
                case 51:

                    int id = msg.arg1;
                    bridge.onDismissErrorModal(id);

                    break;

                case 52:

                    Bundle dismissErrorBundle = msg.getData();
                    if (dismissErrorBundle != null) {
                        int errorId = dismissErrorBundle.getInt("error_id", 0);
                        bridge.dismissError(errorId);
                    }

                    break;

                case 13:

                    throw new UnsupportedOperationException("MSG_GET_USER_WEIGHT has not been implemented");

                // Codes 60 and 61 read their boolean with the Bundle default of false when the key
                // is absent.
                case 60:

                    Bundle autoInclineBundle = msg.getData();
                    if (autoInclineBundle != null) {
                        boolean enabled = autoInclineBundle.getBoolean("auto_incline_enabled");
                        bridge.onToggleAutoIncline(enabled);
                    }

                    break;

                case 61:

                    Bundle autoResistanceBundle = msg.getData();
                    if (autoResistanceBundle != null) {
                        boolean enabled = autoResistanceBundle.getBoolean("auto_resistance_enabled");
                        bridge.onToggleAutoResistance(enabled);
                    }

                    break;

                // Display updates from the non-Unity side (codes 100, 150, 151, 90, 91, 140 and
                // the 80s) each call the matching setter, whose Unity branch goes to the native
                // layer.
                case 100:

                    Bundle byodBikeInstructionsBundle = msg.getData();
                    if (byodBikeInstructionsBundle != null) {
                        boolean visible = byodBikeInstructionsBundle.getBoolean("visible");
                        bridge.setByodBikeInstructionsVisible(visible);
                    }

                    break;

                case 150:

                    Bundle countdownVisibilityBundle = msg.getData();
                    if (countdownVisibilityBundle != null) {
                        boolean visible = countdownVisibilityBundle.getBoolean("countdown_visibility");
                        bridge.setCountdownVisible(visible);
                    }

                    break;

                case 151:

                    Bundle countdownValueBundle = msg.getData();
                    if (countdownValueBundle != null) {
                        int value = countdownValueBundle.getInt("countdown_value");
                        bridge.setCountdownValue(value);
                    }

                    break;

                case 90:

                    Bundle targetSpeedBundle = msg.getData();
                    if (targetSpeedBundle != null) {
                        double targetSpeed = targetSpeedBundle.getDouble("target_speed");
                        bridge.setTargetSpeed(targetSpeed);
                    }

                    break;

                case 91:

                    Bundle targetInclineBundle = msg.getData();
                    if (targetInclineBundle != null) {
                        double targetIncline = targetInclineBundle.getDouble("target_incline");
                        bridge.setTargetIncline(targetIncline);
                    }

                    break;

                case 140:

                    Bundle usesMetricSystemBundle = msg.getData();
                    if (usesMetricSystemBundle != null) {
                        boolean metric = usesMetricSystemBundle.getBoolean("uses_metric_system");
                        bridge.setUsesMetricSystem(metric);
                    }

                    break;

                // The raw state int is passed straight on, skipping the enum, so an unknown value
                // reaches the native layer unchanged.
                case 83:

                    Bundle radioPlayerPlaybackStateBundle = msg.getData();
                    if (radioPlayerPlaybackStateBundle != null) {
                        int state = radioPlayerPlaybackStateBundle.getInt("radio_player_playback_state", 0);
                        bridge.sendRadioPlayerPlaybackState(state);
                    }

                    break;

                // Elapsed and duration are passed through as strings; progress defaults to 0 if
                // absent.
                case 85:

                    Bundle radioPlayerProgressBundle = msg.getData();
                    if (radioPlayerProgressBundle != null) {
                        String elapsed = radioPlayerProgressBundle.getString("radio_player_elapsed");
                        String duration = radioPlayerProgressBundle.getString("radio_player_duration");
                        float progress = radioPlayerProgressBundle.getFloat("radio_player_progress", 0);
                        bridge.setRadioPlayerProgress(elapsed, duration, progress);
                    }

                    break;

                case 84:

                    Bundle radioPlayerSkipEnabledBundle = msg.getData();
                    if (radioPlayerSkipEnabledBundle != null) {
                        boolean enabled = radioPlayerSkipEnabledBundle.getBoolean("radio_player_skip_enabled", false);
                        bridge.setRadioPlayerSkipEnabled(enabled);
                    }

                    break;

                case 80:

                    Bundle radioPlayerTrackInfoBundle = msg.getData();
                    if (radioPlayerTrackInfoBundle != null) {
                        String song = radioPlayerTrackInfoBundle.getString("radio_player_song");
                        String artist = radioPlayerTrackInfoBundle.getString("radio_player_artist");
                        bridge.setRadioPlayerTrackInfo(song, artist);
                    }

                    break;

                case 81:

                    Bundle radioPlayerLikedBundle = msg.getData();
                    if (radioPlayerLikedBundle != null) {
                        boolean liked = radioPlayerLikedBundle.getBoolean("radio_player_liked", false);
                        bridge.setRadioPlayerLiked(liked);
                    }

                    break;

                case 82:

                    Bundle radioPlayerDislikedBundle = msg.getData();
                    if (radioPlayerDislikedBundle != null) {
                        boolean disliked = radioPlayerDislikedBundle.getBoolean("radio_player_disliked", false);
                        bridge.setRadioPlayerDisliked(disliked);
                    }

                    break;

                case 86:

                    Bundle radioPlayerStationBundle = msg.getData();
                    if (radioPlayerStationBundle != null) {
                        String station = radioPlayerStationBundle.getString("radio_player_station");
                        bridge.setRadioPlayerStation(station);
                    }

                    break;

                // Radio button codes 70 to 78 carry no payload and simply repeat the click on the
                // receiving side.
                case 70:

                    bridge.onClickRadioPlayerLikeButton();
                    break;

                case 71:

                    bridge.onClickRadioPlayerDislikeButton();
                    break;

                case 72:

                    bridge.onClickRadioPlayerPlayPauseButton();
                    break;

                case 73:

                    bridge.onClickRadioPlayerSkipButton();
                    break;

                case 74:

                    bridge.onClickRadioPlayerPreviousStationButton();
                    break;

                case 75:

                    bridge.onClickRadioPlayerNextStationButton();
                    break;

                case 76:

                    bridge.onStopMusic();
                    break;

                case 77:

                    bridge.onShowRadioPlayer();
                    break;

                case 78:

                    bridge.onHideRadioPlayer();
                    break;

                // Drawer codes read "tab_index" with a default of 0, which toRightDrawerTab maps
                // to Volume.
                case 160:

                    Bundle showRightDrawerBundle = msg.getData();
                    if (showRightDrawerBundle != null) {
                        int key = showRightDrawerBundle.getInt("tab_index");
                        bridge.onShowRightDrawer(key);
                    }

                    break;

                case 161:

                    Bundle hideRightDrawerBundle = msg.getData();
                    if (hideRightDrawerBundle != null) {
                        int key = hideRightDrawerBundle.getInt("tab_index");
                        bridge.onHideRightDrawer(key);
                    }

                    break;

                case 162:

                    Bundle selectRightDrawerTabBundle = msg.getData();
                    if (selectRightDrawerTabBundle != null) {
                        int key = selectRightDrawerTabBundle.getInt("tab_index");
                        int prevKey = selectRightDrawerTabBundle.getInt("prev_tab_index");
                        bridge.onSelectRightDrawerTab(key, prevKey);
                    }

                    break;

                case 110:

                    bridge.onShowConnectTab();
                    break;

                case 111:

                    bridge.onHideConnectTab();
                    break;

                // Device ids that are missing are skipped rather than passed on as null.
                case 112:

                    Bundle clickHeartRateDeviceBundle = msg.getData();
                    if (clickHeartRateDeviceBundle != null) {
                        String heartRateDeviceId = clickHeartRateDeviceBundle.getString("heart_rate_device_id");
                        if (heartRateDeviceId != null) {
                            bridge.onClickHeartRateDevice(heartRateDeviceId);
                        }
                    }

                    break;

                case 113:

                    Bundle clickHeadphoneDeviceBundle = msg.getData();
                    if (clickHeadphoneDeviceBundle != null) {
                        String headphoneDeviceId = clickHeadphoneDeviceBundle.getString("headphone_device_id");
                        if (headphoneDeviceId != null) {
                            bridge.onClickHeadphoneDevice(headphoneDeviceId);
                        }
                    }

                    break;

                // Device lists arrive as parcelables, as setHeartRateDevices and
                // setHeadphoneDevices sent them.
                case 121:

                    Bundle setHeartRateDevicesBundle = msg.getData();
                    if (setHeartRateDevicesBundle != null) {
                        // The Bundle needs the app's class loader to rebuild HeartRateDevice
                        // objects; the default loader may not find app classes.
                        setHeartRateDevicesBundle.setClassLoader(HeartRateDevice.class.getClassLoader());
                        ArrayList<HeartRateDevice> devices = setHeartRateDevicesBundle.getParcelableArrayList("heart_rate_devices");
                        if (devices != null) {
                            bridge.setHeartRateDevices(devices);
                        }
                    }

                    break;

                case 122:

                    Bundle setShowsNoneForHeartRateDevicesBundle = msg.getData();
                    if (setShowsNoneForHeartRateDevicesBundle != null) {
                        boolean data = setShowsNoneForHeartRateDevicesBundle.getBoolean("shows_none_for_heart_rate_devices", false);
                        bridge.setShowsNoneForEmptyListOfHeartRateDevices(data);
                    }

                    break;

                case 120:

                    Bundle setScanningHeartRateDevicesBundle = msg.getData();
                    if (setScanningHeartRateDevicesBundle != null) {
                        boolean data = setScanningHeartRateDevicesBundle.getBoolean("scanning_heart_rate_devices", false);
                        bridge.setScanningHeartRateDevices(data);
                    }

                    break;

                // Mirrors case 121 for headphone devices, with the same class loader requirement.
                case 124:

                    Bundle setHeadphoneDevicesBundle = msg.getData();
                    if (setHeadphoneDevicesBundle != null) {
                        setHeadphoneDevicesBundle.setClassLoader(HeadphoneDevice.class.getClassLoader());
                        ArrayList<HeadphoneDevice> devices = setHeadphoneDevicesBundle.getParcelableArrayList("headphone_devices");
                        if (devices != null) {
                            bridge.setHeadphoneDevices(devices);
                        }
                    }

                    break;

                case 123:

                    Bundle setScanningHeadphoneDevicesBundle = msg.getData();
                    if (setScanningHeadphoneDevicesBundle != null) {
                        boolean data = setScanningHeadphoneDevicesBundle.getBoolean("scanning_headphone_devices", false);
                        bridge.setScanningHeadphoneDevices(data);
                    }

                    break;

                case 125:

                    Bundle setShowsNoneForHeadphoneDevicesBundle = msg.getData();
                    if (setShowsNoneForHeadphoneDevicesBundle != null) {
                        boolean data = setShowsNoneForHeadphoneDevicesBundle.getBoolean("shows_none_for_headphone_devices", false);
                        bridge.setShowsNoneForEmptyListOfHeadphoneDevices(data);
                    }

                    break;

                // Metrics dialog codes 170 to 172 carry tab indexes that become enums only in the
                // bridge methods.
                case 170:

                    Bundle showMetricsSettingsDialogBundle = msg.getData();
                    if (showMetricsSettingsDialogBundle != null) {
                        int key = showMetricsSettingsDialogBundle.getInt("tab_index");
                        bridge.onShowMetricsSettingsDialog(key);
                    }

                    break;

                case 171:

                    Bundle hideMetricsSettingsDialogBundle = msg.getData();
                    if (hideMetricsSettingsDialogBundle != null) {
                        int key = hideMetricsSettingsDialogBundle.getInt("tab_index");
                        bridge.onHideMetricsSettingsDialog(key);
                    }

                    break;

                case 172:

                    Bundle selectMetricsSettingsDialogTabBundle = msg.getData();
                    if (selectMetricsSettingsDialogTabBundle != null) {
                        int key = selectMetricsSettingsDialogTabBundle.getInt("tab_index");
                        int prevTabIndex = selectMetricsSettingsDialogTabBundle.getInt("prev_tab_index");
                        bridge.onSelectMetricsSettingsDialogTab(key, prevTabIndex);
                    }

                    break;

                // Saved metric ordinals arrive from onSaveEnabledMetricTypesJson and are converted
                // to MetricType by onSaveEnabledMetricTypes.
                case 130:

                    Bundle saveEnabledMetricTypesBundle = msg.getData();
                    if (saveEnabledMetricTypesBundle != null) {
                        ArrayList<Integer> enabledMetricTypes = saveEnabledMetricTypesBundle.
                                getIntegerArrayList("enabled_metric_types");
                        if (enabledMetricTypes != null) {
                            bridge.onSaveEnabledMetricTypes(enabledMetricTypes);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Called on the non-Unity side when the scene toggles auto incline.
     */
    public interface AutoInclineCallback {

        void onToggleAutoIncline(boolean enabled);
    }

    public interface AutoResistanceCallback {

        void onToggleAutoResistance(boolean enabled);
    }

    /**
     * Explicit values 0 to 2 are written as one of the stream record's ints, so the wire value
     * does not depend on declaration order.
     */
    public enum TiltDirection {
        Left(0),
        Center(1),
        Right(2);

        private final int value;

        TiltDirection(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Receives the frame time and distance on the non-Unity side after the float round trip.
     */
    public interface FrameDistanceCallback {
        void onCurrentVideoFrameTimeAndDistanceUpdate(double frameTime, double distance);
    }

    /**
     * Receives the four int results unchanged from sendWorkoutResult.
     */
    public interface WorkoutResultCallback {
        void onWorkoutResult(String result0, int result1, int result2, int result3, int result4);
    }

    /**
     * Receives the decoded MetricType list from onSaveEnabledMetricTypes.
     */
    public interface MetricsCallback {
        void onSaveEnabledMetricTypes(@NonNull List<MetricType> enabledMetricTypes);
    }

    /**
     * Implemented by the host to carry out workout commands; each method's boolean becomes the
     * return value of the matching bridge method on the non-Unity side.
     */
    public interface MIPConsoleDriver {

        @SuppressWarnings("UnusedReturnValue")
        boolean pauseWorkout();

        @SuppressWarnings("UnusedReturnValue")
        boolean resumeWorkout();

        @SuppressWarnings("UnusedReturnValue")
        boolean setResistance(int resistance);

        @SuppressWarnings("UnusedReturnValue")
        boolean startWorkout();

        @SuppressWarnings("UnusedReturnValue")
        boolean stopWorkout();
    }

    /**
     * Runs once for the id it was registered under, then is dropped from errorListeners.
     */
    public interface OnDismissErrorModalListener {

        void onDismissErrorModal(int id);
    }

    /**
     * The show and hide hooks have empty defaults, so implementers only need the button and stop
     * handlers.
     */
    public interface RadioPlayerCallback {

        void onClickDislikeButton();

        void onClickLikeButton();

        void onClickNextStationButton();

        void onClickPreviousStationButton();

        void onClickPlayPauseButton();

        void onClickSkipButton();

        void onStopMusic();

        default void onHideRadioPlayer() {

        }

        default void onShowRadioPlayer() {

        }
    }

    /**
     * Wire indexes are ordinals, 0 for Volume and 1 for Connect, so adding or reordering constants
     * changes the meaning of indexes already in use.
     */
    public enum RightDrawerTab {
        Volume,
        Connect
    }

    /**
     * Called on the non-Unity side with tabs decoded by toRightDrawerTab.
     */
    public interface RightDrawerCallback {

        void onHideRightDrawer(@NonNull RightDrawerTab key);

        void onSelectRightDrawerTab(@NonNull RightDrawerTab key, @NonNull RightDrawerTab prevKey);

        void onShowRightDrawer(@NonNull RightDrawerTab key);
    }

    /**
     * Ordinals 0 and 1 are the wire tab indexes, with Metrics as the fallback.
     */
    public enum MetricsSettingsDialogTab {
        Metrics,
        Connect
    }

    public interface MetricsSettingsDialogCallback {

        void onHideMetricsSettingsDialog(@NonNull MetricsSettingsDialogTab key);

        void onSelectMetricsSettingsDialogTab(@NonNull MetricsSettingsDialogTab key, @NonNull MetricsSettingsDialogTab prevKey);

        void onShowMetricsSettingsDialog(@NonNull MetricsSettingsDialogTab key);
    }

    /**
     * Device clicks carry the id the scene reported; show and hide carry no data.
     */
    public interface RightDrawerConnectTabCallback {

        void onClickHeadphoneDevice(@NonNull String id);

        void onClickHeartRateDevice(@NonNull String id);

        void onHideConnectTab();

        void onShowConnectTab();
    }

    /**
     * Lifecycle and run hooks; getUserWeightInPounds feeds getUserWeightInKilograms.
     */
    public interface RunSocialCallback {

        float getUserWeightInPounds();

        void onRunFinished(double totalDistanceInMeters, double averageSpeedInKMPH);

        void onRunSocialLoaded();

        void onRunSocialUnloading();
    }

    /**
     * Receives the channel id and level from the scene, through messages 40 and 42 when the scene
     * runs on the Unity side.
     */
    public interface VolumeCallback {

        void onVolumeChange(int volume_channel_id, float val);

        void onVolumeChangeEnd(int volume_channel_id);
    }

    /**
     * Explicit values 0 to 2 are what the native layer and message 83 receive.
     */
    public enum RadioPlayerPlaybackState {
        LOADING(0),
        PLAYING(1),
        PAUSED(2);

        private final int mValue;

        RadioPlayerPlaybackState(final int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /**
     * Restricts WorkoutState ints to the four WORKOUT_ constants, 0 to 3.
     */
    @IntDef({WORKOUT_STOPPED, WORKOUT_RUNNING, WORKOUT_PAUSED, WORKOUT_COMPLETED})

    @Retention(RetentionPolicy.RUNTIME)
    public @interface WorkoutState {
    }

    /**
     * Restricts BurnRateScaleRange ints to the three scale constants, 0 to 2.
     */
    @IntDef({BURN_RATE_SCALE_RANGE_0_100, BURN_RATE_SCALE_RANGE_0_30, BURN_RATE_SCALE_RANGE_0_60})

    @Retention(RetentionPolicy.RUNTIME)
    public @interface BurnRateScaleRange {
    }
}
