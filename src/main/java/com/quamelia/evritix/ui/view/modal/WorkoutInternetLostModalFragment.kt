/*
 * Shows a modal that tells the user about the workout duration threshold in seconds, read from an
 * injected view model and formatted into a string resource. The view comes from a binding built by
 * a delegate, so onCreateView only returns its root. Tapping okay first asks the hosting activity
 * to clear its internet-state modal record and then dismisses this dialog.
 */
package com.quamelia.evritix.ui.view.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentWorkoutInternetLostBinding
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.util.binding.dialogFragmentDataBindingByInflate
import com.quamelia.evritix.util.getStringWithSecondsArg
import com.quamelia.evritix.viewmodel.WorkoutInternetLostViewModel
import javax.inject.Inject

class WorkoutInternetLostModalFragment : InternetStateDialogModalFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<WorkoutInternetLostViewModel> { viewModelFactory }

    private val binding: FragmentWorkoutInternetLostBinding by dialogFragmentDataBindingByInflate(
        FragmentWorkoutInternetLostBinding::inflate,
        false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The threshold is read once when the view is created, so later changes in the view model
        // do not update the shown message.
        val durationThresholdSeconds = viewModel.workoutDurationThresholdSeconds
        binding.message.text = requireContext().getStringWithSecondsArg(
            R.string.workout_internet_lost_message,
            durationThresholdSeconds
        )
        binding.okayBtn.apply {
            onClick {
                // If baseActivity is null, the safe call skips the clearing step, but the dialog
                // is still dismissed.
                baseActivity?.clearInternetStateModalFragment()
                dismiss()
            }
        }
    }
}
