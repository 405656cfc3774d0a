/*
 * Displays total elapsed time. Init inflates the floating or regular time layout into this view
 * and keeps its value label. Subscribing resets the label, then overwrites it with each formatted
 * seconds count the provider emits.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.TimeTotalMetricParamsProvider
import com.quamelia.evritix.util.FormattingUtil

class TimeTotalMetricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrsResId: Int = 0,
    defStyleRes: Int = 0,
    isFloating: Boolean = false
): BaseMetricView<TimeTotalMetricParamsProvider>(context, attrs, attrsResId, defStyleRes)  {
    private val value: TextView

    init {
        inflate(context, if(isFloating) R.layout.metric_time_floating else R.layout.metric_time, this)

        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(
        metricParametersProvider: TimeTotalMetricParamsProvider
    ) {
        // Clears any earlier reading so the label shows zero until the provider first emits.
        value.text = FormattingUtil.formatSecToTimerView(0)

        metricParametersProvider.getTimeTotal().observe(this) { seconds ->
            value.text = FormattingUtil.formatSecToTimerView(seconds)
        }
    }
}
