/*
 * Shows a list of fitness goals the user can pick from, up to MAX_GOALS_COUNT, and saves the
 * selection through SetFitnessGoalsViewModel. The view model is set up from navigation args in
 * onCreate. It then drives the goal list, the button labels, the error bar and the spinner through
 * LiveData observed on the view lifecycle. Pressing Next asks the view model to check and save the
 * adapter's current goals. A completed save either opens HomeActivity, when creating an account,
 * or goes back. Back presses post RESULT_OK to the previous back stack entry.
 */
package com.quamelia.evritix.ui.view.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.FitnessGoalAdapter
import com.quamelia.evritix.databinding.FragmentSetFitnessGoalsBinding
import com.quamelia.evritix.extensions.addOnBackPressedListener
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.SetFitnessGoalsViewModel
import javax.inject.Inject

class SetFitnessGoalsFragment : BaseFragment() {
    companion object {
        /**
         * Passed to FitnessGoalAdapter as its limit on how many goals can be chosen.
         */
        const val MAX_GOALS_COUNT = 3
        private const val TOP_VIEW_COORDINATE = 0
        /**
         * Key under which setResult posts RESULT_OK into the previous destination's
         * SavedStateHandle, so that destination must read the same key.
         */
        const val RESULT_DATA_KEY = "result_live_data"
    }

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private lateinit var fitnessGoalAdapter: FitnessGoalAdapter

    private val viewModel: SetFitnessGoalsViewModel by viewModels { modelFactory }
    private val args: SetFitnessGoalsFragmentArgs by navArgs()
    /**
     * The binding is inflated from the fragment's own layoutInflater, not the container passed to
     * onCreateView.
     */
    private val binding: FragmentSetFitnessGoalsBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentSetFitnessGoalsBinding.inflate(fragment.layoutInflater)
    }

    private fun configureButtons() {
        binding.fitnessGoalsNext.onClick {
            onClickNext()
        }

        binding.fitnessGoalsBack.onClick {
            navigateBack()
        }

        viewModel.backButtonText.observe(viewLifecycleOwner) {
            binding.fitnessGoalsBack.setText(it)
        }

        viewModel.nextButtonText.observe(viewLifecycleOwner) {
            binding.fitnessGoalsNext.setText(it)
        }
    }

    private fun configureHal() {
        viewModel.addHal(
            binding.halContainer,
            requireActivity() as PermissionsHandlerMixin,
            HalPosition.APPBAR
        )
    }

    private fun configureList() {
        val fitnessGoalsRecyclerView = binding.fitnessGoalsRecyclerView
        // The adapter starts empty and is filled when viewModel.fitnessGoals emits. Each selection
        // change pushes the adapter's whole goal list to the view model.
        fitnessGoalAdapter = FitnessGoalAdapter(
            emptyList(),
            MAX_GOALS_COUNT
        ) {
            viewModel.updateGoals(fitnessGoalAdapter.fitnessGoals)
        }
        fitnessGoalsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        fitnessGoalsRecyclerView.adapter = fitnessGoalAdapter
        // Nested scrolling is off, so the outer rootListView does the scrolling, which is the view
        // goToErrorView scrolls.
        fitnessGoalsRecyclerView.isNestedScrollingEnabled = false
        fitnessGoalsRecyclerView.itemAnimator = null
    }

    // Scrolls the screen back to the top so the error bar is visible
    private fun goToErrorView() {
        binding.rootListView.smoothScrollTo(TOP_VIEW_COORDINATE, TOP_VIEW_COORDINATE)
    }

    private fun navigateBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun navigateToHomeActivity() {
        HomeActivity.start(requireActivity())
    }

    private fun observeViewModel() {
        // If liveDataSpinnerCounter is null, spinner visibility from the view model is not shown.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.spinnerVisibility)

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState.saveComplete && viewState.isCreatingAccountFlow) {
                navigateToHomeActivity()
            } else if (viewState.saveComplete) {
                navigateBack()
            }
        }

        viewModel.showEmptyGoalsListError.observe(viewLifecycleOwner) { show ->
            if (show) {
                showErrorMessageEmptyListSelectedGoals()
            }
        }

        viewModel.fitnessGoals.observe(viewLifecycleOwner) { goals ->
            fitnessGoalAdapter.updateFitnessGoals(goals)
        }

        viewModel.showError.observe(viewLifecycleOwner) { show ->
            binding.errorBar.root.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun onClickNext() {
        viewModel.checkAndSaveGoals(fitnessGoalAdapter.fitnessGoals)
    }

    private fun setResult() {
        val navBackStackEntry = findNavController().previousBackStackEntry
        // If there is no previous back stack entry, nothing is posted.
        navBackStackEntry?.savedStateHandle?.getLiveData<Int>(RESULT_DATA_KEY)?.postValue(Activity.RESULT_OK)
    }

    private fun showErrorMessageEmptyListSelectedGoals() {
        // The bar is shown directly here, not through showError, and the screen scrolls up so the
        // bar is in view.
        binding.errorBar.root.visibility = View.VISIBLE
        goToErrorView()
    }

    // region overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the view model knows whether goals are
        // being set anew or edited before its LiveData is observed.
        viewModel.initScreen(args.settingNewGoals, args.editMode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeViewModel, because the fitnessGoals observer uses the lateinit
        // fitnessGoalAdapter and would throw if it were not yet assigned.
        configureList()
        configureHal()
        configureButtons()

        binding.errorBar.errorLabel.text = getString(R.string.no_fitness_goal_error)
        observeViewModel()
        addOnBackPressedListener {
            setResult()
        }

        // Hides a spinner the activity may still be showing when this screen appears.
        baseActivity?.takeIf { it.isSpinnerShow() }?.let { forceHideSpinner() }
        viewModel.configureUserInteractionListener(this)
    }
    // endregion
}
