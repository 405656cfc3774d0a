/*
 * Shows the rpm value from its provider as text. It inflates a floating or standard layout into
 * this view and keeps the value field for updates. The base class calls the subscription once a
 * provider is set and the view is attached.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.CadenceMetricParamsProvider

class CadenceMetricView : BaseMetricView<CadenceMetricParamsProvider> {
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
            if (isFloating) R.layout.metric_cadence_floating else R.layout.metric_cadence,
            this
        )
        value = findViewById(R.id.value)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: CadenceMetricParamsProvider) {
        metricParametersProvider.rpm.observe(this) {
            // One decimal in the default locale, so 87.46 shows as "87.5".
            value.text = "%.1f".format(it)
        }
    }
}
