/*
 * Shows a heart rate reading, or a connection message in its place when no positive rate is
 * available. The layout (floating or normal) is picked once at construction and its three text
 * views are looked up right after inflation. From then on the provider's heartRate stream controls
 * which views are visible and what text the rate view holds.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.quamelia.evritix.R
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.metrics.HeartRateMetricParamsProvider

class HeartRateMetricView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
    isFloating: Boolean = false
) :
    BaseMetricView<HeartRateMetricParamsProvider>(context, attrs, defStyleAttr, defStyleRes) {

    private var tvHRConnection: TextView
    private var tvHeartRate: TextView
    private var units: TextView

    init {
        inflate(
            context,
            if (isFloating) R.layout.metric_heart_rate_floating else R.layout.metric_heart_rate,
            this
        )

        // These lookups only work after inflate has attached the layout, so the chosen layout must
        // define all three ids.
        tvHRConnection = findViewById(R.id.tvHRConnection)
        tvHeartRate = findViewById(R.id.tvHeartRate)
        units = findViewById(R.id.units)
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: HeartRateMetricParamsProvider) {

        // Any reading of zero or below counts as no connection, so a zero rate is never shown as a
        // number.
        metricParametersProvider.heartRate.observe(this) { data ->
            if (data > 0) {
                tvHRConnection.hide()
                tvHeartRate.show()
                units.show()
                tvHeartRate.text = data.toString()
            } else {
                tvHRConnection.show()
                tvHeartRate.hide(shouldRemove = false)
                units.hide(shouldRemove = false)

            }
        }
    }
}
