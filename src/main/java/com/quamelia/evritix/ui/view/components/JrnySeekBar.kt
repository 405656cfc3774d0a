/*
 * Wraps a seek bar with min, mid and max labels and a floating label that follows the thumb and
 * shows the tick text for the current position. setTicks stores the label list and sets the bar's
 * max to the list size minus one, so progress is an index into that list. Progress changes, layout
 * passes and setTicks all reposition and retext the floating label through updateLabel. User drags
 * and intercepted touches are sent to contentFilterListener with the view's tag as the key, and an
 * intercepted touch always reports 0.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.quamelia.evritix.databinding.JrnyCustomSeekbarBinding
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.util.binding.inflater
import com.quamelia.evritix.viewmodel.jfy.common.ContentFilterChangedListener

class JrnySeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : ConstraintLayout(context, attrs, defStyleAttr), TouchInterceptableSeekbar.InterceptedTouchListener {

    companion object {
        const val SEEK_BAR_LABEL_MARGIN = 12F
    }

    var contentFilterListener: ContentFilterChangedListener? = null

    /**
     * Programmatic progress changes, such as setProgress, move the label but report nothing,
     * because fromUser is false for them.
     */
    private val labelSeekBarUpdater = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            updateLabel()

            if (fromUser) {
                contentFilterListener?.onUserSelection(progress, tag.toString())
            }
        }
        override fun onStartTrackingTouch(seekBar: SeekBar) { }
        override fun onStopTrackingTouch(seekBar: SeekBar) { }
    }

    private var tickMarkLabelArray: List<String>? = null
    private val binding: JrnyCustomSeekbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        JrnyCustomSeekbarBinding.inflate(inflater, this, true)
    }

    init {
        binding.seekbar.setOnSeekBarChangeListener(labelSeekBarUpdater)
        binding.seekbar.interceptedTouchListener = this
    }

    //region Public Methods
    fun setMaxLabel(maxLabel: String) {
        binding.jrnySeekbarMaxLabel.text = maxLabel
    }

    fun setMidLabel(midLabel: String) {
        binding.jrnySeekbarMidLabel.show()
        binding.jrnySeekbarMidLabel.text = midLabel
    }

    fun setMinLabel(minLabel: String) {
        binding.jrnySeekbarMinLabel.text = minLabel
    }
    fun setProgress(progress: Int) {
        binding.seekbar.progress = progress
    }

    fun setTicks(tickMarkArray: List<String>) {
        this.tickMarkLabelArray = tickMarkArray

        // For example, five ticks give max 4, so progress 0 to 4 maps onto list indices 0 to 4.
        binding.seekbar.max = tickMarkArray.size - 1

        updateLabel()
    }
    //endregion

    //region Private Methods
    private fun updateLabel() = with(binding) {
        // At the max, the label's right edge sits SEEK_BAR_LABEL_MARGIN inside the bar's right
        // edge; at 0, the label starts 12 past the thumb's left bound; otherwise it is centred on
        // the thumb, so a thumb centre of 200 with a label width of 61 gives 200 - 30 = 170
        // (integer halving).
        val xValue = when {
            seekbar.progress == seekbar.max -> {
                val sideMargin = SEEK_BAR_LABEL_MARGIN
                val labelSize = jrnySeekbarSelectedLabel.width
                seekbar.right.toFloat() - (sideMargin + labelSize)
            }
            seekbar.progress == 0 -> {
                val sideMargin = SEEK_BAR_LABEL_MARGIN
                seekbar.thumb?.bounds?.left?.let {
                    sideMargin + it
                }
            }
            else -> {
                (jrnySeekbarSelectedLabel.width / 2).let {
                    seekbar.thumb?.bounds?.centerX()?.toFloat()?.minus(it)
                }
            }
        }

        // xValue is null when the seek bar has no thumb, and the label then falls back to x 0.
        if (jrnySeekbarSelectedLabel.x != xValue) {
            jrnySeekbarSelectedLabel.x = xValue ?: 0F
        }

        // If there are no ticks, or progress lies outside the list, the current text is left as it
        // is.
        tickMarkLabelArray?.getOrNull(seekbar.progress)?.let {
            if (it != jrnySeekbarSelectedLabel.text) {
                jrnySeekbarSelectedLabel.text = it
            }
        }
    }
    //endregion

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Widths and thumb bounds are only valid after layout, so the label is placed again here.
        updateLabel()
    }

    override fun onSeekbarTouchIntercepted() {
        contentFilterListener?.onUserSelection(0, tag.toString())
    }
}
