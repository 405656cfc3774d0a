/*
 * Inflates the regular or floating pace layout into this tile and, once subscribed, writes every
 * pace value from the provider as minutes:seconds text.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.PaceMetricParamProvider
import kotlin.math.roundToInt

/**
 * The pace tile of the metrics bar (or of the floating metrics bar).
 */
class PaceMetricView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    isFloating: Boolean = false
) : BaseMetricView<PaceMetricParamProvider>(context, attrs, defStyleAttr, defStyleRes) {

    private val value: TextView

    init {
        // isFloating only chooses the layout, and both layouts must contain a view with the id
        // value.
        inflate(context, if (isFloating) R.layout.metric_pace_floating else R.layout.metric_pace, this)
        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: PaceMetricParamProvider) {
        metricParametersProvider.getPace().observe(this) { pace ->
            // The pace is in minutes per mile or kilometer, shown as minutes:seconds.
            val totalSeconds = (pace * 60).roundToInt().coerceAtLeast(0)
            value.text = "%d:%02d".format(totalSeconds / 60, totalSeconds % 60)
        }
    }
}
