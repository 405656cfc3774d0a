/*
 * Backs the edit-profile screen: it loads the signed-in user's details from UserSessionService and
 * spreads them into LiveData streams and field helpers for the view to bind. On save it rebuilds a
 * RegistrationUser from those same streams. Saving is gated by the validation errors the fields
 * expose. When they all pass, it pushes the weight to the connected machine, stores the power-unit
 * choice in settings, patches the server copy and updates the session, then emits a navigation
 * event back to the profile. Rx work runs on the io scheduler, results land on the main thread,
 * and tracked subscriptions are disposed in onCleared.
 */
package com.quamelia.evritix.viewmodel.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.PowerUnits
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.field.BirthdayField
import com.quamelia.evritix.ui.view.components.field.BirthdayFieldImpl
import com.quamelia.evritix.ui.view.components.field.GenderField
import com.quamelia.evritix.ui.view.components.field.GenderFieldImpl
import com.quamelia.evritix.ui.view.components.field.HeightField
import com.quamelia.evritix.ui.view.components.field.HeightFieldImpl
import com.quamelia.evritix.ui.view.components.field.WeightField
import com.quamelia.evritix.ui.view.components.field.WeightFieldImpl
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.LocaleUtil
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.validator.NameError
import com.quamelia.evritix.util.validator.NameValidator
import com.quamelia.evritix.util.validator.WeightError
import com.quamelia.evritix.util.validator.WeightValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements UserInteractionConfigurator so the view can hook interaction tracking through
 * configureUserInteractionListener; context and weightValidator are used only to build the field
 * helpers.
 */
