/*
 * Inflates the regular or floating speed layout into this tile and, once subscribed, writes each
 * display speed with one decimal, colored according to whether it is the target value.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.SpeedMetricParamsProvider

/**
 * The speed tile of the metrics bar (or of the floating metrics bar).
 */
class SpeedMetricView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    isFloating: Boolean = false
) : BaseMetricView<SpeedMetricParamsProvider>(context, attrs, defStyleAttr, defStyleRes) {

    private val value: TextView

    init {
        inflate(context, if (isFloating) R.layout.metric_speed_floating else R.layout.metric_speed, this)
        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: SpeedMetricParamsProvider) {
        // "%.1f" keeps one decimal, so 5.25 shows "5.3", and the formatting follows the default
        // locale.
        metricParametersProvider.getDisplaySpeed().observe(this) { displaySpeed ->
            value.text = "%.1f".format(displaySpeed.displayDouble)
            // Green while the speed is the target one, white otherwise.
            val color = if (displaySpeed.isTargetValue) R.color.green_bright else R.color.white
            // The color is resolved on every update and uses this view's context.
            value.setTextColor(ContextCompat.getColor(context, color))
        }
    }
}
