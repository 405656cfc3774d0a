/*
 * Coordinates the home screen by sitting between the view and the machine connection, membership,
 * content, music, workout and deep-link managers. attachView must run first: it stores the view
 * and starts the streams. Wired (USB) sessions get serial state, and emergency stop on a
 * treadmill; wireless ones get BLE state. Every session also gets RxBus connection events and the
 * picker-bar modality streams. detachView disposes those streams and nulls the view, so later
 * results fall through the view?. calls. Machine connection results from RxBus, reconnects and
 * explicit attempts pass through handleMachineConnectionResult or onConnectionResultSuccess, which
 * choose between refreshing the page, pairing, update prompts and error modals. Deep-link events
 * wait for content, recommendations or the requested modality before filters, sorting and
 * navigation are applied.
 */
package com.quamelia.evritix.ui.presenter

import analytics4.CompositeTracker
import analytics5.AnalyticsEvent2
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.AppLandingStateListener
import com.quamelia.evritix.braze.BrazeDeepLinkNavigationManager
import com.quamelia.evritix.braze.BrazeManager
import com.quamelia.evritix.braze.DeepLinkNavigationEvent
import com.quamelia.evritix.braze.inapp.BrazeInAppManager
import com.quamelia.evritix.braze.inapp.ShowPossibilityValidator
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.hasProducts
import com.quamelia.evritix.data.TimeRangeRecommendations
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.BottomNavigationTabs
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.data.enums.VideoCategoryType
import com.quamelia.evritix.data.enums.WorkoutSubnavigationMenu
import com.quamelia.evritix.extensions.jrnyApiErrorCode
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.lockscreen.ScreenLockManager
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.FilterSelectionHolder
import com.quamelia.evritix.managers.HalManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.NetworkStateManager
import com.quamelia.evritix.managers.PurchaseFinishedStatus
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.SubscriptionAction
import com.quamelia.evritix.managers.SubscriptionsManager
import com.quamelia.evritix.managers.UserSelectionManager
import com.quamelia.evritix.managers.VolumeMixManager
import com.quamelia.evritix.managers.bluetooth.HeartRateConnectionWrapper
import com.quamelia.evritix.managers.bluetooth.headphones.HeadphoneBroadcastReceiver
import com.quamelia.evritix.managers.bluetooth.headphones.connection.HeadphonesConnectionManager
import com.quamelia.evritix.managers.content.JrnyContentManager
import com.quamelia.evritix.managers.content.common.JrnyContentCategory
import com.quamelia.evritix.managers.content.pickerbar.PickerBarDataStore
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.managers.content.recommendations.ifa.IfaStore
import com.quamelia.evritix.managers.content.sub.ContentUpdateNotifier
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.managers.music.MusicManager
import com.quamelia.evritix.managers.music.data.Song
import com.quamelia.evritix.managers.qualtrics.QualtricsJRNYManager
import com.quamelia.evritix.managers.qualtrics.QualtricsScreenManager
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.managers.storage.DeviceUsersStorage
import com.quamelia.evritix.managers.user.AccessData
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.user.AccessState
import com.quamelia.evritix.managers.user.UserAdditionalDataRepository
import com.quamelia.evritix.managers.vi.ViManager
import com.quamelia.evritix.managers.vi.ViManagerWrapper
import com.quamelia.evritix.managers.workouts.SyncWorkoutsService
import com.quamelia.evritix.managers.workouts.TabTitleProvider
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.user.UserSessionService
import com.quamelia.evritix.service.workout.WorkoutServiceWrapper
import com.quamelia.evritix.sync_apps.impl.SportAppsSyncServiceWrapper
import com.quamelia.evritix.ui.RxBus
import com.quamelia.evritix.ui.RxMachineConnectionUserInteraction
import com.quamelia.evritix.ui.activeworkout.sbctreadmillworkout.SbcTreadmillWorkoutFragment
import com.quamelia.evritix.ui.contract.HomeContract
import com.quamelia.evritix.ui.entertainmentselection.EntertainmentSelectionFragment
import com.quamelia.evritix.ui.filter.JFYFilters
import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.ui.filter.jrny.FilterKey
import com.quamelia.evritix.ui.filter.jrny.JrnyContentFilter
import com.quamelia.evritix.ui.filter.jrny.JrnyFiltersContainer
import com.quamelia.evritix.ui.justforyoutab.JustForYouFragment
import com.quamelia.evritix.ui.sort.SortKey
import com.quamelia.evritix.ui.sort.SortType
import com.quamelia.evritix.ui.view.activity.AnimationType
import com.quamelia.evritix.ui.view.activity.HomeActivity
import com.quamelia.evritix.ui.view.activity.PairUserFourActivity
import com.quamelia.evritix.ui.view.activity.PairUserTwoActivity
import com.quamelia.evritix.ui.view.components.HalPosition
import com.quamelia.evritix.ui.view.fragments.ChannelFragment
import com.quamelia.evritix.ui.view.fragments.DownloadCoachingScriptFragment
import com.quamelia.evritix.ui.view.fragments.PreviewFragment
import com.quamelia.evritix.ui.view.fragments.ProgramsTabFragment
import com.quamelia.evritix.ui.view.fragments.WorkoutVideoFragment
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.ui.view.modal.UserSelectionFragment
import com.quamelia.evritix.userdetails.ValidationUserManager
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.Event
import com.quamelia.evritix.util.MaintenanceReminderUtil
import com.quamelia.evritix.util.PendingEventsRegister
import com.quamelia.evritix.util.errors.GenericErrorUtil
import com.quamelia.evritix.util.permissions.PermissionsHandlerMixin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException
import jrny.analytics.JrnyAnalyticsConstant
import retrofit2.HttpException
import timber.log.Timber

/**
 * Implements the home contract and uses Kotlin delegation to expose AccessData, deep-link
 * navigation, generic error and tab title members straight from the injected objects. Several of
 * those members are also overridden explicitly below and forward to the same objects. Rx work runs
 * on the io scheduler, and most results are observed on the Android main thread before they touch
 * the view.
 */
