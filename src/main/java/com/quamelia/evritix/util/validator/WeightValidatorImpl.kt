/*
 * Accepts integers from 1 to 999, with optional leading zeros.
 */
package com.quamelia.evritix.util.validator

class WeightValidatorImpl : WeightValidator {

    companion object {
        val weightRegex ="[1-9]|[1-9][0-9]|00[1-9]|0[1-9]|0[1-9][0-9]|[1-9][0-9][0-9]".toRegex()
    }

    override fun checkWeightError(value: String): WeightError = when {
        // Zero forms such as "0" or "00.0" parse to 0.0 and become Blank. "5.5" parses but fails
        // the regex.
        value.isBlank() || value.toDoubleOrNull() == 0.0 -> WeightError.Blank
        !weightRegex.matches(value) -> WeightError.Format
        else -> WeightError.NoError
    }
}
