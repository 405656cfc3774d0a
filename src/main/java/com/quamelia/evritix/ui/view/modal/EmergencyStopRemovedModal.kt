/*
 * Shows an emergency stop notice whose title, message and button label come from arguments set by
 * newInstance and read in onCreate. The primary button closes the dialog only when dismissable was
 * true. Otherwise no click listener is attached, so tapping it does nothing in this class and the
 * dialog must be closed from outside.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.quamelia.evritix.databinding.EmergencyStopRemovedModalBinding
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate

class EmergencyStopRemovedModal : BaseModalFragment() {

    private val binding: EmergencyStopRemovedModalBinding by DialogFragmentBindingDelegate(
        { dialogFragment: DialogFragment -> EmergencyStopRemovedModalBinding.inflate(dialogFragment.layoutInflater) },
        false
    )
    private var title = ""
    private var message = ""
    private var primaryButtonText = ""
    private var dismissable: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing string arguments become empty text rather than null, and a missing
            // DISMISSABLE flag reads as false.
            title = it.getString(TITLE) ?: ""
            message = it.getString(MESSAGE) ?: ""
            primaryButtonText = it.getString(PRIMARY_BUTTON) ?: ""
            dismissable = it.getBoolean(DISMISSABLE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.modalTitleTextView.text = title
        binding.detailMessageTextView.text = message
        binding.primaryButton.text = primaryButtonText
        // With dismissable false the button shows its label but has no listener. For example,
        // newInstance(t, m, "OK", false) displays an "OK" button that does nothing when tapped.
        if (dismissable) {
            binding.primaryButton.setOnClickListener {
                dismiss()
            }
        }

        // Falls back to the default DialogFragment dialog when createDialogFromView returns null.
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val PRIMARY_BUTTON = "primary_button"
        private const val DISMISSABLE = "DISMISSABLE"

        fun newInstance(
            title: String,
            message: String,
            primaryButton: String,
            dismissable: Boolean
        ): EmergencyStopRemovedModal {
            val fragment = EmergencyStopRemovedModal()
            fragment.arguments = Bundle().apply {
                putString(TITLE, title)
                putString(MESSAGE, message)
                putString(PRIMARY_BUTTON, primaryButton)
                putBoolean(DISMISSABLE, dismissable)
            }

            return fragment
        }

        const val EMERGENCY_STOP_MODAL_FRAGMENT_TAG = "EmergencyStopModalFragmentTag"
    }
}
