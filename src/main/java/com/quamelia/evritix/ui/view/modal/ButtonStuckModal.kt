/*
 * Shows a modal naming a stuck treadmill button. newInstance packs the optional button id and
 * product id into the arguments, and onCreate reads them back into fields. onCreateDialog then
 * uses those fields to build the title, so it depends on onCreate having run first. Missing values
 * fall back to 0 for the button and UNKNOWN for the product.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.quamelia.evritix.ResourceIds
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.databinding.ModalStuckButtonBinding
import com.quamelia.evritix.util.TreadmillHardwareButtonSupport
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate

class ButtonStuckModal : BaseModalFragment() {

    /**
     * Nothing in this class sets this to false, so the primary button always gets its dismiss
     * listener.
     */
    private var dismissable = true
    private val binding by DialogFragmentBindingDelegate({ dialogFragment: DialogFragment ->
        ModalStuckButtonBinding.inflate(dialogFragment.layoutInflater)
    }, false)

    companion object {
        const val BUTTON_STUCK_MODAL_FRAGMENT_TAG = "ButtonStuckModalFragmentTag"

        private const val STUCK_BUTTON_ID = "buttonId"
        private const val PRODUCT_ID = "productId"

        fun newInstance(firmwareStuckButtonInfo: FirmwareStuckButtonInfo?): ButtonStuckModal {
            return ButtonStuckModal().apply {
                val arguments = Bundle()
                // Each value is stored only when present, so a null info or a null field leaves
                // its key absent.
                if (firmwareStuckButtonInfo?.buttonId != null) {
                    arguments.putInt(STUCK_BUTTON_ID, firmwareStuckButtonInfo.buttonId!!)
                }

                if (firmwareStuckButtonInfo?.productId != null) {
                    arguments.putSerializable(PRODUCT_ID, firmwareStuckButtonInfo.productId)
                }
                this.arguments = arguments
            }
        }
    }

    private var passedInHardwareId = 0
    private var productId: ProductId = ProductId.UNKNOWN

    private fun getButtonNameStr(stuckButtonId: Int): String {
        // Without a context the title shows the literal "Invalid Context" in place of a button
        // name.
        return context?.let {
            TreadmillHardwareButtonSupport.getString(stuckButtonId, productId, it)
        } ?: "Invalid Context"
    }

    private fun updateKeyString(stuckButtonId: Int) {
        val buttonName = getButtonNameStr(stuckButtonId)

        binding.stuckModalTitle.text = getString(
            ResourceIds.string.button_stuck_title, buttonName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arguments ->
            passedInHardwareId = arguments.getInt(STUCK_BUTTON_ID)
            arguments.getSerializable(PRODUCT_ID)?.let {
                productId = it as ProductId
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        updateKeyString(passedInHardwareId)
        if (dismissable) {
            binding.primaryButton.setOnClickListener {
                this@ButtonStuckModal.dismiss()
            }
        }
        // Falls back to the default DialogFragment dialog, without this layout, when there is no
        // BaseActivity host.
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }
}
