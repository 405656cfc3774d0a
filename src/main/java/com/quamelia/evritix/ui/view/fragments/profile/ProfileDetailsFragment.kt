/*
 * Shows a profile screen driven by ProfileDetailsViewModel: a grid of menu cards, the user's
 * details, an optional-update banner and a profile image that can open a secret menu. Each view
 * model result becomes a direction event, which this fragment turns into navigation, a modal or a
 * call on the hosting activity. onViewCreated attaches every LiveData observer to
 * viewLifecycleOwner first, then passes the arguments to the view model, clears them, and only
 * then calls loadData, so the first results already have observers. All three view models come
 * from the same injected factory; two are scoped to this fragment, and ProfileViewModel is scoped
 * to the activity.
 */
package com.quamelia.evritix.ui.view.fragments.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.GridLayoutManager
import com.quamelia.evritix.R
import com.quamelia.evritix.adapter.CardViewListAdapter
import com.quamelia.evritix.adapter.itemDecoration.ItemDecoration
import com.quamelia.evritix.data.enums.ScreenErrorType
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.databinding.FragmentProfileDetailsBinding
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.ui.view.activity.AnalyticsHelperListeners
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.modal.SupportAndFeedbackModalFragment
import com.quamelia.evritix.util.binding.FragmentBindingDelegate
import com.quamelia.evritix.viewmodel.TopBarViewModel
import com.quamelia.evritix.viewmodel.profile.ProfileDetailsViewModel
import com.quamelia.evritix.viewmodel.profile.ProfileViewModel
import com.quamelia.evritix.viewmodel.profile.common.ProfileDirection
import jrny.analytics.JrnyAnalyticsConstant
import timber.log.Timber
import javax.inject.Inject

class ProfileDetailsFragment : BaseFragment(), AnalyticsHelperListeners {

    /**
     * Must be injected before the view model delegates below are first read, because each lazy
     * delegate asks this factory when it is first accessed, here in onViewCreated.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    private val topBarViewModel by viewModels<TopBarViewModel> { modelFactory }
    private val viewModel by viewModels<ProfileDetailsViewModel> { modelFactory }
    private val profileViewModel by activityViewModels<ProfileViewModel> { modelFactory }

    /**
     * Inflates with the fragment's own layoutInflater, so onCreateView returns this root and
     * ignores the inflater and container it is given.
     */
    private val binding by FragmentBindingDelegate<Fragment, FragmentProfileDetailsBinding> { fragment ->
        FragmentProfileDetailsBinding.inflate(fragment.layoutInflater)
    }

    private fun configureMenu() {
        // Reads the delegate once; the observer lambdas below capture this instance.
        val binding = binding

        // The same column count feeds both the GridLayoutManager and the ItemDecoration, so the
        // spacing matches the grid.
        val numColumns = resources.getInteger(R.integer.profile_menu_num_columns)
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.profile_menu_vertical_spacing)
        // Card clicks go straight to viewModel.onClick; the observer below only replaces the
        // adapter's data.
        val adapter = CardViewListAdapter(viewModel::onClick)

        viewModel.optionsList.observe(viewLifecycleOwner) { list ->
            adapter.setData(list)
        }

        binding.recyclerViewProfileMenu.adapter = adapter

