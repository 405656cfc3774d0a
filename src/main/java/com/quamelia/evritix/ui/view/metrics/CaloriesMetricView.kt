/*
 * Displays a calorie count from its provider. One of two layouts is inflated according to
 * isFloating, and the value field updates on each observed change once the base class subscribes.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.CaloriesMetricParamsProvider

class CaloriesMetricView : BaseMetricView<CaloriesMetricParamsProvider> {

    private lateinit var value: TextView

    /**
     * Passes null attributes to the overloaded constructor, so this path always inflates the
     * non-floating layout.
     */
    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        isFloating: Boolean = false
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(
            context,
            if (isFloating) R.layout.metric_calories_floating else R.layout.metric_calories,
            this
        )
        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: CaloriesMetricParamsProvider) {
        metricParametersProvider.calories.observe(this) {
            // Drops the fraction, so 120.9 shows as "120".
            value.text = it.toInt().toString()
        }
    }
}
