/*
 * Drives a three-step forgot-password screen (email, then account confirmation, then new
 * password), keeping the current step in uiState. handleNextButton dispatches on that step. Each
 * step validates its input locally and reports problems through topError; if the input is valid,
 * it runs a UserSessionService Completable on the io scheduler, observed on the main thread, with
 * isLoading raised until it finishes. Success moves uiState forward, or ends in
 * navigateToLoginEvent. Every subscription is held in compositeDisposable until onCleared, and the
 * button label and subtitle are derived from uiState and email.
 */
package com.quamelia.evritix.viewmodel

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.RelativeLayout

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.amazonaws.services.cognitoidentityprovider.model.ExpiredCodeException
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.data.TimeDuration
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.components.field.ConfirmPasswordFieldImpl
import com.quamelia.evritix.ui.view.components.field.PasswordField
import com.quamelia.evritix.ui.view.components.field.PasswordFieldImpl
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.util.validator.EmailError
import com.quamelia.evritix.util.validator.EmailValidator
import com.quamelia.evritix.util.validator.PasswordError
import com.quamelia.evritix.util.validator.PasswordValidator

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(
    private val appContext: AppApplication,
    private val emailValidator: EmailValidator,
    private val passwordValidator: PasswordValidator,
    private val userSessionService: UserSessionService,
    private val halManager: HalManager,
    private val interactionListenerManager: InteractionListenerManager,
    private val genericErrorUtil: GenericErrorUtil
) : ViewModel(), UserInteractionConfigurator {

    /**
     * Holds every Rx subscription started here so that onCleared can drop them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * True while a confirm, send-code or change-password request is running; each of those resets
     * it to false in doFinally, on success or error.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Receives the resend-code expiration duration only after a resend request succeeds.
     */
    private val _showCountDownView = MutableLiveData<TimeDuration>()
    val showCountDownView: LiveData<TimeDuration> = _showCountDownView

    /**
     * Wrapped in Event and posted through sendEvent, both by cancel on the email step and after a
     * successful password change.
     */
    private val _navigateToLoginEvent = MutableLiveData<Event<Unit>>()
    val navigateToLoginEvent: LiveData<Event<Unit>> = _navigateToLoginEvent

    // BEGIN FORM FIELD VALUES

    private val _uiState = MutableLiveData(UIState.EMAIL)
    val uiState: LiveData<UIState> = _uiState

    /**
     * Posted empty on entering the confirmation and password steps, so a code from an earlier step
     * is not reused.
     */
    private val _code = MutableLiveData<String>()
    val code: LiveData<String> = _code

    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    // END FORM FIELD VALUES

    val nextButton = uiState.map {
        // The assertion holds because _uiState starts at EMAIL and every posted state is non-null;
        // EMAIL and CONFIRMATION share the same label.
        when (it!!) {
            UIState.EMAIL -> R.string.next_button
            UIState.CONFIRMATION -> R.string.next_button
            UIState.PASSWORD -> R.string.forgot_password_change_button
        }
    }

    /**
     * Recomputed whenever either email or uiState changes; a missing state falls back to EMAIL and
     * a missing email to an empty string.
     */
    val subTitle = CombineLiveData(email, uiState) { email, uiState ->
        when (uiState ?: UIState.EMAIL) {
            UIState.EMAIL -> appContext.getString(R.string.enter_email)
            UIState.CONFIRMATION -> getFieldSpannableText(email ?: "", R.string.enter_code_confirm)
            UIState.PASSWORD -> getFieldSpannableText(email ?: "", R.string.enter_code)
        }
    }

    /**
     * The confirm field is built around this field, and both are cleared together when the
     * password step starts.
     */
    val passwordField: PasswordField = PasswordFieldImpl(passwordValidator)
    val confirmPasswordField: PasswordField = ConfirmPasswordFieldImpl(passwordValidator, passwordField)

    // Form Validations Errors
    private val _topError = MutableLiveData<TopError>()
    val topError: LiveData<TopError> = _topError

    private fun startCountDownTimer() {
        _showCountDownView.postValue(CodeConfirmationViewModel.resendConfirmationCodeExpiration)
    }

    /**
     * Only blank input fails, so "   " is rejected while any non-blank text passes.
     */
    private fun codeFieldIsValid(code: String): Boolean {
        return code.isNotBlank()
    }

    private fun getFieldSpannableText(email: String, @StringRes text: Int): SpannableStringBuilder {
        val emailSpannableText = appContext.getString(text, email)
        val string = SpannableStringBuilder(emailSpannableText).apply {
            if (email.isNotBlank()) {
                val startSpan = emailSpannableText.indexOf(email, ignoreCase = false)
                val endSpan = startSpan + email.length
                setSpan(StyleSpan(Typeface.BOLD), startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return string
    }

    private fun getGenericErrorDescription(): String {
        return genericErrorUtil.getGenericErrorDescription(appContext).toString()
    }

    /**
     * Clears the code so the confirmation step starts empty; the email is kept because the confirm
     * request needs it.
     */
    private fun goToConfirmState() {
        _topError.postValue(TopError.NoError)
        _uiState.postValue(UIState.CONFIRMATION)
        _code.postValue("")
    }

    /**
     * Also clears the email, so going back restarts the flow from scratch.
     */
    private fun goToEmailState() {
        _topError.postValue(TopError.NoError)
        _uiState.postValue(UIState.EMAIL)
        _email.postValue("")
    }

    /**
     * Resets the code and both password fields so the reset step starts from empty inputs.
     */
    private fun goToPasswordState() {
        _topError.postValue(TopError.NoError)
        _uiState.postValue(UIState.PASSWORD)
        _code.postValue("")
        passwordField.clearValue()
        confirmPasswordField.clearValue()
    }

    /**
     * Confirms the account with the entered code and email; on success it calls
     * handleEmailEntered, which checks the email again and then requests the forgot-password code.
     */
    private fun handleConfirm() {
        val code = _code.value ?: ""
        if (!codeFieldIsValid(code)) {
            _topError.postValue(TopError.ResError(R.string.error_invalid_code))
            return
        }
        _topError.postValue(TopError.NoError)
        _isLoading.postValue(true)
        compositeDisposable.add(
            userSessionService.confirmUser(code, _email.value ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { _isLoading.postValue(false) }
                .subscribeBy(
                    onError = ::handleError,
                    onComplete = ::handleEmailEntered
                )
        )
    }

    private fun handleEmailEntered() {
        val email = _email.value ?: ""
        if (!validateEmailField(email)) {
            _topError.postValue(TopError.ResError(R.string.invalid_email_address))
            return
        }
        _topError.postValue(TopError.NoError)
        sendVerificationCode()
    }

    /**
     * Expired and mismatched codes both map to the invalid-code message; any other failure shows
     * the generic error text.
     */
    private fun handleError(error: Throwable) {
        if (error is ExpiredCodeException || error is CodeMismatchException) {
            _topError.postValue(TopError.ResError(R.string.error_invalid_code))
            return
        }
        _topError.postValue(TopError.TextError(getGenericErrorDescription()))
    }

    /**
     * Checks the code before the passwords, so an invalid code is reported even when the passwords
     * are also wrong.
     */
    private fun handleSubmit() {
        val code = _code.value ?: ""

        _topError.postValue(TopError.NoError)
        // Both fields re-put their values before password is read below.
        passwordField.rePutValue()
        confirmPasswordField.rePutValue()

        val password = passwordField.password
        val confirmPassword = confirmPasswordField.password

        val errorPasswords = passwordValidator.checkConfirmationPasswordError(password, confirmPassword)

        when {
            !codeFieldIsValid(code) -> {
                _topError.postValue(TopError.ResError(R.string.error_invalid_code))
                return
            }
            // LENGTH and CONFIRMATION share the same message; any other validator result falls
            // through to changePassword.
            errorPasswords == PasswordError.LENGTH -> {
                _topError.postValue(TopError.ResError(R.string.invalid_confirm_password))
                return
            }
            errorPasswords == PasswordError.WHITESPACE -> {
                _topError.postValue(TopError.ResError(R.string.invalid_password_input_has_whitespace))
                return
            }
            errorPasswords == PasswordError.CONFIRMATION -> {
                _topError.postValue(TopError.ResError(R.string.invalid_confirm_password))
                return
            }
        }
        changePassword(password, code)
    }

    /**
     * Returns the scheduled Completable without subscribing; callers add their own callbacks and
     * disposal.
     */
    private fun requestConfirmationCodeCompletable(): Completable {
        return userSessionService.requestConfirmationCode(_email.value ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun requestForgotPasswordCodeCompletable(): Completable {
        return userSessionService.requestForgotPasswordCode(_email.value ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * InvalidParameterException from the forgot-password request leads to the account-confirmation
     * step, after forcing a confirmation code to be sent; success goes straight to the password
     * step.
     */
    private fun sendVerificationCode() {
        _isLoading.postValue(true)
        compositeDisposable.add(
            requestForgotPasswordCodeCompletable()
                .doFinally { _isLoading.postValue(false) }
                .subscribeBy(
                    onError = {
                        if (it is InvalidParameterException) {
                            // Forcing the request is needed because uiState has not yet become
                            // CONFIRMATION, so the unforced path would request a forgot-password
                            // code again.
                            resendConfirmationCode(true)
                            goToConfirmState()
                        } else {
                            _topError.postValue(TopError.TextError(getGenericErrorDescription()))
                        }
                    },
                    onComplete = {
                        goToPasswordState()
                    }
                )
        )
    }

    /**
     * Valid only when the validator reports NO_ERROR; every other EmailError value counts as
     * invalid.
     */
    private fun validateEmailField(email: String): Boolean {
        return emailValidator.checkEmailFormatError(email) == EmailError.NO_ERROR
    }

    /**
     * Detaches any current container before attaching the new one at the app-bar position, then
     * stores the permissions handler on the manager.
     */
    fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin?) {
        halManager.detachContainer(true)
        halManager.attachContainer(container, HalPosition.APPBAR)
        halManager.permissionsHandler = permissionsHandler
    }

    fun configureInteractionListener(baseView: BaseView) {
        configureUserInteractionListener(baseView, interactionListenerManager)
    }

    /**
     * Outside the email step, cancel steps back to email and clears it; only on the email step
     * does it leave for login.
     */
    fun handleCancelButton() {
        if (_uiState.value != UIState.EMAIL) {
            goToEmailState()
        } else _navigateToLoginEvent.sendEvent(Unit)
    }

    fun handleNextButton() {
        // The null branch is needed because LiveData.value is nullable, even though this LiveData
        // is never posted a null state.
        when (uiState.value) {
            UIState.EMAIL -> handleEmailEntered()
            UIState.CONFIRMATION -> handleConfirm()
            UIState.PASSWORD -> handleSubmit()
            null -> Unit
        }
    }

    /**
     * Clearing the disposables stops pending requests from posting results after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    fun putCode(code: String) {
        _code.postValueIfChanged(code)
    }

    fun putEmail(email: String) {
        _email.postValueIfChanged(email.replace(" ", ""))
    }

    /**
     * Chooses the request from the current step: the confirmation step resends the account
     * confirmation code, and any other step requests a new forgot-password code.
     */
    fun resendConfirmationCode() {
        resendConfirmationCode(false)
    }

    private fun resendConfirmationCode(forceRequest: Boolean) {
        // Unlike the other requests, a resend does not toggle isLoading; success starts the
        // countdown and any error shows the generic message.
        val completable = if (uiState.value == UIState.CONFIRMATION || forceRequest) {
            requestConfirmationCodeCompletable()
        } else requestForgotPasswordCodeCompletable()

        compositeDisposable.add(
            completable.subscribeBy(
                onError = { _topError.postValue(TopError.TextError(getGenericErrorDescription())) },
                onComplete = { startCountDownTimer() }
            )
        )
    }

    /**
     * Sends the new password with the code; code errors and other failures go through handleError,
     * and success navigates to login.
     */
    private fun changePassword(
        password: String,
        verificationCode: String
    ) {
        _isLoading.postValue(true)
        compositeDisposable.add(
            userSessionService.requestForgotPasswordChange(password, verificationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { _isLoading.postValue(false) }
                .subscribeBy(
                    onError = ::handleError,
                    onComplete = { _navigateToLoginEvent.sendEvent(Unit) }
                )
        )
    }
}
