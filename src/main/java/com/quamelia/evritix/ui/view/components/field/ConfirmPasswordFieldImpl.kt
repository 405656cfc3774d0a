/*
 * Reuses PasswordFieldImpl's stored text but replaces its error with a check of this field's text
 * against the text of the given PasswordField.
 */
package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.validator.PasswordError
import com.quamelia.evritix.util.validator.PasswordValidator

class ConfirmPasswordFieldImpl(
    private val passwordValidator: PasswordValidator,
    passwordField: PasswordField) : PasswordFieldImpl(passwordValidator) {

    override val error: LiveData<PasswordError> = CombineLiveData(passwordField.text, _text) { password, confirmPassword ->
        confirmPassword?.let {
            // A missing first password is compared as an empty string, and an unset confirmation
            // yields NO_ERROR.
            passwordValidator.checkConfirmationPasswordError(password ?: "", it)
        } ?: PasswordError.NO_ERROR
    }

}
