/*
 * Confirmation dialog for deleting one workout: newInstance stores the workout id in the
 * arguments, onCreate reads it back, and onCreateDialog fills a generic modal layout and wires its
 * buttons. Only the primary button reports to deleteListener, passing the stored id. The
 * secondary, close and container clicks just dismiss.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.GenericModalBinding
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate

class DeleteWorkoutModalFragment : BaseModalFragment() {

    val binding: GenericModalBinding by DialogFragmentBindingDelegate(
        { dialogFragment: DialogFragment -> GenericModalBinding.inflate(dialogFragment.layoutInflater) },
        false
    )

    private var workoutId: String? = null

    /**
     * Defaults to a no-op, so callers must assign it after creating the fragment. As a plain field
     * it reverts to the no-op when the framework recreates the fragment, while workoutId survives
     * through the arguments.
     */
    var deleteListener = { id: String? ->

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            workoutId = it.getString(WORKOUT_ID)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding.modalTitle.text = baseActivity?.getString(R.string.are_you_sure)
        binding.modalDescription.text = getString(R.string.cannot_be_undone)
        binding.modalPrimary.text = baseActivity?.getString(R.string.delete)
        // Colors and the delete background need a Context, so they are applied only when
        // baseActivity is non-null; otherwise the button keeps its layout styling.
        val activity = baseActivity

        activity?.run {
            binding.modalPrimary.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.modalPrimary.background = ContextCompat.getDrawable(this, R.drawable.delete_button)
        }

        binding.modalPrimary.setTypeface(null, Typeface.BOLD)
        binding.modalSecondary.text = baseActivity?.getString(R.string.cancel)

        binding.modalPrimary.setOnClickListener {
            deleteListener.invoke(workoutId)
            dismiss()
        }

        binding.modalSecondary.setOnClickListener {
            dismiss()
        }

        // Safe calls are needed because the binding exposes these views as nullable, which means
        // some layout variants lack them.
        binding.closeButtonContainer?.setOnClickListener {
            dismiss()
        }

        binding.closeButton?.setOnClickListener {
            dismiss()
        }

        // Falls back to the default DialogFragment dialog when createDialogFromView returns null.
        return createDialogFromView(binding.root) ?: super.onCreateDialog(savedInstanceState)
    }

    companion object {

        const val WORKOUT_ID = "workout_id"

        fun newInstance(workoutId: String): DeleteWorkoutModalFragment {
            val fragment = DeleteWorkoutModalFragment()
            fragment.arguments = Bundle().apply {
                putString(WORKOUT_ID, workoutId)
            }
            return fragment
        }
    }
}
