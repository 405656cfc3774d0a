/*
 * Hosts a journal screen whose nested navigation host switches between an overview and a
 * past-workouts child screen, driven by an activity-scoped JournalViewModel. On view creation it
 * wires observers and then either a phone hamburger tab menu or per-button listeners, depending on
 * whether the layout has a hamburger view. Every tab interaction only calls viewModel.select; the
 * selectedTab observer then restyles the menu and navigates the child host once the lifecycle is
 * started. An optional serializable deep-link argument can force the past-workouts tab, and
 * network changes reload data and toggle a no-connection container.
 */
package com.quamelia.evritix.ui.view.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.quamelia.evritix.NavigationJournalDirections
import com.quamelia.evritix.R
import com.quamelia.evritix.braze.DeepLinkNavigationEvent
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.JournalSubnavigationMenu
import com.quamelia.evritix.data.enums.JournalSubnavigationMenu.OVERVIEW
import com.quamelia.evritix.data.enums.JournalSubnavigationMenu.PAST_WORKOUTS
import com.quamelia.evritix.databinding.FragmentJournalBinding
import com.quamelia.evritix.injection.ViewModelFactory
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.modal.PhoneTabMenu
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.validator.navigateSafeIfChanged
import com.quamelia.evritix.viewmodel.journal.JournalViewModel
import com.quamelia.evritix.viewmodel.journal.common.TabSelection
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class JournalFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key shared by newInstance and onViewCreated; both sides must use it for the
         * deep-link tab to arrive.
         */
        private const val DEEP_LINK = "deep_link"
        fun newInstance(
            tab: DeepLinkNavigationEvent.JournalTab? = null
        ) = JournalFragment().apply {
            // A null tab is stored as-is; onViewCreated then reads null and leaves the default tab
            // selected.
            arguments = bundleOf(
                DEEP_LINK to tab
            )
        }
    }

    /**
     * Assigned only by configurePhoneListeners and only when the layout has a selected-tab view,
     * so on non-phone layouts it stays null and every call on it is a null-safe no-op.
     */
    private var phoneTabMenu: PhoneTabMenu<JournalSubnavigationMenu>? = null

    /**
     * Read lazily by the viewModel delegate's factoryProducer, so injection must happen before
     * viewModel is first accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // binding
    private val binding by dataBindingByInflate(FragmentJournalBinding::inflate)

    // view model
    private val viewModel: JournalViewModel by activityViewModels(factoryProducer = { viewModelFactory })

    // UI properties
    private val hasHamburgerMenu: Boolean
        get() = binding.journalNavigationBar.hamburgerView != null
    /**
     * Resolved from the container fragment on every access, so it is only valid while the
     * binding's view exists.
     */
    private val journalNavigationController: NavController
        get() {
            val navHost = binding.journalNavHostFragmentContainer.getFragment<NavHostFragment>()
            return navHost.navController
        }
    //All tabs
    private val tabs: Map<JournalSubnavigationMenu, Button?>
        get() = binding.journalNavigationBar.let { mapOf(
            JournalSubnavigationMenu.OVERVIEW to it.journalOverview,
            JournalSubnavigationMenu.PAST_WORKOUTS to it.journalPast)
        }

    /**
     * Configures listeners for non-phone size user interaction events.
     */
    private fun configureNonPhoneListeners() {
        // Clicks only update the view model; button styling and navigation happen later in the
        // selectedTab observer.
        tabs.forEach { (tabType, tabButton) ->
            tabButton?.setOnClickListener {
                viewModel.select(tabType)
            }
        }
    }

    /**
     * Configure listeners for phone size user interaction events.
     */
    private fun configurePhoneListeners() {
        binding.journalNavigationBar.let { navigationBarBinding ->
            baseActivity.let { activity ->
                if (activity == null) {
                    logNullActivityForFragment(this)
                    // Returns without creating the phone menu, so phoneTabMenu stays null and the
                    // menu observers do nothing.
                    return
                }

                // One option per enum value, in declaration order, labelled from that value's
                // string resource.
                val options = JournalSubnavigationMenu.values().map {
                    PhoneTabMenu.MenuOption(it,  resources.getString(it.resId))
                }

                // Any throwable from the constructor is only logged at debug level, and
                // phoneTabMenu is then left unassigned.
                try{
                    // If the layout lacks the selected-tab view, let yields null and no phone menu
                    // is built.
                    phoneTabMenu = navigationBarBinding.topTabNavigationSelectedTab?.let {
                        PhoneTabMenu(
                            context = activity,
                            hamburgerView = navigationBarBinding.hamburgerView,
                            tabContainer = navigationBarBinding.topTabNavigationRelativeLayout,
                            defaultSelectedTab = JournalViewModel.DEFAULT_TAB,
                            selectedTabButton = it,
                            options = options,
                            itemClickListener = { menu ->
                                viewModel.select(menu)
                            })
                    }
                }
                catch (e: Throwable){
                    Timber.d("One or more of parameters passed to PhoneTabMenu() is null! $e")
                }
            }
        }
    }

    /**
     * Configures various elements of the view (ie click listeners, live data observers, etc)
     */
    private fun configureView() {
        binding.journalNavigationBar.let { navigationBarBinding ->
            // bind to view model
            viewModel.selectedTab.observe(viewLifecycleOwner) {
                updateMenu(it.tab)
                updateFragment(it)
            }

            // bind to view model
            viewModel.hideMenu.observe(viewLifecycleOwner) { hideMenu ->
                if (hideMenu) {
                    phoneTabMenu?.disable()
                }
                else {
                    phoneTabMenu?.enable()
                }
                navigationBarBinding.journalOverviewContainer?.visibility = if (hideMenu) View.GONE else View.VISIBLE
                // INVISIBLE keeps the hamburger's layout space, while the overview container above
                // uses GONE and collapses.
                navigationBarBinding.hamburgerView?.visibility = if (hideMenu) View.INVISIBLE else View.VISIBLE
            }

            // A hamburger view in the inflated layout marks the phone layout; this choice must
            // match the one in updateMenu.
            if (hasHamburgerMenu) {
                configurePhoneListeners()
            }
            else {
                configureNonPhoneListeners()
            }
        }
    }

    /**
     * Performs the fragment navigation to the overview tab
     */
    private fun navigateToOverview() {
        journalNavigationController.navigateSafeIfChanged(R.id.journal_overview_fragrment)
    }

    /**
     * Performs the fragment navigation to the past workouts tab.
     */
    private fun navigateToPastWorkouts(viewListener: TabSelection) {
        // When historyId is null, the past-workouts direction receives a null argument.
        navigate(NavigationJournalDirections.openPastWorkouts(viewListener.historyId?.getContentIfNotHandled()), journalNavigationController)
    }

    /**
     * Performs the fragment navigation for the selected tab
     */
    private fun updateFragment(viewListener: TabSelection) {
        // withStarted suspends until the lifecycle is at least STARTED, so a selection made while
        // stopped navigates on return; the completion handler logs any cause as an error,
        // cancellation included.
        lifecycleScope.launch {
            // Navigate only once the lifecycle is at least STARTED
            lifecycle.withStarted {
                when (viewListener.tab) {
                    OVERVIEW -> {
                        navigateToOverview()
                    }
                    PAST_WORKOUTS -> {
                        navigateToPastWorkouts(viewListener)
                    }
                }
            }
        }.invokeOnCompletion { throwable ->
            throwable?.let {
                Timber.e(throwable)
            }
        }

    }

    /**
     * Phone layouts delegate highlighting to phoneTabMenu; otherwise every non-null button is
     * restyled so only the selected tab looks active.
     */
    private fun updateMenu(selectedMenu: JournalSubnavigationMenu) {
        if (hasHamburgerMenu) {
            phoneTabMenu?.select(selectedMenu)
        }
        else {
            tabs.forEach { (tabType, tabButton) ->
                tabButton?.let {
                    updateNonTabMenuButtonStyle(it, tabType == selectedMenu)
                }
            }
        }
    }

    /**
     * Updates the UI state for the given menu button.
     *
     * @param view The view for the menu button.
     * @param isSelected The state indicating if the view is selected
     */
    private fun updateNonTabMenuButtonStyle(view: Button, isSelected: Boolean) {
        // The activity is needed as the context for colour lookup; without it no style is changed.
        baseActivity.let { activity ->
            if (activity == null) {
                logNullActivityForFragment(this)
                return
            }
            if (isSelected) {
                // Selected tabs get the selected border with white text; all others get the
                // unselected border with light gray text.
                view.setBackgroundResource(R.drawable.tab_navigation_selected_border)
                view.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
            }
            else {
                view.setBackgroundResource(R.drawable.tab_navigation_unselected_border)
                view.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.light_gray
                    )
                )
            }
        }
    }

    /**
     * Creates the view that will be assigned to the fragment
     *
     * @return view for the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Handles the network connectivity change event inside the fragment
     *
     * @param mipNetworkStatus The current network status
     */
    override fun onNetworkConnectionChangedFragment(mipNetworkStatus: MipNetworkStatus) {
        // The base handling runs first; only a transition to ONLINE triggers onReloadData.
        super.onNetworkConnectionChangedFragment(mipNetworkStatus)
        if(mipNetworkStatus == MipNetworkStatus.ONLINE){
            onReloadData()
        }
    }

    /**
     * Callback to setup the view for the fragment
     *
     * @param view The view being created by the fragment
     * @param savedInstanceState The current view state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (baseActivity as? HomeActivity)?.setNavigationTabs(BottomNavigationTabs.JOURNAL to null)

        // The home activity's bottom navigation is set to the journal tab before the base fragment
        // setup runs.
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before useDefaultTab, so the default selection is observed and
        // navigated to; select calls made after this point go through the same path.
        configureView()
        viewModel.updateTargets()
        viewModel.useDefaultTab()
        viewModel.syncData()
        viewModel.configureUserInteractionListener(this)
        arguments?.let { safeArgsBundle ->
            val communicationType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; older versions cast with as?, which
                // yields null for any other type.
                safeArgsBundle.getSerializable(DEEP_LINK, DeepLinkNavigationEvent.JournalTab::class.java)
            } else {
                @Suppress("DEPRECATION") safeArgsBundle.getSerializable(DEEP_LINK) as? DeepLinkNavigationEvent.JournalTab
            }

            // Only the past-workouts event acts, and since it runs after useDefaultTab it replaces
            // the default selection.
            if(communicationType == DeepLinkNavigationEvent.JournalTab.PastWorkoutsEvent){
                viewModel.select(PAST_WORKOUTS)
            }
        }

    }

    /**
     * Lets outside callers reselect past workouts, which re-runs the observer's menu update and
     * navigation.
     */
    fun reloadPastWorkouts() {
        viewModel.select(PAST_WORKOUTS)
    }

    override fun updateNetworkState(errorContainerView: View?): Boolean {
        // The base class decides connectivity; this override only shows or hides the journal's own
        // no-connection container and passes the result through.
        val networkConnection = super.updateNetworkState(errorContainerView)
        if(networkConnection){
            binding.journalNoConnectionContainer.visibility = View.GONE
        }
        else{
            // While offline, showing the container is handed to the activity with the two other
            // arguments set to null.
            baseActivity?.configureOfflineForView(null, null, binding.journalNoConnectionContainer)
        }
        return networkConnection
    }

}
