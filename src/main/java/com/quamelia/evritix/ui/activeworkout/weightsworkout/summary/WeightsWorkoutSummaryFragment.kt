/*
 * Shows the summary screen after a weights workout. It binds the presenter's workout details to
 * the layout and sets up the app-bar icons for Bluetooth, music, volume, profile and the offline
 * banner. It also builds a two-tab pager. onViewCreated attaches the fragment to the presenter and
 * then runs the configure steps in a fixed order, and onDetach detaches it again. The volume
 * indicator is started in onResume and stopped in both onPause and onDestroyView. A main-thread
 * handler sends the app back to HomeActivity after a delay.
 */
package com.quamelia.evritix.ui.activeworkout.weightsworkout.summary

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayoutMediator
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.databinding.FragmentWeightsWorkoutSummaryBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.ui.contract.WorkoutSummaryContract
import com.quamelia.evritix.ui.presenter.FavoritesContract
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.ModalView
import com.quamelia.evritix.ui.view.components.RateWorkoutButton
import com.quamelia.evritix.ui.view.components.VolumeIndicator
import com.quamelia.evritix.ui.view.fragments.BaseSummaryFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerPageAdapter
import com.quamelia.evritix.util.binding.dataBindingByInflate
import com.quamelia.evritix.util.updateProfile
import com.quamelia.evritix.viewmodel.RadioButtonViewModel
import com.quamelia.evritix.viewmodel.TopBarViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject

class WeightsWorkoutSummaryFragment : BaseSummaryFragment(), ModalView, FavoritesContract.View {

    @Inject
    override lateinit var presenter: WorkoutSummaryContract.Presenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by dataBindingByInflate(FragmentWeightsWorkoutSummaryBinding::inflate)
    // The phone layout has none of these buttons (its binding leaves them null), as BaseSummaryFragment allows.
    override val rateWorkoutButton: RateWorkoutButton? by lazy { binding.rateWorkoutButton }
    override val shareButton: View? by lazy { binding.shareButton }
    override val shareContentView: View by lazy { binding.workoutSummaryInfoLayout }
    override val favoriteButtonLayout: View? by lazy { binding.favoriteButtonLayout }
    override val favoriteAnimationView: LottieAnimationView? by lazy { binding.favoriteAnimationView }
    override val continueButton: View? by lazy { binding.continueButton }
    override val deleteButton: View? by lazy { binding.deleteButton }

    /**
     * Stays null when there is no context at configureTabs, so the pager is then given no adapter.
     */
    private var summaryPageAdapter: WeightsWorkoutSummaryPageAdapter? = null
    /**
     * Created only when the host activity is a HomeActivity; otherwise the lifecycle calls on it
     * do nothing.
     */
    private var volumeIndicator: VolumeIndicator? = null

    private var radioButtonModel: RadioButtonViewModel? = null

    /**
     * Bound to the main looper, so the delayed return-to-home runs on the UI thread.
     */
    private val returnToHomeHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Nothing here changes this, so the pager always starts on the OVERVIEW page.
     */
    private var selectedTab = WeightsWorkoutSummaryPageAdapter.TabType.OVERVIEW

    private val topBarViewModel: TopBarViewModel by viewModels { viewModelFactory }

    companion object {
        const val TAG = "WeightsWorkoutSummaryFragment"
        fun newInstance(): WeightsWorkoutSummaryFragment {
            return WeightsWorkoutSummaryFragment()
        }

        // 5 minutes before returning to home
        private const val TIME_BEFORE_RETURN_TO_HOME_MS = 300000L
    }

    private fun configureBluetoothButton(){
        val bluetoothContainer = binding.appBarTachometer.bluetoothIconContainer

        bluetoothContainer.setOnClickListener {
            onBluetoothMenuClicked()
        }
    }

    private fun configureRadioIcon() {
        radioButtonModel = RadioButtonViewModel(false, false, isPhoneLayout())
        binding.radioButtonViewModel = radioButtonModel
        // The model is created with placeholder flags; updateRadioIcon overwrites three of them
        // from the presenter and sets the icon's enabled state.
        updateRadioIcon()
        binding.appBarTachometer.appBarMusicIconContainer.setOnClickListener {
            baseActivity?.showPlayerFragment()
        }
    }

