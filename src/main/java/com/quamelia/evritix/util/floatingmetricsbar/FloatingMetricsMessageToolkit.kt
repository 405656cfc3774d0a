/*
 * Shows a short text popup next to a metric's on-screen rectangle and closes it on its own after
 * five seconds. Each call to show cancels any pending close, sets the text, resets the arrows to
 * the bottom one and shows the view. Placement is deferred to doOnLayout, because the popup's
 * height and the text's width are known only after layout. The popup goes above the metric, or
 * below it when there is not enough room. Dismissing also cancels the pending close.
 */
package com.quamelia.evritix.util.floatingmetricsbar

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.doOnLayout

import com.quamelia.evritix.R
import com.quamelia.evritix.data.BarPlacementInfo

import kotlin.math.max

class FloatingMetricsMessageToolkit(
    context: Context,
) : BaseFloatingMetricsViewHelper<View>(context, R.layout.overlay_metric_message) {
    private val container: View by id(R.id.floating_message_container)
    private val messageView: TextView by id(R.id.depend_text_metric_view)
    private val popupArrowTop: ImageView by id(R.id.image_triangle_top)
    private val popupArrowBottom: ImageView by id(R.id.image_triangle_bottom)

    /**
     * One shared instance, so that removeCallbacks in show and dismiss can match the runnable
     * posted earlier.
     */
    private val autoCloseRunnable = Runnable { dismiss() }

    fun show(relatedMetricRect: Rect, barRect: BarPlacementInfo, @StringRes messageId: Int) {
        // cancel any pending close messages, this will extend viewing
        rootView.removeCallbacks(autoCloseRunnable)
        messageView.setText(messageId)

        // The arrows are reset on every call, because an earlier call may have switched to the top
        // arrow.
        popupArrowTop.setVisibility(View.GONE)
        popupArrowBottom.setVisibility(View.VISIBLE)

        show()

        // wait for layout before positioning
        container.requestLayout()
        container.doOnLayout {
            // For example, with a popup height of 120 and a metric top of 80, 120 > 80, so the
            // popup goes below at rect.bottom. With a metric top of 300, y = 300 - 120 = 180.
            val containerY =
                if (it.height > relatedMetricRect.top) {
                    // not enough room above the related metric, position message under it
                    popupArrowTop.setVisibility(View.VISIBLE)
                    popupArrowBottom.setVisibility(View.GONE)
                    relatedMetricRect.bottom
                } else {
                    // enough room above the related metric, position message above it
                    relatedMetricRect.top - it.height
                }
            container.translationY = containerY.toFloat()
            val centerX = relatedMetricRect.centerX() - (messageView.width / 2)
            // The text's left edge is clamped so it never starts left of the bar.
            val positionX = max(centerX.toFloat(), barRect.x.toFloat())
            messageView.translationX = positionX
            // The arrow stays at the unclamped centre. For example, centerX 10 and bar x 40 give
            // positionX 40 and triangleX 40 - 30 = 10. Without clamping, triangleX equals
            // positionX.
            val triangleX = positionX - if (barRect.x > centerX) barRect.x - centerX else 0
            popupArrowTop.translationX = triangleX.toFloat()
            popupArrowBottom.translationX = triangleX.toFloat()
        }

        // The timer starts now, not after layout, so the five seconds count from the call.
        rootView.postDelayed(autoCloseRunnable, AUTO_CLOSE_MILLIS)
    }

    override fun dismiss() {
        rootView.removeCallbacks(autoCloseRunnable)
        super.dismiss()
    }

    companion object {
        private const val AUTO_CLOSE_MILLIS = 5000L
    }
}
