/*
 * Holds the form state for the first profile-creation step: email, first and last name, password
 * and its confirmation. Each put method posts raw input, and mapped LiveData turn it into
 * per-field errors. These are combined into hasAnyError, which in turn drives topError and
 * nextEnable. The email also flows through a debounced copy watched by an observer registered in
 * init, which starts a remote existence lookup whose result feeds emailError. User actions end as
 * one-shot Navigation events, and onCleared tears down the observer, any pending lookups and the
 * HAL view.
 */
package com.quamelia.evritix.viewmodel.create

import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.data.RegistrationUser
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.ui.presenter.HalPresenter
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.components.field.ConfirmPasswordFieldImpl
import com.quamelia.evritix.ui.view.components.field.PasswordField
import com.quamelia.evritix.ui.view.components.field.PasswordFieldImpl
import com.quamelia.evritix.util.CombineFiveLiveData
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.DebounceLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.util.validator.EmailError
import com.quamelia.evritix.util.validator.EmailValidator
import com.quamelia.evritix.util.validator.NameError
import com.quamelia.evritix.util.validator.NameValidator
import com.quamelia.evritix.util.validator.PasswordError
import com.quamelia.evritix.util.validator.PasswordValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jrny.analytics.JrnyAnalyticsConstant.OnboardingTitle
import timber.log.Timber
import analytics4.CompositeTracker
import javax.inject.Inject
import analytics5.AnalyticsEvent2

