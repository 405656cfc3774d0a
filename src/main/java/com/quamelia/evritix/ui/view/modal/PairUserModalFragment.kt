/*
 * Asks the user to confirm pairing into a numbered user slot. newInstance stores the slot in the
 * arguments, onCreate reads it, and onCreateDialog puts it into the generic modal's title and
 * description. Only the primary button sends a fragment result under TAG, with the slot stored
 * under RESULT. Every other control only dismisses, so listeners get nothing on cancel.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.GenericModalBinding
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate

class PairUserModalFragment : BaseModalFragment() {

    private val binding: GenericModalBinding by DialogFragmentBindingDelegate(
        { dialogFragment -> GenericModalBinding.inflate(dialogFragment.layoutInflater) },
        false
    )
    /**
     * Stays -1 only when there are no arguments at all. If arguments exist without the key,
     * Bundle.getInt gives 0.
     */
    private var userSlot: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userSlot = it.getInt(USER_SLOT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The slot number is passed as a format argument to both the title and the description
        // strings.
        binding.modalTitle.text = getString(R.string.pair_user_modal_title, userSlot)
        binding.modalDescription.text = getString(R.string.pair_user_modal_description, userSlot)
        binding.modalPrimary.text = getString(R.string.pair_user_modal_confirm)

        binding.modalSecondary.text = getString(R.string.pair_user_modal_cancel)
        binding.modalPrimary.setOnClickListener {
            dismiss()
            // The result is posted after dismiss(). The listener registered for TAG reads the slot
            // as an Int under RESULT.
            setFragmentResult(TAG, bundleOf(RESULT to userSlot))
        }
        binding.modalSecondary.setOnClickListener {
            dismiss()
        }

        // View binding makes these nullable when the ids are missing from some layout variants, so
        // the safe calls skip them there.
        binding.closeButtonContainer?.setOnClickListener {
            dismiss()
        }
        binding.closeButton?.setOnClickListener {
            dismiss()
        }

        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }

    companion object {
        const val TAG = "PairUserModalFragmentTag"
        const val RESULT = "result"
        private const val USER_SLOT = "user_slot"

        fun newInstance(userSlot: Int): PairUserModalFragment {
            val dialog = PairUserModalFragment()
            val args = Bundle()
            args.putInt(USER_SLOT, userSlot)
            dialog.arguments = args
            return dialog
        }
    }
}
