/*
 * A compound button that inflates an icon and name layout and applies styled attributes once, at
 * construction: source drawable, text, icon size and text size. The two sizes are applied only
 * when they are positive, so the layout's own sizes remain otherwise. fadeTextOut animates the
 * name's alpha from 1 to 0 over the given duration.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.ViewMachineButtonBinding
import com.quamelia.evritix.util.animateAlpha
import com.quamelia.evritix.util.binding.inflater

class MachineSelectionButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttrRes: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defAttrRes, defStyleRes) {

    val binding: ViewMachineButtonBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewMachineButtonBinding.inflate(inflater, this, true)
    }

    val iconView : ImageView by lazy {
        binding.machineIcon
    }

    init {
        // Attributes are read only when an attribute set is passed, as in XML inflation; views
        // created in code keep the layout's defaults.
        attributeSet?.let {
            applyAttr(attributeSet, defAttrRes, defStyleRes)
        }
    }

    private fun applyAttr(attributeSet: AttributeSet?, defAttrRes: Int, defStyleRes: Int) {
        binding.apply {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MachineSelectionButton, defAttrRes, defStyleRes)
            // getDrawable and getString return null when the attribute is absent, and let still
            // runs, so the icon or name is set to null in that case.
            typedArray.getDrawable(R.styleable.MachineSelectionButton_android_src).let {
                machineIcon.setImageDrawable(it)
            }

            typedArray.getString(R.styleable.MachineSelectionButton_android_text).let {
                machineName.text = it
            }

            // The default of -1 plus takeIf means an absent or zero size leaves the layout size
            // alone; a 48px value gives a 48 by 48 icon.
            typedArray.getDimensionPixelSize(R.styleable.MachineSelectionButton_iconSize, -1).takeIf {
                it > 0
            }?.let {
                binding.machineIcon.layoutParams = binding.machineIcon.layoutParams.apply {
                    width = it
                    height = it
                }
            }

            typedArray.getDimensionPixelSize(R.styleable.MachineSelectionButton_android_textSize, -1).takeIf {
                it > 0
            }?.let {
                // Pixel units are used because getDimensionPixelSize has already converted dp or
                // sp values to pixels.
                binding.machineName.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }

            // Recycled only after the last read, since the TypedArray cannot be used once it is
            // recycled.
            typedArray.recycle()
        }
    }

    fun fadeTextOut(duration: Long) {
        binding.machineName.animateAlpha(1.0f, 0.0f, duration)
    }
}
