/*
 * Drives the console firmware update flow through four steps: warning, download, install and
 * completion. The current step lives in consoleUpdateStep, and analytics and side effects go
 * through trackAndUpdateCurrentStep. Moving to DOWNLOAD fetches the firmware link from
 * statusResponse and writes the file to app storage. applyUpdate then hands that file to
 * ConsoleConnectionWrapper. The view must call configureSubjects so that progress and OTA status
 * emissions reach processOtaStatus; those handlers advance the step and post navigation, error and
 * prompt events for the activity. Cancellation, disconnects and network loss all end in
 * processCompleteUpdateNavigation, which picks a different destination for USB builds and for BYOD
 * builds.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import analytics4.CompositeTracker
import analytics5.ClientErrorZeroB
import analytics5.ZeroCaloriesError
import analytics5.ZeroDistanceError
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.analytics.util.toAnalytics
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.OtaDeviceData
import com.quamelia.evritix.data.SupportErrorData
import com.quamelia.evritix.data.UpdateStatusResponse
import com.quamelia.evritix.data.enums.ConsoleUpdateStep
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.LegacyAnalyticsMgr
import com.quamelia.evritix.managers.MipNetworkStatus
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.iteraction.InteractionHandler
import com.quamelia.evritix.managers.iteraction.InteractionListenerManager
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.ota.OtaStatus
import com.quamelia.evritix.ota.OtaStatusError
import com.quamelia.evritix.ota.OtaUpdateData
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.ui.presenter.UserInteractionConfigurator
import com.quamelia.evritix.ui.view.BaseView
import com.quamelia.evritix.ui.view.FWUpdateTimeoutTimer
import com.quamelia.evritix.ui.view.activity.ConsoleUpdateActivity
import com.quamelia.evritix.ui.view.activity.DeviceConnectionActivity
import com.quamelia.evritix.ui.view.modal.ErrorModalType
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.FileUtil
import com.quamelia.evritix.util.SingleLiveEvent
import com.quamelia.evritix.util.registerCompatReceiver
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.addTo
import jrny.analytics.JrnyAnalyticsConstant.ClientSideErrorCode
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Screens observe the LiveData fields below and call back into the public methods. The class also
 * serves as the FWUpdateTimeoutTimer, running the two-minute zero-progress timer on the main
 * looper.
 */
