/*
 * Drives the bar from two inputs: updateState, which swaps the start button's text and opens,
 * fills or collapses the info panel, and onMetricStateEvent, which adds or removes one metric
 * holder in metricsContainer. enqueue runs a width change at once when none is running and
 * otherwise parks it in operations. A metric's position in metrics is also used as its holder's
 * position among the container's children. setMetricViewFactory must be called before any metric
 * is added.
 */
package com.quamelia.evritix.ui.view.components.floatingmetricsbar

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewFloatingMetricsBarBinding
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.MetricStateChangeEventType
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory
import com.quamelia.evritix.util.AnimationRegistry
import com.quamelia.evritix.util.animateAlpha
import com.quamelia.evritix.util.handleIn
import java.util.ArrayDeque

/**
 * The floating metrics bar shown over other apps during a workout: the machine's metrics, one
 * holder a metric, an info panel that covers them while the workout has not started, is paused by
 * the safety key or is complete, and the start/pause, settings, sound and exit buttons.
 *
 * Width changes (a metric added or removed, the info panel opening or closing) animate one at a
 * time; each tells the window through [onBarWidthChangedListener] before and after, and the next
 * one starts on [onOperationCompleted].
 */
class FloatingMetricsBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MetricsStateListener {

    /**
     * Decides what a click on the start button does and which info messages show; only updateState
     * and toInitialState change it, and resetCountdown does so through updateState.
     */
    enum class FloatingBarState { NOT_STARTED, COUNTDOWN, ACTIVE, PAUSED, MACHINE_NOT_READY, COMPLETED }

    /** Holds one metric view; its width is what the add and remove animations change. */
    class MetricsHolderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : FrameLayout(context, attrs)

    internal val binding: ViewFloatingMetricsBarBinding = BindingInflater(this, true)()

    /**
     * Every animation here is passed to handleIn with this registry, and the registry is disposed
     * in onDetachedFromWindow.
     */
    internal val animationRegistry = AnimationRegistry()

    /**
     * Holds maxWidth 0 until setConfig is called; maxCells and workoutName are read from it, so
     * setConfig belongs before setCurrentMetricsList and before the first info messages are built.
     */
    private var barConfig = FloatingMetricsBarConfig(maxWidth = 0)
    internal val config: FloatingMetricsBarConfig get() = barConfig

    internal val configMaxWidth = resources.getDimensionPixelSize(R.dimen.floating_metrics_container_width)
    internal val configMaxCellWidth = resources.getDimensionPixelSize(R.dimen.floating_metrics_bar_metric_width)
    internal val metricContainerStartMarginPixels =
        resources.getDimensionPixelSize(R.dimen.floating_metrics_bar_metric_start_margin)
    internal val metricContainerEndMarginPixels =
        resources.getDimensionPixelSize(R.dimen.floating_metrics_bar_metric_end_margin)
    internal val infoPanelWrapperHorizontalMargin =
        2 * resources.getDimensionPixelSize(R.dimen.floating_metrics_bar_hint_margin)
    /**
     * Starts at the dimension limit; addMetric creates each new metric view at whatever value this
     * holds at that moment.
     */
    internal var maxCellWidth = configMaxCellWidth

    private var widthListener: OnBarWidthChangedListener? = null
    internal val onBarWidthChangedListener: OnBarWidthChangedListener? get() = widthListener

    private var listener: FloatingBarListener? = null
    private var metricViewFactory: MetricViewFactory? = null
    private var metrics: List<MetricItemInfo> = emptyList()
    private var state = FloatingBarState.NOT_STARTED

    /**
     * Width changes waiting their turn, oldest first; operationRunning stays true from run until
     * onOperationCompleted, and only then is the next one taken.
     */
    private val operations = ArrayDeque<() -> Unit>()
    private var operationRunning = false

