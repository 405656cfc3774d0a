/*
 * Runs a started, unbound overlay service that draws a floating workout metrics bar on top of
 * another app, usually a streaming app launched from onStartCommand. onCreate injects its
 * collaborators and asks the workout toolkit for a configuration. Only when one exists does it
 * build the bar, connect the menu, volume, message and modal toolkits, attach LiveData observers
 * and a headphone-pairing subscription, and add a transparent overlay window. Without a
 * configuration it only shows a connection-lost modal. Bar taps arrive through barListener and
 * console buttons through subscribeWorkoutStateEvents; both end in returnToApp, which stops the
 * workout, reopens HomeActivity and stops the service, after which onDestroy undoes the
 * registrations.
 */
package com.quamelia.evritix.service.overlay

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.VolumePlacementInfo
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.databinding.LayoutTransparentOverlayBinding
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManagerImpl
import com.quamelia.evritix.metrics.ActiveWorkoutDataViewModel
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.model.MetricMessage
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.FloatingBarListener
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.FloatingMetricsBarView
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsBarToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsEntertainmentToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsErrorModalToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMenuToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsMessageToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsModalToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsVolumeToolkit
import com.quamelia.evritix.util.floatingmetricsbar.FloatingMetricsWorkoutToolkit
import com.quamelia.evritix.util.registerCompatReceiver
import analytics.datadog.DatadogRumEvents
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class FloatingMetricsBarService : Service() {
    @Inject
    lateinit var datadogRumManager: DatadogRumEvents

    @Inject
    lateinit var activeWorkoutMetricsManager: ActiveWorkoutMetricsManager

    /**
     * Unlike the injected toolkits, this one is built in onCreate from the program display name
     * and barListener. It is initialized only on the configuration branch, and onDestroy checks
     * isInitialized to tell which branch ran.
     */
    private lateinit var floatingMetricsBarToolkit: FloatingMetricsBarToolkit

    @Inject
    lateinit var floatingMetricsWorkoutToolkit: FloatingMetricsWorkoutToolkit

    @Inject
    lateinit var floatingMetricsVolumeToolkit: FloatingMetricsVolumeToolkit

    @Inject
    lateinit var floatingMetricsModalToolkit: FloatingMetricsModalToolkit

    @Inject
    lateinit var floatingMetricsErrorModalToolkit: FloatingMetricsErrorModalToolkit

    @Inject
    lateinit var floatingMetricsEntertainmentToolkit: FloatingMetricsEntertainmentToolkit

    @Inject
    lateinit var networkStateManager: NetworkStateManager

    @Inject
    lateinit var metricsViewFactory: MetricViewFactory

    @Inject
    lateinit var headphoneBroadcastReceiver: HeadphoneBroadcastReceiver

    @Inject
    lateinit var headphonesConnectionManager: HeadphonesConnectionManager

    @Inject
    lateinit var floatingMetricsMessageToolkit: FloatingMetricsMessageToolkit

    @Inject
    lateinit var activeWorkoutDataViewModel: ActiveWorkoutDataViewModel

    @Inject
    lateinit var floatingMenuToolkit: FloatingMetricsMenuToolkit

    /**
     * Set from the intent extra by every onStartCommand call, and null when that extra is absent.
     * It is passed to workout start and to the exit confirmation, where null becomes an empty
     * string.
     */
    private var entertainmentName: String? = null

    /**
     * Any status other than NETWORK_NO_INTERNET dismisses the no-internet modal, so regaining
     * connectivity clears it. Registered in onCreate and removed in onDestroy.
     */
    private val networkListener = object : NetworkStateManager.OnNetworkConnectionChangedListener {
        override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
            when (mipNetworkStatus) {
                MipNetworkStatus.NETWORK_NO_INTERNET ->
                    floatingMetricsErrorModalToolkit.showInternetConnectionLostModal()
                else ->
                    floatingMetricsErrorModalToolkit.dismissNoInternetConnection()
            }
        }
    }

    /**
     * Created on first access, which happens in onCreate when it is passed to the
     * FloatingMetricsBarToolkit constructor. Each callback logs a Datadog action and forwards the
     * tap to a toolkit.
     */
    private val barListener by lazy {
        object : FloatingBarListener {

            override fun onExitClicked(state: FloatingMetricsBarView.FloatingBarState) {
                // Check if workout has been completed
                if (state == FloatingMetricsBarView.FloatingBarState.COMPLETED) {
                    datadogRumManager.addFloatingMetricsAction("workout_completed_exiting_floating_metrics_bar")
                    returnToApp(true)
                } else {
                    // Show exit warning modal
                    floatingMetricsModalToolkit.showExitConfirmation(
                        entertainmentName ?: "",
                        onExitClicked = {
                            when (floatingMetricsWorkoutToolkit.currentWorkoutState) {
                                // The confirmed exit checks the workout toolkit's state, not the
                                // bar state. A finished or absent workout exits as completed; any
                                // other state is paused first and reported as not completed. For
                                // example, confirming while the bar is in COUNTDOWN calls
                                // pauseWorkout(true) and then returnToApp(false).
                                MipWorkoutState.COMPLETED_WORKOUT, MipWorkoutState.NO_WORKOUT -> {
                                    datadogRumManager.addFloatingMetricsAction("exiting_floating_metrics_bar")
                                    returnToApp(true)
                                }
                                else -> {
                                    floatingMetricsWorkoutToolkit.pauseWorkout(state == FloatingMetricsBarView.FloatingBarState.COUNTDOWN)
                                    datadogRumManager.addFloatingMetricsAction("exiting_floating_metrics_bar")
                                    returnToApp(false)
                                }
                            }
                        }
                    )
                }
            }

            override fun onStartClicked() {
                datadogRumManager.addFloatingMetricsAction("start_workout_button_tapped")
                floatingMetricsWorkoutToolkit.startWorkout(entertainmentName)
            }

            override fun onPauseClicked(isCountdown: Boolean) {
                datadogRumManager.addFloatingMetricsAction("pause_workout_button_tapped")
                floatingMetricsWorkoutToolkit.pauseWorkout(isCountdown)
            }

            override fun onResumeClicked() {
                datadogRumManager.addFloatingMetricsAction("resume_workout_button_tapped")
                floatingMetricsWorkoutToolkit.resumeWorkout()
            }

            override fun onSettingsClicked(state: FloatingMetricsBarView.FloatingBarState) {
                // barMetrics may not hold a value yet, in which case the menu opens with an empty
                // list. It is positioned from the bar's current placement.
                val metrics = activeWorkoutMetricsManager.barMetrics.value ?: listOf()
                floatingMenuToolkit.showMenu(
                    currentMetrics = metrics,
                    barPlacementInfo = floatingMetricsBarToolkit.getBarPlacementInfo()
                )
                datadogRumManager.addFloatingMetricsAction("settings_button_tapped")
            }

            override fun onSoundClicked() {
                // The volume panel is anchored to the volume button's on-screen rect together with
                // the bar placement.
                floatingMetricsVolumeToolkit.show(
                    VolumePlacementInfo(
                        floatingMetricsBarToolkit.getGetVolumeButtonGlobalRect(),
                        floatingMetricsBarToolkit.getBarPlacementInfo()
                    )
                )
                datadogRumManager.addFloatingMetricsAction("sound_button_tapped")
            }
        }
    }

    private lateinit var windowManager: WindowManager
    private lateinit var transparentBinding: LayoutTransparentOverlayBinding
    /**
     * Non-null only after createTransparentLeftOverlayView has run. onDestroy removes it and sets
     * it back to null, so it is removed at most once.
     */
    private var transparentLeftOverlayLayout: View? = null
    /**
     * Holds the headphone pairing subscription; onDestroy clears it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Inflates with no parent because the view is attached directly to the window manager.
     * windowManager must already be set, which onCreate does before calling this.
     */
    private fun createTransparentLeftOverlayView(layoutType: Int) {
        val layoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        transparentBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_transparent_overlay,
            null,
            false
        )

        transparentLeftOverlayLayout = transparentBinding.root

        // Returning true marks every touch delivered to this overlay as consumed.
        transparentBinding.transparentOverlayFl.setOnTouchListener { _, _ ->
            true
        }

        val transparentOverlayParams: WindowManager.LayoutParams =
            getTransparentOverlayParams(layoutType)

        // A failure to add the window is logged and not rethrown, so onCreate carries on.
        try {
            windowManager.addView(
                transparentLeftOverlayLayout,
                transparentOverlayParams
            )
        } catch (e: Exception) {
            Timber.e(e, e.localizedMessage)
        }
    }

    /**
     * Returning null means the service cannot be bound; it is controlled only through start and
     * stop.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        (application as AppApplication).appComponent.inject(this)

        // The result decides the mode. A non-null configuration initialises the metrics manager
        // and sets up the whole bar; null falls through to the run block at the end.
        floatingMetricsWorkoutToolkit.onServiceConnected()?.let { configuration ->
            activeWorkoutMetricsManager.init(configuration)

            // Registered only on this branch. onDestroy unregisters it when the bar toolkit is
            // initialized, which is also set only here.
            this.registerCompatReceiver(
                headphoneBroadcastReceiver,
                HeadphoneBroadcastReceiver.headphoneBroadcastFilter
            )

            floatingMetricsWorkoutToolkit.subscribeCountdown()

            networkStateManager.addNetworkStateListeners(networkListener)

            // The menu callbacks are assigned before the bar exists, so they are ready before any
            // menu can be opened.
            floatingMenuToolkit.onBluetoothConnectionFailed = {
                showBluetoothHeadphonesError()
            }

            floatingMenuToolkit.onForgetClicked = { headphones ->
                floatingMetricsModalToolkit.showHeadphoneForgetDialog {
                    // The forget request runs only after the user confirms in the dialog.
                    headphonesConnectionManager.forget(headphones).subscribe()
                }
            }

            floatingMenuToolkit.menuListener = object : FloatingMetricsMenuToolkit.MenuListener {
                override fun onMenuClosed() {
                    floatingMetricsWorkoutToolkit.trackMetricSettingsClosed()
                }

                override fun onTabSelected(tab: MetricsSettingsMenuPageAdapter.TabType) {
                    floatingMetricsWorkoutToolkit.trackMetricBarMenuOpened(tab)
                }
            }

            // Must be built before setupFloatingView, metricsEventObserver and the pairing
            // subscription below, all of which call into it.
            floatingMetricsBarToolkit = FloatingMetricsBarToolkit(
                applicationContext,
                floatingMetricsWorkoutToolkit.getWorkoutProgramDisplayName(applicationContext),
                metricsViewFactory,
                barListener,
                datadogRumManager
            )

            floatingMetricsVolumeToolkit.volumeDialogListener = (object : FloatingMetricsVolumeToolkit.VolumeDialogListener {
                override fun onHideVolumeDialog() {
                    floatingMetricsWorkoutToolkit.trackVolumeDialogClosed()
                }

                override fun onShowVolumeDialog() {
                    floatingMetricsWorkoutToolkit.trackVolumeDialogOpened()
                }
            })

            // On the no-configuration branch windowManager is never set and no overlay is created.
            // Registering barMetricsObserver before setupFloatingView lets LiveData deliver any
            // value it already holds to the menu straight away.
            windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            // observeForever has no lifecycle owner, so the observer stays attached until
            // onDestroy removes it.
            activeWorkoutMetricsManager.barMetrics.observeForever(barMetricsObserver)

            // Starts from the current bar metrics, or an empty list if none are set yet. Workout
            // state events are subscribed only when the toolkit calls this callback, so countdown
            // updates and console buttons are not handled before then.
            floatingMetricsBarToolkit.setupFloatingView(
                activeWorkoutMetricsManager.barMetrics.value ?: listOf()
            ) {
                subscribeWorkoutStateEvents()
            }

            // Observe activeWorkoutMetricsManager
            // Needs to be done without lifecycle as this Service is not attached to activity/fragment
            activeWorkoutMetricsManager.metricsChangeEventData
                .observeForever(metricsEventObserver)

            // Observe activeWorkoutDataViewModel for Messages
            activeWorkoutDataViewModel.eventShowMessage
                .observeForever(metricMessageObserver)

            // The volume toolkit is initialised before the transparent overlay window is added.
            floatingMetricsVolumeToolkit.onInit()
            createTransparentLeftOverlayView(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)

            // Follows headphone pairing so the menu steps aside during pairing and comes back
            // afterwards. Any other pairing state is ignored.
            compositeDisposable.add(
                headphonesConnectionManager.pairingModeStatusObservable()
                    .doOnNext { state ->
                        when (state) {
                            HeadphonesConnectionManagerImpl.PairingState.STARTED ->
                                floatingMenuToolkit.closeMenu()

                            // The menu reopens with allMetrics, unlike the settings button, which
                            // uses barMetrics, and with Bluetooth activated.
                            HeadphonesConnectionManagerImpl.PairingState.CANCELED,
                            HeadphonesConnectionManagerImpl.PairingState.COMPLETED -> {
                                val metrics = activeWorkoutMetricsManager.allMetrics.value ?: listOf()
                                floatingMenuToolkit.showMenu(
                                    currentMetrics = metrics,
                                    barPlacementInfo = floatingMetricsBarToolkit.getBarPlacementInfo(),
                                    activateBluetooth = true
                                )
                            }

                            else -> {}
                        }
                    }
                    .subscribe()
            )
        } ?: run {
            // No observers, receivers, overlay or bar are set up here. Exiting the modal returns
            // to the app as not completed.
            floatingMetricsErrorModalToolkit.showConnectionLostModal(
                onExitClicked = { returnToApp(false) }
            )
        }
    }

    /**
     * Property initializers run when the service is constructed, before onCreate, so these
     * observers exist when registered. The same instances must be passed to removeObserver in
     * onDestroy.
     */
    private val metricsEventObserver =
        Observer<MetricStateChangeEvent> { event ->
            floatingMetricsBarToolkit.onMetricsEventReceived(event)
            floatingMenuToolkit.onMetricsEventReceived(event)
        }

    /**
     * The lambda receives a MetricMessage and hands it on to showFloatingMetricMessage.
     */
    private val metricMessageObserver =
        EventObserver<MetricMessage> { metricMessage ->
            showFloatingMetricMessage(metricMessage)
        }

    /**
     * Keeps the settings menu's metric list in step with the bar metrics.
     */
    private val barMetricsObserver =
        Observer<List<MetricItemInfo>> { floatingMenuToolkit.updateMetricsList(it) }

    /**
     * The message is anchored to the tile of its metric. Nothing is shown when the message has no
     * metricType or when the bar toolkit returns no rect for that metric.
     */
    private fun showFloatingMetricMessage(metricMessage: MetricMessage) {
        // Verify valid Metric in message
        val metricType = metricMessage.metricType
        metricType?.let {
            // Find valid Rect location of Metric Tile
            val locationRect: Rect? = floatingMetricsBarToolkit.getGlobalRectForMetric(it)
            // Display Message, -1 when no message id is set
            locationRect?.let { rect ->
                floatingMetricsMessageToolkit.show(
                    relatedMetricRect = rect,
                    barRect = floatingMetricsBarToolkit.getBarPlacementInfo(),
                    messageId = metricMessage.messageId ?: -1
                )
            }
        }
    }

    override fun onDestroy() {
        // The receiver is registered only with a workout configuration, the branch that also
        // builds the bar toolkit.
        if (::floatingMetricsBarToolkit.isInitialized) {
            this@FloatingMetricsBarService.unregisterReceiver(headphoneBroadcastReceiver)
        }
        // Disposes the pairing subscription. clear leaves the container usable, unlike dispose.
        compositeDisposable.clear()
        // Any exception from a destroy call is caught here, so the observer and overlay cleanup
        // below still runs. Calls later in this block are skipped after the one that threw.
        runCatching {
            floatingMetricsBarToolkit.destroy()
            floatingMenuToolkit.destroy()
            floatingMetricsWorkoutToolkit.destroy()
            floatingMetricsVolumeToolkit.destroy()
            floatingMetricsModalToolkit.destroy()
            floatingMetricsErrorModalToolkit.destroy()
        }
        // LiveData ignores removeObserver for an observer that was never added, so these calls are
        // harmless on the no-configuration branch.
        activeWorkoutMetricsManager.metricsChangeEventData
            .removeObserver(metricsEventObserver)
        activeWorkoutDataViewModel.eventShowMessage.removeObserver(metricMessageObserver)
        activeWorkoutMetricsManager.barMetrics.removeObserver(barMetricsObserver)
        // Only an overlay that was created is removed. Its presence implies windowManager was set
        // first.
        transparentLeftOverlayLayout?.let {
            windowManager.removeView(it)
            transparentLeftOverlayLayout = null
        }
        networkStateManager.removeNetworkStateListeners(networkListener)
        // The superclass is called last, after all cleanup.
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A streaming package extra launches that app, and the callback passed to the
        // entertainment toolkit stops this service. With no package, the service stops itself and
        // reopens HomeActivity.
        intent?.getStringExtra(STREAMING_PACKAGE_ID)?.let { packageName ->
            floatingMetricsEntertainmentToolkit.launch3rdPartyApplication(packageName) {
                this@FloatingMetricsBarService.stopSelf()
            }
        } ?: run {
            // No entertainment to launch, finish service and return to the app
            this@FloatingMetricsBarService.stopSelf()
            launchJrnyIntent()
        }

        // Read after either branch, so each start request replaces the previous name.
        entertainmentName = intent?.getStringExtra(ENTERTAINMENT_NAME)
        // If the system kills the service, it is not recreated until a new start request arrives.
        return START_NOT_STICKY
    }

    private fun showBluetoothHeadphonesError() {
        floatingMetricsErrorModalToolkit.showBluetoothHeadphonesConnectionError()
    }

    /**
     * Console button presses arrive here from the workout subscription, together with whether the
     * workout has started.
     */
    private fun handleHardwareButtonPress(withButton: ConsoleUserInteraction, isWorkoutStarted: Boolean) {
        Timber.v("FloatingMetricsBarService::handleHardwareButtonPress() $withButton")
        when (withButton) {
            ConsoleUserInteraction.START_BUTTON -> {
                floatingMetricsWorkoutToolkit.onHardwareStartPressed(entertainmentName)
            }
            ConsoleUserInteraction.STOP_BUTTON -> {
                // STOP depends on the workout state. PRE_WORKOUT exits as not completed, while
                // COMPLETED_WORKOUT or NO_WORKOUT exits as completed, both after dismissing any
                // open modals. RUNNING_WORKOUT only pauses, outside countdown, and every other
                // state is ignored.
                when (floatingMetricsWorkoutToolkit.currentWorkoutState) {
                    MipWorkoutState.PRE_WORKOUT -> {
                        floatingMetricsModalToolkit.dismiss()
                        floatingMetricsErrorModalToolkit.dismiss()
                        returnToApp(false)
                    }
                    MipWorkoutState.COMPLETED_WORKOUT, MipWorkoutState.NO_WORKOUT -> {
                        floatingMetricsModalToolkit.dismiss()
                        floatingMetricsErrorModalToolkit.dismiss()
                        returnToApp(true)
                    }
                    MipWorkoutState.RUNNING_WORKOUT -> {
                        floatingMetricsWorkoutToolkit.pauseWorkout(false)
                    }
                    else -> {
                        // Other workout states need no action here
                    }
                }
            }
            // Removing the safety key shows the emergency modal first, then notifies the workout
            // toolkit and the bar.
            ConsoleUserInteraction.E_STOP_REMOVED -> {
                floatingMetricsErrorModalToolkit.showTreadmillEmergencyModal()
                floatingMetricsWorkoutToolkit.onEmergencyStopActivated()
                floatingMetricsBarToolkit.onSafetyKeyRemoved()
            }
            // Replacing the key dismisses the error modal and tells the bar whether the workout
            // had started, so it can restore the matching state.
            ConsoleUserInteraction.E_STOP_REPLACED -> {
                floatingMetricsErrorModalToolkit.dismiss()
                floatingMetricsWorkoutToolkit.onEmergencyStopDeactivated()
                floatingMetricsBarToolkit.onSafetyKeyReplaced(isWorkoutStarted)
            }
            else -> Timber.d("No userInteractionType is defined")
        }
    }

    private fun launchJrnyIntent() {
        // Starts from this package's launch intent and retargets it to HomeActivity. The extra
        // tells the activity that the return came from the overlay.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        intent?.setClassName(packageName, HomeActivity::class.java.name)
        intent?.putExtra("WORKOUT_STOPPED_FROM_OVERLAY", true)
        // The setter replaces any flags the launch intent carried. NEW_TASK is required to start
        // an activity from a Service context. SINGLE_TOP reuses HomeActivity when it is already on
        // top, which then receives the intent through onNewIntent.
        intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /**
     * Stops workout and returns to the app
     */
    private fun returnToApp(isWorkoutCompleted: Boolean) {
        // Closes the menu and, if shown, the volume panel before the workout is stopped with the
        // given completion flag. It then reopens HomeActivity, asks the launcher to kill the
        // entertainment app and calls stopSelf last, which leads to onDestroy.
        floatingMenuToolkit.closeMenu()
        if (floatingMetricsVolumeToolkit.rootView.isShown) {
            floatingMetricsVolumeToolkit.dismiss()
        }
        floatingMetricsWorkoutToolkit.stopWorkout(isWorkoutCompleted)
        launchJrnyIntent()
        LauncherBroadcastManager.requestLauncherKillEntertainment(applicationContext)
        stopSelf()
    }

    private fun subscribeWorkoutStateEvents() {
        // Lets the workout toolkit end the session through the same exit path as the bar buttons.
        floatingMetricsWorkoutToolkit.onReturnToApp = { isWorkoutCompleted ->
            returnToApp(isWorkoutCompleted)
        }
        // A lost connection shows the modal whose exit returns as not completed. A null countdown
        // state is ignored. Console interactions are routed to handleHardwareButtonPress.
        floatingMetricsWorkoutToolkit.subscribeWorkout(
            floatingMetricsBarToolkit,
            { floatingMetricsErrorModalToolkit.showConnectionLostModal { returnToApp(false) } },
            { countdownState, isCountdown -> countdownState?.let { floatingMetricsBarToolkit.onCountdownChanged(it, isCountdown) } },
            { userInteraction, isWorkOutStarted -> handleHardwareButtonPress(userInteraction, isWorkOutStarted) }
        )
    }

    companion object {
        private const val STREAMING_PACKAGE_ID = "STREAMING_PACKAGE"
        private const val ENTERTAINMENT_NAME = "ENTERTAINMENT_NAME"

        /**
         * Both extras are written even when null. getStringExtra then returns null, which
         * onStartCommand treats as no package and no name.
         */
        private fun buildIntent(context: Context, streamingPackageId: String? = null, entertainmentName: String? = null): Intent {
            return Intent(context, FloatingMetricsBarService::class.java).apply {
                putExtra(STREAMING_PACKAGE_ID, streamingPackageId)
                putExtra(ENTERTAINMENT_NAME, entertainmentName)
            }
        }

        /**
         * entertainmentName has no default, so every caller must pass it, even if only as null.
         */
        fun start(context: Context, streamingPackageId: String? = null, entertainmentName: String?) {
            context.startService(buildIntent(context, streamingPackageId, entertainmentName))
        }

        /**
         * stopService matches the service by its component, so the extras in the built intent play
         * no part.
         */
        fun stop(context: Context) {
            context.stopService(buildIntent(context))
        }
    }
}
