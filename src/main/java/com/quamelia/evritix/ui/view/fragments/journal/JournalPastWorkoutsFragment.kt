/*
 * Shows the past-workouts list, switching between the list and a no-workouts text, and moves to
 * workout details when an item is selected. The view model is scoped to the activity, so its
 * selection state outlives this fragment and is shared with any fragment in the same activity that
 * asks for it. On view creation the fragment records analytics, restores the selection from the
 * optional historyId argument, and then starts observing. In single-pane layouts a non-null
 * selected id opens the details screen, and the back button clears that id.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quamelia.evritix.databinding.FragmentJournalPastWorkoutsBinding
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.journal.JournalPastWorkoutsViewModel
import javax.inject.Inject

class JournalPastWorkoutsFragment : BaseFragment(), JournalBackListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only when the view model is first used, so viewModelFactory must be
     * injected by then or the lateinit access throws.
     */
    private val viewModel by activityViewModels<JournalPastWorkoutsViewModel> { viewModelFactory }

    /**
     * The binding is inflated with the fragment's own layoutInflater and no parent.
     */
    private val binding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentJournalPastWorkoutsBinding.inflate(fragment.layoutInflater)
    }

    private val args by navArgs<JournalPastWorkoutsFragmentArgs>()

    /**
     * Returns true only when back was handled here. In single-pane mode with a selected id, it
     * clears the selection and returns true. In every other case it returns false and leaves back
     * handling to the caller.
     */
    override fun onBackButtonClicked(): Boolean {
        var result = false

        if (!isMultiPaneLayout() && viewModel.hasSelectedId()) {
            viewModel.clearSelectedId()
            result = true
        }

        return result
    }

    override fun onReloadData() {
        viewModel.doReload()
    }

    /**
     * Returns the root built by the binding delegate and ignores inflater and container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackStateCommon(LegacyAnalyticsMgr.StateType.JournalPastWorkouts, LegacyAnalyticsMgr.Screen.JournalPastWorkouts)
        // A null historyId means no argument was passed.
        viewModel.reselectItem(args.historyId)
        observeViewModel()
    }

    override fun onNetworkConnectionChangedChildFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedChildFragment(mipNetworkStatus)
        onNetworkConnectionChangedFragment(mipNetworkStatus)
    }

    private fun observeViewModel() {
        viewModel.apply {
            isListVisible.observe(viewLifecycleOwner) {
                // When true, the list is visible and the empty text is gone; when false, the
                // reverse.
                binding.pastWorkoutNoWorkoutsText.visibility = if (it) View.GONE else View.VISIBLE
                binding.workoutHistoryList.visibility = if (it) View.VISIBLE else View.GONE
            }

            useActivityForReview.observe(viewLifecycleOwner, EventObserver {
                proceedToReview(requireActivity(), it)
            })

            // Registered only in single-pane mode, so a multi-pane layout never navigates from
            // here. A null id, such as after clearing on back, does nothing.
            if (!isMultiPaneLayout()) {
                selectedHistoryId.observe(viewLifecycleOwner) {
                    if (it != null) {
                        findNavController().navigate(JournalPastWorkoutsFragmentDirections.openWorkoutDetails())
                    }
                }
            }
        }
    }
}