    init {
        // During COUNTDOWN a click reports a pause with isCountdownForced set to true; while the
        // machine is not ready or the workout is complete, a click does nothing.
        binding.startBtn.setOnClickListener {
            when (state) {
                FloatingBarState.NOT_STARTED -> listener?.onStartClicked()
                FloatingBarState.COUNTDOWN -> listener?.onPauseClicked(isCountdownForced = true)
                FloatingBarState.ACTIVE -> listener?.onPauseClicked()
                FloatingBarState.PAUSED -> listener?.onResumeClicked()
                FloatingBarState.MACHINE_NOT_READY, FloatingBarState.COMPLETED -> Unit
            }
        }
        binding.exitBtn.setOnClickListener { listener?.onExitClicked(state) }
        binding.settingsBtn.setOnClickListener { listener?.onSettingsClicked(state) }
        binding.soundBtn.setOnClickListener { listener?.onSoundClicked() }
    }

    fun setListener(listener: FloatingBarListener) {
        this.listener = listener
    }

    fun setMetricViewFactory(factory: MetricViewFactory) {
        metricViewFactory = factory
    }

    fun setConfig(config: FloatingMetricsBarConfig) {
        barConfig = config
    }

    fun setOnBarWidthChangedListener(listener: OnBarWidthChangedListener) {
        widthListener = listener
    }

    /**
     * Shows the first [FloatingMetricsBarConfig.maxCells] metrics once the bar is laid out, then
     * calls [onLaidOut]. Returns whether the list differs from the one shown.
     */
    fun setCurrentMetricsList(metricsList: List<MetricItemInfo>, onLaidOut: () -> Unit): Boolean {
        // take keeps at most maxCells items: with maxCells 4 and six metrics, the first four show,
        // and changed compares only those four with the list shown before.
        val shown = metricsList.take(config.maxCells)
        val changed = shown != metrics
        metrics = shown
        // Both listeners go on barContainer and act on its next layout, which requestLayout
        // forces; the cell width listener is added first, so it is called before
        // MetricsLayoutListener on that layout.
        binding.barContainer.addOnLayoutChangeListener(MaxCellWidthLayoutListener(config, this, config.maxCells))
        binding.barContainer.addOnLayoutChangeListener(MetricsLayoutListener(this, binding, shown, onLaidOut))
        binding.barContainer.requestLayout()
        return changed
    }

    /** Back to the not-started bar: info panel open over the metrics, start button showing. */
    fun toInitialState() {
        // State is set directly, skipping updateState's same-state check, so the bar is reset even
        // when it is already NOT_STARTED.
        state = FloatingBarState.NOT_STARTED
        addOnLayoutChangeListener(InitialStateLayoutListener(binding, this))
        NotStartedStatePrompt(binding, this).invoke()
        requestLayout()
    }

    fun updateState(newState: FloatingBarState) {
        if (newState == state) return
        val previous = state
        // state is written before the branch because updateInfoPanelMessages reads it to pick the
        // messages.
        state = newState
        when (newState) {
            FloatingBarState.NOT_STARTED -> {
                updateInfoPanelMessages()
                NotStartedStatePrompt(binding, this).invoke()
            }
            FloatingBarState.COUNTDOWN -> binding.infoText.clearMessages()
            FloatingBarState.ACTIVE -> {
                UpdateTextAction(binding.startBtn, false, this, R.string.text_pause, FADE_DURATION).invoke()
                // Only a start collapses the info panel; coming back from PAUSED just swaps the
                // button text. The collapse waits in the queue behind any metric animation.
                if (previous == FloatingBarState.NOT_STARTED || previous == FloatingBarState.COUNTDOWN) {
                    enqueue { collapseInfoPanel() }
                }
            }
            FloatingBarState.PAUSED ->
                UpdateTextAction(binding.startBtn, true, this, R.string.text_resume, FADE_DURATION).invoke()
            FloatingBarState.MACHINE_NOT_READY ->
                InvisibleStateAnimation(binding, this, binding.startBtn.width).invoke()
            FloatingBarState.COMPLETED ->
                CompletedStateAnimation(binding, this, binding.startBtn.width).invoke()
        }
    }

