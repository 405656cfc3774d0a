/*
 * Shows the user's consistency, workout-time and distance goals plus a list of fitness goals, and
 * lets each one be opened for editing. onViewCreated asks the view model for analytics tracking
 * and a goal reload, then wires click listeners and starts observing. Goal LiveData fills or hides
 * each card, and event LiveData drives navigation, the onboarding fitness-goal flow and the error
 * screen. The base class's reload and reappear callbacks repeat the reload and the analytics call.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quamelia.evritix.data.enums.ScreenErrorType
import com.quamelia.evritix.databinding.FragmentManageYourGoalsBinding
import com.quamelia.evritix.databinding.ManageFitnessGoalItemBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.activity.OnboardingActivity
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.ThrottleDelay
import com.quamelia.evritix.util.ThrottleFunction
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.ManageYourGoalsViewModel
import com.quamelia.evritix.viewmodel.profile.common.GoalType
import javax.inject.Inject

class ManageYourGoalsFragment : BaseFragment(), AnalyticsHelperListeners {
    /**
     * The binding is built from the fragment's own layoutInflater; onCreateView returns its root,
     * so the same binding serves both view creation and later lookups.
     */
    private val binding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentManageYourGoalsBinding.inflate(fragment.layoutInflater)
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * modelFactory must be injected before this delegate is first read, which happens in
     * onViewCreated.
     */
    private val viewModel: ManageYourGoalsViewModel by viewModels { modelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Makes sure the binding exists before the base setup runs
        binding
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackStateAnalytics()
        viewModel.reloadGoals()

        // When liveDataSpinnerCounter is null, isLoading is not connected to any spinner.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)
        configureClickListener()
        observeData()
        observeNavigation()
    }

    /**
     * Each goal card is a tap target, and the card that is tapped decides which GoalType reaches
     * onGoalClick.
     */
    private fun configureClickListener() =
        with(binding) {
            backButtonManageGoals.setOnClickListener {
                onActivityBackPressed()
            }

            // One ThrottleFunction instance is created here and shared by all four goal cards
            // below.
            val throttleGoalClickListener = ThrottleFunction<GoalType>(ThrottleDelay.LONG) {
                viewModel.onGoalClick(it)
            }

            fitnessGoalsContainer.setOnClickListener {
                throttleGoalClickListener(GoalType.FITNESS)
            }
            consistencyGoalContainer.setOnClickListener {
                throttleGoalClickListener(GoalType.CONSISTENCY)
            }
            workoutTimeGoalContainer.setOnClickListener {
                throttleGoalClickListener(GoalType.TIME)
            }
            distanceGoalContainer.setOnClickListener {
                throttleGoalClickListener(GoalType.DISTANCE)
            }
        }

    private fun observeData() =
        with(binding) {
            viewModel.consistencyGoal.observe(viewLifecycleOwner) {
                // A null goal hides its card; a non-null goal fills in its value and label text.
                consistencyGoalContainer.isVisible = it != null
                it?.let {
                    workoutTimeConsistencyValue.text = it.getFormattedValue(requireContext())
                    workoutTimeConsistencyBottomLabel.setText(it.goalType.labelId)
                }
            }

            viewModel.timeGoal.observe(viewLifecycleOwner) {
                workoutTimeGoalContainer.isVisible = it != null
                it?.let {
                    workoutTimeGoalValue.text = it.getFormattedValue(requireContext())
                    workoutTimeGoalBottomLabel.setText(it.goalType.labelId)
                }
            }

            viewModel.distanceGoal.observe(viewLifecycleOwner) {
                distanceGoalContainer.isVisible = it != null
                it?.let {
                    workoutDistanceValue.text = it.getFormattedValue(requireContext())
                    workoutDistanceBottomLabel.setText(it.goalType.labelId)
                }
            }

            viewModel.fitnessGoals.observe(viewLifecycleOwner) {
                // Clearing first makes each emission replace the rows instead of appending to the
                // previous ones.
                fitnessGoalsContainer.removeAllViews()
                // The last-row check compares by value, so for ["A", "B", "A"] both "A" rows count
                // as last; an empty list adds nothing and never calls last().
                it.forEach { goal ->
                    addFitnessGoalView(goal, goal == it.last())
                }
            }
        }

    private fun addFitnessGoalView(
        fitnessGoalName: String,
        isLast: Boolean,
    ) {
        // The row is inflated with attachToRoot false so that it gets the container's layout
        // params; it is added explicitly below.
        val goalView =
            ManageFitnessGoalItemBinding
                .inflate(layoutInflater, binding.fitnessGoalsContainer, false)

        goalView.fitnessGoalText.setText(fitnessGoalName)

        // Only rows judged last lose their divider, so dividers appear only between rows.
        if (isLast) {
            goalView.divider.hide()
        }

        binding.fitnessGoalsContainer.addView(goalView.root)
    }

    private fun observeNavigation() {
        viewModel.openDirection.observe(viewLifecycleOwner, EventObserver {
            navigate(it)
        })

        // The event's payload is not used; any emission opens the fitness-goal setup in
        // OnboardingActivity.
        viewModel.openFitnessGoals.observe(viewLifecycleOwner, EventObserver {
            OnboardingActivity.startSetFitnessGoals(requireActivity())
        })

        viewModel.showError.observe(viewLifecycleOwner, EventObserver {
            // The error screen is shown only when baseActivity is non-null.
            baseActivity?.showGenericErrorScreen(ScreenErrorType.MANAGE_GOALS, it)
        })
    }

    override fun onActivityBackPressed() {
        activity?.onBackPressed()
    }

    override fun onFragmentAboutToReappear() {
        // Analytics are tracked again each time the fragment comes back into view, in addition to
        // the call in onViewCreated.
        viewModel.trackStateAnalytics()
    }

    override fun onReloadData() {
        viewModel.reloadGoals()
    }

    override fun onResume() {
        super.onResume()
        // The fragment is registered as the interaction listener on every resume, not only on the
        // first one.
        viewModel.configureUserInteractionListener(this)
    }
}
