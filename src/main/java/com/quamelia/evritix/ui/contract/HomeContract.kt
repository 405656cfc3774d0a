/*
 * Declares the home screen's view and presenter as nested interfaces. The presenter is typed over
 * the nested View through BasePresenter and also takes on GenericErrorUtil, AccessData,
 * BrazeDeepLinkNavigationManager and TabTitleProvider. The view side offers navigation, modal and
 * error-display calls plus a few mutable flags. The presenter side mixes machine connection, user
 * session, analytics tracking, music and deep-link handling, and it exposes read-only Boolean
 * properties and LiveData streams. Several methods carry default arguments, so callers may leave
 * out flags or error codes.
 */
package com.quamelia.evritix.ui.contract

import android.content.Context
import android.widget.RelativeLayout

import androidx.lifecycle.LiveData

import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager
import com.quamelia.evritix.braze.DeepLinkNavigationEvent
import com.quamelia.evritix.braze.inapp.ShowPossibilityValidator
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.ScreenErrorType
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.machineconnection.MachineConnectionManager
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.managers.workouts.TabTitleProvider
import com.quamelia.evritix.ui.presenter.BasePresenter
import com.quamelia.evritix.ui.view.BaseActivityView
import com.quamelia.evritix.ui.view.BaseNavigateView
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin

import jrny.analytics.JrnyAnalyticsConstant.CtaSource

import kotlin.Pair

/**
 * Interface class for a Home Activity that defines all of the functionalities provided by its view
 */
interface HomeContract {

    /**
     * Interface class for Home Activity View that defines all of the functionalities provided by a view
     */
    interface View : BaseView, BaseActivityView, BaseNavigateView {
        /**
         * Takes force as a plain Boolean with no default, so every caller must choose it.
         */
        fun hideSpinnerIfNoTransitionActive(force: Boolean)
        fun navigateToJournal(event: DeepLinkNavigationEvent.JournalTab)
        fun navigateToProfile(event: DeepLinkNavigationEvent.ProfileTab)
        fun configureSubNavigationMenu()
        fun checkIfOtaNeeded()
        /**
         * Both parameters have defaults, so redirectToLogin() passes a null modal type and
         * isUserLogout false.
         */
        fun redirectToLogin(errorModalType: ErrorModalType? = null, isUserLogout: Boolean = false)
        /**
         * A mutable property on the view, so whoever holds the View reference can read and set it;
         * the same holds for the two modal flags further down.
         */
        var isOrientationChanging: Boolean
        fun showNewSongPopUp(song: Song, workoutInProgress: Boolean)
        fun onUserSwitched()
        /**
         * errorCode has a default, so callers may omit it, as with showGenericErrorScreen below.
         */
        fun showErrorMessage(errorCode: String = "")
        fun showConsoleUpdateMessage(updateStatus: UpdateStatus)
        fun showEula()
        fun startWorkoutFragmentForProductId()
        /**
         * Takes two Booleans with no defaults; the presenter's getModalityAndStartHomeFragment
         * also takes reuseExistingFragment.
         */
        fun startHomeFragmentForModality(overrideTabSelection: Boolean, reuseExistingFragment: Boolean)
        fun showDeviceAlreadyConnectedErrorMessage(title: String, message: String)
        fun showConnectionErrorMessage()
        fun updateRadioIcon()
        fun navigateToPreview(contentData: JrnyContentData)
        /**
         * The follow-up action is passed in as a no-argument function rather than returned.
         */
        fun showGettingMembership(actionAfterDismiss: () -> Unit)
        fun navigateToFitnessGoalScreen()
        fun redirectToPairUser()
        fun showChooseWorkoutModal(alreadyInWorkoutsTab: Boolean)
        fun showFitnessGoalsSelection()
        fun showRunningAbilitySelection()
        fun showUsersFullMessage()
        fun showNeedMachineToManageProfilesError()
        fun displayMembershipModalView(subscriptionSource: CtaSource, withLogout: Boolean)
        /**
         * extraStr defaults to null, so a call may give only the modal type.
         */
        fun showDismissableErrorModal(errorModalType: ErrorModalType, extraStr: String? = null)
        fun showGenericErrorScreen(errorType: ScreenErrorType, errorCode: String = "")
        fun showScreenLockOptInOptOutFeatureDialog()
        fun setUSBIconStatus(connected: Boolean, modality: MipModality?)
        var isLockscreenModalShowing: Boolean
        var isVersionUpdateModalShowing: Boolean
        fun isPhone(): Boolean
        /**
         * Returns the tab together with a nullable workout sub-menu; forceNavigateTo takes the
         * same Pair type, so a location read here can be passed back to it.
         */
        fun getCurrentMenuLocation(): Pair<BottomNavigationTabs, WorkoutSubnavigationMenu?>
        fun forceNavigateTo(tabSetting: Pair<BottomNavigationTabs, WorkoutSubnavigationMenu?>)
    }

