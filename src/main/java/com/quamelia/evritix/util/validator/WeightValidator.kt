/*
 * Contract mapping a weight string to one WeightError outcome.
 */
package com.quamelia.evritix.util.validator

interface WeightValidator {
    fun checkWeightError(value: String): WeightError
}