    private fun configureReturnToHomeHandler() {
        // Fires once, TIME_BEFORE_RETURN_TO_HOME_MS after the view is created. NEW_TASK together
        // with CLEAR_TASK drops the existing activity stack, so HomeActivity becomes the only task
        // root. Music is stopped after navigating.
        returnToHomeHandler.postDelayed(
            {
                // nav back to home acitivty
                baseActivity?.navigateToActivity(HomeActivity::class.java, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                // stop music
                presenter.stopMusic()

            }, TIME_BEFORE_RETURN_TO_HOME_MS)
    }

    private fun configureTabs() {
        if (context != null) {
            summaryPageAdapter = WeightsWorkoutSummaryPageAdapter(this)
        }

        binding.weightsSummaryViewPager.adapter = summaryPageAdapter
        // Turning off user input stops swiping, so only tapping a tab switches pages.
        binding.weightsSummaryViewPager.setCurrentItem(selectedTab.tabIndex)
        binding.weightsSummaryViewPager.isUserInputEnabled = false
        // Labels are chosen by pager position; any position other than the two tab indices gets an
        // empty label.
        TabLayoutMediator(binding.tabLayout, binding.weightsSummaryViewPager) { tab, position ->

            tab.text = when (position) {
                WeightsWorkoutSummaryPageAdapter.TabType.OVERVIEW.tabIndex -> context?.getString(R.string.workout_summary_tab_overview)
                WeightsWorkoutSummaryPageAdapter.TabType.EXERCISES.tabIndex -> context?.getString(R.string.workout_summary_tab_exercises)
                else -> ""
            }

        }.attach()
    }

    private fun configureVolumeIndicator() {
        val activity = baseActivity
        // The as? cast gives null for any other activity type, and that case is logged instead of
        // wiring the volume drawer.
        val homeActivity = activity as? HomeActivity
        if(homeActivity != null){
            volumeIndicator = VolumeIndicator(homeActivity, WeakReference(binding.appBarTachometer.appBarVolumeIconContainer))
            binding.appBarTachometer.appBarVolumeIconContainer.setOnClickListener {
                homeActivity.onRightDrawerClicked(RightDrawerPageAdapter.TabType.VOLUME)
            }
        }else{
            logNullActivityForFragment(this)
        }
    }

    private fun onBluetoothMenuClicked(){
        val activity = baseActivity
        val homeActivity = activity as? HomeActivity
        if(homeActivity != null){
            homeActivity.onRightDrawerClicked(RightDrawerPageAdapter.TabType.CONNECT)
        }else{
            logNullActivityForFragment(this)
        }
    }

    private fun setLoggedInUserView() {
        val loggedInUser = presenter.loggedInUser
        // Falls back to an empty name when there is no logged-in user.
        binding.appBarTachometer.profileName.text = loggedInUser?.firstNameLastInitial() ?: ""
    }

    private fun setupSecondaryContent() {
        // Shows the title variant that includes the secondary content name only when the presenter
        // reports one.
        if (presenter.workoutDetailViewModel?.workoutSecondaryContentName == null) {
            binding.completedWorkoutTitleAndDatetime.show()
            binding.completedWorkoutTitleSecondaryContentNameAndDatetime.hide()
        } else {
            binding.completedWorkoutTitleAndDatetime.hide()
            binding.completedWorkoutTitleSecondaryContentNameAndDatetime.show()
        }
    }

    private fun updateRadioIcon(){
        radioButtonModel?.apply {
            this.authorized = presenter.isMusicAuthorized
            this.blocked = presenter.isMusicBlocked
            this.visible = presenter.isMusicVisible
        }
        // update the enabled state of the radio button
        binding.appBarTachometer.appBarMusicIconContainer.isEnabled = radioButtonModel?.isEnabled ?: false
    }

    private fun updateVolumeIcon() {
        // Runs after onViewCreated has bound presenter.volumeViewModel, so this replaces it with
        // the indicator's model, or with null when no indicator was created.
        val volumeModel = volumeIndicator?.volumeViewModel
        binding.volume = volumeModel
    }
    /**
     * Binds the top-bar view model and sets the lifecycle owner, so LiveData expressions in the
     * layout update while the fragment is alive.
     */
    override fun configureBluetoothIconColor() {
        binding.topBar = topBarViewModel
        binding.lifecycleOwner = this
    }

    override fun handleBackKey(): Fragment? {
        return this
    }

    override fun navigateJournal() {
        super.navigateJournal()
        // Runs the base navigation first, then closes the activity's root modal container.
        baseActivity?.closeRootFragmentModalContainer()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onDestroyView() {
        // Also torn down in onPause, so the indicator is stopped even if the view is destroyed
        // without a prior resume.
        volumeIndicator?.tearDown()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Pairs with attachView in onViewCreated; the handler messages are cleared here as well.
        presenter.detachView(this)
        returnToHomeHandler.removeMessages(0)
        super.onDetach()
    }

    override fun onPause() {
        volumeIndicator?.tearDown()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the tearDown in onPause, so the indicator only runs while the fragment is
        // resumed.
        volumeIndicator?.setup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any presenter calls below, because those calls read the presenter's
        // state for this view.
        presenter.attachView(this)

        // Configure the HAL Container in the app bar
        val halContainer = binding.appBarTachometer.halContainer
        // The HAL container is configured only when an activity is present.
        baseActivity?.let { presenter.configureHal(halContainer, it) }

        // Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        topBarViewModel.currentUserProfile.observe(viewLifecycleOwner, { userProfile ->
            updateProfile(binding.appBarTachometer, userProfile)
        })

        binding.appBarTachometer.halContainer.show()
        forceHideSpinner()
        binding.viewModel = presenter.workoutDetailViewModel
        binding.volume = presenter.volumeViewModel
        presenter.clearOldWorkoutId()
        if (presenter.workoutDetailViewModel?.workoutSecondaryContentName != null) {
            binding.completedWorkoutTitleAndDatetime.hide()
            binding.completedWorkoutTitleSecondaryContentNameAndDatetime.show()
        } else {
            binding.completedWorkoutTitleAndDatetime.show()
            binding.completedWorkoutTitleSecondaryContentNameAndDatetime.hide()
        }
        // The order matters: configureVolumeIndicator must run before updateVolumeIcon, and
        // configureRadioIcon creates the model that updateRadioIcon reads.
        configureBluetoothButton()
        setupSecondaryContent()
        configureBluetoothIconColor()
        configureVolumeIndicator()
        updateVolumeIcon()
        configureRadioIcon()
        setLoggedInUserView()
        configureReturnToHomeHandler()
        configureTabs()
        updateNetworkState()
    }

