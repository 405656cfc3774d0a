/*
 * Shows a zone timer as text whose colour follows the current zone. The floating or regular layout
 * is inflated in init. Subscribing then binds the provider's zoneTime to the value text and
 * zoneColor to that text's colour.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.ZoneTimerMetricParamsProvider

class ZoneTimerMetricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrsResId: Int = 0,
    defStyleRes: Int = 0,
    isFloating: Boolean = false
) : BaseMetricView<ZoneTimerMetricParamsProvider>(context, attrs, attrsResId, defStyleRes) {

    private val value: TextView

    private val label: TextView

    init {
        val layoutId = if (isFloating) {
            R.layout.metric_zone_timer_floating
        } else {
            R.layout.metric_zone_timer
        }
        inflate(context, layoutId, this)

        value = findViewById(R.id.value)
        label = findViewById(R.id.label)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: ZoneTimerMetricParamsProvider) {
        // Each zoneColor value is passed to ContextCompat.getColor, so it must be a colour
        // resource id, not an ARGB value.
        metricParametersProvider.zoneTime.observe(this) {value.text = it }
        metricParametersProvider.zoneColor.observe(this) {
            value.setTextColor(ContextCompat.getColor(context, it))
        }
    }
}
