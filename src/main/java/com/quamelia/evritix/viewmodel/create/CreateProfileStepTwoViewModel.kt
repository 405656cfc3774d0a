package com.quamelia.evritix.viewmodel.create

import android.content.Context
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.R
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.user.UserDetailsManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.components.field.BirthdayField
import com.quamelia.evritix.ui.view.components.field.BirthdayFieldImpl
import com.quamelia.evritix.ui.view.components.field.GenderField
import com.quamelia.evritix.ui.view.components.field.GenderFieldImpl
import com.quamelia.evritix.ui.view.components.field.HeightField
import com.quamelia.evritix.ui.view.components.field.HeightFieldImpl
import com.quamelia.evritix.ui.view.components.field.WeightField
import com.quamelia.evritix.ui.view.components.field.WeightFieldImpl
import com.quamelia.evritix.userdetails.ValidationUserManager
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.LocaleUtil
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.validator.WeightError
import com.quamelia.evritix.util.validator.WeightValidator
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jrny.analytics.JrnyAnalyticsConstant.OnboardingTitle
import timber.log.Timber
import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2

class CreateProfileStepTwoViewModel @Inject constructor(
    context: Context,
    halManager: HalManager,
    weightValidator: WeightValidator,
    private val userSessionService: UserSessionService,
    private val sessionStore: SessionStore,
    private val apiWrapper: ApiWrapper,
    private val userDetailsManager: UserDetailsManager,
    private val validationUserManager: ValidationUserManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
    private val settingsManager: SettingsManager
) : ViewModel(), UserInteractionConfigurator {

    private var user: RegistrationUser? = null

    private val halPresenter = HalPresenter(halManager)

    private val compositeDisposable = CompositeDisposable()

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isUseMetric = MutableLiveData<Boolean>()
    val isUseMetric: LiveData<Boolean> = _isUseMetric

    val heightField: HeightField = HeightFieldImpl(context, isUseMetric)
    val genderField: GenderField = GenderFieldImpl(context)
    val weightField: WeightField = WeightFieldImpl(isUseMetric, weightValidator)
    val birthdayField: BirthdayField = BirthdayFieldImpl()

    private val _scope = MutableLiveData<ScopeFeatureOpen>()
    /**
     * Only EMPTY_PROFILE shows "cancel", because backing out of it ends the session (see
     * onBackClicked).
     */
    val backButtonText = _scope.map { scope ->
        when (scope) {
            ScopeFeatureOpen.EMPTY_PROFILE -> R.string.cancel
            else -> R.string.back
        }
    }

    /**
     * This is a single-shot event, so a navigation is delivered once and is not replayed to a
     * re-attached observer.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _showErrorBar = MutableLiveData(false)
    val showErrorBar: LiveData<Boolean> = _showErrorBar

    fun addHal(
        halContainer: RelativeLayout,
        permissionsHandlerMixin: PermissionsHandlerMixin,
        appbar: HalPosition
    ) {
        halPresenter.addHal(halContainer, permissionsHandlerMixin, appbar)
    }

    fun configureInteractionListener(baseView: BaseView) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    /**
     * For CREATE_PROFILE the caller's user is used as given. Every other scope loads the current
     * user's details from the service.
     */
    fun initUser(scope: ScopeFeatureOpen, user: RegistrationUser?) {
        _scope.postValue(scope)

        when (scope) {
            ScopeFeatureOpen.CREATE_PROFILE -> setUser(user)
            else -> getCurrentUserDetails()
        }
    }

    /**
     * EMPTY_PROFILE logs the session out before going back. A scope that is not yet set does
     * nothing.
     */
    fun onBackClicked() {
        when (_scope.value) {
            ScopeFeatureOpen.CREATE_PROFILE -> _navigationEvent.postValue(NavigationEvent.Back)
            ScopeFeatureOpen.UPDATE_PROFILE -> _navigationEvent.postValue(NavigationEvent.Back)
            ScopeFeatureOpen.EMPTY_PROFILE -> {
                userSessionService.logoutAdvanced(false)
                _navigationEvent.postValue(NavigationEvent.Back)
            }
            else -> Unit
        }
    }

    /**
     * Clearing disposes of the pending registration, lookup and update requests, so their
     * callbacks no longer post to this model. The HAL view is removed with it.
     */
    override fun onCleared() {
        super.onCleared()
        halPresenter.removeHal()
        compositeDisposable.clear()
    }

    /**
     * Fields are re-put first so the error values that getHasNoError reads match the current
     * input; the error bar is hidden at the start and shown again only if a request or the user
     * lookup fails.
     */
    fun onClickNext(eula: String) {
        _showErrorBar.postValue(false)
        birthdayField.rePutValue()
        genderField.rePutValue()
        weightField.rePutValue()
        heightField.rePutValue()

        if (getHasNoError()) {
            when (_scope.value) {
                ScopeFeatureOpen.CREATE_PROFILE -> registerUser(createRegistrationUser(), eula)
                ScopeFeatureOpen.UPDATE_PROFILE, ScopeFeatureOpen.EMPTY_PROFILE -> updateProfile(
                    createRegistrationUser()
                )
                else -> Unit
            }
        }
    }

    /**
     * An unknown unit setting opens the picker in imperial mode. Both height units are passed so
     * the picker can show either one.
     */
    fun openHeightPicker() {
        _navigationEvent.postValue(
            NavigationEvent.OpenHeightPicker(
                isMetricUnits = _isUseMetric.value ?: false,
                heightInInches = heightField.inches,
                heightInCentimeters = heightField.centimeters
            )
        )
    }

    fun trackAdditionalInfoDisplayed() {
        jrnyEventTracker.trackEvent(AnalyticsEvent2.OnboardingEvent.AdditionalInfoDisplayed(OnboardingTitle.CREATE_A_NEW_PROFILE))
    }

    fun updateMetricUnits(isMetric: Boolean) {
        _isUseMetric.postValue(isMetric)
    }

    /**
     * The accepted EULA version is saved only after registration completes, just before moving to
     * code confirmation.
     */
    private fun completeRegistrationUser(user: RegistrationUser, eulaVersion: String) {
        settingsManager.userSettings.saveVersionEulaAccepted(eulaVersion)
        _navigationEvent.postValue(NavigationEvent.ToCodeConfirmation(user))
    }

    /**
     * This mutates the loaded user in place rather than copying it. It returns null when no user
     * was set, and callers then show the error bar. Height and weight are always stored in inches
     * and pounds, whatever unit is on screen.
     */
    private fun createRegistrationUser(): RegistrationUser? = user?.apply {
        dob = birthdayField.serviceValue
        gender = genderField.text.value
        metricUnits = _isUseMetric.value.toString()
        height = heightField.inches
        weight = weightField.pounds
    }

    private fun getCurrentUserDetails() {
        userDetailsManager.getUserDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _isLoading.postValue(true) }
            .doFinally { _isLoading.postValue(false) }
            .map { mapUserDetailsToRegistrationUser(it) }
            .subscribeBy(
                onSuccess = { setUser(it) },
                onError = { showErrorAboutProfile() }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Each check uses "== false" (or NoError), so a null error, meaning a field that was never
     * validated, counts as an error and blocks Next.
     */
    private fun getHasNoError() = genderField.error.value == false &&
            birthdayField.error.value == false &&
            weightField.error.value == WeightError.NoError &&
            heightField.error.value == false

    /**
     * An empty gender string and a zero height or weight become null, so setUser leaves those
     * fields unset instead of showing blank or zero values.
     */
    private fun mapUserDetailsToRegistrationUser(userDetails: UserDetails): RegistrationUser =
        userDetails.run {
            RegistrationUser(
                firstName,
                lastName,
                email,
                metricUnits.toString(),
                dob = FormattingUtil.getServiceBirthdateFormat().format(birthdate),
                gender = gender.takeIf { it != "" },
                height = heightInInches.takeIf { it.toDouble() != 0.0 },
                weight = weightInPounds.takeIf { it.toDouble() != 0.0 })
        }

    /**
     * A null user skips the request and shows the error bar directly.
     */
    private fun registerUser(registrationUser: RegistrationUser?, eulaVersion: String) {
        registrationUser?.let {
            userSessionService.register(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _isLoading.postValue(true) }
                .doFinally { _isLoading.postValue(false) }
                .subscribeBy(
                    onComplete = { completeRegistrationUser(it, eulaVersion) },
                    onError = { showErrorAboutProfile() }
                )
                .addTo(compositeDisposable)
        } ?: showErrorAboutProfile()
    }

    private fun setUser(value: RegistrationUser?) {
        user = value

        // The birthdate is parsed from the service format and put back on the field in display
        // format, converting for example from the service pattern to the on-screen one.
        val birthdate = value?.dob?.let {
            FormattingUtil.getServiceBirthdateFormat().parse(it)
        }

        // A stored flag wins. toBoolean treats anything other than "true" (in any case) as false.
        // With no user or no flag, any locale that is not US defaults to metric.
        _isUseMetric.postValue(
            value?.metricUnits?.toBoolean() ?: !LocaleUtil.defaultLocaleIsUs()
        )

        // Only non-null values are pushed, so fields without stored data keep their defaults.
        value?.let {
            it.weight?.toDouble()?.let { weight ->
                weightField.putPounds(weight)
            }

            it.height?.toDouble()?.let { height ->
                heightField.putInches(height)
            }

            it.gender?.let { gender ->
                genderField.setGender(gender)
            }
        }

        birthdate?.let {
            birthdayField.putBirthday(FormattingUtil.getDisplayBirthdateFormat().format(it))
        }
    }

    private fun showErrorAboutProfile() {
        _showErrorBar.postValue(true)
    }

    private fun updateProfile(registrationUser: RegistrationUser?) {
        // The patch result never affects navigation: success and failure are only logged, and the
        // patch is not added to compositeDisposable.
        registrationUser?.let {
            apiWrapper.patchUserInfo(sessionStore.activeUserId ?: "", it)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onComplete = {
                        Timber.d("patchUserInfo done")
                    },
                    onError = { error -> Timber.e(error, "patchUserInfo - error") }
                )

            // Navigation waits for the details update and then the validation check. Only
            // FITNESS_LEVEL leads to the fitness-level screen; every other returned state goes
            // home.
            userSessionService.updateUserDetails(it)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(
                    validationUserManager.getStatusValidationUser(
                        ValidationUserManager.StateValidation.EULA,
                        ValidationUserManager.StateValidation.ADDITIONAL,
                        ValidationUserManager.StateValidation.BIO_AUDIO,
                        ValidationUserManager.StateValidation.BIO_VIDEO
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _isLoading.postValue(true) }
                .doFinally { _isLoading.postValue(false) }
                .subscribeBy(
                    onSuccess = { state ->
                        when (state) {
                            ValidationUserManager.StateValidation.FITNESS_LEVEL ->
                                _navigationEvent.postValue(NavigationEvent.ToFitnessLevel)
                            else -> _navigationEvent.postValue(
                                NavigationEvent.ToHome
                            )
                        }
                    },
                    onError = { showErrorAboutProfile() }
                ).addTo(compositeDisposable)
        } ?: showErrorAboutProfile()
    }

    sealed class NavigationEvent {
        data object Back : NavigationEvent()
        data object ToHome : NavigationEvent()
        data object ToFitnessLevel : NavigationEvent()
        data class ToCodeConfirmation(val user: RegistrationUser) : NavigationEvent()
        data class OpenHeightPicker(
            val isMetricUnits: Boolean,
            val heightInInches: Double,
            val heightInCentimeters: Double
        ) : NavigationEvent()
    }
}
