package com.quamelia.evritix.managers.machineconnection

import analytics4.CompositeTracker
import android.content.Context
import com.google.android.gms.iid.InstanceID
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.api.ApiUpdateStatusResponse
import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.braze.AppLandingStateListener
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.BluetoothConnectionInfo
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsoleSystemInfo
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.MachineProfile
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.PreservedWorkoutAnalyticsSummary
import com.quamelia.evritix.data.ProfileLink
import com.quamelia.evritix.data.UpdateStatusResponse
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutSummary
import com.quamelia.evritix.data.enums.ConsoleError
import com.quamelia.evritix.data.enums.MachineConnectionResult
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.UpdateStatus
import com.quamelia.evritix.data.enums.WorkoutDataFlags
import com.quamelia.evritix.extensions.asOfflineWorkoutAnalyticsName
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.LauncherBroadcastManager
import com.quamelia.evritix.managers.MachineProfileManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.content.product.ProductConnectionManager
import com.quamelia.evritix.managers.storage.UpdateStatusStorage
import com.quamelia.evritix.managers.storage.realm.RealmManager
import com.quamelia.evritix.managers.user.AccessManager
import com.quamelia.evritix.managers.workouts.WorkoutSummaryRepository
import com.quamelia.evritix.service.support.ISupportService
import com.quamelia.evritix.service.user.SessionStore
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.simulators.FakeC6ScanData
import com.quamelia.evritix.simulators.FakeSCH190ScanData
import com.quamelia.evritix.simulators.FakeSCH290ScanData
import com.quamelia.evritix.simulators.MiniC7SimulatorScanData
import com.quamelia.evritix.simulators.MockBXT8ScanData
import com.quamelia.evritix.simulators.MockCoachConsole
import com.quamelia.evritix.simulators.MockT216ScanData
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.extensions.isPreS
import com.quamelia.evritix.util.isProductionBuild
import com.quamelia.evritix.util.orDefault
import analytics5.AnalyticsEvent2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Provider
import org.joda.time.LocalDateTime
import retrofit2.HttpException
import timber.log.Timber

/**
 * Dependencies wrapped in Provider are resolved through get() at each use, not at construction.
 * State lives in mutable fields shared by the connection, scan, update-check and offline-sync
 * paths, so the order in which those paths set and clear connectedMachine, activeUserIndex and
 * connectedMachineInfo matters throughout the class.
 */
