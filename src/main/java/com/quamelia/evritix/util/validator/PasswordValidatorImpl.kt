/*
 * Rules are checked in order and the first failure is returned.
 */
package com.quamelia.evritix.util.validator

import java.util.regex.Pattern

class PasswordValidatorImpl : PasswordValidator {

    companion object {
        const val MIN_PASSWORD_LENGTH = 6
    }

    override fun checkPasswordError(value: String): PasswordError = when {
        // Whitespace is tested before length, so "a b" returns WHITESPACE, not LENGTH.
        Pattern.compile("\\s").matcher(value).find() -> PasswordError.WHITESPACE
        value.length < MIN_PASSWORD_LENGTH -> PasswordError.LENGTH
        else -> PasswordError.NO_ERROR
    }

    override fun checkConfirmationPasswordError(
        value: String,
        confirm: String
    ): PasswordError = when {
        // Only the confirmation is checked here. The original value is only compared with it for
        // equality.
        checkPasswordError(confirm) != PasswordError.NO_ERROR -> checkPasswordError(confirm)
        value != confirm -> PasswordError.CONFIRMATION
        else -> PasswordError.NO_ERROR
    }
}
