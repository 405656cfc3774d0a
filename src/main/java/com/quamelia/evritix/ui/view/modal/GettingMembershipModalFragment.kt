/*
 * Shows a one-button membership logout notice on the generic modal layout. The icon, title, text
 * and primary label come from fixed resources, the secondary button and close container are
 * hidden, and tapping primary or close dismisses the modal. An optional callback runs when the
 * fragment detaches.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import android.view.View

import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.GenericModalBinding
import com.quamelia.evritix.util.binding.dialogFragmentDataBindingByInflate

class GettingMembershipModalFragment(private val actionAfterDismiss: (() -> Unit)? = null) : BaseModalFragment() {
    private val binding by dialogFragmentDataBindingByInflate(GenericModalBinding::inflate)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        with(binding) {
            modalIcon.setVisibility(View.VISIBLE)
            modalIcon.setImageResource(R.drawable.ic_confirmationicon)
            modalTitle.setText(R.string.membership_logout_modal_title)
            modalDescription.setText(R.string.membership_logout_modal_message)
            modalPrimary.setText(R.string.membership_logout_modal_button)
            modalSecondary.setVisibility(View.GONE)
            closeButtonContainer?.setVisibility(View.GONE)
            modalPrimary.setOnClickListener { dismiss() }
            closeButton?.setOnClickListener { dismiss() }
            // If createDialogFromView returns null, the dialog from the base DialogFragment is
            // used instead.
            return createDialogFromView(root) ?: super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onDetach() {
        // The callback is tied to detach rather than to the button taps, so it runs however the
        // fragment is removed, once per detach.
        actionAfterDismiss?.invoke()
        super.onDetach()
    }
}
