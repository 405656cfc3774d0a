/*
 * Shows a metrics bar in its own overlay window through WindowManager and keeps that window's
 * position and size in step with the bar. setupFloatingView places the window near the
 * bottom-left, matches the window width to the measured bar, and installs the resize and drag
 * listeners. When the bar widens or narrows, a bitmap snapshot is shown in a second window over
 * the same spot while the real window is resized, and then removed. Dragging, resizing and setup
 * all mutate the single barLayoutParams object, and posted callbacks check isDestroyed so that
 * work queued before destroy() does nothing. State, countdown and metric events are passed
 * straight to the bar view.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import analytics.datadog.DatadogRumEvents
import com.quamelia.evritix.R
import com.quamelia.evritix.data.BarPlacementInfo
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricStateChangeEvent
import com.quamelia.evritix.metrics.MetricType
import com.quamelia.evritix.ui.metricbar.entity.MetricViewFactory
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.FloatingBarListener
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.FloatingMetricsBarConfig
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.FloatingMetricsBarView
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.FloatingMetricsBarView.FloatingBarState
import com.quamelia.evritix.ui.view.components.floatingmetricsbar.OnBarWidthChangedListener
import com.quamelia.evritix.util.Dragger
import kotlin.math.max

class FloatingMetricsBarToolkit(
    context: Context,
    private val workoutName: String,
    metricsViewFactory: MetricViewFactory,
    barListener: FloatingBarListener,
    private val datadogRumManager: DatadogRumEvents
) : BaseFloatingMetricsHelper() {

    /**
     * Every add, update and remove of both overlay windows goes through this manager.
     */
    internal val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Inflated with no parent, so it reaches the screen only through windowManager.addView in
     * init.
     */
    internal val floatView: View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.overlay_floating_metrics_bar, null)

    /**
     * Added with barLayoutParams, so it covers exactly the bar window's area while a resize is in
     * progress.
     */
    private val placeholderView: View =
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.overlay_floating_metrics_bar_placeholder, null)

    // common layout params of the bar window, updated in the different resize scenarios
    internal val barLayoutParams: WindowManager.LayoutParams = createDefaultLayoutParams()

    private val barView: FloatingMetricsBarView by lazy { floatView.findViewById<FloatingMetricsBarView>(R.id.floatingBar) }

    private val volumeButton: View by lazy { floatView.findViewById<View>(R.id.soundBtn) }

    private val placeholderImage by lazy { (placeholderView.findViewById(R.id.placeholder_image) as ImageView) }

    /**
     * Replaced on every ACTION_DOWN, and the previous instance is stopped first.
     */
    private var dragger: Dragger? = null

    /**
     * Recomputed on each ACTION_DOWN and used to clamp every ACTION_MOVE of that gesture.
     */
    private var allowedRect: Rect = Rect()

    /**
     * Tied to the main looper, so all delayed resize and setup steps run on the UI thread.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Set only by destroy(); posted setup and resize callbacks and prepareAndAddPlaceholder return
     * early once it is true.
     */
    internal var isDestroyed: Boolean = false

    init {
        // The window is attached before the listener and factory are set; barView is first
        // resolved here through its lazy lookup.
        addView(floatView, barLayoutParams)
        datadogRumManager.startFloatingMetricsView()
        barView.setListener(barListener)
        barView.setMetricViewFactory(metricsViewFactory)
    }

    private fun addView(view: View, layoutParams: WindowManager.LayoutParams) {
        // Removing first means re-adding an attached view, as happens to the placeholder on every
        // resize, replaces it instead of failing.
        if (view.parent != null) {
            windowManager.removeViewImmediate(view)
        }
        windowManager.addView(view, layoutParams)
    }

    /**
     * Adds the window's x/y offset to the bar's visible rect; for example, a left of 12 in a
     * window at x 300 gives x 312.
     */
    fun getBarPlacementInfo(): BarPlacementInfo {
        val barViewRect = Rect()
        barView.getGlobalVisibleRect(barViewRect)

        return BarPlacementInfo(
            x = barViewRect.left + barLayoutParams.x,
            y = barViewRect.top + barLayoutParams.y,
            height = floatView.height,
            width = floatView.width
        )
    }

    fun getGlobalRectForMetric(metricType: MetricType): Rect? {
        // Returns null when the bar has no rect for this metric; otherwise the rect is shifted by
        // the bar placement.
        return barView.getGlobalRectForMetric(metricType)?.adjustRectWithBarLocationRect()
    }

    fun getGetVolumeButtonGlobalRect(): Rect {
        val localRect = Rect()
        volumeButton.getGlobalVisibleRect(localRect)
        return localRect.adjustRectWithBarLocationRect()
    }

    /**
     * Mutates the receiver in place and returns it, shifting all four edges by the placement x and
     * y.
     */
    private fun Rect.adjustRectWithBarLocationRect(): Rect {
        val currentBarPlacementInfo = getBarPlacementInfo()
        return this.apply {
            left += currentBarPlacementInfo.x
            right += currentBarPlacementInfo.x
            top += currentBarPlacementInfo.y
            bottom += currentBarPlacementInfo.y
        }
    }

    /**
     * Clamps x into the horizontal range and y into the vertical range; for y, the top window
     * inset counts as an inactive strip at the start.
     */
    private fun allowedPoint(
        allowedRect: Rect,
        x: Int,
        y: Int,
        anchorLimit: Int = ANCHOR_LIMIT
    ) = Point(
        (allowedRect.left..allowedRect.right).fromRangeWithAnchor(x, anchorLimit),
        (allowedRect.top..allowedRect.bottom).fromRangeWithAnchor(y, anchorLimit, getWindowInsets(windowManager).top)
    )

    // snaps the point to the range edges when it comes closer than anchorLimit to them
    private fun IntRange.fromRangeWithAnchor(
        point: Int,
        anchorLimit: Int,
        startInactiveArea: Int = 0
    ):
            Int {
        // Trace with range 0..1000 and anchor 20: 10 gives 0, 500 stays 500, 990 snaps to 1000,
        // 1200 gives 1000, and a negative value gives 0; with an inactive area of 50, a point of
        // 60 gives 0 because 60-50 is not above 20.
        return if (point >= start && point - start - startInactiveArea > anchorLimit) {
            if (point > last || last - point <= anchorLimit) last else point
        } else
            start
    }


    private fun buildBarSizeChangeListener(): OnBarWidthChangedListener {
        // Expand and collapse both show the placeholder first and resize the window only once it
        // is visible.
        return object : OnBarWidthChangedListener {
            override fun beforeExpanded(widthChangePixels: Int, completeCallback: () -> Unit) {
                prepareAndAddPlaceholder {
                    val expandedWidth = floatView.width + widthChangePixels
                    // Screen width minus the expanded width, independent of x; fullScreenSpace
                    // means the expanded bar nearly fills the screen.
                    val availableSpaceRight = getScreenAvailableArea(windowManager).width() - floatView.width - widthChangePixels
                    // when bar will appear on top of right edge if will keep current start position and became larger
                    val fullScreenSpace = availableSpaceRight < ANCHOR_LIMIT
                    val shouldShiftLeft = (barLayoutParams.x <= widthChangePixels && !fullScreenSpace)
                    val isLeftAligned = (barLayoutParams.x <= 0)
                    // END gravity keeps the bar at the window's right edge when the window grows
                    // leftwards. Example: screen 1080, width 600, change 200, x 700 gives END, x
                    // 500, width 800; with x 150, shouldShiftLeft is true, so START and x 0.
                    prepareLayoutParams { it.gravity = (if (!shouldShiftLeft && !isLeftAligned) Gravity.END else Gravity.START) }
                    updateSizeAndHidePlaceholder(completeCallback) {
                        if (shouldShiftLeft || isLeftAligned || fullScreenSpace) {
                            barLayoutParams.x = 0
                        } else {
                            barLayoutParams.x -= widthChangePixels
                        }
                        barLayoutParams.width = expandedWidth
                    }
                }
            }

            override fun onCollapsed(widthChangePixels: Int, completeCallback: () -> Unit) {
                prepareAndAddPlaceholder {
                    updateSizeAndHidePlaceholder(completeCallback) {
                        // Bars near the right keep their right edge fixed: x 500, width 800,
                        // change 200 becomes x 700, width 600, so the right edge stays at 1300.
                        if (barLayoutParams.x > ANCHOR_LIMIT || isRightAnchored()) {
                            barLayoutParams.x += widthChangePixels
                        }
                        barLayoutParams.width -= widthChangePixels
                    }
                }
            }

            override fun beforeCollapse(widthChangePixels: Int) {
                prepareLayoutParams {
                    // Uses the same test as onCollapsed, so the content shrinks toward the edge
                    // that stays fixed.
                    it.gravity = if (barLayoutParams.x > ANCHOR_LIMIT || isRightAnchored()) Gravity.END else Gravity.START
                }
            }

            override fun orientationChanged(isPortrait: Boolean, newMaxWidth: Int) {
                val oldWidth = barLayoutParams.width
                barLayoutParams.width = newMaxWidth
                if (!isPortrait) {
                    // In landscape, x becomes half the width lost, never negative: an old width of
                    // 1080 and a new one of 600 give x 240. This applies at once, without a
                    // placeholder.
                    barLayoutParams.x = max(0, (oldWidth - newMaxWidth) / 2)
                }
                windowManager.updateViewLayout(floatView, barLayoutParams)
            }
        }
    }

    internal fun isRightAnchored(): Boolean {
        // True when the gap between the window's right edge and the screen width is below
        // ANCHOR_LIMIT.
        return getScreenAvailableArea(windowManager).width() - (barLayoutParams.x + barLayoutParams.width) < ANCHOR_LIMIT
    }

    // draws the current bar into the placeholder and shows it in the bar's place
    private fun prepareAndAddPlaceholder(onPlaceholderShown: () -> Unit) {
        if (isDestroyed) return

        // floatView must have a non-zero width and height here, because Bitmap.createBitmap
        // rejects zero sizes.
        val snapshot: Bitmap = Bitmap.createBitmap(floatView.width, floatView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(snapshot)
        floatView.layout(floatView.left, floatView.top, floatView.right, floatView.bottom)
        floatView.draw(canvas)
        val resource: Resources = floatView.context.resources
        placeholderImage.setImageDrawable(BitmapDrawable(resource, snapshot))

        // The placeholder is attached invisible and shown after PLACEHOLDER_ANIMATION_DELAY; only
        // then does the callback start the resize, so the bar is covered before its window
        // changes.
        placeholderImage.visibility = View.INVISIBLE
        addView(placeholderView, barLayoutParams)

        uiHandler.postDelayed({
            placeholderImage.visibility = View.VISIBLE
            onPlaceholderShown()
        }, PLACEHOLDER_ANIMATION_DELAY)
    }

    private fun removeView(view: View) {
        // Checking attachment lets destroy() and repeated removals run without error on views that
        // are not in a window.
        if (view.isAttachedToWindow) windowManager.removeView(view)
    }

    internal fun prepareLayoutParams(layoutUpdater: (FrameLayout.LayoutParams) -> Unit) {
        // Copies the bar's params, lets the caller edit the copy and assigns it back; assigning
        // new params triggers a relayout of the bar.
        val currentParams = barView.layoutParams as FrameLayout.LayoutParams
        val newParams = FrameLayout.LayoutParams(currentParams)
        layoutUpdater(newParams)
        barView.layoutParams = newParams
    }

    // hides the bar while its window is resized, then shows it again and removes the placeholder after a delay
    internal fun updateSizeAndHidePlaceholder(animationCompleteCallback: () -> Unit, layoutUpdater: (WindowManager.LayoutParams) -> Unit) {
        // Order: hide the bar; on the next loop pass apply the new params and update the window;
        // on a later pass show the bar; after RESIZE_ANIMATION_DELAY remove the placeholder and
        // report completion. Hiding first keeps the bar's intermediate size off screen.
        floatView.visibility = View.INVISIBLE
        uiHandler.post {
            if (isDestroyed) return@post
            layoutUpdater(barLayoutParams)
            barLayoutParams.layoutAnimationParameters = null
            windowManager.updateViewLayout(floatView, barLayoutParams)

            uiHandler.post {
                floatView.visibility = View.VISIBLE
            }
            uiHandler.postDelayed({
                removeView(placeholderView)
                animationCompleteCallback()
            }, RESIZE_ANIMATION_DELAY)
        }
    }

    fun setupFloatingView(metricsList: List<MetricItemInfo>, onCompleteCallback: () -> Unit = { }) {
        floatView.visibility = View.INVISIBLE
        val availableScreenRect: Rect = getScreenAvailableArea(windowManager)
        // The bar may grow at most to the full available screen width.
        val config = FloatingMetricsBarConfig(
            maxWidth = availableScreenRect.width(),
            workoutName = workoutName,
        )
        barView.setConfig(config)

        // Second stage: syncs the window width to the measured bar width, shows it and calls
        // onCompleteCallback, either at once or after the next layout pass.
        val setupFloatingView = Runnable {
            if (isDestroyed) return@Runnable
            floatView.requestLayout()
            if (ViewCompat.isLaidOut(floatView) && !floatView.isLayoutRequested) {
                barLayoutParams.width = floatView.width
                windowManager.updateViewLayout(floatView, barLayoutParams)
                floatView.visibility = View.VISIBLE
                onCompleteCallback()
            } else {
                floatView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself so it runs only once.
                        view.removeOnLayoutChangeListener(this)
                        barLayoutParams.width = floatView.width
                        windowManager.updateViewLayout(floatView, barLayoutParams)
                        floatView.visibility = View.VISIBLE
                        onCompleteCallback()
                    }
                })
            }
        }

        if (ViewCompat.isLaidOut(floatView) && !floatView.isLayoutRequested) {
            // First stage positions the window. Example for y: bottom 2000, height 150, top inset
            // 60, bottom margin 40 gives y 1750.
            barLayoutParams.x = floatView.context.resources.getDimensionPixelSize(R.dimen.floating_metrics_bar_startup_left_margin)
            barLayoutParams.y = availableScreenRect.bottom - floatView.height - getWindowInsets(windowManager).top -
                    floatView.context.resources.getDimensionPixelSize(R.dimen.floating_metrics_bar_startup_bottom_margin)
            resetToInitialState(metricsList)
            windowManager.updateViewLayout(floatView, barLayoutParams)

            uiHandler.post(setupFloatingView)
        } else {
            floatView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    barLayoutParams.x = floatView.context.resources.getDimensionPixelSize(R.dimen.floating_metrics_bar_startup_left_margin)
                    barLayoutParams.y = availableScreenRect.bottom - view.height - getWindowInsets(windowManager).top -
                            floatView.context.resources.getDimensionPixelSize(R.dimen.floating_metrics_bar_startup_bottom_margin)
                    resetToInitialState(metricsList)
                    windowManager.updateViewLayout(floatView, barLayoutParams)
                    uiHandler.post(setupFloatingView)
                }
            })
        }

        // Both listeners are installed on every call; each new touch listener replaces the
        // previous one.
        barView.setOnBarWidthChangedListener(buildBarSizeChangeListener())
        setupDragListener()
    }

    private fun resetToInitialState(metricsList: List<MetricItemInfo>): Boolean {
        // barView.toInitialState is passed as the callback for the new metrics list.
        return barView.setCurrentMetricsList(metricsList, barView::toInitialState)
    }

    private fun setupDragListener() {
        // ACTION_DOWN builds the clamp rect and a new Dragger, ACTION_MOVE feeds it clamped raw
        // points, and ACTION_UP stops it. Returning true consumes every event, so later moves keep
        // arriving, and each event, moves included, logs a RUM action.
        barView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                dragger?.updateDestPoint(allowedPoint(allowedRect, x, y))
            }
            if (event.action == MotionEvent.ACTION_UP) {
                dragger?.stop()
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                val availableScreenRect = getScreenAvailableArea(windowManager)
                val x = event.x.toInt()
                val y = event.y.toInt()
                // Bounds on the raw touch point, not the window, that keep the bar on screen given
                // where it was grabbed: with left 0, width 1080, bar 600 and touch x 100, the
                // right bound is 580.
                allowedRect = Rect(
                    /* left   = */ availableScreenRect.left,
                    /* top    = */ availableScreenRect.top,
                    /* right  = */ availableScreenRect.width() + availableScreenRect.left - barView.width + x + availableScreenRect.left,
                    /* bottom = */ availableScreenRect.height() - barView.height + y + availableScreenRect.top
                )
                dragger?.stop()
                dragger = Dragger(
                    windowManager = windowManager,
                    barLayoutParams = barLayoutParams,
                    windowTopInset = getWindowInsets(windowManager).top,
                    view = floatView,
                    touchPoint = Point(x, y),
                    startPoint = Point(event.rawX.toInt(), event.rawY.toInt())
                )
                dragger?.start()
            }
            datadogRumManager.addFloatingMetricsAction("fmb_drag_event")
            true
        }
    }

    fun destroy() {
        // The flag is set before the windows are removed so that pending posted work returns
        // early.
        isDestroyed = true
        removeView(floatView)
        removeView(placeholderView)
    }

    fun onSafetyKeyReplaced(workoutStarted: Boolean) {
        // A replaced key shows COMPLETED if the workout had started and NOT_STARTED otherwise.
        updateState(if (workoutStarted) FloatingBarState.COMPLETED else FloatingBarState.NOT_STARTED)
    }

    fun onSafetyKeyRemoved() {
        updateState(FloatingBarState.MACHINE_NOT_READY)
    }

    fun updateState(state: FloatingBarState) {
        barView.updateState(state)
    }

    fun onCountdownChanged(countdown: CountdownState, isWorkoutActive: Boolean) {
        // Only Countdown leaves the bar state unchanged and updates the info text with the
        // remaining time.
        when (countdown) {
            is CountdownState.Prepared -> barView.updateState(FloatingBarState.COUNTDOWN)
            is CountdownState.Countdown -> {
                val infoText = barView.context.resources
                    .getString(R.string.countdown_treadmill_starts, countdown.timeRemaining.toString())
                barView.setInfoText(infoText)
            }
            is CountdownState.Complete -> barView.updateState(FloatingBarState.ACTIVE)
            is CountdownState.Reset -> barView.resetCountdown(isWorkoutActive)
        }
    }

    fun onMetricsEventReceived(event: MetricStateChangeEvent) {
        barView.onMetricStateEvent(event)
    }

    companion object {
        /**
         * Delays are in milliseconds: the resize pause before the placeholder is removed, and the
         * pause before it becomes visible.
         */
        private const val RESIZE_ANIMATION_DELAY = 250L
        private const val PLACEHOLDER_ANIMATION_DELAY = 50L
    }
}
