/*
 * Declares a height input read in inches or centimeters, with display text and an error flag.
 */
package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData

interface HeightField {

    val inches: Double

    val centimeters: Double

    val text: LiveData<String>

    val error: LiveData<Boolean>

    fun putInches(inches: Double?)

    fun rePutValue()

    fun updateHeights(inches: Double, centimeters: Double)
}
