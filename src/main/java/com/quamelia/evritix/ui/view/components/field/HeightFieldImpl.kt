/*
 * Keeps a height in inches as the only state. The display text uses centimeters or feet and
 * inches, following the metric flag, and the error flags a missing or non-positive height.
 * updateHeights chooses which of its two arguments to use from the current unit system, clamps it
 * to the picker's range and stores it as inches. putInches posts without clamping.
 */
package com.quamelia.evritix.ui.view.components.field

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quamelia.evritix.ui.view.components.HeightPickerDialog
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil
import kotlin.math.roundToInt

class HeightFieldImpl(
        private val context: Context,
        private val isUseMetric: LiveData<Boolean>
) : HeightField {

    private val _valueInInch = MutableLiveData<Double?>()

    override val text: LiveData<String> = CombineLiveData(isUseMetric, _valueInInch) { isUseMetric, valueInInch: Double? ->
        if (valueInInch == null) {
            ""
        } else {
            if (isUseMetric == true) {
                // The value is converted first and then rounded, so fractional centimeters are
                // rounded only once.
                FormattingUtil.heightFormatterCentimeters(ConversionUtil.inchesToCentimeters(valueInInch).roundToInt(), context)
            } else {
                FormattingUtil.heightFormatterFeetAndInches(valueInInch.roundToInt(), context)
            }
        }
    }

    override val error = _valueInInch.map { valueInInch -> valueInInch == null || valueInInch <= 0.0 }

    /**
     * Returns 0.0 when no height is set, which callers cannot tell apart from a stored zero.
     */
    override val inches: Double
        get() = _valueInInch.value ?: 0.0

    override val centimeters: Double
        get() = ConversionUtil.inchesToCentimeters(inches)

    /**
     * Expects a value in inches, sets the new value
     **/
    override fun putInches(inches: Double?) {
        // postValue applies the value later, so reading inches right after this call can still
        // return the old value.
        _valueInInch.postValue(inches)
    }

    /** Re-puts the current value */
    override fun rePutValue() {
        putInches(_valueInInch.value)
    }

    /** Stores the height in inches, taken from the value of the current unit system and clamped to the allowed range */
    override fun updateHeights(inches: Double, centimeters: Double) {
        val value = if (isUseMetric.value == true) {
            // Out-of-range centimeters are stored as the nearest picker bound, converted to
            // inches.
            val validCentimeters = Math.min(Math.max(centimeters, HeightPickerDialog.minCentimeterValue), HeightPickerDialog.maxCentimeterValue)

            ConversionUtil.centimetersToInches(validCentimeters)
        } else {
            Math.min(Math.max(inches, HeightPickerDialog.minInches), HeightPickerDialog.maxInches)
        }

        putInches(value)
    }
}
