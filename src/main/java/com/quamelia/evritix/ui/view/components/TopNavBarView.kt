/*
 * Shows a header whose single back control is chosen at run time: configureBackButton makes
 * exactly one of three bound views visible and sends its clicks to the caller, while setTitleText
 * pushes the title into the data-bound layout.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quamelia.evritix.databinding.ViewTopNavBarBinding

/**
 * The header of the weights-workout screens: a title and one back control, which is a cancel
 * button, a back icon (phones) or a back text button.
 */
class TopNavBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    enum class ButtonType { CANCEL, BACK_ICON, BACK_TEXT }

    private val binding = ViewTopNavBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Call it again to switch type: the other two controls become GONE rather than INVISIBLE, so
     * they take no space and get no touches, and only the shown control gets the new click
     * listener.
     */
    fun configureBackButton(buttonType: ButtonType, backButtonClicked: () -> Unit) {
        val shown = when (buttonType) {
            ButtonType.CANCEL -> binding.cancelButton
            ButtonType.BACK_ICON -> binding.backButtonIcon
            ButtonType.BACK_TEXT -> binding.backButtonText
        }
        listOf(binding.cancelButton, binding.backButtonIcon, binding.backButtonText).forEach {
            it.visibility = if (it == shown) View.VISIBLE else View.GONE
        }
        shown.setOnClickListener { backButtonClicked() }
    }

    fun setTitleText(title: String?) {
        // executePendingBindings applies the title at once instead of waiting for the next frame.
        binding.setTitleText(title)
        binding.executePendingBindings()
    }
}
