/*
 * Base activity for the app's screens: it tracks which fragment is current, shows and dismisses
 * modal fragments, error modals and spinners, and turns network, machine-connection,
 * hardware-button and permission callbacks into UI. Lifecycle callbacks wire it up. onCreate fixes
 * orientation and restores the alert flag. onPostCreate looks up the shared layout views and
 * starts observing bluetooth errors and screen dimming. onResume registers the activity as network
 * and machine listener, and onPause removes those registrations. The hand-kept currentFragment
 * field is written by the display, close and back-press paths and read by the network and modal
 * guards. The fields errorModalFragment, internetStateModalFragment and showingAlertFragment keep
 * the same kind of modal from being stacked twice.
 */
package com.quamelia.evritix.ui.view.activity

import anim.TransitionAnimations

import analytics4.CompositeTracker

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.ObservableProperty
import com.quamelia.evritix.data.PermissionStatus
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.data.enums.BiometricNavigationOrigin
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.ScreenErrorType
import com.quamelia.evritix.data.enums.Theme
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.extensions.hide
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.lockscreen.ScreenLockManager
import com.quamelia.evritix.managers.AssetManagerBroadcastManager
import com.quamelia.evritix.managers.BluetoothConnectionErrorManager
import com.quamelia.evritix.managers.BluetoothErrorMessage
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.CacheManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.ScreenDimmingManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SubscriptionsManager
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.simulators.MiniBXT118SimulatorScanData
import com.quamelia.evritix.simulators.MiniC7SimulatorScanData
import com.quamelia.evritix.support.ui.SendAppDataFragment
import com.quamelia.evritix.ui.ConfigPersistentDelegate
import com.quamelia.evritix.ui.activeworkout.BaseActiveWorkoutContract
import com.quamelia.evritix.ui.activeworkout.BaseWorkoutFragment
import com.quamelia.evritix.ui.activeworkout.maxtrainerworkout.MaxTrainerTachometerFragment
import com.quamelia.evritix.ui.activeworkout.utils.ShowWarningsListener
import com.quamelia.evritix.ui.contract.WorkoutVideoContract
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment
import com.quamelia.evritix.ui.view.BaseActivityView
import com.quamelia.evritix.ui.view.BaseErrorView
import com.quamelia.evritix.ui.view.BaseNavigateView
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.fragments.BaseFragment
import com.quamelia.evritix.ui.view.fragments.ChangeUserPasswordFragment
import com.quamelia.evritix.ui.view.fragments.DownloadCoachingScriptFragment
import com.quamelia.evritix.ui.view.fragments.InfoTooltipFragment
import com.quamelia.evritix.ui.view.fragments.JournalFragment
import com.quamelia.evritix.ui.view.fragments.MembershipWebViewFragment
import com.quamelia.evritix.ui.view.fragments.ModalityPickerBarFragment
import com.quamelia.evritix.ui.view.fragments.NoConnectionFragment
import com.quamelia.evritix.ui.view.fragments.PreviewFragment
import com.quamelia.evritix.ui.view.fragments.RightDrawerFragment
import com.quamelia.evritix.ui.view.fragments.UpdateUserProfileFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutCompleteFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutNpsFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutSummaryFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment
import com.quamelia.evritix.ui.view.fragments.model.LoginFlowTrigger
import com.quamelia.evritix.ui.view.fragments.player.MusicPlayerFragment
import com.quamelia.evritix.ui.view.fragments.profile.ProfileAboutFragment
import com.quamelia.evritix.ui.view.fragments.profile.ProfileFragment
import com.quamelia.evritix.ui.view.fragments.videoplayer.VideoPlayerFragment
import com.quamelia.evritix.ui.view.modal.BaseModalFragment
import com.quamelia.evritix.ui.view.modal.BluetoothHeadphonesAlertModal
import com.quamelia.evritix.ui.view.modal.ButtonStuckModal
import com.quamelia.evritix.ui.view.modal.EmergencyStopRemovedModal
import com.quamelia.evritix.ui.view.modal.ErrorModalClickListener
import com.quamelia.evritix.ui.view.modal.ErrorModalFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.ui.view.modal.InternetLostModalFragment
import com.quamelia.evritix.ui.view.modal.InternetStateDialogModalFragment
import com.quamelia.evritix.ui.view.modal.NoConnection2ModalFragment
import com.quamelia.evritix.ui.view.modal.TwoButtonModalClickListener
import com.quamelia.evritix.ui.view.modal.TwoButtonModalFragment
import com.quamelia.evritix.ui.view.modal.UserSelectionFragment
import com.quamelia.evritix.ui.view.modal.WorkoutInternetLostModalFragment
import com.quamelia.evritix.ui.view.modal.screen_lock.ScreenLockCodeFragment
import com.quamelia.evritix.ui.view.spinner.LiveDataSpinnerCounter
import com.quamelia.evritix.ui.view.spinner.LiveDataSpinnerCounterImpl
import com.quamelia.evritix.ui.view.spinner.RequestsSpinnerCounter
import com.quamelia.evritix.ui.view.spinner.RequestsSpinnerCounterImpl
import com.quamelia.evritix.ui.view.spinner.SpinnerOverlay
import com.quamelia.evritix.util.AnimationRegistry
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.DialogFragmentOnTouchListener
import com.quamelia.evritix.util.ModalTransitionHelper
import com.quamelia.evritix.util.OverlayMixin
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.findFragmentByTag
import com.quamelia.evritix.util.getOrNull
import com.quamelia.evritix.util.getStringWithSecondsArg
import com.quamelia.evritix.util.handleIn
import com.quamelia.evritix.util.isProductionBuild
import com.quamelia.evritix.util.permissions.CheckPermissionsUtils
import com.quamelia.evritix.util.permissions.CheckPermissionsUtilsImpl
import com.quamelia.evritix.util.permissions.PermissionType
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import com.quamelia.evritix.viewmodel.runningability.ScopeFeatureOpen

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jrny.analytics.JrnyAnalyticsConstant.CtaSource

import timber.log.Timber

/**
 * No content view is set in this class. initViews later looks up ids in whatever layout the
 * activity has by onPostCreate, and an id the layout lacks leaves its field null, so every use of
 * those views goes through safe calls. Several permission members are overridden only to pick the
 * PermissionsHandlerMixin implementation explicitly.
 */