class UpdateUserProfileViewModel @Inject constructor(
    context: Context,
    weightValidator: WeightValidator,
    private val sessionStore: SessionStore,
    private val userSessionService: UserSessionService,
    private val connectionManager: MachineConnectionWrapper,
    private val analyticsManager: LegacyAnalyticsMgr,
    private val apiWrapper: ApiWrapper,
    private val nameValidator: NameValidator,
    private val interactionListenerManager: InteractionListenerManager,
    private val settingsManager: SettingsManager
) : ViewModel(),
    UserInteractionConfigurator {

    /**
     * Holds the fetch and update subscriptions so onCleared can dispose them.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Starts false and is set with value inside main-thread Rx callbacks, so writes must stay on
     * the main thread.
     */
    private val _spinnerVisibility = MutableLiveData(false)
    val spinnerVisibility: LiveData<Boolean> = _spinnerVisibility

    private val _showErrorToastEvent = SingleLiveEvent<Unit>()
    val showErrorToastEvent: LiveData<Unit> = _showErrorToastEvent

    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName
    /**
     * Recomputed from firstName on each change; as a map result it only holds a value while
     * something observes it, which hasNoError relies on.
     */
    val firstNameError: LiveData<NameError> =
        firstName.map { nameValidator.checkNameError(it) }

    private val _lastName = MutableLiveData<String>()
    val lastName: LiveData<String> = _lastName
    val lastNameError: LiveData<NameError> = lastName.map { nameValidator.checkNameError(it) }

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _isUseMetric = MutableLiveData<Boolean>()
    val isUseMetric: LiveData<Boolean> = _isUseMetric

    private val _powerUnits = MutableLiveData<PowerUnits>()
    val powerUnits: LiveData<PowerUnits> = _powerUnits

    /**
     * Height and weight helpers receive the same isUseMetric stream that updateMetricUnits and
     * displayUserProfile write.
     */
    val heightField: HeightField = HeightFieldImpl(context, isUseMetric)
    val genderField: GenderField = GenderFieldImpl(context)
    val weightField: WeightField = WeightFieldImpl(isUseMetric, weightValidator)
    val birthdayField: BirthdayField = BirthdayFieldImpl()

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    fun configureUserInteractionListener(baseView: BaseView? = null) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    /**
     * Shows the spinner, then loads details off the main thread; on success displayUserProfile
     * fills the fields, and doFinally hides the spinner whether the load succeeds, fails or is
     * disposed.
     */
    fun fetchUserDetails() {
        _spinnerVisibility.value = true
        userSessionService.getUserDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                displayUserProfile(it)
            }
            .doFinally {
                _spinnerVisibility.value = false
            }
            .subscribe().addTo(compositeDisposable)
    }

    /**
     * Disposing here stops pending callbacks from writing LiveData after the view model is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Uses false when no unit preference is set yet, and sends both heights so the picker has the
     * value in either unit.
     */
    fun openHeightPicker() {
        _navigationEvent.postValue(
            NavigationEvent.OpenHeightPickerEvent(
                isMetricUnits = isUseMetric.value ?: false,
                heightInInches = heightField.inches,
                heightInCentimeters = heightField.centimeters
            )
        )
    }

    /**
     * Called both from the view's input and from displayUserProfile when details load.
     */
    fun putFirstName(firstName: String) {
        _firstName.postValueIfChanged(firstName)
    }

    fun putLastName(lastName: String) {
        _lastName.postValueIfChanged(lastName)
    }

    fun trackStateAnalytics() {
        analyticsManager.trackStateCommon(
            LegacyAnalyticsMgr.StateType.ProfileViewAndEditProfile,
            LegacyAnalyticsMgr.Screen.ProfileViewAndEditProfile
        )
    }

    /**
     * Only updates the stream; the choice reaches the server through createUser when
     * updateUserDetails runs.
     */
    fun updateMetricUnits(isMetric: Boolean) {
        _isUseMetric.postValue(isMetric)
    }

    /**
     * true maps to WATTS and false to CALORIES; settings are written only on save.
     */
    fun updatePowerUnits(isWattPowerUnits: Boolean) {
        _powerUnits.postValue(if (isWattPowerUnits) PowerUnits.WATTS else PowerUnits.CALORIES)
    }

    /**
     * The user is built before the error check, so a failed check discards it without side
     * effects. On success the machine weight and power units change before any network request, so
     * they stay changed even if the session update fails.
     */
    fun updateUserDetails() {
        val user = createUser()
        if (hasNoError()) {
            _spinnerVisibility.value = true

            updateUserWeight(user.weight)
            powerUnits.value?.let { updateWorkoutPowerUnits(it) }

            // Fire-and-forget: the result of this request is not observed
            apiWrapper.patchUserInfo(sessionStore.activeUserId.orEmpty(), user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe()

            // Only this request drives the UI: completion navigates back, while an error hides the
            // spinner, shows the toast and logs with the active user id.
            userSessionService.updateUserDetails(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    _navigationEvent.postValue(NavigationEvent.BackToProfileEvent)
                }
                .doOnError {
                    _spinnerVisibility.value = false
                    _showErrorToastEvent.postValue(Unit)
                    Timber.e(it, "[${sessionStore.activeUserId}] - updateUserDetails")
                }
                .doFinally { _spinnerVisibility.value = false }
                .subscribe()
                .addTo(compositeDisposable)
        }
    }

    /**
     * Reads current stream values, so any field not yet loaded or edited stays null; weight and
     * height are always sent as pounds and inches whatever the display unit, and metricUnits
     * becomes the Boolean's text, such as "true".
     */
    private fun createUser(): RegistrationUser {
        val user = RegistrationUser()

        user.firstName = firstName.value
        user.lastName = lastName.value
        user.email = email.value
        user.dob = birthdayField.serviceValue
        user.gender = genderField.text.value
        user.metricUnits = isUseMetric.value.toString()

        user.weight = weightField.pounds
        user.height = heightField.inches

        return user
    }

    /**
     * A unit choice already in the stream wins over the server value, which wins over the locale
     * default; for example nothing chosen, server null and a US locale give false, so imperial
     * units.
     */
    private fun displayUserProfile(userDetails: UserDetails) {
        // Display the metric units ( first unit preference ).
        _isUseMetric.postValue(isUseMetric.value ?: userDetails.metricUnits ?: !LocaleUtil.defaultLocaleIsUs())

        // Display the first and last name.
        putFirstName(userDetails.firstName);
        putLastName(userDetails.lastName)

        // Display the user's birthday.
        val birthday = FormattingUtil.displayBirthdateFormat.format(userDetails.birthdate)
        // The birthdate is formatted for display before reaching the field; createUser reads it
        // back through serviceValue.
        birthdayField.putBirthday(birthday)

        // Display the email.
        _email.postValue(userDetails.email)

        // Display the user's gender.
        genderField.setGender(userDetails.gender)

        // Display the user's height in their most recent preferred units.
        heightField.putInches(userDetails.heightInInches)

        // Display the user's weight in their most recently preferred units.
        weightField.putPounds(userDetails.weightInPounds)

        // Power units are loaded from settings only when shouldShowBurnRateDisplayOptions allows
        // it; otherwise powerUnits stays unset and updateUserDetails skips saving them.
        if (shouldShowBurnRateDisplayOptions()) {
            _powerUnits.postValue(workoutPowerUnits())
        }
    }

    /**
     * Every check must hold; a null value from an unset or unobserved stream fails the comparison,
     * so the view must observe these errors before saving can proceed.
     */
    private fun hasNoError(): Boolean {
        return (firstNameError.value == NameError.NoError
            && lastNameError.value == NameError.NoError
            && genderField.error.value == false
            && birthdayField.error.value == false
            && weightField.error.value == WeightError.NoError)
    }

    /**
     * Decides from the last modality reported by the connection; the when lists null and each
     * modality explicitly.
     */
    private fun shouldShowBurnRateDisplayOptions(): Boolean = when (connectionManager.lastModality) {
        MipModality.BIKE,
        MipModality.ELLIPTICAL,
        MipModality.TREADMILL,
        MipModality.RECUMBENT_BIKE,
        MipModality.UPRIGHT_BIKE,
        MipModality.MAX_TRAINER,
        MipModality.WHOLE_BODY,
        MipModality.WEIGHTS,
        MipModality.CALISTHENICS,
        MipModality.BRITS,
        null -> false
    }

    /**
     * Does nothing without session details or an active user index; a null weight is stored as 0.0
     * before the details go to the machine connection.
     */
    private fun updateUserWeight(weight: Double?) {
        val currentUser = sessionStore.currentUserDetails ?: return
        val userIndex = connectionManager.activeUserIndex ?: return
        currentUser.weightInPounds = weight ?: 0.0
        connectionManager.updateUserInformation(currentUser, userIndex)
    }

    /**
     * Goes through the current user's settings, the same source workoutPowerUnits reads, so saved
     * and loaded units belong to one user.
     */
    private fun updateWorkoutPowerUnits(powerUnits: PowerUnits) {
        settingsManager.getUserSettings().saveWorkoutPowerUnitForUser(powerUnits)
    }

    private fun workoutPowerUnits(): PowerUnits {
        return settingsManager.getUserSettings().workoutPowerUnitsForUser()
    }

    /**
     * OpenHeightPickerEvent carries the unit flag and both heights; BackToProfileEvent has no
     * data, so a single object serves it.
     */
    sealed class NavigationEvent {
        class OpenHeightPickerEvent(
            val isMetricUnits: Boolean,
            val heightInInches: Double,
            val heightInCentimeters: Double
        ) : NavigationEvent()

        data object BackToProfileEvent : NavigationEvent()
    }
}
