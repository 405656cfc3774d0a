/*
 * Displays remaining time. Init inflates a time layout into this view and keeps its value label.
 * Subscribing to the provider then overwrites that label with each emitted seconds count,
 * formatted as a timer.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.TimeRemainingMetricParamsProvider
import com.quamelia.evritix.util.FormattingUtil

class TimeRemainingMetricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrsResId: Int = 0,
    defStyleRes: Int = 0,
    isFloating: Boolean = false
): BaseMetricView<TimeRemainingMetricParamsProvider>(context, attrs, attrsResId, defStyleRes) {
    private val value: TextView

    init {
        // isFloating selects the floating variant, and either layout must contain a view with id
        // value.
        inflate(context, if(isFloating) R.layout.metric_time_floating else R.layout.metric_time, this)

        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(
        metricParametersProvider: TimeRemainingMetricParamsProvider
    ) {
        metricParametersProvider.getTimeRemaining().observe(this) { seconds ->
            value.text = FormattingUtil.formatSecToTimerView(seconds)
        }
    }
}