    /**
     * Interface class for Home Activity presenter that defines all of the functionalities provided by a presenter
     */
    interface Presenter : GenericErrorUtil, BasePresenter<View>, AccessData, BrazeDeepLinkNavigationManager,
        TabTitleProvider {
        /**
         * shouldDisconnectMachine defaults to true, so clearMachineConnection() with no argument
         * passes true.
         */
        fun clearMachineConnection(shouldDisconnectMachine: Boolean = true)
        fun updateUser()
        fun addValidatorToBraze(validator: ShowPossibilityValidator)
        /**
         * isScreenRefresh defaults to false.
         */
        fun checkForPairingNeeded(isScreenRefresh: Boolean = false)
        fun getModalityAndStartHomeFragment(reuseExistingFragment: Boolean)
        fun getModalityAndStartWorkoutFragment()
        fun checkWiredOtaUpdates()
        fun trackActionSubscription(activeTabScreen: LegacyAnalyticsMgr.Screen)
        fun syncLocalWorkouts(context: Context)
        fun refreshJrnyContentManager(forceRefresh: Boolean)
        fun updateJrnyContentManagerNetworkState(mipNetworkStatus: MipNetworkStatus)
        fun clearUserSession()
        /**
         * Returns a nullable MachineSlotCountType, so callers must handle null.
         */
        fun checkConnectedMachineSlotCountType(): MachineConnectionManager.MachineSlotCountType?
        fun checkIfUserHasSubAndAcknowledgePromoCode()
        fun trackLogout()
        fun trackActionManageProfileSlots()
        fun switchUser(machineProfile: MachineProfile)
        fun userHasUnseenWhatsNewSlides(): Boolean

        fun updateMachineConnectionResult(result: MachineConnectionResult)

        fun checkUsbConnection()

        fun requestEulaOrLockScreen()

        fun stopMusic()

        fun connectedMachineNeedsUserToPair(): Boolean

        fun handleHardwareButtonPress(withButton: ConsoleUserInteraction): Boolean

        fun updateStandardVolumeMix()

        fun saveFailedConnectionSupportDetails()
        fun checkViPrerequisites()
        /**
         * Unlike the two-argument configureHal in DeviceConnectionContract, this one also takes a
         * HalPosition.
         */
        fun configureHal(container: RelativeLayout, permissionsHandler: PermissionsHandlerMixin, halPosition: HalPosition)
        fun initializeQualtrics()
        fun clearAnalyticsLastState()
        fun introduceLockScreenFeatureIfNeeded()
        fun disconnectMachine()
        fun shouldDisplayOptionalUpdateAlert(): Boolean

        fun trackAddProfile()

        fun detachHal()
        /**
         * checkVi defaults to true, so attachView(view) passes true.
         */
        fun attachView(view: View, checkVi: Boolean = true)
        fun isDemoMode(): Boolean
        fun isUserSignedIn(): Boolean
        fun getLoggedInUser(): UserDetails?
        fun configureUserInteractionListener()
        fun wasBleDisconnectedInWorkout(): Boolean
        /**
         * Returns a nullable FirmwareStuckButtonInfo, not a Boolean.
         */
        fun isButtonStuck(): FirmwareStuckButtonInfo?

        val headphoneBroadcastReceiver: HeadphoneBroadcastReceiver
        val volumeMixManager: VolumeMixManager
        /**
         * A nullable var, so the modality can be reassigned or cleared through this interface.
         */
        var modality: MipModality?
        val machineConnectionResult: MachineConnectionResult?
        val workoutCompleting: Boolean
        val workoutInProgress: Boolean
        val workoutPreparing: Boolean
        val workoutEnded: Boolean
        val qualtricsScreenManager: QualtricsScreenManager

        /**
         * These three hide flags are read-only vals here, so callers can query them but not set
         * them.
         */
        val hideConnectionTab: Boolean
        val hideEtwTab: Boolean
        val hideProgramsTab: Boolean

        /**
         * Both the reference and the contents of the MutableList can be changed through this
         * property.
         */
        var availableMachineProfiles: MutableList<MachineProfile>
        var connectToPreviousMachine: Boolean

        fun setDeepLinkModalityChange(isDeepLinkModality: Boolean)

        fun setMachineConnctionStagePassed()
        fun isMachineConnected(): Boolean
        val isCardioModalitySelected: Boolean
        val hasConnectedMachine: Boolean
        val fullProductName: String
        fun isMaintenanceModalRequired(): Boolean

        /**
         * Takes the event plus an isVideoPlaying Boolean with no default, so each caller supplies
         * it.
         */
        fun processNavigationEvent(
            event: DeepLinkNavigationEvent,
            isVideoPlaying: Boolean
        )

        fun isMusicAuthorized(): Boolean
        fun isMusicBlocked(): Boolean

        fun scanAndConnectToMachine(macAddress: String)

        fun reconnectToMachineAfterError()

        /**
         * Exposed as LiveData rather than MutableLiveData, so holders of this interface can
         * observe these streams but cannot post values; each value comes wrapped in Event.
         */
        val trackPopup: LiveData<Event<Song>>
        val showUserSelection: LiveData<Event<AnimationType>>

        fun connectToPreviousMachine()

        fun onSpinnerStateChanged(visible: Boolean)
        fun onTabChanged(tab: WorkoutSubnavigationMenu)

        fun onModalStateChanged(modalIsShown: Boolean)
        /**
         * Returns nothing and takes a (Boolean) -> Unit callback as nextAction.
         */
        fun simplerRefreshAccessStatus(nextAction: (Boolean) -> Unit)
        fun onConsoleUpdateCanceled(updateStatus: UpdateStatus)

        /**
         * Returns a nullable JrnyContentData for the given category.
         */
        fun getGuestPreviewContent(jrnyContentCategory: JrnyContentCategory): JrnyContentData?

        val guestMode: Boolean
    }
}
