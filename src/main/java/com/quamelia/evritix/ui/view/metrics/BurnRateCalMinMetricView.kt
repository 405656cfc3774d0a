/*
 * Shows the burn rate in one text field and picks a floating or standard layout at construction.
 * The value is observed from the provider with this view as lifecycle owner, so updates begin once
 * the base class subscribes, either on attach or when a provider is set.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.BurnRateCalMinMetricParamsProvider

class BurnRateCalMinMetricView :
    BaseMetricView<BurnRateCalMinMetricParamsProvider> {
    private lateinit var value: TextView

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
            if (isFloating) R.layout.metric_burn_rate_cal_min_floating else R.layout.metric_burn_rate_cal_min,
            this
        )
        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: BurnRateCalMinMetricParamsProvider) {
        metricParametersProvider.burnRateCalMin.observe(this) {
            // Drops the fraction, so 7.9 shows as "7".
            value.text = it.toInt().toString()
        }
    }
}
