/*
 * Connects the app to a console through the console SDK and keeps the app-side state of that
 * connection. Scan results flow from ScanDebouncer into scanResults, which caches each ScanData by
 * MAC address; connectConsole later turns a ConsoleData back into that scan data, creates the
 * console and registers one shared set of callbacks. Those callbacks update isConnected,
 * basicConsole and connectionCompletable, and convert stream, engine and workout data into app
 * objects pushed through Rx subjects. Workout state lives in workoutStateRepo. connectConsole
 * always runs disconnectConsole first, and onDisconnected is the one place that clears connection
 * state.
 */
package com.quamelia.evritix.service.workout

import analytics4.CompositeTracker
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsoleSystemInfo
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.AppWorkoutData
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.BtcState
import com.quamelia.evritix.data.enums.ConnectivitySource
import com.quamelia.evritix.data.enums.ConsoleError
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutIntervalState
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.evritix.extensions.toConsoleVersion
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.workouts.HeartRateCombiner
import com.quamelia.evritix.ota.OtaStatus
import com.quamelia.evritix.ota.OtaUpdateError
import com.quamelia.evritix.service.workout.state.WorkoutStateRepository
import com.quamelia.evritix.service.workout.state.WorkoutStateRepositoryImpl
import com.quamelia.evritix.simulators.FakeC6ScanData
import com.quamelia.evritix.simulators.FakeC6Simulator
import com.quamelia.evritix.simulators.FakeSCH190ScanData
import com.quamelia.evritix.simulators.FakeSCH21Simulator
import com.quamelia.evritix.simulators.FakeSCH290ScanData
import com.quamelia.evritix.simulators.FakeT216Simulator
import com.quamelia.evritix.simulators.MiniBXT118Simulator
import com.quamelia.evritix.simulators.MiniBXT118SimulatorScanData
import com.quamelia.evritix.simulators.MiniC7Simulator
import com.quamelia.evritix.simulators.MiniC7SimulatorScanData
import com.quamelia.evritix.simulators.MockBXT8Console
import com.quamelia.evritix.simulators.MockBXT8ScanData
import com.quamelia.evritix.simulators.MockCoachConsole
import com.quamelia.evritix.simulators.MockT216ScanData
import com.quamelia.evritix.util.BuildUtils
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.ScanDebouncer
import com.quamelia.evritix.util.StreamDataList
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes.C6StreamData
import com.quamelia.einstein.Console.FtmsConsole.Legacy.Bike.DataTypes.C6WorkoutData
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTStreamData
import com.quamelia.einstein.Console.MaxTrainer.DataTypes.MTWorkoutData
import com.quamelia.einstein.MIP2.Callbacks.ConnectionCallback
import com.quamelia.einstein.MIP2.Callbacks.EngineDataCallback
import com.quamelia.einstein.MIP2.Callbacks.ErrorCallback
import com.quamelia.einstein.MIP2.Callbacks.StreamDataCallback
import com.quamelia.einstein.MIP2.Callbacks.WiredConsoleCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutCompleteCallback
import com.quamelia.einstein.MIP2.Callbacks.WorkoutStateChangeCallback
import com.quamelia.einstein.MIP2.Constants.ConnectionState
import com.quamelia.einstein.MIP2.Constants.NlsConnectableState
import com.quamelia.einstein.MIP2.Constants.NlsErrorCondition
import com.quamelia.einstein.MIP2.Constants.NlsManufacturerId
import com.quamelia.einstein.MIP2.Constants.NlsOTAApplyStatus
import com.quamelia.einstein.MIP2.Constants.NlsWorkoutState
import com.quamelia.einstein.MIP2.Constants.UserInteractionType
import com.quamelia.einstein.MIP2.DataTypes.EngineData
import com.quamelia.einstein.MIP2.DataTypes.ErrorLog
import com.quamelia.einstein.MIP2.DataTypes.ProgramConfig
import com.quamelia.einstein.MIP2.DataTypes.StreamData
import com.quamelia.einstein.MIP2.DataTypes.SystemData
import com.quamelia.einstein.MIP2.DataTypes.WorkoutData
import com.quamelia.einstein.MIP2.MIPConsoleFactory
import com.quamelia.einstein.MIP2.Interfaces.AutoAdjustCapable
import com.quamelia.einstein.MIP2.Interfaces.BasicConsole
import com.quamelia.einstein.MIP2.Interfaces.BasicWorkout
import com.quamelia.einstein.MIP2.Interfaces.BleConnection
import com.quamelia.einstein.MIP2.Interfaces.BtcCapable
import com.quamelia.einstein.MIP2.Interfaces.ControllableWorkout
import com.quamelia.einstein.MIP2.Interfaces.FtmsCapable
import com.quamelia.einstein.MIP2.Interfaces.FwUpdateble
import com.quamelia.einstein.MIP2.Interfaces.StandaloneConsole
import com.quamelia.einstein.MIP2.Interfaces.WiredConnection
import com.quamelia.einstein.MIP2.Scanner.NlsScanCallback
import com.quamelia.einstein.MIP2.Scanner.NlsScanner
import com.quamelia.einstein.MIP2.Scanner.ScanData
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Provider
import timber.log.Timber

/**
 * Console connection backed by the console SDK (einstein): scans with [NlsScanner], builds the
 * console with [MIPConsoleFactory] (or one of the app's simulators when the scan result is one of
 * theirs) and turns the console callbacks into the app's streams. The Fitness Machine SDK twin is
 * fmsdk/FitnessMachineService.
 */
