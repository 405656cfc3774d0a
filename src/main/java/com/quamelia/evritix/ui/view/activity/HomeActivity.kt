/*
 * Hosts the signed-in main screen: the bottom tabs, the workout sub-navigation (a TabLayout on
 * tablets, a PhoneTabMenu on phones), the app-bar icons and the modal layer. It forwards
 * machine-connection, error-modal and deep-link events to the HomeContract presenter. onCreate
 * attaches the presenter, restores saved tab state, turns intent extras into a pending modal key
 * and registers observers. onResume rebuilds the views, consumes that key, re-applies restored
 * tabs and picks the next machine-connection step. Tab taps go through processBottomNavSelection
 * or processWorkoutSubnavMenuSelection to the presenter or to startFragmentTransaction, and
 * bottomNavSelectedTab, workoutSubnavSelectedTab, fromRestoredState and abortWorkout carry state
 * between these paths and across recreation.
 */
package com.quamelia.evritix.ui.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.analytics.util.from
import com.quamelia.evritix.braze.BrazeEventTrackingActivity
import com.quamelia.evritix.braze.DeepLinkNavigationEvent
import com.quamelia.evritix.braze.inapp.ShowPossibilityValidator
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ScreenErrorType
import com.quamelia.evritix.data.enums.ScreenLockResult
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.databinding.ActivityHomeBinding
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.extensions.onClick
import com.quamelia.evritix.extensions.show
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr.Screen
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.machineconnection.MachineConnectionManager
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutContract
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutFragment
import com.quamelia.evritix.ui.contract.HomeContract
import com.quamelia.evritix.ui.justforyoutab.JustForYouFragment
import com.quamelia.evritix.ui.model.ErrorResultAction
import com.quamelia.evritix.ui.view.ReshowPreviewListener
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.components.JrnyBottomNavigationView
import com.quamelia.evritix.ui.view.components.NewSongPopUpView
import com.quamelia.evritix.ui.view.components.VolumeIndicator
import com.quamelia.evritix.ui.view.components.switchuser.SwitchUserPopup
import com.quamelia.evritix.ui.view.components.switchuser.SwitchUserViewModel
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.fragments.ChannelFragment
import com.quamelia.evritix.ui.view.fragments.ExploreTheWorldVideoFragment
import com.quamelia.evritix.ui.view.fragments.JournalFragment
import com.quamelia.evritix.ui.view.fragments.ManageMachineConnectionFragment
import com.quamelia.evritix.ui.view.fragments.MembershipWebViewFragment
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuModalFragment
import com.quamelia.evritix.ui.view.fragments.MetricsSettingsMenuPageAdapter
import com.quamelia.evritix.ui.view.fragments.ModalityFilterListener
import com.quamelia.evritix.ui.view.fragments.ModalityPickerBarFragment
import com.quamelia.evritix.ui.view.fragments.PreviewFragment
import com.quamelia.evritix.ui.view.fragments.ProgramsTabFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerMetricsFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerPageAdapter
import com.quamelia.evritix.ui.view.fragments.TroubleshootingFragment
import com.quamelia.evritix.ui.view.fragments.UpdateUserProfileFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutNpsFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.ui.view.fragments.player.MusicPlayerFragment
import com.quamelia.evritix.ui.view.fragments.profile.ProfileFragment
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.ui.view.modal.ChooseWorkoutFragment
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateModalFragment
import com.quamelia.evritix.ui.view.modal.ConsoleUpdateModalListener
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.ui.view.modal.GettingMembershipModalFragment
import com.quamelia.evritix.ui.view.modal.LogoutModalFragment
import com.quamelia.evritix.ui.view.modal.MaintenanceReminderModalFragment
import com.quamelia.evritix.ui.view.modal.PhoneTabMenu
import com.quamelia.evritix.ui.view.modal.ScreenLockModalFragment
import com.quamelia.evritix.ui.view.modal.UserSelectionFragment
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeFragment
import com.quamelia.evritix.ui.view.modal.whatsnew.VersionUpdateModal
import com.quamelia.evritix.ui.view.spinner.SpinnerShown
import com.quamelia.evritix.util.ActivityPermissionsAndResultObserver
import com.quamelia.evritix.util.ActivityPermissionsAndResultProvider
import com.quamelia.evritix.util.EventObserver
import com.quamelia.evritix.util.NewSongPopUpListener
import com.quamelia.evritix.util.NewSongPopupHandler
import com.quamelia.evritix.util.binding.activityDataBindByInflate
import com.quamelia.evritix.util.extensions.isPreT
import com.quamelia.evritix.util.findFragmentByTag
import com.quamelia.evritix.util.isQAorDevelopmentBuild
import com.quamelia.evritix.util.permissions.PermissionType
import com.quamelia.evritix.util.registerCompatReceiver
import com.quamelia.evritix.util.updateProfile
import com.quamelia.evritix.viewmodel.GeneralEventsViewModel
import com.quamelia.evritix.viewmodel.RadioButtonViewModel
import com.quamelia.evritix.viewmodel.ShowingManagerMachineConnectionViewModel
import com.quamelia.evritix.viewmodel.TopBarViewModel
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen
import analytics5.AnalyticsEvent2
import io.reactivex.rxkotlin.subscribeBy
import jrny.analytics.JrnyAnalyticsConstant
import jrny.analytics.amplitude.AmplitudeTracker
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Displays main navigation
 */
