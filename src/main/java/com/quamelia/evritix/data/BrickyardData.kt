/*
 * Holds one set of workout readings as a Parcelable whose parceling code the Parcelize plugin
 * generates.
 */
package com.quamelia.evritix.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrickyardData(
    var elapsedTime: Int,
    var burnRate: Double,
    var power: Double,
    var distance: Double,
    var incline: Long,
    var resistanceLevel: Long
) : Parcelable
