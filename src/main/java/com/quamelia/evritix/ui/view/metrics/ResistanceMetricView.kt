/*
 * Inflates the regular or floating resistance layout into this tile and, once subscribed, shows
 * each resistance value from the provider as plain text.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.ResistanceMetricParamsProvider

/**
 * The resistance tile of the metrics bar (or of the floating metrics bar).
 */
class ResistanceMetricView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    isFloating: Boolean = false
) : BaseMetricView<ResistanceMetricParamsProvider>(context, attrs, defStyleAttr, defStyleRes) {

    private val value: TextView

    init {
        inflate(context, if (isFloating) R.layout.metric_resistance_floating else R.layout.metric_resistance, this)
        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: ResistanceMetricParamsProvider) {
        // toString shows the value exactly as the provider emits it, with no rounding and no unit
        // added.
        metricParametersProvider.getResistance().observe(this) { resistance ->
            value.text = resistance.toString()
        }
    }
}