    fun setInfoText(text: String) {
        binding.infoText.setMessages(listOf(text))
    }

    /** A countdown that was cut short: the bar goes back to where the workout stands. */
    fun resetCountdown(isWorkoutActive: Boolean) {
        // Because this goes through updateState, a bar that is already PAUSED or NOT_STARTED stays
        // as it is.
        updateState(if (isWorkoutActive) FloatingBarState.PAUSED else FloatingBarState.NOT_STARTED)
    }

    override fun onMetricStateEvent(event: MetricStateChangeEvent) {
        when (event.state) {
            // Adds and removes are queued, so a metric enabled during another width animation
            // waits its turn; IMPOSSIBLE_TO_ENABLE changes nothing.
            MetricStateChangeEventType.ENABLED -> enqueue { addMetric(event.metricType, event.index) }
            MetricStateChangeEventType.DISABLED -> enqueue { removeMetric(event.metricType) }
            MetricStateChangeEventType.IMPOSSIBLE_TO_ENABLE -> Unit
        }
    }

    fun getGlobalRectForMetric(metricType: MetricType): Rect? {
        // An unknown type gives index -1, and getOrNull turns that into a null result instead of
        // an exception.
        val index = metrics.indexOfFirst { it.metricType == metricType }
        val holder = binding.metricsContainer.children.mapNotNull(GlobalRectMetricsHolderFilter)
            .toList().getOrNull(index) ?: return null
        return Rect().also { holder.getGlobalVisibleRect(it) }
    }

    internal fun generateMetricsView(metricType: MetricType, width: Int): View =
        checkNotNull(metricViewFactory) { "setMetricViewFactory was not called" }
            .createView(context, metricType, width, isFloating = true)

    internal fun isLandscape(): Boolean =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    internal fun updateWidth(view: View, width: Int) {
        view.updateLayoutParams<ViewGroup.LayoutParams> { this.width = width }
    }

    internal fun fadeIn(view: View, duration: Long = FADE_DURATION) {
        view.animateAlpha(0f, 1f, duration).handleIn(animationRegistry)
    }

