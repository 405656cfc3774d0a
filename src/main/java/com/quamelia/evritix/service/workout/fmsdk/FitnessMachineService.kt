/*
 * Connects the app's console contract to the fitness machine SDK: it scans for machines, connects
 * to one, loads workout programs into it, and relays metrics, OTA progress and connection state
 * through Rx subjects. A scan stores each DiscoveryResult by address in discoveryResults, and
 * connectConsole looks the chosen ConsoleData's macAddress up in that map, so a scan must have
 * seen the machine first. SDK listener callbacks complete connectionCompletable on connect, and
 * handleDisconnect decides from which of the two CompletableSubjects is still open what a
 * disconnect meant. Workout state is mirrored into WorkoutStateRepository, and many interface
 * members return fixed values or do nothing.
 */
package com.quamelia.evritix.service.workout.fmsdk

import android.content.Context
import com.evritix.fitnessmachinesdk.api.communication.CommType
import com.evritix.fitnessmachinesdk.api.connection.SignalInfo
import com.evritix.fitnessmachinesdk.api.discovery.DiscoveryResult
import com.evritix.fitnessmachinesdk.api.discovery.FilterConfig
import com.evritix.fitnessmachinesdk.api.discovery.MachineDiscovery
import com.evritix.fitnessmachinesdk.api.firmware.OtaError
import com.evritix.fitnessmachinesdk.api.machine.FitnessMachine
import com.evritix.fitnessmachinesdk.api.machine.FitnessMachineCallback
import com.evritix.fitnessmachinesdk.api.machine.SafetyListener
import com.evritix.fitnessmachinesdk.api.machine.FitnessMachineListener
import com.evritix.fitnessmachinesdk.api.machine.MachineCapabilities
import com.evritix.fitnessmachinesdk.api.machine.MachineInfo
import com.evritix.fitnessmachinesdk.api.workout.metrics.RealtimeMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.WorkoutMetrics
import com.evritix.fitnessmachinesdk.api.workout.metrics.WorkoutSummary
import com.evritix.fitnessmachinesdk.api.workout.program.ProgramType
import com.evritix.fitnessmachinesdk.api.workout.program.treadmill.TreadmillProgramId
import com.google.gson.GsonBuilder
import com.quamelia.evritix.data.ConsoleData
import com.quamelia.evritix.data.ConsoleSystemInfo
import com.quamelia.evritix.data.ConsoleUserInteraction
import com.quamelia.evritix.data.ConsolidatedWorkoutData
import com.quamelia.evritix.data.CountdownState
import com.quamelia.evritix.data.FirmwareStuckButtonInfo
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.TerrainData
import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.AppWorkoutState
import com.quamelia.evritix.data.enums.BtcState
import com.quamelia.evritix.data.enums.ConnectableState
import com.quamelia.evritix.data.enums.ConnectivitySource
import com.quamelia.evritix.data.enums.ConsoleError
import com.quamelia.evritix.data.enums.MipConnectionState
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.data.enums.WorkoutProgramType
import com.quamelia.evritix.extensions.toAppOtaStatus
import com.quamelia.evritix.extensions.toAppVersion
import com.quamelia.evritix.extensions.toAppWorkoutData
import com.quamelia.evritix.extensions.toEngineData
import com.quamelia.evritix.extensions.toSdkVersion
import com.quamelia.evritix.extensions.toStreamData
import com.quamelia.evritix.managers.BluetoothStateManager
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.managers.workouts.HeartRateCombiner
import com.quamelia.evritix.ota.OtaStatus
import com.quamelia.evritix.service.workout.ConsoleConnectionWrapper
import com.quamelia.evritix.service.workout.state.WorkoutStateRepository
import com.quamelia.evritix.util.ScanDebouncer
import com.quamelia.evritix.util.StreamDataList
import listeners.CommunicationListener
import errors.SdkError
import errors.WorkoutError
import ota.FirmwareUpdateCallback
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import workout.program.ProgramConfig
import com.evritix.fitnessmachinesdk.SdkInfo
import timber.log.Timber
import app.workout2.WorkoutCallback
import app.workout2.WorkoutSession

/**
 * Console connection backed by the Fitness Machine SDK.
 */