class ConsoleUpdateViewModel @Inject constructor(
    private val connectionManager: MachineConnectionWrapper,
    private val workoutService: ConsoleConnectionWrapper,
    private val sessionStore: SessionStore,
    private val apiWrapper: ApiWrapper,
    private val legacyAnalyticsMgr: LegacyAnalyticsMgr,
    private val context: Context,
    private val interactionListenerManager: InteractionListenerManager,
    private val jrnyEventTracker: CompositeTracker,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils
) : ViewModel(), UserInteractionConfigurator, FWUpdateTimeoutTimer {
    companion object {
        /**
         * Passed straight to scanAndConnectToMachine as its timeout argument when rescanning after
         * completion.
         */
        private const val SCANNING_TIMEOUT = 999L
        /**
         * BYOD builds wait 10 000 ms after the expected disconnect before rescanning; USB builds
         * rescan at once.
         */
        private val BLE_DEVICE_SCAN_DELAY = TimeUnit.SECONDS.toMillis(10)
        /**
         * 120 000 ms: if progress stays at 0% this long, startTimer posts
         * ZERO_PERCENT_TIMEOUT_ERROR.
         */
        private val ZERO_PERCENT_OTA_TIMEOUT = TimeUnit.MINUTES.toMillis(2)
    }

    /****************************************************************************************
     * Status vars
     ***************************************************************************************/
    private var connectedDevice: ConsoleData? = null

    /**
     * Set by startTimer and checkOtaProgress and never reset to false in this class, so the
     * zero-percent timer starts at most once per instance.
     */
    private var isTimerStarted = false

    /**
     * Holds the subject and download subscriptions. clear() and an unexpected disconnect empty it,
     * which stops progress and status handling until configureSubjects runs again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts at WARNING and is reassigned only at the end of trackAndUpdateCurrentStep. It decides
     * which analytics cancelUpdate sends, whether a disconnect means rescan or cancel, and where
     * onNextTapped goes.
     */
    var consoleUpdateStep = ConsoleUpdateStep.WARNING

    /****************************************************************************************
     * Time estimation vars
     ***************************************************************************************/
    private var lastNlsOTAError: OtaStatus? = null

    /**
     * Written both by processOtaStatus after each status is handled and by calculateTimeRemaining
     * from progress data. The ReadyToTransfer and StatusError handlers compare against it to
     * ignore repeats.
     */
    var lastOtaApplyStatus: OtaStatus? = null

    /**
     * Epoch millis at which the current apply status began; 0 means not yet set.
     * calculateTimeRemaining resets it whenever the apply status changes.
     */
    var installStartTime = 0L

    /****************************************************************************************
     * Callbacks
     ***************************************************************************************/
    private val displayErrorModalHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the delayed BLE rescan so that clear() can drop it.
     */
    private var scanHandler = Handler(Looper.getMainLooper())

    /****************************************************************************************
     * LiveData
     ***************************************************************************************/
    // Error
    private val _updateError = SingleLiveEvent<String>()
    /**
     * Carries a client-side or OTA error code string. The same code is also saved as the most
     * recent support error.
     */
    val updateError: LiveData<String> = _updateError

    private val _statusError = SingleLiveEvent<OtaStatusError>()
    /**
     * Carries status-level errors such as not enough charge or the zero-percent timeout; the view
     * maps them to error modals whose clicks come back through handleErrorClicked.
     */
    val statusError: LiveData<OtaStatusError> = _statusError

    // Prompts
    private val _confirmationApply = SingleLiveEvent<Unit>()
    /**
     * Posted on ReadyToTransfer only for products that need the user to confirm the update on the
     * console.
     */
    val confirmationApply: LiveData<Unit> = _confirmationApply

    private val _confirmationReceived = SingleLiveEvent<Unit>()
    val confirmationReceived: LiveData<Unit> = _confirmationReceived

    private val _dismissReceived = SingleLiveEvent<Unit>()
    val dismissReceived: LiveData<Unit> = _dismissReceived

    private val _spannableReceived = SingleLiveEvent<Unit>()
    val spannableReceived: LiveData<Unit> = _spannableReceived

    // Progress
    private val _updateProgress = MutableLiveData<OtaUpdateData>()
    val updateProgress: LiveData<OtaUpdateData> = _updateProgress

    private val _deviceReconnect = SingleLiveEvent<Unit>()
    val deviceReconnect: LiveData<Unit> = _deviceReconnect

    // Button
    private val _hideCancelButton = MutableLiveData(isUsbBuild())
    /**
     * USB builds hide the cancel button from the start; every build hides it once the flow reaches
     * completion.
     */
    val hideCancelButton: LiveData<Boolean> = _hideCancelButton

    // Navigation
    private val _deviceData = MutableLiveData<ProductId>()
    /**
     * Emits whenever setConnectedDevice posts a product id, pairing it with the build's connection
     * type.
     */
    val deviceData: LiveData<OtaDeviceData> =
        _deviceData.map { productId -> OtaDeviceData(productId, isUsbBuild()) }

    private val _navigationEvent = SingleLiveEvent<OtaNavigationEvent>()
    val navigationEvent: LiveData<OtaNavigationEvent> = _navigationEvent
    /**
     * Taken from the connection manager in init. It supplies the firmware link for downloads and
     * the update status reported on cancel.
     */
    var statusResponse: UpdateStatusResponse? = null

    /**
     * _navigationEvent is set with value rather than postValue, so construction is expected on the
     * main thread and the first screen is ready before observers attach.
     */
    init {
        setConnectedDevice(connectionManager.connectedMachine)
        // This must be assigned before the USB branch below, because moving to DOWNLOAD calls
        // downloadUpdateFile, which reads statusResponse.
        statusResponse = connectionManager.consoleUpdateStatusResponse

        // Here this is always WARNING, the field's initial value, so BYOD builds run the WARNING
        // side effects: clearing the last connection error and tracking the warning state.
        val currentStep = consoleUpdateStep

        // USB builds skip the warning screen and start downloading at once.
        if (isUsbBuild()) {
            trackAndUpdateCurrentStep(ConsoleUpdateStep.DOWNLOAD)

            _navigationEvent.value = OtaNavigationEvent.OpenOtaDownloadEvent
        } else {
            trackAndUpdateCurrentStep(currentStep)

            _navigationEvent.value = OtaNavigationEvent.OpenOtaWarningEvent
        }
    }

    /**
     * The success path of downloadUpdateFile. It writes the body under the name "firmwareUpdate"
     * in filesDir, the same path getUpdateFilePath builds, then starts the install.
     */
    private fun processSuccessUpdateFileDownload(response: ResponseBody) {
        val storePath = context.filesDir.absolutePath

        if (FileUtil.writeResponseBodyToDisk(response, "firmwareUpdate", storePath)) {
            Timber.d(" Update file downloaded successfully")

            applyUpdate()
        } else {
            // On a failed write the 0B code is saved for support, shown to the user and sent to
            // analytics, and no install is attempted.
            ClientSideErrorCode.ZEROB.value.run {
                saveGeneralErrorForSupport(this)

                _updateError.postValue(this)

                jrnyEventTracker.trackEvent(ClientErrorZeroB)

                Timber.w(" 0B: Firmware - failed to write response body to disk.")
            }
        }
    }

    /**
     * Error path of the firmware GET. It reports code 0C the same way as a failed write.
     */
    private fun processUpdateFileDownloadError(throwable: Throwable) {
        ClientSideErrorCode.ZEROC.value.run {
            saveGeneralErrorForSupport(this)

            _updateError.postValue(this)

            jrnyEventTracker.trackEvent(ZeroCaloriesError)

            Timber.e(throwable, "0C: Failed to fetch firmware file from link.")
        }
    }

    fun handleSpannableTextClicked() {
        _spannableReceived.postValue(Unit)
    }

    /**
     * Stops any pending scan and drops the machine before cancelling, so no reconnect races the
     * cancellation navigation.
     */
    fun skipConnection() {
        connectionManager.stopScan()

        disconnectMachine()

        processUpdateCancellation()
    }

    /**
     * Must run before the install starts, or no progress or status emission reaches this class. It
     * also switches the app interaction state to CONSOLE_UPDATE.
     */
    fun configureSubjects() {
        disableScreenDimming()

        // Without a cached status response nothing is subscribed: code 0D is reported and the
        // method returns early.
        if (connectionManager.consoleUpdateStatusResponse == null) {
            ClientSideErrorCode.ZEROD.value.run {
                saveGeneralErrorForSupport(this)

                _updateError.postValue(this)

                jrnyEventTracker.trackEvent(ZeroDistanceError)

                Timber.w(" 0D: Firmware Console update status was null when attempting OTA update.")
            }

            return
        }

        // Each progress item is turned into a whole-minute estimate, and the percent and minutes
        // are posted together for the install screen.
        workoutService.applyOtaPercentCompleteSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { progress: ConsoleConnectionWrapper.OtaPercentCompleteData ->
                    val minutesRemaining = calculateTimeRemaining(
                        progress.percentComplete,
                        progress.otaApplyStatus
                    )

                    _updateProgress.postValue(
                        OtaUpdateData(
                            progress.percentComplete,
                            minutesRemaining
                        )
                    )
                }
            )
            .addTo(compositeDisposable)

        //reset for new update attempt
        lastNlsOTAError = null

        // Every OTA status goes to processOtaStatus on the main thread. lastNlsOTAError is cleared
        // just above so that analytics for this attempt do not carry the previous attempt's error.
        workoutService.applyOtaStatusSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { status: OtaStatus ->
                Timber.d("applyOtaStatusSubject: $status")
                processOtaStatus(status)
            })
            .addTo(compositeDisposable)
    }

    fun configureUserInteractionListener(view: BaseView) {
        configureUserInteractionListener(view, interactionListenerManager)
    }

    /**
     * The delayed error fires unless stopTimer runs first, which happens as soon as
     * checkOtaProgress sees progress above 0.
     */
    override fun startTimer() {
        Timber.i("**** zero percent progress received - STARTING TIMER ****")
        isTimerStarted = true
        displayErrorModalHandler.postDelayed({
            Timber.i("**** 2 Min mark reached. ****")
            _statusError.postValue(OtaStatusError.ZERO_PERCENT_TIMEOUT_ERROR)
        }, ZERO_PERCENT_OTA_TIMEOUT)
    }

    /**
     * Removes every pending callback on the error-modal handler, not only the timeout.
     */
    override fun stopTimer() {
        displayErrorModalHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Not-enough-charge reruns the battery check; the timeout only dismisses the modal; every
     * other type, including null, restarts from download.
     */
    fun handleErrorClicked(errorModalType: ErrorModalType?) {
        when (errorModalType) {
            ErrorModalType.OTA_NOT_ENOUGH_CHARGE_ERROR -> {
                processWarningScreenNext()
            }

            ErrorModalType.ZERO_PERCENT_TIMEOUT_ERROR -> {
                processTimeoutError()
            }

            else -> {
                retryUpdate()
            }
        }
    }

    /**
     * Logs a cancel event that fits the current step. Only during INSTALL is the console itself
     * told to abort. The connection manager is always notified with the current update status, or
     * null when there is no response.
     */
    private fun cancelUpdate() {
        when (consoleUpdateStep) {
            ConsoleUpdateStep.WARNING -> {
                trackActionConsoleUpdate(
                    LegacyAnalyticsMgr.ActionType.ConsoleUpdateWarningCancel,
                    LegacyAnalyticsMgr.Screen.ConsoleUpdateWarning
                )
            }

            ConsoleUpdateStep.DOWNLOAD -> {
                trackActionConsoleUpdate(
                    LegacyAnalyticsMgr.ActionType.ConsoleUpdateDownloadCancel,
                    LegacyAnalyticsMgr.Screen.ConsoleUpdateDownload
                )
            }

            ConsoleUpdateStep.INSTALL -> {
                trackActionConsoleUpdate(
                    LegacyAnalyticsMgr.ActionType.ConsoleUpdateInstallingCancel,
                    LegacyAnalyticsMgr.Screen.ConsoleUpdateInstalling
                )

                workoutService.cancelOtaUpdate()
            }

            ConsoleUpdateStep.COMPLETION -> {
                trackActionConsoleUpdate(
                    LegacyAnalyticsMgr.ActionType.ConsoleUpdateCompleteSkip,
                    LegacyAnalyticsMgr.Screen.ConsoleUpdateComplete
                )
            }
        }

        // Runs for every step, after the step-specific branch.
        connectionManager.otaCanceled(statusResponse?.getUpdateStatus())
    }

    /**
     * The user's finish tap on the completion screen; the navigation is the same as a normal
     * cancel with connection intact.
     */
    fun onUpdateFinished() {
        trackActionConsoleUpdate(
            LegacyAnalyticsMgr.ActionType.ConsoleUpdateCompleteFinish,
            LegacyAnalyticsMgr.Screen.ConsoleUpdateComplete
        )

        processCompleteUpdateNavigation(false)
    }

    fun disconnectMachine() {
        connectionManager.disconnectMachine()
    }

    /**
     * Any state other than ONLINE cancels the update and stops reconnect attempts.
     */
    fun onNetworkConnectionChanged(mipNetworkStatus: MipNetworkStatus) {
        if (mipNetworkStatus != MipNetworkStatus.ONLINE) {
            processUpdateCancellation()

            connectionManager.cancelReconnect()
        }
    }

    /**
     * At completion a disconnect is expected, because processOtaComplete set the
     * waiting-for-disconnect flag, so the console is rescanned. At any other step the disconnect
     * counts as a lost connection: the flow is cancelled and subscriptions are dropped.
     */
    fun onConnectionStateDisconnected() {
        if (consoleUpdateStep == ConsoleUpdateStep.COMPLETION) {
            startScanForConsole()
        } else {
            processUpdateCancellation(true)

            compositeDisposable.clear()
        }
    }

    /**
     * Drops subscriptions, the waiting-for-disconnect flag and any delayed rescan; the
     * zero-percent timer handler is cleared separately in onCleared.
     */
    fun clear() {
        compositeDisposable.clear()

        resetDisconnectFlag()

        scanHandler.removeCallbacksAndMessages(null)
    }

    fun confirmCanceled() {
        trackActionCancelConsoleUpdateConfirmation()

        processUpdateCancellation()
    }

    /**
     * connectionLost is passed to the BYOD navigation, where it picks the home-screen flag or an
     * empty device-connection bundle.
     */
    fun processUpdateCancellation(
        connectionLost: Boolean = false
    ) {
        cancelUpdate()

        processCompleteUpdateNavigation(connectionLost)
    }

    /**
     * From WARNING the battery check must pass before advancing; from any other step the flow
     * advances directly.
     */
    fun onNextTapped() {
        if (consoleUpdateStep == ConsoleUpdateStep.WARNING) {
            processWarningScreenNext()
        } else {
            prepareNextDestination()
        }
    }

    /**
     * Progress below 1 starts the timeout once; any positive value cancels it. For example, 0 then
     * 0 starts the timer one time, and a later 5 stops it.
     */
    fun checkOtaProgress(progress: Int) {
        if (progress < 1 && !isTimerStarted) {
            //0% received - timer starts
            startTimer()

            isTimerStarted = true
        } else if (progress > 0) {
            // Positive progress received - timer stops
            stopTimer()
        }
    }

    private fun clearLastConnectionErrorCondition() {
        connectionManager.clearLastConnectionErrorCondition()
    }

    /**
     * Maps the current step to the next step and its screen. INSTALL and COMPLETION both lead to
     * COMPLETION, so a repeat call at completion only re-posts the complete screen.
     */
    private fun prepareNextDestination() {
        val navDestination = when (consoleUpdateStep) {
            ConsoleUpdateStep.WARNING -> {
                trackConsoleUpdateWarningStartAction()

                // Moving to DOWNLOAD also starts the firmware download inside
                // trackAndUpdateCurrentStep.
                trackAndUpdateCurrentStep(ConsoleUpdateStep.DOWNLOAD)

                OtaNavigationEvent.OpenOtaDownloadEvent
            }

            ConsoleUpdateStep.DOWNLOAD -> {
                trackAndUpdateCurrentStep(ConsoleUpdateStep.INSTALL)

                OtaNavigationEvent.OpenOtaInstallEvent
            }

            ConsoleUpdateStep.INSTALL,
            ConsoleUpdateStep.COMPLETION -> {
                trackAndUpdateCurrentStep(ConsoleUpdateStep.COMPLETION)

                // Cancel is hidden once the update has finished installing.
                _hideCancelButton.postValue(true)

                OtaNavigationEvent.OpenOtaCompleteEvent
            }
        }

        _navigationEvent.postValue(navDestination)
    }

    /**
     * Each status goes to its handler before lastOtaApplyStatus is updated, so the handlers still
     * see the previous status when they check for repeats. Statuses not listed here are only
     * recorded.
     */
    private fun processOtaStatus(status: OtaStatus) {
        when (status) {
            is OtaStatus.ReadyToTransfer -> {
                processOtaReadyToTransfer()
            }

            is OtaStatus.Confirmed -> {
                processOtaConfirmed()
            }

            is OtaStatus.Complete -> {
                processOtaComplete()
            }

            is OtaStatus.StatusError -> {
                processOtaStatusError(status)
            }

            is OtaStatus.UpdateError -> {
                processOtaUpdateError(status)
            }

            is OtaStatus.Canceled -> {
                processOtaCanceled(status)
            }

            else -> {}
        }

        lastOtaApplyStatus = status
    }

    /**
     * A console-side cancel is only stored for analytics; no navigation follows from it here.
     */
    private fun processOtaCanceled(status: OtaStatus.Canceled) {
        lastNlsOTAError = status
    }

    /**
     * USB builds return the app to its home interaction state. They then go home when a user is
     * signed in, or to account landing otherwise.
     */
    private fun processWiredCompleteUpdateNavigation() {
        enableAndRestartTimer()

        val navigationEvent = if (isUserLoggedIn()) {
            OtaNavigationEvent.OpenHomeScreenEvent()
        } else {
            OtaNavigationEvent.OpenAccountLandingEvent
        }

        _navigationEvent.postValue(navigationEvent)
    }

    private fun processCompleteUpdateNavigation(
        isConnectionLost: Boolean
    ) {
        if (isUsbBuild()) {
            processWiredCompleteUpdateNavigation()
        } else {
            processByodCompleteUpdateNavigation(isConnectionLost)
        }
    }

    private fun processTimeoutError() {
        _dismissReceived.postValue(Unit)
    }

    private fun processWarningScreenNext() {
        val hasEnoughBattery = performBatteryCheck()

        if (hasEnoughBattery) {
            prepareNextDestination()
        } else {
            _statusError.postValue(OtaStatusError.NOT_ENOUGH_CHARGE_ERROR)
        }
    }

    /**
     * Clears the waiting-for-disconnect flag first, so a later disconnect is not taken as the
     * expected post-update one.
     */
    private fun processByodCompleteUpdateNavigation(isConnectionLost: Boolean) {
        resetDisconnectFlag()

        val navigationEvent = if (isUserLoggedIn()) {
            OtaNavigationEvent.OpenHomeScreenEvent(isConnectionLost)
        } else {
            // After a lost connection the device screen opens with no extras; otherwise it gets
            // the current console, built by buildParamsBundle with true.
            val extras = if (isConnectionLost) {
                Bundle()
            } else {
                DeviceConnectionActivity.buildParamsBundle(
                    connectedDevice,
                    true
                )
            }

            OtaNavigationEvent.OpenDeviceConnectionEvent(
                extras
            )
        }

        _navigationEvent.postValue(navigationEvent)
    }

    /**
     * The console may report ReadyToTransfer more than once; only the first in a row moves
     * DOWNLOAD to INSTALL.
     */
    private fun processOtaReadyToTransfer() {
        if (lastOtaApplyStatus == OtaStatus.ReadyToTransfer) return

        prepareNextDestination()

        // The confirm prompt is posted after the navigation event.
        if (isManualOtaConfirmationProduct()) {
            _confirmationApply.postValue(Unit)
        }
    }

    /**
     * On USB builds the confirmed status only gets recorded as lastOtaApplyStatus; BYOD builds
     * also post the confirmation event.
     */
    private fun processOtaConfirmed() {
        // we only advance via OTA status response with byod machines
        if (isUsbBuild()) return

        _confirmationReceived.postValue(Unit)
    }

    /**
     * USB builds first refresh system info for the new firmware and then finish. BYOD builds
     * finish at once and mark the coming disconnect as expected, which steers
     * onConnectionStateDisconnected to the rescan path.
     */
    private fun processOtaComplete() {
        if (isUsbBuild()) {
            asyncRefreshConsoleSystemInfoForNewFirmware()
        } else {
            connectionManager.setWaitingForDisconnectForUpdate(true)

            _navigationEvent.postValue(OtaNavigationEvent.OpenOtaCompleteEvent)

            _hideCancelButton.postValue(true)

            trackAndUpdateCurrentStep(ConsoleUpdateStep.COMPLETION)

            deleteUpdateFile()
        }
    }

    /**
     * Stores the error for later analytics. It then saves, shows and tracks the error's code
     * together with the error's mapped analytics event.
     */
    private fun processOtaUpdateError(status: OtaStatus.UpdateError) {
        lastNlsOTAError = status

        status.error.errorCode.run {
            saveGeneralErrorForSupport(this)

            _updateError.postValue(this)

            jrnyEventTracker.trackEvent(status.error.toAnalytics())

            Timber.w("$this: Firmware OTA update error ${status.error.name}")
        }
    }

    /**
     * Repeats of the same status error are ignored. The error is stored for analytics and then
     * surfaced as a status error.
     */
    private fun processOtaStatusError(status: OtaStatus.StatusError) {
        if (lastOtaApplyStatus == status) return

        lastNlsOTAError = status

        _statusError.postValue(status.error)
    }

    private fun disableScreenDimming() {
        interactionListenerManager.provideAppInteractionState(
            InteractionHandler.AppInteractionsState.CONSOLE_UPDATE
        )
    }

    /**
     * The download's file path must match getUpdateFilePath. The update response cache is cleared
     * once the apply has been requested.
     */
    private fun applyUpdate() {
        val filePath = getUpdateFilePath()

        workoutService.applyOtaUpdate(filePath)

        connectionManager.clearUpdateResponseCache()
    }

    /**
     * Switches the interaction state back to HOME. Both completion and USB exit use it, undoing
     * what configureSubjects set.
     */
    private fun enableAndRestartTimer() {
        interactionListenerManager.provideAppInteractionState(
            InteractionHandler.AppInteractionsState.HOME
        )
    }

    /**
     * The boolean result of delete is ignored, so a file that is already gone causes no error.
     */
    private fun deleteUpdateFile() {
        val filePath = getUpdateFilePath()
        File(filePath).delete()
    }

    /**
     * Does the same completion steps as the BYOD branch of processOtaComplete, but only after
     * system info is fetched. It then reconnects to the previous machine if the console is no
     * longer connected.
     */
    private fun asyncRefreshConsoleSystemInfoForNewFirmware() {
        connectionManager.getConsoleSystemInfo(true)
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                Timber.d(" NLS_OTA_ALL_UPDATES_COMPLETE for SBC, wrap up OTA.")

                _navigationEvent.postValue(OtaNavigationEvent.OpenOtaCompleteEvent)

                _hideCancelButton.postValue(true)

                trackAndUpdateCurrentStep(ConsoleUpdateStep.COMPLETION)

                deleteUpdateFile()

                if (!connectionManager.isMachineConnected()) {
                    Timber.d(" NLS_OTA_ALL_UPDATES_COMPLETE not connected. Calling connectToPreviousMachine")

                    connectionManager.connectToPreviousMachine()
                }
            }
            .subscribe()
    }

    /**
     * With no firmware link, code 0A is reported and no request is made. Otherwise the body goes
     * to processSuccessUpdateFileDownload, or the error goes to processUpdateFileDownloadError.
     */
    fun downloadUpdateFile() {
        statusResponse?.getFirmwareLink()?.let { firmwareLink ->
            apiWrapper.getFile(firmwareLink)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = ::processSuccessUpdateFileDownload,
                    onError = ::processUpdateFileDownloadError
                )
                .addTo(compositeDisposable)
        } ?: run {
            ClientSideErrorCode.ZEROA.value.run {
                saveGeneralErrorForSupport(this)

                _updateError.postValue(this)

                Timber.w(" 0A: Null firmware link")
            }
        }
    }

    /**
     * Aborts any install on the console and removes the old file. Re-entering DOWNLOAD then
     * fetches a fresh copy.
     */
    private fun retryUpdate() {
        workoutService.cancelOtaUpdate()

        deleteUpdateFile()

        _navigationEvent.postValue(OtaNavigationEvent.OpenOtaDownloadEvent)

        trackAndUpdateCurrentStep(ConsoleUpdateStep.DOWNLOAD)
    }

    private fun saveGeneralErrorForSupport(errorCode: String) {
        SupportErrorData(errorCode).also { supportErrorData ->
            settingsManager.deviceSettings.saveMostRecentSupportError(supportErrorData)
        }
    }

    /**
     * Takes progress as a percent from 0 to 100 and returns whole minutes left, or -1 while no
     * progress is known. The elapsed time is measured from when the current apply status began.
     */
    private fun calculateTimeRemaining(
        progress: Float,
        currentOtaApplyStatus: OtaStatus?
    ): Int {
        // The start time is set on the first call and reset whenever the apply status differs from
        // the last one seen, so each status phase is timed on its own.
        if (installStartTime == 0L) {
            installStartTime = System.currentTimeMillis()
        } else if (currentOtaApplyStatus != lastOtaApplyStatus) {
            installStartTime = System.currentTimeMillis()
        }

        lastOtaApplyStatus = currentOtaApplyStatus

        val totalTimeSpent = System.currentTimeMillis() - installStartTime
        // Total time is elapsed divided by the fraction done. For example, 60 000 ms spent at 25%
        // gives 60 000 / 0.25 − 60 000 = 180 000 ms, which is 180 s and so 3 minutes.
        val minutesRemaining = if (progress > 0) {
            // Estimates total time, then subtracts the already spent time
            val estimatedSeconds =
                TimeUnit.MILLISECONDS.toSeconds((totalTimeSpent / (progress / 100) - totalTimeSpent).toLong())
            // Rounded up, so 61 seconds left shows as 2 minutes.
            ceil(estimatedSeconds / 60.0).toInt()
        } else {
            -1
        }

        return minutesRemaining
    }

    fun isUsbBuild(): Boolean {
        return buildUtils.isUsbConnectionTypeBuild()
    }

    /**
     * Must stay in step with the name and directory used in processSuccessUpdateFileDownload.
     */
    private fun getUpdateFilePath(): String {
        return context.filesDir.absolutePath + "/firmwareUpdate"
    }

    private fun getConsoleMacAddress() = connectionManager.connectedMachine?.macAddress ?: ""

    private fun isUserLoggedIn() = sessionStore.isUserSignedIn

    private fun resetDisconnectFlag() {
        connectionManager.setWaitingForDisconnectForUpdate(false)
    }

    private fun trackConsoleUpdateWarningState() {
        trackStateConsoleUpdate(
            LegacyAnalyticsMgr.StateType.ConsoleUpdateWarning,
            LegacyAnalyticsMgr.Screen.ConsoleUpdateWarning
        )
    }

    private fun trackConsoleUpdateDownloadState() {
        trackStateConsoleUpdate(
            LegacyAnalyticsMgr.StateType.ConsoleUpdateDownload,
            LegacyAnalyticsMgr.Screen.ConsoleUpdateDownload
        )
    }

    private fun trackConsoleUpdateInstallState() {
        trackStateConsoleUpdate(
            LegacyAnalyticsMgr.StateType.ConsoleUpdateInstalling,
            LegacyAnalyticsMgr.Screen.ConsoleUpdateInstalling
        )
    }

    private fun trackConsoleUpdateCompleteState() {
        trackStateConsoleUpdate(
            LegacyAnalyticsMgr.StateType.ConsoleUpdateComplete,
            LegacyAnalyticsMgr.Screen.ConsoleUpdateComplete
        )
    }

    private fun trackConsoleUpdateWarningStartAction() {
        trackActionConsoleUpdate(
            LegacyAnalyticsMgr.ActionType.ConsoleUpdateWarningStart,
            LegacyAnalyticsMgr.Screen.ConsoleUpdateWarning
        )
    }

    /**
     * Runs each step's side effects, then records the step. Code run inside those effects still
     * sees the previous consoleUpdateStep. Every entry into DOWNLOAD starts a download.
     */
    private fun trackAndUpdateCurrentStep(step: ConsoleUpdateStep) {
        when (step) {
            ConsoleUpdateStep.WARNING -> {
                clearLastConnectionErrorCondition()

                trackConsoleUpdateWarningState()
            }

            ConsoleUpdateStep.DOWNLOAD -> {
                downloadUpdateFile()

                trackConsoleUpdateDownloadState()
            }

            ConsoleUpdateStep.INSTALL -> {
                trackConsoleUpdateInstallState()
            }

            ConsoleUpdateStep.COMPLETION -> {
                enableAndRestartTimer()

                trackConsoleUpdateCompleteState()
            }
        }

        consoleUpdateStep = step
    }

    /**
     * Only these two product ids get the on-console confirmation prompt.
     */
    private fun isManualOtaConfirmationProduct() =
        connectedDevice?.productId == ProductId.NLS_M6_CONSOLE || connectedDevice?.productId == ProductId.NLS_M8_CONSOLE

    /**
     * USB rescans at once; BYOD waits BLE_DEVICE_SCAN_DELAY on scanHandler so that clear() can
     * cancel it.
     */
    private fun startScanForConsole() {
        if (isUsbBuild()) {
            scanForConsole()
        } else {
            scanHandler.postDelayed({ scanForConsole() }, BLE_DEVICE_SCAN_DELAY)
        }
    }

    /**
     * Reads the sticky battery broadcast by registering a null receiver. The check passes when the
     * level is above the threshold or the device is charging or full. Simulated consoles and USB
     * builds always pass.
     */
    private fun performBatteryCheck(): Boolean {
        // We should only check the battery level if we're byod and live
        val shouldCheckBattery = shouldCheckBatteryLevelForOta()

        var hasPassedBatteryCheck = true

        if (shouldCheckBattery) {
            val batteryStatus = context.registerCompatReceiver(
                null,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )

            val status = batteryStatus?.getIntExtra(
                BatteryManager.EXTRA_STATUS,
                -1
            )

            // A missing broadcast leaves status null, which counts as not charging.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL

            val level = batteryStatus?.getIntExtra(
                BatteryManager.EXTRA_LEVEL,
                -1
            ) ?: 0

            val scale = batteryStatus?.getIntExtra(
                BatteryManager.EXTRA_SCALE,
                -1
            ) ?: 0

            // Gives a fraction of the scale. For example, level 45 with scale 100 gives 0.45. If
            // there is no broadcast, both fall back to 0, the result is NaN, and the comparison
            // below is false.
            val batteryPct: Float = level / scale.toFloat()

            hasPassedBatteryCheck = batteryPct > ConsoleUpdateActivity.BATTERY_LEVEL_THRESHOLD || isCharging
        }

        return hasPassedBatteryCheck
    }

    private fun isConsoleSimulated() = settingsManager.deviceSettings.isConsoleSimulated()

    /**
     * Battery is checked only for BYOD builds on a real console.
     */
    private fun shouldCheckBatteryLevelForOta(): Boolean {
        return !isConsoleSimulated() && !isUsbBuild()
    }

    /**
     * Reconnects to the console by its stored MAC address. A CONNECTED result posts
     * deviceReconnect only if the flow is still at completion when the result arrives.
     */
    private fun scanForConsole() {
        Timber.d(" Scanning for console...")

        connectionManager.scanAndConnectToMachine(
            getConsoleMacAddress(),
            false,
            SCANNING_TIMEOUT
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { connectionResult: MachineConnectionResult ->
                val currentStep = consoleUpdateStep

                Timber.d(" CONNECTION RESULT: $connectionResult, updateStep: $currentStep")

                if (connectionResult == MachineConnectionResult.CONNECTED &&
                    consoleUpdateStep == ConsoleUpdateStep.COMPLETION
                ) {
                    _deviceReconnect.postValue(Unit)
                }
            }
            .subscribe()
    }

    /**
     * The product id is posted only for a non-null device, so deviceData keeps its last value when
     * the device is cleared.
     */
    private fun setConnectedDevice(value: ConsoleData?) {
        value?.let {
            _deviceData.postValue(value.productId)
        }

        connectedDevice = value
    }

    private fun trackActionCancelConsoleUpdateConfirmation() {
        legacyAnalyticsMgr.trackActionConsoleUpdate(
            LegacyAnalyticsMgr.ActionType.ConsoleUpdateConfirmOnConsoleCancel,
            LegacyAnalyticsMgr.Screen.ConsoleUpdateConfirmOnConsole,
            null
        )
    }

    /**
     * Every legacy action and state event carries lastNlsOTAError. That value is set by the
     * Canceled, UpdateError and StatusError handlers and cleared in configureSubjects.
     */
    private fun trackActionConsoleUpdate(
        actionType: LegacyAnalyticsMgr.ActionType,
        screen: LegacyAnalyticsMgr.Screen
    ) {
        legacyAnalyticsMgr.trackActionConsoleUpdate(actionType, screen, lastNlsOTAError)
    }

    private fun trackStateConsoleUpdate(
        stateType: LegacyAnalyticsMgr.StateType,
        screen: LegacyAnalyticsMgr.Screen
    ) {
        legacyAnalyticsMgr.trackStateConsoleUpdate(stateType, screen, lastNlsOTAError)
    }

    /**
     * Cancels the zero-percent timeout so it cannot fire after the ViewModel is gone.
     */
    override fun onCleared() {
        displayErrorModalHandler.removeCallbacksAndMessages(null)

        super.onCleared()
    }

    /**
     * Destinations posted to the activity. Only device connection and home carry data: the bundle
     * to open with and whether the connection was lost.
     */
    sealed class OtaNavigationEvent {
        data object OpenOtaWarningEvent : OtaNavigationEvent()

        data object OpenOtaDownloadEvent : OtaNavigationEvent()

        data object OpenOtaInstallEvent : OtaNavigationEvent()

        data object OpenOtaCompleteEvent : OtaNavigationEvent()

        data object OpenAccountLandingEvent : OtaNavigationEvent()

        data class OpenDeviceConnectionEvent(
            val extras: Bundle?
        ) : OtaNavigationEvent()

        /**
         * Defaults to false; only the BYOD path passes the lost-connection flag.
         */
        data class OpenHomeScreenEvent(
            val connectionLost: Boolean = false
        ) : OtaNavigationEvent()
    }
}
