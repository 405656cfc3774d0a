/*
 * Keeps the weight in pounds as the only state. Both text and error check the whole-pound value
 * with WeightValidator. text shows it in kilograms or in pounds, following the metric flag, and
 * unit picks the matching label. setWeight turns typed input into pounds, capping kilograms at 453
 * and pounds at 999. When the input only repeats what is shown, it keeps the exact stored value.
 */
package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quamelia.evritix.R
import com.quamelia.evritix.util.CombineLiveData
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.validator.WeightError
import com.quamelia.evritix.util.validator.WeightValidator
import kotlin.math.min
import kotlin.math.roundToInt

class WeightFieldImpl(
        private val isUseMetric: LiveData<Boolean>,
        private val weightValidator: WeightValidator
) : WeightField {

    private val _valueInPounds = MutableLiveData<Double?>()

    override val text: LiveData<String> = CombineLiveData(isUseMetric, _valueInPounds) { isUseMetric, weightInPounds ->
        val weightVal = weightInPounds?.toInt()
        if (weightValidator.checkWeightError(weightVal.toString()) == WeightError.NoError) {
            val weightStr = if (isUseMetric == true)
                // Metric text rounds kilograms, while pound text truncates: 150.9 lb shows as 150.
                ConversionUtil.poundsToKilograms(weightInPounds)?.roundToInt().toString()
            else
                weightVal.toString()

            weightStr

        } else {
            ""
        }
    }

    override val error: LiveData<WeightError> = _valueInPounds.map { weight -> weightValidator.checkWeightError(weight?.toInt().toString()) }

    override val pounds: Double
        get() = _valueInPounds.value ?: 0.0


    override val unit: LiveData<Int> = isUseMetric.map { isUseMetric ->
        if (isUseMetric) {
            R.string.weight_units_kilograms
        } else {
            R.string.weight_units_pounds
        }
    }

    override fun putPounds(pounds: Double?) {
        _valueInPounds.postValue(pounds)
    }

    /** Re-puts the current value */
    override fun rePutValue() {
        putPounds(_valueInPounds.value)
    }

    /**
     *  Handler function
     *  to accept the UI input of the weight
     */
    override fun setWeight(weight: String) {
        val weightVal: Double?

        if (isUseMetric.value == true) {
            // Input that cannot be parsed becomes 0.0 kg, unless the string equals the current
            // text.
            val weightInKilo = weight.toDoubleOrNull() ?: 0.0
            val validWeight = min(weightInKilo, 453.0)
            weightVal = when {
                // Keep the stored value without conversion when the input equals the displayed text
                weight == text.value -> _valueInPounds.value
                else -> ConversionUtil.kilogramsToPounds(validWeight)
            }
        } else {
            val weightInPounds = _valueInPounds.value?.toInt()
            // Keep the stored value when the rounded input equals the stored whole pounds
            weightVal = if (weightInPounds == weight.toDoubleOrNull()?.roundToInt()) {
                _valueInPounds.value
            } else {
                min(weight.toDoubleOrNull() ?: 0.0, 999.0)
            }
        }

        putPounds(weightVal)
    }
}
