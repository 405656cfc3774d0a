/*
 * Exchanges implicit broadcasts with a system launcher. Companion functions send one-way requests,
 * each an action with at most one string extra. Some of them first mark the calling activity's
 * interaction state. Each instance registers a receiver when it is built and turns launcher
 * replies into Rx subjects. Behavior subjects keep the latest launcher mode, serial numbers and
 * screen state. Publish subjects carry one-off results that requestAppLaunch and
 * requestRedbendUpdate wait on with a timeout. The receiver also answers the launcher's
 * workout-in-progress query and shows a toast when a settings or test-mode launch fails.
 */
package com.quamelia.evritix.managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.quamelia.evritix.R
import com.quamelia.evritix.data.SbcScreenState
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.util.ExtraEntry
import com.quamelia.evritix.util.registerCompatReceiver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Instance-side broadcasts, string lookups, toasts and the receiver registration all use
 * appContext, so it should live as long as the manager. workoutService is read only when the
 * launcher asks whether a workout is in progress.
 */
class LauncherBroadcastManager(private val appContext: Context,
                               private val workoutService: WorkoutServiceWrapper,
                               private val settingsManager: SettingsManager) {

    companion object {
        /**
         * Builds an intent with only an action, so any receiver registered for that action gets
         * it. A non-null ExtraEntry adds one extra from its key and value. The log line is written
         * even when context is null; in that case nothing is sent.
         */
        private fun sendNautilusLauncherBroadcast(context: Context?, action: String, extraEntry: ExtraEntry? = null) {
            Intent().apply {
                this.action = action
                if (extraEntry == null) {
                    Timber.d("Sending broadcast $action")
                } else {
                    Timber.d("Sending broadcast $action \nKey: ${extraEntry.key}\nValue: ${extraEntry.value}")
                }
                extraEntry?.let {
                    putExtra(it.key, it.value)
                }
            }.also {
                context?.sendBroadcast(it)
            }
        }

        fun disableDemoMode(context: Context) {
            sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_DISABLE_DEMO_MODE")
        }

        /**
         * Only sends the request. The launcher's reply arrives through the receiver and is
         * published on baseSerialNumberObservable.
         */
        fun requestBaseSerialNumber(context: Context) {
            sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_BASE_SERIAL_NUMBER")
        }

        /**
         * Every function that takes a BaseActivity follows the same pattern: set the
         * LAUNCHER_SETTINGS interaction state, then send the request with the activity as context.
         * A null view skips both steps. The settings-manager requests differ only in the mode
         * extra, here SETTINGS_MGR_BT.
         */
        fun requestBluetoothSettings(view: BaseActivity?) {
            view?.interactionListenerManager?.provideAppInteractionState(InteractionHandler.AppInteractionsState.LAUNCHER_SETTINGS)
            sendNautilusLauncherBroadcast(view, "com.quamelia.systemlauncher.SL_REQUEST_SETTINGS_MANAGER_LAUNCH"
                    , ExtraEntry("com.quamelia.systemlauncher.EXTRA_SETTINGS_MANAGER_MODE", "SETTINGS_MGR_BT"))
        }

        fun requestCalibrationApp(view: BaseActivity?) {
            view?.interactionListenerManager?.provideAppInteractionState(InteractionHandler.AppInteractionsState.LAUNCHER_SETTINGS)
            sendNautilusLauncherBroadcast(view, "com.quamelia.systemlauncher.SL_REQUEST_CALIBRATION_APP_LAUNCH")
        }

        fun requestDateTimeSettings(view: BaseActivity?) {
            view?.interactionListenerManager?.provideAppInteractionState(InteractionHandler.AppInteractionsState.LAUNCHER_SETTINGS)
            sendNautilusLauncherBroadcast(view, "com.quamelia.systemlauncher.SL_REQUEST_SETTINGS_MANAGER_LAUNCH",
                    ExtraEntry("com.quamelia.systemlauncher.EXTRA_SETTINGS_MANAGER_MODE", "SETTINGS_MGR_DATE_TIME"))
        }

        fun requestDemoMode(context: Context) {
            sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_DEMO_MODE")
        }

        fun requestHwTestApp(view: BaseActivity?) {
            view?.interactionListenerManager?.provideAppInteractionState(InteractionHandler.AppInteractionsState.LAUNCHER_SETTINGS)
            sendNautilusLauncherBroadcast(view, "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_HW_APP_TEST_MODE")
        }

        fun requestInventoryThirdPartyApps(context: Context) {
            Timber.d("requestLauncherThirdPartyApps")
            sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_INVENTORY_THIRD_PARTY_APPS",
                    ExtraEntry("com.quamelia.systemlauncher.EXTRA_INVENTORY", "SETTINGS_INVENTORY_THIRD_PARTY_APPS"))
        }

        fun requestLanguageSettings(view: BaseActivity?) {
            view?.interactionListenerManager?.provideAppInteractionState(InteractionHandler.AppInteractionsState.LAUNCHER_SETTINGS)
            sendNautilusLauncherBroadcast(view, "com.quamelia.systemlauncher.SL_REQUEST_SETTINGS_MANAGER_LAUNCH",
                    ExtraEntry("com.quamelia.systemlauncher.EXTRA_SETTINGS_MANAGER_MODE", "SETTINGS_MGR_LANGUAGE"))
        }

        fun requestLauncherKillEntertainment(context: Context) {
            Timber.d("requestLauncherKillEntertainment")
            sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_WORKOUT_COMPLETE")

        }

        /**
         * The reply is delivered to launcherModeObservable once the receiver gets
         * SL_RESPONSE_GET_LAUNCHER_MODE.
         */
        fun requestLauncherMode(context: Context) {
            sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_GET_LAUNCHER_MODE")
        }

        /**
         * Sends the same action as the instance method but waits for nothing. The reply goes to a
         * publish subject, so it is lost unless an instance Single is subscribed at that moment.
         */
        fun requestRedbendUpdate(context: Context) {
            sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_CHECK_FOR_UPDATES")
        }

        fun requestSerialNumber(context: Context) {
            sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_PLATFORM_SERIAL_NUMBER")
        }

        /**
         * The stored flag decides which request is sent and is then inverted without waiting for a
         * reply. Example: stored true sends ADB_DEBUG_DISABLE and stores false; stored false sends
         * ENABLE and stores true.
         */
        fun requestToggleAdb(context: Context, settingsManager: SettingsManager) {
            val adbEnabled = settingsManager.deviceSettings.adbEnabled()

            if (adbEnabled) {
                sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_ADB_DEBUG_DISABLE")
            } else {
                sendNautilusLauncherBroadcast(context, "com.quamelia.systemlauncher.SL_REQUEST_ADB_DEBUG_ENABLE")
            }

            settingsManager.deviceSettings.setAdbEnabled(!adbEnabled)
        }

        /**
         * Changes only the local setting and sends no broadcast. The toast describes the new state
         * worked out from the old one: an old value of true stores false and shows "Auto Logout
         * Turned Off".
         */
        fun requestToggleAutoLogout(context: Context, settingsManager: SettingsManager) {

            val autoLogoutEnabled = settingsManager.deviceSettings.autoLogoutEnabled()

            settingsManager.deviceSettings.setAutoLogout(!autoLogoutEnabled)

            val message = if (autoLogoutEnabled) {
                "Auto Logout Turned Off"
            } else {
                "Auto Logout Turned On"
            }

            Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG).show()
        }

        fun requestUtilityTestApp(view: BaseActivity?) {
            view?.interactionListenerManager?.provideAppInteractionState(InteractionHandler.AppInteractionsState.LAUNCHER_SETTINGS)
            sendNautilusLauncherBroadcast(view, "com.quamelia.systemlauncher.SL_REQUEST_ENABLE_UTILITY_TEST_APP_MODE")
        }

        fun requestWifiSettings(view: BaseActivity?) {
            view?.interactionListenerManager?.provideAppInteractionState(InteractionHandler.AppInteractionsState.LAUNCHER_SETTINGS)
            sendNautilusLauncherBroadcast(view, "com.quamelia.systemlauncher.SL_REQUEST_SETTINGS_MANAGER_LAUNCH",
                    ExtraEntry("com.quamelia.systemlauncher.EXTRA_SETTINGS_MANAGER_MODE", "SETTINGS_MGR_WIFI"))
        }
    }

    /**
     * Behavior subjects replay the latest value, so a late subscriber still gets the last mode or
     * serial number. Nothing is emitted until the first reply arrives.
     */
    private val launcherModeSubject = BehaviorSubject.create<String>()
    private val serialNumberSubject = BehaviorSubject.create<String>()
    private val baseSerialNumberSubject = BehaviorSubject.create<String>()
    /**
     * Publish subjects deliver only to observers that are subscribed when the reply arrives.
     * Results are never replayed.
     */
    private val thirdPartyAppSubject = PublishSubject.create<SystemLauncherSuccessFailMessage>()
    private val redbendUpdateSubject = PublishSubject.create<SystemLauncherSuccessFailMessage>()
    private val inventoryThirdPartyAppSubject = PublishSubject.create<Array<String>>()
    /**
     * Starts as ON, so the screen is treated as on until a power-button broadcast says otherwise.
     */
    private val screenStateSubject = BehaviorSubject.createDefault(SbcScreenState.ON)

    val baseSerialNumberObservable: Observable<String>
        get() = baseSerialNumberSubject

    val inventoryThirdPartyAppSubjectObservable: Observable<Array<String>>
        get() = inventoryThirdPartyAppSubject

    val launcherModeObservable: Observable<String>
        get() = launcherModeSubject

    val screenStateObservable: Observable<SbcScreenState>
        get() = screenStateSubject

    /**
     * The subject has a default value and so is never empty. Only an explicit OFF makes this
     * false.
     */
    val isScreenOn: Boolean
        get() =  screenStateSubject.value != SbcScreenState.OFF

    val serialNumberObservable: Observable<String>
        get() = serialNumberSubject

    /**
     * Each subscription sends its own launch request and then waits for the first reply that is
     * either a success or carries a failMsg. If none comes within 25 seconds, the timeout error
     * becomes a failure message that uses the timeout string resource. Because the error is mapped
     * before firstOrError, the Single always succeeds, with a message whose success flag may be
     * false.
     */
    fun requestAppLaunch(packageId: String): Single<SystemLauncherSuccessFailMessage> =
            thirdPartyAppSubject
                    .filter { it.success || it.failMsg != null }
                    .timeout(25, TimeUnit.SECONDS)
                    .doOnSubscribe {
                        sendNautilusLauncherBroadcast(appContext, "com.quamelia.systemlauncher.SL_REQUEST_LAUNCH_THIRD_PARTY_APP"
                                , ExtraEntry("com.quamelia.systemlauncher.EXTRA_LAUNCH_THIRD_PARTY_APP_PACKAGE_NAME", packageId))
                    }
                    .onErrorReturn {
                        // Turns any upstream error into a success-false message. A timeout gets
                        // the localized resource text; any other error supplies its
                        // localizedMessage, which may be null.
                        SystemLauncherSuccessFailMessage().apply {
                            success = false
                            when (it) {
                                is TimeoutException -> failMsg = appContext.getString(R.string.third_party_app_launch_timeout)
                                else -> {
                                    failMsg = it.localizedMessage
                                }
                            }
                        }
                    }
                    .firstOrError()


    /**
     * Follows the same request-then-await pattern as requestAppLaunch, but the launcher gets only
     * 5 seconds before the timeout message is returned.
     */
    fun requestRedbendUpdate(): Single<SystemLauncherSuccessFailMessage> =
            redbendUpdateSubject
                    .filter { it.success || it.failMsg != null }
                    .timeout(5, TimeUnit.SECONDS)
                    .doOnSubscribe {
                        sendNautilusLauncherBroadcast(appContext, "com.quamelia.systemlauncher.SL_REQUEST_CHECK_FOR_UPDATES")
                    }
                    .onErrorReturn {
                        SystemLauncherSuccessFailMessage().apply {
                            success = false
                            when (it) {
                                is TimeoutException -> failMsg =
                                        appContext.getString(R.string.request_redbend_update_timeout)
                                else -> {
                                    failMsg = it.localizedMessage
                                }
                            }
                        }
                    }
                    .firstOrError()


    /**
     * Receives on the main thread and dispatches on the action. Each branch reads the extras the
     * launcher uses for that reply. Actions that are not listed here are ignored.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.quamelia.systemlauncher.SL_RESPONSE_GET_LAUNCHER_MODE" -> {
                    intent.getStringExtra("com.quamelia.systemlauncher.EXTRA_LAUNCHER_MODE")?.also {
                        launcherModeSubject.onNext(it)
                    } ?: Timber.w("null EXTRA_LAUNCHER_MODE")
                }
                "com.quamelia.systemlauncher.SL_RESPONSE_PLATFORM_SERIAL_NUMBER" -> {
                    // A missing extra only logs a warning. The subject keeps its previous value
                    // and observers see nothing new.
                    intent.getStringExtra("SL_RESPONSE_PLATFORM_SERIAL_NUMBER_VALUE")?.also {

                        serialNumberSubject.onNext(it)
                    } ?: Timber.w("null EXTRA_CONSOLE_SERIAL_NUMBER")
                }
                "com.quamelia.systemlauncher.SL_RESPONSE_BASE_SERIAL_NUMBER" -> {
                    intent.getStringExtra("com.quamelia.systemlauncher.EXTRA_RESPONSE_BASE_SERIAL_NUMBER_VALUE")?.also {
                        baseSerialNumberSubject.onNext(it)
                    } ?: Timber.w("null EXTRA_BASE_SERIAL_NUMBER")
                }
                "com.quamelia.systemlauncher.SL_RESPONSE_LAUNCH_THIRD_PARTY_APP" -> {
                    // The fail extra decides the outcome. When it is present, the result is a
                    // failure with that text. When it is absent, the result is a success, and
                    // successMsg may still be null if the success extra is missing too.
                    SystemLauncherSuccessFailMessage().apply {
                        val failExtra = intent.getStringExtra("com.quamelia.systemlauncher.EXTRA_RESPONSE_FAIL")
                        if (failExtra != null) {
                            success = false
                            failMsg = failExtra
                        } else {
                            success = true
                            successMsg = intent.getStringExtra("com.quamelia.systemlauncher.EXTRA_RESPONSE_SUCCESS")
                        }
                    }.also {
                        thirdPartyAppSubject.onNext(it)
                    }
                }
                "com.quamelia.systemlauncher.SL_REQUEST_IS_WORKOUT_IN_PROGRESS" -> {
                    // Answers both with a broadcast and with the ordered-broadcast result (1 = in progress, 0 = not)
                    if (!workoutService.isWorkoutActive() && !workoutService.isWorkoutRunning()) {
                        // Answers "not in progress" only when the service reports neither an
                        // active nor a running workout. If either is true, the TRUE branch answers
                        // instead.
                        sendNautilusLauncherBroadcast(appContext, "com.quamelia.systemlauncher.SL_RESPONSE_IS_WORKOUT_IN_PROGRESS", ExtraEntry("com.quamelia.systemlauncher.EXTRA_RESPONSE_FALSE", "FALSE"))
                        setResult(0, "com.quamelia.systemlauncher.EXTRA_RESPONSE_FALSE", null)
                    } else {
                        sendNautilusLauncherBroadcast(appContext, "com.quamelia.systemlauncher.SL_RESPONSE_IS_WORKOUT_IN_PROGRESS", ExtraEntry("com.quamelia.systemlauncher.EXTRA_RESPONSE_TRUE", "TRUE"))
                        setResult(1, "com.quamelia.systemlauncher.EXTRA_RESPONSE_TRUE", null)
                    }
                }
                "com.quamelia.systemlauncher.SL_RESPONSE_CHECK_FOR_UPDATES" -> {
                    SystemLauncherSuccessFailMessage().apply {
                        val failExtra = intent.getStringExtra("com.quamelia.systemlauncher.EXTRA_RESPONSE_FAIL")
                        if (failExtra != null) {
                            success = false
                            failMsg = failExtra
                        } else {
                            success = true
                            successMsg = intent.getStringExtra("com.quamelia.systemlauncher.EXTRA_RESPONSE_SUCCESS")
                        }
                    }.also {
                        // Completes a pending requestRedbendUpdate Single. With no subscriber at
                        // that moment, this reply goes nowhere.
                        redbendUpdateSubject.onNext(it)
                    }
                }
                "com.quamelia.systemlauncher.SL_RESPONSE_SETTINGS_MANAGER_LAUNCH",
                "com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_HW_APP_TEST_MODE",
                "com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_UTILITY_TEST_APP_MODE",
                "com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_DEMO_MODE" -> {
                    // These four responses produce output only on failure. A reply without the
                    // fail extra is ignored.
                    showFailToastIfNeeded(intent.action,
                            intent.getStringExtra("com.quamelia.systemlauncher.EXTRA_RESPONSE_FAIL"))
                }
                "com.quamelia.systemlauncher.SL_RESPONSE_INVENTORY_THIRD_PARTY_APPS" -> {
                    // A missing array extra is sent as an empty array, so subscribers always get
                    // an array rather than no emission.
                    inventoryThirdPartyAppSubject.onNext(intent.getStringArrayExtra("com.quamelia.systemlauncher.EXTRA_INVENTORY") ?: arrayOf())
                }
                "com.quamelia.systemlauncher.SL_DEVICE_BUTTON_PRESSED_POWER" -> {
                    // Only the text "off", in any case, switches to OFF. A missing extra becomes
                    // "", which like any other text gives ON.
                    val state = intent.getStringExtra("com.quamelia.systemlauncher.EXTRA_SCREEN_STATE") ?: ""
                    val status = if (state.equals("off", ignoreCase = true)) {
                        SbcScreenState.OFF
                    } else {
                        SbcScreenState.ON
                    }
                    screenStateSubject.onNext(status)
                }
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in order of appearance. The receiver and
     * the subjects are declared above this block, so they already exist when registration happens.
     * Moving this block higher would register a null receiver. The filter must list every action
     * the receiver's when handles, including the incoming workout query.
     */
    init {
        IntentFilter().apply {
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_GET_LAUNCHER_MODE")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_PLATFORM_SERIAL_NUMBER")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_BASE_SERIAL_NUMBER")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_LAUNCH_THIRD_PARTY_APP")
            addAction("com.quamelia.systemlauncher.SL_REQUEST_IS_WORKOUT_IN_PROGRESS")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_CHECK_FOR_UPDATES")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_SETTINGS_MANAGER_LAUNCH")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_HW_APP_TEST_MODE")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_UTILITY_TEST_APP_MODE")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_ENABLE_DEMO_MODE")
            addAction("com.quamelia.systemlauncher.SL_RESPONSE_INVENTORY_THIRD_PARTY_APPS")
            addAction("com.quamelia.systemlauncher.SL_DEVICE_BUTTON_PRESSED_POWER")
        }.also {
            appContext.registerCompatReceiver(broadcastReceiver, it)
        }
    }

    /**
     * Returns false and shows nothing when either argument is null. Otherwise it returns true once
     * the toast is queued. Example text: "Unable to execute <action>" followed by a new line and
     * the launcher's fail text.
     */
    fun showFailToastIfNeeded(action: String?, failMessage: String?): Boolean {
        action ?: return false
        failMessage ?: return false

        var toast = Toast.makeText(appContext, "Unable to execute $action\n$failMessage", Toast.LENGTH_LONG)

        // The toast is built on the caller's thread, and only show() is posted to the UI thread.
        ThreadUtils.runOnUiThread {
            toast.show()
        }

        return true
    }

    /**
     * A mutable holder with success false and both messages null by default. The receiver sets
     * either failMsg or successMsg, never both. onErrorReturn always sets success false together
     * with a failMsg.
     */
    class SystemLauncherSuccessFailMessage {
        var success = false
        var successMsg: String? = null
        var failMsg: String? = null
    }
}
