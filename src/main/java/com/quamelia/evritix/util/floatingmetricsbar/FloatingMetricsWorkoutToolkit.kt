/*
 * Connects the workout manager of the connected machine to the floating metrics bar, and runs its
 * commands, sounds and analytics. onServiceConnected must run first. It picks the manager by the
 * machine's modality and builds the bar's MetricsConfiguration. Until then, the subscribe methods
 * return early and the commands do nothing. subscribeWorkout then chains its own listeners in
 * front of the connection's existing listeners and subscribes to workout state, workout events and
 * screen state. destroy undoes all of this. Workout state is mapped to bar states, interval and
 * countdown changes play sound effects, and a screen-off event pauses, snapshots and stops the
 * workout.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import io.reactivex.disposables.CompositeDisposable
import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import android.content.Context
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.util.tracker.tabs.MetricBarSettingsTabTracker
import com.quamelia.evritix.analytics.util.tracker.tabs.TabsEventTracker
import com.quamelia.evritix.audio.AudioPlaybackManager
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.data.SbcScreenState
import com.quamelia.evritix.data.enums.AudioChannel
import com.quamelia.evritix.data.enums.AudioSample
import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.MipWorkoutEvent
import com.quamelia.evritix.data.enums.MipWorkoutState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.workouts.CBikeWorkoutManager
import com.quamelia.evritix.managers.workouts.MaxTrainerWorkoutManager
import com.quamelia.evritix.managers.workouts.SbcTreadmillWorkoutManager
import com.quamelia.evritix.managers.workouts.WorkoutManager
import com.quamelia.evritix.metrics.config.MetricsConfiguration
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.FloatingMetricsBarView
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter
import com.quamelia.evritix.util.WorkoutDataUtil
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class FloatingMetricsWorkoutToolkit(
    private val connectionManager: MachineConnectionWrapper,
    private val maxTrainerWorkoutManager: MaxTrainerWorkoutManager,
    private val treadmillWorkoutManager: SbcTreadmillWorkoutManager,
    private val cBikeWorkoutManager: CBikeWorkoutManager,
    private val audioPlaybackManager: AudioPlaybackManager,
    private val musicManager: MusicManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val metricsBarSettingsMenuTracker: MetricBarSettingsTabTracker,
    private val jrnyEventTracker: CompositeTracker,
    private val userSelectionManager: UserSelectionManager,
    private val launcherBroadcastManager: LauncherBroadcastManager
) {
    /**
     * Holds the workout state, workout event and countdown subscriptions. It is cleared only in
     * destroy, and clear leaves it usable for later subscriptions.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Kept apart from disposable so the screen handler can end its own subscription without
     * disposing the workout subscriptions.
     */
    private val screenEventDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Stays null until onServiceConnected matches a supported modality. A later call with no match
     * keeps the previous manager.
     */
    private var workoutManager: WorkoutManager? = null
    /**
     * Both wrappers are kept so destroy can check whether they are still the installed listeners
     * before restoring the ones they wrapped.
     */
    private var connectionStateListenerWrapper: ConnectionStateListenerWrapper? = null
    private var interactionStateListenerWrapper: InteractionStateListenerWrapper? = null
    /**
     * Set by subscribeWorkout. Countdown changes that arrive before it is set are not forwarded.
     */
    private var onCountdownChanged: ((CountdownState, Boolean) -> Unit)? = null

    /**
     * Starts as a no-op lambda. The screen-off handler sets it to null after one call, so it fires
     * at most once unless it is assigned again.
     */
    var onReturnToApp: ((Boolean) -> Unit)? = {}

    /**
     * Null when no manager is selected or the state observable has no value yet.
     */
    val currentWorkoutState: MipWorkoutState?
        get() = workoutManager?.mipWorkoutStateObservable?.value


    private fun handleWorkoutEvent(event: MipWorkoutEvent) {
        // Only interval changes produce a sound; all other events are dropped.
        if (event !is MipWorkoutEvent.IntervalChanged) {
            return
        }
        // Recover and cooldown both map to RECOVER, and sprint maps to START_SPRINT. Any other
        // upcoming interval also falls back to RECOVER.
        val audioSample = when (event.upcomingInterval) {
            WorkoutIntervalState.NLS_INTERVAL_STATE_RECOVER,
            WorkoutIntervalState.NLS_INTERVAL_STATE_COOLDOWN -> AudioSample.RECOVER
            WorkoutIntervalState.NLS_INTERVAL_STATE_SPRINT -> AudioSample.START_SPRINT
            else -> AudioSample.RECOVER
        }
        audioPlaybackManager.playAudioSample(audioSample, AudioChannel.SOUND_EFFECTS)
    }

    private fun handleWorkoutState(floatingMetricsBarToolkit: FloatingMetricsBarToolkit, appWorkoutState: MipWorkoutState) {
        // The same machine state gives different bar states depending on whether the workout has
        // started. For example, PAUSED_WORKOUT before start shows MACHINE_NOT_READY, and after
        // start it shows PAUSED. Any state other than running, paused or completed leaves the bar
        // unchanged.
        val floatingBarState = when (appWorkoutState) {
            MipWorkoutState.RUNNING_WORKOUT -> if (isWorkoutStarted) FloatingMetricsBarView.FloatingBarState.ACTIVE else FloatingMetricsBarView.FloatingBarState.NOT_STARTED
            MipWorkoutState.PAUSED_WORKOUT -> if (isWorkoutStarted) FloatingMetricsBarView.FloatingBarState.PAUSED else FloatingMetricsBarView.FloatingBarState.MACHINE_NOT_READY
            MipWorkoutState.COMPLETED_WORKOUT -> FloatingMetricsBarView.FloatingBarState.COMPLETED
            else -> null
        }
        if (floatingBarState != null) {
            floatingMetricsBarToolkit.updateState(floatingBarState)
        }
    }

    /**
     * This and the next two flags are false when no manager is selected.
     */
    private val isWorkoutPaused: Boolean
        get() = workoutManager?.isWorkoutPaused == true

    private val isWorkoutRunning: Boolean
        get() = workoutManager?.isWorkoutRunning == true

    private val isWorkoutStarted: Boolean
        get() = workoutManager?.isWorkoutActive == true

    private fun onCountdownState(state: CountdownState) {
        // The callback runs before any sound, with the current started flag. When the countdown
        // reaches Complete, resumeWorkout acts only if the workout is started and paused.
        onCountdownChanged?.invoke(state, isWorkoutStarted)
        if (state is CountdownState.Prepared) {
            audioPlaybackManager.playAudioSample(AudioSample.START_SPRINT, AudioChannel.SOUND_EFFECTS)
        } else if (state is CountdownState.Reset) {
            audioPlaybackManager.stopPlaying(AudioChannel.SOUND_EFFECTS)
        } else if (state is CountdownState.Complete) {
            resumeWorkout()
        }
    }

    private fun sendAnalyticsAction(actionType: LegacyAnalyticsMgr.ActionType) {
        // Every action from this class is tagged with the Entertainment screen.
        legacyAnalyticsMgr.trackActionCommon(actionType, LegacyAnalyticsMgr.Screen.Entertainment)
    }

    private fun subscribeScreenEvents() {
        // Clearing first keeps repeated calls from stacking duplicate screen subscriptions.
        screenEventDisposable.clear()
        launcherBroadcastManager.screenStateObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { screenState: SbcScreenState? ->
                if (screenState == SbcScreenState.OFF) {
                    // Read before the pause and stop calls below. It is 0 without a manager, and
                    // that value is what the minimum-duration check receives.
                    val elapsedDurationMillis = if (workoutManager != null) workoutManager!!.currentElapsedTime else 0
                    // Order: pause, then take the data snapshot, then stop. The snapshot is taken
                    // before the stop call.
                    workoutManager?.let {
                        it.pauseWorkout()
                        it.createWorkoutDataSnapshot()
                        it.stopWorkout()
                    }
                    // The callback gets whether the elapsed time passed the minimum complete
                    // duration. It is then nulled so a second screen-off cannot call it.
                    onReturnToApp?.let { callback ->
                        callback(WorkoutDataUtil.isWorkoutMinCompleteDurationPassed(elapsedDurationMillis))
                        onReturnToApp = null
                    }
                    userSelectionManager.requestUserSelectionWhenScreenOn()
                    // Only the first OFF event is handled: clearing this set ends the
                    // subscription, so later OFF events do nothing until subscribeScreenEvents
                    // runs again.
                    screenEventDisposable.clear()
                }
            }
            .subscribe()
            .addTo(screenEventDisposable)
    }

    private fun subscribeWorkoutEvents() {
        // Errors are only logged. After an error the stream ends and no further interval sounds
        // play until a new subscription is made.
        if (workoutManager == null) return
        workoutManager?.let { wm ->
            wm.mipWorkoutEventObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleWorkoutEvent(it) },
                    { Timber.d("EIN-12794: event error: $it") }
                )
                .addTo(disposable)
        }
    }

    private fun subscribeWorkoutState(floatingMetricsBarToolkit: FloatingMetricsBarToolkit) {
        // State values are delivered on the main thread because they update the bar view.
        if (workoutManager == null) return
        workoutManager?.let { wm ->
            wm.mipWorkoutStateObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleWorkoutState(floatingMetricsBarToolkit, it) },
                    { error -> Timber.e(error, "No modality connected") }
                )
                .addTo(disposable)
        }
    }

    private fun tryTakeWorkoutSnapshot(block: (ActiveWorkoutAnalyticSnapshot) -> Unit) {
        // The block runs only when a manager exists and it has an active snapshot. Otherwise the
        // tracking call is silently skipped.
        workoutManager?.let { wm ->
            wm.activeWorkoutSnapshot?.let { snapshot ->
                block(snapshot)
            }
        }
    }

    fun destroy() {
        // The wrapped listener is restored only if this wrapper is still installed. If something
        // else replaced it, that replacement is left in place.
        if (connectionManager.connectionStateListener == connectionStateListenerWrapper) {
            val connStateListener = connectionStateListenerWrapper ?: null
            connectionManager.connectionStateListener = connStateListener?.base
        }
        if (connectionManager.interactionStateListener == interactionStateListenerWrapper) {
            val interactionStateListener = interactionStateListenerWrapper ?: null
            connectionManager.interactionStateListener =interactionStateListener?.base
        }
        // Clearing both sets stops bar updates, sounds, countdown forwarding and the screen-off
        // handling.
        disposable.clear()
        screenEventDisposable.clear()
    }

    fun getWorkoutProgramDisplayName(context: Context): String {
        // Falls back to the custom workout string when there is no manager, no content or no
        // title.
        return workoutManager?.workoutContent?.title ?: context.resources.getString(R.string.custom_workout)
    }

    /**
     * Passes straight to the connection; no local state changes.
     */
    fun onEmergencyStopActivated() {
        connectionManager.emergencyStopActivated()
    }

    fun onEmergencyStopDeactivated() {
        connectionManager.emergencyStopDeactivated()
    }

    fun onHardwareStartPressed(entertainmentName: String?) {
        // Traces: a null state, not started, starts the workout. A paused workout that has started
        // resumes. COMPLETED_WORKOUT or NO_WORKOUT always ignores the press.
        val workoutState = currentWorkoutState
        val completedOrNotStarted = workoutState == MipWorkoutState.COMPLETED_WORKOUT || workoutState == MipWorkoutState.NO_WORKOUT
        if (!isWorkoutStarted && !completedOrNotStarted) {
            startWorkout(entertainmentName)
        } else if (isWorkoutPaused && !completedOrNotStarted) {
            resumeWorkout()
        } else {
            Timber.i("START_BUTTON ignored because workout ended")
        }
    }

    fun onServiceConnected(): MetricsConfiguration? {
        val product: ProductId? = connectionManager.connectedMachine?.productId
        // Only the three listed modalities choose a manager. A missing product or any other
        // modality yields null.
        val manager: WorkoutManager? = when (product?.modality) {
            MipModality.MAX_TRAINER -> maxTrainerWorkoutManager
            MipModality.TREADMILL -> treadmillWorkoutManager
            MipModality.BIKE -> cBikeWorkoutManager
            else -> null
        }
        if (manager != null) {
            workoutManager = manager
        }
        // Both flags default to false when no manager matched. The configuration is still built
        // from the product.
        val isManual = manager?.isWorkoutManual == true
        val isVariable = manager?.isVariableLength == true
        // Returns null only when no machine or product id is available.
        return if (product != null) {
            MetricsConfiguration.Builder(product, MetricsScreenType.FLOATING)
                .setManual(isManual)
                .setExcludeTimeRemaining(isVariable)
                .setAdaptive(manager?.isAdaptive == true)
                .build()
        } else {
            null
        }
    }

    fun pauseWorkout(isCountdownForced: Boolean) {
        // Does nothing before the workout has started.
        if (!isWorkoutStarted) return
        val wm = workoutManager
        // A forced countdown pause applies only to the treadmill manager and sends no analytics.
        // With other managers the forced flag is ignored, and the pause happens only if the
        // workout is running.
        if (wm is SbcTreadmillWorkoutManager && isCountdownForced) {
            wm.pauseWorkoutCountdownForced()
        } else if (isWorkoutRunning) {
            sendAnalyticsAction(LegacyAnalyticsMgr.ActionType.EntertainmentFloatingMetricsBarPause)
            wm?.pauseWorkout()
        }
    }

    fun resumeWorkout() {
        if (isWorkoutStarted && isWorkoutPaused) {
            val wm = workoutManager
            // The treadmill resumes through a countdown and sends no resume analytics here. Other
            // managers resume immediately and log the resume action.
            if (wm is SbcTreadmillWorkoutManager) {
                wm.resumeWorkoutWithCountdown()
            } else {
                wm?.resumeWorkout()
                sendAnalyticsAction(LegacyAnalyticsMgr.ActionType.EntertainmentFloatingMetricsBarResume)
            }
        }
    }

    fun startWorkout(entertainmentName: String?) {
        // The start action is logged even when the workout has already started.
        sendAnalyticsAction(LegacyAnalyticsMgr.ActionType.EntertainmentFloatingMetricsBarStart)
        // The start sound plays only when a start is actually requested.
        if (!isWorkoutStarted) {
            workoutManager?.startWorkout()
            audioPlaybackManager.playAudioSample(AudioSample.START_WORKOUT, AudioChannel.SOUND_EFFECTS)
        }
        // Workout-started tracking runs whenever content exists, whether or not this call started
        // the workout.
        workoutManager?.workoutContent?.let {
            legacyAnalyticsMgr.trackStateWorkoutStarted(it, etwEntertainmentName = entertainmentName)
        }
    }

    /**
     * Stops the workout. Returns true if a workout that hadn't started yet
     * was cancelled instead.
     */
    fun stopWorkout(isWorkoutCompleted: Boolean): Boolean {
        // Music is unblocked on every path, including the cancel path.
        musicManager.unblock()
        // Traces: with completed false and not started, the workout is cancelled and true is
        // returned. With completed false and started, stop is called. With completed true, stop is
        // called only if the workout is still running.
        if (!isWorkoutCompleted) {
            if (!isWorkoutStarted) {
                workoutManager?.cancelWorkoutThatHasntStartedYet()
                return true
            }
            workoutManager?.stopWorkout()
        }
        if (isWorkoutRunning) {
            workoutManager?.stopWorkout()
        }
        return false
    }

    fun subscribeCountdown() {
        // Kept separate from subscribeWorkout. It needs a selected manager, otherwise it returns
        // without subscribing.
        if (workoutManager == null) return
        workoutManager?.let { wm ->
            wm.workoutService.onCountdownChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onCountdownState(it) },
                    { error -> Timber.e(error, "Countdown State error") }
                )
                .addTo(disposable)
        }
    }

    /**
     * Sets up listeners/adapters for machine connections, interactions, workout state/events
     * and screen events.
     * @param onDisconnected Called when a disconnection event is reported by the backing [MachineConnectionWrapper].
     * @param onCountdownChanged Called when the countdown state changes.
     * @param onHardwarePressed Called when a hardware button is pressed.
     */
    fun subscribeWorkout(
        floatingMetricsBarToolkit: FloatingMetricsBarToolkit,
        onDisconnected: () -> Unit,
        onCountdownChanged: (CountdownState?, Boolean) -> Unit,
        onHardwarePressed: (ConsoleUserInteraction, Boolean) -> Unit
    ) {
        // The wrapper keeps the previously installed listener as its base, so that listener still
        // receives every call before the bar's callback.
        connectionStateListenerWrapper = ConnectionStateListenerWrapper(connectionManager.connectionStateListener, onDisconnected)
        connectionManager.connectionStateListener = connectionStateListenerWrapper

        interactionStateListenerWrapper = InteractionStateListenerWrapper(
            connectionManager.interactionStateListener,
            onHardwarePressed = onHardwarePressed
        )
        connectionManager.interactionStateListener = interactionStateListenerWrapper

        // Stored before any subscription starts, so countdown changes can reach it once
        // subscribeCountdown runs.
        this.onCountdownChanged = onCountdownChanged
        subscribeWorkoutState(floatingMetricsBarToolkit)
        subscribeWorkoutEvents()
        subscribeScreenEvents()
    }

    fun trackMetricBarMenuOpened(tab: MetricsSettingsMenuPageAdapter.TabType) {
        // The settings tab type is converted with TabsEventTracker.Tab.from before tracking.
        // Nothing is tracked without a snapshot.
        tryTakeWorkoutSnapshot { snapshot ->
            metricsBarSettingsMenuTracker.trackTabSelected(TabsEventTracker.Tab.from(tab), snapshot)
        }
    }

    fun trackMetricSettingsClosed() {
        tryTakeWorkoutSnapshot { snapshot ->
            metricsBarSettingsMenuTracker.trackDrawerClosed(snapshot)
        }
    }

    fun trackVolumeDialogClosed() {
        // The volume open and close events both go through jrnyEventTracker and need an active
        // snapshot.
        tryTakeWorkoutSnapshot { snapshot ->
            jrnyEventTracker.trackEvent(AnalyticsEvent2.TabEvent.VolumeTabClosedEvent(snapshot))
        }
    }

    fun trackVolumeDialogOpened() {
        tryTakeWorkoutSnapshot { snapshot ->
            jrnyEventTracker.trackEvent(AnalyticsEvent2.TabEvent.VolumeTabSelectedEvent(snapshot))
        }
    }

    /**
     * Forwards every call to the wrapped listener, then reports hardware presses to the bar along
     * with the current started flag.
     */
    private inner class InteractionStateListenerWrapper(
        val base: MachineConnectionWrapper.InteractionStateListener?,
        private val onHardwarePressed: (ConsoleUserInteraction, Boolean) -> Unit
    ) : MachineConnectionWrapper.InteractionStateListener {

        /**
         * The property lives entirely in the base. It reads as null and ignores writes when there
         * is no base.
         */
        override var interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>?
            get() = base?.interactedWith
            set(value) {
                base?.interactedWith = value
            }

        override fun handleHardwareButtonPress(withButton: ConsoleUserInteraction) {
            // The base is called before the bar's callback, so the existing handling runs first.
            base?.handleHardwareButtonPress(withButton)
            onHardwarePressed(withButton, isWorkoutStarted)
        }
    }

    /**
     * Only the disconnect callback adds behaviour. The other callbacks just forward to the base
     * when one exists.
     */
    private inner class ConnectionStateListenerWrapper(
        val base: MachineConnectionWrapper.ConnectionStateListener?,
        private val onDisconnected: () -> Unit
    ) : MachineConnectionWrapper.ConnectionStateListener {

        override fun onConnectionStateConnected() {
            base?.onConnectionStateConnected()
        }

        override fun onConnectionStateDisconnected(
            mipConnectionState: MipConnectionState,
            showModal: Boolean,
            showInWorkoutMsg: Boolean
        ) {
            base?.onConnectionStateDisconnected(mipConnectionState, showModal, showInWorkoutMsg)
            // Runs after the base handles the disconnect. It is called even when there is no base.
            onDisconnected()
        }

        override fun onFirmwareUpdateInProgress(consoleData: ConsoleData?) {
            base?.onFirmwareUpdateInProgress(consoleData)
        }
    }
}
