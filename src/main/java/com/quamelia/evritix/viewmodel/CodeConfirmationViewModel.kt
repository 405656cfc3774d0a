/*
 * Drives the confirmation-code screen, from entering the emailed code through to choosing where
 * the user goes next. initialize stores the user and flow source and, for the LOGIN source,
 * requests a new code. A submitted code is confirmed and logged in, then the user details are
 * recorded and the flow either saves the accepted EULA version or asks the validation manager
 * which step is still pending. Saving the EULA version can feed back into that validation, so the
 * two calls may run more than once. Results reach the view only through LiveData, with one-shot
 * navigation and error signals wrapped in Event, and every Rx subscription is held in one
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.data.EulaVersion
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.data.TimeDuration
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.fragments.model.ErrorDescriptor
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.userdetails.ValidationUserManager
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import jrny.analytics.JrnyAnalyticsConstant.OnboardingTitle
import retrofit2.HttpException
import timber.log.Timber
import analytics4.CompositeTracker
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import analytics5.AnalyticsEvent2
import analytics5.ZeroRepsError

/**
 * Matches a single whitespace character; used with replace to strip every space inside a code, so
 * "123 456" becomes "123456".
 */
private const val SPACE_REGEX = "\\s"

/**
 * GenericErrorUtil calls are delegated to the injected genericErrorUtil, so the view model exposes
 * that interface's members directly.
 */
