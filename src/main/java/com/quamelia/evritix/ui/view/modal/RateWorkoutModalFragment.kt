/*
 * Runs a dialog that collects a workout rating and, when the flag is set, an intensity rating.
 * newInstance puts the flag and the starting ratings into the arguments. onCreateDialog loads
 * those ratings on first creation and sizes the layout. The primary button publishes both ratings
 * under REQUEST_KEY as a fragment result, which callers read back with the extract functions. The
 * secondary and close buttons dismiss without a result.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.RateWorkoutModalBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.setGone
import com.quamelia.evritix.ui.model.UiRating
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import com.quamelia.evritix.util.getScreenHeight

internal class RateWorkoutModalFragment : BaseModalFragment() {

    private val binding: RateWorkoutModalBinding by DialogFragmentBindingDelegate({ dialogFragment ->
        RateWorkoutModalBinding.inflate(dialogFragment.layoutInflater)
    }, false)

    companion object {
        // Key that callers listen on for the result bundle.
        const val REQUEST_KEY = "rating"
        const val ARG_WORKOUT_RATING = "workout_rating"
        const val ARG_INTENSITY_RATING = "intensity_rating"
        // This key holds the flag that decides whether the intensity section is shown.
        const val ARG_IS_CARDIO = "is_cardio_adaptive"

        // Either rating may be null, and the extract functions then return null for it.
        fun newInstance(workoutRating: UiRating?, intensityRating: UiRating?, shouldShowDifficultyRating: Boolean = false) =
            RateWorkoutModalFragment().apply {
                arguments = bundleOf(
                    ARG_IS_CARDIO to shouldShowDifficultyRating,
                    ARG_WORKOUT_RATING to workoutRating,
                    ARG_INTENSITY_RATING to intensityRating
                )
            }

        fun extractWorkoutRating(data: Bundle): UiRating? {
            // API 33 and later use the typed overload; older versions use the deprecated call,
            // where as? turns a wrong type into null.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializable(ARG_WORKOUT_RATING, UiRating::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializable(ARG_WORKOUT_RATING) as? UiRating
            }
        }

        fun extractIntensityRating(data: Bundle): UiRating? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializable(ARG_INTENSITY_RATING, UiRating::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializable(ARG_INTENSITY_RATING) as? UiRating
            }
        }
    }

    private fun getRequiredHeight(): Int {
        // The taller dimension is used when the intensity section is visible.
        val dimenId = if (!shouldShowDifficultyRating()) {
            R.dimen.rate_workout_modal_height
        } else {
            R.dimen.rate_workout_modal_height_with_intensity
        }

        return resources.getDimensionPixelSize(dimenId)
    }

    /**
     * Returns true when the screen is no taller than the dialog plus padding, e.g. screen 800px,
     * dialog 700px, padding 120px: 800 <= 820, so true.
     */
    private fun prepareView(): Boolean {
        var isInsufficientSpace = true

        val hideIntensityRating = !shouldShowDifficultyRating()
        if (hideIntensityRating) {
            setGone(
                binding.intensitySectionTitle,
                binding.workoutSectionTitle,
                binding.intensitySectionTitle,
                binding.intensityRating
            )
        } else {
            // The adaptive description text is used only while the intensity section is shown.
            binding.description.setText(R.string.rate_workout_description_adaptive)
        }

        val dialogHeight = getRequiredHeight()
        // True when the screen is not taller than the dialog plus its padding
        isInsufficientSpace = getScreenHeight(requireContext()) <= (dialogHeight + resources.getDimensionPixelSize(
            R.dimen.system_alert_dialog_padding))
        // contentPanel is nullable in the binding, so its minimum height is applied only when the
        // layout has it.
        binding.contentPanel?.minHeight = dialogHeight
        dialog?.window?.setLayout(requireContext().resources.getDimensionPixelSize(R.dimen.rate_workout_modal_width), dialogHeight)

        if (hideIntensityRating) {
            // Only the shorter layout without intensity gets a minimum root height.
            binding.root.minimumHeight = dialogHeight
        }

        return isInsufficientSpace
    }

    private fun shouldShowDifficultyRating(): Boolean {
        // A missing flag counts as false, which hides the intensity section.
        return requireArguments().getBoolean(ARG_IS_CARDIO, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On recreation the starting ratings from the arguments are not applied again.
        if (savedInstanceState == null) {
            binding.rating.selectedRating = extractWorkoutRating(requireArguments())
            binding.intensityRating.selectedRating = extractIntensityRating(requireArguments())
        }

        binding.modalPrimary.setOnClickListener {
            val result = bundleOf(
                ARG_WORKOUT_RATING to binding.rating.selectedRating,
                ARG_INTENSITY_RATING to binding.intensityRating.selectedRating)
            // The result is set before dismiss so it is posted with both current selections,
            // either of which may be null.
            setFragmentResult(REQUEST_KEY, result)
            dismiss()
        }

        // The returned flag is true when space is insufficient and goes to createDialogFromView as
        // its second argument.
        val extraWindowSpaceVerified = prepareView()

        binding.modalSecondary.onClick {
            dismiss()
        }

        binding.closeButton?.onClick {
            dismiss()
        }

        // The default dialog is used when createDialogFromView returns null.
        return createDialogFromView(binding.root, extraWindowSpaceVerified, R.style.RateWorkoutDialog) ?:
                super.onCreateDialog(savedInstanceState)
    }
}
