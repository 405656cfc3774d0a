/*
 * Keeps a bar of metric tiles in step with an ActiveWorkoutMetricsManager, in one of two modes
 * chosen by orientation. In portrait, setMetricManager observes the metric list; each change
 * refills the empty FrameLayout slots of the phone container in `order` sequence, with placeholder
 * views keeping set positions empty. Otherwise it adds the current metrics as direct children,
 * then applies enable and disable events one at a time. addView builds each tile through the
 * injected factory and, for resistance, records where that tile sits on screen. Observers stay
 * registered until onDetachedFromWindow removes them and drops the manager.
 */
package com.quamelia.evritix.ui.metricbar.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.Observer

import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewMetricsBarBinding
import com.quamelia.evritix.extensions.isPortraitLayout
import com.quamelia.evritix.extensions.setThrottleClickListener
import com.quamelia.evritix.metrics.ActiveWorkoutMetricsManager
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.MetricStateChangeEventType
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory
import com.quamelia.evritix.util.OnResistanceClickedListener
import com.quamelia.evritix.util.OnSettingsClickedListener
import com.quamelia.evritix.util.ThrottleDelay
import com.quamelia.evritix.util.binding.inflater

import javax.inject.Inject

import kotlin.math.min

class MetricBarContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    styleAttrs: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, styleAttrs, defStyleRes) {

    /**
     * Filled by the inject call in init, which runs before any addView, so every tile creation can
     * use it.
     */
    @Inject
    lateinit var metricViewFactory: MetricViewFactory

    private var activeWorkoutMetricsManager: ActiveWorkoutMetricsManager? = null
    /**
     * Stays null until a resistance tile is added, then holds that tile's global visible rect;
     * each later resistance add replaces it.
     */
    internal var resistanceMetricRect: Rect? = null

