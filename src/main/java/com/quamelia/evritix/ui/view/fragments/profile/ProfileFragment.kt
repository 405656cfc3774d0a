/*
 * Hosts a nested navigation graph for the profile section and passes back-key, reload and reappear
 * events to whichever child screen is on top. It also shows or hides a no-connection banner.
 * LiveData from the view model supplies the banner messaging and offline setup, and toggles the
 * host activity's top bar. A destination listener keeps that top bar in step with navigation. The
 * listener is registered before setGraph, so it also receives the start destination. Arguments
 * built in newInstance become the graph's start arguments.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.quamelia.evritix.R
import com.quamelia.evritix.braze.DeepLinkNavigationEvent
import com.quamelia.evritix.databinding.FragmentProfileBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.fragments.GoogleFitConnectFragment
import com.quamelia.evritix.ui.view.fragments.ManageYourGoalsFragment
import com.quamelia.evritix.ui.view.fragments.ServiceInstructionFragment
import com.quamelia.evritix.ui.view.modal.NoConnection2ModalFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.profile.ProfileViewModel
import javax.inject.Inject

class ProfileFragment : BaseFragment(), AnalyticsHelperListeners {

    override fun onActivityBackPressed() {}

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * The injected modelFactory must be set before viewModel is first read, which happens in
     * onViewCreated and onResume.
     */
    private val viewModel:ProfileViewModel by viewModels { modelFactory }
    /**
     * The binding is inflated with the fragment's own layoutInflater; onCreateView ignores the
     * inflater it is given.
     */
    private val  binding: FragmentProfileBinding by FragmentBindingDelegate { fragment ->
        FragmentProfileBinding.inflate(fragment.layoutInflater)
    }

    private fun configureOfflineView(
        mipNetworkStatus: MipNetworkStatus?
    ) {
        updateNetworkStatusMessaging(mipNetworkStatus)

        homeActivity?.hideGenericErrorIfShown()

        // A null status falls back to the view model's stored networkState. The banner is hidden
        // only when the resolved status is ONLINE.
        val isNetworkAvailable = mipNetworkStatus ?: viewModel.networkState
        updateNoConnectionViewVisibility(isNetworkAvailable == MipNetworkStatus.ONLINE)
    }

    private fun configureTopBar() {
        navHostFragment.navController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.updateTopBarProfile(destination)
        }
    }

    /**
     * Looked up from the container view on every access, so it needs the binding's view to exist.
     */
    private val navHostFragment: NavHostFragment
        get() = binding.profileContainer.getFragment<NavHostFragment>()

    /**
     * Treats the last fragment in the nested host's manager as the displayed screen. Returns null
     * before the view exists or when no child has been added.
     */
    private fun findCurrentFragment(): Fragment? {
        if (this.view == null) {
            return null
        }

        val fragments = navHostFragment.childFragmentManager.fragments
        return fragments.lastOrNull()
    }

    private fun observeLiveData() {
        with(viewModel) {
            networkStatusMessageContext.observe(viewLifecycleOwner,
                ::onUpdateCommonNetworkStatusMessaging)

            configureOfflineViewEvent.observe(viewLifecycleOwner) {
                configureOfflineView(it)
            }

            showTopBarProfile.observe(
                viewLifecycleOwner
            ) { showTopBarProfile ->
                if (showTopBarProfile) {
                    baseActivity?.showTopBarProfile()
                } else {
                    baseActivity?.hideTopBarProfile()
                }
            }
        }
    }

    internal fun onUpdateCommonNetworkStatusMessaging(
        networkStatusMessageContext: ProfileViewModel.NetworkStatusMessageContext
    ) {
        NoConnection2ModalFragment.updateCommonNetworkStatusMessaging(
            networkStatusMessageContext.networkStatus, binding.profileNoConnectionContainer,
            false, false,
            networkStatusMessageContext.productId
        )
    }

    private fun updateNetworkStatusMessaging(
        mipNetworkStatus: MipNetworkStatus?
    ) {
        // The listener is reassigned on every call, and the dismiss button is hidden so the banner
        // cannot be closed by the user.
        binding.layoutFragmentNoConnection2.noConnection2WifiButton.onClick {
            homeActivity?.launchWiFiSettings()
        }

        binding.layoutFragmentNoConnection2.noConnection2DismissButton.hide()
        viewModel.updateNetworkStatusMessaging(mipNetworkStatus)
    }

    /**
     * Visibility changes only when the banner disagrees with the state. With available=true and
     * the banner visible, both are true, so it becomes GONE. With available=false and the banner
     * gone, both are false, so it becomes VISIBLE. Any other combination is left unchanged.
     */
    private fun updateNoConnectionViewVisibility(isNetworkAvailable: Boolean) {
        val currentVisibility = binding.profileNoConnectionContainer.visibility == View.VISIBLE
        if (isNetworkAvailable == currentVisibility) {
            binding.profileNoConnectionContainer.visibility =
                if (isNetworkAvailable) View.GONE else View.VISIBLE
        }
    }

    /**
     * navigateUp returns true when it popped a destination inside the nested graph. In that case
     * this fragment is reported as having handled the key. Otherwise null is returned.
     */
    override fun handleBackKey(): Fragment? {
        navHostFragment.findNavController().navigateUp().apply {
            return if (this) this@ProfileFragment else null
        }
    }

    /**
     * True for any displayed child other than ProfileDetailsFragment. False when no child is
     * shown.
     */
    fun isDisplayingSubMenu(): Boolean {
        val fragment = findCurrentFragment()
        return ((fragment != null) && (fragment !is ProfileDetailsFragment))
    }

    private val homeActivity: HomeActivity?
        get() = activity as? HomeActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity?.setBackNavigationEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onFragmentAboutToReappear() {
        // Only the listed child types receive the reappear call; any other child is ignored.
        when (val fragment = findCurrentFragment()) {
            is ProfileDetailsFragment -> {
                fragment.onFragmentAboutToReappear()
            }
            is ManageYourGoalsFragment -> {
                fragment.onFragmentAboutToReappear()
            }
            is ProfileAboutFragment -> {
                fragment.onFragmentAboutToReappear()
            }
            is PrivacyCenterFragment -> {
                fragment.onFragmentAboutToReappear()
            }
            is AppsAndServicesFragment -> {
                fragment.onFragmentAboutToReappear()
            }
            is ServiceInstructionFragment -> {
                fragment.onFragmentAboutToReappear()
            }
            is GoogleFitConnectFragment -> {
                fragment.onFragmentAboutToReappear()
            }
        }
    }

    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChangedFragment(mipNetworkStatus)
        // Only a change to ONLINE triggers a reload; other statuses only reach the base handling.
        if (mipNetworkStatus == MipNetworkStatus.ONLINE) {
            reloadData()
        }
    }

    override fun onReloadData() {
        val fragment = findCurrentFragment()
        // Only these two child types are reloaded.
        if (fragment is ProfileDetailsFragment
            || fragment is ManageYourGoalsFragment
        ) {
            (fragment as? BaseFragment)?.reloadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel.recallOfflineState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeActivity?.setOnProfileFragmentShown()
        homeActivity?.configureHal()
        updateNetworkState()
        observeLiveData()

        configureTopBar()
        val navController = navHostFragment.findNavController()
        // The fragment's arguments, including the DEEP_LINK entry, are handed to the start
        // destination.
        navController.setGraph(
            R.xml.navigation_profile,
            this.arguments
        )
    }


    /**
     * Lets callers refresh the top bar for the current destination without a navigation event.
     * currentDestination can be null before the graph is set.
     */
    fun recallUpdateTopBarProfile() {
        viewModel.updateTopBarProfile(navHostFragment.navController.currentDestination)
    }

    override fun updateNetworkState(errorContainerView: View?): Boolean {
        // The errorContainerView parameter is ignored and the profile banner container is always
        // used. The returned availability is also applied to the banner's visibility.
        return super.updateNetworkState(binding.profileNoConnectionContainer).also {
            updateNoConnectionViewVisibility(it)
        }
    }

    companion object {
        const val DEEP_LINK = "deep_link"

        fun newInstance(deepLinkNavigationEvent: DeepLinkNavigationEvent.ProfileTab?) =
            ProfileFragment()
                .apply {
                    // A null event is still stored under DEEP_LINK, so the key is present in every
                    // instance made here.
                    arguments = Bundle()
                        .apply {
                            putSerializable(DEEP_LINK, deepLinkNavigationEvent)
                        }
                }
    }
}
