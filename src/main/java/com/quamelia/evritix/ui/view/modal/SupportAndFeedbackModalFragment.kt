/*
 * Builds its dialog from a bound layout and dismisses itself on any tap on the root view.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import com.quamelia.evritix.databinding.SupportAndFeedbackModalBinding
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate

/**
 * The support and feedback modal of the SBC console, which cannot open the support web page: it
 * shows where to reach support instead.
 */
class SupportAndFeedbackModalFragment : BaseModalFragment() {

    private val binding: SupportAndFeedbackModalBinding by DialogFragmentBindingDelegate(
        { dialogFragment -> SupportAndFeedbackModalBinding.inflate(dialogFragment.layoutInflater) }, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.root.setOnClickListener { dismiss() }
        // Falls back to the base class dialog when createDialogFromView returns null.
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }

    companion object {
        fun newInstance() = SupportAndFeedbackModalFragment()
    }
}
