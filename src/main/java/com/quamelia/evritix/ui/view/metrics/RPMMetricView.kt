/*
 * Inflates the regular or floating rpm layout into this tile and, once subscribed, shows each rpm
 * value from the provider as a whole number.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.CadenceMetricParamsProvider

/**
 * The rpm tile of the metrics bar (or of the floating metrics bar).
 */
class RPMMetricView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    isFloating: Boolean = false
) : BaseMetricView<CadenceMetricParamsProvider>(context, attrs, defStyleAttr, defStyleRes) {

    private val value: TextView

    init {
        inflate(context, if (isFloating) R.layout.metric_rpm_floating else R.layout.metric_rpm, this)
        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: CadenceMetricParamsProvider) {
        // Observing with this view as the owner ties the subscription to the view's lifecycle.
        // "%.0f" rounds, so 84.6 shows "85", and the formatting follows the default locale.
        metricParametersProvider.rpm.observe(this) { rpm ->
            value.text = "%.0f".format(rpm)
        }
    }
}
