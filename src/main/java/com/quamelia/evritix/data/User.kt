package com.quamelia.evritix.data

/**
 * Data class holding the user's sex, age, height and weight.
 */
data class User(var sex: String? = null,
                var age: Int? = null,
                var height: ValueWithUnit? = ValueWithUnit(),
                var weight: ValueWithUnit? = ValueWithUnit())