class HomePresenter(
    private val userSessionService: UserSessionService,
    private val sessionStore: SessionStore,
    private val accessManager: AccessManager,
    private val apiWrapper: ApiWrapper,
    private val userAdditionalDataRepository: UserAdditionalDataRepository,
    private val connectionManager: MachineConnectionWrapper,
    private val workoutService: WorkoutServiceWrapper,
    private val deviceUsersStorage: DeviceUsersStorage,
    private val heartRateConnectionWrapper: HeartRateConnectionWrapper,
    private val halManager: HalManager,
    private val musicManager: MusicManager,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val networkStateManager: NetworkStateManager,
    private val context: Context,
    private val jrnyContentManager: JrnyContentManager,
    private val viManager: ViManagerWrapper,
    private val syncWorkoutService: SyncWorkoutsService,
    private val subscriptionsManager: SubscriptionsManager,
    private val screenLockManager: ScreenLockManager,
    private val firebaseConfigRepository: FirebaseConfigRepository,
    override val qualtricsScreenManager: QualtricsScreenManager,
    private val sportAppsSyncServiceWrapper: SportAppsSyncServiceWrapper,
    override val headphoneBroadcastReceiver: HeadphoneBroadcastReceiver,
    private val headphonesConnectionManager: HeadphonesConnectionManager,
    private val validationUserManager: ValidationUserManager,
    private val qualtricsJRNYManager: QualtricsJRNYManager,
    private val brazeManager: BrazeManager,
    private val brazeInAppManager: BrazeInAppManager,
    override val volumeMixManager: VolumeMixManager,
    private val userSelectionManager: UserSelectionManager,
    val pickerBarDataStore: PickerBarDataStore,
    val productConnectionManager: ProductConnectionManager,
    private val ifaStore: IfaStore,
    private val interactionListenerManager: InteractionListenerManager,
    private val brazeDeepLinkNavigationManager: BrazeDeepLinkNavigationManager,
    private val contentUpdateNotifier: ContentUpdateNotifier,
    private val tabTitleProvider: TabTitleProvider,
    private val jrnyEventTracker: CompositeTracker,
    private val filterSelectionHolder: FilterSelectionHolder,
    private val settingsManager: SettingsManager,
    private val appConfigStorage: AppConfigStorage,
    private val genericErrorUtil: GenericErrorUtil,
    private val appLandingStateListener: AppLandingStateListener,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val buildUtils: BuildUtils
) : ErrorMessagePresenter, HomeContract.Presenter,
    AccessData by accessManager,
    BrazeDeepLinkNavigationManager by brazeDeepLinkNavigationManager,
    GenericErrorUtil by genericErrorUtil,
    TabTitleProvider by tabTitleProvider {

    // Set by attachView and cleared by detachView. Every UI call goes through a safe call, so
    // callbacks that arrive while no view is attached change presenter state but show nothing.
    var view: HomeContract.View? = null

    // Kept apart from compositeDisposable so it survives clearMachineConnection. Each call to
    // subscribeToSerialConnectionState replaces the reference, and detachView disposes the current
    // one.
    private var serialStateDisposable: Disposable? = null
    override var modality: MipModality? = null
    // Tracks the current connect attempt from connectToPreviousMachine or scanAndConnectToMachine.
    // It is disposed as soon as a result arrives. detachView disposes it only when no orientation
    // change is in progress, so an attempt in flight outlives a rotation.
    private var connectionDisposable: Disposable? = null
    // A null value means the RxBus connection events are not being watched. The watch method
    // checks for null, so repeated attaches never stack subscriptions.
    private var rxMachineConnectionUserInteractionDisposable: Disposable? = null

    // Last result recorded through updateMachineConnectionResult, which
    // handleMachineConnectionResult calls first. onConnectionResultSuccess does not record its
    // result here.
    private var connectionResult: MachineConnectionResult? = null

    // Allows one Bluetooth reconnect attempt to the previous machine. clearMachineConnection,
    // switchUser and a CONNECTION_IN_BACKGROUND result reset it so another attempt may start.
    var connectionAttempted = false
    // Set when the home fragment loads its product and after a BLE connect to a different product.
    // subscribeToConnectionState compares it with the connected machine's product to decide
    // whether the page must refresh.
    private var productId: ProductId? = null
    // Shows the USB communication error only once per run of serial errors. A serial CONNECTED
    // state and every attachView clear it.
    private var hasAlreadyShownComError = false
    override var connectToPreviousMachine: Boolean = true
    // compositeDisposable is only ever cleared, never disposed, so it keeps accepting
    // subscriptions after detachView or clearMachineConnection. contentDisposable holds the
    // deep-link waits for content, modality or journal readiness. recommendedStateDisposable holds
    // the waits for recommendations.
    private val compositeDisposable = CompositeDisposable()
    private var contentDisposable = CompositeDisposable()
    private var recommendedStateDisposable = CompositeDisposable()
    override var availableMachineProfiles: MutableList<MachineProfile> = mutableListOf()
    override val showUserSelection: LiveData<Event<AnimationType>> = userSelectionManager.showUserSelection
    private var activeModality: MipModality? = null

    // Holds workout-cancelled error types until a view can show them. The sync listener adds a
    // type and removes it, and checkForPendingWorkoutCancelledNotification reads it.
    private var pendingNotificationRegister = PendingEventsRegister<ErrorModalType>()

    // Turns workout sync results into a pending error modal. For example, CancelledNoActivity
    // registers WORKOUT_NOT_SAVED_NO_ACTIVITY and shows it right away when the screen is on. Any
    // state other than the two cancelled ones removes only the too-short type.
    private val workoutSyncListener =
        SyncWorkoutsService.OnWorkoutSyncStateListener { _, state ->
            val errorState: ErrorModalType
            // Each branch assigns both errorState and showError. The else branch picks a type only
            // so that the removal below has a target.
            val showError: Boolean = when (state) {
                SyncWorkoutsService.WorkoutSyncState.CancelledAsTooShort -> {
                    errorState = ErrorModalType.WORKOUT_NOT_SAVED_TOO_SHORT_ERROR
                    true
                }
                SyncWorkoutsService.WorkoutSyncState.CancelledNoActivity -> {
                    errorState = ErrorModalType.WORKOUT_NOT_SAVED_NO_ACTIVITY
                    true
                }
                else -> {
                    errorState = ErrorModalType.WORKOUT_NOT_SAVED_TOO_SHORT_ERROR
                    false
                }
            }

            if (showError) {
                pendingNotificationRegister.addEvent(errorState)
                // With the screen off, the event stays registered. attachView later checks only
                // the default too-short type.
                if (launcherBroadcastManager.isScreenOn) {
                    checkForPendingWorkoutCancelledNotification(errorState)
                }
            } else {
                pendingNotificationRegister.removeEvent(errorState)
            }
        }

    // Stays true until the selected-modalities stream first emits.
    override var isCardioModalitySelected = true

    override val trackPopup: LiveData<Event<Song>> = musicManager.playerState.trackPopup

    // Both tab flags are recomputed by observeSelectedModalities on each selection change, and the
    // view then reconfigures its sub-navigation.
    override var hideEtwTab: Boolean = false
    override var hideProgramsTab: Boolean = false

    // Set when refreshAccessStatus could not act because no view was attached or the version
    // update modal was showing. checkIfUserHasSubAndAcknowledgePromoCode reads it to retry the
    // refresh, and resets it in doFinally.
    private var isRefreshSubscriptionStatusCalled: Boolean = false

    // Registers at construction, so sync outcomes are recorded even before any view attaches.
    init {
        syncWorkoutService.subscribe(workoutSyncListener)
    }

    // Does nothing without a view, and the event stays registered. With no argument it looks only
    // for the too-short type.
    private fun checkForPendingWorkoutCancelledNotification(type: ErrorModalType? = null) {
        view?.let { homeView ->
            val modalType = type ?: ErrorModalType.WORKOUT_NOT_SAVED_TOO_SHORT_ERROR
            pendingNotificationRegister.invokeIfHasEvent(modalType) {
                homeView.showDismissableErrorModal(modalType)
            }
        }
    }

    // Runs after a cached login succeeds. On success, validationUser routes to the first missing
    // onboarding step or completes the switch, and the active user is logged into Braze. On
    // failure, the machine is disconnected and the view goes to login. doFinally hides the spinner
    // shown by switchUser on both paths.
    private fun checkUserValidationStatus(machineProfile: MachineProfile) {
        validationUserManager.getStatusValidationUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                view?.updateRadioIcon()
                view?.hideSpinner()
            }.subscribeBy(
                onSuccess = { status ->
                    validationUser(status, machineProfile)
                    sessionStore.activeUserId?.let { userId ->
                        brazeManager.userLogin(userId)
                    }
                },
                onError = {
                    disconnectMachine()
                    view?.redirectToLogin(null, true)
                }
            ).addTo(compositeDisposable)
    }


    // Fire-and-forget. Its completion or failure is not observed.
    private fun disconnectHeadphones() {
        headphonesConnectionManager.disconnectWhenUserLogOut().subscribe()
    }

    // Runs the action at once if content is already loaded. Otherwise it waits for the first
    // content-update emission, whatever its value, and runs the action on the main thread. The
    // wait sits in contentDisposable, so detachView cancels it.
    private fun doWhenContentAvailable(doAfter: () -> Unit) {
        if (jrnyContentManager.isContentAvailable) {
            doAfter()
        } else {
            contentUpdateNotifier.getContentUpdateStateObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .subscribeBy(onSuccess = { doAfter() })
                .addTo(contentDisposable)
        }
    }

    // Waits for the first recommended state that matches newModality and hands its recommendations
    // to doAfter. Errors are ignored, so the action never runs if the stream fails or completes
    // without a match.
    private fun doWhenRecommendationsAvailable(
        newModality: MipModality,
        doAfter: (List<TimeRangeRecommendations>?) -> Unit
    ) {
        jrnyContentManager.recommendedStateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .filter { RecommendationsModalityMatcher(newModality)(it) }
            .firstOrError()
            .subscribeBy(
                onSuccess = RecommendationsReadyAction(doAfter),
                onError = {}
            ).addTo(recommendedStateDisposable)
    }

    // Current EULA version from app config. A missing or non-numeric value yields Int.MAX_VALUE,
    // so every accepted version compares lower and the EULA is requested. For example, config "3"
    // and accepted "2" give 2 < 3, and the EULA is shown.
    private val eulaVersion: Int
        get() =
            appConfigStorage.eulaConfig?.currentVersion?.toIntOrNull() ?: Int.MAX_VALUE

    // Takes only the first emission. If that list is empty, the callback is dropped for good, so
    // the deep-link navigation built on it does not happen.
    private fun getSelectedModalities(doOnSuccess: (List<MipModality>) -> Unit) {
        pickerBarDataStore.selectedModalities
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError().subscribe {
                when {
                    it.isNotEmpty() -> {
                        doOnSuccess(it)
                    }
                }
            }
    }

    // Leaves room for a later reconnect attempt. Automatic reconnection to the previous machine is
    // turned off for USB-connection builds.
    private fun handleMachineConnectionInBackground() {
        connectionAttempted = false
        connectToPreviousMachine = !buildUtils.isUsbConnectionTypeBuild
    }

    // Handles results arriving from RxBus and from the reconnect stream, and records each one
    // first. Unlike onConnectionResultSuccess, it refreshes the page on TIMEOUT, and it starts a
    // pairing activity itself when no view is attached.
    private fun handleMachineConnectionResult(machineConnectionResult: MachineConnectionResult) {
        updateMachineConnectionResult(machineConnectionResult)
        when (machineConnectionResult) {
            MachineConnectionResult.CONNECTED -> {
                refreshCurrentPageForConnectionChange()
            }
            MachineConnectionResult.SLOTS_FULL -> {
                saveFailedConnectionSupportDetails()
                view?.showUsersFullMessage()
            }
            MachineConnectionResult.PAIRING_NEEDED -> {
                // With a view, pairing is delegated to it and the method returns. Without one, the
                // pairing activity for the machine's slot count is started from the context.
                view?.let {
                    it.redirectToPairUser()
                    return
                } ?: run {
                    startActivityForMachine()
                }
            }
            MachineConnectionResult.SLOTLESS_SERVER_PAIRING_NEEDED -> pairWithSlotlessMachine()
            MachineConnectionResult.NOT_CONNECTED,
            MachineConnectionResult.CONNECTION_ALREADY_IN_PROGRESS ->
                view?.showConnectionErrorMessage()
            MachineConnectionResult.APP_UPDATE_REQUIRED -> {
                view?.showConsoleUpdateMessage(UpdateStatus.APP_UPDATE_REQUIRED)
            }
            MachineConnectionResult.FIRMWARE_UPDATE_REQUIRED -> {
                view?.showConsoleUpdateMessage(UpdateStatus.FIRMWARE_UPDATE_REQUIRED)
            }
            MachineConnectionResult.OPTIONAL_UPDATE_AVAILABLE -> {
                view?.showConsoleUpdateMessage(UpdateStatus.OPTIONAL_UPDATE)
            }
            MachineConnectionResult.CONNECTION_IN_BACKGROUND -> {
                handleMachineConnectionInBackground()
            }
            MachineConnectionResult.TIMEOUT -> {
                refreshCurrentPageForConnectionChange()
            }
            else -> {}
        }
    }

    // Used only for guest sessions in switchUser. Unlike clearUserSession, it leaves the machine
    // connection and the music cache alone.
    private fun logout() {
        disconnectHeadphones()
        stopMusic()
        userSessionService.logout()
        jrnyContentManager.clearAllData()
    }

    // Mirrors the active modality into activeModality on the io thread. The distinct check skips
    // redundant writes.
    private fun observeActiveModality() {
        pickerBarDataStore.activeModalitySubject
            .subscribeOn(Schedulers.io())
            .doOnNext {
                if (activeModality != it) {
                    activeModality = it
                }
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    // Sends every reconnect result through handleMachineConnectionResult, so reconnects get the
    // same UI handling as RxBus events.
    private fun observeReconnectMachineResult() {
        connectionManager.reconnectMachineResultSubject
            .subscribeOn(Schedulers.io())
            .doOnNext {
                handleMachineConnectionResult(it)
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    // Recomputes the tab flags from the selection. For example, strength only gives cardio false
    // and strength true, so the ETW tab is hidden and Programs stays visible. An empty selection
    // hides both tabs.
    private fun observeSelectedModalities() {
        pickerBarDataStore.selectedModalities
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { selectedModalities ->
                isCardioModalitySelected = selectedModalities.any { MipModality.isCardio(it) }
                val isStrengthModalitySelected =
                    selectedModalities.any { MipModality.isStrength(it) }
                hideEtwTab = isCardioModalitySelected.not()
                hideProgramsTab = isStrengthModalitySelected.not() && isCardioModalitySelected.not()
                view?.configureSubNavigationMenu()
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    // The log line carries the active user id and the MAC address, or "previous machine" when none
    // was given. disconnectMachine also refreshes the current page.
    fun onConnectionResultError(t: Throwable, macAddress: String? = null) {
        logError(
            t,
            "[${sessionStore.activeUserId}] - Machine connection to [${
                macAddress ?: "previous machine"
            }] failed"
        )
        disconnectMachine()
        view?.showConnectionErrorMessage()
    }

    // Handles the results of explicit connect attempts. shouldDisplayError is false when called
    // from onMachineConnected, which silences the NOT_CONNECTED message there. NOT_CONNECTED,
    // TIMEOUT and CONNECTION_IN_BACKGROUND all clear the deep-link modality change flag.
    fun onConnectionResultSuccess(result: MachineConnectionResult,
                                  shouldDisplayError: Boolean = true) {
        when (result) {
            MachineConnectionResult.CONNECTED -> {
                refreshCurrentPageForConnectionChange()
                // Points the console notification at the home activity once a connection is made.
                connectionManager.setJrnyConsoleNotificationIntent(HomeActivity::class.java)
            }
            MachineConnectionResult.SLOTS_FULL -> {
                saveFailedConnectionSupportDetails()
                view?.showUsersFullMessage()
            }
            MachineConnectionResult.PAIRING_NEEDED ->
                view?.redirectToPairUser()
            MachineConnectionResult.SLOTLESS_SERVER_PAIRING_NEEDED -> pairWithSlotlessMachine()
            MachineConnectionResult.NOT_CONNECTED -> {
                productConnectionManager.setDeepLinkModalityChange(false)
                if (shouldDisplayError) {
                    view?.showConnectionErrorMessage()
                }
            }
            // An app update required result drops the connection at once. A firmware update
            // required result keeps it, and onConsoleUpdateCanceled disconnects only if the user
            // declines.
            MachineConnectionResult.APP_UPDATE_REQUIRED -> {
                view?.showConsoleUpdateMessage(UpdateStatus.APP_UPDATE_REQUIRED)
                disconnectMachine()
            }
            MachineConnectionResult.FIRMWARE_UPDATE_REQUIRED ->
                view?.showConsoleUpdateMessage(UpdateStatus.FIRMWARE_UPDATE_REQUIRED)
            MachineConnectionResult.OPTIONAL_UPDATE_AVAILABLE -> {
                if (connectionManager.shouldDisplayOptionalUpdateAlert()) {
                    view?.showConsoleUpdateMessage(UpdateStatus.OPTIONAL_UPDATE)
                }
            }
            MachineConnectionResult.TIMEOUT -> productConnectionManager.setDeepLinkModalityChange(
                false
            )
            MachineConnectionResult.CONNECTION_IN_BACKGROUND -> {
                productConnectionManager.setDeepLinkModalityChange(false)
                handleMachineConnectionInBackground()
            }
            MachineConnectionResult.CONNECTION_ALREADY_IN_PROGRESS -> {
                Timber.d("connection attempted while one was already in progress, doing nothing")
            }
        }
    }

    // The attempt has produced its result, so its subscription is released before the success path
    // runs.
    private fun onMachineConnected(machineConnectionResult: MachineConnectionResult) {
        connectionDisposable?.dispose()
        onConnectionResultSuccess(machineConnectionResult, false)
    }

    // A TimeoutException becomes a TIMEOUT result with no error modal and no disconnect. Any other
    // failure clears the deep-link modality flag and goes through onConnectionResultError.
    private fun onMachineConnectionFailed(throwable: Throwable) {
        Timber.e(
            throwable,
            "Connection resulted in error: $throwable"
        )
        saveFailedConnectionSupportDetails()
        if (throwable is TimeoutException) {
            onConnectionResultSuccess(MachineConnectionResult.TIMEOUT, false)
        } else {
            productConnectionManager.setDeepLinkModalityChange(false)
            onConnectionResultError(throwable, null)
        }
    }

    // Guests never pair. Membership status is captured before pairing, so access is refreshed only
    // for users who had none. On failure, HTTP 422 maps to TOO_MANY_MACHINES_ERROR and anything
    // else to SLOTLESS_ERROR. Wired sessions are then logged out to the login screen, while
    // wireless ones get the error modal.
    private fun pairWithSlotlessMachine() {
        if (sessionStore.isGuestSession) return

        val hadNoMembership = accessManager.hasNotMembership
        connectionManager.pairUserSlot(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    if (hadNoMembership) {
                        refreshAccessStatus()
                    }
                },
                onError = { error ->
                    Timber.e(error, "Error Home.pairWithSlotlessMachine")
                    val errorType = if (error is HttpException && error.code() == 422) {
                        ErrorModalType.TOO_MANY_MACHINES_ERROR
                    } else {
                        ErrorModalType.SLOTLESS_ERROR
                    }
                    saveFailedConnectionSupportDetails()
                    if (connectionManager.isWiredConnection()) {
                        clearUserSession()
                        view?.redirectToLogin(errorType)
                    } else {
                        showSlotlessPairingError(errorType)
                    }
                }
            ).addTo(compositeDisposable)
    }

    // Clears any saved filter for the target tab first, so deep-link filters start from nothing.
    // Just For You waits for recommendations of the requested modality, and without a modality
    // nothing happens. Every other tab waits for content.
    private fun proceedTabsNavigationSecondPart(uriEvent: DeepLinkNavigationEvent.WorkoutTab.TabsNavigation) {
        uriEvent.contentTabName?.let { contentTabName ->
            filterSelectionHolder.resetFilter(contentTabName)
            if (uriEvent.contentTabName == WorkoutSubnavigationMenu.JUST_FOR_YOU) {
                uriEvent.modalityName?.let { modalityName ->
                    doWhenRecommendationsAvailable(modalityName) {
                        processFiltersEvent(uriEvent, it)
                    }
                }
            } else {
                doWhenContentAvailable {
                    processFiltersEvent(uriEvent, null)
                }
            }
        }
    }

    // Navigation runs only once the picker bar reports a non-empty selection.
    private fun processContentTabEvent(contentTab: WorkoutSubnavigationMenu) {
        getSelectedModalities {
            view?.forceNavigateTo(Pair(BottomNavigationTabs.WORKOUTS, contentTab))
        }
    }

    // Builds the tab's filters from the deep link in this order: source content, invalidation by
    // recommendations, by product or modality, then visibility. It then selects the requested
    // values and keeps the result only if it matches something.
    private fun processDeepLinkFilters(
        contentTab: WorkoutSubnavigationMenu,
        passedFilters: Map<FilterKey, String>,
        modality: MipModality?,
        recommendations: List<TimeRangeRecommendations>?
    ): JrnyFiltersContainer {
        val filters = filterSelectionHolder.getFiltersForTab(contentTab)
        // Recommendations are flattened twice: time ranges into recommendations, then into
        // contents. For example, ranges holding [[a, b], [c]] and [[d]] give [a, b, c, d]. With no
        // recommendations, the tab's own content is used.
        val contentTabData = recommendations?.map { it.recommendations.map { it.contents }.flatten() }
            ?.flatten()
            ?: jrnyContentManager.getTabContent(JrnyContentCategory.from(contentTab)).content

        if (recommendations != null) {
            (filters as? JFYFilters)?.invalidateFiltersByRecommendations(recommendations)
        }
        // A modality with products narrows filters by the active product, or else by the
        // connection manager's default product for that modality. If neither exists, nothing is
        // narrowed. A modality without products narrows by the modality itself.
        if (modality != null && modality.hasProducts()) {
            (pickerBarDataStore.activeProductId
                ?: connectionManager.getDefaultProductId(modality))
                ?.let { filters.invalidateFiltersByProductId(it) }
        } else if (modality != null) {
            filters.invalidateFiltersByModality(modality)
        }
        filters.invalidateVisibility(contentTabData)

        // Only visible values whose id matches the requested one, ignoring case, are selected.
        // Unknown keys or hidden values are skipped quietly.
        filters.visibleFilters.forEach {
            (it as? JrnyContentFilter<*>)?.apply {
                val itemToSelect = passedFilters[this.key]
                this.values.firstOrNull { item ->
                    item.id.equals(itemToSelect, true) && item.isVisible
                }?.let {
                    select(it)
                }
            }
        }
        // If the chosen filters match no content, the saved filter is reset so the tab does not
        // open empty. The filters object is still returned, and its selections drive the sorting
        // step.
        if (filters.filterData(contentTabData).isNotEmpty()) {
            filterSelectionHolder.saveFilter(contentTab, filters)
        } else {
            filterSelectionHolder.resetFilter(contentTab)
        }
        return filters
    }

    // The sort key resolves only among the options valid for this tab and its selected filters. A
    // key with no match saves nothing. Navigation to the tab happens whether or not sorting
    // applied.
    private fun processDeepLinkSorting(
        contentTab: WorkoutSubnavigationMenu,
        sortKey: SortKey?,
        selectedFilters: List<Filter<String, JrnyContentData>>
    ) {
        if (sortKey != null) {
            sortKey.getSortType(SortType.sortingOptionsForFilter(contentTab, selectedFilters))
                ?.also {
                    filterSelectionHolder.saveSorting(contentTab, it)
                }
        }
        processContentTabEvent(contentTab)
    }

    // An event without a content tab is ignored.
    private fun processFiltersEvent(
        uriEvent: DeepLinkNavigationEvent.WorkoutTab.TabsNavigation,
        recommendations: List<TimeRangeRecommendations>?
    ) {
        uriEvent.contentTabName?.let {
            val filters =
                processDeepLinkFilters(
                    it,
                    uriEvent.filters,
                    uriEvent.modalityName,
                    recommendations
                )
            processDeepLinkSorting(it, uriEvent.sorting, filters.getSelectedFilters())
        }
    }

    private fun processJournalEvent(navigationEvent: DeepLinkNavigationEvent.JournalTab) {
        view?.navigateToJournal(navigationEvent)
    }

    // A null modality does nothing. Otherwise the product connection manager gets the modality
    // once the picker bar reports a non-empty selection.
    private fun processModalityEvent(modality: MipModality?) =
        modality?.let {
            getSelectedModalities { _ ->
                productConnectionManager.setActiveModality(it)
            }
        }

    private fun processProfileEvent(profileNavigation: DeepLinkNavigationEvent.ProfileTab) {
        view?.navigateToProfile(profileNavigation)
    }

    // An id that resolves to no content ends the deep link quietly.
    private fun processSpecificWorkoutEvent(workoutId: String) {
        jrnyContentManager.getContentById(workoutId, true)?.let { modalityWorkoutData ->
            getSelectedModalities {
                view?.navigateToPreview(modalityWorkoutData)
            }
        }
    }

    // Refreshes membership, then acts only when a view is attached and no version update modal is
    // up. A member sees the getting-membership modal, whose callback runs nextAction, unless
    // isScreenRefresh is set, in which case nextAction is skipped. A non-member runs nextAction
    // directly. Otherwise the flag is set for a later retry.
    internal fun refreshAccessStatus(
        nextAction: () -> Unit = {},
        isScreenRefresh: Boolean = false
    ) {
        accessManager.refreshMembership()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { hasMembership ->
                Timber.d("HomePresenter.refreshAccessStatus hasMembership: $hasMembership")
                val currentView = view
                if (currentView != null && !currentView.isVersionUpdateModalShowing) {
                    if (hasMembership) {
                        if (isScreenRefresh.not()) {
                            view?.showGettingMembership { nextAction() }
                        }
                    } else {
                        nextAction()
                    }
                } else {
                    // retried once the blocking modal is gone
                    isRefreshSubscriptionStatusCalled = true
                }
            }.doOnError { throwable ->
                (throwable as? HttpException)?.jrnyApiErrorCode?.run {
                    // Shows the API error code carried by an HttpException when it has one, and
                    // the generic message otherwise.
                    view?.showErrorMessage(this)
                } ?: view?.showErrorMessage()
                Timber.e(throwable, "Failed to refresh subscription status")
            }
            .doFinally {
                view?.forceHideSpinner()
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    // On the Workouts tab, this only checks whether the connected machine's product differs from
    // the picker bar's active product while no workout runs. In that case it saves the stored
    // productId and force-refreshes content, then returns without navigating. On any other tab, or
    // with no view, it navigates to the current location, or to Just For You by default.
    private fun refreshCurrentPageForConnectionChange() {
        val currentMenuLocation = view?.getCurrentMenuLocation()?.first.run {
            if (this == BottomNavigationTabs.WORKOUTS) {
                connectionManager.connectedMachine?.let {
                    if (pickerBarDataStore.activeProductId != it.productId && !workoutService.isWorkoutActive()) {
                        saveLastConnectionProduct(productId)
                        refreshJrnyContentManager(true)
                    }
                }
                // This return leaves the whole method from inside run, so the forced navigation
                // below never happens on the Workouts tab.
                return
            } else {
                view?.getCurrentMenuLocation()
                    ?: Pair(BottomNavigationTabs.WORKOUTS, WorkoutSubnavigationMenu.JUST_FOR_YOU)
            }
        }

        view?.forceNavigateTo(currentMenuLocation)
    }

    // Recording the product also reloads all content, so every home fragment start triggers a full
    // refresh.
    private fun saveLastConnectionProduct(productId: ProductId?) {
        productConnectionManager.setLastConnectedProduct(productId)
        jrnyContentManager.refreshAllContent()
    }

    // Switches the active modality to weights only when the remote flag enables it and the user
    // still has unseen What's New slides.
    private fun setAdaptiveWeightsModalityForWhatsNewModal() {
        if (firebaseConfigRepository.isWeightsModalityEnabled && userHasUnseenWhatsNewSlides()) {
            productConnectionManager.setActiveModality(MipModality.WEIGHTS)
        }
    }

    // The EULA takes priority. The lock-screen introduction is considered only when no EULA is
    // needed.
    private fun showEulaOrLockScreen(showEula: Boolean) =
        if (showEula) {
            view?.showEula()
        } else {
            introduceLockScreenFeatureIfNeeded()
        }

    // If the user disconnected before pairing failed, the error is only logged and no modal
    // appears.
    private fun showSlotlessPairingError(errorType: ErrorModalType) {
        if (connectionManager.isMachineConnected()) {
            disconnectMachine()
            view?.showDismissableErrorModal(errorType)
        } else {
            Timber.d("User disconnected from machine before pairing")
        }
    }

    // Chooses the pairing activity by the connected machine's slot count. Any other count, or no
    // machine, starts nothing.
    private fun startActivityForMachine() {
        when (checkConnectedMachineSlotCountType()) {
            MachineConnectionManager.MachineSlotCountType.TWO_SLOT_MACHINE -> startActivityTwoSlotsMachine()
            MachineConnectionManager.MachineSlotCountType.FOUR_SLOT_MACHINE -> startActivityFourSlotsMachine()
            else -> {
            }
        }
    }

    private fun startActivityFourSlotsMachine() {
        val intent = Intent(context, PairUserFourActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, and the presenter holds a plain Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(context, intent, Bundle())
    }

    private fun startActivityTwoSlotsMachine() {
        val intent = Intent(context, PairUserTwoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(context, intent, Bundle())
    }

    private fun stopWatchingRxMachineConnectionUserInteractionEvents() {
        rxMachineConnectionUserInteractionDisposable?.dispose()
        rxMachineConnectionUserInteractionDisposable = null
    }

    // USB serial state handling. CONNECTED clears the error latch and refreshes the page.
    // COMM_ERROR and UNEXPECTED_DISCONNECT show the USB error once per run. Any other state except
    // CONNECTING ends the session and sends the user to login with USB_CONNECTION_ERROR.
    private fun subscribeToSerialConnectionState() {
        serialStateDisposable = connectionManager.serialConnectionStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { serialState ->
                when (serialState) {
                    MipConnectionState.CONNECTED -> {
                        hasAlreadyShownComError = false
                        refreshCurrentPageForConnectionChange()
                    }
                    MipConnectionState.CONNECTING -> {
                        Timber.d("MIP Serial Connecting")
                    }
                    MipConnectionState.COMM_ERROR, MipConnectionState.UNEXPECTED_DISCONNECT -> {
                        Timber.d("subscribeToSerialConnectionState disconnected - ${serialState.name}")
                        if (!hasAlreadyShownComError) {
                            hasAlreadyShownComError = true
                            view?.showUsbConnectionErrorMessage()
                        }
                    }
                    else -> {
                        Timber.i("$serialState unable to establish serial connection, disconnected for non-power related reason. logging out")
                        clearUserSession()
                        view?.redirectToLogin(
                            ErrorModalType.USB_CONNECTION_ERROR
                        )
                    }
                }
            }.subscribe()
    }

    // The validation status names the first onboarding step still missing. Video and audio
    // biometric consent both lead to the same consent screen. Any other status completes the user
    // switch with the profile's slot index.
    private fun validationUser(
        status: ValidationUserManager.StateValidation,
        machineProfile: MachineProfile
    ) {
        when (status) {
            ValidationUserManager.StateValidation.ADDITIONAL -> {
                view?.navigateToEnterAdditionalDetails()
            }
            ValidationUserManager.StateValidation.FITNESS_LEVEL -> {
                view?.navigateToEnterFitnessLevel()
            }
            ValidationUserManager.StateValidation.EULA -> {
                view?.navigateToEula()
            }
            ValidationUserManager.StateValidation.BIO_VIDEO -> {
                view?.navigateToBiometricConsent()
            }
            ValidationUserManager.StateValidation.BIO_AUDIO ->
                view?.navigateToBiometricConsent()

            else -> {
                onSwitchUserComplete(machineProfile.userIndex)
            }
        }
    }

    // Starts only if not already watching. stopWatchingRxMachineConnectionUserInteractionEvents
    // sets the field back to null so a later attach can restart it.
    private fun watchRxMachineConnectionUserInteractionEvents() {
        if (rxMachineConnectionUserInteractionDisposable == null) {
            rxMachineConnectionUserInteractionDisposable =
                RxBus.listen(RxMachineConnectionUserInteraction::class.java)
                    .subscribe { handleMachineConnectionResult(it.eventType) }
        }
    }

    override fun addValidatorToBraze(validator: ShowPossibilityValidator) {
        brazeInAppManager.setValidator(validator)
    }

    override fun checkConnectedMachineSlotCountType() =
        connectionManager.connectedMachineSlotCountType()

    // Runs only while a machine is connected. A CONNECTED result for a non-member refreshes
    // access, since pairing can grant membership, and isScreenRefresh decides whether the
    // membership modal appears. Errors and other results are ignored.
    override fun checkForPairingNeeded(isScreenRefresh: Boolean) {
        if (connectionManager.isMachineConnected()) {
            connectionManager.checkForPairingNeeded()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    onSuccess = { result ->
                        when (result) {
                            MachineConnectionResult.SLOTS_FULL ->
                                view?.showUsersFullMessage()
                            MachineConnectionResult.PAIRING_NEEDED ->
                                view?.redirectToPairUser()
                            MachineConnectionResult.SLOTLESS_SERVER_PAIRING_NEEDED ->
                                pairWithSlotlessMachine()
                            MachineConnectionResult.CONNECTED -> {
                                if (hasNotMembership) {
                                    refreshAccessStatus(isScreenRefresh = isScreenRefresh)
                                }
                            }
                            else -> {}
                        }
                    },
                    onError = {}
                ).addTo(compositeDisposable)
        }
    }

    // Only for non-members. On SUCCESS, a refresh that was deferred earlier is retried with the
    // EULA or lock screen as its next step. Without one, only a background membership refresh runs
    // and no EULA request follows. CANCELED, ERROR and null fall through to request the EULA
    // directly. Other statuses stop here.
    override fun checkIfUserHasSubAndAcknowledgePromoCode() {
        if (hasNotMembership) {
            subscriptionsManager.fetchAndAcknowledgePurchases()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { purchaseFinishedStatus ->
                    when (purchaseFinishedStatus) {
                        PurchaseFinishedStatus.SUCCESS -> {
                            if (isRefreshSubscriptionStatusCalled) {
                                refreshAccessStatus({ requestEulaOrLockScreen() }, false)
                            } else {
                                accessManager.refreshMembership().subscribe()
                            }
                            return@doOnSuccess
                        }
                        PurchaseFinishedStatus.CANCELED, PurchaseFinishedStatus.ERROR, null -> {}
                        else -> return@doOnSuccess
                    }
                    requestEulaOrLockScreen()
                    Timber.w("checkIfUserHasSubAndAcknowledgePromoCode ERROR")
                }.doOnError { throwable ->
                    Timber.e(throwable, throwable.localizedMessage)
                    // On error, the EULA or lock screen is requested only when a deferred refresh
                    // is pending. The flag is cleared in doFinally either way.
                    if (isRefreshSubscriptionStatusCalled) {
                        refreshAccessStatus(
                            { requestEulaOrLockScreen() }, false
                        )
                    }
                }
                .doFinally { isRefreshSubscriptionStatusCalled = false }
                .subscribe()
                .addTo(compositeDisposable)
        }
    }

    // Does nothing without a machine. Otherwise it checks pairing with the interface default,
    // updates the support details and looks for wired OTA updates.
    override fun checkUsbConnection() {
        if (connectionManager.isMachineConnected()) {
            checkForPairingNeeded()
            connectionManager.updateSupportDetails()
            checkWiredOtaUpdates()
        }
    }

    // Prerequisites are handled one at a time, with fitness goals before running ability. Only
    // when neither is missing is VI initialised for the current user. Errors are silent, and the
    // spinner is released in doFinally.
    override fun checkViPrerequisites() {
        Timber.d("checking Vi requirements")
        view?.showSpinner()
        viManager.checkPrerequisites()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view?.hideSpinnerIfNoTransitionActive(false) }
            .subscribeBy(
                onSuccess = { viPrerequisites ->
                    when {
                        viPrerequisites.contains(ViManager.ViPrerequisite.FITNESS_GOALS) -> {
                            view?.showFitnessGoalsSelection()
                        }
                        viPrerequisites.contains(ViManager.ViPrerequisite.RUNNING_ABILITY) -> {
                            view?.showRunningAbilitySelection()
                        }
                        else -> viManager.initViManagerForCurrentUser()
                    }
                },
                onError = {}
            ).addTo(compositeDisposable)
    }

    // Skipped while offline. Only a firmware update required status or an optional update raises
    // the prompt. Other statuses and errors are ignored.
    override fun checkWiredOtaUpdates() {
        if (networkStateManager.isInternetAvailable()) {
            connectionManager.wiredCheckForOtaUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { status ->
                        if (status == UpdateStatus.FIRMWARE_UPDATE_REQUIRED ||
                            status == UpdateStatus.OPTIONAL_UPDATE
                        ) {
                            view?.showConsoleUpdateMessage(status)
                        }
                    },
                    onError = {}
                )
        }
    }

    override fun clearAnalyticsLastState() {
        legacyAnalyticsMgr.clearLastState()
    }

    // Clearing compositeDisposable cancels every subscription held there, including the modality
    // and emergency stop observers that attachView started. A wired machine is never disconnected
    // here. The heart rate connection is always dropped.
    override fun clearMachineConnection(shouldDisconnectMachine: Boolean) {
        connectionAttempted = false
        compositeDisposable.clear()
        if (!connectionManager.isWiredConnection() && shouldDisconnectMachine) {
            connectionManager.disconnectMachine(false)
        }
        heartRateConnectionWrapper.disconnect().subscribe()
    }

    // Tears down in this order: headphones, machine connection with its default argument, radio
    // icon, logout, content data, music cache. The view's radio icon updates before the session
    // ends.
    override fun clearUserSession() {
        disconnectHeadphones()
        clearMachineConnection()
        view?.updateRadioIcon()
        userSessionService.logout()
        jrnyContentManager.clearAllData()
        musicManager.clearCache()
    }

    // Attaches the container to HalManager at the app bar position and hands it the permission
    // handler. detachHal reverses both steps.
    override fun configureHal(
        container: RelativeLayout,
        permissionsHandler: PermissionsHandlerMixin,
        halPosition: HalPosition
    ) {
        halManager.attachContainer(container, HalPosition.APPBAR)
        halManager.permissionsHandler = permissionsHandler
    }

    // Guests never connect. A wired session re-checks USB. A wireless one allows a single attempt,
    // and only while Bluetooth is on, setting the flag before subscribing so a repeated call
    // cannot start a second attempt.
    override fun connectToPreviousMachine() {
        if (sessionStore.isGuestSession) return

        if (connectionManager.isWiredConnection()) {
            checkUsbConnection()
        } else {
            Timber.d("connect to previous machine")
            if (connectionAttempted || !BluetoothStateManager.isBluetoothEnabled()) {
                return
            } else {
                connectionAttempted = true
            }
            connectionManager.connectToPreviousMachine()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { onMachineConnected(it) },
                    onError = { onMachineConnectionFailed(it) }
                ).also { connectionDisposable = it }
        }
    }

    // True when the connected machine has pairing slots. With no machine the count falls back to
    // 0, giving false.
    override fun connectedMachineNeedsUserToPair() =
        (connectionManager.connectedMachineSlotCountType()?.slotCount ?: 0) > 0

    override fun detachHal() {
        halManager.detachContainer(true)
        halManager.permissionsHandler = null
    }

    // Refreshing the page after disconnecting lets the Workouts tab pick up the product change, or
    // lets other tabs re-navigate.
    override fun disconnectMachine() {
        connectionManager.disconnectMachine()
        refreshCurrentPageForConnectionChange()
    }

    override fun enableDeepLinkProcessing() {
        brazeDeepLinkNavigationManager.enableDeepLinkProcessing()
    }

    override val accessState: AccessState
        get() = accessManager.accessState

    override val accessStateData: LiveData<AccessState>
        get() = accessManager.accessStateData

    override val fullProductName: String
        get() = connectionManager.currentConnectingMachine?.fullProductName ?: ""

    override fun getGenericErrorDescription(context: Context?) =
        genericErrorUtil.getGenericErrorDescription(context)

    // Reflects the session store, while isGuestMode further down reads device settings.
    override val guestMode: Boolean
        get() = sessionStore.isGuestSession

    override fun getGuestPreviewContent(jrnyContentCategory: JrnyContentCategory): JrnyContentData? {
        return jrnyContentManager.getGuestPreviewContent(jrnyContentCategory)
    }

    override val hasConnectedMachine: Boolean
        get() = connectionManager.connectedMachine != null

    override val hasMembership: Boolean
        get() = accessManager.hasMembership

    override val hasMusicAccess: Boolean
        get() = accessManager.hasMusicAccess

    override val hasNotMembership: Boolean
        get() = accessManager.hasNotMembership

    // True only when the connecting machine's capabilities explicitly disable other connections. A
    // null at any step gives false.
    override val hideConnectionTab: Boolean
        get() = connectionManager
            .currentConnectingMachine
            ?.capabilities
            ?.disablesOtherConnections == true

    override fun getLoggedInUser(): UserDetails? = sessionStore.currentUserDetails

    override val machineConnectionResult: MachineConnectionResult?
        get() = connectionResult

    // The spinner appears only when a new fragment is built. The last product id is loaded
    // remotely, and a null id becomes an empty string before conversion.
    override fun getModalityAndStartHomeFragment(reuseExistingFragment: Boolean) {
        if (reuseExistingFragment.not()) {
            view?.showSpinner()
        }
        connectionManager.lastConnectedProductId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                if (reuseExistingFragment.not()) {
                    view?.hideSpinner()
                }
            }
            .subscribe(
                { lastProductId ->
                    val doCompleteWithProduct: (ProductId) -> Unit = { id ->
                        productId = id
                        modality = productId?.modality
                        saveLastConnectionProduct(productId)
                        view?.startHomeFragmentForModality(false, reuseExistingFragment)
                        setAdaptiveWeightsModalityForWhatsNewModal()
                    }
                    doCompleteWithProduct(ProductId.productIdStringToType(lastProductId.orEmpty()))
                },
                {
                    // On failure, the product stored for this device is used instead, and the
                    // fragment is always rebuilt rather than reused.
                    Timber.e(it, "Error getting modality, defaulting to last connected for device")
                    val doCompleteWithProduct: (ProductId) -> Unit = { id ->
                        productId = id
                        modality = productId?.modality
                        saveLastConnectionProduct(productId)
                        view?.startHomeFragmentForModality(false, false)
                        setAdaptiveWeightsModalityForWhatsNewModal()
                    }
                    val lastProductIdForDevice =
                        connectionManager.lastConnectedProductIdForCurrentDevice()
                    doCompleteWithProduct(ProductId.productIdStringToType(lastProductIdForDevice.orEmpty()))
                }
            ).addTo(compositeDisposable)
    }

    // The workout fragment starts at once. Product, modality and content refresh follow
    // asynchronously, with the same fallback to the device's stored product on error.
    override fun getModalityAndStartWorkoutFragment() {
        val doCompleteWithProduct: (ProductId) -> Unit = { id ->
            productId = id
            modality = productId?.modality
            saveLastConnectionProduct(productId)
        }
        view?.startWorkoutFragmentForProductId()
        connectionManager.lastConnectedProductId()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { doCompleteWithProduct(ProductId.productIdStringToType(it.orEmpty())) },
                {
                    Timber.e(it, "Error getting modality, defaulting to last connected for device")

                    doCompleteWithProduct(
                        ProductId.productIdStringToType(
                            connectionManager.lastConnectedProductIdForCurrentDevice().orEmpty()
                        )
                    )
                }
            ).addTo(compositeDisposable)
    }

    override val navigationEvents: LiveData<Event<DeepLinkNavigationEvent>>
        get() = brazeDeepLinkNavigationManager.navigationEvents

    override fun getOptionalDescriptionOrGenericError(
        context: Context?,
        optionalMessageResId: Int?
    ) =
        genericErrorUtil.getOptionalDescriptionOrGenericError(context, optionalMessageResId)

    override val subscriptionAction: SubscriptionAction
        get() = accessManager.subscriptionAction

    override val supportsExternalLinks: Boolean
        get() = genericErrorUtil.supportsExternalLinks

    override fun getTabTitle(menu: WorkoutSubnavigationMenu) =
        tabTitleProvider.getTabTitle(menu)

    override val workoutCompleting: Boolean
        get() = workoutService.isWorkoutCompleting()

    override val workoutEnded: Boolean
        get() = workoutService.isWorkoutStopped()

    override val workoutInProgress: Boolean
        get() = workoutService.isWorkoutActive()

    override val workoutPreparing: Boolean
        get() = workoutService.isWorkoutPreparing()

    // Returns true when the press is consumed. The user selection screen swallows every button.
    // START is consumed whenever a workout is active, and otherwise drives the current screen.
    // STOP cancels a coaching script download, pauses video in an active workout, or stops an SBC
    // treadmill workout before it begins.
    override fun handleHardwareButtonPress(withButton: ConsoleUserInteraction): Boolean {
        val currentFragment = view?.getCurrentFragment(true)
        if (currentFragment is UserSelectionFragment) {
            return true
        }
        when (withButton) {
            ConsoleUserInteraction.START_BUTTON -> {
                if (workoutService.isWorkoutActive()) {
                    if (workoutService.isWorkoutRunning()) {
                        Timber.v("Ignoring hardware START button, already in workout.")
                    }
                    return true
                }
                (currentFragment as? PreviewFragment)?.let {
                    it.onStartOrGo(true)
                    return true
                }
                (currentFragment as? EntertainmentSelectionFragment)?.let {
                    it.onStartClicked()
                    return true
                }
                (currentFragment as? SbcTreadmillWorkoutFragment)?.let {
                    if (it.isWorkoutStarting) {
                        Timber.v("Ignoring hardware START button, start animation is in progress.")
                        return true
                    }
                }

                // Selection mode is on for Just For You and Programs. On a Channel screen it needs
                // a non-LEARN category with programs available. Any other screen gets false:
                // channelFragment is null, and null == true is false.
                val activateSelectionMode =
                    if (currentFragment is JustForYouFragment || currentFragment is ProgramsTabFragment) {
                        true
                    } else {
                        val channelFragment = currentFragment as? ChannelFragment
                        channelFragment?.selectedCategory != VideoCategoryType.LEARN &&
                            channelFragment?.anyProgramsAvailable() == true
                    }
                view?.showChooseWorkoutModal(activateSelectionMode)
                return true
            }
            ConsoleUserInteraction.STOP_BUTTON -> {
                val topFragment = view?.topFragmentFromAndroidStack
                (topFragment as? DownloadCoachingScriptFragment)?.userCanceled()
                Timber.v("STOP button. Top Fragment: $topFragment")
                if (workoutService.isWorkoutActive()) {
                    Timber.v("isWorkoutActive")
                    val videoPlayerFragment =
                        (currentFragment as? WorkoutVideoFragment)?.getChildVideoPlayerFragment()
                    videoPlayerFragment?.pauseVideo()
                    return true
                }
                (currentFragment as? SbcTreadmillWorkoutFragment)?.let { activeWorkoutFragment ->
                    if (activeWorkoutFragment.presenter?.workoutManager?.isWorkoutPaused == false) {
                        activeWorkoutFragment.stopWorkoutBeforeStarted()
                        return true
                    }
                }
                (currentFragment as? SbcTreadmillWorkoutFragment)?.let { activeWorkoutFragment ->
                    if (activeWorkoutFragment.isWorkoutStarting) {
                        Timber.v("hardware STOP - Stopping before actual workout started")
                        activeWorkoutFragment.presenter.navigateToNextScreen()
                        return true
                    }
                }
                Timber.v("Ignoring hardware STOP button, not in workout.")
                (currentFragment as? SbcTreadmillWorkoutFragment)?.stopWorkoutBeforeStarted()
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun initializeQualtrics() {
        qualtricsJRNYManager.initializeProject()
    }

    // The opt-in dialog appears only when the device has a lock screen that the user has not been
    // introduced to yet.
    override fun introduceLockScreenFeatureIfNeeded() {
        if (screenLockManager.hasLockScreen() && !screenLockManager.isLockScreenIntroducedToUser()) {
            view?.showScreenLockOptInOptOutFeatureDialog()
        }
    }

    override fun isButtonStuck(): FirmwareStuckButtonInfo? {
        return workoutService.isButtonStuck()
    }

    override fun isDemoMode(): Boolean {
        return guestMode && settingsManager.deviceSettings.isGuestFromDemoMode()
    }

    // Reads the device settings flag. switchUser uses this one rather than the session-based
    // guestMode.
    internal fun isGuestMode() = settingsManager.deviceSettings.isGuestMode()

    override fun isMachineConnected(): Boolean {
        return connectionManager.isMachineConnected()
    }

    // Applies only to USB builds with the bike active and a signed-in user. A true result also
    // stores the current reminder date for that user, so calling this marks the reminder as shown.
    // Call it only when the modal will really be displayed.
    override fun isMaintenanceModalRequired(): Boolean {
        val userId = sessionStore.activeUserId
        if (!buildUtils.isUsbConnectionTypeBuild ||
            pickerBarDataStore.activeModality != MipModality.BIKE || userId == null
        ) {
            return false
        }

        Timber.d("showMaintenanceReminder() for Bike")
        val dateMap = settingsManager.deviceSettings
            .lastMaintenanceReminderDatesForUsers.orEmpty().toMutableMap()

        if (MaintenanceReminderUtil.shouldShowReminder(userId, dateMap)) {
            Timber.d("showMaintenanceReminder() should show")
            dateMap[userId] = MaintenanceReminderUtil.getCurrentReminderDateString()
            settingsManager.deviceSettings.setLastMaintenanceReminderDatesForUsers(dateMap)
            return true
        }

        return false
    }

    override fun isMusicAuthorized(): Boolean {
        return accessManager.hasMusicAccess
    }

    override fun isMusicBlocked(): Boolean {
        return musicManager.isBlocked()
    }

    override fun isUserSignedIn(): Boolean {
        return sessionStore.isUserSignedIn
    }

    // Keeps the emergency stop modal visible exactly while the machine reports the stop as active.
    // attachView subscribes only for wired treadmills.
    fun listenForEmergencyStopUpdates() {
        connectionManager.emergencyStopActivatedSubject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { isActive ->
                    if (isActive) {
                        view?.showEmergencyStopModal()
                    } else {
                        view?.hideEmergencyStopModal()
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    // Declining a mandatory firmware or app update disconnects the machine. Declining an optional
    // update keeps the connection.
    override fun onConsoleUpdateCanceled(updateStatus: UpdateStatus) {
        if (updateStatus == UpdateStatus.FIRMWARE_UPDATE_REQUIRED ||
            updateStatus == UpdateStatus.APP_UPDATE_REQUIRED
        ) {
            disconnectMachine()
        }
    }

    override fun onModalStateChanged(modalIsShown: Boolean) {
        appLandingStateListener.onModalVisibilityChanged(modalIsShown)
    }

    override fun onSpinnerStateChanged(visible: Boolean) {
        appLandingStateListener.onSpinnerVisibilityChanged(visible)
    }

    // Resets the UI to Just For You and re-checks VI prerequisites. With a slot, the connection
    // manager learns the new active user, and non-members get an access refresh. Without a slot,
    // pairing is checked instead.
    fun onSwitchUserComplete(machineSlot: Int?) {
        initializeQualtrics()
        productConnectionManager.refreshProductSelections()
        view?.onUserSwitched()
        view?.forceNavigateTo(
            Pair(BottomNavigationTabs.WORKOUTS, WorkoutSubnavigationMenu.JUST_FOR_YOU)
        )
        checkViPrerequisites()
        if (machineSlot != null) {
            connectionManager.onActiveUserSwitched(machineSlot)
            if (hasNotMembership) {
                refreshAccessStatus()
            }
        } else {
            checkForPairingNeeded()
        }
        view?.configureSubNavigationMenu()
    }

    override fun onTabChanged(tab: WorkoutSubnavigationMenu) {
        appLandingStateListener.onLandedOnTab(tab)
    }

    // Events arriving during an active workout or while video plays are dropped, not queued. A
    // subscription deep link opens the profile only with full access, and otherwise shows the
    // membership modal with a deep-link source.
    override fun processNavigationEvent(event: DeepLinkNavigationEvent, isVideoPlaying: Boolean) {
        if (!workoutService.isWorkoutActive() && !isVideoPlaying) {
            when (event) {
                is DeepLinkNavigationEvent.ProfileTab.FeedbackSupportEvent -> {
                    processProfileEvent(event)
                }
                is DeepLinkNavigationEvent.ProfileTab.AppleHealthEvent -> {
                    processProfileEvent(event)
                }
                is DeepLinkNavigationEvent.ProfileTab.AppsAndServicesEvent -> {
                    processProfileEvent(event)
                }
                is DeepLinkNavigationEvent.ProfileTab.SubscriptionEvent -> {
                    if (accessState.hasFullAccess) {
                        processProfileEvent(event)
                    } else {
                        view?.displayMembershipModalView(
                            JrnyAnalyticsConstant.CtaSource.DEEPLINK,
                            false
                        )
                    }
                }
                is DeepLinkNavigationEvent.WorkoutTab.TabsNavigation -> {
                    productConnectionManager.setDeepLinkModalityChange(true)
                    // When a modality is named, navigation waits until the picker bar's active
                    // modality equals it, so filters are built against the right content.
                    if (event.modalityName != null) {
                        processModalityEvent(event.modalityName)
                        pickerBarDataStore.activeModalitySubject
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter { it == event.modalityName }
                            .firstOrError()
                            .subscribeBy(
                                onSuccess = { proceedTabsNavigationSecondPart(event) }
                            ).addTo(contentDisposable)
                    } else {
                        proceedTabsNavigationSecondPart(event)
                    }
                }
                is DeepLinkNavigationEvent.WorkoutTab.SpecificWorkout -> {
                    productConnectionManager.setDeepLinkModalityChange(true)
                    doWhenContentAvailable {
                        processSpecificWorkoutEvent(event.workoutID)
                    }
                }
                is DeepLinkNavigationEvent.JournalTab -> {
                    // Journal navigation waits for the first true value showing that the last
                    // modality has been initialised.
                    pickerBarDataStore.lastModalityInitialisedSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter { it }
                        .firstOrError()
                        .subscribeBy(
                            onSuccess = { processJournalEvent(event) }
                        )
                        .addTo(contentDisposable)
                }
                else -> { // ignore
                }
            }
        }
    }

    override fun processNavigationPoint(uri: Uri?) {
        brazeDeepLinkNavigationManager.processNavigationPoint(uri)
    }

    // Without stored data from a failed connection, nothing happens.
    override fun reconnectToMachineAfterError() {
        connectionManager.lastFailedConnectionMachineData?.also {
            scanAndConnectToMachine(it.macAddress)
        }
    }

    override fun refreshJrnyContentManager(forceRefresh: Boolean) {
        jrnyContentManager.refreshContent(forceRefresh)
    }

    // The EULA is shown when there is no accepted version or when the accepted one is lower than
    // the current version. On failure, only HTTP 404 shows the EULA, and every other error goes to
    // the lock-screen path.
    override fun requestEulaOrLockScreen() {
        apiWrapper.getAcceptedHealthDataEulaVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { eulaAcceptanceResponse ->
                    showEulaOrLockScreen(eulaAcceptanceResponse?.version == null ||
                        Integer.valueOf(eulaAcceptanceResponse.version) < eulaVersion)
                },
                onError = { ex ->
                    showEulaOrLockScreen((ex as? HttpException)?.code() == 404)
                }
            ).addTo(compositeDisposable)
    }

    override fun saveFailedConnectionSupportDetails() {
        connectionManager.saveFailedConnectionSupportDetails()
    }

    // Reports through the same success and failure handlers as connectToPreviousMachine, but does
    // not check or set connectionAttempted.
    override fun scanAndConnectToMachine(macAddress: String) {
        connectionManager.scanAndConnectToMachine(macAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { onMachineConnected(it) },
                onError = { onMachineConnectionFailed(it) }
            ).also { connectionDisposable = it }
    }

    override fun setDeepLinkModalityChange(isDeepLinkModality: Boolean) {
        productConnectionManager.setDeepLinkModalityChange(isDeepLinkModality)
    }

    override fun setMachineConnctionStagePassed() {
        appLandingStateListener.onMachineAutoConnectCompleted()
    }

    override fun shouldDisplayOptionalUpdateAlert() =
        connectionManager.shouldDisplayOptionalUpdateAlert()

    // Passes the membership result to nextAction. On error nothing is called, so callers must not
    // depend on the callback always running.
    override fun simplerRefreshAccessStatus(nextAction: (Boolean) -> Unit) {
        accessManager.refreshMembership()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { nextAction(it) }
            .doOnError { }
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun stopMusic() {
        musicManager.musicPlayer?.stop(false)
    }

    // For BLE, CONNECTED refreshes the page only when the product changes, then stores the new
    // one. For example, a stored product A with a connected product B refreshes and stores B, and
    // a later reconnect to B does nothing. Any state other than CONNECTING hides the spinner and
    // refreshes.
    fun subscribeToConnectionState() {
        connectionManager.bleConnectionStateSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bleState ->
                when (bleState) {
                    MipConnectionState.CONNECTED -> {
                        if (productId != connectionManager.connectedMachine?.productId) {
                            refreshCurrentPageForConnectionChange()
                            productId = connectionManager.connectedMachine?.productId
                        }
                    }
                    MipConnectionState.CONNECTING -> {
                        Timber.d("connecting...")
                    }
                    else -> {
                        Timber.d("ble state $bleState")
                        view?.forceHideSpinner()
                        refreshCurrentPageForConnectionChange()
                    }
                }
            }.subscribe().addTo(compositeDisposable)
    }

    // Resets per-user state, including the IFA value, the connection attempt, heart rate and
    // music, before logging in the chosen profile. Guests are logged out first and the user pool
    // is re-checked. A profile with no cached device user disconnects and goes to login. While a
    // workout is running, no login is attempted.
    override fun switchUser(machineProfile: MachineProfile) {
        ifaStore.clearValue()
        view?.showSpinner()

        connectionAttempted = false
        heartRateConnectionWrapper.disconnect().subscribe()
        stopMusic()

        if (isGuestMode()) {
            logout()
            apiWrapper.checkUserPoolInitialized(false)
        }

        val deviceUser = deviceUsersStorage.getCopyOfDeviceUser(machineProfile.userId)
        if (deviceUser == null) {
            view?.hideSpinner()
            connectionManager.disconnectMachine(false)
            view?.redirectToLogin()
            view?.updateRadioIcon()
        } else {
            if (!workoutService.isWorkoutRunning()) {
                musicManager.clearCache()
                userSessionService.loginCachedUserByEmail(deviceUser.userEmail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        disconnectMachine()
                        view?.redirectToLogin()
                        view?.hideSpinner()
                    }
                    .doFinally {
                        view?.updateRadioIcon()
                    }
                    .doOnComplete {
                        checkUserValidationStatus(machineProfile)
                    }.onErrorComplete()
                    .subscribe()
                    .addTo(compositeDisposable)
            }
        }
    }

    // Triggers a sync of all local workouts and of pending sport-app uploads tagged with the Home
    // screen. Neither result is observed.
    override fun syncLocalWorkouts(context: Context) {
        syncWorkoutService.syncAll()
        sportAppsSyncServiceWrapper.syncPending(LegacyAnalyticsMgr.Screen.Home).subscribe()
    }

    override fun trackActionManageProfileSlots() {
        legacyAnalyticsMgr.trackActionCommon(
            LegacyAnalyticsMgr.ActionType.ProfilePopoverManageProfileSlots,
            LegacyAnalyticsMgr.Screen.ManageProfileSlots
        )
    }

    override fun trackActionSubscription(activeTabScreen: LegacyAnalyticsMgr.Screen) {
        legacyAnalyticsMgr.trackActionSubscriptionButton(activeTabScreen)
    }

    // Tracks the event only for guest sessions.
    override fun trackAddProfile() {
        if (sessionStore.isGuestSession) {
            jrnyEventTracker.trackEvent(
                AnalyticsEvent2.ButtonTapEvent.ButtonTapOtherEvent(JrnyAnalyticsConstant.LogOutSource.GUEST_ADD_PROFILE)
            )
        }
    }

    override fun trackLogout() {
        jrnyEventTracker.trackEvent(
            AnalyticsEvent2.ButtonTapEvent.ButtonTapOtherEvent(JrnyAnalyticsConstant.LogOutSource.GUEST_LOG_OUT)
        )
    }

    override fun updateJrnyContentManagerNetworkState(mipNetworkStatus: MipNetworkStatus) {
        jrnyContentManager.updateJrnyContentManagerNetworkState(mipNetworkStatus)
    }

    override fun updateMachineConnectionResult(result: MachineConnectionResult) {
        connectionResult = result
    }

    override fun updateStandardVolumeMix() {
        volumeMixManager.updateStandardListVolumeData()
    }

    override fun updateUser() {
        sessionStore.activeUserId?.let { userId ->
            brazeManager.userLogin(userId)
        }
    }

    // Returns false when no user is active. Otherwise user settings decide, using the view's phone
    // flag, with false when no view is attached.
    override fun userHasUnseenWhatsNewSlides(): Boolean {
        val activeUserId = sessionStore.activeUserId ?: return false
        return settingsManager.userSettings.shouldShowNewAppFeatures(
            view?.isPhone() ?: false
        )
    }

    override fun wasBleDisconnectedInWorkout(): Boolean {
        return connectionManager.wasBleDisconnectedInWorkout()
    }

    // Delegates with VI checking turned on.
    override fun attachView(view: HomeContract.View) {
        attachView(view, true)
    }

    override fun configureUserInteractionListener() {
        configureUserInteractionListener(view, interactionListenerManager)
    }

    // During an orientation change, the connect attempt and the music keep running. Everything
    // else held by the presenter is disposed or cleared before the view reference is dropped.
    override fun detachView(view: HomeContract.View) {
        if (this.view?.isOrientationChanging != true) {
            connectionDisposable?.dispose()
            connectionDisposable = null
            stopMusic()
        }
        serialStateDisposable?.dispose()
        contentDisposable.dispose()
        recommendedStateDisposable.dispose()
        stopWatchingRxMachineConnectionUserInteractionEvents()
        compositeDisposable.clear()
        this.view = null
    }

    // The view must be stored first, because the calls that follow report to it. Wired sessions
    // watch serial state, plus emergency stop for a treadmill. Wireless sessions watch BLE state.
    // The pending workout-cancelled check shows a too-short modal saved while no view was
    // attached.
    override fun attachView(view: HomeContract.View, checkVi: Boolean) {
        this.view = view
        hasAlreadyShownComError = false
        productConnectionManager.refreshProductSelections()
        if (!sessionStore.isGuestSession && checkVi) {
            Timber.d("attachView, check pre requirement for Vi")
            checkViPrerequisites()
        }
        configureUserInteractionListener()
        watchRxMachineConnectionUserInteractionEvents()
        if (connectionManager.isWiredConnection()) {
            subscribeToSerialConnectionState()
            if (connectionManager.lastModality == MipModality.TREADMILL) {
                listenForEmergencyStopUpdates()
            }
        } else {
            subscribeToConnectionState()
        }
        musicManager.setMusicNotificationIntent(HomeActivity::class.java)
        observeSelectedModalities()
        checkForPendingWorkoutCancelledNotification()
        observeActiveModality()
        observeReconnectMachineResult()
    }
}