abstract class BaseActivity : DaggerActivity(), BaseView, BaseActivityView, BaseErrorView,
    BaseNavigateView, PermissionsHandlerMixin, CheckPermissionsUtils,
    NetworkStateManager.OnNetworkConnectionChangedListener,
    MachineConnectionWrapper.ConnectionStateListener, MachineConnectionWrapper.InteractionStateListener,
    ShowWarningsListener, ErrorModalClickListener, OverlayMixin, ResizeMode {

    @Inject
    lateinit var brazeManager: BrazeManager

    @Inject
    lateinit var appConfigStorage: AppConfigStorage

    @Inject
    lateinit var machineConnectionManager: MachineConnectionWrapper

    @Inject
    override lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var networkStateManager: NetworkStateManager

    @Inject
    lateinit var subscriptionsManager: SubscriptionsManager

    @Inject
    lateinit var workoutService: ConsoleConnectionWrapper

    @Inject
    lateinit var assetManagerBroadcastManager: AssetManagerBroadcastManager

    @Inject
    lateinit var bluetoothConnectionErrorManager: BluetoothConnectionErrorManager

    @Inject
    lateinit var screenLockManager: ScreenLockManager

    @Inject
    lateinit var genericErrorUtil: GenericErrorUtil

    @Inject
    lateinit var interactionListenerManager: InteractionListenerManager

    @Inject
    override lateinit var buildUtils: BuildUtils

    @Inject
    lateinit var firebaseConfigRepository: FirebaseConfigRepository

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var powerManager: PowerManager

    @Inject
    lateinit var viewModelFactoryBaseActivity: ViewModelProvider.Factory

    @Inject
    lateinit var jrnyEventTracker: CompositeTracker

    /**
     * Nullable and exposed as a plain field; onPostCreate observes its dimming state only when a
     * value was injected.
     */
    @Inject
    @JvmField
    var screenDimmingManager: ScreenDimmingManager? = null

    private var bottomNavigationView: BottomNavigationView? = null

    /**
     * Tap counter for onSecretClick: it counts consecutive taps no more than 1000 ms apart, and
     * lastClickTimeFactoryReset holds the time of the previous tap in epoch milliseconds.
     */
    private var clickCntFactoryReset = 0
    private var lastClickTimeFactoryReset = 0L
    /**
     * Full-screen error view. showGenericErrorScreen makes it visible and hides the fragment
     * containers, and hideGenericErrorScreen reverses that.
     */
    protected var genericErrorScreenView: View? = null

    private var genericErrorCode: TextView? = null
    private var genericErrorDescription: TextView? = null

    /**
     * Built on first use, so the helper is only created once a modal with transition progress is
     * requested.
     */
    private val transitionHelper: ModalTransitionHelper by lazy {
        ModalTransitionHelper(this)
    }
    /**
     * The error modal this activity is tracking. showUsbConnectionErrorMessage and
     * showConnectionLostDuringWorkoutMessage show nothing while it is non-null. It is cleared by a
     * primary-button click and by dismissErrorModal.
     */
    protected var errorModalFragment: ErrorModalFragment? = null
    /**
     * The offline modal now shown, if any. While it is non-null, network changes update it in
     * place instead of opening a second one. hideNoConnection2Modal and
     * clearInternetStateModalFragment reset it.
     */
    private var internetStateModalFragment: InternetStateDialogModalFragment? = null
    /**
     * Set by showNoConnectionFragment and consumed once by onConnectionRegained, which then
     * redisplays the journal tab and clears the flag.
     */
    private var reloadJournalScreen = false
    private var tryAgainButton: TextView? = null
    /**
     * True once displayAlertView has added an alert. It is saved in onSaveInstanceState and
     * restored in onCreate so that duplicate checks survive recreation; dismissErrorModal resets
     * it.
     */
    var showingAlertFragment = false
    private var fragmentModalView: FrameLayout? = null
    private var container: FrameLayout? = null
    private var genericInternationalErrorDescription: TextView? = null

    override var rationaleDialog: AlertDialog? = null
    /**
     * Set when an offline screen was requested while the permission rationale dialog was up, so
     * that screen is not shown; onConnectionRegained clears it.
     */
    override var showNoConnectionPending = false
    override var positiveButtonClicked = false
    private var eStopModal: EmergencyStopRemovedModal? = null
    private var buttonStuckModal: ButtonStuckModal? = null
    private var profileIconContainer: RelativeLayout? = null
    private var profileName: TextView? = null

    protected var modalityPickerBarFragment: FragmentContainerView? = null
    private var modalityPickerFilterCount: TextView? = null

    /**
     * Single overlay shared by both spinner counters below, so either counter can show or hide the
     * same spinner view.
     */
    val spinnerOverlay: SpinnerOverlay = SpinnerOverlay(this)

    var isEntryActivity = false
        set(value) {
            field = value
        }
    var isBackEnabled = true
    /**
     * Backs showSpinner, hideSpinner and forceHideSpinner: hide releases one request, while
     * hideAll, used before navigation, drops every pending one.
     */
    private val requestsSpinnerCounter: RequestsSpinnerCounter =
        RequestsSpinnerCounterImpl(this, spinnerOverlay, "$this")

    protected val liveDataSpinnerCounter: LiveDataSpinnerCounter =
        LiveDataSpinnerCounterImpl(this, spinnerOverlay, "$this")

    /**
     * Tracked by hand, not read from the fragment manager. Display and close paths assign it, and
     * checkCurrentFragmentReference re-detects it when the referenced fragment is no longer
     * attached.
     */
    var currentFragment: Fragment? = null
    /**
     * Back-stack name used by showNoConnectionFragment and by default in
     * closeRootFragmentModalContainer, so one inclusive pop removes that modal and everything
     * stacked above it.
     */
    val rootTag = "root_fragment"

    //region Permissions
    private val checkPermissionsUtilsImpl: CheckPermissionsUtilsImpl =
        CheckPermissionsUtilsImpl(AppApplication.applicationContext)
    /**
     * One subject per permission kind, fed by onRequestPermissionsResult through
     * onResponseReceived. A PublishSubject only delivers to observers subscribed before the result
     * arrives.
     */
    private val bluetoothPermissionGrantedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val storagePermissionGrantedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val cameraPermissionGrantedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val notificationsPermissionGrantedSubject: PublishSubject<Boolean> =
        PublishSubject.create()

    override val bluetoothPermissionGranted: PublishSubject<Boolean>
        get() = bluetoothPermissionGrantedSubject
    override val storagePermissionGranted: PublishSubject<Boolean>
        get() = storagePermissionGrantedSubject
    override val cameraPermissionGranted: PublishSubject<Boolean>
        get() = cameraPermissionGrantedSubject
    override val notificationsPermissionGranted: PublishSubject<Boolean>
        get() = notificationsPermissionGrantedSubject

    /**
     * Bundle key shared by onSaveInstanceState and onCreate for the showingAlertFragment flag.
     */
    private val showingAlertFragmentKey = "showing_alert_fragment"

    /**
     * Starts as Application and is switched to UserTouch on every touch-down by onInteraction; the
     * machine connection wrapper reads it through the interaction listener role set in onResume.
     */
    override var interactedWith: ObservableProperty<MachineConnectionWrapper.InteractionStateListener.Interaction>? =
        ObservableProperty(MachineConnectionWrapper.InteractionStateListener.Interaction.Application)

    //endregion
    var isAdaptiveWeightsWorkout = false
    /**
     * When either flag is true, onConnectionProblemReceived ignores all bluetooth error messages,
     * so no disconnect or reconnect modal appears during such workouts.
     */
    var isOffProductWorkout = false

    private var appBarOfflineLayout: FrameLayout? = null
    protected var appBar: RelativeLayout? = null

    /**
     * Main-looper handler used only by startOrientationHandler, which clears its queue before
     * every post so at most one orientation update is pending.
     */
    private val orientationHandler = Handler(Looper.getMainLooper())

    /**
     * Collects the view animations started by fadeOutAppBar and slideDownNavBar and is disposed in
     * onDestroy.
     */
    protected val animationRegistry = AnimationRegistry()


    /**
     * Runs at the start of onBackPressed. If the remembered fragment has been removed from the
     * manager, it re-detects the topmost real fragment so back handling reaches an attached
     * fragment.
     */
    private fun checkCurrentFragmentReference() {
        if (!supportFragmentManager.fragments.contains(currentFragment)) {
            detectCurrentFragment()
        }
    }

    /**
     * The default only hides the generic error screen. A user-triggered reload passes forceHide
     * true, so the screen closes even while offline; otherwise it closes only when online.
     */
    open fun reloadFragment(errorType: ScreenErrorType, userTriggered: Boolean = false) {
        hideGenericErrorScreen(userTriggered)
    }

    /**
     * Wipes stored device preferences and the cache, and sets the static wired OTA check time to 0
     * so the next check is not held back by an old timestamp, then exits the process.
     */
    private fun clearPreferences() {
        settingsManager.deviceSettings.clearPreferences()
        cacheManager.clearEverythingFromCache()
        MachineConnectionManager.wiredLastOtaCheckTime = 0L
        hardExitTheApp()
    }

    /**
     * Shows the restart toast, then after a 3000 ms delay closes every activity in the task, calls
     * System.exit and finally kills its own process id. A SecurityException from exit is only
     * logged, so the kill still runs.
     */
    fun hardExitTheApp() {
        Toast.makeText(this, "Please restart the application", Toast.LENGTH_LONG).show()
        val handler = Handler(
            Looper.myLooper() ?: Looper.getMainLooper()
        )
        handler.postDelayed(
            {
                finishAffinity()
                try {
                    System.exit(0)
                } catch (e: SecurityException) {
                    Timber.e(e, e.localizedMessage)
                }
                Process.killProcess(Process.myPid())
            },
            3000
        )
    }

    override fun broadcastToAssetManager() {
        assetManagerBroadcastManager.broadcastConsoleDisConnectionToAssetManager(activityContext)
    }

    private fun configureListener() {
        networkStateManager.addNetworkStateListeners(this)
    }

    override fun errorModalCloseClicked() {
        super.errorModalCloseClicked()
    }

    override fun errorModalDismissed(type: ErrorModalType?) {
        super.errorModalDismissed(type)
    }

    /**
     * Dropping the reference lets the next USB or workout connection error create a new modal,
     * since those paths show nothing while errorModalFragment is set.
     */
    override fun errorModalPrimaryClicked(errorModalType: ErrorModalType?) {
        errorModalFragment = null
        hideSpinner()
    }

    override fun errorModalSecondaryClicked() {
        super.errorModalSecondaryClicked()
    }

    override fun errorModalSpannableTextClicked() {
        super.errorModalSpannableTextClicked()
    }

    /**
     * Does nothing once the activity is destroyed, or while it is finishing, or when the modal is
     * no longer attached to a manager. With a type given, a modal of a different type stays; with
     * null, whatever is tracked is dismissed and the alert flag reset.
     */
    private fun dismissErrorModal(errorModalType: ErrorModalType? = null) {
        if (isDestroyed) {
            return
        }
        if (!isFinishing && errorModalFragment?.fragmentManager != null) {
            // Only dismiss when the shown modal has the requested type (any type when none is given)
            if (errorModalType != null && errorModalType != errorModalFragment?.errorModalType) {
                return
            }
            errorModalFragment?.dismiss()
            errorModalFragment = null
            showingAlertFragment = false
        }
    }

    /**
     * From the profile screen the about page is pushed as a back-stack fragment into the main
     * container, so back returns to the profile; from anywhere else a separate activity is
     * started.
     */
    private fun displaySupportInfoPage() {
        if (currentFragment is ProfileFragment) {
            val fragment = ProfileAboutFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(fragment.javaClass.name)
                .commit()
        } else {
            navigateToActivity(AboutActivity::class.java)
        }
    }

    /**
     * Threshold passed with bluetooth on gives the BT_ON type, threshold passed with bluetooth off
     * gives BT_OFF, and any case where the threshold was not passed gives the WORKOUT_TOO_SHORT
     * type, whatever the bluetooth state.
     */
    private fun getBluetoothErrorModalTypeDuringWorkout(isCompleteThresholdPassed: Boolean): ErrorModalType {
        return if (isCompleteThresholdPassed && BluetoothStateManager.isBluetoothEnabled()) {
            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_BT_ON
        } else if (isCompleteThresholdPassed) {
            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_BT_OFF
        } else {
            ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_BT_ON_WORKOUT_TOO_SHORT
        }
    }

    /**
     * When true, Wi-Fi, bluetooth and date-time settings are requested from the system launcher by
     * broadcast, and the offline modals pick the launcher-specific fragments.
     */
    private val jrnyLauncherControlsSystem: Boolean
        get() = buildUtils.buildFeatureCapabilities.usesJrnyLauncher

    /**
     * The getter builds a new delegate on each access, so nothing is kept between calls unless a
     * subclass overrides it.
     */
    open val configPersistentDelegate: ConfigPersistentDelegate
        get() = ConfigPersistentDelegate()

    val connectedProductId: ProductId?
        get() = machineConnectionManager.connectedMachine?.productId

    val networkState: MipNetworkStatus
        get() = networkStateManager.networkStatus

    /**
     * Example: fragments [Home, Drawer] with Drawer a RightDrawerFragment give Home; [Drawer]
     * alone, or any list whose top is not the drawer, gives null.
     */
    val fragmentUnderDrawer: Fragment?
        get() {
            val size = supportFragmentManager.fragments.size
            return if (size >= 2 && supportFragmentManager.fragments[size - 1] is RightDrawerFragment) {
                supportFragmentManager.fragments[size - 2]
            } else {
                null
            }
        }

    // Topmost fragment, skipping Glide's helper fragment and the coaching script download fragment
    val lastNotGlide: Fragment?
        get() {
            val fragments = supportFragmentManager.fragments
            val fragment = fragments.lastOrNull()
            // Only one helper fragment is skipped: with fragments [A, B, Glide] the result is B,
            // with [Glide] alone it is null, and a second helper below the top one is returned as
            // is.
            return if (fragment is SupportRequestManagerFragment || fragment is DownloadCoachingScriptFragment) {
                fragments.getOrNull(fragments.size - 2)
            } else {
                fragment
            }
        }

    /**
     * Unlike lastNotGlide, this skips every Glide helper fragment but not the coaching-script
     * fragment, and returns the last remaining entry or null.
     */
    override val topFragmentFromAndroidStack: Fragment?
        get() = supportFragmentManager.fragments.lastOrNull { it !is SupportRequestManagerFragment }

    /**
     * With the drawer as current and okIfUnderDrawer true, the fragment under the drawer is
     * returned, and null when the drawer is not actually on top; otherwise currentFragment is
     * returned unchanged.
     */
    override fun getCurrentFragment(okIfUnderDrawer: Boolean): Fragment? {
        val current = currentFragment
        return if (current is RightDrawerFragment && okIfUnderDrawer) fragmentUnderDrawer else current
    }

    private fun hideNoConnection2Modal() {
        // Dismiss the connection modal once back online
        internetStateModalFragment?.let {
            it.dismiss()
            clearInternetStateModalFragment()
        }
    }

    /**
     * Runs from onPostCreate, after the content view exists. The filter-count view is looked up
     * inside the picker-bar container, so it stays null when the layout has no picker bar.
     */
    private fun initViews() {
        modalityPickerBarFragment =
            (findViewById(R.id.modality_picker_bar_fragment) as FragmentContainerView?)
        modalityPickerBarFragment?.let {
            modalityPickerFilterCount =
                it.findViewById(R.id.modality_picker_filters_count) as TextView
        }

        genericErrorScreenView = findViewById(R.id.generic_error_screen)
        genericErrorCode = findViewById(R.id.error_code)
        genericErrorDescription = findViewById(R.id.generic_error_description)
        container = findViewById(R.id.container)
        fragmentModalView = findViewById(R.id.fragment_modal_view)
        tryAgainButton = findViewById(R.id.try_again_button)
        appBar = findViewById(R.id.app_bar)
        profileIconContainer = findViewById(R.id.profile_icon_container)
        profileName = findViewById(R.id.profile_name)
        bottomNavigationView = findViewById(R.id.bottom_navigation)
        appBarOfflineLayout = findViewById(R.id.appbar_offline_layout)
    }

    /**
     * Passed to the shared offline messaging so subclasses whose screen cannot work offline can
     * return true and change the wording.
     */
    open fun isNetworkRequiredToProceed(): Boolean {
        return false
    }

    private fun isCurrentFragment(fragment: Class<*>): Boolean {
        return fragment.name.substringAfterLast("$") == currentFragment?.javaClass?.name
    }

    /**
     * True when no lock fragment is found, when it has no dialog yet, or when its dialog is not
     * showing; showScreenLock uses it to avoid a second lock screen.
     */
    private fun isLockScreenNotShown(): Boolean {
        return (supportFragmentManager.findFragmentByTag(
            "ScreenLockCodeFragment"
        ) as ScreenLockCodeFragment?)?.dialog?.isShowing != true
    }

    private fun isRationaleShowing() = rationaleDialog?.isShowing ?: false

    /**
     * True when the fragment is the top entry, ignoring one Glide or coaching-script fragment.
     * With ignoreNoConnection2Modal, it is also true when the top is the offline modal and the
     * fragment sits directly under it at index size-2 of the raw list.
     */
    fun isTopOfStack(fragment: Fragment, ignoreNoConnection2Modal: Boolean = false): Boolean {
        val fragments = supportFragmentManager.fragments
        val size = fragments.size

        if (size > 0) {
            val current = lastNotGlide
            if (current == fragment) {
                return true
            }
            if (ignoreNoConnection2Modal && size > 1) {
                if (current is NoConnection2ModalFragment &&
                    supportFragmentManager.fragments[size - 2] == fragment
                ) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Launcher builds ask the system launcher by broadcast; other builds open the platform
     * bluetooth settings screen directly.
     */
    private fun launchBluetoothSettings() {
        if (jrnyLauncherControlsSystem) {
            LauncherBroadcastManager.requestBluetoothSettings(this)
        } else {
            startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        }
    }

    /**
     * Builds the store details link for the given package, defaulting to this app, and starts it
     * only if some activity can handle it.
     */
    fun launchPlayStore(appToOpen: String = packageName) {
        val baseUrl = "https://play.google.com/store/apps/details?id=$appToOpen"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(baseUrl)

        startActivityForIntent(intent, Intent.ACTION_VIEW)
    }

    /**
     * The spinner is force-hidden first by default so no pending request spinner remains over the
     * next screen. Flags replace the intent's flags entirely, and extras are copied into the
     * intent.
     */
    open fun navigateToActivity(
        calledActivity: Class<*>,
        flags: Int? = null,
        extras: Bundle? = null,
        shouldHideSpinner: Boolean = true,
        enterAnimation: AnimationType = AnimationType.NO_ANIMATION,
        exitAnimation: AnimationType = AnimationType.NO_ANIMATION
    ) {
        if (shouldHideSpinner) {
            forceHideSpinner()
        }
        val intent = Intent(this, calledActivity)
        if (flags != null) {
            intent.flags = flags
        }
        extras?.let { intent.putExtras(it) }
        startActivity(intent)
        // The overridden startActivity has already applied the default transition; a custom pair
        // is applied on top only when both animation types have a resource id, otherwise the
        // method returns early.
        val enter = enterAnimation.resId ?: return
        val exit = exitAnimation.resId ?: return
        overridePendingTransition(enter, exit)
    }

    /**
     * Receives the values posted to bluetoothErrorState, observed from onPostCreate.
     * CouldNotReconnect replaces whatever error modal is shown with a text modal that is neither
     * tracked nor given a listener. Disconnected builds a typed modal that becomes
     * errorModalFragment, and Connected dismisses any tracked modal.
     */
    private fun onConnectionProblemReceived(bluetoothErrorMsg: BluetoothErrorMessage) {
        if (!isOffProductWorkout && !isAdaptiveWeightsWorkout) {
            when (bluetoothErrorMsg) {
                is BluetoothErrorMessage.CouldNotReconnect -> {
                    dismissErrorModal()
                    displayAlertView(
                        ErrorModalFragment.newInstance(
                            title = getString(bluetoothErrorMsg.title),
                            message = getString(bluetoothErrorMsg.message),
                            primaryButton = getString(bluetoothErrorMsg.primaryButton)
                        )
                    )
                }

                is BluetoothErrorMessage.Disconnected -> {
                    errorModalFragment =
                        ErrorModalFragment.newInstance(
                            bluetoothErrorMsg.errorType
                        )

                    errorModalFragment?.listener = this
                    errorModalFragment?.let { displayAlertView(it) }
                }

                is BluetoothErrorMessage.Connected -> {
                    dismissErrorModal()
                }
            }
        }
    }

    /**
     * Hidden service menu opened by onSecretClick. Items are matched back by their localized
     * label, so the list and the when branches must use the same string resources.
     */
    private fun onSecretDialogSelection() {
        val list = mutableListOf(
            getString(R.string.assembly_app),
            getString(R.string.utility_app),
            getString(R.string.demo_mode_app),
            getString(R.string.toggle_auto_logout),
            getString(R.string.toggle_android_debugging),
            getString(R.string.wifi_setup),
            getString(R.string.bluetooth_setup),
            getString(R.string.set_date_time),
            getString(R.string.display_support_info_page),
            getString(R.string.power_off),
            getString(R.string.restart),
            getString(R.string.clear_preferences),
            getString(R.string.check_runtime_permissions),
            getString(R.string.request_redbend_update),
            getString(R.string.send_app_data)
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.secret_dialog_question)
        builder.setCancelable(false)

        // Production builds lose the debugging toggle, so the index passed to the click handler is
        // always resolved against this trimmed list.
        if (isProductionBuild()) {
            list.removeAll(listOf(getString(R.string.toggle_android_debugging)))
        }
        if (machineConnectionManager.lastModality != MipModality.BIKE) {
            list.remove(getString(R.string.calibration_app))
        }
        // The handler reads list[which], so removals made before show stay consistent with the
        // indices the dialog reports.
        builder.setItems(list.toTypedArray()) { _, which ->
            when (list[which]) {
                getString(R.string.demo_mode_app) ->
                    LauncherBroadcastManager.requestDemoMode(this)

                getString(R.string.assembly_app) ->
                    LauncherBroadcastManager.requestHwTestApp(this)

                getString(R.string.utility_app) ->
                    LauncherBroadcastManager.requestUtilityTestApp(this)

                getString(R.string.calibration_app) ->
                    LauncherBroadcastManager.requestCalibrationApp(this)

                getString(R.string.toggle_auto_logout) ->
                    LauncherBroadcastManager.requestToggleAutoLogout(this, settingsManager)

                getString(R.string.toggle_android_debugging) ->
                    LauncherBroadcastManager.requestToggleAdb(this, settingsManager)

                getString(R.string.wifi_setup) ->
                    launchWiFiSettings()

                // The headphones alert is considered before opening settings, and only the first
                // time, since showWiredBluetoothPermissionGrantedAlert stores a flag.
                getString(R.string.bluetooth_setup) -> {
                    showWiredBluetoothPermissionGrantedAlert()
                    launchBluetoothSettings()
                }

                getString(R.string.set_date_time) ->
                    launchDateTime()

                getString(R.string.display_support_info_page) ->
                    displaySupportInfoPage()

                getString(R.string.power_off) ->
                    powerOff()

                getString(R.string.restart) ->
                    restartMachine()

                getString(R.string.clear_preferences) ->
                    clearPreferences()

                getString(R.string.check_runtime_permissions) ->
                    checkAndRequestRuntimePermissions(this)

                getString(R.string.request_redbend_update) ->
                    LauncherBroadcastManager.requestRedbendUpdate(this)

                getString(R.string.send_app_data) ->
                    showCollectAppDataDialog()

                else -> Toast.makeText(
                    builder.context,
                    "Unrecognized command: " + list[which],
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Cancel dismisses the tracked error modal, if any, not just this dialog.
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            dismissErrorModal()
        }

        val dialog: Dialog? = builder.show()
        // builder.show already returned the shown dialog; the touch listener is attached to its
        // decor view once it exists.
        dialog?.window?.decorView?.setOnTouchListener(DialogFragmentOnTouchListener(this))
    }

    /**
     * Power-off and restart are requests broadcast to the system launcher; the app itself performs
     * neither action.
     */
    private fun powerOff() {
        val intent = Intent()
        intent.action = "com.quamelia.systemlauncher.SL_REQUEST_POWER_OFF"
        sendBroadcast(intent)
    }

    private fun sendTabletRestartBroadcast(){
        val intent = Intent()
        intent.action = "com.quamelia.systemlauncher.SL_REQUEST_RESTART"
        sendBroadcast(intent)
    }

    private fun showCollectAppDataDialog() {
        val fragment =
            SendAppDataFragment()
        fragment.show(supportFragmentManager, "Send data")
    }

    // errorCode is optional
    fun showErrorModal(
        title: String,
        message: String,
        button: String,
        rootTag: String? = null,
        errorCode: String = "",
    ) {
        // A blank or whitespace-only code leaves the secondary line empty. This overload neither
        // stores the modal in errorModalFragment nor sets a listener.
        val secondaryText = if (errorCode.isNotBlank()) getString(R.string.error_code_message, errorCode) else ""
        val modalFragment = ErrorModalFragment.newInstance(
            title = title,
            message = message,
            errorCodeMessage = secondaryText,
            primaryButton = button
        )

        displayAlertView(modalFragment, rootTag)
    }

    /**
     * The field is set before showing, so later network changes see the modal even when the state
     * is already saved and it is never shown. Any error modal and the generic error screen are
     * cleared first, and show commits the faded transaction under the NoConnection2 tag.
     */
    private fun showInternetStateModal(internetStateModal: InternetStateDialogModalFragment?) {
        internetStateModalFragment = internetStateModal
        internetStateModal?.let {
            dismissErrorModal()
            // Always hide the generic error screen before showing the offline popup
            hideGenericErrorScreen(forceHide = true)

            val transaction = supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
            if (!supportFragmentManager.isStateSaved) {
                it.show(transaction, "NoConnection2")
            }
        }
    }

    /**
     * Resolving first keeps startActivity from throwing when no app handles the intent; the
     * unresolved case is only logged with the given type.
     */
    private fun startActivityForIntent(intent: Intent, intentType: String) {
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Timber.i("Can't resolve app for $intentType Intent.")
        }
    }

    /**
     * Each call cancels a pending update and waits TIME_DELAY_ORIENTATION (500 ms) again, so a
     * burst of calls gives one orientation change, run with the callback, 500 ms after the last
     * call.
     */
    fun startOrientationHandler(onOrientationChanged: BaseActivity.() -> Unit = {}) {
        orientationHandler.removeCallbacksAndMessages(null)
        orientationHandler.postDelayed({
            setOrientation()
            orientationHandler.removeCallbacksAndMessages(null)
            onOrientationChanged()
        }, TIME_DELAY_ORIENTATION)
    }

    /**
     * Unlike the public showErrorModal, this one tracks the modal in errorModalFragment and
     * listens to it, so its primary click clears the reference and hides the spinner.
     */
    private fun showErrorModal(errorType: ErrorModalType, iconResId: Int) {
        errorModalFragment = ErrorModalFragment.newInstance(
            errorType,
            null,
            iconResId
        )
        errorModalFragment?.listener = this
        errorModalFragment?.let { displayAlertView(it) }
    }

    /**
     * These overrides only pick the PermissionsHandlerMixin implementation, since more than one
     * inherited interface supplies these members.
     */
    override fun checkAndRequestRuntimePermissions(context: Context) {
        super<PermissionsHandlerMixin>.checkAndRequestRuntimePermissions(context)
    }

    override fun checkPermissions(context: Context) {
        super<PermissionsHandlerMixin>.checkPermissions(context)
    }

    fun clearInternetStateModalFragment() {
        internetStateModalFragment = null
    }

    /**
     * Removes the workout back-stack entry and all above it right away. It expects at least one
     * fragment to remain, because last() throws on an empty list.
     */
    fun closeActiveWorkoutFragment() {
        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStackImmediate("back_stack_tag_in_workout", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            currentFragment = supportFragmentManager.fragments.last()
        }
    }

    fun closeConditionalWorkoutModal() {
        if (isModalFragmentShowing() &&
            !supportFragmentManager.isStateSaved
        ) {
            closeWorkoutModals()
        }
    }

    /**
     * Same pop as closeActiveWorkoutFragment but without the saved-state check, so it must only be
     * called while the state is not saved.
     */
    fun closeETWWorkoutFragment() {
        supportFragmentManager.popBackStackImmediate("back_stack_tag_in_workout", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        currentFragment = supportFragmentManager.fragments.last()
    }

    /**
     * Removes one fragment without touching the back stack or currentFragment; the caller updates
     * the tracked fragment if needed.
     */
    fun closeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    /**
     * Order matters: the fragment under the top is told it will reappear before the immediate pop,
     * and currentFragment is re-read only afterward, so it points at the surviving top and its
     * offline UI is refreshed.
     */
    fun closeFragmentModalContainer() {
        tellBackStackFragmentItsAboutToReappear()

        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStackImmediate()
            // have removed a fragment from activity back stack, which means current fragment is the last one of the remaining ones
            val lastFragment = lastNotGlide
            currentFragment = lastFragment
            val baseFragment = currentFragment as? BaseFragment
            baseFragment?.updateNetworkState()
        }
    }

    /**
     * Does nothing unless the top non-Glide fragment is a ModalView and the state is not saved.
     * The pop is queued, not immediate.
     */
    fun closeRootFragmentModalContainer(tag: String? = rootTag) {
        if (isModalFragmentShowing() && !supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            currentFragment = supportFragmentManager.fragments.lastOrNull()
        }
    }

    /**
     * The asynchronous pop has not run when currentFragment is set, so the second-from-top entry
     * of the present list is taken as the fragment that will be on top. An open drawer is first
     * closed synchronously.
     */
    fun closeFragmentModalContainerAsync() {
        if (isDrawerTopFragment()) {
            closeFragmentModalContainer()
        }
        tellBackStackFragmentItsAboutToReappear()

        currentFragment =
            if (supportFragmentManager.fragments.size > 1) {
                supportFragmentManager.fragments[supportFragmentManager.fragments.size - 2]
            } else {
                null
            }

        if (!supportFragmentManager.isStateSaved) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Pops the workout entry at once, then re-derives currentFragment from what remains, skipping
     * Glide, picker-bar and modal fragments.
     */
    fun closeWorkoutModals() {
        supportFragmentManager.popBackStackImmediate("back_stack_tag_in_workout", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        detectCurrentFragment()
    }

    /**
     * Refreshes the shared offline messaging, hides a visible generic error screen when online,
     * then shows the given container when the status, falling back to the manager's status on
     * null, is not ONLINE and hides it when it is. A null container only gets the messaging
     * update.
     */
    open fun configureOfflineForView(
        mipNetworkStatus: MipNetworkStatus?,
        errorDetails: String?,
        errorContainerView: View?,
    ) {
        updateNetworkStatusMessaging(mipNetworkStatus, errorContainerView)
        if (genericErrorScreenView?.visibility == View.VISIBLE) {
            Timber.w("configureOfflineForView hiding generic_error_screen")
            hideGenericErrorScreen()
        }
        run config@{
            val status = mipNetworkStatus ?: networkState
            if (errorContainerView != null) {
                if (status == MipNetworkStatus.ONLINE) {
                    if (errorContainerView.visibility != View.GONE) {
                        errorContainerView.visibility = View.GONE
                    }
                } else if (errorContainerView.visibility != View.VISIBLE) {
                    errorContainerView.visibility = View.VISIBLE
                }
                return@config
            }
        }
    }

    /**
     * Used by showNoConnection2Modal to keep the offline popup away from workout, workout video,
     * summary and rating screens.
     */
    fun currentFragmentIsWorkoutFragment(): Boolean {
        return when {
            currentFragment is BaseWorkoutFragment -> true
            currentFragment is WorkoutVideoContract.View -> true
            currentFragment is BaseActiveWorkoutContract.View -> true
            currentFragment is WorkoutCompleteFragment -> true
            currentFragment is WorkoutSummaryFragment -> true
            currentFragment is WorkoutNpsFragment -> true
            else -> false
        }
    }

    /**
     * Detect current fragment
     *
     * This method takes the topmost fragment that is not Glide's helper fragment,
     * the modality picker bar or a modal fragment
     */
    fun detectCurrentFragment() {
        currentFragment = supportFragmentManager.fragments
            .filterNot {
                it is SupportRequestManagerFragment || it is ModalityPickerBarFragment || it is BaseModalFragment
            }.lastOrNull()
    }

    /**
     * Matches only by tag on the top non-Glide fragment, the tag given in
     * showConnectionLostErrorModal's dialog path, and dismisses it only when it is an
     * ErrorModalFragment.
     */
    fun dismissConnectionLostErrorModalIfShowing() {
        topFragmentFromAndroidStack?.let { topFragment ->
            if (topFragment.tag == BaseActivity.WIFI_CONNECTION_LOST_MODAL_FRAGMENT_TAG) {
                Timber.w("dismissing ConnectionLostErrorModal")
                (topFragment as? ErrorModalFragment)?.dismiss()
            }
        }
    }

    /**
     * Dismiss keyboard
     */
    fun dismissKeyboard() {
        // Hides the soft keyboard by the window token of the activity's content view, whichever
        // view holds focus.
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    /**
     * Only touch-down counts, so one gesture marks a single user interaction; the event is always
     * passed on to the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                onInteraction()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Skips only when an alert is already flagged and the tracked current fragment has the same
     * class. The fragment is added without a container, which suits dialog fragments, and the
     * rootTag is its tag, not a back-stack name.
     */
    override fun displayAlertView(fragment: BaseModalFragment, rootTag: String?) {
        // do not display the same modal fragment
        if (!(showingAlertFragment && currentFragment?.javaClass == fragment.javaClass)) {
            runOnUiThread {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
                showingAlertFragment = true
                // commitAllowingStateLoss lets alerts be added even after the state is saved, and
                // the flag is set inside the posted block, right before the commit.
                transaction.add(fragment, rootTag).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Returns false and changes nothing once the state is saved. Otherwise the tab setting is
     * applied, the fragment replaces the main container's content without a back-stack entry, and
     * currentFragment is updated only on request.
     */
    fun displayFragment(
        fragment: Fragment,
        tabSetting: Pair<BottomNavigationTabs, WorkoutSubnavigationMenu?>? = null,
        tag: String? = null,
        makeCurrentFragment: Boolean = false,
    ): Boolean {
        if (supportFragmentManager.isStateSaved) {
            return false
        } else {
            if (makeCurrentFragment) currentFragment = fragment
            tabSetting?.let { setNavigationTabs(it) }

            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, fragment, tag)
            transaction.commit()
            return true
        }
    }

    /**
     * The membership page is only shown when the manager reports internet; offline calls do
     * nothing.
     */
    fun displayMembershipModalView(subscriptionSource: CtaSource, withLogout: Boolean = false) {
        if (networkStateManager.isInternetAvailable()) {
            displayModalView(
                MembershipWebViewFragment.newInstance(
                    subscriptionSource = subscriptionSource,
                    withLogout = withLogout,
                ),
                "MEMBERSHIP_WEB_VIEW_TAG",
            )
        }
    }

    /**
     * A same-class request only makes the modal container visible again and returns true.
     * Otherwise, unless the state is saved, an open drawer is closed, the fragment becomes
     * current, and it is added or replaced into the modal container with a back-stack entry named
     * rootTag.
     */
    fun displayModalView(
        fragment: ModalView,
        rootTag: String?,
        animationType: AnimationType = AnimationType.SLIDE_UP_BOTTOM,
        replaceTopFragment: Boolean = false,
        skipDrawerCheck: Boolean = false,
    ): Boolean {
        if (currentFragment != null && currentFragment?.javaClass == fragment.javaClass) {
            val fragmentModalView = fragmentModalView
            if (fragmentModalView != null && fragmentModalView.visibility == View.GONE) {
                fragmentModalView.visibility = View.VISIBLE
            }
            return true
        }
        if (supportFragmentManager.isStateSaved) {
            return false
        } else {
            if (!skipDrawerCheck && isDrawerTopFragment()) {
                closeFragmentModalContainer()
            }
            currentFragment = fragment as? Fragment
            val transaction = supportFragmentManager.beginTransaction()

            when (animationType) {
                AnimationType.SLIDE_UP_BOTTOM -> {
                    transaction.setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.slide_out,
                        R.anim.slide_in,
                        R.anim.slide_out
                    )
                }

                AnimationType.FADE_IN -> {
                    transaction.setCustomAnimations(
                        R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                }

                AnimationType.SLIDE_IN_RIGHT_DRAWER -> {
                    transaction.setCustomAnimations(
                        R.animator.slide_in_right_drawer,
                        R.animator.slide_out_right_drawer,
                        R.animator.slide_in_right_drawer,
                        R.animator.slide_out_right_drawer
                    )
                }

                else -> Timber.d("No animation is defined.")
            }

            // A ModalView that is not a Fragment gives a null current fragment, so no transaction
            // is committed, yet the spinner is hidden, the container shown and true returned.
            currentFragment?.let {
                if (replaceTopFragment) {
                    transaction.replace(R.id.fragment_modal_view, it)
                        .addToBackStack(rootTag).commit()
                } else {
                    transaction.add(R.id.fragment_modal_view, it).addToBackStack(rootTag).commit()
                }
            }
            hideSpinner()
            fragmentModalView?.also { modalView ->
                if (modalView.visibility == View.GONE) {
                    modalView.visibility = View.VISIBLE
                }
            }

            return true
        }
    }

    fun displayModalViewWithProgressOnTransition(
        modalView: ModalView,
        rootTag: String? = null,
        animationType: AnimationType = AnimationType.SLIDE_UP_BOTTOM,
    ): Boolean {
        return transitionHelper.displayModalViewWithProgressOnTransition(
            modalView,
            rootTag,
            animationType
        )
    }

    /**
     * Fades the app bar to transparent over 500 ms; resetFadedElements restores its alpha.
     */
    fun fadeOutAppBar() {
        appBar?.animate()?.alpha(0f)?.setDuration(500)
            ?.let { it.handleIn(animationRegistry).start() }
    }

    /**
     * Each finish and, through the startActivity override, each start uses the shared transition
     * pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(TransitionAnimations.enter, TransitionAnimations.exit)
    }

    override fun forceHideSpinner() {
        requestsSpinnerCounter.hideAll()
    }

    /**
     * Hardware button handling for screens without a signed-in user. Nothing happens while the
     * user selection screen is on top. Start shows a cancelable not-logged-in modal without icon,
     * stop is ignored, and removing or replacing the emergency stop shows or hides its modal and
     * informs the connection manager.
     */
    override fun handleHardwareButtonPress(withButton: ConsoleUserInteraction) {
        Timber.w("BaseActivity::handleHardwareButtonPress() $withButton")
        if (lastNotGlide is UserSelectionFragment) {
            return
        }
        when (withButton) {
            ConsoleUserInteraction.START_BUTTON -> {
                val fragment = ErrorModalFragment.newInstance(ErrorModalType.START_BUTTON_NOT_LOGGED_IN)
                fragment.listener = this
                fragment.shouldShowIcon = false
                fragment.isCancelable = true
                displayAlertView(fragment)
            }

            ConsoleUserInteraction.STOP_BUTTON ->
                Timber.w("Ignoring hardware STOP button, not logged in")

            ConsoleUserInteraction.E_STOP_REMOVED -> {
                showEmergencyStopModal()
                machineConnectionManager.emergencyStopActivated()
            }

            ConsoleUserInteraction.E_STOP_REPLACED -> {
                hideEmergencyStopModal()
                machineConnectionManager.emergencyStopDeactivated()
            }

            else -> Timber.d("No userInteractionType is defined")
        }
    }

    /**
     * Dismisses only when the modal is attached; the reference is kept so showEmergencyStopModal
     * can tell whether its dialog is showing.
     */
    override fun hideEmergencyStopModal() {
        if (eStopModal != null && eStopModal!!.isAdded)
            eStopModal!!.dismiss()
    }

    /**
     * Offline and without force, nothing changes, so the error screen stays up until the network
     * returns or a forced or user-triggered hide comes.
     */
    fun hideGenericErrorScreen(forceHide: Boolean = false) {
        if (isNetworkAvailable() || forceHide) {
            container?.visibility = View.VISIBLE
            fragmentModalView?.visibility = View.VISIBLE
            genericErrorScreenView?.visibility = View.GONE
        }
    }

    /**
     * Uses the insets controller: the layout draws behind the system bars, which are hidden but
     * can be shown briefly by swiping. showOSStatusBar undoes both steps.
     */
    fun hideOSStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val controller = WindowInsetsControllerCompat(window, window.decorView.rootView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    override fun hideSpinner() {
        requestsSpinnerCounter.hide()
    }

    /**
     * Older flag-based variant. showStatusBar clears every system UI flag by setting 0, not only
     * those set here.
     */
    fun hideStatusBar() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    fun hideTopBarProfile() {
        profileIconContainer?.visibility = View.GONE
    }

    fun hasActivity(): Boolean {
        return !isFinishing
    }

    /**
     * Needs at least two fragments, so a drawer that is the only fragment does not count as on top
     * of something.
     */
    fun isDrawerTopFragment(): Boolean {
        if (supportFragmentManager.fragments.size >= 2 &&
            supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1] is RightDrawerFragment
        ) {
            return true
        }
        return false
    }

    /**
     * Checks the top non-Glide fragment, so a ModalView under another fragment gives false.
     */
    fun isModalFragmentShowing() = topFragmentFromAndroidStack is ModalView

    fun isNetworkAvailable(): Boolean {
        return networkState == MipNetworkStatus.ONLINE
    }

    fun isSpinnerShow(): Boolean {
        return spinnerOverlay.isShow()
    }

    /**
     * The current fragment gets an analytics back event and the fragment underneath is told it
     * will reappear, before the back-enabled check. When disabled, nothing is popped. A fragment
     * that handles the key returns its successor, which becomes current; otherwise the default pop
     * runs after currentFragment is adjusted for the listed types.
     */
    override fun onBackPressed() {
        checkCurrentFragmentReference()
        (currentFragment as? AnalyticsHelperListeners)?.onActivityBackPressed()
        val reappearingFragment = tellBackStackFragmentItsAboutToReappear()
        if (isBackEnabled) {
            val handledFragment = (currentFragment as? BaseFragment)?.handleBackKey()
            if (handledFragment != null) {
                Timber.w("Fragment handled back key")
                currentFragment = handledFragment
            } else {
                // The first group of screens leaves no remembered current fragment, and the second
                // makes the fragment that is about to reappear current; any other type keeps its
                // reference, which checkCurrentFragmentReference re-detects on the next back press
                // if it was removed.
                when (currentFragment) {
                    is UpdateUserProfileFragment,
                    is ChangeUserPasswordFragment,
                    is VideoPlayerFragment,
                    is WorkoutVideoFragment,
                    is MaxTrainerTachometerFragment,
                    is MembershipWebViewFragment,
                    is RightDrawerFragment -> currentFragment = null

                    is PreviewFragment,
                    is EntertainmentSelectionFragment,
                    is InfoTooltipFragment -> currentFragment = reappearingFragment
                }
                super.onBackPressed()
            }
        }
        (currentFragment as? BaseFragment)?.updateNetworkState()
    }

    /**
     * Pops the root-tagged offline modal, clears the pending flag, asks the visible fragment, or
     * the one under an open drawer, to reload, and shows the journal once if an offline screen
     * asked for it.
     */
    fun onConnectionRegained() {
        closeRootFragmentModalContainer()
        showNoConnectionPending = false
        (getCurrentFragment(true) as? BaseFragment)?.reloadData()
        if (reloadJournalScreen) {
            displayFragment(JournalFragment(), Pair(BottomNavigationTabs.JOURNAL, null), makeCurrentFragment = false)
            reloadJournalScreen = false
        }
    }

    /**
     * Dismisses any tracked error modal at once; the error manager's answer reaches
     * onConnectionProblemReceived through the LiveData observed in onPostCreate.
     */
    override fun onConnectionStateConnected() {
        dismissErrorModal()
        bluetoothConnectionErrorManager.handleConnectedState()
    }

    override fun onConnectionStateCouldNotReconnect() {
    }

    /**
     * Only showModal is passed on; the connection state and in-workout flag are not used here.
     */
    override fun onConnectionStateDisconnected(
        mipConnectionState: MipConnectionState,
        showModal: Boolean,
        showInWorkoutMsg: Boolean
    ) {
        bluetoothConnectionErrorManager.handleDisconnectedState(showModal)
    }

    /**
     * Orientation is requested before super.onCreate and only on a first creation; recreated
     * activities keep the orientation already requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            setOrientation()
        }
        super.onCreate(savedInstanceState)
        // Unless running tests, an uninitialized app is routed through EntryActivity first; this
        // activity still finishes its own onCreate.
        if (!EntryActivity.initialized && !AppApplication.isRunningUITest && !AppApplication.isRunningUnitTest) {
            EntryActivity.start(this)
        }
        savedInstanceState?.let {
            showingAlertFragment = it.getBoolean(showingAlertFragmentKey)
        }
    }

    /**
     * The machine is disconnected only when the activity is really finishing, the link is not
     * wired and the app is in the background; the listener is cleared first so the disconnect is
     * not reported back to this activity.
     */
    override fun onDestroy() {
        animationRegistry.dispose()
        if (isFinishing && !machineConnectionManager.isWiredConnection() && AppApplication.isBackgrounded) {
            machineConnectionManager.connectionStateListener = null
            machineConnectionManager.disconnectMachine()
        }
        super.onDestroy()
    }

    /**
     * Any activity other than the update screen redirects to it; the update screen itself ignores
     * the event.
     */
    override fun onFirmwareUpdateInProgress(consoleData: ConsoleData?) {
        if (this !is ConsoleUpdateActivity) {
            Timber.d("onFirmwareUpdateInProgress redirecting to firmware update")
            ConsoleUpdateActivity.start(this)
        }
    }

    fun onInteraction() {
        interactedWith?.value = MachineConnectionWrapper.InteractionStateListener.Interaction.UserTouch
    }

    /**
     * Guest and demo-guest modes ignore network changes. All UI work runs on the main thread.
     * Offline, the activity's own messaging is refreshed, then the existing modal is updated or,
     * when none is tracked and no offline title view is visible, a new one is opened.
     */
    override fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        if (settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            return
        }
        runOnUiThread {
            if (mipNetworkStatus == MipNetworkStatus.ONLINE) {
                hideNoConnection2Modal()
            } else {
                updateNetworkStatusMessaging(mipNetworkStatus)
                val internetStateDialogModalFragment = internetStateModalFragment
                if (internetStateDialogModalFragment == null) {
                    val visibleNoConnectionErrorModal =
                        findViewById<TextView?>(R.id.no_connection2_title)?.visibility == View.VISIBLE
                    if (!visibleNoConnectionErrorModal) {
                        showNoConnection2Modal(mipNetworkStatus)
                    }
                } else {
                    internetStateDialogModalFragment.updateNetworkStatusMessaging(
                        mipNetworkStatus,
                        null,
                        false,
                        connectedProductId
                    )
                }
            }
            // Every fragment implementing the listener gets the raw callback. BaseFragments other
            // than the current one and other than error modals are told here, fragments of
            // HomeActivity's modal host next, and the current fragment last, so it is told once by
            // this path.
            for (mFragment in supportFragmentManager.fragments) {
                Timber.d("FRAGMENT: $mFragment")
                (mFragment as? NetworkStateManager.OnNetworkConnectionChangedListener)
                    ?.onNetworkConnectionChanged(mipNetworkStatus)
                if (mFragment != currentFragment &&
                    mFragment !is ErrorModalFragment
                ) {
                    (mFragment as? BaseFragment)?.onChangedNetworkConnection(mipNetworkStatus)
                }
            }
            (this as? HomeActivity)?.getModalsNavHost()?.childFragmentManager?.fragments?.forEach { mFragment ->
                Timber.d("FRAGMENT ModalsNavHost: $mFragment")
                (mFragment as? BaseFragment)?.onChangedNetworkConnection(mipNetworkStatus)
            }
            (currentFragment as? BaseFragment)?.onChangedNetworkConnection(mipNetworkStatus)
        }
    }

    /**
     * Undoes the registrations made in onResume so a paused activity gets no network callbacks.
     * The interaction role is cleared only if this activity still holds it, because a newly
     * resumed activity may already have taken it.
     */
    override fun onPause() {
        super.onPause()
        // Clear network listeners while paused
        networkStateManager.removeNetworkStateListeners(this)
        networkStateManager.unregisterNetworkCallback()

        // Only clearing the interaction listener if this activity is the one who set it
        if (machineConnectionManager.interactionStateListener == this) {
            machineConnectionManager.interactionStateListener = null
        }
    }

    /**
     * Runs after onCreate and onStart, so the content view exists for initViews. Both observers
     * are bound to this activity's lifecycle. Each time dimming turns on, a lock screen is shown
     * if enabled and not already shown.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initViews()
        bluetoothConnectionErrorManager.bluetoothErrorState.observe(this) {
            onConnectionProblemReceived(it)
        }
        screenDimmingManager?.run {
            isScreenDimOn.observe(this@BaseActivity) {
                if (it) {
                    showScreenLock()
                }
            }
        }
    }

    /**
     * Requests other than the combined one use the PermissionType ordinal as request code, so
     * values()[requestCode] recovers the type. Each permission string of that type is stored as
     * GRANTED, NOT_GRANTED when the system would still show a rationale, or
     * DECLINED_WITH_NO_ASK_AGAIN.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ALL_PERMISSIONS_REQUEST) {
            handleAllPermissionsCheckResult(this, permissions, grantResults)
            return
        }
        val map = settingsManager.deviceSettings.getPermissionsStatusesCompat().toMutableMap()
        val permissionType = PermissionType.values()[requestCode]
        val subject = getPermissionSubject(permissionType)
        val permissionStrings = getPermissionStrings(permissionType)
        if (grantResults.isNotEmpty()) {
            // Example: a type with two strings where one is granted and the other denied with
            // rationale allowed stores GRANTED and NOT_GRANTED, and the subject gets false, since
            // isGranted needs every status to be GRANTED.
            val result = permissionStrings.map { permissionString ->
                val index = permissions.indexOf(permissionString).let {
                    //Default to 0 in case index isn't found
                    if (it == -1) 0 else it
                }
                val status: PermissionStatus = if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    PermissionStatus.GRANTED
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activityContext as AppCompatActivity,
                        permissionString
                    )
                ) {
                    PermissionStatus.NOT_GRANTED
                } else {
                    PermissionStatus.DECLINED_WITH_NO_ASK_AGAIN
                }
                map[permissionString] = status
                return@map permissionString to status
            }
            // Statuses are merged into the stored map, so results for other permissions stay
            // unchanged.
            settingsManager.deviceSettings.savePermissionsStatus(map)
            val isGranted = result.all { it.second == PermissionStatus.GRANTED }
            onResponseReceived(subject, isGranted)
        } else {
            onResponseReceived(subject)
            Timber.i("User has denied permission " + permissionStrings.joinToString(" | "))
        }
    }

    override fun onResponseReceived(subject: Subject<Boolean>, isPermitted: Boolean) {
        super<PermissionsHandlerMixin>.onResponseReceived(subject, isPermitted)
    }

    /**
     * Takes both machine listener roles on every resume, so the most recently resumed activity
     * receives connection and interaction callbacks. Permissions are rechecked on each resume
     * except in the entry activity.
     */
    override fun onResume() {
        super.onResume()
        machineConnectionManager.connectionStateListener = this
        machineConnectionManager.interactionStateListener = this
        if (!isEntryActivity) {
            checkPermissions(this)
        }
        configureListener()
        networkStateManager.registerNetworkCallback()
    }

    /**
     * Both flags are written before super, which saves the fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isModalFragmentShowing", isModalFragmentShowing())
        outState.putBoolean(showingAlertFragmentKey, showingAlertFragment)
        super.onSaveInstanceState(outState)
    }

    /**
     * Requires the build capability. Example: taps at t, t+400, t+900 and so on, each gap at most
     * 1000 ms, increment the count from 1, and the tenth tap resets it to 0 and opens the menu. A
     * longer gap, or a gap of 0 ms, restarts the count at 1.
     */
    override fun onSecretClick() {
        if (!buildUtils.buildFeatureCapabilities.supportsSecretMenu) {
            return
        }
        val newTime = System.currentTimeMillis()
        val timePeriod = newTime - lastClickTimeFactoryReset
        if (timePeriod > 0L && (timePeriod <= 1000)) {
            ++clickCntFactoryReset
            if (clickCntFactoryReset == 10) {
                clickCntFactoryReset = 0
                onSecretDialogSelection()
            }
        } else {
            clickCntFactoryReset = 1
        }
        lastClickTimeFactoryReset = newTime
    }

    override fun onUserInteractionWithMachine(consoleUserInteraction: ConsoleUserInteraction) {
        super.onUserInteractionWithMachine(consoleUserInteraction)
    }

    /**
     * A null or blank url does nothing. The default browser is preferred through a selector
     * intent; when none resolves, a plain view chooser is shown instead.
     */
    fun openUrl(url: String?) {
        val uri = url.isNullOrBlank().let {
            when (it) {
                true -> null
                false -> Uri.parse(url)
            }
        } ?: return
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
        intent.data = uri
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW).setData(uri), ""))
        }
    }

    override fun requestPermission(
        permissionType: PermissionType,
        suppressRationale: Boolean
    ): Boolean {
        return super<PermissionsHandlerMixin>.requestPermission(permissionType, suppressRationale)
    }

    override fun requestStoragePermission(context: Context): Boolean {
        return super<PermissionsHandlerMixin>.requestStoragePermission(context)
    }

    /**
     * Undoes slideDownNavBar and fadeOutAppBar by setting final values directly, without
     * animation.
     */
    fun resetFadedElements() {
        bottomNavigationView?.translationY = 0f
        appBar?.alpha = 1f
    }

    /**
     * Confirmation dialog for restarting the device. Only the no-argument primary callback sends
     * the restart broadcast; the other overrides just defer to the listener's defaults. Nothing is
     * shown once the state is saved.
     */
    fun restartMachine() {
        val title = getString(R.string.tablet_restart_modal_title)
        val description = ""
        val primaryButton = getString(R.string.tablet_restart_btn_lbl)
        val secondaryButton = getString(R.string.cancel)

        val twoButtonModalFragment: TwoButtonModalFragment = TwoButtonModalFragment.newInstance(
            title = title,
            message = description,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
        twoButtonModalFragment.listener = object : TwoButtonModalClickListener{
            override val listenerTag: String
                get() = javaClass.simpleName

            override fun twoButtonModalDismissed() {
                super.twoButtonModalDismissed()
            }

            override fun twoButtonModalPrimaryClicked(button: String?) {
                super.twoButtonModalPrimaryClicked(button)
            }

            override fun twoButtonModalSecondaryClicked() {
                super.twoButtonModalSecondaryClicked()
            }

            override fun twoButtonModalPrimaryClicked() {
                sendTabletRestartBroadcast()
            }
        }

        if (!supportFragmentManager.isStateSaved) {
            twoButtonModalFragment.show(supportFragmentManager, "TwoButtonModalFragment_tag")
        }
    }

    protected fun saveErrorMessageForSupport(errorCode: String) {
        settingsManager.deviceSettings.saveMostRecentSupportError(SupportErrorData(errorCode))
    }

    /**
     * portrait_only is checked first, so it wins when both resource flags are true; with neither,
     * every sensor orientation is allowed.
     */
    fun setOrientation() {
        requestedOrientation = when {
            resources.getBoolean(R.bool.portrait_only) -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            resources.getBoolean(R.bool.landscape_only) -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            else -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    /**
     * Resize shrinks the window for the soft keyboard, while pan shifts the content instead.
     */
    override fun setResizeScreenMode(shouldResize: Boolean) {
        window?.run {
            setSoftInputMode(
                when (shouldResize) {
                    true -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    false -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                }
            )
        }
    }

    open fun setNavigationTabs(tabSetting: Pair<BottomNavigationTabs, WorkoutSubnavigationMenu?>) {
        // No-op by default
    }

    /**
     * The modal type follows the adapter state when it is built; the modal is tracked and listened
     * to like other typed error modals.
     */
    fun showBluetoothLostMessage() {
        val type =
            if (BluetoothStateManager.isBluetoothEnabled()) {
                ErrorModalType.BLE_MACHINE_CONNECTION_LOST_BT_ON
            } else {
                ErrorModalType.BLE_MACHINE_CONNECTION_LOST_BT_OFF
            }

        errorModalFragment = ErrorModalFragment.newInstance(type)
        errorModalFragment?.listener = this
        errorModalFragment?.let { displayAlertView(it) }
    }

    /**
     * A too-short ETW workout gets its own type; otherwise the threshold is treated as passed, so
     * the bluetooth state chooses between BT_ON and BT_OFF.
     */
    fun showBluetoothLostMessageInEtwWorkout(tooShort: Boolean) {
        showErrorModal(
            if (tooShort) ErrorModalType.BLE_MACHINE_CONNECTION_LOST_IN_WORKOUT_ETW
            else getBluetoothErrorModalTypeDuringWorkout(true),
            R.drawable.ic_no_bluetooth
        )
    }

    fun showBluetoothLostMessageInWorkout(isCompleteThresholdPassed: Boolean) {
        showErrorModal(
            getBluetoothErrorModalTypeDuringWorkout(isCompleteThresholdPassed),
            R.drawable.ic_no_bluetooth
        )
    }

    /**
     * Null info does nothing, and a stuck-button dialog that is showing is not replaced. Each new
     * modal becomes the tracked one and is shown only while the state is not saved.
     */
    override fun showButtonStuckErrorModalIfNeeded(firmwareStuckButtonInfo: FirmwareStuckButtonInfo?) {
        if (firmwareStuckButtonInfo == null) {
            return
        }
        val buttonStuckModal = buttonStuckModal
        if (buttonStuckModal != null &&
            buttonStuckModal.dialog?.isShowing == true)
        {
            return
        }
        this.buttonStuckModal = ButtonStuckModal.newInstance(firmwareStuckButtonInfo)
        this.buttonStuckModal?.dialog?.setOnDismissListener {
            this.buttonStuckModal = null
        }
        if (!supportFragmentManager.isStateSaved) {
            this.buttonStuckModal?.show(supportFragmentManager, "ButtonStuckModalFragmentTag")
        }
    }

    /**
     * Only wired connections get a modal during the workout, and only when no error modal is
     * tracked; bluetooth loss is just logged here.
     */
    fun showConnectionLostDuringWorkoutMessage() {
        if (errorModalFragment == null) {
            if (machineConnectionManager.isWiredConnection()) {
                errorModalFragment = ErrorModalFragment.newInstance(ErrorModalType.USB_CONNECTION_ERROR)
                errorModalFragment?.listener = this
                errorModalFragment?.let { displayAlertView(it) }
            } else {
                Timber.d("showConnectionLostDuringWorkoutMessage - no longer show in workout BT error, show at the workout summary.")
            }
        }
    }

    /**
     * On launcher builds the offline modal is shown only when none is tracked: the workout variant
     * for workouts or videos, the no-connection modal with status when there is no network, and
     * the general internet-lost modal otherwise.
     */
    fun showConnectionLostErrorModal(isVideo: Boolean, isWorkout: Boolean) {
        if (jrnyLauncherControlsSystem) {
            if (internetStateModalFragment == null) {
                showInternetStateModal(
                    when {
                        isWorkout || isVideo -> WorkoutInternetLostModalFragment()
                        // handles case when the user is in the launcher and not in a workout
                        networkStateManager.networkStatus == MipNetworkStatus.NO_NETWORK -> {
                            NoConnection2ModalFragment.newInstance(
                                mipNetworkStatus = networkStateManager.networkStatus,
                                productId = connectedProductId
                            )
                        }

                        else -> InternetLostModalFragment()
                    }
                )
            }
        } else {
            // Without the launcher, the text depends on the flags: video in a workout and plain
            // workouts get a threshold-seconds description, while video outside a workout gets the
            // offline-required message. The modal is tagged so
            // dismissConnectionLostErrorModalIfShowing can find it.
            val title = getString(R.string.no_connection_error_modal_title)
            val description =
                if (isVideo) {
                    if (isWorkout) {
                        applicationContext.getStringWithSecondsArg(
                            R.string.no_connection_video_workout_error_modal_description,
                            appConfigStorage.workoutDurationThreshold
                        )
                    } else {
                        getString(R.string.currently_offline_msg_required)
                    }
                } else {
                    applicationContext.getStringWithSecondsArg(
                        R.string.no_connection_workout_error_modal_description,
                        appConfigStorage.workoutDurationThreshold
                    )
                }
            val button = getString(R.string.no_connection_error_modal_okay)
            Timber.w("showing ConnectionLostErrorModal")
            showErrorModal(title, description, button, WIFI_CONNECTION_LOST_MODAL_FRAGMENT_TAG)
        }
    }

    /**
     * A showing dialog is never duplicated. A new modal is created each time and made
     * non-cancelable, so only hideEmergencyStopModal, driven by the stop being replaced, or the
     * modal's own button can close it.
     */
    override fun showEmergencyStopModal() {
        if (eStopModal?.dialog?.isShowing == true) {
            return
        }
        val title: String = getString(R.string.eStop_headline)
        val description: String = getString(R.string.eStop_detail_message)
        val button: String = getString(R.string.okay_caps)

        eStopModal = EmergencyStopRemovedModal.newInstance(
            title,
            description,
            button,
            true
        )
        eStopModal?.isCancelable = false

        if (!supportFragmentManager.isStateSaved) {
            eStopModal?.show(
                supportFragmentManager,
                "EmergencyStopModalFragmentTag"
            )
        }
    }

    /**
     * Generic error modal with a description from the error utility; a blank code hides the code
     * line, and this activity listens to the modal's buttons.
     */
    override fun showErrorMessage(errorCode: String) {
        val secondaryText =
            if (errorCode.isNotBlank()) getString(R.string.error_code_message, errorCode) else ""
        val errorModal = ErrorModalFragment.newInstance(
            title = getString(R.string.generic_error_title),
            message = genericErrorUtil.getGenericErrorDescription(this),
            errorCodeMessage = secondaryText,
            primaryButton = getString(R.string.error_generic_ok),
        )
        errorModal.listener = this
        displayAlertView(errorModal, null)
    }

    /**
     * The code line appears only for a non-blank code. The main and modal containers are hidden
     * while the screen shows, and try again reloads as user-triggered, so the screen closes even
     * offline.
     */
    fun showGenericErrorScreen(errorType: ScreenErrorType, errorCodeValue: String) {
        genericErrorScreenView?.visibility = View.VISIBLE
        if (errorCodeValue.isNotBlank()) {
            genericErrorCode?.apply {
                text = getString(R.string.error_code_message, errorCodeValue)
                visibility = View.VISIBLE
            }
        } else {
            genericErrorCode?.visibility = View.GONE
        }
        genericErrorDescription?.text = genericErrorUtil.getGenericErrorDescription(activityContext)
        // With no connected machine the default is true, so email addresses become links unless a
        // connected machine reports that external links are unsupported.
        val supportsExternalLinksActive = machineConnectionManager.connectedMachine?.capabilities?.supportsExternalLinks ?: true
        if (supportsExternalLinksActive) {
            genericErrorDescription?.let { Linkify.addLinks(it, Linkify.EMAIL_ADDRESSES) }
        }
        container?.visibility = View.GONE
        fragmentModalView?.visibility = View.GONE
        tryAgainButton?.setOnClickListener {
            reloadFragment(errorType = errorType, userTriggered = true)
        }
    }

    /**
     * Skipped in guest modes. While the rationale dialog is up, only the pending flag is set.
     * Otherwise the keyboard is hidden and, if no offline modal is tracked and no workout screen
     * is current, a modal is shown.
     */
    fun showNoConnection2Modal(mipNetworkStatus: MipNetworkStatus?) {
        if (settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
            return
        }
        val status = networkStatusToDisplay(mipNetworkStatus)
        if (isRationaleShowing()) {
            showNoConnectionPending = true
            return
        }
        dismissKeyboard()
        // Not shown while a workout fragment is current
        val workoutRoutine: Boolean = currentFragmentIsWorkoutFragment()
        if (internetStateModalFragment == null && !workoutRoutine) {
            showInternetStateModal(
                when {
                    // This check uses the raw argument, while the modal gets the derived status.
                    // Example: launcher build, argument null and manager NO_NETWORK gives the
                    // internet-lost modal, since null differs from NO_NETWORK.
                    jrnyLauncherControlsSystem && mipNetworkStatus != MipNetworkStatus.NO_NETWORK -> InternetLostModalFragment()
                    else -> NoConnection2ModalFragment.newInstance(
                        mipNetworkStatus = status,
                        productId = connectedProductId
                    )
                }
            )
        }
    }


    /**
     * The flag set here is read by onConnectionRegained; the screen goes into the modal container
     * under rootTag so closeRootFragmentModalContainer can pop it.
     */
    override fun showNoConnectionFragment(reloadJournalScreen: Boolean) {
        if (isRationaleShowing()) {
            showNoConnectionPending = true
            return
        }
        this.reloadJournalScreen = reloadJournalScreen
        dismissKeyboard()
        displayModalView(
            fragment = NoConnectionFragment.newInstance(), rootTag = rootTag,
            animationType = AnimationType.FADE_IN
        )
    }

    fun showOSStatusBar() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView.rootView).show(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * The count text is updated even when the badge is hidden.
     */
    fun showPickerFiltersCount(isShowing: Boolean, selectedFiltersCount: Int) {
        modalityPickerFilterCount?.apply {
            visibility = if (isShowing) View.VISIBLE else View.GONE
            text = selectedFiltersCount.toString()
        }
    }

    /**
     * Adds the music player as a faded modal unless the state is saved; displayModalView only
     * reactivates an already current player.
     */
    open fun showPlayerFragment() {
        if (!supportFragmentManager.isStateSaved) {
            displayModalView(
                MusicPlayerFragment.newInstance(),
                "MusicPlayerFragment",
                AnimationType.FADE_IN,
            )
        }
    }

    /**
     * Shown as a dialog under a fixed tag, the same tag isLockScreenNotShown looks up.
     */
    protected fun showScreenLock() {
        if (screenLockManager.isScreenLockEnabled() && isLockScreenNotShown()) {
            ScreenLockCodeFragment.newInstance().show(supportFragmentManager, "ScreenLockCodeFragment")
        }
    }

    override fun showSpinner(theme: Theme) {
        requestsSpinnerCounter.show(theme)
    }

    fun showStatusBar() {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = 0
    }

    /**
     * The profile icon always appears again, and the name only on non-phone layouts.
     */
    fun showTopBarProfile() {
        profileName?.visibility =
            if (resources.getBoolean(R.bool.isPhoneLayout)) View.GONE else View.VISIBLE
        profileIconContainer?.visibility = View.VISIBLE
    }

    /**
     * Builds a USB error modal naming the machine family of the stored wired product: the listed
     * treadmill consoles, the C7 bike, the C9 and C10 lean bikes, and the max trainer label for
     * any other or unknown id. Nothing is shown while another error modal is tracked.
     */
    override fun showUsbConnectionErrorMessage() {
        if (errorModalFragment == null) {
            val machineName = when (settingsManager.deviceSettings.getWiredProductId()) {
                ProductId.NLS_BXT318_CONSOLE,
                ProductId.NLS_BXT218_CONSOLE,
                ProductId.NLS_BXT118_CONSOLE,
                -> getString(R.string.treadmill_trademarked)

                ProductId.NLS_C7_CONSOLE -> getString(R.string.bike_trademarked)
                ProductId.NLS_C9_CONSOLE, ProductId.NLS_C10_CONSOLE -> getString(R.string.lean_bike_trademarked)
                else -> getString(R.string.max_trainer_trademarked)
            }

            errorModalFragment = ErrorModalFragment.newInstance(
                ErrorModalType.USB_CONNECTION_ERROR, machineName
            )
            errorModalFragment?.listener = this
            errorModalFragment?.let { displayAlertView(it) }
        }
    }

    fun showUsbSimulatorOptions() {
        val machineList: Array<CharSequence> = arrayOf(
            MiniC7SimulatorScanData.MINI_C7_AD_NAME,
            MiniBXT118SimulatorScanData.MINI_BXT_AD_NAME,
            "MOCK_COACH_CONSOLE"
        )
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle("Select Simulator")
        builder.setItems(machineList) { _, which ->
            val productId: ProductId? = when (which) {
                0 -> ProductId.NLS_C7_CONSOLE // Mini C7
                1 -> ProductId.NLS_BXT118_CONSOLE // Mini BXT118
                2 -> ProductId.NLS_COACH_CONSOLE // MockCoach
                else -> null
            }
            productId?.let {
                settingsManager.deviceSettings.setUsbSimulator(it)
                settingsManager.deviceSettings.setSimulationMode(true)
                hardExitTheApp()
            }
        }
        builder.show()

    }

    /**
     * Runs once per device: the stored flag is set even when the build is not USB-connected and no
     * alert was shown.
     */
    fun showWiredBluetoothPermissionGrantedAlert() {
        if (!settingsManager.deviceSettings.getUserWiredBlePermissionGranted()) {
            if (buildUtils.isUsbConnectionTypeBuild()) {
                val bluetoothAlertModal = BluetoothHeadphonesAlertModal.newInstance()
                displayAlertView(bluetoothAlertModal)
            }
            settingsManager.deviceSettings.setUserWiredBlePermissionGranted(true)
        }
    }

    /**
     * Moves the bar down by its own height over 300 ms, relative to its current offset, so
     * repeated calls push it further until resetFadedElements sets it back to 0.
     */
    fun slideDownNavBar() {
        bottomNavigationView?.apply {
            val animation = animate().translationYBy(height.toFloat()).setDuration(300)
            animation.handleIn(animationRegistry).start()
        }
    }

    /**
     * Every start from this activity, including navigateToActivity and the settings launchers,
     * gets the shared transition pair.
     */
    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
        overridePendingTransition(TransitionAnimations.enter, TransitionAnimations.exit)
    }

    /**
     * Returns the fragment directly under the top one, skipping a Glide helper at that spot, and
     * tells it that it will reappear. Example: [A, Glide, B] returns A; [A] alone returns null and
     * notifies nothing.
     */
    fun tellBackStackFragmentItsAboutToReappear(): Fragment? {
        var value: Fragment? = null
        if (supportFragmentManager.fragments.size > 1) {
            value = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 2]
            if (value is SupportRequestManagerFragment &&
                supportFragmentManager.fragments.size > 2
            ) {
                value = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 3]
            }
            (value as? AnalyticsHelperListeners)?.onFragmentAboutToReappear()
        }
        return value
    }

    open fun updateAppBar() {}

    /**
     * On the main thread: offline and not in a guest mode, the offline bar is shown, tapping it
     * opens the offline modal, and the messaging is refreshed; in every other case the bar is
     * hidden.
     */
    open fun updateNetworkState(errorContainerView: View? = null) {
        this.runOnUiThread {
            if (!isNetworkAvailable() && !settingsManager.deviceSettings.isGuestOrDemoGuestMode) {
                appBarOfflineLayout?.visibility = View.VISIBLE
                appBarOfflineLayout?.setOnClickListener {
                    this.showNoConnection2Modal(networkStateManager.networkStatus)
                }
                updateNetworkStatusMessaging(networkState, errorContainerView)
            } else {
                appBarOfflineLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * The manager's NO_NETWORK always wins. Otherwise the given status is used, or the manager's
     * when null: given UNKNOWN_HOST with manager ONLINE shows UNKNOWN_HOST, and given ONLINE with
     * manager NO_NETWORK shows NO_NETWORK.
     */
    protected fun networkStatusToDisplay(mipNetworkStatus: MipNetworkStatus?): MipNetworkStatus {
        return if (networkState == MipNetworkStatus.NO_NETWORK) {
            MipNetworkStatus.NO_NETWORK
        } else {
            mipNetworkStatus ?: networkState
        }
    }

    /**
     * Buttons are looked up in the given container, or else across the whole window. The dismiss
     * button is always hidden, and the Wi-Fi button opens Wi-Fi settings.
     */
    fun updateNetworkStatusMessaging(
        mipNetworkStatus: MipNetworkStatus?,
        errorContainerView: View? = null,
    ) {
        val networkUi = networkStatusToDisplay(mipNetworkStatus)
        var wifiButton: Button?
        var dismissButton: Button?
        val container = if (errorContainerView != null) {
            wifiButton = errorContainerView.findViewById(R.id.no_connection2_wifi_button)
            dismissButton =
                errorContainerView.findViewById(R.id.no_connection2_dismiss_button)
            errorContainerView
        } else {
            wifiButton = findViewById(R.id.no_connection2_wifi_button)
            dismissButton = findViewById(R.id.no_connection2_dismiss_button)
            window.decorView.rootView
        }
        dismissButton?.hide()
        wifiButton?.setOnClickListener {
            launchWiFiSettings()
        }
        // Only an explicit UNKNOWN_HOST argument reports the error to the manager; the derived
        // display status is not checked here.
        if (mipNetworkStatus == MipNetworkStatus.UNKNOWN_HOST) {
            networkStateManager.unknownHostOrTimeoutError()
        }
        NoConnection2ModalFragment.updateCommonNetworkStatusMessaging(
            mipNetworkStatus = networkUi,
            containerView = container,
            isNetworkRequiredToProceed = isNetworkRequiredToProceed(),
            switchTextOnModal = false,
            productId = connectedProductId
        )
    }

    override val permissionButton: Int
        get() = super<PermissionsHandlerMixin>.permissionButton

    /**
     * Lookups of permission strings and stored statuses go to the helper built with the
     * application context.
     */
    override fun getPermissionStrings(permissionType: PermissionType): Array<String> {
        return checkPermissionsUtilsImpl.getPermissionStrings(permissionType)
    }

    override fun getPermissionSubject(type: PermissionType): Subject<Boolean> {
        return super<PermissionsHandlerMixin>.getPermissionSubject(type)
    }

    override val ALL_PERMISSIONS_REQUEST: Int
        get() = super<PermissionsHandlerMixin>.ALL_PERMISSIONS_REQUEST

    override fun getStoredPermissionStatus(permissionType: PermissionType): List<PermissionStatus> {
        return checkPermissionsUtilsImpl.getStoredPermissionStatus(permissionType)
    }

    override fun isPermissionGranted(permissionType: PermissionType): Boolean {
        return checkPermissionsUtilsImpl.isPermissionGranted(permissionType)
    }

    override fun isUserSetDoNotAskAgain(permissionType: PermissionType): Boolean {
        return checkPermissionsUtilsImpl.isUserSetDoNotAskAgain(permissionType)
    }

    fun launchDateTime() {
        if (jrnyLauncherControlsSystem) {
            LauncherBroadcastManager.requestDateTimeSettings(this)
        } else {
            val intent = Intent(Settings.ACTION_DATE_SETTINGS)
            startActivity(intent)
        }
    }

    /**
     * On Android 13 and later this opens the per-app language page for this package; older
     * versions open the system locale settings.
     */
    fun launchLanguageSettings() {
        Timber.d("Language:  launchLanguageSettings")
        val languageIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent(Settings.ACTION_APP_LOCALE_SETTINGS).apply {
                data = Uri.fromParts("package", packageName, null)
            }
        } else {
            Intent(Settings.ACTION_LOCALE_SETTINGS)
        }
        startActivity(languageIntent)
    }

    fun launchLearnMoreFaqUrl() {
        val strengthFaqLink = appConfigStorage.strengthFaqLink
        openUrl(strengthFaqLink)
    }

    /**
     * A missing support config gives an empty string, which openUrl treats as blank and ignores.
     */
    fun launchStalledOtaUpdateSupportUrl() {
        openUrl(appConfigStorage.supportUrlsConfig?.stalledOTAUpdateSupportURL ?: "")
    }

    override fun launchWiFiSettings() {
        if (jrnyLauncherControlsSystem) {
            LauncherBroadcastManager.requestWifiSettings(this)
        } else {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }
    }

    /**
     * Workout modals are closed first, so the journal replaces the main content with the current
     * fragment already re-detected.
     */
    fun navigateJournal() {
        closeWorkoutModals()
        displayFragment(JournalFragment.newInstance(), Pair(BottomNavigationTabs.JOURNAL, null), makeCurrentFragment = true)
    }

    /**
     * Each onboarding step starts its screen and then finishes this activity, so back does not
     * return here.
     */
    override fun navigateToBiometricConsent() {
        BiometricDataConsentActivity.start(this, BiometricNavigationOrigin.FROM_LOGIN)
        finish()
    }

    override fun navigateToEnterAdditionalDetails() {
        OnboardingActivity.startProfileDetails(this)
        finish()
    }

    override fun navigateToEnterFitnessLevel() {
        OnboardingActivity.startSetAbility(
            this,
            ScopeFeatureOpen.EMPTY_PROFILE,
            true
        )
        finish()
    }

    override fun navigateToEula() {
        OnboardingActivity.startEula(this, LoginFlowTrigger.LOGIN)
        finish()
    }

    /**
     * Clears the whole task so home becomes the only activity, and finishes this one as well.
     */
    override fun navigateToHome(shouldHideSpinner: Boolean) {
        navigateToActivity(HomeActivity::class.java, flags = FLAGS_CLEAR_STACK, shouldHideSpinner = shouldHideSpinner)
        finish()
    }

    protected fun hasPendingTransitions(): Boolean = transitionHelper.hasPendingTransitions()

    companion object {
        const val WIFI_CONNECTION_LOST_MODAL_FRAGMENT_TAG = "WifiConnectionLostErrorModal"
        // New task plus clear task removes every existing activity of the task before the target
        // starts.
        const val FLAGS_CLEAR_STACK =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Delay used by startOrientationHandler before applying the orientation.
        private val TIME_DELAY_ORIENTATION = TimeUnit.MILLISECONDS.toMillis(500)
    }
}
