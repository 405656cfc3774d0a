/*
 * The two units, calories or watts, that a power value can use.
 */
package com.quamelia.evritix.data

enum class PowerUnits {
    CALORIES, WATTS
}
