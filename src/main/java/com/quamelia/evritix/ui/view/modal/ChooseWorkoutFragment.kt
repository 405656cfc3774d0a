/*
 * Shows a non-cancelable modal with a required go-to-workout button and an optional cancel button,
 * whose labels travel in the arguments bundle that newInstance builds. onViewCreated reads that
 * bundle and hands the labels to configureButtons, which hides the cancel button when its label is
 * null or empty. Pressing go-to-workout dismisses the dialog and posts an empty fragment result
 * under TAG, so callers learn of the choice only by listening on that key.
 */
package com.quamelia.evritix.ui.view.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentChooseWorkoutBinding
import com.quamelia.evritix.util.binding.FragmentBindingDelegate

class ChooseWorkoutFragment : BaseModalFragment() {

    private val binding by FragmentBindingDelegate {
        FragmentChooseWorkoutBinding.inflate(it.layoutInflater)
    }

    private fun configureButtons(goToWorkoutBtnText: String, cancelBtnText: String?) {
        // newInstance defaults the cancel label to an empty string, so leaving it out hides the
        // button instead of showing it without text.
        if (cancelBtnText.isNullOrEmpty()) {
            binding.buttonCancel.visibility = View.GONE
        } else {
            binding.buttonCancel.text = cancelBtnText
            binding.buttonCancel.setOnClickListener {
                dismiss()
            }
        }

        binding.buttonGoToWorkout.text = goToWorkoutBtnText
        binding.buttonGoToWorkout.setOnClickListener {
            dismiss()
            // The result bundle carries nothing; the TAG key alone signals the choice.
            setFragmentResult(TAG, bundleOf())
        }
    }

    override fun getWidthForTablet(): Int {
        // Adds the decor view's start and end padding so the dimension sets the content width,
        // e.g. 24 + 24 padding with a 400 px dimension gives 448.
        val padding = (dialog?.window?.decorView?.paddingStart ?: 0) + (dialog?.window?.decorView?.paddingEnd ?: 0)
        return padding + resources.getDimensionPixelSize(R.dimen.choose_workout_modal_width)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so the dialog closes only through the button
        // handlers.
        dialog?.setCancelable(false)

        // Without arguments configureButtons never runs, leaving both buttons without click
        // listeners.
        arguments?.let { bundle ->
            val goToWorkoutButtonText = bundle.getString(GO_TO_WORKOUT_BUTTON, "")!!
            val cancelButtonText = bundle.getString(CANCEL_BUTTON)
            configureButtons(goToWorkoutButtonText, cancelButtonText)
        }
    }

    companion object {
        const val TAG = "ChooseWorkoutFragment"
        private const val GO_TO_WORKOUT_BUTTON = "primary_button"
        private const val CANCEL_BUTTON = "secondary_button"

        fun newInstance(
            goToWorkoutBtnText: String,
            cancelBtnText: String = ""
        ): ChooseWorkoutFragment {
            return ChooseWorkoutFragment().apply {
                arguments = Bundle().apply {
                    putString(GO_TO_WORKOUT_BUTTON, goToWorkoutBtnText)
                    putString(CANCEL_BUTTON, cancelBtnText)
                }
            }
        }
    }
}
