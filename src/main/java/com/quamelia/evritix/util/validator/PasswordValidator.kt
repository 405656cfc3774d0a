/*
 * Contract for validating one password and a confirmation entry.
 */
package com.quamelia.evritix.util.validator

interface PasswordValidator {
    fun checkPasswordError(value: String): PasswordError
    fun checkConfirmationPasswordError(value: String, confirm: String): PasswordError
}
