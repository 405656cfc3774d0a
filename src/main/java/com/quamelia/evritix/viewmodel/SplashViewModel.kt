package com.quamelia.evritix.viewmodel

import analytics5.AnalyticsEvent2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.forcedUpdate.ForcedUpdateManager
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.EntryPresenter.EntryState
import com.quamelia.evritix.userdetails.ValidationUserManager
import com.quamelia.evritix.userdetails.ValidationUserManager.StateValidation
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.currentBuildVersion
import com.quamelia.evritix.util.postValueIfChanged
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jrny.analytics.JrnyAnalyticsConstant
import timber.log.Timber
import analytics4.CompositeTracker
import javax.inject.Inject

/**
 * ViewModel for the splash screen.
 *
 * @property userSessionService The UserSessionService for managing the user session.
 * @property validationUserManager The ValidationUserManager for managing user validation.
 * @property networkStateManager The NetworkStateManager for managing network state.
 * @property brazeManager The BrazeManager for managing Braze integration.
 * @property sessionStore The SessionStore for managing user session data.
 * @property forcedUpdateManager The ForcedUpdateManager for managing forced updates.
 * @property jrnyEventTracker The tracker for analytics events.
 * @property launcherBroadcastManager The LauncherBroadcastManager for managing launcher broadcasts.
 * @property interactionListenerManager The InteractionListenerManager for managing app interaction state.
 * @property settingsManager The SettingsManager for accessing device settings.
 * @property buildUtils The BuildUtils providing feature capabilities based on build configuration.
 */
