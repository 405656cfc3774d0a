/*
 * Decides when to raise a one-shot event that shows the user-selection screen. Screen dimming and
 * excessive interactions arrive through LiveData observers registered at construction. Each
 * interaction passed to execute cancels and restarts an inactivity timer. handleAppState gates
 * these in-app triggers: HOME turns the manager on and starts the timer, and any other state turns
 * it off and cancels the timer. Each in-app trigger passes canShowScreen before emitting FADE_IN,
 * while the screen-on path checks only the build capability and emits NO_ANIMATION.
 */
package com.quamelia.evritix.managers

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.data.SbcScreenState
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class UserSelectionManager(
    private val sessionStore: SessionStore,
    private val appConfigStorage: AppConfigStorage,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    screenDimmingManager: ScreenDimmingManager,
    interactionsThresholdLogger: InteractionsThresholdLogger,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val buildUtils: BuildUtils
) : InteractionHandler {

    companion object {
        // logs
        private const val LOG_VALUE_TRUE = "t"
        private const val LOG_VALUE_FALSE = "f"
        private const val TIMEOUT_LOG_MESSAGE =
            "user-selection-screen-shown:timeout:lock-screen-active=%s"
        private const val INTERACTIONS_LOG_MESSAGE =
            "user-selection-screen-shown:excessive-usage:lock-screen-active=%s"

        /**
         * Shortens a flag to "t" or "f" to fill the %s slot of the log templates.
         */
        private fun convertBooleanToLog(value: Boolean) = if (value) {
            LOG_VALUE_TRUE
        } else {
            LOG_VALUE_FALSE
        }

    }

    /**
     * Holds only the pending inactivity timer, so clearing it cancels the timer and leaves the
     * screen-state subscription in screenStateDisposable alone.
     */
    private val compositeDisposable = CompositeDisposable()
    private val screenStateDisposable = CompositeDisposable()

    /**
     * Set by handleAppState, and read by canShowScreen when a trigger fires, not when the timer
     * starts.
     */
    private var isEnabled = true

    /**
     * Each value is wrapped in Event so the screen is shown once per trigger, and the
     * AnimationType tells the observer how to bring it in.
     */
    private val _showUserSelection: MutableLiveData<Event<AnimationType>> = MutableLiveData()
    val showUserSelection: LiveData<Event<AnimationType>> = _showUserSelection

    init {
        // Only a change to true, meaning the screen is dimmed, is a trigger. Undimming is ignored.
        screenDimmingManager.isScreenDimOn.observeForever {
            if (it) {
                showScreenByDimming()
            }
        }
        interactionsThresholdLogger.excessiveInteractions.observeForever {
            showScreenByInteractions()
        }
    }

    /**
     * Completable.timer runs on RxJava's computation scheduler by default, so observeOn moves
     * completion to the main thread before the LiveData is updated.
     */
    private fun startTimer(): Completable {
        return Completable
            .timer(appConfigStorage.userScreenTimeout, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun stopTimerAndRemoveInteractionListener() {
        compositeDisposable.clear()
    }

    /**
     * With a userScreenTimeout of 5, the screen is requested 5 minutes after this call unless
     * another interaction or disable clears the timer first.
     */
    private fun undimAndRestartTimer() {
        startTimer()
            .doOnComplete { userSelectionLogic() }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun userSelectionLogic() {
        if (canShowScreen()) {
            sendShowUserSelectionEvent()
        }
    }

    /**
     * Clearing first keeps at most one timer pending. Without it, each interaction would leave its
     * own timer running. The timer restarts even while disabled, but canShowScreen blocks the
     * event when it fires.
     */
    override fun execute(interaction: MachineConnectionWrapper.InteractionStateListener.Interaction) {
        stopTimerAndRemoveInteractionListener()
        undimAndRestartTimer()
    }

    private fun disable() {
        isEnabled = false
        if (buildUtils.isQAorDevelopmentBuild()) {
            Timber.i("UserSelection isEnabled: $isEnabled")
        }
        stopTimerAndRemoveInteractionListener()
    }

    private fun enable() {
        isEnabled = true
        if (buildUtils.isQAorDevelopmentBuild()) {
            Timber.i("UserSelection isEnabled: $isEnabled")
        }
        undimAndRestartTimer()
    }

    /**
     * A guest session counts the same as a signed-in user. With neither, no in-app trigger shows
     * the screen.
     */
    private fun canShowScreen(): Boolean {

        if (buildUtils.isQAorDevelopmentBuild()) {
            Timber.d("UserSelection canShowScreen isEnabled: $isEnabled canAppShowUserSelectionScreen: $canAppShowUserSelectionScreen isUserSignedIn: ${sessionStore.isUserSignedIn} isGuestSession: ${sessionStore.isGuestSession} ")
        }

        return isEnabled
            && canAppShowUserSelectionScreen
            && (sessionStore.isUserSignedIn || sessionStore.isGuestSession)
    }

    private val canAppShowUserSelectionScreen: Boolean
        get() = buildUtils.getBuildFeatureCapabilities().supportsUserSelectionScreen

    private fun showScreenByDimming() {
        // Dimming also needs the remote lock-screen flag, which the other in-app triggers do not
        // check.
        if (canShowScreen() && firebaseConfigRepository.isSBCLockScreenEnabled) {
            sendShowUserSelectionEvent()
        }
    }

    private fun showScreenByInteractions() {
        if (canShowScreen()) {
            sendShowUserSelectionEvent()
        }
    }

    override fun handleAppState(state: InteractionHandler.AppInteractionsState) {
        when (state) {
            InteractionHandler.AppInteractionsState.HOME -> enable()
            else -> disable()
        }
    }

    private fun sendShowUserSelectionEvent() {
        _showUserSelection.sendEvent(AnimationType.FADE_IN)
    }

    @SuppressLint("CheckResult")
    fun requestUserSelectionWhenScreenOn() {
        if (!canAppShowUserSelectionScreen) return
        // Drops any earlier screen-state subscription so that repeated calls keep a single
        // listener.
        screenStateDisposable.clear()

        launcherBroadcastManager.screenStateObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                if (it == SbcScreenState.ON) {
                    Timber.d(INTERACTIONS_LOG_MESSAGE, convertBooleanToLog(firebaseConfigRepository.isSBCLockScreenEnabled))
                    _showUserSelection.sendEvent(AnimationType.NO_ANIMATION)
                    // Disposes this same subscription, so only the first ON after a request emits
                    // an event. OFF states pass through with no effect.
                    screenStateDisposable.clear()
                }
            }
            .subscribe()
            .addTo(screenStateDisposable)
    }
}
