/*
 * Displays power in watts. Init inflates the floating or regular watts layout into this view and
 * keeps its value label, and the provider subscription writes each emitted watts value into that
 * label.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.WattsMetricParamsProvider

class WattsMetricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrsResId: Int = 0,
    defStyleRes: Int = 0,
    isFloating: Boolean = false
): BaseMetricView<WattsMetricParamsProvider>(context, attrs, attrsResId, defStyleRes) {
    private val value: TextView

    init {
        inflate(context, if(isFloating) R.layout.metric_watts_floating else R.layout.metric_watts, this)

        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: WattsMetricParamsProvider) {
        metricParametersProvider.watts.observe(this) {
            // toInt drops any fractional part, so a reading of 249.9 is shown as 249.
            value.text = "${it.toInt()}"
        }
    }
}
