/*
 * Checks length, blankness and allowed characters in that order. The first failure wins.
 */
package com.quamelia.evritix.util.validator

class NameValidatorImpl : NameValidator {

    companion object {
        const val MAX_LENGTH_CHARACTER = 50
        val nameRegex = "[a-zA-Z_0-9äöüÄÖÜß+-]+([a-zA-Z_0-9äöüÄÖÜß\\s+-]*)".toRegex()
    }

    override fun checkNameError(value: String): NameError = when {
        // Length is checked first, so 53 spaces give Length(3), not Blank.
        value.length > MAX_LENGTH_CHARACTER -> NameError.Length(value.length - MAX_LENGTH_CHARACTER)
        value.isBlank() -> NameError.Blank
        // The first character cannot be whitespace, but later characters can.
        !nameRegex.matches(value) -> NameError.Format
        else -> NameError.NoError
    }
}
