/*
 * Shows the current incline as a number and colours it green while it is a target value, white
 * otherwise. The provider's displayIncline stream drives both the text and the colour. The
 * shownDecimal flag carries over between updates, so the number format depends on earlier readings
 * as well as the current one.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.InclineMetricParamsProvider

class InclineMetricView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    isFloating: Boolean = false
) :
    BaseMetricView<InclineMetricParamsProvider>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * This flag starts false and only ever becomes true in this class, so after one fractional
     * reading every later value keeps a decimal place.
     */
    private var shownDecimal = false

    private var value: TextView
    private var label: TextView

    init {
        inflate(
            context,
            if (isFloating) R.layout.metric_incline_floating else R.layout.metric_incline,
            this
        )
        value = findViewById(R.id.value)
        label = findViewById(R.id.label)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: InclineMetricParamsProvider) {
        metricParametersProvider.displayIncline.observe(this) { displayIncline ->
            // Once a fractional incline has been seen, keep showing one decimal place
            val format = if (shownDecimal) {
                shownDecimal = true
                "%.1f"
            } else {
                // For example, 3.5 gives a remainder of 0.5, which lies in the range, so it shows
                // "3.5". A value of 3.95 gives 0.95, which is outside the range, so "%.0f" shows
                // "4". A negative value gives a negative remainder, which also fails the range
                // check.
                val decimal = displayIncline.displayDouble % 1




                if (decimal in 0.1..0.9) {
                    shownDecimal = true
                    "%.1f"
                } else {
                    "%.0f"
                }
            }

            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            value.text = String.format(format, displayIncline.displayDouble)

            if (displayIncline.isTargetValue) {
                val inRangeColor = ContextCompat.getColor(context, R.color.green_bright)

                value.setTextColor(inRangeColor)

                label.setTextColor(inRangeColor)
            } else {
                val normalColor = ContextCompat.getColor(context, R.color.white)

                value.setTextColor(normalColor)

                label.setTextColor(normalColor)

            }
        }
    }
}
