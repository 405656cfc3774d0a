/*
 * Shows a distance with a unit label chosen by the provider's isMetric, using a floating or
 * standard layout recorded in isFloating. On subscription the unit text is set once, and each
 * observed distance then replaces the value text.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.quamelia.evritix.R
import com.quamelia.evritix.metrics.DistanceMetricParamsProvider

class DistanceMetricView : BaseMetricView<DistanceMetricParamsProvider> {

    /**
     * Fixed at construction; it records which layout was inflated.
     */
    val isFloating: Boolean
    private lateinit var viewValue: TextView
    private lateinit var viewUnit: TextView

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        isFloating: Boolean = false
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.isFloating = isFloating
        inflate(
            context,
            if (isFloating) R.layout.metric_distance_floating else R.layout.metric_distance,
            this
        )
        viewValue = findViewById(R.id.value)
        viewUnit = findViewById(R.id.unit)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: DistanceMetricParamsProvider) {
        // The unit is read only here, so a change in isMetric shows only when subscription runs
        // again.
        viewUnit.setText(if (metricParametersProvider.isMetric()) R.string.km_caps else R.string.mi_caps)
        metricParametersProvider.distance.observe(this) {
            viewValue.text = "%.2f".format(it)
        }
    }
}