class ConsoleAPIService(
    private val context: Context,
    private val heartRateCombiner: HeartRateCombiner,
    private val eventTracker: Provider<CompositeTracker>,
    private val settingsManager: SettingsManager,
    private val buildUtils: BuildUtils
) : ConsoleConnectionWrapper {

    /**
     * One repository per service, created here. The workout-state properties below delegate to it,
     * and connectConsole resets it before every connect.
     */
    private val workoutStateRepo: WorkoutStateRepository = WorkoutStateRepositoryImpl()

    // Scan results are debounced by MAC address; ScanDevicesCallback feeds it.
    val scanDebouncer = ScanDebouncer(getAddress = ScanDataMacAddress)

    // Scan data seen by this service, by MAC address, so a ConsoleData can be connected later.
    private val scanResults = mutableMapOf<String, ScanData>()

    // The console of the current connection, null when disconnected.
    var basicConsole: BasicConsole<*>? = null
        private set
    /**
     * Set together with basicConsole and cleared with it in onDisconnected.
     */
    private var connectedScanData: ScanData? = null

    /**
     * The Completable that connectConsole hands out. NLS_CONNECTED completes it, and
     * onDisconnected fails it if it has not terminated yet. A CompletableSubject terminates only
     * once, so connectConsole swaps in a new one after a finished attempt.
     */
    private var connectionCompletable = CompletableSubject.create()
    /**
     * Set by disconnectConsole so that a disconnect event fired during that call counts as
     * USER_DISCONNECTED; each connect resets it to false.
     */
    private var disconnectRequested = false
    /**
     * A BehaviorSubject, so a new subscriber gets the latest state at once; that state is UNKNOWN
     * before any connect.
     */
    private val appConnectionStateSubject = BehaviorSubject.createDefault(MipConnectionState.UNKNOWN)

    /**
     * Publish subjects keep no history: a subscriber sees only data emitted after it subscribed.
     */
    private val workoutStreamDataSubject = PublishSubject.create<WorkoutStreamData>()
    private val workoutEngineDataSubject = PublishSubject.create<WorkoutEngineData>()
    private val workoutSummarySubject = PublishSubject.create<ConsolidatedWorkoutData>()
    private val workoutCountdownSubject = PublishSubject.create<CountdownState>()
    /**
     * setConsoleSprintBasedIFAProgram emits here each time it re-sends the selected config.
     */
    private val updatedIFAProgramConfigSubject = PublishSubject.create<WorkoutProgramConfig>()
    private var loadedTerrainData: TerrainData? = null
    /**
     * Remembered so that registerCallbacks can give the notification intent to each console
     * connected later.
     */
    private var notificationTarget: Class<*>? = null
    private var wiredMacAddress: String? = null

    /**
     * Every converted stream sample of the current workout. onStreamData appends to it and
     * prepareWorkout empties it.
     */
    override val streamData = StreamDataList()

    /**
     * True from NLS_CONNECTED until onDisconnected; it stays false while a console is still
     * connecting.
     */
    override var isConnected = false
        private set

    /**
     * Set by onDisconnected only while a workout is active, and true only when the disconnect was
     * not requested. The next NLS_CONNECTED clears it.
     */
    override var bleDisconnectedInWorkout = false
        private set

    /**
     * Written by errorCallback. clearLastConnectionError sets it back to NONE, and startWorkout
     * calls that too.
     */
    override var lastErrorCondition: ConsoleError? = ConsoleError.NONE
        private set

    /**
     * Tracks the last pairing request sent, not a reply from the console. Only enablePairingBtc
     * and disconnectBtc change it.
     */
    override var btcState: BtcState = BtcState.NOT_PAIRING
        private set

    override val applyOtaStatusSubject = PublishSubject.create<OtaStatus>()
    override val applyOtaPercentCompleteSubject = PublishSubject.create<ConsoleConnectionWrapper.OtaPercentCompleteData>()
    override val pairedBtcDeviceNameSubject = PublishSubject.create<String>()
    /**
     * Fed only by the wired callback, with the interaction type and its float value.
     */
    override val userInteractionStateSubject = PublishSubject.create<Pair<ConsoleUserInteraction, Float>>()

    /**
     * This property and getAppConnectionStateSubject expose the same subject.
     */
    override val connectionStateObservable: Observable<MipConnectionState>
        get() = appConnectionStateSubject

    override fun getAppConnectionStateSubject(): Observable<MipConnectionState> = appConnectionStateSubject

    /**
     * Read on every call, so a settings change takes effect at the next scan.
     */
    override fun isSimulated() = settingsManager.getDeviceSettings().isConsoleSimulated()

    /**
     * Needs both the connected flag and the console type, so a Bluetooth console that is still
     * connecting returns false.
     */
    override fun isConnectedByBluetooth() = isConnected && basicConsole is BleConnection<*, *, *>

    override fun isConnectedByWired() = isConnected && basicConsole is WiredConnection<*, *, *>

    /**
     * The capability checks test basicConsole's type. With no console, basicConsole is null, so
     * every check returns false.
     */
    override fun isFtmsCapable() = basicConsole is FtmsCapable

    override fun isBtcCapable() = basicConsole is BtcCapable

    override fun isAutoAdjustCapable() = basicConsole is AutoAdjustCapable<*>

    /**
     * Always false for this service.
     */
    override fun isAutoAdjustCloudCapable() = false

    /**
     * CON_SDK only for products that have a console SDK id; every other product gets UNKNOWN.
     */
    override fun getConnectivitySourceForDevice(productId: ProductId): ConnectivitySource =
        if (productId.toConsoleVersion() != null) ConnectivitySource.CON_SDK else ConnectivitySource.UNKNOWN

    // --- Scanning ---

    /**
     * Starts the console SDK scan for the given products; used by [StartScanAction].
     */
    fun startScan(callback: NlsScanCallback, vararg productIds: ProductId) {
        // Products without a console SDK id are dropped silently before the scan starts.
        val consoleIds = productIds.mapNotNull { it.toConsoleVersion() }.toTypedArray()
        NlsScanner.scan(context, callback, isSimulated(), *consoleIds)
    }

    /**
     * Runs a scan for productIds through ScanDebouncer, and the scan starts only when the Flowable
     * is subscribed. Each debounced result is cached by MAC address before any filtering, then
     * converted to ConsoleData and kept only if ProductIdFilter accepts it. As a result,
     * scanResults also holds consoles the caller did not ask for.
     */
    private fun scan(productIds: List<ProductId>, startScan: () -> Unit): Flowable<ConsoleData> {
        val filter = ProductIdFilter(productIds)
        // An unbounded buffer, so a slow subscriber gets results late instead of losing them.
        return scanDebouncer.foundDevicesFlowable
            .onBackpressureBuffer()
            .doOnNext { synchronized(scanResults) { scanResults[it.macAddress] = it } }
            .map { it.toAppVersion(context) }
            .filter { filter(it) }
            .doOnSubscribe { scanDebouncer.startScan(startScan) }
    }

    /**
     * With no product, every console SDK product is scanned. A product without a console SDK id
     * yields an empty Flowable that completes at once and starts no scan.
     */
    override fun scanForDevices(productId: ProductId?): Flowable<ConsoleData> {
        if (productId == null) {
            return scanForDevices(ProductId.values().filter { it.toConsoleVersion() != null })
        }
        if (productId.toConsoleVersion() == null) return Flowable.empty()
        // A single product is scanned through StartScanAction, which receives this product id.
        return scan(listOf(productId), StartScanAction(this, ScanDevicesCallback(this), productId))
    }

    override fun scanForDevices(productIds: List<ProductId>): Flowable<ConsoleData> {
        val consoleProducts = productIds.filter { it.toConsoleVersion() != null }
        // With no console SDK product in the list, no scan starts and the Flowable completes
        // empty.
        if (consoleProducts.isEmpty()) return Flowable.empty()
        val callback = ScanDevicesCallback(this)
        // NlsScanner has no scan filter for seven of these (M9, M11, C7, C9, BXT118, BXT218,
        // Lateral X), so like the FMSDK scan this one runs unfiltered: NlsScanner keeps the
        // consoles it knows and ProductIdFilter the products asked for.
        return scan(consoleProducts) { startScan(callback) }
    }

    /**
     * Scans until the first result that MacAddressReadyFilter accepts for macAddress. doFinally
     * stops the scan on success, error or disposal. If the scan completes with no match,
     * firstOrError fails with NoSuchElementException.
     */
    override fun scanForSpecificDevice(macAddress: String): Single<ConsoleData> {
        val filter = MacAddressReadyFilter(macAddress)
        return scanForDevices()
            .filter { filter(it) }
            .take(1)
            .doFinally { stopScanningForDevices() }
            .firstOrError()
    }

    override fun stopScanningForDevices() {
        // Stopping goes through the debouncer, the same object that started the scan.
        scanDebouncer.stopScan(StopScanAction)
    }

    /**
     * A wired console is not advertised: its scan data is made from the product id and the wired
     * MAC address.
     */
    override fun getWiredMachine(productId: ProductId): Single<ConsoleData> = Single.fromCallable {
        // Thrown inside fromCallable, so it reaches the subscriber as an error of the Single
        // instead of being thrown at the call.
        val consoleId = productId.toConsoleVersion()
            ?: throw IllegalArgumentException("$productId is not a console SDK product")
        // Built with a fixed manufacturer id, signal strength 0 and a ready state. With no wired
        // MAC address known, the product's name serves as both MAC address and advertised name, so
        // product P is cached under the key P.
        val scanData = ScanData(
            consoleId, NlsManufacturerId.NLS_NAUTILUS, 0, wiredMacAddress ?: productId.name,
            productId.name, NlsConnectableState.NLS_CON_READY
        )
        // Cached under its MAC address, so findScanData returns this exact object when
        // connectConsole runs.
        synchronized(scanResults) { scanResults[scanData.macAddress] = scanData }
        scanData.toAppVersion(context)
    }

    override fun getWiredConsoleMacAddress(): String? = wiredMacAddress

    // --- Connection ---

    private fun simulatorScanData(): List<ScanData> = listOf(
        FakeC6ScanData(), FakeSCH190ScanData(), FakeSCH290ScanData(), MockT216ScanData(),
        MockBXT8ScanData(), MiniC7SimulatorScanData(), MiniBXT118SimulatorScanData()
    )

    /**
     * Looks in three places in order: the scans this service has cached, then the simulators' own
     * scan data, then new scan data built from the ConsoleData. It returns null only when nothing
     * is cached, no simulator matches and the product has no console SDK id.
     */
    private fun findScanData(consoleData: ConsoleData): ScanData? =
        synchronized(scanResults) { scanResults[consoleData.macAddress] }
            // The T216 and BXT8 simulators share a MAC address, so their names tell them apart.
            ?: simulatorScanData().firstOrNull { it.macAddress == consoleData.macAddress && it.adName == consoleData.adName }
            ?: consoleData.productId.toConsoleVersion()?.let {
                // The new scan data reuses the ConsoleData's signal strength, MAC address and
                // advertised name, with a fixed manufacturer id and a ready state.
                ScanData(it, NlsManufacturerId.NLS_NAUTILUS, consoleData.rssiStrength, consoleData.macAddress,
                    consoleData.adName, NlsConnectableState.NLS_CON_READY)
            }

    // The app's simulators are recognised by their advertised names; anything else is a real console.
    private fun createConsole(scanData: ScanData): BasicConsole<*>? = when (scanData.adName) {
        // The match is on advertised name only. Both SCH names share FakeSCH21Simulator, and any
        // name not listed goes to MIPConsoleFactory.
        FakeC6ScanData.FAKE_C6_AD_NAME -> FakeC6Simulator()
        FakeSCH190ScanData.FAKE_SCH_190_AD_NAME, FakeSCH290ScanData.FAKE_SCH_290_AD_NAME -> FakeSCH21Simulator()
        MockT216ScanData.MOCK_TREADMILL_AD_NAME -> FakeT216Simulator()
        MockBXT8ScanData.FAKE_BXT_8_AD_NAME -> MockBXT8Console()
        MiniC7SimulatorScanData.MINI_C7_AD_NAME -> MiniC7Simulator()
        MiniBXT118SimulatorScanData.MINI_BXT_AD_NAME -> MiniBXT118Simulator()
        MockCoachConsole.MOCK_COACH_CONSOLE_AD_NAME -> MockCoachConsole()
        else -> MIPConsoleFactory.create(context, scanData)
    }

    override fun connectConsole(scanData: ConsoleData): Completable {
        // Runs as soon as connectConsole is called, not at subscription, so the workout state is
        // reset even if the Completable is never subscribed.
        workoutStateRepo.resetWorkoutState()
        // The old console is disconnected first. defer then postpones the lookup and the connect
        // until that has finished and a subscriber exists.
        return disconnectConsole().andThen(Completable.defer {
            val consoleScanData = findScanData(scanData)
                ?: return@defer Completable.error(IllegalStateException("No scan data for ${scanData.macAddress}"))
            val console = createConsole(consoleScanData)
                ?: return@defer Completable.error(IllegalStateException("No console for ${consoleScanData.productId}"))
            // A still pending subject is kept, so subscribers of an earlier connect also get this
            // attempt's outcome. A terminated one is replaced because it cannot emit again.
            if (connectionCompletable.hasComplete() || connectionCompletable.hasThrowable()) {
                connectionCompletable = CompletableSubject.create()
            }
            disconnectRequested = false
            // Set before the callbacks are registered and the connect starts. onDisconnected
            // returns early when basicConsole is null, so a failure reported during
            // connectToConsole would otherwise leave connectionCompletable pending.
            basicConsole = console
            connectedScanData = consoleScanData
            registerCallbacks(console)
            appConnectionStateSubject.onNext(MipConnectionState.CONNECTING)
            // Wired consoles report everything through wiredCallback. Other consoles report
            // connection changes through connectionCallback and data through the callbacks that
            // registerCallbacks has set.
            @Suppress("UNCHECKED_CAST")
            when (console) {
                is WiredConnection<*, *, *> ->
                    (console as WiredConnection<StreamData, EngineData, WorkoutData>)
                        .connectToConsole(consoleScanData, wiredCallback, false)
                else -> (console as BasicConsole<ConnectionState>)
                    .connectToConsole(consoleScanData, connectionCallback)
            }
            connectionCompletable
        })
    }

    /**
     * Nothing happens until the Completable is subscribed, and with no console it completes at
     * once. Otherwise a Bluetooth console is disconnected, every console is deregistered, and
     * state is cleared right away through onDisconnected rather than waiting for the console's own
     * event.
     */
    override fun disconnectConsole(): Completable = Completable.fromAction {
        val console = basicConsole ?: return@fromAction
        disconnectRequested = true
        (console as? BleConnection<*, *, *>)?.disconnect()
        console.deregister()
        onDisconnected(MipConnectionState.USER_DISCONNECTED)
    }

    private fun onDisconnected(state: MipConnectionState) {
        // A late disconnect event after a requested disconnect has nothing left to tear down.
        if (basicConsole == null) return
        // Left as it was outside a workout. Example: an UNEXPECTED_DISCONNECT during an active
        // workout sets it to true, and a user disconnect sets it to false.
        if (isWorkoutActive()) bleDisconnectedInWorkout = state != MipConnectionState.USER_DISCONNECTED
        isConnected = false
        basicConsole = null
        connectedScanData = null
        // Dropped so that getConsoleSystemInfo asks the next console instead of returning this
        // one's data.
        systemData = null
        // A connect that is still waiting fails, with the disconnect state in its message; a
        // finished one is left alone.
        if (!connectionCompletable.hasComplete() && !connectionCompletable.hasThrowable()) {
            connectionCompletable.onError(IllegalStateException("Disconnected while connecting ($state)"))
        }
        // Emitted last, so observers reacting to the new state already see the cleared fields.
        appConnectionStateSubject.onNext(state)
    }

    /**
     * NLS_DISCONNECTED becomes USER_DISCONNECTED only when it arrives while disconnectConsole is
     * between setting its flag and clearing basicConsole, for example when fired from inside
     * disconnect(). Afterwards basicConsole is null and onDisconnected ignores the event. The
     * fail-safe, comm-error and firmware states are reported without changing isConnected.
     */
    private fun onConnectionStateChanged(state: ConnectionState?) {
        Timber.d("Console connection state: $state")
        // Matching is on the constant name, so the wired callback's state type goes through the
        // same branches. Names not listed are only logged, and a state that is not an enum matches
        // nothing.
        when ((state as? Enum<*>)?.name) {
            "NLS_CONNECTING" -> appConnectionStateSubject.onNext(MipConnectionState.CONNECTING)
            "NLS_CONNECTED" -> {
                isConnected = true
                bleDisconnectedInWorkout = false
                appConnectionStateSubject.onNext(MipConnectionState.CONNECTED)
                // A completed subject ignores a second onComplete, so a repeated NLS_CONNECTED
                // only re-emits CONNECTED.
                connectionCompletable.onComplete()
            }
            "NLS_DISCONNECTED" -> onDisconnected(
                if (disconnectRequested) MipConnectionState.USER_DISCONNECTED else MipConnectionState.UNEXPECTED_DISCONNECT
            )
            "NLS_UNEXPECTED_DISCONNECT", "NLS_BLUETOOTH_OFF" -> onDisconnected(MipConnectionState.UNEXPECTED_DISCONNECT)
            "NLS_CONSOLE_FORCED_DISCONNECTION" -> onDisconnected(MipConnectionState.CONSOLE_DISCONNECT)
            "NLS_FAIL_SAFE_MODE" -> appConnectionStateSubject.onNext(MipConnectionState.GOLDEN_IMAGE_APPLIED)
            "NLS_BOOTING_FAIL_SAFE" -> appConnectionStateSubject.onNext(MipConnectionState.BOOTING_TO_FAIL_SAFE)
            "NLS_COMM_ERROR" -> appConnectionStateSubject.onNext(MipConnectionState.COMM_ERROR)
            "NLS_FW_UPDATE" -> appConnectionStateSubject.onNext(MipConnectionState.FIRMWARE_UPDATE)
        }
    }

    /**
     * The callbacks are held in fields, so the same instances are registered on every console this
     * service connects.
     */
    private val connectionCallback = ConnectionCallback<ConnectionState> { onConnectionStateChanged(it) }

    private val streamDataCallback = StreamDataCallback<StreamData> { onStreamData(it) }
    private val engineDataCallback = EngineDataCallback<EngineData> { onEngineData(it) }
    private val workoutCompleteCallback = WorkoutCompleteCallback<WorkoutData> { onWorkoutComplete(it) }
    private val workoutStateCallback = WorkoutStateChangeCallback { onWorkoutStateChange(it) }
    private val errorCallback = ErrorCallback<NlsErrorCondition> { error, message ->
        Timber.d("Console error $error: $message")
        // The SDK name minus its NLS_ prefix must equal a ConsoleError name, so NLS_X matches X.
        // An unmatched or null error keeps the previous value.
        lastErrorCondition = ConsoleError.values().firstOrNull { it.name == error?.name?.removePrefix("NLS_") }
            ?: lastErrorCondition
    }

    /**
     * Forwards the wired console's events to the same handlers the Bluetooth callbacks use, so
     * both connection types share one conversion path.
     */
    private val wiredCallback = object : WiredConsoleCallback<StreamData, EngineData, WorkoutData, ProgramConfig<*>> {
        override fun onConnectionStateChanged(state: com.quamelia.einstein.MIP2.Constants.WiredConnectionState?) =
            this@ConsoleAPIService.onConnectionStateChanged(state)
        override fun onStreamDataAvailable(streamData: StreamData?) = onStreamData(streamData)
        override fun onEngineData(data: EngineData?) = this@ConsoleAPIService.onEngineData(data)
        override fun onWorkoutComplete(workoutData: WorkoutData?) = this@ConsoleAPIService.onWorkoutComplete(workoutData)
        override fun onWorkoutStateChange(newState: NlsWorkoutState?) = this@ConsoleAPIService.onWorkoutStateChange(newState)
        override fun onProgramConfigChanged(config: ProgramConfig<*>?) {
            // A program change on the console replaces selectedProgramConfig; a null config is
            // ignored.
            config?.let { selectedProgramConfig = it.toAppVersion() }
        }
        override fun onUserInteraction(userInteractionType: UserInteractionType?, value: Float): Boolean {
            // Interaction types with no same-named ConsoleUserInteraction are dropped, but the
            // method returns true either way.
            ConsoleUserInteraction.values().firstOrNull { it.name == userInteractionType?.name }?.let {
                userInteractionStateSubject.onNext(Pair(it, value))
            }
            return true
        }
        override fun onSystemDataAvailable(systemData: SystemData?): Boolean = onSystemData(systemData)
        override fun onErrorLogAvailable(errorLog: ErrorLog?): Boolean = true
        override fun onResponse(response: String?): Boolean = true
    }

    @Suppress("UNCHECKED_CAST")
    private fun registerCallbacks(console: BasicConsole<*>) {
        (console as BasicConsole<ConnectionState>).setConnectionCallback(connectionCallback)
        console.setErrorCallback(errorCallback)
        console.setSystemDataCallback { onSystemData(it) }
        (console as? BasicWorkout<StreamData, EngineData, WorkoutData, ConnectionState>)?.apply {
            setStreamDataCallback(streamDataCallback)
            setEngineDataCallback(engineDataCallback)
            setWorkoutComplete(workoutCompleteCallback)
            setWorkoutStateChangeCallback(workoutStateCallback)
        }
        // Reapplies a notification intent that was set before this console existed.
        notificationTarget?.let { setJrnyConsoleNotificationIntent(it) }
    }

    // --- Console data ---

    private var systemData: SystemData? = null
    private var pendingSystemInfo: ((SystemData) -> Unit)? = null

    private fun onSystemData(data: SystemData?): Boolean {
        // Null data is refused with false and leaves the cache as it is. Otherwise the data is
        // cached and handed to one waiting request, which is then dropped.
        data ?: return false
        systemData = data
        pendingSystemInfo?.invoke(data)
        pendingSystemInfo = null
        return true
    }

    /**
     * Answers from the cached system data when there is any. Otherwise it needs a connected
     * console: it parks the emitter in pendingSystemInfo and asks the console, and onSystemData
     * later completes it.
     */
    override fun getConsoleSystemInfo(): Single<ConsoleSystemInfo> = Single.create<SystemData> { emitter ->
        val known = systemData
        if (known != null) {
            emitter.onSuccess(known)
        } else {
            val console = basicConsole ?: return@create emitter.onError(IllegalStateException("No console connected"))
            pendingSystemInfo = { emitter.onSuccess(it) }
            console.getSystemInfo()
        }
    }.map {
        // The version is major.minor.bugfix, so 2, 5 and 13 give 2.5.13. A null build variant
        // becomes an empty string.
        ConsoleSystemInfo(
            "${it.semanticMajor}.${it.semanticMinor}.${it.semanticBugFix}",
            it.hardwareVariant.toString(),
            it.buildVariant ?: ""
        )
    }

    /**
     * Null when no console is connected or the console cannot run controlled workouts; the workout
     * commands below then send nothing to the console.
     */
    private fun controllable(): ControllableWorkout<ProgramConfig<*>>? {
        @Suppress("UNCHECKED_CAST")
        return basicConsole as? ControllableWorkout<ProgramConfig<*>>
    }

    /**
     * Empty when there is no controllable console or when it has no config list.
     */
    override fun getConsoleProgramConfigsAsList(): List<WorkoutProgramConfig> =
        controllable()?.programConfigList?.map { it.toAppVersion() } ?: listOf()

    /**
     * The list is read at subscription, not when this method is called.
     */
    override fun getConsoleProgramConfigs(): Single<List<WorkoutProgramConfig>> =
        Single.fromCallable { getConsoleProgramConfigsAsList() }

    /**
     * Only standalone consoles have user slots; other consoles ignore the call.
     */
    override fun setActiveUserSlot(userSlot: Int) {
        (basicConsole as? StandaloneConsole<*, *>)?.setActiveUser(userSlot)
    }

    /**
     * This service reports no offline workouts: this always returns an empty list, and
     * getWorkoutRecord always fails.
     */
    override fun getOfflineWorkoutIds(userSlot: Int): Single<List<String>> = Single.just(listOf())

    override fun getWorkoutRecord(uuid: String): Single<ConsolidatedWorkoutData> =
        Single.error(UnsupportedOperationException("Workout records are not read from this console"))

    override fun setInformationForUser(user: UserDetails, userIndex: Int) {
        setActiveUserSlot(userIndex)
    }

    override fun setFtmsPairingMode(isOn: Boolean) {
        (basicConsole as? FtmsCapable)?.enableFtmsPairing(isOn)
    }

    override fun checkPairingBtc() {
        (basicConsole as? BtcCapable)?.getPairedBtcDeviceName()
    }

    /**
     * btcState changes only when the console can pair, and it is set as soon as the request is
     * sent.
     */
    override fun enablePairingBtc(enable: Boolean) {
        (basicConsole as? BtcCapable)?.let {
            it.enableBtcPairing(enable)
            btcState = if (enable) BtcState.PAIRING else BtcState.NOT_PAIRING
        }
    }

    /**
     * btcState returns to NOT_PAIRING even when there is no capable console.
     */
    override fun disconnectBtc() {
        (basicConsole as? BtcCapable)?.forceBtcDisconnect()
        btcState = BtcState.NOT_PAIRING
    }

    override fun clearLastConnectionError() {
        lastErrorCondition = ConsoleError.NONE
    }

    /**
     * The target is stored even with no console connected. The immutable PendingIntent uses
     * request code 0, and only Bluetooth consoles receive it.
     */
    override fun setJrnyConsoleNotificationIntent(targetActivity: Class<*>) {
        notificationTarget = targetActivity
        val intent = PendingIntent.getActivity(
            context, 0, Intent(context, targetActivity), PendingIntent.FLAG_IMMUTABLE
        )
        (basicConsole as? BleConnection<*, *, *>)?.setPendingIntent(intent)
    }

    // --- OTA ---

    override fun applyOtaUpdate(pathToFile: String) {
        (basicConsole as? FwUpdateble)?.OTABegin(pathToFile) { status, progress, errorCode ->
            Timber.d("OTA status $status $progress $errorCode")
            // Complete covers both the single apply status and the all-updates status. A null or
            // NO_STATUS status maps to nothing, and any status not listed becomes an internal
            // error.
            val appStatus = when (status) {
                NlsOTAApplyStatus.NLS_OTA_DATA_TRANSFER -> OtaStatus.DataTransfer
                NlsOTAApplyStatus.NLS_OTA_BLE_UPDATE -> OtaStatus.BleUpdate
                NlsOTAApplyStatus.NLS_OTA_SENSOR_UPDATE -> OtaStatus.SensorUpdate
                NlsOTAApplyStatus.NLS_OTA_APPLY_PREPARE -> OtaStatus.ReadyToTransfer
                NlsOTAApplyStatus.NLS_OTA_APPLY_COMPLETE, NlsOTAApplyStatus.NLS_OTA_ALL_UPDATES_COMPLETE -> OtaStatus.Complete
                NlsOTAApplyStatus.NLS_OTA_CANCELED -> OtaStatus.Canceled
                NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND -> OtaStatus.UpdateError(OtaUpdateError.FILE_NOT_FOUND)
                NlsOTAApplyStatus.NLS_OTA_FILE_FAILS_VALIDATION -> OtaStatus.UpdateError(OtaUpdateError.FILE_VALIDATION_FAILED)
                NlsOTAApplyStatus.NLS_OTA_FILE_INVALID_HW_VARIANT -> OtaStatus.UpdateError(OtaUpdateError.FILE_INVALID_HW_VARIANT)
                // sent once the console accepts the update, which the person confirms on it
                NlsOTAApplyStatus.NLS_OTA_APPLY_CONFIRM_WAITING -> OtaStatus.Confirmed
                NlsOTAApplyStatus.NLS_OTA_NO_STATUS, null -> null
                else -> OtaStatus.UpdateError(OtaUpdateError.INTERNAL_ERROR)
            }
            // Percent reports go out only during data transfer, always before the matching status;
            // for example, progress 42 becomes 42.0.
            if (appStatus == OtaStatus.DataTransfer) {
                applyOtaPercentCompleteSubject.onNext(
                    ConsoleConnectionWrapper.OtaPercentCompleteData(progress.toFloat(), appStatus)
                )
            }
            // Nothing is emitted when the status mapped to null.
            appStatus?.let { applyOtaStatusSubject.onNext(it) }
        }
    }

    override fun cancelOtaUpdate() {
        (basicConsole as? FwUpdateble)?.cancelOTA()
    }

    // --- Workout ---

    override var selectedProgramConfig: WorkoutProgramConfig? by workoutStateRepo::selectedProgramConfig
    /**
     * These workout properties have no storage here; reads and writes go to workoutStateRepo.
     */
    override var isStreamingSelected: Boolean? by workoutStateRepo::isStreamingSelected
    override val isFitnessAssessmentRunning: Boolean by workoutStateRepo::isFitnessAssessmentRunning
    override val appWorkoutState: AppWorkoutState? by workoutStateRepo::appWorkoutState
    override val workoutStateSubject: Observable<AppWorkoutState> by workoutStateRepo::workoutStateSubject
    /**
     * Null when the console is not auto-adjust capable.
     */
    override val autoAdjustRoutes: Set<String>?
        get() = (basicConsole as? AutoAdjustCapable<*>)?.routeUUIDs

    /**
     * State queries are answered by workoutStateRepo, not by asking the console.
     */
    override fun isWorkoutRunning() = workoutStateRepo.isWorkoutRunning
    override fun isWorkoutPaused() = workoutStateRepo.isWorkoutPaused
    override fun isWorkoutStopped() = workoutStateRepo.isWorkoutStopped
    override fun isWorkoutPreparing() = workoutStateRepo.isWorkoutPreparing
    override fun isWorkoutActive() = workoutStateRepo.isWorkoutActive
    override fun isWorkoutCompleting() = workoutStateRepo.isWorkoutCompleting
    override fun setWorkoutCompleting(completing: Boolean) {
        workoutStateRepo.isWorkoutCompleting = completing
    }

    override fun clearPreparing() = workoutStateRepo.clearPreparing()

    override fun enableStreamData() {
        // Does nothing when no console is connected.
        basicConsole?.setStreamingEnabled(true)
    }

    override fun prepareWorkout() {
        // The previous workout's samples are dropped before the repository enters its preparing
        // state.
        streamData.clear()
        workoutStateRepo.preparingWorkout()
    }

    override fun startWorkout(userDetails: UserDetails?) {
        // Without a controllable console nothing changes, not even the repository state. Otherwise
        // heart-rate counting starts, the last error is cleared, and the repository moves to
        // starting before the console is told to start. The console's own running state arrives
        // later through onWorkoutStateChange.
        val workout = controllable() ?: return
        heartRateCombiner.startHRCount()
        clearLastConnectionError()
        workoutStateRepo.startingWorkout()
        workout.startWorkout()
    }

    override fun pauseWorkout() {
        // The repository moves to pausing even when no controllable console takes the command;
        // resume and stop behave the same way.
        controllable()?.pauseWorkout()
        workoutStateRepo.pausingWorkout()
    }

    override fun resumeWorkout() {
        controllable()?.resumeWorkout()
        workoutStateRepo.resumingWorkout()
    }

    override fun stopWorkout() {
        controllable()?.stopWorkout()
        workoutStateRepo.stoppingWorkout()
    }

    override fun injectWorkoutStateRunning() {
        // Marks the workout as started in the repository without sending any command to the
        // console.
        workoutStateRepo.onWorkoutStarted()
    }

    /**
     * The console takes the config of its own type: the selected one of its list whose program id
     * matches, else the config stays app-side only.
     */
    override fun setSelectedProgram(workout: WorkoutProgramConfig?) {
        workout ?: return
        // Stored before the console check, so the choice survives when no console is connected or
        // no console config matches.
        selectedProgramConfig = workout
        val console = controllable() ?: return
        // The console's program id in string form must equal the app's enum name. With no match,
        // the console keeps its current config.
        console.programConfigList
            ?.firstOrNull { it.programId.toString() == workout.programId.name }
            ?.let { console.setProgramConfig(it) }
    }

    override fun enableAutoAdjust(enable: Boolean) {
        (basicConsole as? AutoAdjustCapable<*>)?.enableAutoAdjust(enable)
    }

    override fun setTerrainData(terrainData: TerrainData) {
        // Only stored; no console call is made here.
        loadedTerrainData = terrainData
    }

    override fun updateFrameTime(frameTime: Double) {
        (basicConsole as? AutoAdjustCapable<*>)?.updateFrameTime(frameTime)
    }

    /**
     * Asks the console for the ETW config of the route; the callback pushes it to the console and
     * emits it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getEtwAutoAdjustProgramConfig(
        jrnyId: String,
        terrainId: Int?,
        programConfig: WorkoutProgramConfig?
    ): Single<WorkoutProgramConfig?> {
        // A console without auto-adjust gets no request. The given config comes back unchanged, or
        // the Single fails when no config was given.
        val console = basicConsole as? AutoAdjustCapable<ProgramConfig<*>>
            ?: return programConfig?.let { Single.just<WorkoutProgramConfig?>(it) }
                ?: Single.error(IllegalStateException("The console has no auto-adjust"))
        return Single.create<WorkoutProgramConfig> { emitter ->
            console.setEtwProgramConfigCallback(EtwAutoAdjustProgramConfigCallback<ProgramConfig<*>>(emitter, this))
            // The callback is set before the request, so a reply that arrives straight away is not
            // missed. A false return fails the Single at once.
            if (!console.getEtwProgramConfig(jrnyId)) {
                emitter.onError(IllegalArgumentException("No ETW program config for $jrnyId"))
            }
        }.map<WorkoutProgramConfig?> { it }
    }

    override fun startIFASprintInterval() {
        // Sends a start to the console directly, without the repository state changes that
        // startWorkout makes.
        controllable()?.startWorkout()
    }

    /**
     * Re-sends the selected config to the console and emits it to getUpdatedIFAProgramConfig
     * subscribers. With nothing selected, it returns null and emits nothing.
     */
    override fun setConsoleSprintBasedIFAProgram(): WorkoutProgramConfig? {
        val config = selectedProgramConfig ?: return null
        setSelectedProgram(config)
        updatedIFAProgramConfigSubject.onNext(config)
        return config
    }

    override fun getUpdatedIFAProgramConfig(): Observable<WorkoutProgramConfig> = updatedIFAProgramConfigSubject

    /**
     * This service never reports a stuck button.
     */
    override fun isButtonStuck(): FirmwareStuckButtonInfo? = null

    // --- Console callbacks ---

    private fun onWorkoutStateChange(state: NlsWorkoutState?) {
        when (state) {
            // RUNNING means resumed if the repository is paused and started otherwise.
            // COMPLETE_WITH_ERROR is handled as a normal completion, and a null state changes
            // nothing.
            NlsWorkoutState.NLS_WORKOUT_RUNNING ->
                if (workoutStateRepo.isWorkoutPaused) workoutStateRepo.onWorkoutResumed() else workoutStateRepo.onWorkoutStarted()
            NlsWorkoutState.NLS_WORKOUT_PAUSED -> workoutStateRepo.onWorkoutPaused()
            NlsWorkoutState.NLS_WORKOUT_STOPPED -> workoutStateRepo.onWorkoutStopped()
            NlsWorkoutState.NLS_WORKOUT_COMPLETE, NlsWorkoutState.NLS_WORKOUT_COMPLETE_WITH_ERROR ->
                workoutStateRepo.onWorkoutCompleted()
            null -> {}
        }
    }

    private fun onStreamData(data: StreamData?) {
        // Null samples are dropped.
        data ?: return
        // Heart rate comes from heartRateCombiner's correction of the console's reading, not
        // straight from the console.
        val stream = WorkoutStreamData(
            elapsedTime = data.elapsedTime,
            calories = data.calories,
            burnRate = data.burnRate
        ).apply { heartRate = heartRateCombiner.getCorrectedHr(data.heartRate.toDouble()) }
        // A max trainer's stream also carries its cadence, resistance and power, as the app's stream does
        (data as? MTStreamData)?.let {
            stream.rpm = it.rpm
            stream.resistanceLevel = it.resistanceLevel
            stream.power = it.power
        }
        // A console bike's (C6) carries its cadence, power and distance (km; the app's stream keeps miles)
        (data as? C6StreamData)?.let {
            // Example: 5 km from the bike becomes about 3.11 miles in the app's stream.
            stream.rpm = it.instantCadence.toDouble()
            stream.power = it.instantPower.toDouble()
            stream.distance = ConversionUtil.kilometersToMiles(it.distanceKm.toDouble())
        }
        // Added to streamData before it is emitted, so the list already holds the sample when
        // subscribers see it.
        streamData.add(stream)
        workoutStreamDataSubject.onNext(stream)
    }

    private fun onEngineData(data: EngineData?) {
        data ?: return
        val engine = WorkoutEngineData().apply {
            elapsedWorkoutTime = data.elapsedTime
            intervalStateTimeRemaining = data.intervalStateTimeRemaining
            intervalsCompleted = data.intervalsCompleted
            subIntervalIndex = data.subIntervalIndex
            // Null when the SDK interval state has no same-named app constant.
            intervalState = WorkoutIntervalState.values().firstOrNull { it.name == data.intervalState?.name }
            // Uses the combiner's running heart rate when it has one, and the console's otherwise.
            heartRate = heartRateCombiner.adjustRunningHRCalculations() ?: data.heartRate
        }
        workoutEngineDataSubject.onNext(engine)
    }

    private fun onWorkoutComplete(data: WorkoutData?) {
        // Heart-rate counting stops and the repository completes even when the console sends no
        // data; only the summary needs the data.
        heartRateCombiner.stopBleHRCount()
        workoutStateRepo.onWorkoutCompleted()
        data ?: return
        // Each summary gets a new random UUID, and programId is null when no program was selected.
        val workoutData = AppWorkoutData(
            uuid = UUID.randomUUID().toString(),
            programId = selectedProgramConfig?.programId,
            elapsedTimeInSeconds = data.elapsedTimeInSeconds,
            calories = data.calories,
            maxBurnRate = data.maxBurnRate,
            avgBurnRate = data.avgBurnRate
        ).apply {
            avgHeartRate = heartRateCombiner.getAverageHR(data.avgHeartRate)
            maxHeartRate = heartRateCombiner.getMaxHr(data.maxHeartRate)
            intervalsCompleted = data.intervalsCompleted
            // A max trainer's record also carries its cadence, power and resistance; the summary and
            // the sync's no-activity check (avgRpm) read them
            (data as? MTWorkoutData)?.let {
                maxRpm = it.maxRpm
                avgRpm = it.avgRpm
                maxPower = it.maxPower
                avgPower = it.avgPower
                avgResistanceLevel = it.avgResistanceLevel
            }
            (data as? C6WorkoutData)?.let {
                maxRpm = it.maxCadence
                avgRpm = it.avgCadence
                maxPower = it.maxPower
                avgPower = it.avgPower
                distance = ConversionUtil.kilometersToMiles(it.totalDistance)
            }
        }
        // The first argument of ConsolidatedWorkoutData is null here; only the app workout data is
        // filled.
        workoutSummarySubject.onNext(ConsolidatedWorkoutData(null, workoutData))
    }

    /**
     * LATEST keeps only the newest value for a slow subscriber, so intermediate engine updates can
     * be skipped; stream data works the same way.
     */
    override fun onEngineDataAvailable(): Flowable<WorkoutEngineData> =
        workoutEngineDataSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun onWorkoutDataAvailable(): Flowable<WorkoutStreamData> =
        workoutStreamDataSubject.toFlowable(BackpressureStrategy.LATEST)

    override fun onCountdownChanged(): Observable<CountdownState> = workoutCountdownSubject

    /**
     * Takes the first summary emitted after subscription. A PublishSubject replays nothing, so a
     * subscriber that arrives after the workout ends waits for the next summary.
     */
    override fun onWorkoutEnded(): Single<ConsolidatedWorkoutData> = workoutSummarySubject.firstOrError()
}
