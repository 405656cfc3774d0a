/*
 * Hosts the journal overview screen: the layout comes from a binding delegate, and once the view
 * exists the injected view model sets up the screen, the shared spinner follows the model's
 * loading state and two child fragments fill the layout's containers. showBiometricModal events
 * open a consent modal over the activity. viewModelFactory must be injected before onViewCreated
 * first reads overviewViewModel.
 */
package com.quamelia.evritix.ui.view.fragments.journal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quamelia.evritix.R
import com.quamelia.evritix.databinding.FragmentJournalOverviewBinding
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.modal.BiometricConsentModalFragment
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.journal.JournalOverviewViewModel
import javax.inject.Inject

class JournalOverviewFragment : BaseFragment() {

    companion object {
        fun newInstance(): JournalOverviewFragment = JournalOverviewFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access and scoped to this fragment, so the factory is read only at
     * that point.
     */
    private val overviewViewModel: JournalOverviewViewModel by viewModels { viewModelFactory }

    private val binding: FragmentJournalOverviewBinding by FragmentBindingDelegate { fragment ->
        FragmentJournalOverviewBinding.inflate(fragment.layoutInflater)
    }

    private fun displayLatestWorkout() {
        val latestWorkoutFragment = JournalOverviewLatestWorkoutFragment.newInstance()
        displayChildFragment(
            R.id.journal_latest_workout,
            latestWorkoutFragment,
            false
        )
    }

    private fun displayOverviewDetails() {
        val overviewDetailsFragment = JournalOverviewDetailsFragment.newInstance()
        displayChildFragment(
            R.id.journal_overview_details,
            overviewDetailsFragment,
            false
        )
    }

    /**
     * The inflater and container are ignored; the view is the root of the delegate-held binding,
     * which is inflated without a parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overviewViewModel.initScreen(requireActivity())
        overviewViewModel.configureUserInteractionListener(this)
        liveDataSpinnerCounter?.connectToMainLiveData(overviewViewModel.isLoading)
        // Each time the view is created, fresh details and latest-workout instances are placed
        // into their own containers.
        displayOverviewDetails()
        displayLatestWorkout()
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed;
        // if baseActivity is null, no modal is shown.
        overviewViewModel.showBiometricModal.observe(viewLifecycleOwner, EventObserver {
            baseActivity?.displayModalView(
                BiometricConsentModalFragment.newInstance(), baseActivity?.rootTag, AnimationType.FADE_IN, false
            )
        })
    }
}