class FitnessMachineService(
    private val context: Context,
    private val fitnessMachineFactory: FitnessMachineFactory,
    private val workoutStateRepo: WorkoutStateRepository,
    private val settingsManager: SettingsManager,
    private val heartRateCombiner: HeartRateCombiner
) : ConsoleConnectionWrapper {
    /**
     * Set true in fmConnectionCallback.onConnect and reset by disposeFitnessMachine;
     * isConnectedByBluetooth reports this same flag.
     */
    override var isConnected = false
    private var isConnectedByWired = false

    /**
     * The capability answers are constants and do not depend on the connected machine.
     */
    override fun isFtmsCapable() = false
    override fun isAutoAdjustCapable() = false
    override fun isAutoAdjustCloudCapable() = true
    override fun isConnectedByBluetooth() = isConnected

    override fun isConnectedByWired() = isConnectedByWired
    override val autoAdjustRoutes: Set<String>? = null
    override fun setActiveUserSlot(userSlot: Int) {}
    override fun clearLastConnectionError() {
        lastErrorCondition = ConsoleError.NONE
    }

    /**
     * Delegated to the repository, so every read returns the repository's current value.
     */
    override val isFitnessAssessmentRunning: Boolean by workoutStateRepo::isFitnessAssessmentRunning

    override fun isSimulated() = settingsManager.getDeviceSettings().isConsoleSimulated()
    override fun enableStreamData() {}

    override val streamData: StreamDataList? = null

    /**
     * Completes at once without emitting a config.
     */
    override fun getUpdatedIFAProgramConfig(): Observable<WorkoutProgramConfig> {
        return Observable.empty()
    }

    /**
     * Resets workout state, then finishes any existing disconnect before connecting. The defer
     * makes the subject swap and the connect run only on subscription, after the disconnect
     * completes. The returned Completable completes on onConnect, or errors when no discovery
     * result exists or the retry in handleDisconnect is used up.
     */
    override fun connectConsole(scanData: ConsoleData): Completable {
        workoutStateRepo.resetWorkoutState()
        return disconnectConsole()
            .andThen(Completable.defer {
                // A terminated subject cannot signal a new connection, so start with a fresh one
                if (connectionCompletable.hasComplete() || connectionCompletable.hasThrowable()) {
                    connectionCompletable = CompletableSubject.create()
                }
                // This may call onError on connectionCompletable synchronously; a
                // CompletableSubject replays its terminal event to late subscribers, so returning
                // it afterwards still delivers that error.
                connectToFitnessMachine(scanData)
                return@defer connectionCompletable
            })
    }

    /**
     * Scan data for the machine being connected; connectedModality reads it and
     * disposeFitnessMachine clears it.
     */
    private var connectedMachine: ConsoleData? = null
    /**
     * Reuses a machine that already reports connected and creates nothing new in that case.
     */
    private fun connectToFitnessMachine(scanData: ConsoleData) {
        if (fitnessMachine?.isConnected() == true) {
            Timber.d("Fitness machine has an existing connection")
        } else {
            // The key is the address that the discovery listener in scan stored, so only machines
            // found by a scan in this instance can be connected.
            discoveryResults[scanData.macAddress]?.let {
                connectedMachine = scanData
                // Listeners are registered before connect() so that the connect, disconnect and
                // workout callbacks for this machine are received.
                fitnessMachine = fitnessMachineFactory.createFitnessMachine(it)
                // Registering callbacks and listeners
                fitnessMachine?.apply {
                    registerCallback(fmErrorCallback)
                    addMachineListener(fmConnectionCallback)
                    addCommunicationListener(fmCommunicationCallback)
                    addWorkoutListener(machineStatusCallback)
                }

                // Loads a default WorkoutProgramConfig through setWorkoutProgramConfig, which also
                // hooks woStatusCallback to the loaded SDK workout.
                setSelectedProgram(WorkoutProgramConfig())
            } ?: run {
                val failMessage = "No discovery result found for device (${scanData.macAddress}"
                Timber.d(failMessage)
                connectionCompletable.onError(Exception(failMessage))
                appConnectionStateSubject.onNext(MipConnectionState.USER_DISCONNECTED)
                connectedMachine = null
            }
            // The result arrives asynchronously through fmConnectionCallback and handleDisconnect.
            fitnessMachine?.connect()
        }
    }

    /**
     * Releases the SDK machine and clears every reference to it; each terminal branch of
     * handleDisconnect calls this.
     */
    private fun disposeFitnessMachine() {
        fitnessMachine?.release()
        fitnessMachine = null
        connectedMachine = null
        isConnected = false
    }

    /**
     * Used to choose the ETW program type in getEtwAutoAdjustProgramConfig.
     */
    private val connectedModality: MipModality?
        get() = connectedMachine?.modality

    private var fitnessMachine: FitnessMachine? = null
    /**
     * The answer arrives in fmCommunicationCallback.onSystemInfoReceived.
     */
    private fun getDeviceInformation() {
        if (fitnessMachine?.isConnected() == true) {
            fitnessMachine?.requestSystemInfo()
        }
    }

    private val fmConnectionCallback = object : FitnessMachineListener {
        override fun onConnect(fitnessMachine: FitnessMachine) {
            Timber.d("MachineConnectionCallback::onConnect(${fitnessMachine.getAddress()})")
            // Resets the retry counter so that a drop during a later connection gets its one retry
            // again.
            failedAttempts = 0
            isConnected = true
            getAppConnectionStateSubject().onNext(MipConnectionState.CONNECTED)
            // Completes the subject that connectConsole returned.
            connectionCompletable.onComplete()

        }

        override fun onDisconnect(fitnessMachine: FitnessMachine) {
            Timber.d("MachineConnectionCallback::onDisconnect(${fitnessMachine.getAddress()})")
            handleDisconnect()
        }
        // Only logged; connection state is not changed here.
        override fun onError(fitnessMachine: FitnessMachine, errorInfo: SdkError) {
            Timber.d("MachineConnectionCallback::onError(${fitnessMachine.getAddress()} error: ${errorInfo.type}: ${errorInfo.message})")
        }
    }

    /**
     * Counts reconnect tries within one connection attempt; handleDisconnect allows at most one.
     */
    private var failedAttempts = 0
    /**
     * Checks are ordered. An open disconnectionCompletable means a requested disconnect, because
     * disconnectConsole opens a fresh one. Otherwise an open connectionCompletable means a connect
     * is in progress. Otherwise a live connection dropped unexpectedly. Example: the first drop
     * while connecting with Bluetooth on sees failedAttempts 0, retries and sets it to 1; a second
     * drop sees 1 and errors the connection.
     */
    private fun handleDisconnect() {
        if (!disconnectionCompletable.hasComplete() && !disconnectionCompletable.hasThrowable()) {
            Timber.d("handleBleDisconnectState : requested disconnect has completed -> MipConnectionState.USER_DISCONNECTED")
            disposeFitnessMachine()
            appConnectionStateSubject.onNext(MipConnectionState.USER_DISCONNECTED)
            Timber.d("Requested disconnect completed")
            disconnectionCompletable.onComplete()
        } else if (!connectionCompletable.hasComplete() && !connectionCompletable.hasThrowable()) {
            Timber.d("handleBleDisconnectState : connection in progress")
            // Retry the connection once before giving up
            if (BluetoothStateManager.isBluetoothEnabled() && failedAttempts < 1) {
                Timber.d("handleBleDisconnectState : connection in progress : first attempt failed, trying again")
                failedAttempts += 1
                appConnectionStateSubject.onNext(MipConnectionState.CONNECTING)
                fitnessMachine?.connect()
            } else {
                Timber.d("handleBleDisconnectState : connection in progress : 2nd attempt failed, ending connection attempt with connectionCompletable.onError")
                connectionCompletable.onError(Exception("Disconnected while waiting for connection"))
                // Completing a subject that has already terminated has no effect, so this only
                // releases a waiting disconnect if one is pending.
                disconnectionCompletable.onComplete()
                failedAttempts = 0
                disposeFitnessMachine()
                appConnectionStateSubject.onNext(MipConnectionState.USER_DISCONNECTED)
            }

        } else {
            // Both subjects had already terminated, so the connection had been established and was
            // lost without a request.
            Timber.d("handleBleDisconnectState : no connection was in progress -  MipConnectionState.UNEXPECTED_DISCONNECT")
            appConnectionStateSubject.onNext(MipConnectionState.UNEXPECTED_DISCONNECT)
            disconnectionCompletable.onComplete()
            disposeFitnessMachine()
        }
    }

    private val fmCommunicationCallback = object: CommunicationListener {
        // Requests system info once capabilities are known, which requires an established
        // connection.
        override fun onCapabilitiesDiscovered(machineCapabilities: MachineCapabilities) {
            Timber.d("MachineCommunicationCallback::onCapabilitiesDiscovered(${fitnessMachine?.getAddress()})")
            getDeviceInformation()
        }

        override fun onConnectionQualityChanged(signalInfo: SignalInfo) {
            Timber.i("MachineCommunicationCallback::onConnectionQualityChanged(${fitnessMachine?.getAddress()}) ${signalInfo.signalQuality}")
            fmConnectionStrength = signalInfo.signalQuality
        }

        override fun onError(errorInfo: SdkError) {
            Timber.d("Fitness Machine Error: ${errorInfo.type}: ${errorInfo.message}")
        }

        override fun onSystemInfoReceived(systemInfo: MachineInfo) {
            Timber.d("MachineCommunicationCallback::onSystemInfoReceived(${fitnessMachine?.getAddress()})")
            // getConsoleSystemInfo reads this value; until it arrives, that method returns empty
            // strings.
            fmSystemInfo = systemInfo
        }

    }

    private var fmConnectionStrength: com.evritix.fitnessmachinesdk.api.connection.SignalQuality? = null
    private var fmSystemInfo: MachineInfo? = null

    /**
     * With a machine present, returns the subject with doOnSubscribe, so disconnect() is issued
     * only when subscribed; handleDisconnect completes it later. The else branch completes the old
     * subject so that handleDisconnect does not treat a later drop as a requested disconnect.
     */
    override fun disconnectConsole(): Completable {
        return if (isConnected || fitnessMachine != null) {
            if (disconnectionCompletable.hasComplete()){
                disconnectionCompletable = CompletableSubject.create()
            }
            disconnectionCompletable.doOnSubscribe {
               Timber.d("disconnecting console ${fitnessMachine?.getAddress()}")
                fitnessMachine?.disconnect()
            }
        } else {
            Timber.d("already disconnected")
            disconnectionCompletable.onComplete()
            Completable.complete()
        }
    }

    override fun getConsoleProgramConfigsAsList(): List<WorkoutProgramConfig> {
        return listOf()
    }

    override fun getConsoleProgramConfigs(): Single<List<WorkoutProgramConfig>> {
        return Single.just(listOf())
    }

    override fun getConsoleSystemInfo(): Single<ConsoleSystemInfo> {
        // Drops the first two characters when the version is longer than 3. Example: "AB1234"
        // becomes "1234", while "ABC" is kept as is; a missing version gives "".
        val firmwareVersion = fmSystemInfo?.getFirmwareVersion()?.let { fw ->
            if (fw.length > 3) {
                fw.subSequence(2, fw.length).toString()
            } else {
                fw
            }
        } ?: ""

        // The hardware id as a string, or "" before system info is received.
        val model = fmSystemInfo?.getHardwareId()?.toString() ?: ""

        return Single.just(
            ConsoleSystemInfo(
                firmwareVersion,
                model,
                SdkInfo().version
            )
        )
    }

    /**
     * Scans only SOCKET machines and takes the first result. The map throws IllegalStateException
     * when no stored DiscoveryResult exists, which surfaces as a Single error. doFinally stops the
     * scan after success, error or disposal.
     */
    override fun getWiredMachine(productId: ProductId): Single<ConsoleData> {
        val wiredDevice = scan(
            FilterConfig.Builder()
                .commType(CommType.SOCKET)
                .build()
        )
            .firstOrError()
            .map {
            discoveryResults[it.macAddress]?.toAppVersion(context, productId)
                ?: throw IllegalStateException("Wired product fmsdk discovery could not be mapped")
        }
        return wiredDevice
            .doFinally {
                stopScanningForDevices()
            }
    }

    /**
     * Under scanLock, stops any running scan and returns the debounced device stream. The SDK
     * discoverer is created only inside the startScan callback, which runs on subscription. Each
     * result is stored in discoveryResults before it reaches the debouncer, so a later
     * connectConsole can find it.
     */
    private fun scan(filterConfig: FilterConfig? = null): Flowable<ConsoleData> {
        Timber.i("Starting Scan")
        synchronized(scanLock) {
            stopScanningForDevices()
            // Discovery only starts once the debounced results are subscribed to
            return scanDebouncer.foundDevicesFlowable.onBackpressureBuffer().doOnSubscribe {
                scanDebouncer.startScan {
                    synchronized(scanLock) {
                        // JVM monitors are reentrant, so taking scanLock again here also works on
                        // the thread that already holds it; it serializes discoverer creation with
                        // scan and stop.
                        discoverer = fitnessMachineFactory.createMachineDiscovery()
                        discoverer?.addListener {
                            val device = it.toAppVersion(context)
                            Timber.i("FMSDK Discovery Result ${device.productId} ${device.macAddress} ${device.connectableState} ${device.manufacturerId}")
                            discoveryResults[it.address] = it
                            scanDebouncer.onDeviceFound(device)
                        }
                        // Starts with the filter when one is given, otherwise unfiltered.
                        filterConfig?.let {
                            discoverer?.start(it)
                        } ?: run {
                            discoverer?.start()
                        }
                    }
                }
            }
        }
    }

    override val connectionStateObservable: Observable<MipConnectionState>
        get() = getAppConnectionStateSubject()

    override val userInteractionStateSubject = PublishSubject.create<Pair<ConsoleUserInteraction, Float>>()

    override var selectedProgramConfig: WorkoutProgramConfig? by workoutStateRepo::selectedProgramConfig

    /**
     * clearLastConnectionError resets this, and startWorkout calls that method.
     */
    override var lastErrorCondition: ConsoleError? = ConsoleError.NONE
    override var btcState: BtcState = BtcState.NOT_PAIRING

    override fun enablePairingBtc(enable: Boolean) {
        return
    }

    /**
     * Applies to the loaded SDK workout only; without a machine or a workout nothing happens.
     */
    override fun enableAutoAdjust(enable: Boolean) {
        if (enable) {
            fitnessMachine?.activeWorkout?.enableAutoControl()
        } else {
            fitnessMachine?.activeWorkout?.disableAutoControl()
        }
    }

    override fun disconnectBtc() {
        return
    }

    override fun checkPairingBtc() {
        return
    }

    override fun isBtcCapable(): Boolean {
        return false
    }

    override fun clearPreparing() {
        workoutStateRepo.clearPreparing()
    }

    override val pairedBtcDeviceNameSubject = PublishSubject.create<String>()

    /**
     * Registers otaStatusCallback before starting, so status and progress from the start onward
     * reach the OTA subjects.
     */
    override fun applyOtaUpdate(pathToFile: String) {
        fitnessMachine?.firmwareServiceInstance?.let { firmwareService ->
            firmwareService.addCallback(otaStatusCallback)
            firmwareService.startUpdate(pathToFile)

        }
    }

    override fun cancelOtaUpdate() {
        fitnessMachine?.firmwareServiceInstance?.cancel()
    }

    /**
     * Both checks also need startWorkoutCalled, which is set only after workout.start() and
     * cleared by stopWorkout or onWorkoutComplete, so repository state alone does not make a
     * workout running or active.
     */
    override fun isWorkoutRunning(): Boolean = workoutStateRepo.isWorkoutRunning && startWorkoutCalled

    override fun isWorkoutStopped(): Boolean = workoutStateRepo.isWorkoutStopped

    override fun isWorkoutPaused(): Boolean = workoutStateRepo.isWorkoutPaused

    override fun isWorkoutPreparing(): Boolean = workoutStateRepo.isWorkoutPreparing

    override fun isWorkoutActive(): Boolean = workoutStateRepo.isWorkoutActive && startWorkoutCalled

    override fun isWorkoutCompleting(): Boolean = workoutStateRepo.isWorkoutCompleting

    override fun setWorkoutCompleting(completing: Boolean) {
        workoutStateRepo.isWorkoutCompleting = completing
    }

    override val appWorkoutState: AppWorkoutState? by workoutStateRepo::appWorkoutState

    override fun injectWorkoutStateRunning() {
        return
    }

    override fun prepareWorkout() {
        workoutStateRepo.preparingWorkout()
    }

    private var startWorkoutCalled = false
    /**
     * Does nothing unless an SDK workout is loaded; userDetails is not used. Heart-rate counting
     * begins before the SDK start, and the flag is set only after it.
     */
    override fun startWorkout(userDetails: UserDetails?) {
        fitnessMachine?.activeWorkout?.let { workout ->
            if (!BluetoothStateManager.isEmulatorRunning()) {
                heartRateCombiner.startHRCount()
            } else {
                Timber.d("Android emulator does not support heart rate devices.")
            }
            clearLastConnectionError()
            workoutStateRepo.startingWorkout()
            workout.start()
            startWorkoutCalled = true
        }
    }

    /**
     * Updates the SDK first and then the repository; woStatusCallback.onWorkoutPause later reports
     * the SDK's own confirmation to the repository.
     */
    override fun pauseWorkout() {
        fitnessMachine?.activeWorkout?.pause()
        workoutStateRepo.pausingWorkout()
    }

    override fun resumeWorkout() {
        fitnessMachine?.activeWorkout?.resume()
        workoutStateRepo.resumingWorkout()
    }

    override fun updateFrameTime(frameTime: Double) {
        // Passes the frame time to the active SDK workout, if one exists.
        fitnessMachine?.activeWorkout?.tick(frameTime)
    }

    /**
     * Clears startWorkoutCalled at once, without waiting for the SDK's onWorkoutStop.
     */
    override fun stopWorkout() {
        fitnessMachine?.activeWorkout?.stop()
        startWorkoutCalled = false
        workoutStateRepo.stoppingWorkout()
    }

    override fun setInformationForUser(userDetails: UserDetails, userSlot: Int) {
        return
    }

    override fun startIFASprintInterval() {
        return
    }

    override fun setConsoleSprintBasedIFAProgram(): WorkoutProgramConfig? {
        return null
    }

    override fun setFtmsPairingMode(enable: Boolean) {
        return
    }

    override fun isButtonStuck(): FirmwareStuckButtonInfo? {
        return null
    }

    override fun setJrnyConsoleNotificationIntent(targetActivity: Class<*>) {
        return
    }

    override val workoutStateSubject: Observable<AppWorkoutState> by workoutStateRepo::workoutStateSubject

    /**
     * A simulated console never scans. A null productId passes every device; otherwise only
     * matching product ids pass.
     */
    override fun scanForDevices(productId: ProductId?): Flowable<ConsoleData> {
        return if (isSimulated()) {
            Flowable.empty()
        } else {
            productId?.let { id ->
                scan().filter { it.productId == id }
            } ?: scan()
        }
    }

    override fun scanForDevices(productIds: List<ProductId>): Flowable<ConsoleData> {
        if (isSimulated()) {
            return Flowable.empty()
        }
        return scan().filter { productIds.contains(it.productId) }
    }

    /**
     * Passes only a matching address whose state is NLS_CON_READY, and waits until one arrives or
     * the scan stream ends. doFinally stops scanning once the Single finishes or is disposed.
     */
    override fun scanForSpecificDevice(macAddress: String): Single<ConsoleData> {
        return scan()
            .filter { macAddress == it.macAddress && it.connectableState == ConnectableState.NLS_CON_READY }
            .take(1)
            .doFinally { stopScanningForDevices() }
            .firstOrError()
    }

    private val wiredConsoleMacAddress: String? = null
    override fun getWiredConsoleMacAddress(): String? {
        return wiredConsoleMacAddress
    }

    override fun getOfflineWorkoutIds(userSlot: Int): Single<List<String>> {
        return Single.just(listOf())
    }

    override var bleDisconnectedInWorkout = false
        private set

    override val applyOtaStatusSubject = PublishSubject.create<OtaStatus>()

    override val applyOtaPercentCompleteSubject = PublishSubject.create<ConsoleConnectionWrapper.OtaPercentCompleteData>()

    /**
     * Guards scan restart and discoverer creation in scan.
     */
    private val scanLock = Any()
    /**
     * The debouncer is built with a selector that returns each device's macAddress.
     */
    private val scanDebouncer =  ScanDebouncer<ConsoleData>{ it.macAddress }

    private val workoutCountdownSubject = PublishSubject.create<CountdownState>()
    /**
     * Keyed by DiscoveryResult.address; entries survive across scans, and a machine found again
     * overwrites its entry.
     */
    private val discoveryResults = mutableMapOf<String, DiscoveryResult>()
    private var discoverer: MachineDiscovery? = null
    /**
     * Completed by onConnect and errored by a missing discovery result or a failed retry;
     * connectConsole replaces it once it has terminated.
     */
    private var connectionCompletable = CompletableSubject.create()
    /**
     * Open from construction until first completed; disconnectConsole replaces it after
     * completion, so it stays open only while a requested disconnect is pending.
     */
    private var disconnectionCompletable = CompletableSubject.create()
    /**
     * A PublishSubject does not replay, so a late subscriber sees only later state changes.
     */
    private val appConnectionStateSubject = PublishSubject.create<MipConnectionState>()
    override fun getAppConnectionStateSubject() = appConnectionStateSubject
    private val workoutSummarySubject = PublishSubject.create<ConsolidatedWorkoutData>()
    private val workoutStreamDataSubject = PublishSubject.create<WorkoutStreamData>()
    private val workoutEngineDataSubject = PublishSubject.create<WorkoutEngineData>()
    /**
     * Builds a program only when the terrain stored by setTerrainData has the requested id and
     * programConfig is non-null; otherwise emits null. Example: loaded id 7 with terrainId 7
     * builds a program, and terrainId 8 gives null. The caller's config is changed in place, and
     * the SDK program is loaded into the machine.
     */
    override fun getEtwAutoAdjustProgramConfig(
        jrnyId: String,
        terrainId: Int?,
        programConfig: WorkoutProgramConfig?
    ): Single<WorkoutProgramConfig?> {
        return loadedTerrainData?.let { terrainData ->
            if(terrainData.id == terrainId && programConfig != null) {
                // serializeNulls writes null fields as explicit JSON nulls instead of leaving them
                // out.
                val terrainDataJson = GsonBuilder().serializeNulls().create().toJson(terrainData)
                val programType = WorkoutProgramType.getEtwFrameTypeForModality(connectedModality)
                // Falls back to NLS_GOAL_NONE when the app program type has no SDK equivalent.
                val sdkProgramType = programType.toSdkVersion() ?: ProgramType.NLS_GOAL_NONE
                val prog = ProgramConfig.fromTerrainData(TreadmillProgramId.MANUAL.ordinal, sdkProgramType, terrainDataJson)
                // The interval list, duration and count copied below all come from the SDK
                // program's sub-intervals.
                val frameList = prog.getSubIntervals().map { it.toAppVersion() }
                programConfig.apply {
                    this.programType = programType
                    this.intervals = frameList.toMutableList()
                    this.totalIntervalTimeInSeconds = prog.duration
                    this.intervalCount = prog.getSubIntervals().size
                }
                setWorkoutProgramConfig(programConfig, prog)
                return@let Single.just(programConfig)
            } else {
                return@let  Single.just(null)
            }
        } ?:  Single.just(null)
    }

    /**
     * Disposes the current SDK workout first. With no SDK config given, the app config is
     * converted. success is non-null only when conversion succeeded and an active workout existed
     * to attach woStatusCallback to, so a missing machine, failed conversion or missing workout
     * clears the selection.
     */
    private fun setWorkoutProgramConfig(appConfig: WorkoutProgramConfig, fmsdkConfig: ProgramConfig?) {
        fitnessMachine?.activeWorkout?.dispose()
        selectedProgramConfig = appConfig
        var success: Unit? = null
        (fmsdkConfig ?: appConfig.toSdkVersion())?.let {
            fitnessMachine?.loadWorkout(it)
            success = fitnessMachine?.activeWorkout?.addCallback(woStatusCallback)
        }
        // Without a loaded SDK workout the selection is dropped again
        if (success == null) {
            selectedProgramConfig = null
        }
    }

    override fun setTerrainData(terrainData: TerrainData) {
        loadedTerrainData = terrainData
    }

    private var loadedTerrainData: TerrainData? = null

    override fun onCountdownChanged(): Observable<CountdownState> = workoutCountdownSubject
    /**
     * With LATEST, a slow consumer receives only the newest engine data.
     */
    override fun onEngineDataAvailable(): Flowable<WorkoutEngineData> = workoutEngineDataSubject.toFlowable(BackpressureStrategy.LATEST)
    override var isStreamingSelected: Boolean? by workoutStateRepo::isStreamingSelected
    override fun onWorkoutDataAvailable(): Flowable<WorkoutStreamData> = workoutStreamDataSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Stops BLE heart-rate counting when called. The Single takes the next summary emitted after
     * subscription, since PublishSubject keeps no past value.
     */
    override fun onWorkoutEnded(): Single<ConsolidatedWorkoutData> {
        heartRateCombiner.stopBleHRCount()
        return workoutSummarySubject.firstOrError()
    }

    override fun setSelectedProgram(programConfig: WorkoutProgramConfig?) {
        // A null config is ignored, so the current selection is kept.
        programConfig?.let { setWorkoutProgramConfig(programConfig, null) }
    }

    override fun getWorkoutRecord(workoutUuid: String): Single<ConsolidatedWorkoutData> {
        return Single.error(Exception("Not implemented"))
    }

    override fun getConnectivitySourceForDevice(productId: ProductId): ConnectivitySource {
        // Depends only on the product's isFmsdkSupported flag.
        return if (productId.isFmsdkSupported) {
            ConnectivitySource.FM_SDK
        } else {
            ConnectivitySource.UNKNOWN
        }
    }

    override fun stopScanningForDevices() {
        Timber.i("Stopping Scan")
        // Hands the debouncer the teardown that stops the discoverer, removes its listeners and
        // drops it, so the next scan creates a fresh one.
        scanDebouncer.stopScan {
            discoverer?.stop()
            discoverer?.removeListeners()
            discoverer = null
        }
    }

    /**
     * Service Callbacks
     */
    private val fmErrorCallback = object : FitnessMachineCallback {
        // Only logs the SDK error type and message.
        fun onError(errorInfo: SdkError) {
            Timber.d("Fitness Machine Error: ${errorInfo.type}: ${errorInfo.message}")
        }
    }

    /**
     * Attached to every SDK workout that setWorkoutProgramConfig loads.
     */
    private val woStatusCallback = object: WorkoutCallback {
        override fun onAggregateMetricsUpdated(fitnessMetrics: WorkoutMetrics) {
            val workoutEngineData = fitnessMetrics.toEngineData()

            // Takes the interval at the engine data's subIntervalIndex. Example: index 2 with
            // three intervals uses intervals[2], while index 5 gives null and the SDK's interval
            // state is kept.
            val currentInterval = selectedProgramConfig?.intervals?.let { intervals ->
                workoutEngineData.subIntervalIndex.let { index ->
                    intervals.getOrNull(index)
                }
            }
            currentInterval?.intervalState?.let {
                workoutEngineData.intervalState = it
            }

            // The combiner's heart rate replaces the SDK value only when it returns non-null.
            heartRateCombiner.adjustRunningHRCalculations()?.toDouble()?.let {
                workoutEngineData.heartRate = it
            }

            workoutEngineDataSubject.onNext(workoutEngineData)
        }

        override fun onRealtimeMetricsUpdated(fitnessMetrics: RealtimeMetrics) {
            workoutStreamDataSubject.onNext(fitnessMetrics.toStreamData())
        }
        // Clears the start flag, stops heart-rate counting and marks the repository completed. A
        // summary is emitted only when the selected program has a programId; otherwise
        // onWorkoutEnded keeps waiting. Each summary gets a new random UUID, and its heart-rate
        // fields are replaced by the combiner's values.
        override fun onWorkoutComplete(fitnessMetrics: WorkoutSummary) {
            Timber.d("onWorkoutComplete: $fitnessMetrics")
            startWorkoutCalled = false
            heartRateCombiner.stopBleHRCount()
            workoutStateRepo.onWorkoutCompleted()
            selectedProgramConfig?.programId?.let { id ->
                fitnessMetrics.toAppWorkoutData(id, UUID.randomUUID().toString()).apply {
                    avgHeartRate = heartRateCombiner.getAverageHR(avgHeartRate)
                    maxHeartRate = heartRateCombiner.getMaxHr(maxHeartRate)
                    avgHeartRateMeasurementTime = heartRateCombiner.getAvgHrMeasurementTime(engineDataFrequency)
                    Timber.d("onWorkoutComplete: $this")
                }.also {
                    workoutSummarySubject.onNext(ConsolidatedWorkoutData(null, it))
                }
            }
        }
        override fun onWorkoutError(workoutErrorData: WorkoutError) { Timber.d("onWorkoutError: ${workoutErrorData.message}") }
        override fun onWorkoutPause() {
            Timber.d("onWorkoutPause")
            workoutStateRepo.onWorkoutPaused()
        }
        override fun onWorkoutResume() {
            Timber.d("onWorkoutResume")
            workoutStateRepo.onWorkoutResumed()
        }
        override fun onWorkoutStart() {
            Timber.d("onWorkoutStart")
            workoutStateRepo.onWorkoutStarted()
        }
        override fun onWorkoutStop() {
            Timber.d("onWorkoutStop")
            workoutStateRepo.onWorkoutStopped()
        }
    }

    /**
     * The frequency that onWorkoutComplete passes to getAvgHrMeasurementTime.
     */
    private val engineDataFrequency = 1.0

    private val otaStatusCallback = object : FirmwareUpdateCallback {
        override fun onCancel() {
            Timber.d("OTA onCancel")
            applyOtaStatusSubject.onNext(OtaStatus.Canceled)
        }
        // Only NO_ERROR emits Complete; any other code emits nothing here, and errors are mapped
        // in onError.
        override fun onComplete(error: OtaError) {
            Timber.d("OTA onComplete error: $error")
            if (error == OtaError.NO_ERROR)
                applyOtaStatusSubject.onNext(OtaStatus.Complete)
        }
        override fun onError(error: OtaError, message: String) {
            Timber.d("OTA onError: $error $message")
            error.toAppOtaStatus()?.let { status ->
                applyOtaStatusSubject.onNext(status)
            }
        }
        // A null mapping is skipped. DataTransfer also publishes the percentage as a Float, and a
        // status that is not an error also goes to the status subject.
        override fun onProgress(percentComplete: Int, status: com.evritix.fitnessmachinesdk.api.firmware.OtaStatus) {
            Timber.d("OTA onProgress: $status - $percentComplete")
            status.toAppVersion()?.let { appStatus ->
                if (appStatus == OtaStatus.DataTransfer) {
                    applyOtaPercentCompleteSubject.onNext(ConsoleConnectionWrapper.OtaPercentCompleteData(
                        percentComplete.toFloat(),
                        appStatus
                    ))
                }
                if (!appStatus.isError) {
                    applyOtaStatusSubject.onNext(appStatus)
                }
            }
        }
        override fun onStart() {
            Timber.d("OTA onStart")
        }
    }

    /**
     * Passed to addWorkoutListener in connectToFitnessMachine; every handler only logs.
     */
    private val machineStatusCallback = object : SafetyListener {
        fun onError(errorInfo: SdkError) {
            Timber.d("MachineStatusCallback::onError(error: ${errorInfo.type}: ${errorInfo.message})")
        }

        fun onFirmwareError(errorInfo: SdkError) {
            Timber.d("MachineStatusCallback::onFirmwareError(error: ${errorInfo.type}: ${errorInfo.message})")

        }

        override fun onSafetyReady() {
            Timber.d("MachineStatusCallback::onSafetyReady()")
        }

        override fun onSafetyStop(reason: String) {
            Timber.d("MachineStatusCallback::onSafetyStop()")
        }

        override fun onWorkoutLoaded(workout: WorkoutSession) {
            Timber.d("MachineStatusCallback::onWorkoutLoaded()")
        }
    }

    companion object {
        /**
         * Product ids held on the companion, so they can be read without an instance.
         */
        val compatibleProducts = listOf(
            ProductId.HRZ_T101_CONSOLE,
            ProductId.NLS_BXT9_CONSOLE,
            ProductId.EVRITIX_GENERIC_FTMS_TREADMILL,
            ProductId.HORIZON_GENERIC_FTMS_TREADMILL,
            ProductId.EVRITIX_GENERIC_FTMS_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_BIKE,
            ProductId.EVRITIX_GENERIC_FTMS_ELLIPTICAL,
            ProductId.HORIZON_GENERIC_FTMS_ELLIPTICAL,
            ProductId.EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_UPRIGHT_BIKE,
            ProductId.MATRIX_GENERIC_SOCKET_TREADMILL
        )
    }

}
