/*
 * Drives the login screen by keeping the entered email and password, running the login through
 * userSessionService, and publishing results to the view only through LiveData fields. A
 * successful attemptLogin leads to completeLoginFlow, which loads user details, records the device
 * user, identifies the user to the tracker and clears demo and guest flags. It then calls
 * validationUser, which picks the onboarding or home destination. Failures become errorBar values,
 * a no-connection event or navigation to code confirmation. Each Rx chain runs on the io scheduler
 * and delivers on the main thread. getAssociatedMachines and unpairMachine reuse the stored
 * credentials and the active user id for machine profile links.
 */
package com.quamelia.evritix.viewmodel

import analytics4.CompositeTracker
import analytics5.ClientErrorZeroL
import analytics5.ClientErrorZeroZ
import analytics5.ZeroKilogramError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amazonaws.AmazonClientException
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.data.ProfileLink
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.exception.InvalidCredentialsException
import com.quamelia.evritix.exception.UserUnconfirmedException
import com.quamelia.evritix.managers.AppConfigManager
import com.quamelia.evritix.managers.AppConfigResultListener
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.MachineProfileManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.EntryPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.userdetails.ValidationUserManager
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel to handle Login use cases.
 */
class LoginViewModel @Inject constructor(
    private val appContext: AppApplication,
    private val appConfigManager: AppConfigManager,
    private val userSessionService: UserSessionService,
    private val sessionStore: SessionStore,
    private val deviceUsersStorage: DeviceUsersStorage,
    private val musicManager: MusicManager,
    private val apiWrapper: ApiWrapper,
    private val machineConnectionWrapper: MachineConnectionWrapper,
    private val settingsManager: SettingsManager,
    private val validationUserManager: ValidationUserManager,
    private val brazeManager: BrazeManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
    private val genericErrorUtil: GenericErrorUtil,
    private val machineProfileManager: MachineProfileManager,
    buildUtils: BuildUtils,
) : ViewModel(),
    UserInteractionConfigurator,
    AppConfigResultListener,
    GenericErrorUtil by genericErrorUtil {

    /**
     * Collects the subscriptions made by attemptLogin, completeLoginFlow and validationUser.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set to true when attemptLogin starts a request and set back to false in each error path; the
     * success path does not reset it here, so it stays true while navigation takes over.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Each destination is pushed through sendEvent as an Event wrapper rather than as a bare
     * value.
     */
    private val _navigate = MutableLiveData<Event<NavigationType>>()
    val navigate: LiveData<Event<NavigationType>> = _navigate

    /**
     * Nullable; hiding the bar is signalled by posting HideErrorBar rather than null.
     */
    private val _errorBar = MutableLiveData<ErrorType?>()
    val errorBar: LiveData<ErrorType?> = _errorBar

    /**
     * Holds the email as typed; attemptLogin lowercases it only when building the login request.
     */
    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _password = MutableLiveData<String>()
    val password: LiveData<String> = _password

    private val _showMachinesForUser = MutableLiveData<Event<List<ProfileLink>>>()
    val showMachinesForUser: LiveData<Event<List<ProfileLink>>> = _showMachinesForUser

    private val _showNoConnectionModal = MutableLiveData<Event<Unit>>()
    val showNoConnectionModal: LiveData<Event<Unit>> = _showNoConnectionModal

    private val _handleNoNetworkState = MutableLiveData<MipNetworkStatus>()
    val handleNoNetworkState: LiveData<MipNetworkStatus> = _handleNoNetworkState

    private val _showErrorModalType = MutableLiveData<ErrorModalType>()
    val showErrorModalType: LiveData<ErrorModalType> = _showErrorModalType

    /**
     * Fixed at construction from the build capabilities; nothing in this class changes it later.
     */
    val hasSecretMenu: LiveData<Boolean> = MutableLiveData(buildUtils.buildFeatureCapabilities.supportsSecretMenu)

    /**
     * True only when the build is both a USB connection type build and a QA or development build.
     */
    val hasLongClick: LiveData<Boolean> =
        MutableLiveData(buildUtils.isUsbConnectionTypeBuild() && buildUtils.isQAorDevelopmentBuild())

    private val _showPassword = MutableLiveData(false)
    val showPassword: LiveData<Boolean> = _showPassword

    /**
     * Any status other than ONLINE does nothing; when online, this ViewModel is passed as the
     * AppConfigResultListener, so results come back through showNoNetworkState and
     * handleAppOrRemoteConfigError.
     */
    fun checkAppAndRemoteConfigLoaded(mipNetworkStatus: MipNetworkStatus) {
        if (mipNetworkStatus == MipNetworkStatus.ONLINE) {
            appConfigManager.checkAppAndRemoteConfigLoaded(this@LoginViewModel)
        }
    }

    /**
     * initialize required managers that needs pointing to right presenter
     */
    fun initialize(baseView: BaseView) {
        // Registers the given view with interactionListenerManager through the
        // UserInteractionConfigurator interface this class implements.
        configureUserInteractionListener(baseView, interactionListenerManager)
        // Music and console notifications are both pointed at EntryPresenter as their target.
        musicManager.setMusicNotificationIntent(EntryPresenter::class.java)
        machineConnectionWrapper.setJrnyConsoleNotificationIntent(EntryPresenter::class.java)
    }

    /**
     * posts error modal type
     * @param errorType - error modal type
     */
    fun postErrorModalType(errorType: ErrorModalType?) {
        // A null type is ignored, so the previously posted modal type stays in place.
        errorType?.let {
            _showErrorModalType.postValue(it)
        }
    }

    /**
     * email field
     * @param email - email address
     */
    fun putEmail(email: String) {
        _email.postValueIfChanged(email)
    }

    /**
     * password field
     * @param password - password
     */
    fun putPassword(password: String) {
        _password.postValueIfChanged(password)
    }

    /**
     * shows or hides the users password
     */
    fun togglePassword() {
        // Inverts the current value, so true becomes false and false becomes true; if no value is
        // set yet, false is posted.
        _showPassword.postValue(showPassword.value?.not() ?: false)
    }

    private fun saveGenericErrorForSupport(errorCode: String) {
        // Persists the code in device settings as the most recent support error; only the
        // user-details failure path calls this.
        settingsManager.getDeviceSettings().saveMostRecentSupportError(SupportErrorData(errorCode))
    }

    private fun validationUser() {
        // BIO_AUDIO and BIO_VIDEO both lead to biometric consent, and any status without its own
        // branch goes to home. On error, loading is cleared and a generic error with the ZEROL
        // code is shown. doOnSuccess does the routing, so subscribeBy only needs an error handler.
        validationUserManager
            .getStatusValidationUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { status ->
                when (status) {
                    ValidationUserManager.StateValidation.EULA -> _navigate.sendEvent(NavigationType.ToEula)
                    ValidationUserManager.StateValidation.BIO_AUDIO, ValidationUserManager.StateValidation.BIO_VIDEO -> _navigate.sendEvent(NavigationType.ToBiometricConsent)
                    ValidationUserManager.StateValidation.ADDITIONAL -> _navigate.sendEvent(NavigationType.ToEnterAdditionalDetails)
                    ValidationUserManager.StateValidation.FITNESS_LEVEL -> _navigate.sendEvent(NavigationType.ToEnterFitnessLevel)
                    else -> _navigate.sendEvent(NavigationType.ToHome)
                }
            }
            .subscribeBy(
                onError = {
                    _isLoading.postValue(false)
                    handleGenericError(ClientSideErrorCode.ZEROL.value)
                },
            )
            .addTo(compositeDisposable)
    }

    /**
     * Subscribe to logging in from UserSessionService, then upon success, complete the login flow.
     */
    fun attemptLogin() {
        // The email is lowercased before the blank check, so "  " for either field counts as blank
        // and no request is sent.
        val emailInput = _email.value?.lowercase()
        val passwordInput = _password.value
        if (emailInput.isNullOrBlank() || passwordInput.isNullOrBlank()) {
            _errorBar.postValue(ErrorType.BlankCredentialsError)
        } else {
            // The error bar is hidden and loading shown before the network call, so a stale
            // message does not linger during the attempt.
            _errorBar.postValue(ErrorType.HideErrorBar)
            _isLoading.postValue(true)
            // Asks apiWrapper to make sure the user pool is initialized without forcing a
            // re-initialization before logging in.
            apiWrapper.checkUserPoolInitialized(forceReInit = false)
            // Login only completes or fails; on completion the flow continues in
            // completeLoginFlow. The lowercased email and password are packed into a
            // RegistrationUser, so an unconfirmed account can carry them to code confirmation.
            userSessionService
                .login(emailInput, passwordInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onComplete = {
                        completeLoginFlow()
                    },
                    onError = {
                        handleError(it, RegistrationUser(email = emailInput, password = passwordInput))
                    },
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Runs only after login has completed. A failure to load details clears loading, tracks
     * ClientErrorZeroZ, saves the ZEROZ code for support and shows it on the error bar.
     */
    private fun completeLoginFlow() {
        // On success the user id goes to brazeManager and the tracker, and the device user is
        // stored only when sessionStore has an active user id. validationUser is then started, and
        // the demo mode, guest-from-demo and guest flags are turned off.
        this.userSessionService.getUserDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    _isLoading.postValue(false)

                    val errorCode = ClientSideErrorCode.ZEROZ.value

                    jrnyEventTracker.trackEvent(ClientErrorZeroZ)
                    saveGenericErrorForSupport(errorCode)
                    _errorBar.postValue(ErrorType.GenericError(errorCode))
                },
                onSuccess = { userDetails ->

                    brazeManager.userLogin(userDetails.id)

                    sessionStore.activeUserId?.let {
                        // The last initial takes the first character of the last name; an empty
                        // last name gives an empty initial.
                        deviceUsersStorage.insertDeviceUser(
                            userId = it,
                            userEmail = userDetails.email,
                            userGivenName = userDetails.firstName,
                            userLastNameInitial = userDetails.lastName.take(1).uppercase(Locale.getDefault()),
                        )
                    }
                    validationUser()
                    jrnyEventTracker.identify(userId = userDetails.id, isGuest = userDetails.isGuest)
                    LauncherBroadcastManager.disableDemoMode(appContext)
                    settingsManager.getDeviceSettings().setIsGuestFromDemoMode(false)
                    settingsManager.getDeviceSettings().setIsGuestMode(false)
                },
            ).addTo(compositeDisposable)
    }

    /**
     * Every failure first clears loading and then maps to exactly one outcome.
     */
    private fun handleError(error: Throwable, registrationUser: RegistrationUser) {
        Timber.d("login error: ${error.message}")
        _isLoading.postValue(false)
        when (error) {
            // UserUnconfirmedException and InvalidCredentialsException are matched by equality,
            // not by type check, so they are single objects; any throwable not matched here falls
            // to the generic ZEROL error with a ClientErrorZeroL event.
            UserUnconfirmedException -> _navigate.sendEvent(NavigationType.ToCodeConfirmation(registrationUser))
            InvalidCredentialsException -> handleInvalidCredentials()
            is UnknownHostException -> handleUnknownHostException()
            is AmazonClientException -> handleAmazonException(error)
            else -> {
                val errorCode = ClientSideErrorCode.ZEROL.value
                handleGenericError(errorCode)
                jrnyEventTracker.trackEvent(ClientErrorZeroL)
            }
        }
    }

    private fun handleAmazonException(amazonException: AmazonClientException) {
        // Timeouts and unknown hosts wrapped inside an AmazonClientException are treated the same
        // as a bare UnknownHostException and show the no-connection modal.
        if (amazonException.cause is SocketTimeoutException || amazonException.cause is UnknownHostException) {
            handleUnknownHostException()
        } else {
            // Any other Amazon client failure shows the ZEROK code and tracks ZeroKilogramError.
            val errorCode = ClientSideErrorCode.ZEROK.value
            handleGenericError(errorCode)
            jrnyEventTracker.trackEvent(ZeroKilogramError)
        }
    }

    private fun handleInvalidCredentials() {
        _errorBar.postValue(ErrorType.InvalidCredentialError)
    }

    private fun handleUnknownHostException() {
        // Only a Unit event is sent, so the view decides how the modal looks.
        _showNoConnectionModal.sendEvent(Unit)
    }

    /**
     * Unlike the user-details failure, this path does not save the code as a support error.
     */
    private fun handleGenericError(errorCode: String) {
        _errorBar.postValue(ErrorType.GenericError(errorCode))
    }

    override fun showNoNetworkState(mipNetworkStatus: MipNetworkStatus, extraMsg: String?) {
        // Only the status is forwarded to the view.
        _handleNoNetworkState.postValue(mipNetworkStatus)
    }

    override fun handleAppOrRemoteConfigError(ex: Throwable) {
        // The throwable is passed to the view inside AppOrRemoteConfigError.
        _errorBar.postValue(ErrorType.AppOrRemoteConfigError(ex))
    }

    /**
     * Subscribe to getting machine profile links associated with an account after logging in
     */
    fun getAssociatedMachines() {
        // Missing inputs become empty strings instead of being rejected, and the email is not
        // lowercased, which differs from attemptLogin.
        val emailInput = _email.value ?: ""
        val passwordInput = _password.value ?: ""
        // andThen fetches the profile links only after login completes. Errors from either step
        // are only logged, so the view gets no event on failure.
        userSessionService
            .login(emailInput, passwordInput)
            .andThen(apiWrapper.getMachineProfileLinks())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.d("error: ${it.message}")
                },
                onSuccess = { machineProfileLinks ->
                    _showMachinesForUser.sendEvent(machineProfileLinks)
                },
            )
    }

    /**
     * Deletes the profile link between the machine and the active user's profile index
     */
    fun unpairMachine(machineProfileLink: ProfileLink) {
        // Profiles are looked up by the console MAC address of the given link.
        machineProfileManager
            .getMachineProfiles(machineProfileLink.consoleMacAddress)
            .flatMapCompletable { profiles ->
                // When no profile matches the active user id, nothing is deleted.
                val profile = profiles.firstOrNull { it.userId == sessionStore.activeUserId }
                    ?: return@flatMapCompletable Completable.complete()
                // The matching profile's userIndex picks which link is deleted on the machine with
                // that MAC address.
                val index = profile.userIndex
                apiWrapper.deleteProfileLinkByMachineAndUserIndex(
                    machineId = machineProfileLink.consoleMacAddress,
                    userIndex = index,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.d("error: ${it.message}")
                },
                onComplete = {
                    Timber.i("unpaired from ${machineProfileLink.consoleMacAddress}")
                },
            )
    }

    /**
     * Represents possible navigation target types for the login screen
     */
    sealed class NavigationType {
        /**
         * Carries the email and password that failed as unconfirmed, so the confirmation screen
         * can use them.
         */
        data class ToCodeConfirmation(val user: RegistrationUser) : NavigationType()
        data object ToEnterAdditionalDetails : NavigationType()
        data object ToEnterFitnessLevel : NavigationType()
        data object ToEula : NavigationType()
        data object ToBiometricConsent : NavigationType()
        data object ToHome : NavigationType()
    }

    /**
     * Represents all possible error types.
     */
    sealed class ErrorType {
        /**
         * Carries a client-side code such as ZEROL, ZEROZ or ZEROK, set by the failing path.
         */
        data class GenericError(val errorCode: String) : ErrorType()
        data object BlankCredentialsError : ErrorType()
        data object InvalidCredentialError : ErrorType()
        /**
         * Posted to clear the bar when a new login attempt starts.
         */
        data object HideErrorBar : ErrorType()
        data class AppOrRemoteConfigError(val ex: Throwable) : ErrorType()
    }
}