class CreateProfileStepOneViewModel @Inject constructor(
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator,
    private val nameValidator: NameValidator,
    private val halManager: HalManager,
    private val sessionStore: SessionStore,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
) : ViewModel(),
    UserInteractionConfigurator {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Built from the injected HalManager. addHal attaches it, and onCleared removes it.
     */
    private val halPresenter = HalPresenter(halManager)

    private val _navigation = MutableLiveData<Event<Navigation>>()
    val navigation: LiveData<Event<Navigation>> = _navigation

    private val _email = MutableLiveData<String>()
    /**
     * Debounced with the validator's own timeout, so the remote existence check runs on settled
     * input rather than on every keystroke.
     */
    private val emailForValidation: LiveData<String> = DebounceLiveData(_email, emailValidator.getDebounceTimeout())
    val email: LiveData<String> = _email
    private val _isValidatingEmail = MutableLiveData<Boolean>()
    private val _emailExistError = MutableLiveData<Boolean>()
    private val _emailFormatError: LiveData<EmailError> =
        email.map { emailValidator.checkEmailFormatError(it) }
    /**
     * The existence error outranks any format error. If the lookup reports an existing account,
     * EXIST is shown even while the format is also bad. With no existence flag and a null format
     * result, the field reports NO_ERROR.
     */
    val emailError: CombineLiveData<Boolean, EmailError, EmailError> =
        CombineLiveData(_emailExistError, _emailFormatError) { exist, format ->
            when {
                exist == true -> EmailError.EXIST
                format != null -> format
                else -> EmailError.NO_ERROR
            }
        }

    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName
    val firstNameError: LiveData<NameError> = firstName.map { nameValidator.checkNameError(it) }
    private val _lastName = MutableLiveData<String>()
    val lastName: LiveData<String> = _lastName
    val lastNameError: LiveData<NameError> = lastName.map { nameValidator.checkNameError(it) }

    val passwordField: PasswordField = PasswordFieldImpl(passwordValidator)
    val confirmPasswordField: PasswordField = ConfirmPasswordFieldImpl(passwordValidator, passwordField)

    /**
     * True as soon as any one of the five fields holds something other than its no-error value,
     * for example a valid email and names but a mismatched confirmation.
     */
    private val hasAnyError: CombineFiveLiveData<EmailError, NameError, NameError, PasswordError, PasswordError, Boolean> =
        CombineFiveLiveData(
            emailError,
            firstNameError,
            lastNameError,
            passwordField.error,
            confirmPasswordField.error
        ) { email, firstName, lastName, password, confirmPassword ->
            email != EmailError.NO_ERROR || firstName != NameError.NoError || lastName != NameError.NoError ||
                password != PasswordError.NO_ERROR || confirmPassword != PasswordError.NO_ERROR
        }
    private val _topErrorEnabled = MutableLiveData(false)
    /**
     * Shows only after showAllErrors has set the flag. Every put method clears the flag again, so
     * editing any field hides the banner until errors are requested once more.
     */
    val topError: CombineLiveData<Boolean, Boolean, Boolean> =
        CombineLiveData(_topErrorEnabled, hasAnyError) { enabled, hasAnyError ->
            enabled == true && hasAnyError == true
        }

    /**
     * Needs no lookup in flight, no field error and a non-blank confirmation. The confirmation
     * text is read directly rather than observed, so it is sampled only when one of the two
     * combined sources emits.
     */
    val nextEnable: CombineLiveData<Boolean, Boolean, Boolean> =
        CombineLiveData(_isValidatingEmail, hasAnyError) { validatingEmail, hasError ->
            validatingEmail != true && hasError != true && confirmPasswordField.password.isNotBlank()
        }

    // Checks a well-formed, debounced email for an existing account
    private val emailObserver = Observer<String> {
        // The validating flag is raised before the format check, which blocks nextEnable while
        // this input is handled.
        _isValidatingEmail.postValue(true)
        if (emailValidator.checkEmailFormatError(it) == EmailError.NO_ERROR) {
            // Trimmed so that surrounding spaces do not change the lookup; createUser trims the
            // same way.
            checkEmailForExistence(it.trim())
        }
    }

    init {
        // observeForever is used because a ViewModel has no lifecycle owner, so the matching
        // removeObserver in onCleared is required to stop the observer outliving this object.
        emailForValidation.observeForever(emailObserver)
    }

    private fun checkEmailForExistence(email: String) {
        // The lookup runs on the io scheduler and is observed on the main thread. On error, only a
        // log entry is written and the existence flag keeps its previous value.
        val disposable = emailValidator.isEmailExist(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                _emailExistError.postValue(it.exists)
            }.doOnError {
                Timber.e(it, "checkUserExist($email)")
            }.doFinally {
                // doFinally runs after both success and error, so the validating flag is cleared
                // on either path.
                _isValidatingEmail.postValue(false)
            }.subscribe()
        // Kept in the composite so that clearing it in onCleared disposes any lookup still
        // running.
        disposable.addTo(compositeDisposable)
    }

    fun addHal(
        halContainer: RelativeLayout,
        permissionsHandlerMixin: PermissionsHandlerMixin,
        appbar: HalPosition,
    ) = halPresenter.addHal(halContainer, permissionsHandlerMixin, appbar)

    /**
     * Delegates to the interface's default implementation.
     */
    override fun configureUserInteractionListener(
        view: BaseView?,
        manager: InteractionListenerManager,
    ) = super.configureUserInteractionListener(view, manager)

    /**
     * Fields never entered become empty strings. Only the email is trimmed; names and password are
     * passed as entered.
     */
    fun createUser() {
        val user = RegistrationUser(
            firstName.value ?: "",
            lastName.value ?: "",
            (email.value ?: "").trim(),
            password = passwordField.password
        )
        _navigation.sendEvent(Navigation.GoNext(user))
    }

    fun goToLoginWithEmail() {
        _navigation.sendEvent(Navigation.GoToLogin(email.value ?: ""))
    }

    /**
     * A signed-in user returns home, while anyone else goes back to the landing screen.
     */
    fun onCancelProfileCreation() {
        if (sessionStore.isUserSignedIn) {
            _navigation.sendEvent(Navigation.ToHome)
        } else {
            _navigation.sendEvent(Navigation.ToLanding)
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // The observer is detached before the disposables are cleared, so no new lookup can start
        // after pending ones are disposed.
        emailForValidation.removeObserver(emailObserver)
        compositeDisposable.clear()
        halPresenter.removeHal()
    }

    fun putConfirmPassword(confirmPassword: String) {
        confirmPasswordField.putPassword(confirmPassword)
        _topErrorEnabled.postValueIfChanged(false)
    }

    fun putEmail(email: String) {
        _email.postValueIfChanged(email)
        _topErrorEnabled.postValueIfChanged(false)
    }

    fun putFirstName(firstName: String) {
        _firstName.postValueIfChanged(firstName)
        _topErrorEnabled.postValueIfChanged(false)
    }

    fun putLastName(lastName: String) {
        _lastName.postValueIfChanged(lastName)
        _topErrorEnabled.postValueIfChanged(false)
    }

    fun putPassword(password: String) {
        passwordField.putPassword(password)
        _topErrorEnabled.postValueIfChanged(false)
    }

    fun showAllErrors() {
        _topErrorEnabled.postValue(true)
        // postValue is used instead of postValueIfChanged so the mapped error LiveData recompute
        // even for untouched fields. A never-entered field is posted as "" and gets validated as
        // empty.
        _email.postValue(_email.value ?: "")
        _lastName.postValue(_lastName.value ?: "")
        _firstName.postValue(_firstName.value ?: "")
        // The password fields are re-put for the same reason, so their error streams emit again.
        passwordField.rePutValue()
        confirmPasswordField.rePutValue()
    }

    fun trackUserInfoDisplayed() {
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.OnboardingEvent.UserInfoDisplayed(
                OnboardingTitle.CREATE_A_NEW_PROFILE
            )
        )
    }
    /**
     * Convenience overload that supplies the injected InteractionListenerManager.
     */
    fun configureUserInteractionListener(
        baseView: BaseView,
    ) = configureUserInteractionListener(baseView, interactionListenerManager)
}
