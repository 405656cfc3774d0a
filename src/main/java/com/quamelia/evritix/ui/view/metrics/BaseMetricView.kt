/*
 * Hosts a metric display whose subclasses observe a provider of type T, with the view itself as
 * the lifecycle owner. Attaching to a window moves the lifecycle to RESUMED and subscribes any
 * provider already set; setting a provider while RESUMED subscribes at once. Detaching moves the
 * lifecycle to DESTROYED before the framework's own detach runs.
 */
package com.quamelia.evritix.ui.view.metrics

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.quamelia.evritix.metrics.MetricParametersProvider

abstract class BaseMetricView<T : MetricParametersProvider> :
    FrameLayout,
    LifecycleOwner {
    /**
     * The registry starts INITIALIZED, so a provider set before the first attach is held and only
     * subscribed in onAttachedToWindow.
     */
    private val _lifecycle = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = _lifecycle

    protected var metricParametersProvider: T? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    // Subscribes right away when the view is already attached; otherwise on attach.
    fun setMetricParametersProvider(metricParametersProvider: T): BaseMetricView<T> {
        this.metricParametersProvider = metricParametersProvider
        if (_lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            subscribeMetricParametersProviderIfPresent()
        }
        return this
    }

    abstract fun subscribeMetricParametersProvider(metricParametersProvider: T)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // State is raised before subscribing so the RESUMED check in setMetricParametersProvider
        // passes from here on.
        _lifecycle.currentState = Lifecycle.State.RESUMED
        subscribeMetricParametersProviderIfPresent()
    }

    private fun subscribeMetricParametersProviderIfPresent() {
        metricParametersProvider?.let {
            subscribeMetricParametersProvider(it)
        }
    }

    override fun onDetachedFromWindow() {
        // Lowered first, so after detach the RESUMED check fails and a newly set provider waits
        // for the next attach.
        _lifecycle.currentState = Lifecycle.State.DESTROYED
        super.onDetachedFromWindow()
    }
}