    override fun toggledFavoriteStatus(contentId: String, contentData: JrnyContentData, isFavorited: Boolean) {
        // Updates the presenter's favorite state first, then records the action for analytics
        // under the WorkoutSummary screen.
        presenter.toggledFavoriteStatus(contentId, isFavorited)
        presenter.trackActionFavorite(contentData, isFavorited, LegacyAnalyticsMgr.Screen.WorkoutSummary)
    }

    override fun updateNetworkState(errorContainerView: View?): Boolean {
        var connectedToNetwork = super.updateNetworkState(errorContainerView)

        // The offline banner appears only when the device is disconnected and the user is not in
        // guest mode. An offline guest therefore sees no banner and keeps the favorite button.
        if (!connectedToNetwork && !presenter.isGuestMode) {
            binding.appBarTachometer.appbarOfflineLayout.show()

            // Tapping the banner opens the no-connection modal.
            binding.appBarTachometer.appbarOfflineLayout.setOnClickListener {
                baseActivity?.showNoConnection2Modal(null)
            }

            // The ?. skips layouts whose binding has no favorite button.
            binding.favoriteButtonLayout?.hide()
        } else {
            binding.appBarTachometer.appbarOfflineLayout.hide()

            binding.favoriteButtonLayout?.show()
        }

        return connectedToNetwork
    }

}