    /** Runs [update] with the progress from 0 to 1, then [onEnd] on the next frame. */
    internal fun animateChanges(update: (Float) -> Unit, onEnd: () -> Unit): Animator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = WIDTH_ANIMATION_DURATION
            addUpdateListener { update(it.animatedValue as Float) }
            // onEnd is reached only through this end listener; collapseInfoPanel calls
            // onOperationCompleted from its onEnd, which lets the next queued change start.
            addListener(AnimateChangesEndListener(this@FloatingMetricsBarView, onEnd))
            start()
        }

    /** The info panel covers exactly the metrics and its margins. */
    internal fun updateInfoPanelWidth() {
        // While the panel is hidden its width is left alone. Example: metrics 480 px wide and
        // margins adding up to 24 px give a 504 px panel.
        if (binding.infoPanel.visibility == View.VISIBLE) {
            updateWidth(binding.infoPanel, binding.metricsContainer.width + infoPanelWrapperHorizontalMargin)
        }
    }

    internal fun updateInfoPanelMessages() {
        val messages = when (state) {
            FloatingBarState.NOT_STARTED ->
                listOf(config.workoutName, resources.getString(R.string.press_start_prompt))
            FloatingBarState.MACHINE_NOT_READY -> listOf(resources.getString(R.string.eStop_headline))
            FloatingBarState.COMPLETED -> listOf(resources.getString(R.string.workout_complete))
            // While the workout counts down, runs or is paused, the panel shows nothing, so
            // setMessages gets an empty list.
            FloatingBarState.COUNTDOWN, FloatingBarState.ACTIVE, FloatingBarState.PAUSED -> emptyList()
        }
        binding.infoText.setMessages(messages)
    }

    /** Ends the running width change and starts the next one waiting. */
    internal fun onOperationCompleted() {
        operationRunning = false
        operations.pollFirst()?.let { run(it) }
    }

    override fun onDetachedFromWindow() {
        animationRegistry.dispose()
        super.onDetachedFromWindow()
    }

    private fun enqueue(operation: () -> Unit) {
        // Example: a remove that arrives while an add is animating is appended here and runs when
        // the add calls onOperationCompleted.
        if (operationRunning) operations.addLast(operation) else run(operation)
    }

    private fun run(operation: () -> Unit) {
        operationRunning = true
        operation()
    }

    /** The workout started: the info panel shrinks away and the metrics fade in. */
    private fun collapseInfoPanel() {
        val initialWidth = binding.infoPanel.width
        // The panel shrinks by however much it is wider than the metrics: 600 and 480 give 120,
        // and a panel that is no wider gives 0, never a negative width.
        val collapseWidth = (initialWidth - binding.metricsContainer.width).coerceAtLeast(0)
        widthListener?.beforeCollapse(collapseWidth)
        animateChanges(StartStateWidthUpdater(initialWidth, collapseWidth, this, binding)) {
            StartStateCompletion(binding, this, collapseWidth).invoke()
            onOperationCompleted()
        }.handleIn(animationRegistry)
    }

    /**
     * The new metric is first measured in the hidden view garden; its holder then grows to that
     * width once the window has made room, and the metric moves into it.
     */
    private fun addMetric(metricType: MetricType, index: Int) {
        // The view is measured unconstrained inside viewGarden, which is emptied first so that
        // only this metric sets its measured width.
        val metricsView = generateMetricsView(metricType, maxCellWidth)
        val metricsViewParams = metricsView.layoutParams
            ?: ViewGroup.LayoutParams(maxCellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.viewGarden.removeAllViews()
        binding.viewGarden.addView(metricsView, metricsViewParams)
        binding.viewGarden.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val width = binding.viewGarden.measuredWidth
        // Clamping keeps the insert in range: with three metrics, index 7 goes to the end and -1
        // to the front; the holder below is clamped the same way against the child count.
        metrics = metrics.toMutableList().apply {
            add(index.coerceIn(0, size), MetricItemInfo(metricType, enabled = true, required = false))
        }
        val holder = MetricsHolderView(context)
        // The holder starts at width 0; the add animation widens it.
        binding.metricsContainer.addView(
            holder, index.coerceIn(0, binding.metricsContainer.childCount),
            ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        val grow = {
            animateChanges(AddWidthUpdater(binding, this, holder)) {
                AddCompletionAction(binding, holder, metricsView, metricsViewParams, this).invoke()
            }.handleIn(animationRegistry)
            Unit
        }
        // With no width listener the growth starts at once; with one, grow is handed to
        // beforeExpanded along with the measured width.
        widthListener?.beforeExpanded(width, grow) ?: grow()
    }

    private fun removeMetric(metricType: MetricType) {
        val index = metrics.indexOfFirst { it.metricType == metricType }
        val holder = binding.metricsContainer.children.mapNotNull(MetricsHolderFilter).toList().getOrNull(index)
        // An unknown type or a missing holder ends the operation straight away, so the queue does
        // not stall.
        if (holder == null) {
            onOperationCompleted()
            return
        }
        metrics = metrics.filterIndexed { i, _ -> i != index }
        widthListener?.beforeCollapse(holder.width)
        RemoveAnimationAction(holder, this, holder.width, binding).invoke()
        // This method ends the operation itself only when no width listener is set; with one, the
        // operation is still running when this returns.
        if (widthListener == null) onOperationCompleted()
    }

    private companion object {
        /**
         * Durations in milliseconds: 250 for alpha fades and text swaps, 300 for every width
         * animation.
         */
        const val FADE_DURATION = 250L
        const val WIDTH_ANIMATION_DURATION = 300L
    }
}