    /**
     * First read in init, so the layout is inflated and attached to this container during
     * construction.
     */
    val binding: ViewMetricsBarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewMetricsBarBinding.inflate(
            inflater,
            this,
            true
        )
    }

    var onResistanceClickedListener: OnResistanceClickedListener? = null

    var onSettingsClickedListener: OnSettingsClickedListener? = null

    private val metricsListObserver: Observer<List<MetricItemInfo>> = Observer { metrics ->
        onMetricsListChanged(metrics)
    }

    private var metricsEventObserver: Observer<MetricStateChangeEvent> = Observer { metricEvent ->
        onMetricsEventReceived(metricEvent)
    }

    /**
     * The application object must be an AppApplication or this cast throws, and injection has to
     * happen before anything reaches metricViewFactory.
     */
    init {
        (context.applicationContext as AppApplication).appComponent.inject(this)
        isClickable = true
        binding.metricsSettings.setThrottleClickListener(ThrottleDelay.MEDIUM) {
            onSettingsClickedListener?.onSettingsClicked()
        }
        animateSelection(binding.metricsSettings)
    }

    fun getResistanceMetricRect() = resistanceMetricRect

    private fun View.addResistanceClickListener() {
        setThrottleClickListener(ThrottleDelay.MEDIUM) {
            onResistanceClickedListener?.onResistanceClicked()
        }
    }

    /**
     * The theme attribute is resolved only to check that it exists; when it does, the foreground
     * is the app's ripple_effect drawable, not the resolved resource.
     */
    private fun animateSelection(vararg views: View) {
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )
        if (outValue.resourceId == 0) {
            return
        }
        for (view in views) {
            view.foreground = ContextCompat.getDrawable(context, R.drawable.ripple_effect)
        }
    }

    /**
     * The weight of 1f and the MATCH_PARENT sizes give it LinearLayout params. It fills the first
     * empty slot, so the next metric skips that slot.
     */
    private fun createPlaceHolderView() {
        val view = View(context)
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.black_0))
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT, 1f
        )
        view.layoutParams = layoutParams
        placementViewBYOD(view)
    }

    /**
     * Index defaults to appending, and min clamps a larger one: with 4 children, index 7 inserts
     * at 4. In portrait the index is ignored. Every path returns true.
     */
    private fun addView(metricType: MetricType, index: Int = metricContainer.childCount): Boolean {
        val itemView =
            metricViewFactory.createView(
                context,
                metricType,
                -1,
                false
            )

        if (metricType == MetricType.RESISTANCE) {
            itemView.addResistanceClickListener()

            // tries to get globalVisibleRect of resistanceMetricsTile
            if (!ViewCompat.isLaidOut(itemView) || itemView.isLayoutRequested) {
                // The rect is only correct after layout, so a tile that is not yet laid out gets a
                // one-shot listener instead of a read now.
                itemView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        changedView: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing the listener first means the rect is captured on the first
                        // layout pass only.
                        changedView!!.removeOnLayoutChangeListener(this)
                        resistanceMetricRect = Rect()
                        changedView.getGlobalVisibleRect(resistanceMetricRect)
                    }
                })
            } else {
                resistanceMetricRect = Rect()
                itemView.getGlobalVisibleRect(resistanceMetricRect)
            }
        }
        // In portrait the tile goes into the first empty FrameLayout slot, and if no slot is empty
        // it is not attached.
        if (context.isPortraitLayout()) {
            placementViewBYOD(itemView)
        } else {
            metricContainer.addView(itemView, min((metricContainer.childCount), index))
        }
        return true
    }

    /**
     * Read anew on each access, so the current orientation decides which container is used.
     */
    private val metricContainer: ViewGroup
        get() {
            return if (context.isPortraitLayout()) {
                binding.phoneMetricContainer as ViewGroup
            } else {
                binding.metricContainer as ViewGroup
            }
        }

    private fun isPhoneLayout(): Boolean {
        return binding.phoneMetricContainer != null
    }

    /**
     * Finds the tile whose tag equals the metric type.
     */
    private fun removeView(metricType: MetricType) {
        val metricView = metricContainer.findViewWithTag<View>(metricType)
        metricContainer.removeView(metricView)
    }

    /**
     * Non-bar metrics are ignored. DISABLED removes a tile in either orientation, while ENABLED
     * inserts at the event's index only in landscape. Other states change nothing.
     */
    private fun onMetricsEventReceived(metricStateChangeEvent: MetricStateChangeEvent) {
        if (metricStateChangeEvent.metricType.isNonBarMetric) {
            return
        }
        if (metricStateChangeEvent.state == MetricStateChangeEventType.DISABLED) {
            removeView(metricStateChangeEvent.metricType)
        } else if (!context.isPortraitLayout()) {
            if (metricStateChangeEvent.state == MetricStateChangeEventType.ENABLED) {
                addView(metricStateChangeEvent.metricType, metricStateChangeEvent.index)
            }
        }
    }

    /**
     * Landscape ignores list updates and relies on the change events instead.
     */
    private fun onMetricsListChanged(metrics: List<MetricItemInfo>) {
        if (context.isPortraitLayout()) {
            updateMetrics(metrics.sortedBy { it.order })
        }
    }

    /**
     * Only FrameLayout children count as slots, and the first one with no child takes the view;
     * with slots [filled, empty, empty], the view lands in the second.
     */
    private fun placementViewBYOD(itemView: View) {
        val emptyViews = metricContainer.children.filterIsInstance<FrameLayout>().toList()
        for (emptyMetric in emptyViews) {
            if (emptyMetric.childCount == 0) {
                emptyMetric.addView(itemView)
                break
            }
        }
    }

    /**
     * Every slot but the first is cleared before refilling, so the first slot keeps what it holds.
     */
    private fun updateMetrics(newMetricsList: List<MetricItemInfo>) {
        val emptyViews = metricContainer.children.filterIsInstance<FrameLayout>()
        emptyViews.forEachIndexed { index, viewGroup ->
            if (index != 0) {
                viewGroup.removeAllViews()
            }
        }
        // The positions are 1-based, so a 3-item list gets its placeholder just before index 2 and
        // a 6-item list just before index 5. Each time the placeholder takes the next empty slot
        // and pushes that metric one slot further.
        newMetricsList.forEachIndexed { index, metricItemInfo ->
            // a placeholder keeps the last metric out of the centre slot
            if (newMetricsList.size == 3 && index == CENTER_POSITION - 1) {
                createPlaceHolderView()
            }
            if (newMetricsList.size == 6 && index == CENTER_UP_POSITION - 1) {
                createPlaceHolderView()
            }
            addView(metricItemInfo.metricType)
        }
    }

    /**
     * Portrait observes barMetrics. Landscape clears the container, adds the current value's
     * metrics in list order, then listens for events so that later changes arrive incrementally.
     */
    fun setMetricManager(metricsManager: ActiveWorkoutMetricsManager) {
        activeWorkoutMetricsManager = metricsManager
        if (context.isPortraitLayout()) {
            activeWorkoutMetricsManager?.barMetrics?.observeForever(metricsListObserver)
        } else {
            metricContainer.removeAllViews()

            activeWorkoutMetricsManager?.barMetrics?.value?.forEach { item ->
                addView(item.metricType)
            }

            activeWorkoutMetricsManager?.metricsChangeEventData?.observeForever(metricsEventObserver)
        }
    }

    /**
     * Both removals are attempted whichever mode registered, and clearing the manager stops
     * further updates until setMetricManager is called again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        activeWorkoutMetricsManager?.barMetrics?.removeObserver(metricsListObserver)
        activeWorkoutMetricsManager?.metricsChangeEventData?.removeObserver(metricsEventObserver)
        activeWorkoutMetricsManager = null
    }

    companion object {
        /**
         * These are 1-based positions in the metric list; updateMetrics subtracts 1 to compare
         * them with list indices.
         */
        private const val CENTER_POSITION = 3
        private const val CENTER_UP_POSITION = 6
    }
}
