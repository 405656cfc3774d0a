/*
 * A screen where the user picks a running ability from a list before moving on to a goals screen.
 * The navigation arguments go into the view model in onCreate. onViewCreated then wires the
 * buttons, the list and the observers, so the view model controls button labels, back visibility,
 * the error bar, the spinner and navigation. A tap on a list row goes to
 * viewModel.selectRunningAbility, and the rows come back through uiData. A result that the goals
 * screen posts to this screen's back stack entry triggers tracking and hides the spinner.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.RunningAbilityAdapter
import com.quamelia.evritix.databinding.FragmentSetRunningAbilityBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import com.quamelia.evritix.viewmodel.runningability.SetRunningAbilityViewModel
import javax.inject.Inject

class SetRunningAbilityFragment : BaseFragment() {
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    /**
     * Built by the injected modelFactory, so injection must be done before onCreate first reads
     * viewModel.
     */
    private val viewModel: SetRunningAbilityViewModel by viewModels { modelFactory }
    /**
     * Inflated with no parent from the fragment's own layoutInflater, and onCreateView just
     * returns its root.
     */
    private val binding: FragmentSetRunningAbilityBinding by FragmentBindingDelegate { fragment ->
        FragmentSetRunningAbilityBinding.inflate(fragment.layoutInflater)
    }
    private val args: SetRunningAbilityFragmentArgs by navArgs()
    private var adapter: RunningAbilityAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the view model has the arguments before any
        // observer attaches. It runs again whenever the fragment is recreated.
        viewModel.configure(args.newAbility, args.scope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first time the screen is shown.
        updateNetworkState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNextButton()
        setupBackButton()
        configureHal()
        configureList()
        observeData()
        viewModel.configureUserInteractionListener(this)
        observeSelectGoalsResult()
    }

    // region setup ui
    private fun setupNextButton() = with(binding) {
        runningAbilityNext.onClick(viewModel::onNext)
        viewModel.nextButtonTitle.observe(viewLifecycleOwner) { title ->
            runningAbilityNext.setText(title)
        }
    }

    private fun setupBackButton() = with(binding) {
        runningAbilityBack.onClick {
            findNavController().navigateUp()
        }

        // The when covers both Boolean values, so the back button is either shown or fully removed
        // from the layout.
        viewModel.backButtonVisibility.observe(viewLifecycleOwner) { visible ->
            binding.runningAbilityBack.visibility = when (visible) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }

        viewModel.backButtonText.observe(viewLifecycleOwner) { title ->
            binding.runningAbilityBack.setText(title)
        }
    }

    private fun configureHal() = with(binding.halContainer) {
        viewModel.addHal(this, requireActivity() as PermissionsHandlerMixin, HalPosition.APPBAR)
    }

    private fun configureList() {
        // The adapter is kept in a field so that the uiData observer below can push fresh rows
        // into the same instance.
        adapter = RunningAbilityAdapter(viewModel::selectRunningAbility)
        with(binding.runningAbilityRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // Inside with, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is qualified explicitly.
            adapter = this@SetRunningAbilityFragment.adapter
            isNestedScrollingEnabled = false
        }
        viewModel.uiData.observe(viewLifecycleOwner) {
            adapter?.updateData(it)
        }
    }
    // endregion

    // region manage views
    private fun observeData() {
        // Dismissal goes through the activity's back dispatcher rather than navigateUp, so any
        // registered back callbacks also get a chance to run.
        viewModel.dismiss.observe(viewLifecycleOwner, EventObserver {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        })

        viewModel.nextStep.observe(viewLifecycleOwner, EventObserver { scopeFeatureOpen ->
            navigateToNextView(scopeFeatureOpen)
        })

        viewModel.showSelectOneError.observe(viewLifecycleOwner) { showError ->
            if (showError) {
                showSelectOneError()
            } else {
                hideSelectOneError()
            }
        }
        // If liveDataSpinnerCounter is null, showSpinner is not connected to anything here.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.showSpinner)
    }

    private fun observeSelectGoalsResult() {
        // Listens on this screen's own back stack entry, under the key "result_live_data", for a
        // value written there while this screen was in the back stack.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int?>("result_live_data")
            ?.observe(viewLifecycleOwner) { result ->
                // -1 is the result the goals screen hands back when it is done
                if (result != null && result == -1) {
                    viewModel.trackFitnessLevelDisplayed()
                    hideSpinner()
                }
            }
    }

    private fun showSelectOneError() = with(binding.errorBar) {
        root.show()
        errorLabel.text = getString(R.string.running_ability_error_select_one)
    }

    private fun hideSelectOneError() = with(binding.errorBar) {
        root.hide(false)
    }
    // endregion

    // region navigation

    private fun navigateToNextView(scopeFeatureOpen: ScopeFeatureOpen) {
        // The scopeFeatureOpen value from the nextStep event is forwarded unchanged as the goals
        // screen's argument.
        val action = SetRunningAbilityFragmentDirections
            .openGoalsScreen(false, true, scopeFeatureOpen)
        findNavController().navigate(action)
    }
    // endregion
}
