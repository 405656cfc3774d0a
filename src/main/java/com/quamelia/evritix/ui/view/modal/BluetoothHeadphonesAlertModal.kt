/*
 * Shows a one-button Bluetooth headphones alert as a modal dialog; the continue button dismisses
 * it.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.quamelia.evritix.databinding.BluetoothHeadphonesAlertBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate

class BluetoothHeadphonesAlertModal : BaseModalFragment() {
    private val binding by DialogFragmentBindingDelegate({ dialogFragment: DialogFragment ->
        BluetoothHeadphonesAlertBinding.inflate(dialogFragment.layoutInflater)
    }, false)

    companion object {
        fun newInstance(): BluetoothHeadphonesAlertModal {
            return BluetoothHeadphonesAlertModal()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.continueButton.onClick {
            this.dismiss()
        }

        // When no BaseActivity hosts this fragment, createDialogFromView returns null and the
        // plain DialogFragment dialog is used, without this layout.
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }
}