        binding.recyclerViewProfileMenu.layoutManager = GridLayoutManager(context, numColumns)
        // addItemDecoration appends rather than replaces, so running this method twice on the same
        // RecyclerView would stack the spacing.
        binding.recyclerViewProfileMenu.addItemDecoration(
            ItemDecoration(numColumns, verticalSpacing, 60, false, false, false)
        )
    }

    private fun configureSecretMenu() {
        val binding = binding

        // With a secret menu the image gets a listener that calls the activity, and nothing
        // happens if baseActivity is null.
        viewModel.hasSecretMenu.observe(viewLifecycleOwner) { hasSecretMenu ->
            if (hasSecretMenu) {
                binding.largeProfileImage.isClickable = true
                binding.largeProfileImage.setOnClickListener {
                    baseActivity?.onSecretClick()
                }
            } else {
                // The listener set earlier stays attached, but a non-clickable view no longer
                // delivers clicks to it.
                binding.largeProfileImage.isClickable = false
            }
        }
    }

    private fun configureUpdate() {
        val binding = binding

        viewModel.hasOptionalUpdate.observe(viewLifecycleOwner) { hasOptionalUpdate ->
            binding.consoleUpdateContainer.visibility = if (hasOptionalUpdate) View.VISIBLE else View.GONE
        }
        // The listener is set once, outside the observer; when no update is offered the container
        // is only hidden.
        binding.consoleUpdateContainer.setOnClickListener {
            onConsoleUpdateTapped()
        }
    }

    private fun configureUserDetails() {
        val binding = binding

        // A null value hides outerLayout but leaves the previous userDetails in the binding.
        viewModel.userDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.userDetails = it
            }
            binding.outerLayout.visibility = if (it != null) View.VISIBLE else View.GONE
        }
        // The edit view and the full name both lead to the same tracking-and-modal handler.
        binding.viewEditProfile.setOnClickListener {
            onClickUpdateUserProfile()
        }
        binding.fullName.setOnClickListener {
            onClickUpdateUserProfile()
        }
    }

    /**
     * If the activity is not a HomeActivity or has no modal NavController, the navigation is
     * dropped without notice.
     */
    private fun navigateToModal(directions: NavDirections) {
        (baseActivity as? HomeActivity)?.getModalsNavController()?.let {
            navigate(directions, it)
        }
    }

    private fun observeDirectionEvents() {
        // MuscleDemo, ChangePassword and the profile update use the modal controller; the other
        // screen routes use the fragment's normal navigate.
        viewModel.directionEvent.observe(viewLifecycleOwner) { direction ->
            when (direction) {
                ProfileDirection.MuscleDemo -> navigateToModal(ProfileDetailsFragmentDirections.profileDetailsToMuscleDemo())
                ProfileDirection.ChangePassword -> navigateToModal(ProfileDetailsFragmentDirections.profileDetailsToChangePassword())
                ProfileDirection.LogOut -> navigate(ProfileDetailsFragmentDirections.profileDetailsToLogout())
                ProfileDirection.ManageGoals -> navigate(ProfileDetailsFragmentDirections.profileDetailsToManageGoals())
                ProfileDirection.PrivacyCenter -> navigate(ProfileDetailsFragmentDirections.profileDetailsToPrivacyCenter())
                ProfileDirection.ScreenLock -> navigate(ProfileDetailsFragmentDirections.profileDetailsToScreenLock(true))
                ProfileDirection.About -> navigate(ProfileDetailsFragmentDirections.profileDetailsToAbout())
                ProfileDirection.FeatureFlagStatuses -> navigate(ProfileDetailsFragmentDirections.profileDetailsToFeatureFlags())
                ProfileDirection.TextStyles -> navigate(ProfileDetailsFragmentDirections.profileDetailsToTextStyles())
                ProfileDirection.Error -> baseActivity?.showGenericErrorScreen(
                    ScreenErrorType.PROFILE,
                    "")
                ProfileDirection.Restart -> baseActivity?.restartMachine()
                ProfileDirection.HardExit -> baseActivity?.hardExitTheApp()
                ProfileDirection.UsbSimulation -> baseActivity?.showUsbSimulatorOptions()
                ProfileDirection.DateAndTime -> baseActivity?.launchDateTime()
                ProfileDirection.Membership -> {
                    baseActivity?.displayMembershipModalView(JrnyAnalyticsConstant.CtaSource.PROFILE_MEMBERSHIP)
                }
                ProfileDirection.BillingError -> {
                    baseActivity?.showErrorModal(
                        getString(R.string.generic_error_title),
                        getString(R.string.subs_billing_service_unavailable),
                        getString(R.string.error_generic_ok)
                    )
                }
                is ProfileDirection.AppAndServices -> {
                    navigate(ProfileDetailsFragmentDirections.profileDetailsToAppsAndServices(direction.value))
                }
                is ProfileDirection.SupportAndFeedback -> {
                    // Without external link support the in-app modal is shown; otherwise the
                    // support URL is opened in an external viewer.
                    if (!direction.supportsExternalLinks) {
                        showSupportAndFeedbackSBCModal()
                    } else {
                        openSupportAndFeedbackURL()
                    }
                }
                ProfileDirection.ForceCrash -> {
                    // Thrown inside the observer and never caught, so this branch crashes the app
                    // on purpose.
                    throw Exception("Android Force Crash for testing")
                }
                ProfileDirection.OfflineView -> {
                    // Sends an UNKNOWN_HOST status through the activity-scoped view model rather
                    // than this fragment's own.
                    profileViewModel.sendOfflineEvent(MipNetworkStatus.UNKNOWN_HOST)
                }
                ProfileDirection.ChangeLanguage -> baseActivity?.launchLanguageSettings()
            }
        }
    }

    private fun onClickUpdateUserProfile() {
        // The view model is told first and then the update-profile modal opens, so the action is
        // recorded even if navigateToModal drops the navigation.
        viewModel.onClickUpdateUserProfile()
        navigateToModal(ProfileDetailsFragmentDirections.profileDetailsToUpdateProfile())
    }

    private fun onConsoleUpdateTapped() {
        // Records the optional-update action, then opens the console update screen with
        // OPTIONAL_UPDATE.
        viewModel.trackActionOptionalConsoleUpdate()
        navigate(ProfileDetailsFragmentDirections.profileDetailsToConsoleUpdate(UpdateStatus.OPTIONAL_UPDATE))
    }

    private fun openSupportAndFeedbackURL() {
        // Any exception, for example when no app can handle ACTION_VIEW, is only logged at debug
        // level with no message to the user; a null baseActivity does nothing.
        try {
            baseActivity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        getString(R.string.support_and_feedback_url)
                    )
                )
            )
        } catch (e: Exception) {
            Timber.d("Error Unable to open support & feedback URL : ${e.localizedMessage}")
        }
    }

    private fun showSupportAndFeedbackSBCModal() {
        val supportAndFeedbackModal = SupportAndFeedbackModalFragment.newInstance()
        val activity = baseActivity
        // DialogFragment.show commits a transaction, and committing after the state has been saved
        // throws IllegalStateException, so the modal is skipped in that case.
        if (activity != null && !activity.supportFragmentManager.isStateSaved) {
            supportAndFeedbackModal.show(activity.supportFragmentManager, "SupportAndFeedbackModalFragment_tag")
        }
    }

    override fun onActivityBackPressed() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the binding delegate, so the same binding is used by every configure
        // method.
        return binding.root
    }

    override fun onFragmentAboutToReappear() {
        // Runs when the fragment becomes visible again and re-sends the state analytics.
        viewModel.trackStateAnalytics()
    }

    override fun onReloadData() {
        // A reload request simply repeats the initial load.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The profile image follows the top bar's current user profile and is independent of the
        // details loaded below.
        topBarViewModel.currentUserProfile.observe(viewLifecycleOwner) {
            binding.largeProfileImage.setProfileIconData(it)
        }

        // Connects isLoading to the spinner counter only when one exists.
        liveDataSpinnerCounter?.connectToMainLiveData(viewModel.isLoading)

        observeDirectionEvents()
        configureMenu()
        configureSecretMenu()
        configureUpdate()
        configureUserDetails()

        // Clearing right after parsing means that when the view is recreated, parseArguments
        // receives an empty bundle and the same arguments are not applied twice.
        viewModel.parseArguments(arguments)
        arguments?.clear()

        // Passes this fragment as its AnalyticsHelperListeners before loading starts.
        viewModel.configureUserInteractionListener(this)
        viewModel.loadData()
    }
}
