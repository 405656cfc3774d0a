/*
 * Backs a change-password form: three password fields are validated locally, and only when all of
 * them pass does save call the session service. Outcomes come back as one-shot success or
 * generic-error events, an error-bar message and a current-password error. The current password is
 * checked only for whitespace or length problems, on focus loss and on save. The new and confirm
 * fields keep their own error state, with the confirm field tied to the new one. Typing into any
 * field clears the error bar, and the request runs on the IO scheduler and delivers results on the
 * main thread.
 */
package com.quamelia.evritix.viewmodel.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amazonaws.services.cognitoidentityprovider.model.InvalidParameterException
import com.amazonaws.services.cognitoidentityprovider.model.LimitExceededException
import com.quamelia.evritix.R
import com.quamelia.evritix.exception.InvalidCredentialsException
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.ui.view.components.field.ConfirmPasswordFieldImpl
import com.quamelia.evritix.ui.view.components.field.PasswordField
import com.quamelia.evritix.ui.view.components.field.PasswordFieldImpl
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.sendEvent
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.validator.PasswordError
import com.quamelia.evritix.util.validator.PasswordValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * GenericErrorUtil is implemented by delegation to the injected instance, so its members are
 * exposed directly on this ViewModel.
 */
class ChangeUserPasswordViewModel @Inject constructor(
    private val userSessionService: UserSessionService,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val genericErrorUtil: GenericErrorUtil,
    private val passwordValidator: PasswordValidator,
    private val buildUtils: BuildUtils
) : ViewModel(), GenericErrorUtil by genericErrorUtil {

    private val compositeDisposable = CompositeDisposable()

    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = _isLoading

    private val _showSuccess = MutableLiveData<Event<Unit>>()
    val showSuccess: LiveData<Event<Unit>> = _showSuccess

    private val _showGenericError = MutableLiveData<Event<Unit>>()
    val showGenericError: LiveData<Event<Unit>> = _showGenericError

    private val _passwordError = MutableLiveData<Int?>(null)
    val passwordError: LiveData<Int?> = _passwordError

    val passwordField: PasswordField = PasswordFieldImpl(passwordValidator)
    val newPasswordField: PasswordField = PasswordFieldImpl(passwordValidator)
    /**
     * Receives newPasswordField so that the confirmation can be checked against the new password.
     */
    val confirmPasswordField: PasswordField = ConfirmPasswordFieldImpl(passwordValidator, newPasswordField)

    private val _showErrorBar = MutableLiveData<Int?>(null)
    val showErrorBar: LiveData<Int?> = _showErrorBar

    /**
     * Recomputed on each read: valid only when the current-password error is null and both other
     * fields report NO_ERROR.
     */
    private val isFormValid: Boolean
        get() {
            return passwordError.value == null && newPasswordField.error.value == PasswordError.NO_ERROR &&
                confirmPasswordField.error.value == PasswordError.NO_ERROR
        }

    /**
     * Reads usesJrnyLauncher from the build capabilities on every access.
     */
    val launcherControlsWifi: Boolean
        get() = buildUtils.buildFeatureCapabilities.usesJrnyLauncher

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Uses setValue rather than postValue, so it must run on the main thread, and the result is
     * already visible when save reads isFormValid right after. WHITESPACE and LENGTH both map to
     * the same message; any other result clears the error.
     */
    private fun validatePassword() {
        _passwordError.value = when (passwordValidator.checkPasswordError(passwordField.password)) {
            PasswordError.WHITESPACE -> R.string.error_invalid_credential
            PasswordError.LENGTH -> R.string.error_invalid_credential
            else -> null
        }
    }

    /**
     * Validates only when focus leaves the field, so no error appears while the user is typing.
     */
    fun setPasswordFocus(hasFocus: Boolean) {
        if (!hasFocus) {
            validatePassword()
        }
    }

    fun putPassword(value: String) {
        // Clears the message of an earlier failed attempt as soon as the user edits any field.
        _showErrorBar.postValue(null)
        passwordField.putPassword(value)
    }

    fun putNewPassword(value: String) {
        _showErrorBar.postValue(null)
        newPasswordField.putPassword(value)
    }

    fun putConfirmPassword(value: String) {
        _showErrorBar.postValue(null)
        confirmPasswordField.putPassword(value)
    }

    fun save() {
        validatePassword()
        // Puts the current values into the new and confirm fields again before isFormValid reads
        // their error state.
        newPasswordField.rePutValue()
        confirmPasswordField.rePutValue()

        _showErrorBar.postValue(null)

        // If the form is invalid no request is sent; the errors stay visible through the field
        // LiveData.
        if (isFormValid) {
            userSessionService.changeUserPassword(passwordField.password, newPasswordField.password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading turns on when the request is subscribed, and doFinally turns it off
                    // on completion, error or disposal.
                    _isLoading.postValue(true)
                }
                .doFinally {
                    _isLoading.postValue(false)
                }
                .subscribeBy(
                    onError = ::handleError,
                    onComplete = { _showSuccess.sendEvent(Unit) }
                )
                .addTo(compositeDisposable)
        }
    }

    fun trackStateAnalytics() {
        legacyAnalyticsMgr.trackStateCommon(
            LegacyAnalyticsMgr.StateType.ProfileChangePassword,
            LegacyAnalyticsMgr.Screen.ProfileChangePassword
        )
    }

    /**
     * A rejected current password or parameter sets both the error bar and the current-password
     * error, which keeps isFormValid false until validatePassword runs again on focus loss or
     * save. LimitExceededException sets only the bar, and any other error sends the one-shot
     * generic-error event.
     */
    private fun handleError(error: Throwable) {
        when (error) {
            is InvalidCredentialsException, is InvalidParameterException -> {
                _showErrorBar.postValue(R.string.invalid_fields_not_correct)
                _passwordError.postValue(R.string.error_invalid_credential)
            }
            is LimitExceededException -> {
                _showErrorBar.postValue(R.string.invalid_limit_exceeded)
            }
            else -> {
                _showGenericError.sendEvent(Unit)
            }
        }
    }
}
