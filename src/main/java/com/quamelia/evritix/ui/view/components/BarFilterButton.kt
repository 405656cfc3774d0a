/*
 * Filter button with a title and a count badge; the compactMode attribute, false when absent or
 * when no attributes are passed, hides the title, and the badge appears only for a positive count.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quamelia.evritix.ResourceIds.styleable
import com.quamelia.evritix.databinding.ViewBarFilterButtonBinding

class BarFilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {
    private val binding = ViewBarFilterButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private val compactMode: Boolean

    init {
        compactMode = when {
            attrs != null -> {
                // Reads compactMode from the BarFilterButton styleable with the given default
                // style, recycling the array once the flag is copied.
                val typedArray = context.obtainStyledAttributes(attrs, styleable.BarFilterButton, defStyleAttr, defStyleRes)
                val compactModeAttr = typedArray.getBoolean(styleable.BarFilterButton_compactMode, false)
                typedArray.recycle()
                compactModeAttr
            }
            else -> false
        }

        binding.filtersButtonTitle.visibility = if (compactMode) View.GONE else View.VISIBLE
        // Starts with the badge hidden.
        setFiltersCount(0)
    }

    fun setFiltersCount(count: Int) {
        // Zero and negative counts hide the badge, though the text below is still set.
        binding.filterCount.visibility = when {
            count > 0 -> View.VISIBLE
            else -> View.GONE
        }

        binding.filterCount.text = count.toString()
    }
}
