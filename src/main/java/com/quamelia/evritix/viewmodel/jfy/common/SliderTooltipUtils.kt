/*
 * Builds, shows and returns a focusable tooltip popup for a string resource. It is dismissed by a
 * touch outside it or a tap on its dismiss text, and every dismissal reaches the caller's
 * callback. Placement depends on the tablet flag. With a null anchor nothing is shown, but the
 * popup is still returned.
 */
package com.quamelia.evritix.viewmodel.jfy.common

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.PopupJrnyTooltipBinding

object SliderTooltipUtils {
    /**
     * Shows a tooltip popup anchored below [anchoredView]; [dismissListener]
     * gets notified when the popup is dismissed.
     */
    fun showTooltip(
        context: Context,
        textId: Int,
        is15Tablet: Boolean,
        anchoredView: View?,
        boundsCenter: Int?,
        dismissListener: () -> Unit
    ): PopupWindow {

        val inflater = LayoutInflater.from(context)
        val binding = PopupJrnyTooltipBinding.inflate(inflater, null, false)
        binding.tooltipText.setText(textId)

        val width = context.resources.getDimension(R.dimen.jfy_guest_tooltip_width).toInt()
        // The width comes from a dimension resource and the height wraps the content. That width
        // drives the horizontal centering offsets below.
        val tooltipWindow = PopupWindow(binding.root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        tooltipWindow.isOutsideTouchable = true
        tooltipWindow.animationStyle = R.style.radio_popup_animation_style
        // Returning true after dismissing consumes the outside touch.
        tooltipWindow.setTouchInterceptor { _, event ->
            return@setTouchInterceptor if (event.action == MotionEvent.ACTION_OUTSIDE) {
                tooltipWindow.dismiss()
                true
            } else{
                false
            }
        }
        tooltipWindow.setOnDismissListener {
            dismissListener()
        }

        if (is15Tablet) {
            if (anchoredView != null) {
                // The x offset moves left by half the popup width, then right by boundsCenter (0
                // if null) plus 20 px. For example, width 300 and boundsCenter 100 give -150 + 100
                // + 20 = -30.
                tooltipWindow.showAsDropDown(
                    anchoredView,
                    ((tooltipWindow.width * -0.5).toInt() + (boundsCenter ?: 0)) + 20,
                    12
                )
            }
        } else if (anchoredView != null) {
            // Centers the popup under the anchor: popup width 300 and anchor width 200 give -150 +
            // 100 = -50.
            tooltipWindow.showAsDropDown(anchoredView, (tooltipWindow.width * -0.5).toInt() + (anchoredView.width * 0.5).toInt(), 4)
        }

        binding.dismissPopupText.setOnClickListener {
            tooltipWindow.dismiss()
        }

        return tooltipWindow
    }
}
