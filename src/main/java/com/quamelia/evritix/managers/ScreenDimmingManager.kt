/*
 * Dims the screen, or logs the signed-in user out, after five minutes without interaction, and
 * undims it when interaction resumes. handleAppState turns this on for the HOME and AUTHORIZATION
 * states and off for every other state, and execute restarts the countdown on each interaction.
 * Timers, delayed LiveData updates and the launcher-mode subscription all share one
 * CompositeDisposable, so clearing it cancels all of them at once.
 */
package com.quamelia.evritix.managers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.util.sendDimScreenBroadcast
import com.quamelia.evritix.util.sendUndimScreenBroadcast
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ScreenDimmingManager(
    val context: Context,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    val userSessionService: UserSessionService,
    val sessionStore: SessionStore,
    private val settingsManager: SettingsManager,
    private val musicManager: MusicManager
) : InteractionHandler {

    companion object {
        /**
         * 1000 ms: the dim and undim broadcasts go out at once, but isScreenDimOn changes only
         * after this delay.
         */
        private val SCREEN_DIM_DELAY = TimeUnit.SECONDS.toMillis(1)
        /**
         * Counted in minutes by startTimer, not milliseconds like SCREEN_DIM_DELAY.
         */
        private const val FIVE_MIN_DELAY = 5L
    }

    /**
     * Set only by the launcher-mode subscription made in execute, and checked before isEnabled, so
     * demo mode takes precedence when the timer fires.
     */
    private var isDemoMode = false

    private val compositeDisposable = CompositeDisposable()

    private val _isScreenDimOn = MutableLiveData<Boolean>()
    val isScreenDimOn: LiveData<Boolean> = _isScreenDimOn


    private var isEnabled: Boolean = true

    /**
     * Undims at once, reports false one second later, then schedules dimScreen to run five minutes
     * from now.
     */
    private fun undimAndRestartTimer() {
        sendUndimScreenBroadcast(context)
        doWithDelay { _isScreenDimOn.postValue(false) }
        startTimer()
            .doOnComplete { dimScreen() }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * The timer fires on RxJava's computation scheduler, so callers update LiveData with postValue
     * rather than setValue.
     */
    private fun doWithDelay(function: () -> Unit) {
        Completable.timer(SCREEN_DIM_DELAY, TimeUnit.MILLISECONDS)
            .doOnComplete { function() }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * observeOn runs dimScreen on the main thread, where the logout and the login activity start
     * happen.
     */
    private fun startTimer(): Completable {
        return Completable
            .timer(FIVE_MIN_DELAY, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun dimScreen() {
        if (isDemoMode) {
            Timber.d("Demo mode broadcast")
            LauncherBroadcastManager.requestDemoMode(context)
        } else if (isEnabled) {
            // Auto-logout replaces dimming only when the device setting is on and a user is signed
            // in, and the music cache is cleared before logout.
            if (settingsManager.getDeviceSettings().autoLogoutEnabled() && sessionStore.isUserSignedIn) {
                Timber.i("Screen dim broadcast - logging user out")
                musicManager.clearCache()
                userSessionService.logout()
                OnboardingActivity.startLogin(context)
            } else {
                Timber.d("Screen dim broadcast")
                sendDimScreenBroadcast(context)
                doWithDelay { _isScreenDimOn.postValue(true) }
            }
        }
    }

    private fun stopTimerAndRemoveInteractionListener() {
        // Cancels pending timers, delayed posts and the launcher-mode subscription together.
        compositeDisposable.clear()
    }

    override fun handleAppState(state: InteractionHandler.AppInteractionsState) {
        // Only HOME and AUTHORIZATION keep the timer running, and any other state stops it.
        when (state) {
            InteractionHandler.AppInteractionsState.HOME,
            InteractionHandler.AppInteractionsState.AUTHORIZATION -> enable()
            else -> disable()
        }
    }

    private fun enable() {
        isEnabled = true
        undimAndRestartTimer()
    }

    private fun disable() {
        isEnabled = false
        stopTimerAndRemoveInteractionListener()
    }

    override fun execute(interaction: MachineConnectionWrapper.InteractionStateListener.Interaction) {
        // Clearing first keeps a single countdown alive, and because it also drops the
        // launcher-mode subscription, that subscription is made again below.
        stopTimerAndRemoveInteractionListener()
        undimAndRestartTimer()
        launcherBroadcastManager.launcherModeObservable
            .subscribeOn(Schedulers.io())
            ?.subscribe { modeName ->
                Timber.d("Launcher mode: $modeName")
                // Any other mode name resets demo mode to false.
                isDemoMode = modeName == "LAUNCHER_MODE_TYPE_DEMO"
            }?.addTo(compositeDisposable)
    }
}