class SplashViewModel @Inject constructor(
    private val userSessionService: UserSessionService,
    private val validationUserManager: ValidationUserManager,
    private val networkStateManager: NetworkStateManager,
    private val brazeManager: BrazeManager,
    private val sessionStore: SessionStore,
    private val forcedUpdateManager: ForcedUpdateManager,
    private val jrnyEventTracker: CompositeTracker,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils,
) : ViewModel() {

    /**
     * Enum class representing the various navigation destinations within the splash screen flow
     * that the `SplashViewModel` can instruct the splash screen to navigate to.
     *
     * Each destination corresponds to a different screen or state in the application's onboarding
     * and session initialization process.
     */
    enum class NavigationDestination {
        EULA,
        BIOMETRIC_CONSENT,
        PROFILE_DETAILS,
        FITNESS_LEVEL_SELECTION,
        HOME,
        STARTUP_NO_WIFI,
        ACCOUNT_LANDING,
        ACCOUNT_LANDING_AUTO_FAILED,
        FORCE_UPDATE,
        SOFT_UPDATE,
        WELCOME
    }

    private val compositeDisposable = CompositeDisposable()

    // region LiveData
    private var entryState = EntryState.IDLE
    private val _entryStateEvent = MutableLiveData(entryState)
    val entryStateEvent: LiveData<EntryState> = _entryStateEvent

    private val _navigationDestination = SingleLiveEvent<NavigationDestination>()
    val navigationDestination: LiveData<NavigationDestination> = _navigationDestination

    private val launcherControlsWifi: Boolean
        get() = buildUtils.buildFeatureCapabilities.usesJrnyLauncher

    // endregion LiveData

    // region Public methods
    /**
     * Checks for an available update first, then either runs the first launch flow or
     * attempts to sign in the saved user.
     */
    fun checkSession() {
        // An update destination takes priority; the session and first launch flows only run when
        // no update is required.
        checkUpdateAvailable()?.let { updateType ->
            _navigationDestination.postValue(updateType)
        } ?: run {
            if (settingsManager.deviceSettings.hasNotViewedWelcomeOrCompatibilityScreen()) {
                handleFirstTimeLaunch()
            } else {
                handleSignedInStateWorkflow()
            }
        }
    }

    /**
     * True if the secret menu is supported based on the build capabilities, false otherwise.
     */
    val supportsSecretMenu: Boolean
        get() = buildUtils.buildFeatureCapabilities.supportsSecretMenu

    // endregion Public methods

    override fun onCleared() {
        super.onCleared()
        // Disposing pending login, validation and update requests stops them from posting
        // navigation after the screen is gone.
        compositeDisposable.clear()
    }

    // region Private Methods
    /**
     * Called when the app configuration has been successfully loaded.
     */
    fun onConfigsLoaded() {
        checkSession()
    }

    /**
     * Handles the workflow for a user who is already signed in.
     * Attempts to auto-login the cached user and then validate their status.
     */
    private fun handleSignedInStateWorkflow() {
        if (userSessionService.canUserAutoSignIn()) {
            // If the user was logged in, attempt to silently log them in again using the cached user
            setEntryState(EntryState.LOGGING_IN_USER)
            // Login and its validation check run off the main thread; the check starts only after
            // the login completes, and its errors share onAutoLoginFailed.
            userSessionService.loginCachedUser()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete { checkUserValidationStatusValidationUser() }
                .subscribeBy(
                    onError = this::onAutoLoginFailed)
                .addTo(compositeDisposable)
        } else {
            // If the user could not auto sign in, proceed with standard user not logged in flow
            handleUserNotLoggedIn(loginFailed = false)
        }
    }

    private fun handleUserNotLoggedIn(loginFailed: Boolean) {
        setEntryState(EntryState.IDLE)
        val landingDestination = if (loginFailed) NavigationDestination.ACCOUNT_LANDING_AUTO_FAILED
        else NavigationDestination.ACCOUNT_LANDING

        // For sessions with a paired machine, we do not need perform these additional checks.
        if (hasSavedDevice()) {
            _navigationDestination.postValue(landingDestination)
            return
        }

        // Only launcher-controlled devices check Wi-Fi; other builds always land on the account
        // screen.
        if (launcherControlsWifi) {
            if (networkStateManager.isConnected()) {
                _navigationDestination.postValue(landingDestination)
                return
            }

            // For sessions with no connected machine, if the user is not connected to the
            // internet and has not viewed the welcome screen, navigate to the startup no wifi
            // screen. This only applies to launcher listening devices.
            if (settingsManager.deviceSettings.hasNotViewedWelcomeOrCompatibilityScreen()) {
                _navigationDestination.postValue(NavigationDestination.STARTUP_NO_WIFI)
                return
            }
        }

        _navigationDestination.postValue(landingDestination)
    }

    /**
     * Check if device is saved
     */
    private fun hasSavedDevice(): Boolean =
        !settingsManager.deviceSettings.lastConnectedMachineMacAddress.isNullOrEmpty()

    private fun trackFreshInstall() {
        // The first launch date is saved before the fresh install event, so the event fires only
        // once per install.
        if (settingsManager.deviceSettings.isFirstLaunch()) {
            settingsManager.deviceSettings.saveFirstLaunchDate()
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.StartEvent(
                    JrnyAnalyticsConstant.StartType.FRESH_INSTALL
                )
            )
        }
    }

    /**
     * Called when a cached user logged in successfully and the user's validation status is known.
     * Called during the user log-in flow.
     *
     * @param status result of the validation check
     */
    private fun validationUser(status: StateValidation) {
        val navigationDestination = when (status) {
            StateValidation.ADDITIONAL -> NavigationDestination.PROFILE_DETAILS
            StateValidation.EULA -> NavigationDestination.EULA
            StateValidation.BIO_AUDIO, StateValidation.BIO_VIDEO -> NavigationDestination.BIOMETRIC_CONSENT
            StateValidation.FITNESS_LEVEL -> NavigationDestination.FITNESS_LEVEL_SELECTION
            else -> NavigationDestination.HOME
        }
        // postValueIfChanged avoids re-posting a destination equal to the current one, so the same
        // screen is not opened twice.
        _navigationDestination.postValueIfChanged(navigationDestination)
    }

    private fun handleFirstTimeLaunch() {
        trackFreshInstall()
        setEntryState(EntryState.IDLE)

        when {
            // For non-jrny connected devices, if we reach first launch workflow, then we
            // should proceed straight to the welcome screen
            !launcherControlsWifi -> {
                _navigationDestination.postValue(NavigationDestination.WELCOME)
            }
            // For launcher controlled devices we don't actually navigate to the welcome screen
            // until after the launcher responds to having attempted a network connection.
            // However, if we reach this state, and a network connection is not available, then we
            // should proceed to the startup no wifi screen.
            !networkStateManager.isConnected() -> {
                _navigationDestination.postValue(NavigationDestination.STARTUP_NO_WIFI)
            }
            // for sessions without a paired bike, we only want to request an update prompt once.
            // if we successfully requested an update and proceeded to the welcome screen, we
            // should assume the user has seen the update prompt already.
            settingsManager.deviceSettings.hasAlreadyRequestedInitialRedbendUpdate() -> {
                Timber.i("OOBE- hasAlreadyRequestedInitialRedbendUpdate")
                _navigationDestination.postValue(NavigationDestination.WELCOME)
            }
            else -> {
                // Mark the initial update as requested so it is only requested once.
                settingsManager.deviceSettings.setRequestedRedbendUpdate()
                Timber.i("OOBE- requestRedbendUpdate")
                interactionListenerManager.provideAppInteractionState(InteractionHandler.AppInteractionsState.FIRST_LAUNCH)
                setEntryState(EntryState.REQUESTING_RED_BEND_UPDATE)

                // On success, nothing navigates here; navigation to WELCOME is left to whatever
                // handles the launcher's reply. Only a failure result or an error navigates to
                // WELCOME directly.
                launcherBroadcastManager.requestRedbendUpdate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            Timber.d("OOBE- Update request failed and threw: ${it.localizedMessage}")
                            setEntryState(EntryState.IDLE)
                            _navigationDestination.postValue(NavigationDestination.WELCOME)
                        },
                        onSuccess = { message ->
                            setEntryState(EntryState.IDLE)
                            if (message.success) {
                                Timber.i("OOBE- Update request succeeded: ${message.successMsg}")
                            } else {
                                Timber.d("OOBE- Update request failed: ${message.failMsg}")
                                _navigationDestination.postValue(NavigationDestination.WELCOME)
                            }
                        })
                    .addTo(compositeDisposable)
            }
        }
    }

    private fun onAutoLoginFailed(error: Throwable) {
        Timber.w("User Auto Login failed: EntryState: $entryState Error: ${error.message}")
        // Failures that arrive while app config is loading or the initial update is requested are
        // ignored, so they cannot override the navigation those flows own.
        if (entryState != EntryState.SETTING_APP_CONFIG && entryState != EntryState.REQUESTING_RED_BEND_UPDATE) {
            setEntryState(state = EntryState.IDLE)
            // The stored email is cleared so the next start does not try to auto sign in with the
            // same account again.
            userSessionService.clearEmail()
            handleUserNotLoggedIn(loginFailed = true)
        } else {
            Timber.i("User login fail, ignoring for unexpected state")
        }
    }

    private fun checkUserValidationStatusValidationUser() {
        validationUserManager.getStatusValidationUser()
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = this::onAutoLoginFailed,
                onSuccess = {
                    if (entryState != EntryState.SETTING_APP_CONFIG && entryState != EntryState.REQUESTING_RED_BEND_UPDATE) {
                        // Braze is told about the login only when an active user id exists; a null
                        // id skips it.
                        sessionStore.activeUserId?.let {
                            brazeManager.userLogin(it)
                        }
                        setEntryState(EntryState.IDLE)
                        validationUser(it)
                    } else {
                        Timber.w("User login success, ignoring since redbend update or app config loading is requested")
                    }
                },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Returns null when startup should go on; a soft update is only offered once per pending
     * event, since a stored SOFT_UPDATE skips the check.
     */
    private fun checkUpdateAvailable(): NavigationDestination? {
        // Avoid checking the version status codes again once a soft update was signalled.
        if (_navigationDestination.value == NavigationDestination.SOFT_UPDATE) {
            return null
        }
        // Determine if we reached a forced update or a soft update.
        // Else "null" will signal to continue with the startup workflow
        return when (forcedUpdateManager.checkVersionState(currentBuildVersion)) {
            ForcedUpdateManager.VersionState.Supported -> NavigationDestination.SOFT_UPDATE
            ForcedUpdateManager.VersionState.NotSupported -> NavigationDestination.FORCE_UPDATE
            // AlreadyRequested, Unknown and Latest all let startup go on without an update screen.
            ForcedUpdateManager.VersionState.AlreadyRequested,
            ForcedUpdateManager.VersionState.Unknown,
            ForcedUpdateManager.VersionState.Latest -> null
        }
    }

    private fun setEntryState(state: EntryState) {
        entryState = state
        // postValue lets this be called from io threads; entryState is updated at once, so the
        // guards see the new value before observers do.
        _entryStateEvent.postValue(state)
    }

    // endregion Private Methods

}
