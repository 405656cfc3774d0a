/*
 * Holds the password as nullable text, where null means nothing has been entered yet. In that
 * state text is empty and error reports NO_ERROR. _text is protected, so subclasses can derive
 * their own error from it.
 */
package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quamelia.evritix.util.postValueIfChanged
import com.quamelia.evritix.util.validator.PasswordError
import com.quamelia.evritix.util.validator.PasswordValidator

open class PasswordFieldImpl(private val passwordValidator: PasswordValidator) : PasswordField {

    protected val _text = MutableLiveData<String?>()

    final override val text: LiveData<String> = _text.map { text ->
        text ?: ""
    }

    override val error: LiveData<PasswordError> = _text.map { password ->
        password?.let {
            passwordValidator.checkPasswordError(it)
        } ?: PasswordError.NO_ERROR
    }

    private val _showField = MutableLiveData(false)
    override val showField: LiveData<Boolean> = _showField

    override fun clearValue() {
        _text.postValue(null)
    }

    override val password: String
        get() = _text.value ?: ""

    override fun putPassword(password: String) {
        // An empty string is ignored while the value is still null, so an empty first input does
        // not start validation.
        if (_text.value != null || password.isNotEmpty()) {
            _text.postValueIfChanged(password)
        }
    }

    /** Re-puts the current value, or an empty string if there is none */
    override fun rePutValue() {
        // Turns an unset null into an empty string, which makes error run the validator on it.
        _text.postValue(_text.value ?: "")
    }

    override fun toggleShow() {
        _showField.postValue(_showField.value == false)
    }
}