class CodeConfirmationViewModel @Inject constructor(
    private val appContext: AppApplication,
    private val userSessionService: UserSessionService,
    private val sessionStore: SessionStore,
    private val deviceUsersStorage: DeviceUsersStorage,
    private val apiWrapper: ApiWrapper,
    private val halManager: HalManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val validationUserManager: ValidationUserManager,
    private val brazeManager: BrazeManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val eventTracker: CompositeTracker,
    private val settingsManager: SettingsManager,
    private val genericErrorUtil: GenericErrorUtil
) : ViewModel(), UserInteractionConfigurator,
    GenericErrorUtil by genericErrorUtil {

    /**
     * Set in initialize; it picks the branch after login in completeConfirmationFlow and the
     * profile scope in determineScopeFeatureOpen. While still null it falls into the else branch
     * of both.
     */
    private var source: LoginFlowTrigger? = null
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val halPresenter: HalPresenter = HalPresenter(halManager)
    /**
     * Holds the email and password that submitConfirmationCode needs; if either is missing,
     * submission does nothing.
     */
    private var user: RegistrationUser? = null

    /**
     * Starts false, is set true when a code is submitted, and is set back to false on the failure
     * paths.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Event wrappers let each navigation or error signal be handled once, even after the view
     * re-subscribes.
     */
    private val _stateNavigateTo = MutableLiveData<Event<StateNavigateTo>>()
    val stateNavigateTo: LiveData<Event<StateNavigateTo>> = _stateNavigateTo

    private val _showInvalidCodeError = MutableLiveData<Event<Unit>>()
    val showInvalidCodeError: LiveData<Event<Unit>> = _showInvalidCodeError

    private val _showCountDownView = MutableLiveData<TimeDuration>()
    val showCountDownView: LiveData<TimeDuration> = _showCountDownView

    private val _userEmail = MutableLiveData<String>()
    val userEmail: LiveData<String> = _userEmail

    private val _showErrorMessageEvent = MutableLiveData<Event<ErrorDescriptor>>()
    val showErrorMessageEvent: LiveData<Event<ErrorDescriptor>> = _showErrorMessageEvent

    /**
     * The analytics event is recorded before any state is stored. A null user or email gives an
     * empty email string, and only the LOGIN source triggers an automatic resend, which is also
     * tracked as a resend tap.
     */
    fun initialize(user: RegistrationUser?, baseView: BaseView, source: LoginFlowTrigger) {
        trackConfirmationCodeDisplayed()
        this.configureUserInteractionListener(baseView)
        this.source = source
        this.user = user
        val email = user?.email ?: ""
        _userEmail.postValue(email)

        if (source == LoginFlowTrigger.LOGIN) {
            resendConfirmationCode(email)
        }
    }

    fun sendEulaVersion() {
        getEulaVersionCompletable()
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                Timber.d("EULA version saved.")
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Once the save completes it re-runs validationUser on the main thread, so the next check sees
     * the version that has just been stored.
     */
    internal fun saveEulaVersionAfterLogin() {
        getEulaVersionCompletable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                validationUser()
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Sends the locally stored accepted version and stores that same version again only after the
     * call completes. On failure it hides loading and shows an error: the server's code when the
     * HttpException carries one, otherwise the client-side ZEROR code, which is also tracked and
     * saved as the most recent support error.
     */
    private fun getEulaVersionCompletable(): Completable {
        val versionEulaAccepted = settingsManager.getUserSettings().getVersionEulaAccepted()
        return apiWrapper.saveAcceptedEulaVersion(
            EulaVersion.createHealthDataVersion(versionEulaAccepted)
        ).ignoreElement()
            .doOnError {
                _isLoading.postValue(false)

                (it as? HttpException)?.jrnyApiErrorCode?.let { errorCode ->
                    _showErrorMessageEvent.sendEvent(createErrorDescriptor(errorCode))
                } ?: run {
                    val errorCode = ClientSideErrorCode.ZEROR
                    _showErrorMessageEvent.sendEvent(createErrorDescriptor(errorCode.value))
                    eventTracker.trackEvent(ZeroRepsError)
                    settingsManager.getDeviceSettings().saveMostRecentSupportError(
                        SupportErrorData(
                            code = errorCode.value
                        )
                    )
                }

                Timber.e(it, "sendEulaVersion")
            }
            .doOnComplete {
                settingsManager.getUserSettings().saveVersionEulaAccepted(versionEulaAccepted)
            }
    }

    /**
     * A blank code leaves the errorCode text empty, while "E12" is formatted into the
     * error_code_message string. Title and description are always the generic ones.
     */
    private fun createErrorDescriptor(code: String): ErrorDescriptor {
        val errorCode = code.takeIf { it.isNullOrBlank().not() }
        val errorText = errorCode?.let { appContext.getString(R.string.error_code_message, it) }
            ?: ""
        val errorDesc = appContext.getString(R.string.generic_error_title)
        val serviceErrorMsg = genericErrorUtil.getGenericErrorDescription(appContext)

        return ErrorDescriptor(
            title = errorDesc,
            serviceDescription = serviceErrorMsg,
            errorCode = errorText
        )
    }

    /**
     * The validation status is requested with BIO_AUDIO and BIO_VIDEO passed in. EULA combined
     * with a locally stored version re-sends that version and then validates again. EULA without a
     * stored version navigates to the EULA screen, and every other state is mapped by
     * checkStateValidation. On error, loading stops and the user is logged out.
     */
    private fun validationUser() {
        val versionEulaAccepted = settingsManager.getUserSettings().getVersionEulaAccepted()
        validationUserManager.getStatusValidationUser(
            ValidationUserManager.StateValidation.BIO_AUDIO,
            ValidationUserManager.StateValidation.BIO_VIDEO
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { state ->
                if (state == ValidationUserManager.StateValidation.EULA &&
                    versionEulaAccepted.isNotEmpty()
                ) {
                    saveEulaVersionAfterLogin()
                } else {
                    checkStateValidation(state)
                }
            }
            .doOnError {
                _isLoading.postValue(false)
                logout()
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * doFinally runs after success or error, so the next step happens even when fetching the
     * details fails. The device user is recorded only when an active user id exists, and the last
     * name is cut to one upper-case letter, so "smith" becomes "S" and an empty name stays empty.
     */
    private fun completeConfirmationFlow() {
        userSessionService.getUserDetails()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                val activeUserId = sessionStore.activeUserId
                if (activeUserId != null) {
                    brazeManager.userLogin(activeUserId)
                    deviceUsersStorage.insertDeviceUser(
                        userId = activeUserId,
                        userEmail = it.email,
                        userGivenName = it.firstName,
                        userLastNameInitial = it.lastName.take(1).uppercase(Locale.getDefault())
                    )
                }
            }
            .doFinally {
                // The UNDEFINED source skips validation: it saves the EULA version and goes
                // straight to profile creation.
                if (source == LoginFlowTrigger.UNDEFINED) {
                    saveEulaVersion()
                } else {
                    validationUser()
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Navigates only after a successful save; on failure the error descriptor from
     * getEulaVersionCompletable is shown instead.
     */
    private fun saveEulaVersion() {
        getEulaVersionCompletable()
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                _stateNavigateTo.sendEvent(StateNavigateTo.ToSetRunningAbility(ScopeFeatureOpen.CREATE_PROFILE))
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun logout() {
        userSessionService.logoutAdvanced(false)
    }

    /**
     * A null state or any state not listed here leads to home. FITNESS_LEVEL takes its profile
     * scope from the flow source.
     */
    internal fun checkStateValidation(value: ValidationUserManager.StateValidation?) {
        val result = when (value) {
            ValidationUserManager.StateValidation.EULA -> StateNavigateTo.ToEula
            ValidationUserManager.StateValidation.ADDITIONAL -> StateNavigateTo.ToAdditionalInfo
            ValidationUserManager.StateValidation.FITNESS_LEVEL -> {
                val initialRunningAbility = determineScopeFeatureOpen()
                StateNavigateTo.ToSetRunningAbility(initialRunningAbility)
            }

            else -> StateNavigateTo.ToHome
        }
        _stateNavigateTo.sendEvent(result)
    }

    /**
     * An empty code fails locally with no network call. A code made only of spaces passes this
     * check and is sent as an empty string after trimming.
     */
    fun submitConfirmationCode(code: String) {
        if (code.isEmpty()) {
            _showInvalidCodeError.sendEvent(Unit)
            return
        } else {
            // The username is the lower-cased email. With no email, the let block below is skipped
            // and nothing is shown.
            val username = user?.email?.lowercase()
            val password = user?.password ?: return

            val codeWithoutSpaces = code.trim().replace(SPACE_REGEX.toRegex(), "")
            username?.let {
                _isLoading.postValue(true)
                userSessionService.confirmUserAndLogin(codeWithoutSpaces, it, password)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete {
                        // Starts the detail fetch before logging success analytics; loading stays
                        // on while the rest of the flow runs.
                        completeConfirmationFlow()
                        legacyAnalyticsMgr.trackStateCommon(
                            LegacyAnalyticsMgr.StateType.FirstUseCodeConfirmSuccess,
                            LegacyAnalyticsMgr.Screen.FirstUseCodeConfirm,
                        )
                    }
                    .onErrorComplete {
                        _showInvalidCodeError.sendEvent(Unit)
                        _isLoading.postValue(false)
                        legacyAnalyticsMgr.trackStateCommon(
                            LegacyAnalyticsMgr.StateType.FirstUseCodeConfirmFailure,
                            LegacyAnalyticsMgr.Screen.FirstUseCodeConfirm
                        )
                        true
                    }
                    .subscribe()
                    .addTo(compositeDisposable)
            }
        }
    }

    /**
     * No scheduler is set here, so this runs wherever requestConfirmationCode emits. The countdown
     * starts only on success, and an error is only logged.
     */
    fun resendConfirmationCode(email: String) {
        trackResendCodeTapped()
        userSessionService.requestConfirmationCode(email)
            .doOnComplete {
                showCountDownTimer()
            }
            .doOnError {
                Timber.e(it)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun showCountDownTimer() {
        // postValue is used because completion may arrive off the main thread.
        _showCountDownView.postValue(resendConfirmationCodeExpiration)
    }

    fun addHal(
        container: RelativeLayout,
        permissionsHandler: PermissionsHandlerMixin,
        position: HalPosition,
    ) {
        halPresenter.addHal(container, permissionsHandler, position)
    }

    fun removeHal() {
        halPresenter.removeHal()
    }

    /**
     * LOGIN maps to EMPTY_PROFILE and HOME to UPDATE_PROFILE. UNDEFINED, null and any other source
     * map to CREATE_PROFILE.
     */
    private fun determineScopeFeatureOpen(): ScopeFeatureOpen {
        return when (source) {
            LoginFlowTrigger.LOGIN -> ScopeFeatureOpen.EMPTY_PROFILE
            LoginFlowTrigger.HOME -> ScopeFeatureOpen.UPDATE_PROFILE
            else -> ScopeFeatureOpen.CREATE_PROFILE
        }
    }

    private fun configureUserInteractionListener(view: BaseView) {
        // Calls the two-argument UserInteractionConfigurator overload and adds the injected
        // manager.
        this.configureUserInteractionListener(view, interactionListenerManager)
    }

    override fun onCleared() {
        // Clearing disposes every pending request so none of them posts to LiveData after the view
        // model is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * All three onboarding events are tagged CREATE_A_NEW_PROFILE, whatever the flow source.
     */
    private fun trackConfirmationCodeDisplayed() {
        eventTracker.trackEvent(
            AnalyticsEvent2.OnboardingEvent.ConfirmationCodeDisplayed(
                OnboardingTitle.CREATE_A_NEW_PROFILE
            )
        )
    }

    fun trackCancelTapped() {
        eventTracker.trackEvent(
            AnalyticsEvent2.OnboardingEvent.CancelTapped(
                OnboardingTitle.CREATE_A_NEW_PROFILE
            )
        )
    }

    private fun trackResendCodeTapped() {
        eventTracker.trackEvent(
            AnalyticsEvent2.OnboardingEvent.ResendCodeTapped(
                OnboardingTitle.CREATE_A_NEW_PROFILE
            )
        )
    }

    /**
     * Navigation targets sent through stateNavigateTo; only ToSetRunningAbility carries data, the
     * profile scope to open.
     */
    sealed class StateNavigateTo {
        object ToEula : StateNavigateTo()
        object ToAdditionalInfo : StateNavigateTo()
        data class ToSetRunningAbility(val scope: ScopeFeatureOpen) : StateNavigateTo()
        object ToHome : StateNavigateTo()
    }

    /**
     * Shared by all instances; showCountDownTimer posts this fixed duration after each successful
     * resend.
     */
    companion object {
        // we give the user a 3 minute Resend Email block timer
        val resendConfirmationCodeExpiration: TimeDuration = TimeDuration(3, TimeUnit.MINUTES)
    }
}
