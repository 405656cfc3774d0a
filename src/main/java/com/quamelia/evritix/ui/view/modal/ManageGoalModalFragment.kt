/*
 * Shows a dialog where the user steps a workout goal value up or down, then saves it or discards
 * it. The starting value and goal type come from the navigation arguments and are handed to the
 * view model when the dialog is built. After that, each change to the view model's goal redraws
 * the label, the value and the title. Button taps call the view model and, except for the step
 * buttons, close the dialog.
 */
package com.quamelia.evritix.ui.view.modal

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.data.enums.WorkoutGoalType
import com.quamelia.evritix.databinding.ManageGoalModalBinding
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.binding.DialogFragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.ManageGoalModalViewModel
import javax.inject.Inject

class ManageGoalModalFragment : BaseModalFragment() {

	@Inject
	lateinit var modelFactory: ViewModelProvider.Factory

	private val binding: ManageGoalModalBinding by DialogFragmentBindingDelegate(
		{ dialogFragment: DialogFragment -> ManageGoalModalBinding.inflate(dialogFragment.layoutInflater) },
		false
	)
	private val viewModel: ManageGoalModalViewModel by viewModels { modelFactory }
	private val args: ManageGoalModalFragmentArgs by navArgs()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A non-null saved state means the fragment is being recreated, so it closes at once
		// instead of rebuilding the dialog.
		if (savedInstanceState != null) dismiss()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The view model is seeded from the arguments before the observer and the click listeners
		// are attached.
		viewModel.initData(args.initGoalValue, args.goalType)
		observeGoalData()
		setClickListeners()

		val dialog: Dialog? = createDialogFromView(binding.root)
		// If no dialog could be built from the inflated layout, the default DialogFragment dialog
		// is returned instead.
		return dialog ?: super.onCreateDialog(savedInstanceState)
	}

	private fun observeGoalData() {
		with(binding) {
			viewModel.goal.observe {
				goalLabel.setText(it.goalType.labelId)
				goalValue.text = it.getFormattedValue(requireContext())
				goalModalTitle.setText(it.goalType.titleId)
			}
		}
	}

	private fun setClickListeners() = with(binding) {
		incrementValue.setOnClickListener { viewModel.incrementGoalValue() }
		decrementValue.setOnClickListener { viewModel.decrementGoalValue() }
		if (isQAorDevelopmentBuild()) {
			incrementValue.setOnLongClickListener { viewModel.setMaxPossibleValue() }
			decrementValue.setOnLongClickListener { viewModel.setMinPossibleValue() }
		}
		goalModalPrimary.setOnClickListener { onSaveClicked() }
		goalModalSecondary.setOnClickListener { onCancelClicked() }
		// The close control is nullable in the binding, so it is wired only in layout variants
		// that contain it.
		goalModalCloseContainer?.setOnClickListener {
			viewModel.trackAdjustGoalClose()
			dismiss()
		}
	}

	private fun onCancelClicked() {
		viewModel.trackAdjustGoalCancel()
		dismiss()
	}

	private fun onSaveClicked() {
		viewModel.saveGoal()
		dismiss()
	}

	companion object {
		const val TAG = "ManageGoalModalFragment"
		private const val INIT_GOAL_VALUE = "initGoalValue"
		private const val GOAL_TYPE = "goalType"

		/**
		 * The keys match the ones fromBundle reads. The Double is narrowed to Float, so
		 * 2.123456789 comes back as about 2.1234567.
		 */
		fun newInstance(initialGoalValue: Double, goalType: WorkoutGoalType) = ManageGoalModalFragment().apply {
			arguments = Bundle().apply {
				putFloat(INIT_GOAL_VALUE, initialGoalValue.toFloat())
				putSerializable(GOAL_TYPE, goalType)
			}
		}
	}
}
