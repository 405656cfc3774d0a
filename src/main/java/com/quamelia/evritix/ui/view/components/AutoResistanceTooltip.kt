/*
 * Shows a tooltip in a PopupWindow placed from the bottom-end corner of the screen, next to a
 * metric whose bounds arrive in AutoResistanceTooltipData. show picks either the instruction text
 * or the on/off text and makes the matching container visible. It then opens the popup with its
 * content hidden, moves the popup once the content has been measured, and reveals it 100 ms later.
 * A main-thread handler dismisses it after 5 seconds, and clicks on the content or on the
 * instruction's dismiss text close it earlier. dismiss sets both containers to GONE.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.quamelia.evritix.ResourceIds.dimen
import com.quamelia.evritix.ResourceIds.string
import com.quamelia.evritix.databinding.AutoResistanceTooltipContainerBinding
import com.quamelia.evritix.extensions.isPhoneLayout
import com.quamelia.evritix.metrics.model.AutoResistanceTooltipData
import com.quamelia.evritix.util.extensions.isPreR

/**
 * Its rootView is the parent handed to showAtLocation; the visible content lives in the popup.
 */
class AutoResistanceTooltip(private val fragment: Fragment) :
    View(fragment.context) {
    private val binding =
        AutoResistanceTooltipContainerBinding.inflate(
            LayoutInflater.from(context),
        )

    private var dismissHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Whether the last show displayed the instruction; if it did, the next show dismisses first.
     */
    private var needToShowInstruction = false

    /**
     * The last argument makes the popup non-focusable.
     */
    internal val popupWindow =
        PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false,
        )

    init {
        configureView()
    }

    private fun configureTooltipText(
        enable: Boolean,
        needToShowInstruction: Boolean,
    ) {
        // The instruction wins over the enable flag: when it is shown, the on/off text is left as
        // it was.
        when {
            needToShowInstruction ->
                binding.autoResistanceTooltipInstruction.tooltipText.text =
                    fragment.getString(string.auto_resistance_tooltip_instruction_text)

            enable ->
                binding.autoResistanceTooltip.tooltipText.text =
                    fragment.getString(string.auto_resistance_on_tooltip_text)

            else ->
                binding.autoResistanceTooltip.tooltipText.text =
                    fragment.getString(string.auto_resistance_off_tooltip_text)
        }
    }

    /**
     * Only ever sets VISIBLE; dismiss is where both containers go back to GONE.
     */
    private fun configureTooltipVisibility(needToShowInstruction: Boolean) {
        when {
            needToShowInstruction -> binding.autoResistanceTooltipInstruction.root.visibility = VISIBLE
            else -> binding.autoResistanceTooltip.root.visibility = VISIBLE
        }
    }

    private fun configureView() {
        popupWindow.isOutsideTouchable = true
        popupWindow.contentView.setOnClickListener { dismiss() }
        binding.autoResistanceTooltipInstruction.dismissTooltipText.setOnClickListener { dismiss() }
    }

    /**
     * Returns (height, width), in that order: the real display metrics before Android R, and the
     * current window bounds from R on.
     */
    private fun getScreenAvailableArea(): Pair<Int, Int> {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return when {
            isPreR() -> {
                val display = windowManager.defaultDisplay
                val displayMetrics = DisplayMetrics()
                display.getRealMetrics(displayMetrics)
                Pair(displayMetrics.heightPixels, displayMetrics.widthPixels)
            }

            else -> {
                val bounds = windowManager.currentWindowMetrics.bounds
                Pair(bounds.height(), bounds.width())
            }
        }
    }

    // Offsets are measured from the bottom-end corner, matching the popup's gravity.
    private fun getTooltipPosition(rect: Rect?): Pair<Int, Int> {
        val margin =
            resources.getDimensionPixelSize(dimen.auto_resistance_tooltip_margin)
        val metricWidth =
            resources.getDimensionPixelSize(dimen.auto_resistance_metric_width)
        val (availableHeight, availableWidth) = getScreenAvailableArea()

        // Reads the measured width, which is why updatePopupPosition calls this only once the
        // content is laid out.
        val paddingWidth = popupWindow.contentView.measuredWidth
        return rect?.let {
            // On non-phone layouts the popup's right edge sits margin px past rect.right, and on
            // every layout its bottom edge sits margin px above rect.top; a 2400 px screen,
            // rect.top 1500 and a 16 px margin give y = 916.
            Pair(
                when {
                    // With a 1080 px screen, rect.right 600, a 400 px popup and a 200 px metric, x
                    // = 1080 - 600 - 200 + 100 = 380, which centres the popup over the metric.
                    context.isPhoneLayout() -> availableWidth - rect.right - (paddingWidth / 2) + metricWidth / 2
                    else -> availableWidth - rect.right - margin
                },
                availableHeight - rect.top + margin,
            )
        } ?: run {
            // Without a rect the popup stays at the bottom-end corner.
            Pair(
                0,
                0,
            )
        }
    }

    private fun showPopupAtLocation(tooltipData: AutoResistanceTooltipData) {
        // Opened at offset 0,0 with the content then made invisible; it stays hidden until
        // updatePopupPosition has moved the popup.
        popupWindow.showAtLocation(
            this.rootView,
            Gravity.BOTTOM or Gravity.END,
            0,
            0,
        )
        popupWindow.contentView.visibility = INVISIBLE

        updatePopupPosition(tooltipData)
    }

    private fun updatePopupPosition(tooltipData: AutoResistanceTooltipData) {
        popupWindow.contentView.apply {
            when {
                // If the content is already laid out and no layout is pending, the position is set
                // now; otherwise it waits for the next layout pass.
                ViewCompat.isLaidOut(this) && !isLayoutRequested -> {
                    val (xPos, yPos) = getTooltipPosition(tooltipData.rect)
                    popupWindow.update(
                        xPos,
                        yPos,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    Handler(Looper.getMainLooper()).postDelayed({
                        popupWindow.contentView.visibility = VISIBLE
                    }, TOOLTIP_SHOW_DELAY)
                }

                else ->
                    addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // Removed on its first call, so the popup is positioned once per
                                // show rather than on every later layout.
                                v.removeOnLayoutChangeListener(this)

                                val (xPos, yPos) = getTooltipPosition(tooltipData.rect)
                                popupWindow.update(
                                    xPos,
                                    yPos,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                )
                                Handler(Looper.getMainLooper()).postDelayed({
                                    popupWindow.contentView.visibility = VISIBLE
                                }, TOOLTIP_SHOW_DELAY)
                            }
                        },
                    )
            }
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
        // Also cancels the pending auto-dismiss, so closing early leaves no queued dismiss.
        dismissHandler?.removeCallbacksAndMessages(null)
        binding.autoResistanceTooltip.root.visibility = GONE
        binding.autoResistanceTooltipInstruction.root.visibility = GONE
    }

    fun show(tooltipData: AutoResistanceTooltipData) {
        if (needToShowInstruction) {
            dismiss()
        }

        configureTooltipText(tooltipData.enable, tooltipData.needToShowInstruction)
        configureTooltipVisibility(tooltipData.needToShowInstruction)
        showPopupAtLocation(tooltipData)
        // Stored after showing, so the next show knows to dismiss this instruction first.
        needToShowInstruction = tooltipData.needToShowInstruction

        // Closes the tooltip 5 seconds after it is shown.
        dismissHandler?.postDelayed({
            dismiss()
        }, TOOLTIP_CLOSE_DELAY)
    }

    companion object {
        private const val TOOLTIP_CLOSE_DELAY = 5_000L
        private const val TOOLTIP_SHOW_DELAY = 100L
    }
}