class HomeActivity : BaseActivity(), HomeContract.View,
    ConsoleUpdateModalListener,
    JrnyBottomNavigationView.OnItemSelectedListener,
    TabLayout.OnTabSelectedListener,
    VersionUpdateModal.OnVersionUpdateModalClosedListener,
    ActivityPermissionsAndResultProvider,
    NewSongPopupHandler,
    UpdateUserProfileFragment.UpdateUserProfileListener,
    BrazeEventTrackingActivity,
    ShowPossibilityValidator,
    ReshowPreviewListener {

    /**
     * Keys for intent extras and saved instance state, shared by start(), processActivityIntents,
     * onCreate, onSaveInstanceState and onRestoreInstanceState; the reading side and the writing
     * side must use the same constant.
     */
    companion object {

        /**
         * Saved-state key for the selected bottom tab, stored as its menu resource id; onCreate
         * maps it back by matching BottomNavigationTabs.resId and keeps the WORKOUTS default when
         * nothing matches.
         */
        const val BOTTOM_NAVIGATION_SELECTED_TAB = "BOTTOM_NAVIGATION_SELECTED_TAB"

        /**
         * Saved-state key for workoutSubnavSelectedTab, written with putSerializable in
         * onSaveInstanceState and read back with getSerializable in onCreate.
         */
        const val TOP_SUBNAVIGATION_SELECTED_TAB = "TOP_SUBNAVIGATION_SELECTED_TAB"

        /** Key for incoming error in Machine Connection Process*/
        const val HIDE_SPINNER_KEY = "HIDE_SPINNER_KEY"

        /** Key for incoming error in Machine Connection Process*/
        const val SHOW_BLUETOOTH_CONNECTION_LOST_IN_ETW_WORKOUT_KEY = "SHOW_BLUETOOTH_CONNECTION_LOST"

        /** Key for incoming error in Machine Connection Process*/
        const val SHOW_BLUETOOTH_CONNECTION_LOST_IN_TOO_SHORT_ETW_WORKOUT_KEY =
            "SHOW_BLUETOOTH_CONNECTION_LOST_SHORT_WORKOUT"

        /**Key to define the connection flow when user log in into app*/
        const val ConnectToPreviousMachineKey = "connectToPreviousMachine"

        /** Key for incoming error in Machine Connection Process*/
        const val ShowConnectionLostModalKey = "showConnectionLostModal"

        /**
         * Intent extra holding a MachineConnectionResult ordinal: processActivityIntents uses it
         * as an index into MachineConnectionResult.values(), so a sender must put the enum's
         * ordinal, for example 0 for the first constant.
         */
        const val ConnectionResultKey = "connectionResult"
        /**
         * Saved-state key for the simple class name of the current fragment; onCreate re-selects
         * the first restored fragment whose simple name matches, so when two live fragments share
         * a class, the earlier one in the list wins.
         */
        const val CurrentFragmentKey = "currentFragment"

        /**
         * Saved-state flag that is true when the switch-user popup window was open;
         * onRestoreInstanceState reopens the popup once the profile icon has been laid out.
         */
        const val SHOW_PROFILES_POPUP = "SHOW_PROFILES_POPUP"
        /**
         * Saved-state copy of tabsAndMenuState, written as 0 when that state is null; on restore
         * the value 4 reopens the state and any other value closes it.
         */
        const val SHOW_NAVIGATION_BAR = "SHOW_NAVIGATION_BAR"

        /**
         * Starts HomeActivity in a fresh task; both booleans are always written as extras, so
         * processActivityIntents reads explicit values rather than missing keys.
         */
        @JvmStatic
        fun start(
            context: Context,
            connectPreviousMachine: Boolean = false,
            showConnectionLost: Boolean = false,
        ) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context, and CLEAR_TASK finishes
                // every activity already in that task, so back from here does not return to the
                // screen that called start().
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(ConnectToPreviousMachineKey, connectPreviousMachine)
                putExtra(ShowConnectionLostModalKey, showConnectionLost)
            }
            context.startActivity(intent)
        }

        /**
         * Saved-state key under which abortWorkout survives recreation, so a connection-lost modal
         * that is still open takes the abort path in errorModalPrimaryClicked.
         */
        const val KEY_ABORT_WORKOUT = "ABORT_WORKOUT"
        /**
         * Intent extra read in onCreate and onNewIntent through checkStoppedWorkoutFlag.
         */
        const val WORKOUT_STOPPED_FROM_OVERLAY = "WORKOUT_STOPPED_FROM_OVERLAY"
    }

    // View Binding
    val binding: ActivityHomeBinding by activityDataBindByInflate(ActivityHomeBinding::inflate)

    @Inject
    lateinit var amplitude: AmplitudeTracker

    /**
     * Factory for the activity-scoped GeneralEventsViewModel and
     * ShowingManagerMachineConnectionViewModel; the viewModels delegates read it on first access,
     * so injection has to be complete before onCreate touches those properties.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var presenter: HomeContract.Presenter

    /**
     * Factory behind switchUserPopupViewModel and topBarViewModel; like modelFactory, it is read
     * lazily on first access of those properties.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val generalEventsViewModel: GeneralEventsViewModel by viewModels { modelFactory }
    /**
     * Supplies tabsAndMenuState, the Int that gates the tabs and menus (state 4 hides them), and
     * showMachineRightDrawer; onCreate observes both.
     */
    private val managerMachineConnectionViewModel: ShowingManagerMachineConnectionViewModel by viewModels { modelFactory }
    /**
     * The bottom tab the activity treats as selected; the mainNavigation methods and
     * setNavigationTabs write it, onCreate restores it, and it decides whether the picker bar, the
     * sub-menu and the top-bar profile are visible.
     */
    private var bottomNavSelectedTab: BottomNavigationTabs = BottomNavigationTabs.WORKOUTS
    /**
     * The remembered workout sub-tab. setActiveWorkoutTab is its only writer and also notifies the
     * presenter, and mainNavigationWorkouts replays it whenever the workouts tab is chosen.
     */
    private var workoutSubnavSelectedTab: WorkoutSubnavigationMenu? = WorkoutSubnavigationMenu.JUST_FOR_YOU
    /**
     * Model for the app-bar music icon. configureRadioIcon rebuilds it on every configureViews and
     * updateRadioIcon then fills it in; it is null until the first configureViews, so an earlier
     * updateRadioIcon binds null.
     */
    private var radioButtonModel: RadioButtonViewModel? = null
    /**
     * Phone-only drop-down for the workout sub-tabs; setupWorkoutSubnavigationPhoneMenu creates it
     * once and afterwards only hands it fresh options.
     */
    private var phoneTabMenu: PhoneTabMenu<WorkoutSubnavigationMenu>? = null
    /**
     * True after a saved-state restore or onRestart. While it is true, onCreate skips
     * syncLocalWorkouts and onResume re-applies the remembered tabs; onNavigationItemSelected
     * swallows the next selection and resets the flag, so that programmatic re-selection does not
     * reload the tab.
     */
    private var fromRestoredState = false
    /**
     * Pending incoming-modal key chosen by processActivityIntents; checkIncomingModalType acts on
     * it during onResume and then clears it, so each intent's modal is shown at most once.
     */
    private var showIncomingErrorModal: String? = null
    private var newSongPopUp: NewSongPopUpView? = null
    /**
     * When set, this observer receives activity results and permission results before BaseActivity
     * does; when it is null or returns false, the super implementation handles them.
     */
    private var permissionsAndResultObserver: ActivityPermissionsAndResultObserver? = null
    /**
     * The single registered listener that may take over the new-song popup and the opening of the
     * player; registering a second listener replaces the first.
     */
    private var newSongPopUpListener: NewSongPopUpListener? = null
    /**
     * Created once in configureVolumeIndicator and kept across resumes; onPause calls tearDown on
     * it and onResume calls setup.
     */
    var volumeIndicator: VolumeIndicator? = null
    /**
     * Created in configureProfileMenu during onCreate; onDestroy dismisses it and clears the
     * reference.
     */
    private var switchUserPopup: SwitchUserPopup? = null
    /**
     * Set once the notification permission has been requested, so showNewAppFeaturesIfNeeded asks
     * at most once per activity instance; onVersionUpdateModalClosed requests without checking
     * this flag.
     */
    private var isNotificationRequestShowed = false
    private var isPaused = false
    private var connectionResult: MachineConnectionResult? = null
    override val activityContext: Activity = this
    /**
     * True from the moment showScreenLockOptInOptOutFeatureDialog shows ScreenLockModalFragment
     * until that fragment's ACCEPT or DISMISS result arrives.
     */
    override var isLockscreenModalShowing = false
    /**
     * Copied from isChangingConfigurations in onPause and reset to false in onResume.
     */
    override var isOrientationChanging = false
    /**
     * True from the moment VersionUpdateModal is shown until onVersionUpdateModalClosed runs.
     */
    override var isVersionUpdateModalShowing = false
    private val switchUserPopupViewModel: SwitchUserViewModel by viewModels { viewModelFactory }
    private val topBarViewModel: TopBarViewModel by viewModels { viewModelFactory }
    /**
     * Callbacks queued by addPostEtwOperation; they run in insertion order on the next
     * onPostResume and the list is then cleared.
     */
    private val postEtwOperations = mutableListOf<(HomeActivity) -> Unit>()
    /**
     * When this is true at onCreate, presenter.attachView receives false as its second argument;
     * the next onResume clears the flag and skips hiding the spinner that one time.
     */
    var isRunSocialPlayerActivityStarted = false
    /**
     * Content of the last preview opened by navigateToPreview, kept so that reshowPreview can open
     * the same preview again.
     */
    override var jrnyContentDataForReshow: JrnyContentData? = null

    /**
     * Marks that the current bluetooth-lost modal came from an ETW intent extra;
     * errorModalPrimaryClicked reads it to skip showBluetoothLostMessageInWorkout for that click
     * and then resets it.
     */
    private var isEtwWorkoutFinishedWithError = false

    /**
     * Set whenever a connection loss is reported, by onConnectionStateDisconnected or by the ETW
     * intent keys, and cleared by showConnectionErrorMessage. errorModalPrimaryClicked runs its
     * reconnect-cancelling branch only while this is true, and the value is saved and restored
     * across recreation.
     */
    private var abortWorkout = false
    /**
     * Registered with observeForever in onCreate, so it also fires while the activity is stopped,
     * and removed in onDestroy; it reads workoutInProgress at the moment an event is delivered.
     */
    private val trackPopupObserver =
        EventObserver<Song> { song ->
            showNewSongPopUp(song, presenter.workoutInProgress)
        }

    /**
     * Handlers for the profile popup in the app bar; each one tracks the action or stops music
     * through the presenter before navigating.
     */
    private val switchUserPopupCallBack =
        object : SwitchUserPopup.SwitchUserPopupCallBack {
            override fun addProfile() {
                presenter.trackAddProfile()
                OnboardingActivity.startAccountLanding(this@HomeActivity)
            }

            override fun logOut() {
                presenter.trackLogout()
                displayAlertView(LogoutModalFragment())
            }

            // Adds the fragment over R.id.container instead of replacing what is there, and
            // records it on the back stack under its class name, so back removes it and reveals
            // the screen beneath; currentFragment is assigned first.
            override fun manageProfile() {
                val fragment = ManageMachineConnectionFragment.newInstance()
                currentFragment = fragment
                val name = ManageMachineConnectionFragment::class.java.name
                supportFragmentManager.beginTransaction().add(R.id.container, fragment).addToBackStack(name).commit()
            }

            // Music is stopped before the presenter switches the profile.
            override fun switchUser(selectedProfile: MachineProfile) {
                presenter.stopMusic()
                presenter.switchUser(selectedProfile)
            }
        }

    /**
     * False while setupWorkoutSubnavigationMenu selects the remembered tab itself; if that tab was
     * already selected, TabLayout calls onTabReselected, which then skips analytics and sets the
     * flag back to true.
     */
    private var isUserSubMenuClick = true

    /**
     * Puts UserSelectionFragment on top at most once: the event is ignored when it is already
     * lastNotGlide. The switch-user popup and any membership web view are closed before the modal
     * opens.
     */
    private val userSelectionEventObserver =
        EventObserver<AnimationType> { animation ->
            Timber.d("UserSelectionOptions try to open sceen")
            if (lastNotGlide !is UserSelectionFragment) {
                switchUserPopup?.dismiss()
                Timber.d("show UserSelectionFragment")
                closeMembershipWebView()
                displayModalView(UserSelectionFragment.newInstance(), "", animation, true)
            }
        }

    /**
     * Registers, for this activity's lifecycle, the listener for results posted under the
     * ScreenLockModalFragment key.
     */
    private fun configureScreenLockListener() {
        supportFragmentManager.setFragmentResultListener(
            "ScreenLockModalFragment",
            this,
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val result = when {
                // API 33 and later use the typed getSerializable, and older versions use the
                // untyped call with a safe cast; a missing or wrong value becomes null, falls into
                // the empty else branch and leaves isLockscreenModalShowing unchanged.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getSerializable(
                    "result",
                    ScreenLockResult::class.java,
                )

                else -> {
                    bundle.getSerializable(
                        "result",
                    ) as? ScreenLockResult
                }
            }
            when (result) {
                // ACCEPT clears the flag and then shows the lock screen; DISMISS only clears the
                // flag.
                ScreenLockResult.ACCEPT -> {
                    isLockscreenModalShowing = false
                    showScreenLock()
                }
                ScreenLockResult.DISMISS -> {
                    isLockscreenModalShowing = false
                }

                else -> {}
            }
        }
    }

    /**
     * Acts on the key left by processActivityIntents, and every key hides the spinner first. Both
     * ETW keys set abortWorkout, so the modal's primary button takes the abort path in
     * errorModalPrimaryClicked; the boolean passed to showBluetoothLostMessageInEtwWorkout is true
     * only for the too-short variant.
     */
    private fun checkIncomingModalType() {
        // check if going into this screen from an error modal that requires an action taken.
        when (showIncomingErrorModal) {
            HIDE_SPINNER_KEY -> {
                forceHideSpinner()
            }

            SHOW_BLUETOOTH_CONNECTION_LOST_IN_ETW_WORKOUT_KEY -> {
                forceHideSpinner()
                abortWorkout = true
                showBluetoothLostMessageInEtwWorkout(false)
            }

            SHOW_BLUETOOTH_CONNECTION_LOST_IN_TOO_SHORT_ETW_WORKOUT_KEY -> {
                forceHideSpinner()
                abortWorkout = true
                showBluetoothLostMessageInEtwWorkout(true)
            }

            ShowConnectionLostModalKey -> {
                forceHideSpinner()
                showBluetoothLostMessage()
            }

            else -> {}
        }
        // Cleared even when no key matched, so a later resume without a new intent shows nothing.
        showIncomingErrorModal = null
    }

    private fun checkStoppedWorkoutFlag(intent: Intent?) {
        intent?.getBooleanExtra(WORKOUT_STOPPED_FROM_OVERLAY, false)?.let {
            stuckButtonShowEntertainment()
        }
    }

    /**
     * Shows the app-bar membership button only when three conditions hold: the current fragment is
     * one of the five tab screens, the access state supplies a button text id, and the layout is
     * not the phone one. For example, a JournalFragment on a tablet with a non-null buttonId shows
     * the button, while the same state on a phone hides it. The text is set whenever an id exists,
     * even if the button stays hidden.
     */
    private fun checkUserNoSubscription() {
        val currentFragment = getCurrentFragment(true)
        val isTabFragment =
            currentFragment is ProgramsTabFragment ||
                currentFragment is JournalFragment ||
                currentFragment is ChannelFragment ||
                currentFragment is JustForYouFragment ||
                currentFragment is ProfileFragment
        val buttonId = presenter.accessState.buttonId
        val isGetMemberBtnVisible = isTabFragment && buttonId != null && !isPhoneLayout
        binding.appBar.appBarGetMembership.visibility =
            if (isGetMemberBtnVisible) View.VISIBLE else View.GONE
        buttonId?.let {
            binding.appBar.appBarGetMembership.setText(it)
        }
    }

    /**
     * The closed event is tracked on every call, including calls made when no
     * MembershipWebViewFragment is attached.
     */
    private fun closeMembershipWebView() {
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.CtaEvent.SubscriptionWebViewClosed(
                JrnyAnalyticsConstant.CloseSource.APP,
            ),
        )
        val membershipFragment =
            supportFragmentManager.fragments.firstOrNull { it is MembershipWebViewFragment }
        if (membershipFragment is MembershipWebViewFragment) closeFragment(membershipFragment)
    }

    /**
     * Targets the fragment just below the last one in supportFragmentManager.fragments. For
     * fragments [A, B, C] the index is 3 - 2 = 1, so B is closed; with fewer than two fragments
     * nothing happens. Each close step is guarded by a type check, so a plain fragment at that
     * index stays open, though the switch-user popup is still dismissed.
     */
    private fun closeModalUnderneath() {
        supportFragmentManager.fragments.run {
            val targetIndex = size - 2
            if (targetIndex >= 0) {
                val modalFragment = get(targetIndex)
                (modalFragment as? DialogFragment)?.dismiss()
                (modalFragment as? RightDrawerFragment)?.onCloseDrawer()
                switchUserPopup?.dismiss()

                if (modalFragment is WorkoutCompleteFragment) {
                    modalFragment.baseActivity?.closeRootFragmentModalContainer()
                }
                if (modalFragment is WorkoutNpsFragment) {
                    modalFragment.baseActivity?.closeRootFragmentModalContainer()
                }
                if (modalFragment is WorkoutSummaryFragment) {
                    modalFragment.baseActivity?.closeRootFragmentModalContainer()
                }
            }
        }
    }

    /**
     * Closes the modal container only when the current fragment is a RightDrawerFragment;
     * onConnectionStateDisconnected calls it before showConnectionLostDuringWorkoutMessage.
     */
    private fun closeRightDrawerIfOpen() {
        val currentFragment = getCurrentFragment(true)
        val drawerIsOpen = currentFragment is RightDrawerFragment
        if (drawerIsOpen) {
            Timber.d("drawer is open, closing fragmentModalContainer")
            closeFragmentModalContainerAsync()
        }
    }

    private fun closeVideoPlayerFragment() {
        // lastOrNull picks the most recently added player when there are several.
        supportFragmentManager.fragments.lastOrNull { it is VideoPlayerFragment }?.let {
            closeFragment(it)
        }
    }

    /**
     * Runs only after the presenter reports that the workout ended; it closes the newest
     * WorkoutVideoFragment or, when there is none, the newest VideoPlayerFragment.
     */
    private fun closeWorkoutVideoFragment() {
        if (presenter.workoutEnded) {
            val lastFragment =
                supportFragmentManager.fragments.lastOrNull { it is WorkoutVideoFragment }
            lastFragment?.run { closeFragment(this) } ?: closeVideoPlayerFragment()
        }
    }

    /**
     * When the presenter hides the connection tab, the icon is hidden and no click listener is
     * set; otherwise a tap opens the right drawer on its CONNECT tab.
     */
    fun configureBluetoothButton() {
        binding.appBar.run {
            if (presenter.hideConnectionTab) {
                bluetoothIconContainer.hide(true)
            } else {
                bluetoothIconContainer.setOnClickListener {
                    onRightDrawerClicked(RightDrawerPageAdapter.TabType.CONNECT)
                }
            }
        }
    }

    /**
     * Setting lifecycleOwner lets the LiveData exposed by topBarViewModel update the bound views
     * while the activity is active.
     */
    private fun configureBluetoothIcon() {
        // Set the view model to the binding
        binding.topBar = topBarViewModel
        binding.lifecycleOwner = this
    }

    /**
     * Makes the HAL container visible and lets the presenter attach into the app bar at
     * HalPosition.APPBAR.
     */
    fun configureHal() {
        binding.appBar.run {
            this.halContainer.show()
            presenter.configureHal(
                binding.appBar.halContainer,
                this@HomeActivity,
                HalPosition.APPBAR,
            )
        }
    }

    /**
     * A tap on the membership button is tracked against the current bottom tab and opens the
     * membership modal with HEADER_BUTTON as the source.
     */
    fun configureMenuBars() {
        configureTopBarProfile()
        binding.appBar.appBarGetMembership.setOnClickListener {
            trackTopBarPremiumClick()
            displayMembershipModalView(JrnyAnalyticsConstant.CtaSource.HEADER_BUTTON)
        }
    }

    /**
     * The isPhoneLayout resource flag chooses between the phone drop-down and the tablet
     * TabLayout.
     */
    override fun configureSubNavigationMenu() {
        if (isPhoneLayout) {
            setupWorkoutSubnavigationPhoneMenu()
        } else {
            setupWorkoutSubnavigationMenu()
        }
    }

    /**
     * Rebuilds the app-bar and navigation wiring; it runs on every onResume and after a user
     * switch. While tabsAndMenuState is 4, the modality picker bar and the menu bars are left
     * untouched, and the other steps run in every state. updateAppBar has to come after
     * configureRadioIcon because it fills in the model that call creates.
     */
    fun configureViews() {
        if (managerMachineConnectionViewModel.tabsAndMenuState.value != 4) {
            configureModalityPickerBar()
            configureMenuBars()
        }
        configureBottomBar()
        configureBluetoothButton()
        configureVolumeIndicator()
        configureRadioIcon()
        configureBluetoothIcon()
        bindVolumeIcon()
        updateAppBar()
        presenter.configureHal(binding.appBar.halContainer, this, HalPosition.APPBAR)
    }

    private fun configureBottomBar() {
        with(binding) {
            // The listener is attached in every state; only the visibility decision below depends
            // on tabsAndMenuState.
            bottomNavigation.setOnNavigationItemSelectedListener(this@HomeActivity)
            // In state 4 the return leaves configureBottomBar entirely and the bottom bar keeps
            // its current visibility; in any other state guest mode hides the bar and signed-in
            // mode shows it.
            managerMachineConnectionViewModel
                .tabsAndMenuState
                .value
                ?.takeIf { it == 4 }
                ?.let {
                    // Banner machine is on
                    // do nothing
                    return
                } ?: run {
                if (presenter.guestMode) {
                    bottomNavigation.hide()
                } else {
                    bottomNavigation.show()
                }
            }
        }
    }

    private fun configureProfileMenu() {
        // Built once in onCreate; the click handler below reuses this instance and passes the
        // activity as the lifecycle owner.
        switchUserPopup = SwitchUserPopup(this, switchUserPopupViewModel)

        // top bar popup
        binding.appBar.profileIconContainer.onClick {
            switchUserPopup?.show(
                switchUserPopupCallBack,
                binding.appBar.profileIconContainer,
                this,
            )
        }
    }

    /**
     * Creates a fresh model with authorized and blocked set to false and with layout and
     * membership taken from the current state; updateRadioIcon, reached through updateAppBar later
     * in configureViews, overwrites those values and binds the model. A tap on the music icon
     * opens the player fragment.
     */
    private fun configureRadioIcon() {
        binding.appBar.run {
            radioButtonModel =
                RadioButtonViewModel(
                    false,
                    false,
                    isPhoneLayout,
                    presenter.hasMembership,
                )
            appBarMusicIconContainer.setOnClickListener {
                showPlayerFragment()
            }
        }
    }

    private fun configureTopBarProfile() {
        val currentFragment = getCurrentFragment(true) as? ProfileFragment

        // On the profile tab with a ProfileFragment still attached, that fragment redoes its own
        // top-bar profile; in every other case the activity shows the top-bar profile itself.
        if (bottomNavSelectedTab.resId == R.id.menu_item_bottom_nav_profile &&
            currentFragment?.isAdded == true
        ) {
            currentFragment.recallUpdateTopBarProfile()
        } else {
            showTopBarProfile()
        }
    }

    private fun configureVolumeIndicator() {
        binding.appBar.run {
            // The indicator is created only when absent and holds the icon container through a
            // WeakReference; the click listener is reset on each call and opens the right drawer
            // on its VOLUME tab.
            if (volumeIndicator == null) {
                volumeIndicator = VolumeIndicator(this@HomeActivity, WeakReference(appBarVolumeIconContainer))
            }

            appBarVolumeIconContainer.setOnClickListener {
                onRightDrawerClicked(RightDrawerPageAdapter.TabType.VOLUME)
            }
        }
    }

    /**
     * The workout sub-navigation menu is visible only on the workouts tab.
     */
    private fun configureWorkoutSubNavigationMenu() {
        if (bottomNavSelectedTab != BottomNavigationTabs.WORKOUTS) {
            hideWorkoutSubNavigationMenu()
        } else {
            showWorkoutSubNavigationMenu()
        }
    }

    private fun configureModalityPickerBar() {
        with(binding) {
            // The picker bar shows only on the workouts tab for signed-in users; before it is
            // shown, the hosted ModalityPickerBarFragment scrolls to the active modality if that
            // modality is hidden.
            if (bottomNavSelectedTab == BottomNavigationTabs.WORKOUTS && !isGuestMode) {
                val fragment = modalityPickerBarFragment.getFragment<Fragment>()
                (fragment as? ModalityPickerBarFragment)?.scrollToActiveModalityIfHidden()
                modalityPickerBarFragment.visibility = View.VISIBLE
            } else {
                modalityPickerBarFragment.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new popup view for each song and replaces the previous reference. A tap on it is
     * ignored while the spinner shows or a workout is being prepared; otherwise the tap opens the
     * player, through the listener or directly, and dismisses the popup.
     */
    private fun configureNewSongPopUp(song: Song) {
        newSongPopUp =
            NewSongPopUpView(this).apply {
                onClick {
                    if (!isSpinnerShow() && !presenter.workoutPreparing) {
                        delegateOrOpenPlayerUI()
                        dismiss()
                    }
                }
                configurePopUp(song)
                isSelected = true
            }
    }

    /**
     * The registered listener gets the first chance; openPlayerUI runs only when there is no
     * listener or the listener returns false.
     */
    internal fun delegateOrOpenPlayerUI() {
        if (!delegateOpenPlayerUI()) openPlayerUI()
    }

    /**
     * Delegates the decision to open the Player UI to the listeners.
     * @return Boolean indicating if any of the listeners handled the event.
     */
    private fun delegateOpenPlayerUI(): Boolean =
        newSongPopUpListener?.openPlayerUI() ?: false

    /**
     * Delegates the event to the listeners. If no listener handles it, the default popup is shown
     * when no workout is in progress, the layout is not a phone one and the music player isn't showing.
     *
     * @param newSongPopup The pop-up view associated with the event.
     */
    private fun delegateOrShowNewSongPopup(
        newSongPopup: NewSongPopUpView,
        isWorkoutInProgress: Boolean,
    ) {
        if (!delegateShowPopupToListeners(newSongPopup)) {
            if (!isWorkoutInProgress && !isPhoneLayout && !isMusicPlayerShowing()) {
                // showPopUp is called on the newSongPopUp field, which showNewSongPopUp has just
                // set to the same view it passes in, and the full-screen availability flag of the
                // build is forwarded.
                newSongPopUp?.showPopUp(buildUtils.buildFeatureCapabilities.expectsFullScreenAvailability)
            }
        }
    }

    /**
     * Delegates the decision to show the pop-up to the listeners.
     * @param newSongPopup The pop-up view associated with the event.
     * @return Boolean indicating if any of the listeners handled the event.
     */
    private fun delegateShowPopupToListeners(newSongPopup: NewSongPopUpView): Boolean =
        newSongPopUpListener?.onShowNewSongPopup(
            newSongPopup,
            ::delegateOrOpenPlayerUI,
        ) ?: false

    /** opens the player of the shown music player fragment, or the player fragment */
    private fun openPlayerUI() {
        if (lastNotGlide is MusicPlayerFragment) {
            (lastNotGlide as MusicPlayerFragment).showPlayer()
        } else {
            showPlayerFragment()
        }
    }

    /**
     * Each queued operation receives this activity, and clearing the list afterwards makes every
     * operation run once.
     */
    private fun executePostEtwOperations() {
        postEtwOperations.forEach { postEtwOperation ->
            postEtwOperation(this)
        }
        postEtwOperations.clear()
    }

    /**
     * A queued operation waits until the next onPostResume and runs after super.onPostResume has
     * returned.
     */
    fun addPostEtwOperation(operation: (HomeActivity) -> Unit) {
        postEtwOperations.add(operation)
    }

    /**
     * Null unless the current fragment is a ProgramsTabFragment; onResume uses this to choose
     * between the OTA check and the pairing check.
     */
    private fun getCurrentHomeFragment(): ProgramsTabFragment? =
        getCurrentFragment(true) as? ProgramsTabFragment

    /**
     * Finds the tab's index among the TabLayout tabs and maps it through
     * WorkoutSubnavigationMenu.safeValueOf, so the tab order has to match the enum positions; the
     * third tab, for example, gives index 2. The result is null when the layout has no
     * workoutSubmenu, when the tab is not found (index -1), or when safeValueOf has no entry for
     * the index.
     */
    private fun getNavigateToTab(tab: TabLayout.Tab?): WorkoutSubnavigationMenu? =
        binding.workoutSubmenu?.run {
            val position = (0 until tabCount).map { getTabAt(it) }.indexOf(tab)
            if (position != -1) WorkoutSubnavigationMenu.safeValueOf(position) else null
        }

    /**
     * Passes the guest flag straight through to the presenter.
     */
    private fun getModalityAndStartHomeFragment() {
        if (isGuestMode) {
            presenter.getModalityAndStartHomeFragment(true)
        } else {
            presenter.getModalityAndStartHomeFragment(false)
        }
    }

    /**
     * Reacts to changes of tabsAndMenuState, and nothing changes while a workout runs. State 4
     * hides the base elements; any other value takes the last fragment as current again and shows
     * the base elements. The membership button is rechecked in both cases.
     */
    private fun handleStateTabsAndMenu(state: Int) {
        if (presenter.workoutInProgress) {
            // banner invisible on active workout screen
            return
        }

        if (state == 4) {
            // hide bottom tabs and fragment
            hideBaseElement()
        } else {
            currentFragment = supportFragmentManager.fragments.lastOrNull()
            showBaseElement()
        }
        checkUserNoSubscription()
    }

    /**
     * Besides hiding the bars, it makes the profile icon unclickable and redraws the profile with
     * false, where showBaseElement passes true.
     */
    private fun hideBaseElement() {
        binding.run {
            modalityPickerBarFragment.visibility = View.GONE
            hideWorkoutSubNavigationMenu()
            bottomNavigation.visibility = View.GONE
            appBar.profileIconContainer.isClickable = false
            // TODO: check if is possible move this calls in binding;
            topBarViewModel.currentUserProfile.value?.let {
                appBar.updateProfile(it, false)
            }
        }
    }

    /**
     * Only Journal and Profile fragments are hidden, by setting their view to GONE rather than
     * removing them.
     */
    private fun hideCurrentFragmentWhenNavigateToWorkoutTab() {
        getCurrentFragment()?.run {
            if (this is JournalFragment || this is ProfileFragment) view?.visibility = View.GONE
        }
    }

    /**
     * These binding views are nullable because each exists only in some layout variants; a view
     * that is missing is simply skipped.
     */
    private fun hideWorkoutSubNavigationMenu() {
        with(binding) {
            this.workoutsNavigationBar?.root?.visibility = View.GONE
            workoutSubmenu?.visibility = View.GONE
            workoutSubmenuUnderline?.hide()
        }
    }

    private val isGuestMode: Boolean
        get() = presenter.guestMode

    /**
     * True only when the last fragment is a MusicPlayerFragment whose player is showing.
     */
    private fun isMusicPlayerShowing(): Boolean =
        lastNotGlide is MusicPlayerFragment &&
            (lastNotGlide as MusicPlayerFragment).isShowPlayer()

    /**
     * Read from the resources on each access, so it follows the configuration currently applied.
     */
    private val isPhoneLayout: Boolean
        get() = resources.getBoolean(R.bool.isPhoneLayout)

    /**
     * Checks if the Right Drawer is the top fragment, e.g. when coming back from a system dialog
     *
     * @return true if Right Drawer is on top, false otherwise
     */
    private fun isRightDrawerWasOpenedBeforeSystemPopup(): Boolean {
        // Passes false to getCurrentFragment, unlike most lookups in this activity, which pass
        // true.
        val lastFragment = getCurrentFragment(false)
        return lastFragment is RightDrawerFragment
    }

    /**
     * True when no ScreenLockModalFragment is found or its dialog is not showing, so a fragment
     * whose dialog was dismissed does not block a new one.
     */
    private fun isScreenLockNotShown() =
        supportFragmentManager.findFragmentByTag<ScreenLockModalFragment>("ScreenLockModalFragment")?.let {
            val dialog = it.dialog
            return@let dialog?.isShowing != true
        } ?: true

    /**
     * handle journal tab click
     */
    private fun mainNavigationJournal(navigationTarget: DeepLinkNavigationEvent.JournalTab? = null) {
        // The tab is set first, so picker-bar and sub-menu visibility follow JOURNAL. An existing
        // JournalFragment is only reloaded when there is no deep-link target; a target always gets
        // a new instance built with it.
        bottomNavSelectedTab = BottomNavigationTabs.JOURNAL
        configureModalityPickerBar()
        configureWorkoutSubNavigationMenu()
        val currentHomeFragment = getCurrentFragment(true)
        val currentHomeJournalFragment: JournalFragment? = currentHomeFragment as? JournalFragment
        if (currentHomeJournalFragment is JournalFragment && navigationTarget == null) {
            currentHomeJournalFragment.reloadData()
        } else {
            startFragmentTransaction(JournalFragment.newInstance(navigationTarget))
        }
    }

    /**
     * handle profile tab click
     */
    private fun mainNavigationProfile(
        userTriggered: Boolean = false,
        navigationTarget: DeepLinkNavigationEvent.ProfileTab? = null,
    ) {
        // Sets PROFILE and refreshes the bars. The current ProfileFragment is kept unless a
        // deep-link target is given or a user tap arrives while it shows a sub-menu. Traced case
        // by case: at the profile root nothing is reloaded, whether tapped or not; a user tap
        // inside a sub-menu creates a new ProfileFragment; a programmatic call inside a sub-menu
        // reloads the fragment; any other current fragment is replaced by a new ProfileFragment.
        bottomNavSelectedTab = BottomNavigationTabs.PROFILE
        configureModalityPickerBar()
        configureWorkoutSubNavigationMenu()
        configureTopBarProfile()
        val currentHomeFragment = getCurrentFragment(true)
        val currentProfileFragment =
            if (currentHomeFragment is ProfileFragment && currentHomeFragment.isDisplayingSubMenu()) {
                currentHomeFragment
            } else {
                null
            }
        if (currentHomeFragment is ProfileFragment &&
            navigationTarget == null &&
            (currentProfileFragment == null || !userTriggered)
        ) {
            currentProfileFragment?.reloadData()
        } else {
            startFragmentTransaction(ProfileFragment.newInstance(navigationTarget))
        }
    }

    /**
     * handle workout main tab click
     */
    private fun mainNavigationWorkouts() {
        // The Journal or Profile view is hidden before the switch. The remembered sub-tab is then
        // replayed with userTriggered false, so no tap analytics is sent.
        hideCurrentFragmentWhenNavigateToWorkoutTab()
        bottomNavSelectedTab = BottomNavigationTabs.WORKOUTS
        configureModalityPickerBar()
        configureWorkoutSubNavigationMenu()
        workoutSubnavSelectedTab?.run { processWorkoutSubnavMenuSelection(this, false) }
    }

    /**
     * Observes the notifications permission status and updates the user when permission is granted.
     */
    private fun observeNotificationsPermission() {
        // Each emission of true calls presenter.updateUser; emissions of false are ignored.
        notificationsPermissionGranted.subscribeBy(onNext = { permissionGranted ->
            if (permissionGranted) presenter.updateUser()
        })
    }

    /**
     * Mirrors two states into the presenter: spinner visibility from spinnerOverlay, and, after
     * any back-stack change, whether the last fragment is a BaseModalFragment.
     */
    private fun observeSpinnerAndErrorModals() {
        spinnerOverlay.spinnerState.observe(this) {
            presenter.onSpinnerStateChanged(it is SpinnerShown)
        }
        supportFragmentManager.addOnBackStackChangedListener {
            val errorModalShowing =
                this@HomeActivity.supportFragmentManager.fragments.lastOrNull() is BaseModalFragment
            presenter.onModalStateChanged(errorModalShowing)
        }
    }

    /**
     * Guest-mode replacement for opening a tab. It shows the presenter's single preview item for
     * the category at index 0 with no reshow listener, so closing the preview does not reopen it.
     * When the presenter has no preview content, a long toast is shown instead.
     */
    private fun openGuestPreview(
        contentCategory: JrnyContentCategory,
        screen: Screen,
    ) {
        presenter.getGuestPreviewContent(contentCategory)?.let { guestPreviewContent ->
            PreviewFragment
                .newInstance(0, listOf(guestPreviewContent.jrnyId), screen)
                .apply {
                    reshowPreviewListener = null
                }.run {
                    displayModalView(
                        this,
                        rootTag,
                        AnimationType.FADE_IN,
                        true,
                    )
                }
        } ?: run {
            Toast.makeText(this, "Missing Guest ETW Preview content.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads the launch intent or a new intent. Later checks overwrite earlier ones, so when
     * several flags are set the last one wins: HIDE_SPINNER_KEY and ShowConnectionLostModalKey
     * both true leave ShowConnectionLostModalKey. Only the two ETW keys also set
     * isEtwWorkoutFinishedWithError.
     */
    private fun processActivityIntents(intentReceived: Intent?) {
        // reset incoming Key in case Launch Mode changes. (onCreate, re-delivered)
        showIncomingErrorModal = null
        intentReceived?.run {
            extras?.run {
                // Runs after the saved-state restore in onCreate, so whenever the intent has
                // extras its value replaces the saved one; a missing key reads as false.
                presenter.connectToPreviousMachine = getBoolean(ConnectToPreviousMachineKey)
                if (containsKey(ConnectionResultKey)) {
                    // A connection result updates the presenter and immediately runs
                    // checkIfOtaNeeded, before onResume.
                    presenter.updateMachineConnectionResult(MachineConnectionResult.values()[getInt(ConnectionResultKey)])
                    checkIfOtaNeeded()
                }
                if (getBoolean(HIDE_SPINNER_KEY)) {
                    showIncomingErrorModal = HIDE_SPINNER_KEY
                }
                if (getBoolean(ShowConnectionLostModalKey)) {
                    showIncomingErrorModal = ShowConnectionLostModalKey
                }
                if (getBoolean(SHOW_BLUETOOTH_CONNECTION_LOST_IN_ETW_WORKOUT_KEY)) {
                    showIncomingErrorModal = SHOW_BLUETOOTH_CONNECTION_LOST_IN_ETW_WORKOUT_KEY
                    isEtwWorkoutFinishedWithError = true
                }
                if (getBoolean(SHOW_BLUETOOTH_CONNECTION_LOST_IN_TOO_SHORT_ETW_WORKOUT_KEY)) {
                    showIncomingErrorModal = SHOW_BLUETOOTH_CONNECTION_LOST_IN_TOO_SHORT_ETW_WORKOUT_KEY
                    isEtwWorkoutFinishedWithError = true
                }
            }
        }
        observeSpinnerAndErrorModals()
    }

    /**
     * Programmatic selections are dropped while a workout fragment is current, and user taps
     * always pass. The shared prelude in processNavigationSelection runs before the per-tab
     * handler, and tabs other than the three handled do nothing after that prelude.
     */
    private fun processBottomNavSelection(
        navigateTo: BottomNavigationTabs,
        userTriggered: Boolean,
    ) {
        if (!userTriggered && currentFragmentIsWorkoutFragment()) return

        processNavigationSelection()

        when (navigateTo) {
            BottomNavigationTabs.WORKOUTS -> mainNavigationWorkouts()
            BottomNavigationTabs.PROFILE -> mainNavigationProfile(userTriggered)
            BottomNavigationTabs.JOURNAL -> mainNavigationJournal()
            else -> {}
        }
    }

    /**
     * Hands a launch URI to the presenter, and finishes the activity if no user is signed in
     * afterwards; onCreate is the only caller, and onNewIntent handles later URIs itself.
     */
    private fun processDeepLinkIntents() {
        intent.data?.let {
            presenter.processNavigationPoint(it)
            if (!presenter.isUserSignedIn()) {
                finish()
            }
        }
    }

    /**
     * In guest mode only JUST_FOR_YOU and PROGRAMS start a screen here; any other tab does
     * nothing.
     */
    private fun processGuestModeWorkoutSubnavMenuSelection(navigateTo: WorkoutSubnavigationMenu) {
        when (navigateTo) {
            WorkoutSubnavigationMenu.JUST_FOR_YOU -> {
                presenter.getModalityAndStartHomeFragment(true)
            }

            WorkoutSubnavigationMenu.PROGRAMS -> presenter.getModalityAndStartWorkoutFragment()
            else -> {}
        }
    }

    /**
     * Common steps before any tab change: a wired OTA check on USB builds, a top-bar profile and
     * app-bar refresh, closing the root modal container when a modal shows, and hiding the generic
     * error screen.
     */
    private fun processNavigationSelection() {
        if (buildUtils.isUsbConnectionTypeBuild) presenter.checkWiredOtaUpdates()

        showTopBarProfile()
        updateAppBar()

        if (isModalFragmentShowing()) {
            closeRootFragmentModalContainer()
        }

        hideGenericErrorScreen()
    }

    /**
     * Handles a workout sub-tab choice. A user tap is tracked even when a current workout fragment
     * then blocks the navigation. A hidden ETW or PROGRAMS tab falls back to JUST_FOR_YOU: with
     * hideEtwTab true and ETW requested, targetTab becomes JUST_FOR_YOU, and that tab is stored,
     * shown and loaded.
     */
    private fun processWorkoutSubnavMenuSelection(
        navigateTo: WorkoutSubnavigationMenu,
        userTriggered: Boolean,
    ) {
        if (userTriggered) trackUserSubNavigationItemTapped(navigateTo)
        if (currentFragmentIsWorkoutFragment()) return

        var targetTab = navigateTo
        val hideEtw = presenter.hideEtwTab && navigateTo == WorkoutSubnavigationMenu.ETW
        val hidePrograms = presenter.hideProgramsTab && navigateTo == WorkoutSubnavigationMenu.PROGRAMS
        if ((hidePrograms || hideEtw)) {
            Timber.d("processWorkoutSubnavMenuSelection - cardio tab $navigateTo is gone, default to JFY")
            targetTab = WorkoutSubnavigationMenu.JUST_FOR_YOU
        }

        setActiveWorkoutTab(targetTab)
        if (isPhoneLayout) updatePhoneFilter(targetTab)
        // setActiveWorkoutTab has just stored targetTab, so this checks the filter flag of the
        // resolved tab, not of the requested one.
        if (workoutSubnavSelectedTab?.hasFilter == true) {
            // only modality filter is visible.
            getModalityFilter()?.showFiltersLayout(true)
            getModalityFilter()?.showFiltersCount(false)
        } else {
            getModalityFilter()?.showFiltersLayout(false)
        }

        if (isGuestMode) {
            // protect against the top tabs being incorrect for guest mode:
            processGuestModeWorkoutSubnavMenuSelection(targetTab)
        } else {
            // Signed-in path: the shared prelude runs and the phone menu is synced, then
            // JUST_FOR_YOU and PROGRAMS are started through the presenter while each of the four
            // channel tabs gets a new ChannelFragment for that tab.
            processNavigationSelection()

            phoneTabMenu?.select(targetTab)
            Timber.d("Selected subnav $targetTab")
            when (targetTab) {
                WorkoutSubnavigationMenu.JUST_FOR_YOU -> {
                    presenter.getModalityAndStartHomeFragment(true)
                }

                WorkoutSubnavigationMenu.PROGRAMS -> presenter.getModalityAndStartWorkoutFragment()
                WorkoutSubnavigationMenu.ETW,
                WorkoutSubnavigationMenu.VIDEOS,
                WorkoutSubnavigationMenu.FAVORITES,
                WorkoutSubnavigationMenu.LEARN,
                -> startFragmentTransaction(
                    ChannelFragment.newInstance(targetTab),
                )

                else -> {}
            }
        }
    }

    /**
     * The only writer of workoutSubnavSelectedTab; a null selection is stored but not reported to
     * the presenter.
     */
    private fun setActiveWorkoutTab(workoutTabSelection: WorkoutSubnavigationMenu?) {
        workoutSubnavSelectedTab = workoutTabSelection
        workoutTabSelection?.run { presenter.onTabChanged(this) }
    }

    /**
     * Guest mode keeps the bottom bar hidden and only syncs the sub-tab, selecting its TabLayout
     * tab by enum order.
     */
    private fun setGuestModeNavigationTabs(workoutSubnavSelection: WorkoutSubnavigationMenu?) {
        binding.bottomNavigation.hide()
        workoutSubnavSelection?.run {
            setActiveWorkoutTab(this)
            binding.workoutSubmenu?.getTabAt(order)?.select()
        }
    }

    /**
     * During a workout the WORKOUT state is set; otherwise HOME is set, unless currentAppState
     * already holds the one state this check excludes, which is then left in place.
     */
    private fun setInteractionState() {
        if (presenter.workoutInProgress) {
            interactionListenerManager.provideAppInteractionState(
                InteractionHandler.AppInteractionsState.WORKOUT,
            )
        } else if (interactionListenerManager.currentAppState != InteractionHandler.AppInteractionsState.QUALTRICS) {
            interactionListenerManager.provideAppInteractionState(
                InteractionHandler.AppInteractionsState.HOME,
            )
        }
    }

    /**
     * Keeps both sub-menu widgets in step; whichever one is absent in the current layout is
     * skipped.
     */
    private fun setWorkoutSubmenuSelection(forSelection: WorkoutSubnavigationMenu) {
        phoneTabMenu?.select(forSelection)
        binding.workoutSubmenu?.getTabAt(forSelection.order)?.select()
    }

    /**
     * Replaces the tab's view with a fake button showing the tab title. The touch listener returns
     * true, so it consumes touches, the tab is never selected, and the guest preview opens
     * instead.
     */
    private fun setupShowPreviewTabListener(
        menuItem: WorkoutSubnavigationMenu,
        contentCategory: JrnyContentCategory,
        screen: Screen,
    ) {
        binding.workoutSubmenu?.getTabAt(menuItem.order)?.run {
            setCustomView(R.layout.workout_submenu_tab_fake_button)
            (customView as? TextView)?.text = presenter.getTabTitle(menuItem)
            (customView?.parent as? ViewGroup)?.let { tabViewGroup ->
                tabViewGroup.setOnTouchListener { _, _ ->
                    openGuestPreview(
                        contentCategory,
                        screen,
                    )
                    true
                }
            }
        }
    }

    /**
     * Configures the tablet TabLayout in order: the listener is attached before the remembered tab
     * is selected, custom views left from a guest session are removed before new ones are applied,
     * and widths are measured last, after the titles are set.
     */
    private fun setupWorkoutSubnavigationMenu() {
        with(binding) {
            workoutSubmenu?.addOnTabSelectedListener(this@HomeActivity)

            workoutSubnavSelectedTab?.run {
                isUserSubMenuClick = false
                workoutSubmenu?.getTabAt(order)?.select()
            }

            // clear any customized tabs (from previous preview fragment)
            workoutSubmenu?.getTabAt(WorkoutSubnavigationMenu.ETW.order)?.setCustomView(null)
            workoutSubmenu?.getTabAt(WorkoutSubnavigationMenu.VIDEOS.order)?.setCustomView(null)
            workoutSubmenu?.getTabAt(WorkoutSubnavigationMenu.FAVORITES.order)?.setCustomView(null)
            workoutSubmenu?.getTabAt(WorkoutSubnavigationMenu.LEARN.order)?.setCustomView(null)

            // In guest mode, the ETW and VIDEOS tabs open previews, and every tab in
            // disabledForGuestTabs swallows touches and uses the disabled layout.
            if (presenter.guestMode) {
                setupShowPreviewTabListener(
                    WorkoutSubnavigationMenu.ETW,
                    JrnyContentCategory.ETW,
                    Screen.WorkoutsExploreTheWorld,
                )
                setupShowPreviewTabListener(
                    WorkoutSubnavigationMenu.VIDEOS,
                    JrnyContentCategory.VIDEOS,
                    Screen.WorkoutsVideos,
                )

                // These nav tabs are disabled for guest mode.
                WorkoutSubnavigationMenu.disabledForGuestTabs.forEach { tab ->
                    workoutSubmenu?.getTabAt(tab.order)?.run {
                        setCustomView(R.layout.workout_submenu_tab_disabled)
                        (customView as? TextView)?.text = presenter.getTabTitle(tab)
                        (customView?.parent as? ViewGroup)?.setOnTouchListener { _, _ -> true }
                    }
                }
            } else {
                // If the previous state was guest the tabs need to be reset to a valid state
                for (onePosition in 0 until (workoutSubmenu?.tabCount ?: 0)) {
                    workoutSubmenu?.getTabAt(onePosition)?.view?.setOnTouchListener { _, _ -> false }
                }
            }

            // Sizes each tab to its title in two passes. The first pass sets the title, hides ETW
            // or PROGRAMS when the presenter says so, sets the paint text size and records the
            // measured width; the second pass applies each recorded width. A title measuring 84.7
            // px gives an 84 px tab, and a tab without a TextView gets width 0.
            workoutSubmenu?.run {
                val submenuTabViews = (0 until tabCount).mapNotNull { getTabAt(it)?.view }
                val changes: MutableList<Int> = mutableListOf()

                submenuTabViews.forEachIndexed { index, it ->
                    val textView =
                        it.children.firstOrNull { child -> child is TextView } as? TextView
                    val menuEnum = WorkoutSubnavigationMenu.safeValueOf(index)
                    menuEnum?.run { textView?.text = presenter.getTabTitle(menuEnum) }

                    val hideEtw =
                        presenter.hideEtwTab && menuEnum == WorkoutSubnavigationMenu.ETW
                    val hidePrograms =
                        presenter.hideProgramsTab && menuEnum == WorkoutSubnavigationMenu.PROGRAMS
                    it.visibility = if (hidePrograms || hideEtw) View.GONE else View.VISIBLE

                    textView?.paint?.textSize = resources.getDimension(R.dimen.tab_item_text_size)
                    val textWidth = textView?.paint?.measureText(textView.text.toString())
                    changes.add(textWidth?.toInt() ?: 0)
                }

                submenuTabViews.forEachIndexed { index, it ->
                    val layoutParams = it.layoutParams
                    layoutParams.width = changes[index]
                    it.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Builds the phone drop-down options from every WorkoutSubnavigationMenu value except a hidden
     * ETW or PROGRAMS, each with the presenter's title.
     */
    private fun setupWorkoutSubnavigationPhoneMenu() {
        with(binding) {
            val allowedOptions =
                WorkoutSubnavigationMenu.values().filter {
                    val hideEtw =
                        presenter.hideEtwTab && it == WorkoutSubnavigationMenu.ETW
                    val hidePrograms =
                        presenter.hideProgramsTab && it == WorkoutSubnavigationMenu.PROGRAMS
                    return@filter !hidePrograms && !hideEtw
                }

            val selectionOptions =
                allowedOptions.map {
                    PhoneTabMenu.MenuOption(
                        it,
                        presenter.getTabTitle(it),
                    )
                }

            // The menu is created once, and only when the layout has the selected-tab view; later
            // calls only update the options and the filter for the remembered tab. The menu's
            // callback handles a pick as a user tap and then updates the filter.
            if (phoneTabMenu == null &&
                workoutsNavigationBar?.topTabNavigationSelectedTab != null
            ) {
                phoneTabMenu =
                    PhoneTabMenu(
                        this@HomeActivity,
                        workoutsNavigationBar.hamburgerView,
                        workoutsNavigationBar.topTabNavigationRelativeLayout,
                        workoutSubnavSelectedTab ?: WorkoutSubnavigationMenu.JUST_FOR_YOU,
                        workoutsNavigationBar.topTabNavigationSelectedTab,
                        selectionOptions,
                    ) {
                        processWorkoutSubnavMenuSelection(it, true)
                        // Pass the selected option to updatePhoneFilter()
                        updatePhoneFilter(it)
                    }
            } else {
                phoneTabMenu?.updateOptions(selectionOptions)
                workoutSubnavSelectedTab?.run { updatePhoneFilter(this) }
            }
        }
    }

    private fun shouldShowNewAppFeatures(): Boolean {
        // Returns false under UI and unit tests; otherwise follows the presenter's check for
        // unseen what's-new slides.
        return !AppApplication.isRunningUITest && !AppApplication.isRunningUnitTest &&
                presenter.userHasUnseenWhatsNewSlides()
    }

    /**
     * Undoes hideBaseElement: shows the picker bar, the sub-menu on the workouts tab and the
     * bottom bar unless in guest mode, makes the profile icon clickable and redraws the profile
     * with true, then reloads any JournalFragment found among the fragments.
     */
    private fun showBaseElement() {
        configureModalityPickerBar()
        if (bottomNavSelectedTab == BottomNavigationTabs.WORKOUTS) {
            showWorkoutSubNavigationMenu()
        }
        with(binding) {
            if (presenter.guestMode) {
                // keep bottom nav hidden in guest mode.
            } else {
                bottomNavigation.visibility = View.VISIBLE
            }
            appBar.profileIconContainer.isClickable = true

            // TODO: check if is possible move this calls in binding;
            topBarViewModel.currentUserProfile.value?.let {
                appBar.updateProfile(it, true)
            }
        }

        val currentFragment =
            supportFragmentManager.fragments.firstOrNull { it is JournalFragment }
        val journalFragment = currentFragment as? JournalFragment
        if (journalFragment != null) {
            (supportFragmentManager.fragments.firstOrNull { it is JournalFragment } as? JournalFragment)?.reloadData()
        }
    }

    /**
     * While the what's-new modal shows, the notification request and the promo-code check wait for
     * onVersionUpdateModalClosed. Otherwise, when isPreT() is false, the notification permission
     * is requested once per instance, and the promo-code check runs in either case.
     */
    private fun showNewAppFeaturesIfNeeded() {
        if (shouldShowNewAppFeatures()) {
            isVersionUpdateModalShowing = true
            displayAlertView(VersionUpdateModal())
        } else {
            if (!isPreT() && !isNotificationRequestShowed) {
                requestPermission(
                    PermissionType.NOTIFICATIONS,
                    false,
                )
                isNotificationRequestShowed = true
                observeNotificationsPermission()
            }

            presenter.checkIfUserHasSubAndAcknowledgePromoCode()
        }
    }

    private fun showWorkoutSubNavigationMenu() {
        with(binding) {
            this.workoutsNavigationBar?.root?.visibility = View.VISIBLE
            this.workoutSubmenu?.visibility = View.VISIBLE
            workoutSubmenuUnderline?.show()
        }
    }

    /**
     * takes / replaces existing fragment with given argument
     * @param fragment (display fragment)
     * @param tag if fragment needs to be found by its field `tag`
     */
    private fun startFragmentTransaction(
        fragment: Fragment,
        tag: String? = null,
    ) {
        // currentFragment is assigned before the fragment is displayed, and the membership button
        // is then recomputed; the optional tag lets startHomeFragmentForModality find
        // JustForYouFragment again by its class name.
        currentFragment = fragment
        displayFragment(
            fragment = fragment,
            tag = tag,
        )
        // update top bar members get button
        checkUserNoSubscription()
    }

    /**
     * Logic to show Error modal when Button Stuck happens
     * */
    private fun stuckButtonShowEntertainment() {
        presenter.isButtonStuck().run {
            showButtonStuckErrorModalIfNeeded(this)
        }
    }

    /** Function to subscribe to result of Error Modal
     * */
    private fun subscribeErrorModalResult() {
        // Registers the listener for results under errormodal.result. FragmentManager keeps one
        // listener per key, so each call replaces the earlier registration instead of adding
        // another; runOnUiThread lets the method be called from a background thread.
        runOnUiThread {
            supportFragmentManager.setFragmentResultListener(
                "errormodal.result",
                this@HomeActivity,
            ) { _, result ->
                @Suppress("DEPRECATION")
                val receivedResult =
                    when {
                        // API 33 and later use the typed getParcelable, and older versions use a
                        // safe cast, so an unknown or missing action becomes null and reaches the
                        // no-op branch.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                            result.getParcelable(
                                "errormodal.result_action",
                                ErrorResultAction::class.java,
                            )

                        else -> {
                            result.getParcelable("errormodal.result_action") as? ErrorResultAction
                        }
                    }
                // PrimaryClicked and Dismissed carry the modal type to their handlers; the other
                // actions carry no data.
                when (receivedResult) {
                    is ErrorResultAction.PrimaryClicked -> {
                        errorModalPrimaryClicked(receivedResult.errorModalType)
                    }

                    ErrorResultAction.SecondaryClicked -> {
                        errorModalSecondaryClicked()
                    }

                    ErrorResultAction.SpannableTextClicked -> {
                        errorModalSpannableTextClicked()
                    }

                    ErrorResultAction.BroadcastToAssetManager -> {
                        broadcastToAssetManager()
                    }

                    is ErrorResultAction.Dismissed -> {
                        errorModalDismissed(receivedResult.errorModalType)
                    }

                    else -> {
                        // no op
                    }
                }
            }
        }
    }

    /**
     * Maps the tab to a primary-navigation constant and sends it as a simple button-tap event; it
     * is called only for user interactions.
     */
    private fun trackBottomNavigationButtonTapped(navigateTo: BottomNavigationTabs) {
        val currentNavigation =
            JrnyAnalyticsConstant.PrimaryNavigation.from(
                navigateTo,
            )
        val amplitudeEvent =
            AnalyticsEvent2.ButtonTapEvent.ButtonTapSimpleEvent(
                currentNavigation,
            )
        jrnyEventTracker.trackEvent(amplitudeEvent)
    }

    /**
     * Tracks a subscription action with the screen that matches the selected bottom tab; a tab
     * whose resId matches none of the three sends nothing.
     */
    private fun trackTopBarPremiumClick() {
        when (bottomNavSelectedTab.resId) {
            R.id.menu_item_bottom_nav_journal -> presenter.trackActionSubscription(Screen.Journal)
            R.id.menu_item_bottom_nav_profile -> presenter.trackActionSubscription(Screen.Profile)
            R.id.menu_item_bottom_nav_workouts -> presenter.trackActionSubscription(Screen.Workouts)
        }
    }

    /**
     * Same mapping as the bottom-bar tracker, but for the workout sub-tabs and sent as a
     * ButtonTappedEvent.
     */
    private fun trackUserSubNavigationItemTapped(navigateTo: WorkoutSubnavigationMenu) {
        val currentNavigation =
            JrnyAnalyticsConstant.SecondaryNavigation.from(
                navigateTo,
            )
        val tappedEvent =
            AnalyticsEvent2.ButtonTapEvent.ButtonTappedEvent(
                currentNavigation,
            )
        jrnyEventTracker.trackEvent(tappedEvent)
    }

    /**
     * Shows the filter layout only for sub-tabs whose hasFilter is true.
     */
    private fun updatePhoneFilter(subMenu: WorkoutSubnavigationMenu) {
        binding.run {
            getModalityFilter()?.showFiltersLayout(subMenu.hasFilter)
        }
    }

    /**
     * Handles navigation events from the presenter. The newest VideoPlayerFragment is captured
     * before closeWorkoutModals runs, so whether a player was open is known even if closing
     * changes the list; the presenter call is posted to the root view and runs on a later
     * main-loop pass.
     */
    private val navigationEventObserver =
        EventObserver<DeepLinkNavigationEvent> { event ->
            // There could be many fragments of type VideoPlayerFragment
            // so we need to get the last item in the list
            val currentVideoPlayerFragment: VideoPlayerFragment? =
                supportFragmentManager.fragments.lastOrNull { fragment ->
                    fragment is VideoPlayerFragment
                } as? VideoPlayerFragment
            // Close a previously opened modal fragment
            closeWorkoutModals()
            binding.root.post {
                presenter.processNavigationEvent(
                    event,
                    currentVideoPlayerFragment != null,
                )
            }
        }

    /**
     * Maps the presenter's connection result to a console update modal. A required app or firmware
     * update always shows, an optional update shows only when the presenter allows it, a null
     * result starts the pairing check, and any other result does nothing.
     */
    override fun checkIfOtaNeeded() {
        when (presenter.machineConnectionResult) {
            MachineConnectionResult.APP_UPDATE_REQUIRED ->
                showConsoleUpdateMessage(UpdateStatus.APP_UPDATE_REQUIRED)

            MachineConnectionResult.FIRMWARE_UPDATE_REQUIRED ->
                showConsoleUpdateMessage(UpdateStatus.FIRMWARE_UPDATE_REQUIRED)

            MachineConnectionResult.OPTIONAL_UPDATE_AVAILABLE -> {
                if (presenter.shouldDisplayOptionalUpdateAlert()) {
                    showConsoleUpdateMessage(UpdateStatus.OPTIONAL_UPDATE)
                }
            }

            null -> presenter.checkForPairingNeeded()
            else -> {}
        }
    }

    /**
     * Uses the Metrics Dialog tag that openMetricBarSettingsMenu adds on tablets; nothing happens
     * when that fragment is absent.
     */
    fun closeMetricBarSettingsMenu() {
        (supportFragmentManager.findFragmentByTag("Metrics Dialog") as? MetricsSettingsMenuModalFragment)?.dismiss()
    }

    /**
     * Only launcher builds react, and only to the too-short workout modal, by rechecking the
     * network state.
     */
    override fun errorModalDismissed(errorModalType: ErrorModalType?) {
        if (buildUtils.buildFeatureCapabilities.usesJrnyLauncher &&
            errorModalType == ErrorModalType.WORKOUT_NOT_SAVED_TOO_SHORT_ERROR
        ) {
            updateNetworkState()
        }
    }

    /**
     * BaseActivity handles the click first. With abortWorkout set, any pending reconnect is
     * cancelled. Builds that support the bluetooth disconnect error then either finish ending an
     * ETW workout or, for the not-saved modals after a bluetooth drop in the workout, show the
     * in-workout message, skipping it once when the ETW intent already reported the drop. Other
     * builds pop up to and including rootTag.
     */
    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
        super.errorModalPrimaryClicked(errorModalType)
        if (abortWorkout) {
            machineConnectionManager.cancelReconnect()
            if (buildUtils.buildFeatureCapabilities.supportsBtDisconnectError) {
                when (errorModalType) {
                    ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_ETW -> {
                        (getCurrentFragment(true) as? BaseActiveWorkoutContract.View)?.continueEndWorkout()
                    }

                    ErrorModalType.WORKOUT_NOT_SAVED_TOO_SHORT_ERROR,
                    ErrorModalType.WORKOUT_NOT_SAVED_NO_ACTIVITY,
                    -> {
                        if (presenter.wasBleDisconnectedInWorkout()) {
                            showingAlertFragment = false
                            if (!isEtwWorkoutFinishedWithError) {
                                showBluetoothLostMessageInWorkout(false)
                            } else {
                                isEtwWorkoutFinishedWithError = false
                            }
                        }
                    }

                    else -> {}
                }
            } else {
                // POP_BACK_STACK_INCLUSIVE also removes the rootTag entry; currentFragment is then
                // set to the first fragment in the manager's list.
                supportFragmentManager.popBackStack(rootTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                currentFragment = supportFragmentManager.fragments.firstOrNull()
            }
        }
        // Independently of abortWorkout, USB builds answer the too-short modal by checking for a
        // stuck button and hiding the spinner, and other builds retry the connection after
        // BLE_CONNECTION_FAILED.
        if (buildUtils.isUsbConnectionTypeBuild) {
            if (errorModalType == ErrorModalType.WORKOUT_NOT_SAVED_TOO_SHORT_ERROR) {
                presenter.isButtonStuck()?.let { showButtonStuckErrorModalIfNeeded(it) }
                forceHideSpinner()
            }
        } else if (errorModalType == ErrorModalType.BLE_CONNECTION_FAILED) {
            presenter.reconnectToMachineAfterError()
        }
    }

    override fun errorModalSpannableTextClicked() {
        displayModalView(TroubleshootingFragment(), null)
    }

    /**
     * The sub-tab is stored first, so mainNavigationWorkouts replays it. Everything else is
     * skipped while a ManageMachineConnectionFragment is present; otherwise the navigation runs as
     * non-user, the widgets are synced and a finished workout's video is closed. Because
     * userTriggered is false, a current workout fragment blocks the tab change.
     */
    override fun forceNavigateTo(tabSetting: Pair<BottomNavigationTabs, WorkoutSubnavigationMenu?>) {
        tabSetting.second?.let { setActiveWorkoutTab(it) }
        val manageMachineConnectionFragment =
            supportFragmentManager.fragments.firstOrNull {
                it is ManageMachineConnectionFragment
            } as? ManageMachineConnectionFragment
        if (manageMachineConnectionFragment == null) {
            processBottomNavSelection(tabSetting.first, false)
            setNavigationTabs(tabSetting)
            closeWorkoutVideoFragment()
        }
    }

    /** Function called inside of trackPopupObserver **/
    override fun showNewSongPopUp(
        song: Song,
        workoutInProgress: Boolean,
    ) {
        // only the tablet layout shows popups.
        if (!isPhoneLayout) {
            // The popup is built before the listener is asked, even when the listener then handles
            // the event.
            configureNewSongPopUp(song)
            newSongPopUp?.run {
                delegateOrShowNewSongPopup(
                    newSongPopup = this,
                    isWorkoutInProgress = workoutInProgress,
                )
            }
        }
    }

    /**
     * The presenter has the first claim on a hardware button press; BaseActivity handles the press
     * only when the presenter returns false.
     */
    override fun handleHardwareButtonPress(withButton: ConsoleUserInteraction) {
        if (!presenter.handleHardwareButtonPress(withButton)) {
            super.handleHardwareButtonPress(withButton)
        }
    }

    /**
     * super<BaseActivity> selects BaseActivity's implementation among the inherited ones.
     */
    override fun hideEmergencyStopModal() {
        super<BaseActivity>.hideEmergencyStopModal()
    }

    /**
     * Hides the generic error screen only when its view exists and is visible.
     */
    fun hideGenericErrorIfShown() {
        val errorScreenView = genericErrorScreenView
        if (errorScreenView != null && errorScreenView.visibility == View.VISIBLE) {
            Timber.v("configureOfflineForView hiding generic_error_screen")
            hideGenericErrorScreen()
        }
    }

    /**
     * Does nothing while hasPendingTransitions() reports transitions; otherwise force chooses
     * forceHideSpinner over hideSpinner.
     */
    override fun hideSpinnerIfNoTransitionActive(force: Boolean) {
        if (!hasPendingTransitions()) {
            if (force) {
                forceHideSpinner()
            } else {
                hideSpinner()
            }
        }
    }

    /**
     * Allows a message to be shown only while JustForYouFragment is the current fragment.
     */
    override fun isCanShow(): Boolean = getCurrentFragment(true) is JustForYouFragment

    override fun isPhone(): Boolean = isPhoneLayout

    override fun navigateToFitnessGoalScreen() {
        OnboardingActivity.startSetFitnessGoals(this, true)
    }

    override fun navigateToJournal(event: DeepLinkNavigationEvent.JournalTab) {
        mainNavigationJournal(event)
    }

    /**
     * The preview gets this activity as its reshow listener and the content is remembered, so
     * reshowPreview rebuilds the same preview; guest previews from openGuestPreview set no
     * listener.
     */
    override fun navigateToPreview(contentData: JrnyContentData) {
        val fragment =
            PreviewFragment.newInstance(0, listOf(contentData.jrnyId), Screen.WorkoutsJustForYou)
        fragment.reshowPreviewListener = this
        jrnyContentDataForReshow = contentData
        displayModalView(fragment, rootTag, AnimationType.FADE_IN, true)
    }

    override fun navigateToProfile(event: DeepLinkNavigationEvent.ProfileTab) {
        mainNavigationProfile(false, event)
    }

    /**
     * Binds the volume view model into the layout; it is null until configureVolumeIndicator has
     * run, which configureViews does just before this call.
     */
    private fun bindVolumeIcon() {
        with(binding) { setVolume(volumeIndicator?.volumeViewModel) }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        val resultObserver = permissionsAndResultObserver
        // The permissions observer gets the result first; super.onActivityResult runs when there
        // is no observer or the observer declines the request code.
        if (resultObserver == null || !resultObserver.onResultReceived(requestCode, resultCode)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Only a modal above the modals' start destination goes back: popping the start destination
        // too would empty the modals' back stack, and back on a modal opened after it would finish.
        val modals = getModalsNavController()
        val childNavHostIsGoingBack = modals?.previousBackStackEntry != null && modals.popBackStack()
        if (childNavHostIsGoingBack) return

        // Handle Summary Completion case in back press
        if (presenter.workoutCompleting) {
            (getCurrentFragment() as? BaseFragment)?.updateNetworkState()
            // While a workout is completing, back is consumed and only refreshes the current
            // fragment's network state.
            return
        }
        super.onBackPressed()
    }

    override fun onConnectionStateDisconnected(
        mipConnectionState: MipConnectionState,
        showModal: Boolean,
        showInWorkoutMsg: Boolean,
    ) {
        // Every disconnect marks the workout as aborted. During a workout, or when the caller asks
        // for the in-workout message, the drawer is closed and that message shown. Otherwise, a
        // wired console disconnect with showModal clears the session and redirects to login with
        // USB_CONNECTION_ERROR, and a wireless disconnect uses BaseActivity's handling unless
        // bluetooth dropped during a workout or is switched off.
        abortWorkout = true
        if (presenter.workoutInProgress || showInWorkoutMsg) {
            closeRightDrawerIfOpen()
            showConnectionLostDuringWorkoutMessage()
        } else {
            if (machineConnectionManager.isWiredConnection() &&
                mipConnectionState == MipConnectionState.CONSOLE_DISCONNECT && showModal
            ) {
                Timber.d("wired connection disconnected")
                presenter.clearUserSession()
                redirectToLogin(ErrorModalType.USB_CONNECTION_ERROR)
            }
            if (!machineConnectionManager.isWiredConnection()) {
                if (presenter.wasBleDisconnectedInWorkout() || !BluetoothStateManager.isBluetoothEnabled()) {
                    Timber.d("onConnectionStateDisconnected - do not show BLE disconnect, yet")
                } else {
                    super.onConnectionStateDisconnected(mipConnectionState, showModal, showInWorkoutMsg)
                }
            }
        }
    }

    /**
     * The setup order matters: the presenter is attached before saved state is read, and saved
     * state is applied before processActivityIntents, so intent extras override it. The forever
     * observer and the broadcast receiver registered here are released in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setInteractionState()

        // Under UI or unit tests the presenter is not attached here.
        if (!AppApplication.isRunningUITest && !AppApplication.isRunningUnitTest) {
            presenter.attachView(
                this,
                !isRunSocialPlayerActivityStarted,
            )
        }

        fromRestoredState = false
        savedInstanceState?.run {
            presenter.connectToPreviousMachine = getBoolean(ConnectToPreviousMachineKey)
            // Matches the saved resource id against each tab; when no tab matches, the WORKOUTS
            // default stays. A saved R.id.menu_item_bottom_nav_journal, for example, restores
            // JOURNAL.
            bottomNavSelectedTab = BottomNavigationTabs.values().firstOrNull {
                it.resId == getInt(BOTTOM_NAVIGATION_SELECTED_TAB)
            } ?: bottomNavSelectedTab
            @Suppress("DEPRECATION")
            setActiveWorkoutTab(getSerializable(TOP_SUBNAVIGATION_SELECTED_TAB) as WorkoutSubnavigationMenu)
            val savedCurrentFragment = getString(CurrentFragmentKey)
            supportFragmentManager.fragments.firstOrNull {
                it.javaClass.simpleName == savedCurrentFragment
            }?.let { currentFragment = it }
            fromRestoredState = true
            abortWorkout = getBoolean(KEY_ABORT_WORKOUT)
        }

        subscribeErrorModalResult()
        if (getCurrentFragment() == null) {
            detectCurrentFragment()
        }

        // If the incoming intent contains the machine connection key, we update the presenter
        processActivityIntents(intent)
        processDeepLinkIntents()

        // Registers this activity with the presenter as a ShowPossibilityValidator, so isCanShow
        // decides whether messages may appear.
        presenter.addValidatorToBraze(this)
        setContentView(binding.root)

        // Local workouts are synced only on a fresh start, not after a restore.
        if (!fromRestoredState) {
            presenter.syncLocalWorkouts(this)
        }

        configureProfileMenu()

        // hardware volume keys control the music stream
        volumeControlStream = AudioManager.STREAM_MUSIC

        checkStoppedWorkoutFlag(intent)
        presenter.qualtricsScreenManager.registerActivity(this)

        // A null listener removes any window-insets listener previously set on the bottom bar
        // view.
        binding.bottomNavigation.setOnApplyWindowInsetsListener(null)
        presenter.initializeQualtrics()

        presenter.updateStandardVolumeMix()
        presenter.trackPopup.observeForever(trackPopupObserver)
        // Every access-state change refreshes the music icon and the membership button.
        presenter.accessStateData.observe(this) {
            updateRadioIcon()
            checkUserNoSubscription()
        }
        // onDestroy unregisters the same receiver instance.
        registerCompatReceiver(presenter.headphoneBroadcastReceiver, HeadphoneBroadcastReceiver.headphoneBroadcastFilter)
        binding.genericErrorScreen.root.visibility = View.GONE
        topBarViewModel.currentUserProfile.observe(this) {
            binding.appBar.updateProfile(it, true)
        }
        // A state change shows or hides the base elements, and a showMachineRightDrawer emission
        // opens the drawer on its CONNECT tab.
        managerMachineConnectionViewModel.tabsAndMenuState.observe(this) { state ->
            handleStateTabsAndMenu(state)
        }
        managerMachineConnectionViewModel.showMachineRightDrawer.observe(this) {
            onRightDrawerClicked(RightDrawerPageAdapter.TabType.CONNECT)
        }
        generalEventsViewModel.generalError.observe(this) { error ->
            showGenericErrorScreen(error.type, error.errorCode)
        }
        configureScreenLockListener()
    }

    /**
     * Releases what onCreate registered, namely the presenter's view, the popup, the headphone
     * receiver, the forever observer and the screen manager registration, before BaseActivity's
     * teardown.
     */
    override fun onDestroy() {
        presenter.detachView(this)
        switchUserPopup?.dismiss()
        switchUserPopup = null
        unregisterReceiver(presenter.headphoneBroadcastReceiver)
        presenter.trackPopup.removeObserver(trackPopupObserver)
        presenter.qualtricsScreenManager.unregisterActivity()
        super.onDestroy()
    }

    override fun onNavigationItemSelected(
        item: MenuItem,
        isUserInteracted: Boolean,
    ): Boolean {
        // Maps the item id to a tab, with unknown ids falling back to WORKOUTS, and tracks real
        // taps. Re-selecting the current tab is ignored except for PROFILE, which goes on so a tap
        // can leave a profile sub-menu. A pending fromRestoredState swallows exactly one selection
        // and resets itself. Every path returns true.
        val navigateTo =
            when (item.itemId) {
                R.id.menu_item_bottom_nav_journal -> BottomNavigationTabs.JOURNAL
                R.id.menu_item_bottom_nav_workouts -> BottomNavigationTabs.WORKOUTS
                R.id.menu_item_bottom_nav_profile -> BottomNavigationTabs.PROFILE
                else -> BottomNavigationTabs.WORKOUTS
            }
        if (isUserInteracted) trackBottomNavigationButtonTapped(navigateTo)
        val menuItemWasClicked = item.itemId == bottomNavSelectedTab.resId
        val menuItemIsProfile = item.itemId == R.id.menu_item_bottom_nav_profile
        if ((menuItemWasClicked && !menuItemIsProfile) || fromRestoredState) {
            if (fromRestoredState) fromRestoredState = false
            return true
        }
        processBottomNavSelection(navigateTo, isUserInteracted)
        return true
    }

    /**
     * After BaseActivity reacts, the presenter's content manager learns the new status and the
     * activity reruns its connection-lost check.
     */
    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        super.onNetworkConnectionChanged(mipNetworkStatus)
        presenter.updateJrnyContentManagerNetworkState(mipNetworkStatus)
        updateNetworkState()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A URI in the new intent closes the modal container, pops one entry of the modals nav
        // graph and goes to the presenter; the stopped-workout flag and the extras are then
        // processed as in onCreate.
        intent?.data?.run {
            closeFragmentModalContainerAsync()
            getModalsNavController()?.popBackStack()
            presenter.processNavigationPoint(
                this,
            )
        }
        checkStoppedWorkoutFlag(intent)
        processActivityIntents(intent)
    }

    /**
     * Records the pause and configuration-change state first, and detaches HAL unless an active
     * workout screen is current. On a configuration change it clears the analytics last state and
     * closes the metrics drawer. With no modality set, a right drawer on top of an open video
     * player is closed, and the volume indicator is torn down before BaseActivity pauses.
     */
    override fun onPause() {
        isPaused = true
        isOrientationChanging = isChangingConfigurations

        if (getCurrentFragment(true) !is BaseActiveWorkoutFragment) presenter.detachHal()

        if (isChangingConfigurations) {
            presenter.clearAnalyticsLastState()
            // close the metrics drawer on configuration change
            val metricRightDrawer =
                supportFragmentManager.fragments.firstOrNull { it is RightDrawerMetricsFragment } as? RightDrawerMetricsFragment
            metricRightDrawer?.run { closeFragment(this) }
        }

        volumeIndicator?.tearDown()

        if (presenter.modality == null) {
            val videoPlayerFragment =
                supportFragmentManager.fragments.lastOrNull { it is VideoPlayerFragment }
            // close the RightDrawerFragment when it is on top of an open video player
            if (isDrawerTopFragment() && videoPlayerFragment != null) {
                val currentFragment = getCurrentFragment(false)
                if (currentFragment != null) {
                    val rightDrawerFragment = currentFragment as? RightDrawerFragment
                    if (rightDrawerFragment != null) {
                        closeFragmentModalContainer()
                    }
                }
            }
        }
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        executePostEtwOperations()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Same first-claim order as onActivityResult, applied to runtime permission results.
        val permissionsObserver = permissionsAndResultObserver
        if (permissionsObserver == null ||
            !permissionsObserver.onPermissionsChanged(
                requestCode,
                permissions,
                grantResults,
            )
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Returning from the stopped state counts as restored: the next onResume re-applies the tabs,
     * and the next bottom-nav selection is swallowed.
     */
    override fun onRestart() {
        super.onRestart()
        setInteractionState()
        fromRestoredState = true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Reopens the profile popup after layout, using the current fragment's view lifecycle;
        // when there is no current fragment, the popup stays closed.
        if (savedInstanceState.getBoolean(SHOW_PROFILES_POPUP, false)) {
            val profileIcon = binding.appBar.profileIconContainer
            profileIcon.post {
                getCurrentFragment()?.viewLifecycleOwner?.run {
                    switchUserPopup?.show(
                        switchUserPopupCallBack,
                        profileIcon,
                        this,
                    )
                }
            }
        }

        val isShowNavigationBar =
            savedInstanceState.getInt(
                SHOW_NAVIGATION_BAR,
                0,
            )
        // Saved value 4 reopens the tabs-and-menu state; any other value, including the 0 default,
        // closes it.
        if (isShowNavigationBar != 4) {
            managerMachineConnectionViewModel.setStateClosed()
        } else {
            managerMachineConnectionViewModel.setStateOpened()
        }
    }

    /**
     * Rebuilds the screen on every resume, in this order: views, spinner, network state, the
     * pending intent modal, navigation events, restored tabs, a fallback home fragment, the
     * machine connection step, the volume indicator, what's-new, the lock-screen introduction, and
     * finally closing a right drawer left open on phones.
     */
    override fun onResume() {
        isPaused = false
        isOrientationChanging = false
        super.onResume()
        configureViews()

        if (isRunSocialPlayerActivityStarted) {
            isRunSocialPlayerActivityStarted = false
        } else {
            hideSpinnerIfNoTransitionActive(true)
        }
        interactionListenerManager.resetPrevStateIf { it == InteractionHandler.AppInteractionsState.HOME }

        updateNetworkState()
        checkIncomingModalType()
        // Observing again with the same observer and the same owner is a no-op in LiveData, so
        // repeated resumes do not stack observers.
        presenter.navigationEvents.observe(this@HomeActivity, navigationEventObserver)

        // After a restore, the saved tabs are pushed back into the widgets unless state 4 hides
        // them.
        if (fromRestoredState &&
            managerMachineConnectionViewModel.tabsAndMenuState.value != 4
        ) {
            setNavigationTabs(bottomNavSelectedTab to workoutSubnavSelectedTab)
        }

        // On the workouts tab with a ProfileFragment still last, a new JustForYouFragment is
        // started because reuseExistingFragment is false; when there is no current fragment and no
        // workout is active, the presenter picks the modality and the home screen.
        val lastFragment = lastNotGlide
        if (bottomNavSelectedTab == BottomNavigationTabs.WORKOUTS &&
            lastFragment is ProfileFragment
        ) {
            if (isQAorDevelopmentBuild()) Timber.d("lastFragment => $lastFragment")
            startHomeFragmentForModality(true, false)
        } else if (getCurrentFragment(true) == null && !workoutService.isWorkoutActive()) {
            // check if the fragment is still showing at this point if not we must go to modality home
            getModalityAndStartHomeFragment()
        }

        // Chooses the connection step. A wired console checks USB. A connected machine runs the
        // OTA check when the programs screen is current and the pairing check otherwise. A pending
        // request reconnects to the previous machine. Otherwise the stage is marked passed and, on
        // the programs screen, the stored connectionResult picks the update modal.
        if (machineConnectionManager.isWiredConnection()) {
            presenter.checkUsbConnection()
        } else if (presenter.hasConnectedMachine) {
            val currentHomeFragment = getCurrentHomeFragment()
            presenter.setMachineConnctionStagePassed()
            if (currentHomeFragment != null) {
                Timber.d("connectionResult is ${presenter.machineConnectionResult}")
                checkIfOtaNeeded()
            } else {
                presenter.checkForPairingNeeded(true)
            }
        } else if (presenter.connectToPreviousMachine && !presenter.hasConnectedMachine) {
            presenter.connectToPreviousMachine()
        } else {
            presenter.setMachineConnctionStagePassed()
            if (getCurrentHomeFragment() != null) {
                when (connectionResult) {
                    MachineConnectionResult.APP_UPDATE_REQUIRED ->
                        showConsoleUpdateMessage(UpdateStatus.APP_UPDATE_REQUIRED)

                    MachineConnectionResult.FIRMWARE_UPDATE_REQUIRED ->
                        showConsoleUpdateMessage(UpdateStatus.FIRMWARE_UPDATE_REQUIRED)

                    MachineConnectionResult.OPTIONAL_UPDATE_AVAILABLE -> {
                        if (presenter.shouldDisplayOptionalUpdateAlert()) {
                            showConsoleUpdateMessage(UpdateStatus.OPTIONAL_UPDATE)
                        }
                    }

                    null -> presenter.checkForPairingNeeded()
                    else -> {}
                }
            }
        }

        volumeIndicator?.setup()
        // new version modal showed
        showNewAppFeaturesIfNeeded()

        presenter.introduceLockScreenFeatureIfNeeded()

        if (isRightDrawerWasOpenedBeforeSystemPopup() && isPhoneLayout) {
            // Forces closing the drawer if it was opened before lock screen popup
            closeFragmentModalContainer()
        }
    }

    /**
     * Open the right drawer modal view
     * @param hideMachinesSection  Used to hide machines section in RightDrawerFragment
     */
    fun onRightDrawerClicked(
        tab: RightDrawerPageAdapter.TabType,
        hideMachinesSection: Boolean = false,
        inWorkout: Boolean = false,
    ): Boolean {
        val shouldHideBluetoothTab = presenter.hideConnectionTab
        val rightDrawerFragment =
            RightDrawerFragment.newInstance(
                tab,
                shouldHideBluetoothTab,
                hideMachinesSection,
                inWorkout,
            )
        // The drawer opens with the slide-in animation under the RightDrawerFragment_tag tag, with
        // its connection tab hidden when the presenter says so. Opening it also clears the
        // deep-link modality change and shows the wired-bluetooth alert, and true is returned in
        // every case.
        displayModalView(
            rightDrawerFragment,
            "RightDrawerFragment_tag",
            AnimationType.SLIDE_IN_RIGHT_DRAWER,
        )
        presenter.setDeepLinkModalityChange(false)
        showWiredBluetoothPermissionGrantedAlert()
        return true
    }

    /**
     * Writes every key that onCreate and onRestoreInstanceState read; the current fragment's name
     * is saved only while that fragment is added, and the tabs state defaults to 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(BOTTOM_NAVIGATION_SELECTED_TAB, bottomNavSelectedTab.resId)
        outState.putSerializable(TOP_SUBNAVIGATION_SELECTED_TAB, workoutSubnavSelectedTab)
        getCurrentFragment(false)?.run {
            if (isAdded) {
                outState.putString(CurrentFragmentKey, javaClass.simpleName)
            }
        }
        outState.putBoolean(SHOW_PROFILES_POPUP, switchUserPopup?.isPopupWindowShowing() ?: false)
        val isShowNavigationBar =
            managerMachineConnectionViewModel.tabsAndMenuState.value ?: 0
        outState.putInt(SHOW_NAVIGATION_BAR, isShowNavigationBar)
        outState.putBoolean(KEY_ABORT_WORKOUT, abortWorkout)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The user-selection observer is added here and removed in onStop, so its events are only
        // handled while the activity is started.
        presenter.showUserSelection.observeForever(userSelectionEventObserver)
        presenter.configureUserInteractionListener()

        setLoggedInUserView()
    }

    override fun onStop() {
        super.onStop()
        presenter.showUserSelection.removeObserver(userSelectionEventObserver)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // A reselection is tracked only when the user made it; the flag is then reset, so a
        // programmatic reselection suppresses tracking exactly once.
        if (isUserSubMenuClick) {
            val navigateTo = getNavigateToTab(tab) ?: return
            trackUserSubNavigationItemTapped(navigateTo)
        }
        isUserSubMenuClick = true
    }

    /**
     * Every selection, including a select() call made by code, is handled as a user tap.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val navigateTo = getNavigateToTab(tab) ?: return
        processWorkoutSubnavMenuSelection(navigateTo, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // no op
    }

    override fun onUpdateCanceled(updateStatus: UpdateStatus) {
        presenter.onConsoleUpdateCanceled(updateStatus)
    }

    /**
     * Refreshes everything tied to the signed-in user, including the what's-new check for the new
     * user.
     */
    override fun onUserSwitched() {
        setLoggedInUserView()
        updateRadioIcon()
        showTopBarProfile()
        configureViews()
        checkUserNoSubscription()
        showNewAppFeaturesIfNeeded()
    }

    /**
     * Runs the steps that showNewAppFeaturesIfNeeded deferred while the modal was open.
     */
    override fun onVersionUpdateModalClosed() {
        if (!isPreT()) {
            requestPermission(
                PermissionType.NOTIFICATIONS,
                false,
            )
            isNotificationRequestShowed = true
            observeNotificationsPermission()
        }
        isVersionUpdateModalShowing = false
        presenter.checkIfUserHasSubAndAcknowledgePromoCode()
    }

    fun openMetricBarSettingsMenu(
        tab: MetricsSettingsMenuPageAdapter.TabType = MetricsSettingsMenuPageAdapter.TabType.METRICS,
        childFragmentManager: FragmentManager,
    ) {
        // Phones open a right-drawer page; tablets add a MetricsSettingsMenuModalFragment tagged
        // Metrics Dialog into fragment_modal_view, unless the given manager reports one already
        // exists.
        if (isPhoneLayout) {
            displayModalView(
                RightDrawerMetricsFragment.newInstance(tab),
                "RightDrawerMetricsFragment_tag",
                AnimationType.SLIDE_IN_RIGHT_DRAWER,
            )
        } else {
            if (MetricsSettingsMenuModalFragment.isNotExist(childFragmentManager)) {
                with(
                    supportFragmentManager.beginTransaction(),
                ) {
                    val newFragment = MetricsSettingsMenuModalFragment.newInstance(tab)
                    add(R.id.fragment_modal_view, newFragment, "Metrics Dialog")
                    commit()
                }
            }
        }
    }

    /**
     * Guests get a preview of PROGRAMS instead of navigating to the tab.
     */
    fun openProgramsTab() {
        if (presenter.guestMode) {
            openGuestPreview(
                JrnyContentCategory.PROGRAMS,
                Screen.WorkoutsPrograms,
            )
        } else {
            forceNavigateTo(Pair(BottomNavigationTabs.WORKOUTS, WorkoutSubnavigationMenu.PROGRAMS))
        }
    }

    /**
     * Same as openProgramsTab, for VIDEOS.
     */
    fun openVideoTab() {
        if (presenter.guestMode) {
            openGuestPreview(
                JrnyContentCategory.VIDEOS,
                Screen.WorkoutsVideos,
            )
        } else {
            forceNavigateTo(Pair(BottomNavigationTabs.WORKOUTS, WorkoutSubnavigationMenu.VIDEOS))
        }
    }

    /**
     * Stops music and clears the machine connection, passing true unless the user logged out. USB
     * errors and other types go to account landing without finishing this activity;
     * TOO_MANY_MACHINES_ERROR goes to login and finishes it.
     */
    override fun redirectToLogin(
        errorModalType: ErrorModalType?,
        isUserLogout: Boolean,
    ) {
        presenter.stopMusic()
        presenter.clearMachineConnection(!isUserLogout)

        when (errorModalType) {
            ErrorModalType.USB_CONNECTION_ERROR ->
                OnboardingActivity
                    .startAccountLanding(
                        this,
                        errorModalType = errorModalType,
                    )

            ErrorModalType.TOO_MANY_MACHINES_ERROR -> {
                OnboardingActivity.startLogin(
                    this,
                    errorModalType = errorModalType,
                )
                finish()
            }

            else -> OnboardingActivity.startAccountLanding(this)
        }
    }

    /**
     * Chooses the pairing screen by the connected machine's slot count; a machine that is not
     * connected or has no slots only produces a log line.
     */
    override fun redirectToPairUser() {
        when (presenter.checkConnectedMachineSlotCountType()) {
            MachineConnectionManager.MachineSlotCountType.TWO_SLOT_MACHINE ->
                navigateToActivity(PairUserTwoActivity::class.java)

            MachineConnectionManager.MachineSlotCountType.FOUR_SLOT_MACHINE ->
                navigateToActivity(PairUserFourActivity::class.java)

            MachineConnectionManager.MachineSlotCountType.MACHINE_NOT_CONNECTED,
            MachineConnectionManager.MachineSlotCountType.SLOTLESS_MACHINE,
            ->
                Timber.d("Sbc Error: Should not be here - redirectToPairUser without connectedMachineNeedsUserToPair")

            else -> {}
        }
    }

    /**
     * There is a single slot: registering replaces any earlier listener, and
     * removeNewSongPopupListener clears the slot only when called with the same listener.
     */
    override fun registerNewSongPopupListener(listener: NewSongPopUpListener) {
        newSongPopUpListener = listener
    }

    /**
     * After BaseActivity's reload, each listed error type reloads past workouts, and only when the
     * current fragment is a JournalFragment.
     */
    override fun reloadFragment(
        errorType: ScreenErrorType,
        userTriggered: Boolean,
    ) {
        super.reloadFragment(errorType, userTriggered)
        val fragment = getCurrentFragment(true)

        when (errorType) {
            ScreenErrorType.WORKOUT_LIST,
            ScreenErrorType.CHANNEL,
            ScreenErrorType.PROFILE,
            ScreenErrorType.MANAGE_GOALS,
            ScreenErrorType.RECOMMENDED,
            ScreenErrorType.JOURNAL_PAST_WORKOUTS,
            -> (fragment as? JournalFragment)?.reloadPastWorkouts()

            else -> {}
        }
    }

    override fun removeNewSongPopupListener(listener: NewSongPopUpListener) {
        if (newSongPopUpListener == listener) {
            newSongPopUpListener = null
        }
    }

    /**
     * Does nothing when no preview has been opened through navigateToPreview.
     */
    override fun reshowPreview() {
        jrnyContentDataForReshow?.let {
            navigateToPreview(it)
        }
    }

    fun setBackNavigationEnabled(enabled: Boolean) {
        isBackEnabled = enabled
    }

    /**
     * Shows an empty name when no user is logged in.
     */
    fun setLoggedInUserView() {
        binding.appBar.profileName.text = presenter.getLoggedInUser()?.firstNameLastInitial() ?: ""
    }

    /**
     * Guest mode only syncs the sub-tab. Otherwise the bottom tab is stored and selected on the
     * bar, sub-menu and picker-bar visibility follow it, and then the sub-tab is stored and
     * selected on both sub-menu widgets.
     */
    override fun setNavigationTabs(tabSetting: Pair<BottomNavigationTabs, WorkoutSubnavigationMenu?>) {
        if (presenter.guestMode) {
            setGuestModeNavigationTabs(tabSetting?.second)
        } else {
            tabSetting?.first?.run {
                bottomNavSelectedTab = this
                binding.bottomNavigation.selectedItemId = this.resId
            }
            configureWorkoutSubNavigationMenu()
            configureModalityPickerBar()
            tabSetting?.second?.run {
                setActiveWorkoutTab(this)
                setWorkoutSubmenuSelection(this)
            }
        }
    }

    /**
     * Selects PROFILE without touching the sub-tab.
     */
    fun setOnProfileFragmentShown() {
        return setNavigationTabs(BottomNavigationTabs.PROFILE to null)
    }

    override fun setPermissionsAndResultObserver(
        permissionsAndResultObserver: ActivityPermissionsAndResultObserver?,
    ) {
        this.permissionsAndResultObserver = permissionsAndResultObserver
    }

    /**
     * The USB icon is made visible on every call; green marks a connected console and red a
     * disconnected one.
     */
    override fun setUSBIconStatus(
        connected: Boolean,
        modality: MipModality?,
    ) {
        binding.appBar.run {
            appBarUsbIcon.show()
            if (connected) {
                appBarUsbIcon.setColorFilter(ContextCompat.getColor(this@HomeActivity, R.color.green_bright))
            } else {
                appBarUsbIcon.setColorFilter(ContextCompat.getColor(this@HomeActivity, R.color.red))
            }
        }
    }

    /**
     * Returns early while the lock-code dialog shows or a choose-workout dialog is showing and not
     * being removed. Outside the workouts tab the dialog gets go-to-workouts and cancel labels;
     * inside it, an okay label and an empty cancel text.
     */
    override fun showChooseWorkoutModal(alreadyInWorkoutsTab: Boolean) {
        // do not show the alert while the screen lock code is showing
        val isLockScreenCodeFragmentShowing =
            (
                supportFragmentManager
                    .findFragmentByTag("ScreenLockCodeFragment") as? ScreenLockCodeFragment
            )?.let {
                val dialog = it.dialog
                return@let dialog?.isShowing == true
            } ?: false
        if (isLockScreenCodeFragmentShowing) {
            return
        }

        val alreadyShowing: Boolean =
            (
                supportFragmentManager
                    .findFragmentByTag("ChooseWorkoutFragment") as? ChooseWorkoutFragment
            )?.let { fragment ->
                val dialog = fragment.dialog
                return@let dialog?.isShowing == true && !fragment.isRemoving
            } ?: false
        if (alreadyShowing) {
            Timber.v("Start button dialog already showing, do nothing")
            return
        }

        val okButton = if (alreadyInWorkoutsTab) getString(R.string.okay_caps) else getString(R.string.go_to_workouts)
        val cancelButton = if (alreadyInWorkoutsTab) "" else getString(R.string.cancel)

        val chooseWorkoutFragment =
            ChooseWorkoutFragment.newInstance(
                okButton,
                cancelButton,
            )
        // The result closes the fragment below the top one and, when not already on the workouts
        // tab, opens PROGRAMS, switching the bottom tab first when needed.
        supportFragmentManager.setFragmentResultListener(
            "ChooseWorkoutFragment",
            this@HomeActivity,
        ) { _, _ ->
            closeModalUnderneath()
            if (!alreadyInWorkoutsTab) {
                val progTab = WorkoutSubnavigationMenu.PROGRAMS
                if (bottomNavSelectedTab != BottomNavigationTabs.WORKOUTS) {
                    setActiveWorkoutTab(progTab)
                    mainNavigationWorkouts()
                } else {
                    processWorkoutSubnavMenuSelection(progTab, false)
                }
            }
        }
        // show() throws once FragmentManager has saved its state, so the dialog is skipped in that
        // case.
        if (!supportFragmentManager.isStateSaved) {
            chooseWorkoutFragment.show(supportFragmentManager, "ChooseWorkoutFragment")
        }
    }

    /**
     * Returns when hasActivity() is false. abortWorkout is cleared, so the primary button of this
     * BLE_CONNECTION_FAILED modal skips the abort branch and, on non-USB builds, retries the
     * connection.
     */
    override fun showConnectionErrorMessage() {
        if (!hasActivity()) return

        val errorModal =
            ErrorModalFragment.newInstance(
                ErrorModalType.BLE_CONNECTION_FAILED,
            )
        abortWorkout = false
        displayAlertView(errorModal)
        subscribeErrorModalResult()
    }

    override fun showConsoleUpdateMessage(updateStatus: UpdateStatus) {
        if (!hasActivity()) return

        val consoleUpdateModal = ConsoleUpdateModalFragment.newInstance(updateStatus)
        // The modal reports a cancel back to this activity through onUpdateCanceled.
        consoleUpdateModal.updateListener = this@HomeActivity
        displayAlertView(consoleUpdateModal)
    }

    override fun showDeviceAlreadyConnectedErrorMessage(
        title: String,
        message: String,
    ) {
        if (!hasActivity()) return

        // Only the secondary button gets a label; the primary label is empty.
        val errorModal =
            ErrorModalFragment.newInstance(
                title = title,
                message = message,
                primaryButton = "",
                secondaryButton = getString(R.string.user_slots_full_okay),
            )
        displayAlertView(errorModal)
    }

    override fun showDismissableErrorModal(
        errorModalType: ErrorModalType,
        extraStr: String?,
    ) {
        // For the two not-saved modals after the workout has ended, the workout video fragment is
        // closed when something sits above it, an ETW fragment on top is closed, and any
        // VideoPlayerFragment is closed. With fragments [Home, WorkoutVideo, Drawer], for example,
        // WorkoutVideo is closed.
        val showVideoErrorModal =
            (
                errorModalType == ErrorModalType.WORKOUT_NOT_SAVED_TOO_SHORT_ERROR ||
                    errorModalType == ErrorModalType.WORKOUT_NOT_SAVED_NO_ACTIVITY
            ) &&
                presenter.workoutEnded
        val fragments = supportFragmentManager.fragments
        val videoFragment: WorkoutVideoFragment? =
            fragments.firstOrNull { fragment ->
                fragment is WorkoutVideoFragment
            } as? WorkoutVideoFragment

        val etwFragment =
            fragments.firstOrNull { fragment ->
                fragment is ExploreTheWorldVideoFragment
            } as? ExploreTheWorldVideoFragment
        val etwFragmentIsLast = etwFragment != null && fragments.last() == etwFragment
        val videoFragmentExists = videoFragment != null
        val videoFragmentIsNotLast = videoFragmentExists && fragments.last() != videoFragment

        if (showVideoErrorModal && videoFragmentIsNotLast && videoFragment != null) {
            closeFragment(videoFragment)
        }

        if (showVideoErrorModal && etwFragmentIsLast && etwFragment != null) {
            closeETWWorkoutFragment()
        }

        (
            fragments.firstOrNull { fragment ->
                fragment is VideoPlayerFragment
            } as? VideoPlayerFragment
        )?.let {
            if (showVideoErrorModal) closeFragment(it)
        }

        val errorModal =
            ErrorModalFragment.newInstance(errorModalType, extraStr)
        // The icon is dropped only for WORKOUT_NOT_SAVED_NO_ACTIVITY; the metrics menu is closed
        // before the modal appears, and the result listener is registered after it is displayed.
        errorModal.shouldShowIcon = errorModalType != ErrorModalType.WORKOUT_NOT_SAVED_NO_ACTIVITY
        closeMetricBarSettingsMenu()
        displayAlertView(errorModal)
        startOrientationHandler()
        subscribeErrorModalResult()
    }

    override fun showEmergencyStopModal() {
        super<BaseActivity>.showEmergencyStopModal()
    }

    override fun showErrorMessage(errorCode: String) {
        // A blank error code yields no code line; otherwise the code is formatted into
        // error_code_message.
        val errorCodeMessage =
            if (errorCode.isNotBlank()) getString(R.string.error_code_message, errorCode) else ""

        val genericErrorTitle = getString(R.string.generic_error_title)
        val genericErrorMessage = presenter.getGenericErrorDescription(this)
        val errorOkText = getString(R.string.error_generic_ok)

        val errorModal =
            ErrorModalFragment.newInstance(
                title = genericErrorTitle,
                message = genericErrorMessage,
                errorCodeMessage = errorCodeMessage,
                primaryButton = "",
                secondaryButton = errorOkText,
            )

        displayAlertView(errorModal, null)
    }

    /**
     * The EULA screen is started and this activity is finished.
     */
    override fun showEula() {
        OnboardingActivity.startEula(this, LoginFlowTrigger.HOME)
        finish()
    }

    override fun showFitnessGoalsSelection() {
        navigateToFitnessGoalScreen()
    }

    override fun showGettingMembership(actionAfterDismiss: () -> Unit) {
        // Any open membership web view is closed first; the callback is handed to the modal.
        closeMembershipWebView()
        val gettingMembershipModalFragment = GettingMembershipModalFragment(actionAfterDismiss)
        displayAlertView(gettingMembershipModalFragment)
    }

    /**
     * Present the Reminder to perform Maintenance if necessary
     */
    fun showMaintenanceReminder() {
        if (presenter.isMaintenanceModalRequired()) {
            val maintenanceReminderModal = MaintenanceReminderModalFragment.newInstance()
            displayAlertView(maintenanceReminderModal, "MaintenanceReminderModalFragment")
        }
    }

    override fun showNeedMachineToManageProfilesError() {
        val genericErrorTitle = getString(R.string.manage_profile_no_machine_title)
        val genericErrorMessage = getString(R.string.manage_profile_error_no_machine_message)
        val errorOkText = getString(R.string.error_generic_ok)

        val errorModal =
            ErrorModalFragment.newInstance(
                title = genericErrorTitle,
                message = genericErrorMessage,
                primaryButton = "",
                secondaryButton = errorOkText,
            )
        errorModal.shouldShowIcon = false
        displayAlertView(errorModal)
    }

    override fun showRunningAbilitySelection() {
        OnboardingActivity.startSetAbility(
            this,
            ScopeFeatureOpen.UPDATE_PROFILE,
            false,
        )
    }

    override fun showScreenLockOptInOptOutFeatureDialog() {
        // Shown only when no lock modal dialog is already showing; the tag matches the result key
        // that configureScreenLockListener listens to.
        if (isScreenLockNotShown()) {
            isLockscreenModalShowing = true
            ScreenLockModalFragment.newInstance().show(supportFragmentManager, "ScreenLockModalFragment")
        }
    }

    override fun showUsersFullMessage() {
        if (!hasActivity()) return

        // Passes the product name into the slots-full message.
        val errorModal =
            ErrorModalFragment.newInstance(
                ErrorModalType.MACHINE_SLOTS_FULL,
                presenter.fullProductName,
            )

        displayAlertView(errorModal)
    }

    /**
     * Tries reuse first: with reuseExistingFragment, a current JustForYouFragment only reloads, or
     * else one found by its class-name tag is shown (only on the workouts tab) and the method
     * returns. Otherwise a new JustForYouFragment is shown on the workouts tab, tagged for later
     * reuse. The video close at the end runs only on this last path.
     */
    override fun startHomeFragmentForModality(
        overrideTabSelection: Boolean,
        reuseExistingFragment: Boolean,
    ) {
        val currentFragment = getCurrentFragment(true)
        // In the event reuseExistingFragment is true, use the current fragment if it's already the
        // fragment we want to use
        if (reuseExistingFragment && currentFragment is JustForYouFragment) {
            currentFragment.reloadData()
            return
        }
        // If reuseExistingFragment is true, switch to an already existing fragment if we can find one
        if (reuseExistingFragment) {
            val foundFragment =
                supportFragmentManager.findFragmentByTag(JustForYouFragment::class.simpleName)
            foundFragment?.let {
                if (bottomNavSelectedTab == BottomNavigationTabs.WORKOUTS) {
                    startFragmentTransaction(foundFragment)
                }
                return
            }
        }
        if (bottomNavSelectedTab == BottomNavigationTabs.WORKOUTS) {
            startFragmentTransaction(
                JustForYouFragment(),
                JustForYouFragment::class.simpleName,
            )
        }
        closeWorkoutVideoFragment()
    }

    /**
     * Reloads an existing ProgramsTabFragment or displays a new one.
     */
    override fun startWorkoutFragmentForProductId() {
        val currentF = getCurrentFragment(true)
        if (currentF !is ProgramsTabFragment) {
            startFragmentTransaction(
                ProgramsTabFragment.newInstance(),
            )
        } else {
            currentF.reloadData()
        }
    }

    override fun updateAppBar() {
        updateRadioIcon()
    }

    override fun updateNetworkState(errorContainerView: View?) {
        super.updateNetworkState(errorContainerView)

        // Demo and guest modes skip the check; on launcher builds, a lost network opens the
        // connection-lost modal unless a workout fragment is current.
        if (!presenter.isDemoMode() && !presenter.guestMode) {
            // if disconnected - we need to show connection error modal
            val isServiceDropped = !isNetworkAvailable() && buildUtils.buildFeatureCapabilities.usesJrnyLauncher
            if (isServiceDropped && !currentFragmentIsWorkoutFragment()) {
                showConnectionLostErrorModal(false, false)
            }
        }
    }

    /**
     * The icon is visible only when music is authorized and not blocked and the user has a
     * membership; enabled follows the model and is false when no model exists yet.
     */
    override fun updateRadioIcon() {
        binding.appBar.run {
            radioButtonModel?.authorized = presenter.isMusicAuthorized()
            radioButtonModel?.blocked = presenter.isMusicBlocked()
            radioButtonModel?.visible =
                presenter.isMusicAuthorized() &&
                    !presenter.isMusicBlocked() &&
                    presenter.hasMembership
            appBarMusicIconContainer.isEnabled = radioButtonModel?.isEnabled ?: false
            binding.radioButtonViewModel = radioButtonModel
        }
    }

    /**
     * Closes the conditional modal, refreshes the user views and lands on JUST_FOR_YOU. With a
     * machine slot, access is refreshed and the membership button is recomputed as in
     * checkUserNoSubscription, but without its tab-fragment condition.
     */
    fun updateUserAfterChangeFromSelectFragment(machineSlot: Int?) {
        closeConditionalWorkoutModal()
        onUserSwitched()
        forceNavigateTo(Pair(BottomNavigationTabs.WORKOUTS, WorkoutSubnavigationMenu.JUST_FOR_YOU))

        machineSlot?.let {
            presenter.simplerRefreshAccessStatus { hasMembership ->
                Timber.v("updateUserAfterChangeFromSelectFragment hasMembership: $hasMembership")
                // TODO: investigate possibility to improve it;
                val buttonId = presenter.accessState.buttonId
                val isGetMemberBtnVisible = buttonId != null && !isPhoneLayout
                binding.appBar.appBarGetMembership.visibility =
                    if (isGetMemberBtnVisible) View.VISIBLE else View.GONE
                buttonId?.let {
                    binding.appBar.appBarGetMembership.setText(it)
                }
            }
        }
    }

    /**
     * Reloads a current ProfileFragment and the app-bar name.
     */
    override fun updateUserData() {
        val fragment = getCurrentFragment()
        (fragment as? ProfileFragment)?.reloadData()
        setLoggedInUserView()
    }

    override fun getCurrentMenuLocation(): Pair<BottomNavigationTabs, WorkoutSubnavigationMenu?> =
        Pair(this.bottomNavSelectedTab, this.workoutSubnavSelectedTab)

    /**
     * Returns the picker bar's filter icon only while that fragment is added.
     */
    fun getFiltersButton(): View? =
        supportFragmentManager.fragments.firstOrNull { it is ModalityPickerBarFragment }?.run {
            if (this.isAdded) {
                (this as ModalityPickerBarFragment).getFilterIcon()
            } else {
                null
            }
        }

    /**
     * NavController of the fragment inside modalsContainer; onBackPressed and onNewIntent pop
     * modals through it.
     */
    fun getModalsNavController(): NavController? =
        NavHostFragment.findNavController(binding.modalsContainer.getFragment<Fragment>())

    fun getModalsNavHost(): Fragment? = binding.modalsContainer.getFragment()

    /**
     * Looks the fragment up by the ModalityPickerBar tag; null when it is missing or does not
     * implement ModalityFilterListener.
     */
    fun getModalityFilter(): ModalityFilterListener? {
        val fragment = supportFragmentManager.findFragmentByTag("ModalityPickerBar")
        return fragment as? ModalityFilterListener
    }
}
