/*
 * Shows burn rate as a needle that moves along a gauge. Its horizontal position is set through a
 * ConstraintLayout bias each time the provider's burnRate emits a value. Drawing the target range
 * is handed to a BurnRateViewConfigurator, which is created when a provider is subscribed and
 * destroyed when the view is detached. The view lookups in init must complete before
 * subscribeMetricParametersProvider runs.
 */
package com.quamelia.evritix.ui.view.metrics.burn_rate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.TachometerVersion
import com.quamelia.evritix.metrics.BurnRateMetricParamsProvider
import com.quamelia.evritix.ui.view.BurnRateViewConfigurator
import com.quamelia.evritix.ui.view.metrics.BaseMetricView
import com.quamelia.evritix.util.TachometerUtil

class BurnRateMetricView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0,
    @StyleRes
    defStyleRes: Int = 0,
    isFloating: Boolean = false
) : BaseMetricView<BurnRateMetricParamsProvider>(context, attrs, defStyleAttr, defStyleRes) {

    private val burnRateLayout: ConstraintLayout
    private val burnRateTargetContainer: ConstraintLayout
    private val burnRateTarget: View
    private var burnRateViewConfigurator: BurnRateViewConfigurator? = null

    init {
        // isFloating picks one of two layouts. Both layouts must contain the ids looked up below,
        // because the results go into non-null fields.
        View.inflate(
            context,
            if (isFloating) R.layout.metric_burn_rate_floating else R.layout.metric_burn_rate,
            this
        )
        burnRateLayout = findViewById(R.id.burn_rate_layout)
        burnRateTargetContainer = findViewById(R.id.targetContainer)
        burnRateTarget = findViewById(R.id.burn_rate_target)
    }

    /**
     * The needle is the view floating_metrics_needle_view inside burnRateLayout. Its bias is
     * computed from the burn rate and the tachometer version.
     */
    private fun updateNeedleView(burnRate: Float, tachometerVersion: TachometerVersion?) {
        updateViewPosition(
            burnRateLayout,
            R.id.floating_metrics_needle_view,
            getVideoTachBias(burnRate, tachometerVersion)
        )
    }

    /**
     * Cloning first copies all existing constraints, so only the horizontal bias changes. A bias
     * of 0 pins the view to its left constraint, 1 to its right, and 0.5 centers it.
     */
    private fun updateViewPosition(constraintLayout: ConstraintLayout, viewId: Int, bias: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            clone(constraintLayout)
            setHorizontalBias(viewId, bias)
            applyTo(constraintLayout)
        }
    }

    /**
     * The configurator only exists after a subscribe, so the safe call skips destroy when no
     * provider was subscribed.
     */
    override fun onDetachedFromWindow() {
        burnRateViewConfigurator?.destroy()
        super.onDetachedFromWindow()
    }

    override fun subscribeMetricParametersProvider(metricParametersProvider: BurnRateMetricParamsProvider) {
        // defaultTachVersion is read again on every emission, so a changed version takes effect at
        // the next burn-rate value.
        metricParametersProvider.burnRate.observe(this) { burnRate ->
            updateNeedleView(
                burnRate,
                metricParametersProvider.defaultTachVersion
            )
        }
        // These two views are looked up here, not in init, and are passed straight to the
        // configurator.
        val burnRateMin = findViewById<View>(R.id.burn_rate_min)
        val burnRateMax = findViewById<View>(R.id.burn_rate_max)
        burnRateViewConfigurator =
            BurnRateViewConfigurator(
                context,
                burnRateTargetContainer,
                burnRateTarget,
                burnRateLayout,
                burnRateMin,
                burnRateMax
            ).also {
                it.subscribe(this, metricParametersProvider)
            }
    }

    companion object {

        /**
         * A null version falls back to INTERMEDIATE before the bias is computed.
         */
        private fun getVideoTachBias(
            burnRate: Float,
            tachometerVersion: TachometerVersion?
        ): Float = TachometerUtil.getVideoTachBias(
            burnRate,
            tachometerVersion ?: TachometerVersion.INTERMEDIATE
        )
    }
}
