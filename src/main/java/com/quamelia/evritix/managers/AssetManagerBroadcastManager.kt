/*
 * Sends Android broadcasts that report this app's state to the asset manager: heart-rate monitor
 * and console connection changes, radio playback, the signed-in user id, and workout start and
 * progress data. Most broadcasts first check that the build supports the asset manager and that
 * the device is not in guest or demo guest mode. The heart-rate, radio and workout broadcasts then
 * attach a fresh snapshot of shared extras built from the injected managers: subscription, user,
 * machine, Bluetooth, versions, volumes, weight and age. Two Rx subscriptions share one
 * CompositeDisposable. One turns heart-rate connection events into broadcasts, and the other
 * records console communication errors in connectionState, which the disconnect broadcast later
 * reads.
 */
package com.quamelia.evritix.managers

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import analytics5.boolToFlag
import com.google.gson.Gson
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.BleDeviceConnectionState
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutSummaryStatus
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.currentBuildVersion
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jrny.analytics.JrnyAnalyticsConstant
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * Provides an interface to communicate service and connections states, status, and workout data to the Asset Manager.
 */
class AssetManagerBroadcastManager(
    private val bluetoothStateManager: BluetoothStateManager,
    private val connectionManager: MachineConnectionWrapper,
    private val sessionStore: SessionStore,
    private val audioPlaybackManager: AudioPlaybackManager,
    private val appContext: Context,
    private val hrDeviceWrapper: HeartRateConnectionWrapper,
    private val workoutService: ConsoleConnectionWrapper,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils
) {

    /**
     * Holds the subscriptions from both initialize methods; initializeHRScanner also uses a
     * non-zero size as its "already started" test.
     */
    private val compositeDisposable = CompositeDisposable()

    // handles console connection state
    var connectionState: String = ""


    /**
     * Tells the asset manager whether a heart-rate monitor is connected. It is called only from
     * the initializeHRScanner subscription, with true for CONNECTED and false for NOT_CONNECTED.
     */
    private fun broadcastHrMoniterConnectionToAssetManager(context: Context, monitorConnected: Boolean) {

        // Nothing is sent when the build lacks asset-manager support or the device is in guest or
        // demo guest mode; the other broadcast methods repeat this gate.
        if (!getSupportsAssetManager() || settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            return
        }

        Timber.d("broadcastHrMoniterConnectionToAssetManager-$monitorConnected")
        val intent = Intent()
        intent.action = HR_CONNECTED_ACTION
        // The shared extras go in first, then the broadcast-specific extra is added next to them.
        intent.putExtras(getAssetManagerExtras())
        intent.putExtra(HR_CONNECTED_EXTRA, monitorConnected)
        intent.setPackage(ASSET_MANAGER_PACKAGE)
        context.sendBroadcast(intent)

    }

    /**
     * Shared body of the workout and workout-start broadcasts; the action string is the only thing
     * that differs between the two callers.
     */
    private fun broadcastWorkoutInfoToAssetManager(context: Context,
                                                   action: String,
                                                   workoutId: String?,
                                                   contentName: String?,
                                                   workoutSummaryStatus: WorkoutSummaryStatus?,
                                                   workoutData: AppWorkoutData?) {

        // Beyond the usual gate, a null or blank workout id drops the broadcast entirely, so no
        // intent is built.
        if (!getSupportsAssetManager() || settingsManager.deviceSettings.isGuestOrDemoGuestMode || workoutId.isNullOrBlank()) {
            return
        }

        Timber.d("broadcastWorkoutInfoToAssetManager-$contentName, action = $action")
        val intent = Intent(action)
        intent.putExtras(getAssetManagerExtras())
        intent.putExtra(WORKOUT_ID_EXTRA, workoutId)
        // Average and max heart rate are added only when workoutData is present; a null
        // workoutData leaves these keys out rather than sending defaults.
        workoutData?.let { intent.putExtra(WORKOUT_AVG_HR_EXTRA, it.avgHeartRate) }
        workoutData?.let { intent.putExtra(WORKOUT_MAX_HR_EXTRA, it.maxHeartRate) }
        contentName?.let { intent.putExtra(WORKOUT_CONTENT_NAME_EXTRA, it) }
        // The summary status is sent as its enum constant name, so a receiver has to match on
        // names.
        workoutSummaryStatus?.let { intent.putExtra(WORKOUT_SUMMARY_STATUS_EXTRA, it.name) }
        // The whole AppWorkoutData is serialised to JSON with the shared Gson instance from the
        // companion.
        val workoutDataJson = workoutData?.let { gson.toJson(workoutData) }
        // This extra is always present, and it holds an empty string when workoutData is null.
        intent.putExtra(WORKOUT_DATA_EXTRA, workoutDataJson ?: "")
        intent.setPackage(ASSET_MANAGER_PACKAGE)

        context.sendBroadcast(intent)

    }

    /**
     * Builds one "type:value" entry for getVolumeLevels, passing the volume through
     * FormattingUtil.roundFloat with 2 as its second argument.
     */
    private fun formatVolumeLevel(type: String, value: Float): String =
        type + ":" + FormattingUtil.roundFloat(value, 2)

    /**
     * Returns the user's age as text. It returns an empty string when no user details are loaded
     * or getAgeFromDoB throws, for example for a birthdate in the future; the exception is logged,
     * not rethrown.
     */
    private fun getAge(): String {
        var age = ""
        val userDetails = sessionStore.currentUserDetails
        if (userDetails != null) {
            try {
                age = getAgeFromDoB(userDetails.birthdate).toString()
            } catch (e: Exception) {
                Timber.e(e, e.message)
            }
        }
        return age
    }

    /**
     * Counts whole years: the difference in calendar years, minus one if this year's birthday has
     * not arrived yet.
     */
    private fun getAgeFromDoB(birthday: Date): Int {
        val dob = Calendar.getInstance()
        dob.time = birthday
        val today = Calendar.getInstance()
        // A birthdate later than the current moment is rejected here, and getAge turns that into
        // an empty age.
        if (dob.after(today)) {
            throw IllegalArgumentException("DoB Failed: Born in Future")
        }
        var age = today[Calendar.YEAR]-dob[Calendar.YEAR]
        val todayMonth = today[Calendar.MONTH]
        val dobMonth = dob[Calendar.MONTH]
        // Calendar.MONTH is zero-based on both sides, so comparing the months is consistent.
        // Example with a year difference of 30: a birth month later than the current month gives
        // 29. The same month with birth day 20 and today 10 also gives 29, and the same month with
        // birth day 10 and today 20 stays 30.
        if (dobMonth > todayMonth || (todayMonth == dobMonth && dob[Calendar.DATE] > today[Calendar.DATE])) {
            age--
        }
        return age
    }

    /**
     * Builds a new Bundle on every call, so each broadcast carries values read at send time. Each
     * of the ten entries is a String, empty where the source value is missing.
     */
    private fun getAssetManagerExtras(): Bundle {

        val extras = Bundle()
        extras.putString(SUBSCRIPTION_STATUS_EXTRA, getSubscriptionStatus())
        extras.putString(PROFILE_UUID_EXTRA, getProfileUUID())
        extras.putString(MACHINE_MAC_EXTRA, getMachineMacAddress())
        extras.putString(MACHINE_MODEL_EXTRA, getMachineModel())
        extras.putString(BLUETOOTH_ON_EXTRA, getBluetoothOn())
        // The firmware version comes from the connected machine's apiVersion and is empty when no
        // machine is connected.
        val rom = connectionManager.connectedMachine?.apiVersion ?: ""
        extras.putString(FIRMWARE_VERSION_EXTRA, rom)
        extras.putString(APP_VERSION_EXTRA, currentBuildVersion)
        extras.putString(VOLUME_LEVELS_EXTRA, getVolumeLevels())
        extras.putString(WEIGHT_EXTRA, getWeight())
        extras.putString(AGE_EXTRA, getAge())
        return extras

    }

    private fun getBluetoothOn(): String {
        // Only STATE_ON counts as on; the turning-on and turning-off states are reported the same
        // as off.
        return (bluetoothStateManager.state == BluetoothAdapter.STATE_ON).boolToFlag()
    }

    private fun getMachineMacAddress(): String {
        return connectionManager.connectedMachine?.macAddress ?: ""
    }

    private fun getMachineModel(): String {
        // Maps the connected console's product id to an analytics model name. An unlisted id, or a
        // null id when no machine is connected, falls to the else branch, is logged, and yields an
        // empty string.
        val model = when (connectionManager.connectedMachine?.productId) {
            ProductId.NLS_M6_CONSOLE -> JrnyAnalyticsConstant.MachineModel.MAX_TRAINER_M6
            ProductId.NLS_M8_CONSOLE -> JrnyAnalyticsConstant.MachineModel.MAX_TRAINER_M8
            ProductId.NLS_MAX_SE_CONSOLE -> JrnyAnalyticsConstant.MachineModel.MAX_TRAINER_SE
            ProductId.NLS_M9_CONSOLE -> JrnyAnalyticsConstant.MachineModel.MAX_TRAINER_M9
            ProductId.NLS_M11_CONSOLE -> JrnyAnalyticsConstant.MachineModel.MAX_TRAINER_M11
            ProductId.NLS_T6_CONSOLE -> JrnyAnalyticsConstant.MachineModel.TREADMILL_T6
            ProductId.NLS_T16_CONSOLE -> JrnyAnalyticsConstant.MachineModel.TREADMILL_T16
            ProductId.NLS_T116_226_CONSOLE -> JrnyAnalyticsConstant.MachineModel.TREADMILL_T116
            ProductId.NLS_T216_326_CONSOLE -> JrnyAnalyticsConstant.MachineModel.TREADMILL_T216
            ProductId.NLS_BXT8_CONSOLE -> JrnyAnalyticsConstant.MachineModel.TREADMILL_BXT8
            ProductId.NLS_C6_CONSOLE -> JrnyAnalyticsConstant.MachineModel.BIKE_C6
            ProductId.NLS_IC_SE_CONSOLE -> JrnyAnalyticsConstant.MachineModel.IC_BIKE_SE
            ProductId.NLS_C7_CONSOLE -> JrnyAnalyticsConstant.MachineModel.CBIKE_C7
            ProductId.NLS_C9_CONSOLE -> JrnyAnalyticsConstant.MachineModel.CBIKE_C9
            ProductId.NLS_C10_CONSOLE -> JrnyAnalyticsConstant.MachineModel.CBIKE_C10
            ProductId.NLS_BXT118_CONSOLE -> JrnyAnalyticsConstant.MachineModel.TREADMILL_T118
            ProductId.NLS_BXT218_CONSOLE -> JrnyAnalyticsConstant.MachineModel.TREADMILL_T218
            ProductId.NLS_BXT318_CONSOLE -> JrnyAnalyticsConstant.MachineModel.TREADMILL_T318
            else -> {
                Timber.i("this product id ${connectionManager.connectedMachine?.productId.toString()} is not handled in LegacyAnalyticsMgr")
                null
            }
        }
        return model?.value ?: ""
    }

    private fun getProfileUUID(): String {
        // Empty when there is no active user.
        return sessionStore.activeUserId ?: ""
    }

    private fun getSubscriptionStatus(): String {
        // A null status is reported as NO_SUBSCRIPTION instead of an empty string, unlike the
        // other shared extras.
        return sessionStore.subscriptionStatus
            .takeUnless { it == null }?.toString() ?: SubscriptionStatus.NO_SUBSCRIPTION.toString()
    }

    private fun getSupportsAssetManager(): Boolean {
        // Read from the build capabilities on every call rather than cached in a field.
        return buildUtils.getBuildFeatureCapabilities().supportsAssetManager
    }

    private fun getVolumeLevels(): String {
        // Five entries in a fixed order: master, radio, voice (read from the HAL_SPEECH channel),
        // video and tones.
        val locations = listOf(
            formatVolumeLevel(JrnyAnalyticsConstant.VolumeType.MASTER.value, audioPlaybackManager.getVolume(AudioChannel.MASTER)),
            formatVolumeLevel(JrnyAnalyticsConstant.VolumeType.EVRITIX_RADIO.value, audioPlaybackManager.getVolume(AudioChannel.EVRITIX_RADIO)),
            formatVolumeLevel(JrnyAnalyticsConstant.VolumeType.MAX_VOICE.value, audioPlaybackManager.getVolume(AudioChannel.HAL_SPEECH)),
            formatVolumeLevel(JrnyAnalyticsConstant.VolumeType.VIDEO_VOLUME.value, audioPlaybackManager.getVolume(AudioChannel.VIDEO)),
            formatVolumeLevel(JrnyAnalyticsConstant.VolumeType.TONES_VOLUME.value, audioPlaybackManager.getVolume(AudioChannel.SOUND_EFFECTS))
        )
        // Joined with "|", so the result has the form "a:x|b:y|c:z|d:w|e:v".
        return locations.joinToString(separator = "|")
    }

    private fun getWeight(): String {
        val userDetails = sessionStore.currentUserDetails
        // Weight in pounds as text, or empty when there are no user details or no weight.
        return userDetails?.weightInPounds?.toString() ?: ""
    }

    /**
     * Sends the app-data-ready action with no extras, and without the support check, guest check
     * or target package that the other broadcasts use.
     */
    fun broadcastAppDataReadyToAssetManager() {
        val intent = Intent(APP_DATA_READY_ACTION)
        appContext.sendBroadcast(intent)
    }

    /**
     * Reports whether the radio is playing, with the shared extras and the flag under
     * RADIO_PLAYING_EXTRA.
     */
    fun broadcastEvritixRadioToAssetManager(context: Context, isRadioPlaying: Boolean) {

        if (!getSupportsAssetManager() || settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            return
        }

        Timber.d("broadcastEvritixRadioToAssetManager-$isRadioPlaying")
        val intent = Intent()
        intent.action = RADIO_PLAYING_ACTION
        intent.putExtras(getAssetManagerExtras())
        intent.putExtra(RADIO_PLAYING_EXTRA, isRadioPlaying)
        intent.setPackage(ASSET_MANAGER_PACKAGE)
        context.sendBroadcast(intent)
    }

    /**
     * Sends a user-dialog-message broadcast whose only extra is a text beginning "Console
     * Disconnected: "; it carries none of the shared extras.
     */
    fun broadcastConsoleDisConnectionToAssetManager(context: Context) {

        if (!getSupportsAssetManager() || settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            return
        }

        Timber.d("broadcastConsoleDisConnectionToAssetManager")
        // connectionState becomes "COMM_ERROR" through the machine-state subscription, which gives
        // "Console Disconnected: COMM_ERROR". While connectionState is still empty, the fixed
        // fallback text is used instead.
        val msg = if (connectionState.isEmpty()) "Unable to communicate with UCB" else connectionState
        val intent = Intent()
        intent.action = CONSOLE_DISCONNECTED_ACTION
        intent.putExtra(CONSOLE_DISCONNECTED_EXTRA, "Console Disconnected: $msg")
        context.sendBroadcast(intent)

    }

    /**
     * Reports a workout start through the shared workout body under WORKOUT_START_ACTION.
     */
    fun broadcastStartWorkoutToAssetManager(context: Context,
                                            workoutId: String?,
                                            contentName: String?,
                                            workoutSummaryStatus: WorkoutSummaryStatus?,
                                            workoutData: AppWorkoutData?) {
        broadcastWorkoutInfoToAssetManager(context, WORKOUT_START_ACTION, workoutId, contentName, workoutSummaryStatus, workoutData)
    }

    /**
     * Sends only the user id, without the shared extras. On top of the usual gate, it is skipped
     * while a workout is in progress or when the id is null or blank.
     */
    fun broadcastUserIdToAssetManager(context: Context, userId: String?, workoutInProgress: Boolean) {

        if (!getSupportsAssetManager() || settingsManager.deviceSettings.isGuestOrDemoGuestMode || workoutInProgress || userId.isNullOrBlank()) {
            return
        }

        Timber.d("broadcastUserIdToAssetManager-$userId")
        val intent = Intent()
        intent.action = USER_ID_ACTION
        intent.putExtra(USER_ID_EXTRA, userId)
        intent.setPackage(ASSET_MANAGER_PACKAGE)
        context.sendBroadcast(intent)
    }

    /**
     * Same as the start broadcast, but sent under WORKOUT_ACTION.
     */
    fun broadcastWorkoutToAssetManager(context: Context,
                                       workoutId: String?,
                                       contentName: String?,
                                       workoutSummaryStatus: WorkoutSummaryStatus?,
                                       workoutData: AppWorkoutData?) {
        broadcastWorkoutInfoToAssetManager(context, WORKOUT_ACTION, workoutId, contentName, workoutSummaryStatus, workoutData)
    }

    /**
     * Subscribes to heart-rate monitor connection states. The work runs on an io thread and the
     * states are delivered on the main thread, where they become broadcasts through appContext.
     */
    fun initializeHRScanner() {

        // The guard counts every subscription in the shared container, not just this one. A second
        // call does not subscribe again, and if initializeMachineConnectionState ran first, this
        // returns without subscribing, so it has to be called before that method.
        if (compositeDisposable.size() != 0) return

        hrDeviceWrapper.getBleDeviceConnectionState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error ->
                            Timber.e(error, error.localizedMessage)
                        },
                        onNext = { state ->
                            when (state) {
                                BleDeviceConnectionState.CONNECTED -> broadcastHrMoniterConnectionToAssetManager(appContext, true)
                                BleDeviceConnectionState.NOT_CONNECTED -> broadcastHrMoniterConnectionToAssetManager(appContext, false)
                                // ERROR, CONNECTING and a null state are only logged, so the asset
                                // manager keeps whatever connection value it last received.
                                BleDeviceConnectionState.ERROR -> Timber.w("error connecting")
                                BleDeviceConnectionState.CONNECTING -> Timber.d("Connecting")
                                null -> Timber.w("error connecting")
                                else -> { Timber.d("BleDeviceConnectionState: $state") }
                            }
                        }
                )
                .addTo(compositeDisposable)
    }

    fun initializeMachineConnectionState() {
        // Watches the app's connection state to the console, also subscribing on io and observing
        // on the main thread. Only COMM_ERROR is acted on, by storing it for the disconnect
        // message; other states are logged and leave connectionState unchanged.
        workoutService.getAppConnectionStateSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { state ->
                    when (state) {
                        MipConnectionState.COMM_ERROR -> this.connectionState = "COMM_ERROR"
                        else -> Timber.d("MipConnectionState: $state")
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    companion object {

        /**
         * One Gson instance shared by all instances of the class, used only to serialise
         * AppWorkoutData for the workout broadcasts.
         */
        private val gson = Gson()

        private const val APP_DATA_READY_ACTION = "com.quamelia.jrny.APP_DATA_READY"

        // The asset manager's package (its own actions, as COLLECT_DATA_ACTION, are named after it): the
        // broadcasts that carry the user's data go to it alone.
        private const val ASSET_MANAGER_PACKAGE = "com.quamelia.g4assetmanager"

        const val HR_CONNECTED_ACTION = "com.quamelia.jrny.HR_CONNECTED"
        const val HR_CONNECTED_EXTRA = "com.quamelia.jrny.EXTRA_HR_CONNECTED"

        /**
         * The console disconnect is sent as a user-dialog-message action, so the receiver gets a
         * text to show, not a connection flag.
         */
        const val CONSOLE_DISCONNECTED_ACTION = "com.quamelia.jrny.APP_USER_DIALOG_MSG"
        const val CONSOLE_DISCONNECTED_EXTRA = "com.quamelia.jrny.EXTRA_APP_USER_DIALOG_MSG"

        const val RADIO_PLAYING_ACTION = "com.quamelia.jrny.RADIO_PLAYING"
        const val RADIO_PLAYING_EXTRA = "com.quamelia.jrny.EXTRA_RADIO_PLAYING"

        const val PROFILE_UUID_EXTRA = "com.quamelia.jrny.EXTRA_PROFILE_UUID"
        const val USER_ID_ACTION = "com.quamelia.jrny.USER_ID"
        const val USER_ID_EXTRA = "com.quamelia.jrny.EXTRA_USER_ID"

        const val WORKOUT_CONTENT_NAME_EXTRA = "com.quamelia.jrny.EXTRA_CONTENT_NAME"

        const val WORKOUT_ACTION = "com.quamelia.jrny.WORKOUT"
        const val WORKOUT_START_ACTION = "com.quamelia.jrny.WORKOUT_START"
        const val WORKOUT_ID_EXTRA = "com.quamelia.jrny.EXTRA_WORKOUT_ID"
        const val WORKOUT_AVG_HR_EXTRA = "com.quamelia.jrny.EXTRA_AVG_HR"
        const val WORKOUT_MAX_HR_EXTRA = "com.quamelia.jrny.EXTRA_MAX_HR"
        const val WORKOUT_SUMMARY_STATUS_EXTRA = "com.quamelia.jrny.EXTRA_WORKOUT_STATUS"
        const val WORKOUT_DATA_EXTRA = "com.quamelia.jrny.EXTRA_WORKOUT_DATA"

        const val SUBSCRIPTION_STATUS_EXTRA = "com.quamelia.jrny.EXTRA_SUBSCRIPTION_STATUS"

        const val COLLECT_DATA_ACTION = "com.quamelia.g4assetmanager.ASSET_MANAGER_APP_DATA_CMD"
        const val MACHINE_MAC_EXTRA = "com.quamelia.jrny.EXTRA_MACHINE_MAC"
        const val MACHINE_MODEL_EXTRA = "com.quamelia.jrny.EXTRA_MACHINE_MODEL"
        const val VOLUME_LEVELS_EXTRA = "com.quamelia.jrny.EXTRA_VOLUME_LEVELS"
        const val WEIGHT_EXTRA = "com.quamelia.jrny.EXTRA_WEIGHT"
        const val AGE_EXTRA = "com.quamelia.jrny.EXTRA_AGE"
        const val FIRMWARE_VERSION_EXTRA = "com.quamelia.jrny.EXTRA_FIRMWARE_VERSION"
        const val APP_VERSION_EXTRA = "com.quamelia.jrny.EXTRA_APP_VERSION"
        const val BLUETOOTH_ON_EXTRA = "com.quamelia.jrny.EXTRA_BLUETOOTH_ON"
    }

}
