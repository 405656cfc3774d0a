/*
 * Pairs an @IdRes hardwareId with a treadmillKeyStringId.
 */
package com.quamelia.evritix.util

import androidx.annotation.IdRes

data class TreadmillHardwareButtonIdMap(
    @IdRes val hardwareId: Int,
    val treadmillKeyStringId: Int
)