class MachineConnectionManager(
    private val workoutService: ConsoleConnectionWrapper,
    private val context: Context,
    private val apiWrapper: ApiWrapper,
    internal val sessionStore: SessionStore,
    private val supportService: ISupportService,
    private val productConnectionManagerProvider: Provider<ProductConnectionManager>,
    internal val workoutSummaryRepository: WorkoutSummaryRepository,
    private val accessManager: Provider<AccessManager>,
    private val jrnyEventTracker: Provider<CompositeTracker>,
    private val settingsManager: SettingsManager,
    private val updateStatusStorage: UpdateStatusStorage,
    private val realmManager: RealmManager,
    private val appLandingStateListenerProvider: Provider<AppLandingStateListener>,
    private val machineProfileManager: MachineProfileManager,
    private val launcherBroadcastManager: LauncherBroadcastManager,
    private val buildUtils: BuildUtils
) :
    MachineConnectionWrapper {

    /**
     * Fed only when subscribeToConnectionState takes its wired branch, with every state passed
     * through, duplicates included.
     */
    override var serialConnectionStateSubject: BehaviorSubject<MipConnectionState> = BehaviorSubject.create()
    /**
     * Fed only when subscribeToConnectionState takes its Bluetooth branch; consecutive duplicate
     * states are dropped before they reach it.
     */
    override var bleConnectionStateSubject: BehaviorSubject<MipConnectionState> = BehaviorSubject.create()
    /**
     * Starts at false, so a late subscriber sees "not activated" until emergencyStopActivated is
     * called.
     */
    override var emergencyStopActivatedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Console data from all scans since initiating scan
     * */
    override var availableMachines: BehaviorSubject<List<ConsoleData>> = BehaviorSubject.create()
    /**
     * Backing list for availableMachines. It is edited in place by handleScanReceived, startScan
     * and onConnectedMachinePaired, and replaced by a newly filtered list in removeExpiredScans
     * and handleScanReceived, so keep a reference only through this property.
     */
    var _availableMachines = mutableListOf<ConsoleData>()

    /**
     * Holds the current open-ended scan subscription; startScan disposes any earlier one before
     * starting another, and stopScan disposes it.
     */
    private var scanDisposable: Disposable? = null
    /**
     * Every assignment, including null and a repeat of the same value, fires onConsoleDataChanged.
     */
    override var connectedMachine: ConsoleData? = null
        set(value) {
            field = value
            onConsoleDataChanged?.invoke()
        }

    override var onConsoleDataChanged: (() -> Unit)? = null
    private var connectedMachineInfo: ConsoleSystemInfo? = null
    /**
     * Holds the machine cleared by an unexpected or console-side disconnect so
     * handleConnectionState can still read its MAC address for the automatic reconnect after
     * connectedMachine is null.
     */
    private var retryConnectedMachine: ConsoleData? = null
    override var consoleUpdateStatusResponse: UpdateStatusResponse? = null
    /**
     * The delayed scan-and-connect started after an unexpected disconnect; cancelReconnect and the
     * reconnect's own success handler dispose it.
     */
    private var reconnectionDisposable: Disposable? = null
    override var currentConnectingMachine: ConsoleData? = null
    /**
     * Emits only results of automatic reconnects started from handleConnectionState, not of
     * connections the user starts.
     */
    override var reconnectMachineResultSubject: PublishSubject<MachineConnectionResult> = PublishSubject.create()

    /**
     * Read from the provider on every access.
     */
    private val productConnectionManager get() = productConnectionManagerProvider.get()

    /**
     * Set when connectMachine fails; cleared when a connection succeeds in onMachineConnected and
     * by cancelReconnect.
     */
    override var lastFailedConnectionMachineData: ConsoleData? = null

    /**
     * Set when the serial stream reports GOLDEN_IMAGE_APPLIED; the next serial CONNECTED resets it
     * and forces a fresh system info fetch so stored versions match the firmware the console now
     * runs.
     */
    var refreshFWOnNextConnect : Boolean = false

    override fun connectedMachineSlotCountType(): MachineSlotCountType =
        machineSlotCountType(connectedMachine)

    /**
     * slotCount is compared with the number of profile links in checkForPairingNeeded: an M8
     * console (4) with 3 links and none for the active user gives PAIRING_NEEDED, with 4 links
     * gives SLOTS_FULL. MACHINE_NOT_CONNECTED carries -1, and SLOTLESS_MACHINE is handled before
     * any count comparison.
     */
    enum class MachineSlotCountType(val slotCount: Int) {
        MACHINE_NOT_CONNECTED(-1),
        SLOTLESS_MACHINE(0),
        TWO_SLOT_MACHINE(2),
        FOUR_SLOT_MACHINE(4),
    }

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    internal val workoutSavedListeners: MutableList<MachineConnectionWrapper.WorkoutPulledAndSavedListener> = mutableListOf()

    /**
     * Set by pairUserSlot, checkForPairingNeeded and onActiveUserSwitched and cleared on
     * disconnect; getAndPostConnectionInfo and setInformationForUser do nothing while it is null.
     */
    override var activeUserIndex: Int? = null
    override var connectionStateListener: MachineConnectionWrapper.ConnectionStateListener? = null
    /**
     * Starts as USER_DISCONNECTED and changes only when a state arrives from the service's
     * connection stream; connectMachine's in-progress guard and the wired answer of
     * isMachineConnected read it.
     */
    private var mipConnectionState = MipConnectionState.USER_DISCONNECTED
    override var interactionStateListener: MachineConnectionWrapper.InteractionStateListener? = null

    override var wiredUserInteractionStateSubject: PublishSubject<ConsoleUserInteraction> = PublishSubject.create()
    override var connectedMachineChanged: PublishSubject<Unit> = PublishSubject.create()
    override var connectedMachineBehaviorChanged: BehaviorSubject<Unit> = BehaviorSubject.create()
    override var machineDisconnected: PublishSubject<Unit> = PublishSubject.create()
    /**
     * While true, an UNEXPECTED_DISCONNECT on Bluetooth is only reported to the listener; the
     * machine is not cleared and no reconnect is scheduled.
     */
    private var waitingForDisconnectForUpdate: Boolean = false

    override fun isWaitingForDisconnectForUpdate(): Boolean = waitingForDisconnectForUpdate

    override fun setWaitingForDisconnectForUpdate(waitingForDisconnectForUpdate: Boolean) {
        this.waitingForDisconnectForUpdate = waitingForDisconnectForUpdate
    }

    /**
     * A wired connection counts as connected only when the last stream state is CONNECTED, with or
     * without connectedMachine set; a Bluetooth connection counts as connected whenever
     * connectedMachine is set. The inner when on productId has only an else branch, so every
     * product takes the same path.
     */
    override fun isMachineConnected(): Boolean =
        when (val machine = connectedMachine) {
            null -> if (isWiredConnection()) {
                mipConnectionState == MipConnectionState.CONNECTED
            } else {
                false
            }
            else -> when (machine.productId) {
                else -> if (isWiredConnection()) {
                    mipConnectionState == MipConnectionState.CONNECTED
                } else {
                    connectedMachine != null
                }
            }
        }

    /**
     * True only for a non-wired connection with connectedMachine set; wired connections always
     * give false.
     */
    override fun isBleMachineConnected(): Boolean =
        when (connectedMachine) {
            null -> false
            else -> when {
                isWiredConnection() -> false
                else -> connectedMachine != null
            }
        }

    /**
     * True only while the last stream state is CONNECTING, which is also the state that makes
     * connectMachine refuse a new attempt.
     */
    override fun isMachineTryingToConnect(): Boolean =
        (mipConnectionState == MipConnectionState.CONNECTING)

    /**
     * Keys the cached update response by MAC address, firmware version and console API version,
     * and for Bluetooth products also by the active user id, so each signed-in user has a separate
     * entry on a shared Bluetooth machine. A null productId is treated as non-Bluetooth. Because
     * getConsoleSystemInfo rewrites the connected machine's versions, a firmware change yields a
     * new key and an older cached response is no longer found.
     */
    private val requiredUpdateCacheKey: String
        get() = connectedMachine?.let {
            when (it.productId?.isBleDevice ?: /*null case, we dont know yet*/ false) {
                true -> "$REQUIRED_API_UPDATE_CACHE_KEY ${sessionStore.activeUserId} ${it.macAddress} ${it.apiVersion} ${it.consoleVersion}"
                else -> "$REQUIRED_API_UPDATE_CACHE_KEY ${it.macAddress} ${it.apiVersion} ${it.consoleVersion}"
            }
        } ?: ""

    /**
     * @return cached api response if not expired, else null
     */
    private fun cachedApiUpdateStatusResponse(): ApiUpdateStatusResponse? {
        // The stored date acts as an expiry time: a missing date, an unreadable one (see
        // cacheDateForCacheKey) or one already passed all count as expired and give null.
        val cacheDate = cacheDateForCacheKey(requiredUpdateCacheKey)
        if (cacheDate == null || Date().after(cacheDate)) {
            return null
        }
        return updateStatusResponseFromCache()
    }

    /**
     * Reads the stored response for the current key and wraps it; it does not check expiry itself,
     * which is left to cachedApiUpdateStatusResponse.
     */
    private fun updateStatusResponseFromCache(): ApiUpdateStatusResponse? {
        Timber.d("Required update cache key: $requiredUpdateCacheKey")
        return updateStatusStorage.getUpdateStatusResponse(requiredUpdateCacheKey)?.let {
            Timber.d("*** PULLING $it FROM CACHE ***")
            ApiUpdateStatusResponse(it)
        }
    }

    /**
     * Copies only the update status and firmware link under the current key; the error code from
     * the response is not copied.
     */
    private fun cacheUpdateResponse(response: UpdateStatusResponse) {
        Timber.d("*** ADDING $response TO CACHE ***")

        val updateResponse = UpdateStatusResponse(
            requiredUpdateCacheKey,
            response.getUpdateStatus(),
            response.getFirmwareLink(),
            realmManager = realmManager
        )
        // The cache date for the key is refreshed before the response is written, so both are
        // stored under the same key.
        settingsManager.deviceSettings.updateCacheDate(requiredUpdateCacheKey)
        Timber.d("ADDING RESPONSE TO CACHE WITH KEY $requiredUpdateCacheKey")
        updateStatusStorage.addUpdateStatusResponse(updateResponse)
    }

    /**
     * A queue of console workout ids still to be uploaded; getOfflineWorkoutFromConsole always
     * takes the first entry and removes it only after a successful post.
     */
    internal var workoutUUIDsToSync = listOf<String>()
    /**
     * Program configs read in the last syncConsoleWorkouts; writeWorkoutSummaryFile looks up the
     * matching programId here, so it must be filled before any workout is pulled.
     */
    private var consolePrograms = listOf<WorkoutProgramConfig>()
    /**
     * Cleared at the start of every getAndPostConnectionInfo call, which cancels any sync chain
     * still running for an earlier user slot.
     */
    private var offlineSyncDisposable = CompositeDisposable()

    /**
     * Answers only from an unexpired cached response; with no connected machine, an expired cache
     * or no entry it returns false rather than asking the server.
     */
    override val consoleOptionalUpdateAvailable: Boolean
        get() = connectedMachine?.let {
            val updateStatus = cachedApiUpdateStatusResponse()?.android?.getUpdateStatus()
            updateStatus == UpdateStatus.OPTIONAL_UPDATE
        } ?: false

    override fun addWorkoutPulledAndSavedListener(listener: MachineConnectionWrapper.WorkoutPulledAndSavedListener) {
        workoutSavedListeners.add(listener)
    }

    /**
     * When a machine is already connected, the pairing and update checks rerun on it; otherwise
     * the MAC address saved by storeLastConnectedMachine is used to scan and connect.
     */
    override fun connectToPreviousMachine(): Single<MachineConnectionResult> {
        Timber.d("Connecting to previous machine")

        // Check if the active session has a connected machine
        connectedMachine?.let {
            Timber.d("User was already connected to a machine")

            if (activeUserIndex != null) {
                Timber.d("User is connected and paired to a machine already")
                getAndPostConnectionInfo(it)
            }

            // Runs with shouldPair at its default of true, so pairing and the update check both
            // run again even though the machine is already connected.
            return processPostMachineConnectionChecks()
        }

        val lastConnectedMachineMacAddress = settingsManager.deviceSettings.lastConnectedMachineMacAddress

        Timber.d("Check settings for last connected machine: $lastConnectedMachineMacAddress")

        if (lastConnectedMachineMacAddress.isNullOrEmpty()) {
            Timber.d("No previous machine found, returning NOT_CONNECTED")
            // Notify app landing that the auto connection process is complete
            appLandingStateListenerProvider.get().onMachineAutoConnectCompleted()
            return Single.just(MachineConnectionResult.NOT_CONNECTED)
        }

        Timber.d("Start scanning for previous connected machine")

        return scanAndConnectToMachine(lastConnectedMachineMacAddress)
    }

    /**
     * The timeout covers only finding the device; once found, connectMachine applies its own
     * 25-second limit. A missed device surfaces as a TimeoutException error. doFinally notifies
     * app landing on success, error or disposal alike.
     */
    override fun scanAndConnectToMachine(macAddress: String, shouldPair: Boolean, timeoutInSeconds: Long): Single<MachineConnectionResult> {
        Timber.d("Starting scan and connect to machine process ****************")

        return workoutService.scanForSpecificDevice(macAddress)
            .timeout(timeoutInSeconds, TimeUnit.SECONDS)
            .flatMap { device ->
                connectMachine(device, shouldPair)
            }.doFinally { appLandingStateListenerProvider.get().onMachineAutoConnectCompleted() }
    }

    override fun connectMachine(consoleData: ConsoleData, shouldPair: Boolean): Single<MachineConnectionResult> {
        Timber.d("Connecting specific machine: ${consoleData.productId} at ${consoleData.macAddress}")

        // When the app is in the background and isPreS() is false, no connection is tried and
        // support details for any currently connected machine are saved instead.
        if (AppApplication.isBackgrounded && !isPreS()) {
            saveFailedConnectionSupportDetails()
            return Single.just(MachineConnectionResult.CONNECTION_IN_BACKGROUND)
        }

        // Refuses a second attempt while the stream reports CONNECTING; note that this state comes
        // from the service, so it is not set by this method itself.
        if (mipConnectionState == MipConnectionState.CONNECTING) {
            return Single.just(MachineConnectionResult.CONNECTION_ALREADY_IN_PROGRESS)
        }

        // Marks the entry as attempting and feeds it back through handleScanReceived so the scan
        // list can reflect the attempt.
        setScanDataConnectingStatus(consoleData, true)

        // After connectConsole completes the chain waits 200 ms, then fetches system info with a
        // forced refresh; connecting, the wait and the fetch together must finish within 25
        // seconds. ignoreElement drops the info, and the deferred andThen means the
        // post-connection checks are built only after onMachineConnected has set connectedMachine.
        // On any error the doOnError cleanup runs and the error reaches the caller without the
        // checks running.
        return workoutService.connectConsole(consoleData)
            .delay(200, TimeUnit.MILLISECONDS)
            .andThen(Single.defer { getConsoleSystemInfo(true) })
            .timeout(25, TimeUnit.SECONDS)
            .doOnSuccess { consoleSystemInfo ->
                onMachineConnected(consoleData, consoleSystemInfo)
                if (!isWiredConnection()) {
                    // Membership refresh is fire-and-forget and only for non-wired connections.
                    accessManager.get().refreshMembership().subscribe()
                }
            }.doOnError { error ->
                Timber.e(error, "connectConsole error - ${error.localizedMessage}")
                lastFailedConnectionMachineData = consoleData
                setScanDataConnectingStatus(consoleData, false)
                supportService.saveSupportDetails(
                    consoleData,
                    sessionStore.activeUserId,
                    false
                )
                // For wired connections this ends early in disconnectFromMachine, so a failed
                // wired connect leaves state untouched.
                disconnectMachine()
            }
            .ignoreElement().andThen(Single.defer { processPostMachineConnectionChecks(shouldPair) })
    }

    /**
     * Always forces the service disconnect; only the observer notification is optional.
     */
    override fun disconnectMachine(triggerObservers: Boolean) {
        disconnectFromMachine(triggerObservers = triggerObservers)
    }

    override fun stopScan() {
        scanDisposable?.dispose()
        workoutService.stopScanningForDevices()
    }

    /**
     * The list is emptied and emitted first, then the connected machine is put back so it stays
     * visible while scanning. With a simulated console in a non-production build, each mock entry
     * is added only if no entry with its adName is present. Any earlier scan subscription is
     * disposed before a new one starts; scanning runs on the IO scheduler and results are handled
     * on the main thread.
     */
    override fun startScan() {
        clearAllMachines()
        connectedMachine?.let {
            _availableMachines.add(it)
        }
        if (isConsoleSimulated) {
            if (!isProductionBuild() && !_availableMachines.any { it.adName == MockT216ScanData.MOCK_TREADMILL_AD_NAME }) {
                _availableMachines.add(MockT216ScanData().toAppVersion(context))
            }
            if (!isProductionBuild() && !_availableMachines.any { it.adName == FakeC6ScanData.FAKE_C6_AD_NAME }) {
                _availableMachines.add(FakeC6ScanData().toAppVersion(context))
            }
            if (!isProductionBuild() && !_availableMachines.any { it.adName == FakeSCH190ScanData.FAKE_SCH_190_AD_NAME }) {
                _availableMachines.add(FakeSCH190ScanData().toAppVersion(context))
            }
            if (!isProductionBuild() && !_availableMachines.any { it.adName == FakeSCH290ScanData.FAKE_SCH_290_AD_NAME }) {
                _availableMachines.add(FakeSCH290ScanData().toAppVersion(context))
            }
            if (!isProductionBuild() && !_availableMachines.any { it.adName == MockBXT8ScanData.FAKE_BXT_8_AD_NAME }) {
                _availableMachines.add(MockBXT8ScanData().toAppVersion(context))
            }
        }
        scanDisposable?.dispose()
        scanDisposable = workoutService.scanForDevices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { scanData ->
                handleScanReceived(scanData)
            }
            .subscribe()
    }

    /**
     * Emits only when at least one entry has become invalid, and then replaces the list with a new
     * filtered one; for example three entries with one invalid produce a two-entry list and one
     * emission. Unlike handleScanReceived, every invalid entry goes here regardless of
     * connectionDate.
     */
    override fun removeExpiredScans() {
        // Remove expired devices from the available list
        val devices = _availableMachines.toList()
        if (devices.isEmpty()) {
            // Empty no reason to broadcast
            return
        }
        else if (devices.all { isValidConsole(it) }) {
            // All valid, no reason to broadcast
            return
        }
        else {
            // Filter, broadcast, do work
            _availableMachines = devices.asSequence().filter { isValidConsole(it) }.toMutableList()
            availableMachines.onNext(_availableMachines)
        }
    }

    /**
     * activeUserIndex is set before the server call, so it stays set even if creating the profile
     * link fails. On success the update check runs, and with NO_UPDATE or OPTIONAL_UPDATE that
     * marks the machine paired and saves it as last connected.
     */
    override fun pairUserSlot(userIndex: Int): Single<MachineConnectionResult> {
        val consoleData = connectedMachine ?: return Single.error(Exception("No connected machine found"))
        activeUserIndex = userIndex
        val profileLink = ProfileLink(
            consoleData.macAddress,
            consoleData.productId.name,
            consoleData.manufacturerId.name,
            userIndex,
            consoleData.connectionDate
        )

        return apiWrapper.createProfileLink(profileLink).andThen(
            checkForUpdateResult()
        )
    }

    /**
     * Stops scanning, cancels any pending automatic reconnect and forgets the machine whose
     * connection last failed.
     */
    override fun cancelReconnect() {
        stopScan()
        reconnectionDisposable?.dispose()
        lastFailedConnectionMachineData = null
    }

    /**
     * Does nothing when no machine is connected; the false flag is passed for the failed case,
     * where updateSupportDetails passes true.
     */
    override fun saveFailedConnectionSupportDetails() {
        connectedMachine?.let {
            supportService.saveSupportDetails(it, sessionStore.activeUserId, false)
        }
    }

    /**
     * Any exception while reading the date becomes null, which cachedApiUpdateStatusResponse
     * treats as expired and shouldDisplayOptionalUpdateAlert treats as "show the alert".
     */
    private fun cacheDateForCacheKey(cacheKey:String): Date? {
        return try {
            settingsManager.deviceSettings.getCacheDate(cacheKey)
        } catch (e: Exception) {
            Timber.e(e, "[${sessionStore.activeUserId}] - Could not parse cache date")
            null
        }
    }

    /**
     * Does nothing for wired connections. Local state is cleared before the service is asked to
     * disconnect, and the outcome of that request is ignored. With triggerObservers false, neither
     * the list nor machineDisconnected is emitted.
     */
    private fun disconnectFromMachine(forceDisconnect: Boolean = true, triggerObservers: Boolean = true) {
        if (isWiredConnection()) return
        clearDisconnectedMachine()

        if (forceDisconnect) {
            workoutService.disconnectConsole().subscribeBy(
                onError = { },
                onComplete = { }
            )
        }

        if (triggerObservers) {
            availableMachines.onNext(_availableMachines)
            machineDisconnected.onNext(Unit)
        }
    }

    /**
     * Signed-out users on a non-wired, non-treadmill machine skip all checks; guests skip them too
     * once a machine is present.
     */
    override fun checkForPairingNeeded(): Single<MachineConnectionResult> {
        if (!sessionStore.isUserSignedIn && !isWiredConnection() && connectedMachine?.productId?.modality != MipModality.TREADMILL) {
            return Single.just(MachineConnectionResult.CONNECTED)
        }

        val machine = connectedMachine ?: return Single.just(MachineConnectionResult.NOT_CONNECTED)

        // Guest sessions skip the pairing check
        if (sessionStore.isGuestSession) {
            return Single.just(MachineConnectionResult.CONNECTED)
        }

        // If the active user already has a link to this MAC, that slot is adopted. Otherwise a
        // slotless machine asks for server pairing and a machine with a free slot asks for
        // pairing. With every slot taken, as with an M6 holding two other users' links, the MAC is
        // dropped from settings so connectToPreviousMachine will not retry it, support details are
        // saved and the machine is disconnected.
        return machineProfileManager.getMachineProfiles(machine.macAddress)
            .flatMap { profileLinks ->
                getPairedUserIndex(profileLinks)?.let {
                    Timber.d("checkForPairingNeeded: paired")
                    activeUserIndex = it
                    return@flatMap Single.just(MachineConnectionResult.CONNECTED)
                }
                val slotCountType = machineSlotCountType(machine)
                if (slotCountType == MachineSlotCountType.SLOTLESS_MACHINE) {
                    return@flatMap Single.just(MachineConnectionResult.SLOTLESS_SERVER_PAIRING_NEEDED)
                }
                if (profileLinks.size < slotCountType.slotCount) {
                    Timber.d("checkForPairingNeeded: need to pair")
                    return@flatMap Single.just(MachineConnectionResult.PAIRING_NEEDED)
                }
                Timber.d("checkForPairingNeeded: slots full")
                settingsManager.deviceSettings.removeLastConnectedMachineMacAddress()
                saveFailedConnectionSupportDetails()
                disconnectMachine()
                return@flatMap Single.just(MachineConnectionResult.SLOTS_FULL)
            }.doOnError {
                if (!isWiredConnection() && connectedMachine != null) {
                    saveFailedConnectionSupportDetails()
                    disconnectMachine()
                }
            }
    }

    override fun clearLastConnectionErrorCondition() {
        workoutService.clearLastConnectionError()
    }

    /**
     * The listed conditions yield null; any other value from the service is returned as it is.
     */
    override val lastConnectionErrorCondition: ConsoleError?
        get() = when (workoutService.lastErrorCondition) {
            ConsoleError.NONE,
            ConsoleError.CONNECTING,
            ConsoleError.DISCONNECTING,
            ConsoleError.STARTING_WORKOUT,
            ConsoleError.STOPPING_WORKOUT,
            ConsoleError.GETTING_ELOG,
            ConsoleError.SETTING_DATE_TIME,
            ConsoleError.RESETTING_USER,
            ConsoleError.SETTING_PROGRAM_DATA,
            ConsoleError.SETTING_USERDATA,
            ConsoleError.GETTING_ACTIVE_USER,
            ConsoleError.UNABLE_TO_RESET_RECORD,
            ConsoleError.UNABLE_TO_GET_RECORD,
            ConsoleError.GETTING_USER_DATA,
            ConsoleError.GETTING_SYSTEM_INFO,
            ConsoleError.GETTING_WORKOUT_CONFIGS,
            ConsoleError.COMMUNICATING -> null
            else -> workoutService.lastErrorCondition
        }

    /**
     * Deletes only the response stored under the current machine's key; the cache date for that
     * key is left in place.
     */
    override fun clearUpdateResponseCache() {
        Timber.d("CLEARING RESPONSE FOR KEY $requiredUpdateCacheKey")
        updateStatusStorage.deleteUpdateStatusResponse(requiredUpdateCacheKey)
    }

    /**
     * Returns an error for non-wired connections and NO_UPDATE when not connected. The server is
     * skipped only when all three hold: less than 8 hours since the last check, no forceCheck, and
     * versions equal to those stored. For example, a check 3 hours ago with unchanged versions
     * returns NO_UPDATE at once, while 9 hours ago queries the server.
     */
    override fun wiredCheckForOtaUpdates(forceCheck: Boolean): Single<UpdateStatus> {
        var updateStatus = UpdateStatus.NO_UPDATE
        if (!isWiredConnection()) {
            return Single.error(Exception("Don't call wiredCheckForOtaUpdates() if not a USB connection."))
        }
        if (!isMachineConnected()) {
            Timber.v("wiredCheckForOtaUpdates: not connected")
            return Single.just(updateStatus)
        }
        val sameFirmwareAndConsoleApi =
            settingsManager.deviceSettings.areWeRunningSameVersions(connectedMachine?.apiVersion.orEmpty(), connectedMachine?.consoleVersion.orEmpty())
        val currentTimeMillis = System.currentTimeMillis()
        // wiredLastOtaCheckTime starts at 0 in each process, so the first call always finds more
        // than 8 hours elapsed and queries the server.
        val isTimeToCheckAgain = currentTimeMillis - wiredLastOtaCheckTime > wiredOtaCheckTimeDeltaMsec

        if (!isTimeToCheckAgain && !forceCheck && sameFirmwareAndConsoleApi) {
            Timber.v("wiredCheckForOtaUpdates skip check.  sameFirmwareAndConsoleApi: $sameFirmwareAndConsoleApi" +
                    "  time: ${currentTimeMillis - wiredLastOtaCheckTime}")
            return Single.just(updateStatus)
        }
        else {
            // The timestamp is taken before the request, so another call within 8 hours with
            // matching versions skips the server even while this request is pending.
            wiredLastOtaCheckTime = currentTimeMillis
            Timber.v("wiredCheckForOtaUpdates forceCheck: $forceCheck " +
                    " sameFirmwareAndConsoleApi: $sameFirmwareAndConsoleApi" +
                    "  isTimeToCheckAgain: $isTimeToCheckAgain")
            return checkForUpdate().flatMap { statusResponse ->
                Timber.d("Received app update status: ${statusResponse.android.getUpdateStatus()}")
                Timber.d("Firmware link: ${statusResponse.android.getFirmwareLink()}")
                consoleUpdateStatusResponse = statusResponse.android

                // Error codes come from checkForUpdate's fallback: 0 for success, the HTTP status
                // for HTTP failures, -1 for other failures. On success, versions are stored only
                // for NO_UPDATE or OPTIONAL_UPDATE, so a required update keeps being checked on
                // later calls.
                when (statusResponse.android.getErrorCode()) {
                    0 -> {
                        // save response date, store versions if no updated needed
                        cacheUpdateResponse(statusResponse.android)
                        if (statusResponse.android.getUpdateStatus() == UpdateStatus.NO_UPDATE ||
                            statusResponse.android.getUpdateStatus() == UpdateStatus.OPTIONAL_UPDATE
                        ) {
                            Timber.v("wiredCheckForOtaUpdates store firmware: ${connectedMachine?.apiVersion} " +
                                    " console api: ${connectedMachine?.consoleVersion} error: ${statusResponse.android.getErrorCode()}")
                            settingsManager.deviceSettings.updateStoredOtaVersions(
                                connectedMachine?.apiVersion.orEmpty(),
                                connectedMachine?.consoleVersion.orEmpty()
                            )
                        }
                    }
                    // After a 404 both the versions and the time are stored, so the same versions
                    // are not queried again for 8 hours.
                    404 -> {
                        Timber.w(
                            "OTA 404 error, may need to update server files. " +
                                    "firmware: ${connectedMachine?.apiVersion} " +
                                    " console api: ${connectedMachine?.consoleVersion}"
                        )

                        wiredLastOtaCheckTime = System.currentTimeMillis()

                        // Store versions so the same versions are not checked again
                        settingsManager.deviceSettings.updateStoredOtaVersions(
                            connectedMachine?.apiVersion.orEmpty(),
                            connectedMachine?.consoleVersion.orEmpty()
                        )
                    }
                    else -> {
                        // do not update storedOtaFirmwareVersion or storedOtaConsoleApiVersion so forces server check
                        Timber.v("wiredCheckForOtaUpdates not updating cacheUpdateResponse on error: ${statusResponse.android.getErrorCode()}")
                        // With -1, the next call finds more than 8 hours elapsed and queries the
                        // server again.
                        wiredLastOtaCheckTime = -1L //force console check again
                        Timber.d("wiredCheckForOtaUpdates DEBUG: clearing wiredLastOtaCheckTime because http error")
                    }
                }

                // Update status and return
                if (statusResponse.android.getUpdateStatus() != UpdateStatus.APP_UPDATE_REQUIRED) {
                    updateStatus = statusResponse.android.getUpdateStatus()
                }
                Single.just(updateStatus)
            }
        }
    }

    /**
     * Unit test runs skip both stream subscriptions; the interaction stream is followed only when
     * the build supports hardware interaction. Each call adds another subscription to each stream,
     * since none is disposed.
     */
    override fun initialize() {
        if (!AppApplication.isRunningUnitTest) {
            if (buildUtils.buildFeatureCapabilities.supportsHwInteraction) {
                subscribeToUserInteractionState()
            }
            subscribeToConnectionState()
        }
        observerScreenOnEvents()
    }

    /**
     * Falls back from the connected machine's modality to the user's saved modality and then to
     * the modality of the default product for no filter, which is NLS_M8_CONSOLE.
     */
    override val lastModality: MipModality
        get() = connectedMachine?.productId?.modality ?: settingsManager.userSettings.lastModalityForUser() ?: getDefaultProductId().modality


    /**
     * A null filter and any modality not listed both give NLS_M8_CONSOLE.
     */
    override fun getDefaultProductId(modalityFilter: MipModality?): ProductId {
        return when (modalityFilter) {
            MipModality.WEIGHTS -> ProductId.SELECT_552_DUMBBELLS
            MipModality.TREADMILL -> ProductId.NLS_T216_326_CONSOLE
            MipModality.BIKE -> ProductId.NLS_C6_CONSOLE
            MipModality.MAX_TRAINER -> ProductId.NLS_M8_CONSOLE
            else -> ProductId.NLS_M8_CONSOLE
        }
    }


    /**
     * With a simulated console, the C7 and Coach products get local simulator scan data; every
     * other case asks the service, passing UNKNOWN for a null product.
     */
    override fun getWiredMachine(productId: ProductId?): Single<ConsoleData> {
        return if (isConsoleSimulated && productId == ProductId.NLS_C7_CONSOLE) Single.just(MiniC7SimulatorScanData().toAppVersion(context))
        else if (isConsoleSimulated && productId == ProductId.NLS_COACH_CONSOLE) Single.just(MockCoachConsole.getCoachConsoleScanData(context))
        else workoutService.getWiredMachine(productId ?: ProductId.UNKNOWN)
    }

    /**
     * True for a USB build type, when the connected product is an SBC, or when settings hold a
     * wired product id. Because it reads connectedMachine, the answer can change after the machine
     * is cleared.
     */
    override fun isWiredConnection(): Boolean =
        buildUtils.isUsbConnectionTypeBuild() || run {
            val connectedMachineProduct = connectedMachine?.productId
            connectedMachineProduct?.isSbc ?: false || settingsManager.deviceSettings.getWiredProductId() != null
        }

    override fun lastConnectedProductIdForCurrentDevice() : String? {
        return settingsManager.deviceSettings.lastConnectedMachineProductId
    }

    /**
     * Wired connections answer at once from the connected machine, the stored wired product id or
     * UNKNOWN, in that order. Otherwise the productId lookup is used, and a string that is not a
     * valid product id is replaced by the default product for the filter.
     */
    override fun lastConnectedProductId(modalityFilter: MipModality?): Single<String?> {
        return when (isWiredConnection()) {
            true -> Single.just((connectedMachine?.productId ?: settingsManager.deviceSettings.getWiredProductId() ?: ProductId.UNKNOWN).name)
            else -> productId.map { id ->
                if (ProductId.isValidProductIdString(id)) id else getDefaultProductId(modalityFilter).name
            }
        }
    }

    override fun wasBleDisconnectedInWorkout(): Boolean = workoutService.bleDisconnectedInWorkout

    override fun emergencyStopActivated() {
        emergencyStopActivatedSubject.onNext(true)
    }

    override fun emergencyStopDeactivated() {
        emergencyStopActivatedSubject.onNext(false)
    }

    /**
     * Passes true and the current slot, unlike saveFailedConnectionSupportDetails;
     * getConsoleSystemInfo calls it after every successful fetch.
     */
    override fun updateSupportDetails() {
        connectedMachine?.let {
            Timber.d("updateSupportDetails ${it.apiVersion}")
            supportService.saveSupportDetails(it, sessionStore.activeUserId, true, activeUserIndex)
        }
    }

    /**
     * Canceling an optional update changes nothing. Otherwise a Bluetooth machine is disconnected,
     * while for wired the check time is reset to 0 so the next wiredCheckForOtaUpdates call
     * queries the server.
     */
    override fun otaCanceled(updateStatus: UpdateStatus?) {
        if (updateStatus != UpdateStatus.OPTIONAL_UPDATE) {
            if (!isWiredConnection()) {
                disconnectMachine()
            } else {
                clearWiredOtaCheckTime()
            }
        }
    }

    override fun setFtmsPairingMode(isOn: Boolean) = workoutService.setFtmsPairingMode(isOn)

    /**
     * A null user is ignored and nothing is sent to the console.
     */
    override fun updateUserInformation(user: UserDetails?, userIndex: Int) {
        user ?: return
        workoutService.setInformationForUser(user, userIndex)
    }

    override fun setJrnyConsoleNotificationIntent(targetActivity: Class<*>) {
        workoutService.setJrnyConsoleNotificationIntent(targetActivity)
    }

    override fun setActiveUserSlot(userSlot: Int) {
        workoutService.setActiveUserSlot(userSlot)
    }

    /**
     * Re-posts support details and connection info for the new slot, which also restarts the
     * offline workout sync for it.
     */
    override fun onActiveUserSwitched(updatedUserSlot: Int) {
        activeUserIndex = updatedUserSlot
        connectedMachine?.let {
            getAndPostConnectionInfo(it)
        }
    }

    /**
     * Uses a single fixed key, not one per machine. With no stored date the alert shows; with a
     * date in the future it is suppressed until that date passes.
     */
    override fun shouldDisplayOptionalUpdateAlert(): Boolean {
        return cacheDateForCacheKey(OPTIONAL_API_UPDATE_CACHE_KEY)
            ?. let { Date().after(it) } ?: true // If cache date is not null and Date() is not after cache date, DONT show
    }

    /**
     * Read from settings on every access, so toggling the simulation setting takes effect on the
     * next scan or validity check.
     */
    private val isConsoleSimulated get() = settingsManager.deviceSettings.isConsoleSimulated()

    private fun isValidConsole(consoleData: ConsoleData): Boolean {
        // Simulated consoles of these products are always treated as valid
        if (isConsoleSimulated && consoleData.productId in arrayOf(
                ProductId.NLS_SCH_190_CONSOLE,
                ProductId.NLS_SCH_290_CONSOLE,
                ProductId.NLS_T216_326_CONSOLE
            )
        ) {
            return true
        }
        return consoleData.isValid()
    }

    override fun isAutoAdjustCapable(): Boolean {
        return workoutService.isAutoAdjustCapable()
    }

    /**
     * Called only after the console has connected and returned system info. The scan entry is
     * mutated in place, so any list entry holding the same object changes with it. The machine is
     * not yet saved as last connected; that waits for the pairing and update checks.
     */
    private fun onMachineConnected(
        consoleData: ConsoleData,
        consoleSystemInfo: ConsoleSystemInfo
    ) {
        Timber.d("onMachineConnected ")
        // A wired console's own MAC, when the service reports one, replaces the scanned address.
        workoutService.getWiredConsoleMacAddress()?.let { consoleData.macAddress = it }
        consoleData.connectionDate = Date()
        consoleData.apiVersion = consoleSystemInfo.firmwareVersion
        consoleData.consoleVersion = consoleSystemInfo.consoleApiVersion
        setScanDataConnectingStatus(consoleData, false)
        // Assigning here fires onConsoleDataChanged through the property setter.
        connectedMachine = consoleData
        lastFailedConnectionMachineData = null
        currentConnectingMachine = consoleData
        connectedMachineInfo = consoleSystemInfo
        connectionStateListener?.onConnectionStateConnected()
        supportService.saveSupportDetails(
            consoleData,
            sessionStore.activeUserId,
            true,
            activeUserIndex
        )
        // Points the active product at the newly connected machine's product id.
        productConnectionManager.updateActiveProductIdToNewMachineConnection(consoleData.productId)

        if (workoutService.isConnectedByBluetooth()) {
            jrnyEventTracker.get().trackEvent(AnalyticsEvent2.Machine.Connection.BLUETOOTH_CONNECTED)
        }
    }

    /**
     * Any list entry with the same MAC is replaced by the connected object itself so the list
     * reflects its state. Both change subjects are emitted, the MAC and product are persisted for
     * connectToPreviousMachine, and connection info is posted when a slot is known.
     */
    private fun onConnectedMachinePaired() {
        val machine = connectedMachine ?: return
        _availableMachines.removeAll { it.macAddress == machine.macAddress }
        _availableMachines.add(machine)
        availableMachines.onNext(_availableMachines)
        connectedMachineChanged.onNext(Unit)
        connectedMachineBehaviorChanged.onNext(Unit)
        storeLastConnectedMachine(machine)
        getAndPostConnectionInfo(machine)
    }

    /**
     * With shouldPair false the pairing check is skipped. Otherwise only CONNECTED continues to
     * the update check; PAIRING_NEEDED, SLOTS_FULL and the other results are returned unchanged.
     */
    private fun processPostMachineConnectionChecks(shouldPair: Boolean = true): Single<MachineConnectionResult> {
        if (connectedMachine == null)
            return Single.error(Exception("No connected machine found"))

        if (shouldPair) {
            return checkForPairingNeeded().flatMap {
                when(it){
                    MachineConnectionResult.CONNECTED -> checkForUpdateResult()
                    else -> Single.just(it)
                }
            }

        } else {
            return checkForUpdateResult()
        }
    }

    /**
     * A device whose MAC is already listed, or any invalid device, only replaces a listed entry
     * with that MAC that has no connectionDate, which spares the connected machine; it triggers an
     * emission only if connectableState differs. An invalid device with a new MAC is not added. A
     * valid new device is added and always emitted. For example, a repeat advertisement with the
     * same connectableState replaces the entry silently.
     */
    fun handleScanReceived(consoleData: ConsoleData) {
        var anythingChanged = false
        var availableMachineToRemove: ConsoleData? = null
        if (_availableMachines.any { it.macAddress == consoleData.macAddress } || !isValidConsole(consoleData)) {
            val existingMachine = _availableMachines.find {
                it.macAddress == consoleData.macAddress && it.connectionDate == null
            }
            if (existingMachine != null) {
                availableMachineToRemove = existingMachine
                _availableMachines.remove(availableMachineToRemove)
                _availableMachines.add(consoleData)
                anythingChanged =
                    (existingMachine.connectableState != consoleData.connectableState)
            }
        } else {
            _availableMachines.add(consoleData)
            anythingChanged = true
        }
        // Once any invalid entry without a connectionDate exists, every invalid entry is removed,
        // including one that has a connectionDate.
        if (_availableMachines.any { !isValidConsole(it) && it.connectionDate == null }) {
            _availableMachines =
                _availableMachines.filter { isValidConsole(it) }.toMutableList()
            anythingChanged = true
        }
        if (anythingChanged) availableMachines.onNext(_availableMachines)
    }

    /**
     * Takes the first link whose userId matches the active user; null means this user has no slot
     * on the machine.
     */
    private fun getPairedUserIndex(profileLinks: List<MachineProfile>) =
        profileLinks.find { it.userId == sessionStore.activeUserId }?.userIndex

    override fun isAutoAdjustCloudCapable(): Boolean {
        return workoutService.isAutoAdjustCloudCapable()
    }

    override fun isButtonStuck(): FirmwareStuckButtonInfo? {
        return workoutService.isButtonStuck()
    }

    /**
     * Emits the emptied list at once, so observers see no machines until the next scan result
     * arrives.
     */
    private fun clearAllMachines() {
        _availableMachines.clear()
        availableMachines.onNext(_availableMachines)
    }

    /**
     * Wired machines are never cleared on disconnect; this throws rather than clearing one.
     */
    private fun clearDisconnectedMachine() {
        if (isWiredConnection()) throw NotImplementedError("SBC should not be cleared on disconnect")

        connectedMachine?.let {
            setScanDataConnectingStatus(it, false)
        }
        consoleUpdateStatusResponse = null
        activeUserIndex = null
        // Must run before connectedMachine becomes null, because it matches by that machine's MAC;
        // resetting connectionDate lets handleScanReceived replace the entry again on later scans.
        _availableMachines.find {
            it.macAddress == connectedMachine?.macAddress
        }?.connectionDate = null
        connectedMachine = null
        connectedMachineInfo = null
        productConnectionManager.clearConnectedMachine()
    }

    /**
     * With 0, the elapsed time on the next check is the whole current epoch time, which always
     * exceeds 8 hours.
     */
    private fun clearWiredOtaCheckTime() {
        wiredLastOtaCheckTime = 0
    }

    /**
     * The saved MAC is what connectToPreviousMachine scans for. The user's modality is saved only
     * when no deep-link modality change is pending; checkForUpdateResult resets that flag after
     * each result.
     */
    private fun storeLastConnectedMachine(connectedMachine: ConsoleData) {
        Timber.d("saving modality for user: ${connectedMachine.productId.modality}")
        settingsManager.deviceSettings.saveLastConnectedMachineMacAddress(connectedMachine.macAddress)

        // Save the productId
        settingsManager.deviceSettings.saveLastConnectedMachineProductId(connectedMachine.productId)

        if (!productConnectionManager.getDeepLinkModalityChange()) {
            // save modality for user
            settingsManager.userSettings.saveModalityForUser(connectedMachine.productId.modality)
        }
    }

    /**
     * The entry is mutated and re-fed to handleScanReceived; observers are notified only if that
     * call adds the entry or sees a changed connectableState.
     */
    private fun setScanDataConnectingStatus(scanData: ConsoleData, isConnecting: Boolean) {
        scanData.isAttemptingConnection = isConnecting
        handleScanReceived(scanData)
    }

    private fun observerScreenOnEvents() {
        launcherBroadcastManager.screenStateObservable
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .subscribe()
    }

    /**
     * A simulated console and an invalid app config both return NO_UPDATE without a request.
     * Otherwise the product id and a forced system info fetch are zipped, and failures of the
     * update request become a NO_UPDATE response carrying the HTTP code or -1. Failures of the
     * product id or system info lookups are not caught and still reach the caller.
     */
    private fun checkForUpdate(): Single<ApiUpdateStatusResponse> {
        Timber.d("Checking for OTA or app updates")

        if (workoutService.isSimulated()) {
            Timber.d("Console was simulated, skipping update checks")
            return Single.just(ApiUpdateStatusResponse(UpdateStatusResponse("", UpdateStatus.NO_UPDATE, "", realmManager = realmManager)))
        }

        // If the app config is invalid, just return no update instead of erroring out
        if (!apiWrapper.isAppConfigValid()) {
            Timber.d("No valid AppConfig, skip OTA check")
            return Single.just(ApiUpdateStatusResponse(UpdateStatusResponse("", UpdateStatus.NO_UPDATE, "", realmManager = realmManager)))
        }

        // Request product and version
        return Single.zip(productId, getConsoleSystemInfo(true))
        { product: String, systemInfo: ConsoleSystemInfo -> Pair(product, systemInfo) }.flatMap {
            Timber.d("Received product ID and system info, calling api get update status")
            Timber.d("Product: ${it.first}   firmware: ${it.second.firmwareVersion}  revision: ${it.second.hardwareRevision}")

            Timber.d("CALLING API FOR UPDATE STATUS")

            // Only firmware version and hardware revision are taken from the console; the third
            // argument is a fixed literal.
            val systemInfo = ConsoleSystemInfo(it.second.firmwareVersion, it.second.hardwareRevision, "5.4.11")

            apiWrapper.getUpdateStatus(it.first, systemInfo).onErrorReturn { error ->
                Timber.d(error)

                val statusCode = if (error is HttpException) {
                    Timber.d("getUpdateStatus error: ${error.code()} message: ${error.message()}")
                    error.code()
                } else {
                    -1
                }
                ApiUpdateStatusResponse(UpdateStatusResponse("", UpdateStatus.NO_UPDATE, "", statusCode, realmManager))
            }
        }
    }

    /**
     * Returns NOT_CONNECTED without a request when no machine is connected. Every response is
     * cached under the current key and kept as consoleUpdateStatusResponse before mapping. Only
     * NO_UPDATE and OPTIONAL_UPDATE mark the machine as paired and saved.
     */
    private fun checkForUpdateResult(): Single<MachineConnectionResult> {
        if (connectedMachine == null) {
            return Single.just(MachineConnectionResult.NOT_CONNECTED)
        }

        return checkForUpdate().flatMap { statusResponse ->
            Timber.d("Received app update status: ${statusResponse.android.getUpdateStatus()}")
            Timber.d("Firmware link: ${statusResponse.android.getFirmwareLink()}")
            consoleUpdateStatusResponse = statusResponse.android

            cacheUpdateResponse(statusResponse.android)

            // The when is used as a value with no else branch, so adding a value to UpdateStatus
            // makes this stop compiling until it is handled.
            val connectionResult = when (statusResponse.android.getUpdateStatus()) {
                UpdateStatus.NO_UPDATE -> {
                    onConnectedMachinePaired()
                    MachineConnectionResult.CONNECTED }
                UpdateStatus.APP_UPDATE_REQUIRED -> MachineConnectionResult.APP_UPDATE_REQUIRED
                UpdateStatus.FIRMWARE_UPDATE_REQUIRED -> MachineConnectionResult.FIRMWARE_UPDATE_REQUIRED
                UpdateStatus.OPTIONAL_UPDATE -> {
                    onConnectedMachinePaired()
                    MachineConnectionResult.OPTIONAL_UPDATE_AVAILABLE
                }
            }
            productConnectionManager.setDeepLinkModalityChange(false)
            Single.just(connectionResult)
        }
    }

    /**
     * Returns the stored info unless forced or none is stored. A successful fetch replaces the
     * stored info, copies versions onto the connected machine, which changes
     * requiredUpdateCacheKey, and refreshes support details. Errors pass through to the caller.
     */
    override fun getConsoleSystemInfo(forceRefresh: Boolean): Single<ConsoleSystemInfo> {
        val machineInfo = connectedMachineInfo
        if (machineInfo != null && !forceRefresh) {
            Timber.d("buffered getConsoleSystemInfo ${machineInfo.firmwareVersion}")
            return Single.just(machineInfo)
        }
        Timber.d("request getConsoleSystemInfo current=${machineInfo?.firmwareVersion}")
        return workoutService.getConsoleSystemInfo()
            .doOnSuccess {
                Timber.d("getConsoleSystemInfo Success ${it.firmwareVersion}")
                connectedMachineInfo = it
                connectedMachine?.let { machine ->
                    machine.apiVersion = it.firmwareVersion
                    machine.consoleVersion = it.consoleApiVersion
                }
                updateSupportDetails()
            }
            .doOnError {
            }
    }

    /**
     * When connected, the product id is the enum's string form. Otherwise a valid stored product
     * id is used, and failing that the server's profile links are fetched and turned into a
     * string.
     */
    private val productId: Single<String> get() = when {
        isMachineConnected() -> Single.just(connectedMachine?.productId.toString())
        else -> {
            val lastConnected = lastConnectedProductIdForCurrentDevice()
            when {
                lastConnected != null && ProductId.isValidProductIdString(lastConnected) -> Single.just(lastConnected)
                else -> apiWrapper.getMachineProfileLinks().flatMap { Single.just(it.toString()) }
            }
        }
    }


    /**
     * Requires a user slot and returns at once without one. Any earlier offline sync is cancelled
     * first. For Bluetooth only, products with offline workouts get the slot selected, a sync
     * started and user details sent, and connection info including this install's InstanceID is
     * posted on the IO scheduler, with failures only logged.
     */
    private fun getAndPostConnectionInfo(consoleData: ConsoleData) {
        val userIndex = activeUserIndex ?: return
        supportService.saveSupportDetails(consoleData, sessionStore.activeUserId, true, userIndex)

        offlineSyncDisposable.clear()
        if (!isWiredConnection()) {
            if (consoleData.productId.hasOfflineWorkouts()){
                workoutService.setActiveUserSlot(userIndex)
                syncConsoleWorkouts(userIndex)
                setInformationForUser()
            }

            getConsoleSystemInfo().flatMapCompletable { consoleInfo ->
                val deviceId = InstanceID.getInstance(context).id

                val info = BluetoothConnectionInfo(
                    consoleData.macAddress,
                    consoleData.productId.name,
                    consoleData.manufacturerId.name,
                    deviceId,
                    userIndex,
                    consoleInfo.consoleApiVersion,
                    consoleInfo.firmwareVersion,
                    consoleData.connectionDate
                )
                apiWrapper.postConnectionInfo(info)
            }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.d("")
                },
                onComplete = {
                    // Do nothing
                }
            )
        }
    }

    /**
     * Sends details only when both the current user's details and the slot are known.
     */
    private fun setInformationForUser() {
        val userDetails = sessionStore.currentUserDetails ?: return
        val userIndex = activeUserIndex ?: return
        workoutService.setInformationForUser(userDetails, userIndex)
    }

    /**
     * retry resubscribes after any error, so the subject never receives an error. Only the first
     * element of each pair is forwarded, to the listener first and then to the subject.
     */
    private fun subscribeToUserInteractionState() {
        workoutService.userInteractionStateSubject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .map { it.first }
            .doOnNext {
                Timber.d("subscribeToUserInteractionState next: ${it.name}")
                interactionStateListener?.onUserInteractionWithMachine(it)
            }
            .subscribe(wiredUserInteractionStateSubject)
    }

    /**
     * The branch is chosen once, by whether the connection counts as wired at this moment. Both
     * branches resubscribe on error. Only the Bluetooth branch drops repeated states before
     * handling them.
     */
    private fun subscribeToConnectionState() {
        if (isWiredConnection()) {
            workoutService.connectionStateObservable.doOnNext {
                Timber.d("Serial connection state $it")
                handleSerialConnectionState(it)
            }.doOnError {
            }.retry()
                .subscribe(serialConnectionStateSubject)
        } else {
            workoutService.connectionStateObservable
                .distinctUntilChanged()
                .doOnNext {
                    Timber.d("BLE connection state $it")
                    handleConnectionState(it)
                }
                .doOnError {
                }
                .retry()
                .subscribe(bleConnectionStateSubject)
        }
    }

    /**
     * The wired path never clears connectedMachine: disconnect states only report UNKNOWN to the
     * listener and emit machineDisconnected. GOLDEN_IMAGE_APPLIED only sets a flag, which the next
     * CONNECTED consumes by refreshing system info before notifying the listener.
     */
    private fun handleSerialConnectionState(newConnectionState: MipConnectionState) {
        mipConnectionState = newConnectionState
        when (newConnectionState) {
            MipConnectionState.USER_DISCONNECTED,
            MipConnectionState.UNEXPECTED_DISCONNECT,
            MipConnectionState.CONSOLE_DISCONNECT,
            MipConnectionState.WORKOUT_DISCONNECT -> {
                Timber.d("USB connection lost - was the console powered off?  State= $newConnectionState")
                connectionStateListener?.onConnectionStateDisconnected(MipConnectionState.UNKNOWN, false)
                machineDisconnected.onNext(Unit)
            }
            MipConnectionState.CONNECTED -> {
                Timber.d("Console connected")

                if (refreshFWOnNextConnect) {
                    refreshFWOnNextConnect = false
                    // refresh app and console version
                    getConsoleSystemInfo(true).subscribeBy(
                        onError = {
                            Timber.e(it, "getConsoleSystemInfo after golden image failed")
                        },
                        onSuccess = {
                        }
                    )
                }

                connectionStateListener?.onConnectionStateConnected()
            }

            MipConnectionState.GOLDEN_IMAGE_APPLIED -> {
                Timber.w("console ${connectedMachine?.macAddress} has reverted to golden image, setting flag to force refresh console info")
                refreshFWOnNextConnect = true
            }

            MipConnectionState.FIRMWARE_UPDATE -> {
                Timber.d("MachineConnectionManager: FIRMWARE_UPDATE state")
                // The listener is told only when a machine is known.
                connectedMachine?.let { connectionStateListener?.onFirmwareUpdateInProgress(it) }
            }

            else -> {
                Timber.d("Serial connection state: $newConnectionState MachineConnectionManager doing nothing.")
            }
        }
    }

    /**
     * The state is stored before any branch, so isMachineTryingToConnect and the connect guard
     * reflect it even when this method returns early.
     */
    private fun handleConnectionState(newConnectionState: MipConnectionState) {

        Timber.d("NEW handle connection state change $newConnectionState")
        mipConnectionState = newConnectionState

        // disconnect for ota
        if (waitingForDisconnectForUpdate && newConnectionState == MipConnectionState.UNEXPECTED_DISCONNECT) {
            Timber.d("OTA disconnect " + MipConnectionState.USER_DISCONNECTED)
            connectionStateListener?.onConnectionStateDisconnected(MipConnectionState.UNKNOWN, wasBleDisconnectedInWorkout())
            return
        }

        when (newConnectionState) {
            MipConnectionState.USER_DISCONNECTED -> {
                if (isWiredConnection()) {
                    Timber.d("USB connection severed - console probably shut off")
                    connectionStateListener?.onConnectionStateDisconnected(MipConnectionState.UNKNOWN, false)
                    machineDisconnected.onNext(Unit)
                } else {
                    Timber.d("Expected disconnect, clearing machine")
                    clearDisconnectedMachine()
                }
            }
            // For signed-in users the machine is saved for retry, cleared and reported. On
            // Bluetooth no reconnect is scheduled when Bluetooth is off or the drop happened
            // during a workout. Otherwise, after BLE_DEVICE_SCAN_DELAY seconds a scan and connect
            // to the saved MAC starts. Signed-out users get no action here.
            MipConnectionState.UNEXPECTED_DISCONNECT -> {
                val loggedInUser = sessionStore.isUserSignedIn
                if (loggedInUser)  {
                    retryConnectedMachine = connectedMachine
                    clearDisconnectedMachine()

                    Timber.d("Unexpected disconnect, clearing machine and saving for retry")
                    connectionStateListener?.onConnectionStateDisconnected(
                        MipConnectionState.UNEXPECTED_DISCONNECT,
                        wasBleDisconnectedInWorkout()
                    )

                    if (!isWiredConnection() && (isWiredConnection() || !BluetoothStateManager.isBluetoothEnabled() || wasBleDisconnectedInWorkout())) {
                        Timber.d("Unexpected disconnect, user not signed in so doing nothing")
                        return
                    }

                    retryConnectedMachine?.let { machine ->
                        Timber.d("Unexpected disconnect,  starting auto scan and connect")
                        // A TimeoutException from the scan, or a TIMEOUT result, calls
                        // cancelReconnect, which stops scanning and forgets the failed machine.
                        // Every result is first published on reconnectMachineResultSubject; any
                        // other result only disposes the subscription.
                        reconnectionDisposable =
                            Single.timer(BLE_DEVICE_SCAN_DELAY, TimeUnit.SECONDS)
                                .flatMap { scanAndConnectToMachine(macAddress = machine.macAddress) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribeBy(
                                    onError = {
                                        Timber.d("reconnect error: ${it.message}")
                                        if (it is TimeoutException) {
                                            // timeout.  stop rx subscription and clear disconnected machine
                                            cancelReconnect()
                                        }
                                    },
                                    onSuccess = { result  ->
                                        reconnectMachineResultSubject.onNext(result)
                                        if (result == MachineConnectionResult.TIMEOUT) {
                                            // stop rx subscription and clear disconnected machine
                                            cancelReconnect()
                                        } else {
                                            reconnectionDisposable?.dispose()
                                        }
                                    }
                                )
                    }
                }
            }
            // Signed-in users have the machine cleared, saved for retry and reported, but no
            // reconnect is scheduled here. For signed-out users the machine stays set.
            MipConnectionState.CONSOLE_DISCONNECT -> {
                if (sessionStore.isUserSignedIn) {
                    Timber.d("Console disconnect, clearing machine and saving for retry")
                    retryConnectedMachine = connectedMachine
                    clearDisconnectedMachine()
                    connectionStateListener?.onConnectionStateDisconnected(MipConnectionState.UNKNOWN, false)
                } else {
                    Timber.d("Console disconnect, user not signed in so doing nothing")
                }
            }
            // Clears the machine whatever the sign-in state; machineDisconnected is emitted only
            // on Bluetooth.
            MipConnectionState.WORKOUT_DISCONNECT -> {
                Timber.d("Workout disconnect, clearing machine and showing modal")
                clearDisconnectedMachine()
                connectionStateListener?.onConnectionStateDisconnected(MipConnectionState.WORKOUT_DISCONNECT)
                if (!isWiredConnection()) machineDisconnected.onNext(Unit)
            }
            // Only notifies the listener; connectedMachine is set by onMachineConnected, not here.
            MipConnectionState.CONNECTED -> {
                connectionStateListener?.onConnectionStateConnected()
                Timber.d("Handled by subscription: $newConnectionState")
            }
            MipConnectionState.CONNECTING -> { Timber.d("Connection in progress, connection attempts will be blocked")}
            else -> {
                Timber.d("UNKNOWN STATE")
            }
        }
    }

    /**
     * With no machine, a wired setup counts as slotless and Bluetooth as not connected. Only
     * NLS_M6_CONSOLE (2) and NLS_M8_CONSOLE (4) have slots; every other product is slotless.
     */
    private fun machineSlotCountType(machine: ConsoleData?) =
        when (machine) {
            null -> when (isWiredConnection()) {
                true -> MachineSlotCountType.SLOTLESS_MACHINE
                else -> MachineSlotCountType.MACHINE_NOT_CONNECTED
            }
            else -> when (machine.productId) {
                ProductId.NLS_M6_CONSOLE -> MachineSlotCountType.TWO_SLOT_MACHINE
                ProductId.NLS_M8_CONSOLE -> MachineSlotCountType.FOUR_SLOT_MACHINE
                else -> MachineSlotCountType.SLOTLESS_MACHINE
            }
        }

    /**
     * Needs a connected machine. All three requests must succeed: console workout ids for the
     * slot, server workout ids for this MAC and slot, and console program configs. The programs
     * are stored, the unsynced ids become the queue, and pulling starts. The subscription is tied
     * to offlineSyncDisposable so a later getAndPostConnectionInfo cancels it.
     */
    private fun syncConsoleWorkouts(userSlot: Int) {
        val consoleMacAddress = connectedMachine?.macAddress ?: return
        Single.zip(
            workoutService.getOfflineWorkoutIds(userSlot),
            apiWrapper.getWorkoutUUIDsForMachineSlot(consoleMacAddress, userSlot),
            workoutService.getConsoleProgramConfigs()
        ) { consoleIds, serviceIds, programs ->
            Timber.d("workoutUUIDsToSync from console: $consoleIds")
            Timber.d("workoutUUIDsToSync from service: $serviceIds")
            consolePrograms = programs
            getUnsyncedConsoleUUIDs(consoleIds, serviceIds)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.d("")
                },
                onSuccess = {

                    workoutUUIDsToSync = it.toMutableList()
                    Timber.d("workoutUUIDsToSync: $workoutUUIDsToSync")

                    getOfflineWorkoutFromConsole()

                }
            ).addTo(offlineSyncDisposable)
    }

    /**
     * An empty server list means nothing is synced rather than everything. For example console [a,
     * b, c] with server [b] gives [a, c], while server [] gives [].
     */
    private fun getUnsyncedConsoleUUIDs(consoleIds: List<String>, serviceIds: List<String>): List<String> {
        return when (serviceIds.isNotEmpty()) {
            true -> {
                val difference = ArrayList(consoleIds)
                difference.removeAll(serviceIds)
                difference.toList()
            }
            else -> listOf()
        }
    }

    /**
     * Handles one workout per call and calls itself on success, so the queue drains in order.
     * Nothing happens while a workout is active or the queue is empty. The first error stops the
     * chain and leaves that id and the rest queued. BYOD workouts post nothing but are still
     * removed from the queue on success.
     */
    internal fun getOfflineWorkoutFromConsole() {
        if (workoutUUIDsToSync.isNotEmpty() && !workoutService.isWorkoutActive()) {
            var postedSummaryId = ""
            val workoutUUID = workoutUUIDsToSync.first()
            Timber.d("Syncing $workoutUUID")
            workoutService.getWorkoutRecord(workoutUUID)
                .flatMap<Any> { consolidatedWorkoutData ->
                    when {
                        isBYODWorkout(consolidatedWorkoutData) -> Single.just("")
                        else -> {
                            // Throws NoSuchElementException when no stored program matches; thrown
                            // inside flatMap, it becomes the Single's error and stops the chain.
                            val workoutSummary = writeWorkoutSummaryFile(consolidatedWorkoutData)
                            writeWorkoutSummaryAnalyticsFile(workoutSummary)
                            // The summary is read back from the repository by id after being
                            // written; if it is not found, the chain errors.
                            workoutSummaryRepository.getWorkoutSummaryById(workoutSummary.summaryId)?.let {
                                postedSummaryId = workoutSummary.summaryId
                                apiWrapper.postWorkoutSummary(it).map { workoutId ->
                                    OfflineWorkoutPulledNotifier(this, workoutSummary)(workoutId)
                                }
                            } ?: Single.error(Exception("Unable to load workout summary"))
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        Timber.d("")
                    },
                    onSuccess = {
                        Timber.d("Synced $workoutUUID summary $postedSummaryId")
                        // continue with the remaining workouts
                        workoutUUIDsToSync = workoutUUIDsToSync - workoutUUID
                        getOfflineWorkoutFromConsole()
                    }
                )
                .addTo(offlineSyncDisposable)
        }
    }

    private fun isBYODWorkout(consolidatedWorkoutData: ConsolidatedWorkoutData): Boolean {
        return consolidatedWorkoutData.workoutData.flags.contains(WorkoutDataFlags.NLS_FLAG_WORKOUT_BYOD)
    }

    /**
     * Treats dateTime as the workout's end: a dateTime of 10:30:00 with 1800 elapsed seconds gives
     * a start of 10:00:00.
     */
    private fun getWorkoutStartTime(workoutData: AppWorkoutData): Date {
        return LocalDateTime(workoutData.dateTime).minusSeconds(workoutData.elapsedTimeInSeconds).toDate()
    }

    /**
     * The analytics name comes from the program id through an extension. Duration is the program's
     * total interval time, and 0 when the config or that value is null.
     */
    private fun writeWorkoutSummaryAnalyticsFile(workoutSummary: WorkoutSummary) {
        val preservedWorkoutAnalyticsSummary = PreservedWorkoutAnalyticsSummary(
            workoutSummaryId = workoutSummary.summaryId,
            workoutName = workoutSummary.programConfig?.programId.asOfflineWorkoutAnalyticsName(),
            workoutDurationInSec = workoutSummary.programConfig?.totalIntervalTimeInSeconds.orDefault(0)
        )

        workoutSummaryRepository.writeWorkoutSummaryAnalyticsFile(preservedWorkoutAnalyticsSummary)
    }

    /**
     * Uses the first stored program with the workout's programId. The products list is set only
     * when a connected machine has a product id. The summary file is written before the summary is
     * returned.
     */
    private fun writeWorkoutSummaryFile(consolidatedWorkoutData: ConsolidatedWorkoutData): WorkoutSummary {
        val workoutData = WorkoutSummary()
        consolePrograms.forEach {
            if (it.programId == consolidatedWorkoutData.workoutData.programId) {
                workoutData.programConfig = it
                workoutData.workoutData = consolidatedWorkoutData.workoutData
                workoutData.adaptiveData = consolidatedWorkoutData.adaptiveData
                workoutData.userId = sessionStore.loggedInUserEmailOrEmpty
                connectedMachine?.let { machine->
                    machine.productId?.let { product -> workoutData.products = listOf(product) }
                }
                workoutData.startDateTime = getWorkoutStartTime(consolidatedWorkoutData.workoutData)
                workoutSummaryRepository.writeWorkoutSummaryFile(workoutData)
                return workoutData
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    companion object {
        const val APP_CONNECTION_TIMEOUT = 30L
        /**
         * A fixed key not tied to any machine, read by shouldDisplayOptionalUpdateAlert.
         */
        const val OPTIONAL_API_UPDATE_CACHE_KEY = "OPTIONAL_API_UPDATE_CACHE_KEY"
        private const val REQUIRED_API_UPDATE_CACHE_KEY = "REQUIRED_API_UPDATE_CACHE_KEY"

        /**
         * Lives in the companion, so it is shared process-wide and kept only in memory. 0 and -1
         * both force the next wired check, and any real timestamp starts an 8-hour quiet window.
         */
        var wiredLastOtaCheckTime: Long = 0L
        /**
         * 1000 × 60 × 60 × 8 = 28,800,000 ms.
         */
        const val wiredOtaCheckTimeDeltaMsec = 1000 * 60 * 60 * 8L // 8 hours

        /**
         * Seconds to wait after an unexpected Bluetooth disconnect before scanning for the saved
         * machine.
         */
        private const val BLE_DEVICE_SCAN_DELAY = 5L
    }
}
