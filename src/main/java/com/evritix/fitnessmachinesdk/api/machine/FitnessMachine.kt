package com.evritix.fitnessmachinesdk.api.machine

import app.machine.FitnessMachineFeatures
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.api.communication.CommType
import com.evritix.fitnessmachinesdk.api.connection.SignalInfo
import com.evritix.fitnessmachinesdk.api.discovery.DiscoveryResult
import com.evritix.fitnessmachinesdk.api.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.api.firmware.FirmwareUpdateManager
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import com.evritix.fitnessmachinesdk.domain.workout.MachineStatus
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutActiveMonitor
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutEngineService
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutMetrics
import app.machine2.CommTypeResolver
import app.machine2.CommunicatorManager
import app.machine2.FitnessMachineCommunicator
import app.machine2.MachineListener
import app.machine2.SystemInfo
import app.registry.registry
import connection.ConnectionHandle
import connection.ConnectionListener
import connection.ConnectionManager
import connection.SignalReading
import device.CommData
import errors.ConnectionError
import errors.CommunicationError
import errors.SdkError.Factory.fromDataError
import kotlinx.coroutines.CompletableDeferred
import listeners.CommunicationListener
import org.lighthousegames.logging.logging
import app.error.ErrorReport
import app.workout2.WorkoutSession
import kotlin.time.Duration.Companion.seconds
import workout.program.ProgramConfig

/**
 * Represents a discovered fitness machine with methods for connection management and workout usage.
 *
 * Applications should:
 * - Provide a concrete implementation of [FitnessMachineListener] and register it via
 *   [addMachineListener] to receive connection lifecycle callbacks such as connect, disconnect,
 *   and error notifications.
 * - Provide a concrete implementation of [CommunicationListener] and register it via
 *   [addCommunicationListener] to receive machine data. Register this *before* calling [connect] to
 *   ensure no capability updates are missed during the initial handshake.
 * - Register an implementation of [SafetyListener] using [addWorkoutListener] to receive safety
 *   and workout notifications.
 *
 * Register listeners before calling any connection methods to ensure all lifecycle and
 * communication events are captured. Call [release] when the instance is no longer needed.
 */
class FitnessMachine(
    discoveryResult: DiscoveryResult,
    private val connectionService: ConnectionManager,
    private val communicationService: CommunicatorManager,
    private val workoutEngineService: WorkoutEngineService
) {
    private val log = logging()

    // ~~~~~~~~~~~~~~
    // Internal data:
    // ~~~~~~~~~~~~~~
    /**
     * Advertised name broadcast from the console.
     */
    private val advertisedName = discoveryResult.advertisedName

    /**
     * Advertised product ID code broadcast from the console.
     */
    private val productId = discoveryResult.productId

    /**
     * Discovered modality of ths fitness machine.
     */
    var modality: Modality = discoveryResult.modality

    /**
     * Network address of the fitness machine.
     */
    private val address = discoveryResult.address

    /**
     * Connection to this fitness machine.
     */
    private val connection = connectionService.getOrCreateConnection(
        CommTypeResolver.instance.resolve(discoveryResult.commType.name),
        discoveryResult.address
    )

    /**
     * Check connection state of this fitness machine.
     */
    fun isConnected(): Boolean = connection.isConnected

    /**
     * Deactivates any previously loaded workout before replacing it, so at most one session is
     * live per machine; every safety listener is then handed the new session.
     */
    fun loadWorkout(
        config: ProgramConfig,
        autoControlEnabled: Boolean = true
    ): WorkoutSession {
        // Skipping this would leave the old session running alongside the new one against the same
        // workout engine.
        activeWorkout?.dispose()
        activeWorkout = WorkoutSession(config,workoutEngineService, autoControlEnabled)
        workoutListeners.forEach { it.onWorkoutLoaded(activeWorkout!!) }
        return activeWorkout!!
    }

    /**
     * Accepts a [FitnessMachineCallback]; currently does nothing with it.
     */
    fun registerCallback(callback: FitnessMachineCallback) {

    }

    /**
     * Adds a registered listener for workout events (e.g. workout safety).
     */
    fun addWorkoutListener(callback: SafetyListener) {
        // Duplicate registrations are ignored, so a listener registered twice is still called once
        // per event.
        if (!workoutListeners.contains(callback)) {
            workoutListeners.add(callback)
        }
    }

    /**
     * Registers a listener for communication events while interacting with the fitness machine.
     */
    fun addCommunicationListener(callback: CommunicationListener) {
        if (!communicationListeners.contains(callback)) {
            communicationListeners.add(callback)
        }
    }

    /**
     * Registers a listener for general machine-level events (e.g. connection status)
     */
    fun addMachineListener(callback: FitnessMachineListener) {
        if (!machineListeners.contains(callback)) {
            machineListeners.add(callback)
        }
    }

    /**
     * Initiates connection to this fitness machine.
     *
     * Recommended to add [CommunicationListener] and [FitnessMachineListener]
     * subscribers before calling this method, most importantly that for
     * [FitnessMachineListener] to ensure correct error handling.
     *
     * Attempts connection to the communicator of this fitness machine. Initially, it will get
     * the capabilities of the fitness machine. Once those have been received and the supported
     * modality is gathered, it will also receive other machine data e.g. Firmware version, serial
     * number, etc.
     */
    fun connect() {
        // Calling connect while already connected is a no-op rather than a second connection
        // attempt.
        if (!connection.isConnected) {
            connection.connect()
        }
    }

    /**
     * Disconnects from the fitness machine.
     *
     * If it is not connected, triggers [FitnessMachineListener]::[onError] with an
     * `ErrorSeverity.WARNING` 'Fitness Machine not Connected.' instead.
     */
    fun disconnect() {
        if (connection.isConnected) {
            connection.disconnect()
        } else {
            // Disconnecting while not connected is reported to machine listeners as a warning
            // rather than thrown.
            machineListeners.forEach {
                it.onError(this, ConnectionError(ErrorSeverity.WARNING, "Fitness Machine not Connected."))
            }
        }
    }

    /**
     * Detaches the connection listener, releases the communicator and the connection service.
     *
     * Must only be called when the instance is no longer referenced.
     */
    fun release() {
        // Detaches the listener first so no connection callbacks reach this instance while the
        // service is being released.
        connection.removeCallback(connectionListener)
        communicator?.release()
        connectionService.disconnectAll()
    }

    /**
     * Returns the network address of this fitness machine.
     */
    fun getAddress(): String {
        return address
    }

    /**
     * Returns a firmware service instance.
     */
    var firmwareServiceInstance: FirmwareUpdateManager? = null
        private set

    /**
     * Fetches system info.
     */
    fun requestSystemInfo() {
        log.debug { "getSystemInfo()" }
        // Before onConnected has created a communicator, the request cannot be sent, so a critical
        // error goes to communication listeners instead.
        if (communicator != null) {
            communicator!!.requestSystemInfo()
        } else {
            for (callback in communicationListeners) {
                callback.onError(
                    CommunicationError(
                        ErrorSeverity.CRITICAL,
                        "Error reading system info - communicator null"
                    )
                )
            }
        }
    }

    // ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~
    // Internal management of the service
    // ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~ ~~

    private var communicator: FitnessMachineCommunicator? = null
    private var activeMonitor: WorkoutActiveMonitor? = null

    // ~~~~~~~~~~~~~~~~~~~~~
    // Internal listeners:
    // ~~~~~~~~~~~~~~~~~~~~~

    /**
     * Currently loaded workout, or null if none has been loaded.
     */
    var activeWorkout: WorkoutSession? = null
        private set

    /**
     * A listener for connection-level events (e.g. connect, disconnect, etc.).
     */
    private val connectionListener = object : ConnectionListener {

        // Firmware handling is told first, then clients, and only then is the communicator
        // detached from the workout engine.
        override fun onDisconnected(connection: ConnectionHandle) {
            log.debug { "onDisconnect(${connection.address})" }
            firmwareServiceInstance?.handleDisconnect()
            machineListeners.forEach { it.onDisconnect(this@FitnessMachine) }
            communicator?.let { workoutEngineService.detachCommunicator(it) }
        }

        // Order matters: the listener is attached and the engine attached before start(), so no
        // early messages are lost; the monitor polls at a 1 second interval.
        override fun onConnected(connection: ConnectionHandle) {
            log.debug { "onConnect(${connection.address})" }

            // A new communicator is created on every connect, replacing any previous one, using
            // the modality known at this moment (possibly UNKNOWN).
            communicator = communicationService.getCommunicator(connection, modality)
            communicator?.let { communicator ->
                communicator.addCallback(communicationCallback)

                workoutEngineService.attachCommunicator(communicator)

                activeMonitor = WorkoutActiveMonitor(
                    modality,
                    communicator,
                    1.seconds
                )
                // Started last, after all wiring is in place.
                communicator.start()
            }
        }

        override fun onError(connection: ConnectionHandle, error: ErrorReport) {
            machineListeners.forEach {
                it.onError(this@FitnessMachine, error.fromDataError())
            }
        }
    } // private val connectionListener object

    /**
     * Registered listeners for machine-level callbacks.
     */
    private val machineListeners = mutableListOf<FitnessMachineListener>()

    /**
     * Registered listeners for communication callbacks.
     */
    private val communicationListeners = mutableListOf<CommunicationListener>()

    /**
     * Safety listeners.
     */
    private val workoutListeners = mutableListOf<SafetyListener>()

    /**
     * Fitness machine callback listener.
     */
    private val communicationCallback = object : MachineListener {
        // Completed on the first onConnected; later completions have no effect on a
        // CompletableDeferred.
        private var completion = CompletableDeferred<Unit>()

        override  fun onError(error: ErrorReport) {
            log.error { "Communication error: $error" }
            firmwareServiceInstance?.handleError()
            communicationListeners.forEach { it.onError(error.fromDataError()) }
        }
        override  fun onReset() = Unit

        override  fun onMessage(message: ProtocolMessage) {
            firmwareServiceInstance?.handleMessage(message)
        }
        override  fun onFinished() = Unit

        override  fun onStatus(status: MachineStatus) {
        }

        override  fun onWorkoutData(data: WorkoutMetrics) {
        }

        override  fun onConnected() {
            completion.complete(Unit)
        }

        override  fun onDisconnected() = Unit

        override  fun onData(data: CommData) = Unit

        override  fun onSignalQuality(quality: SignalReading) {
            val connectionQuality = SignalInfo.fromConnectionQuality(quality)
            communicationListeners.forEach { it.onConnectionQualityChanged(connectionQuality) }
        }

        /**
         * Called once the machine capabilities have been received.
         */
        override  fun onCapabilities(capabilities: FitnessMachineFeatures) {
            log.debug { "capabilities discovered: $capabilities" }
            // Modality from discovery wins; capabilities only fill it in when discovery reported
            // UNKNOWN, and an UNKNOWN report never overwrites it.
            if (Modality.UNKNOWN == modality && Modality.UNKNOWN != capabilities.modality) {
                modality = capabilities.modality
                activeMonitor?.modality = modality
            }

            // Machine listeners receive onConnect here, once capabilities arrive, not when the
            // transport connects; this is why listeners should be registered before connect().
            for (listener in machineListeners) {
                listener.onConnect(this@FitnessMachine)
            }

            for (listener in communicationListeners) {
                listener.onCapabilitiesDiscovered(
                    MachineCapabilities.fromCapabilities(capabilities)
                )
            }

            // This will fetch more fitness machine system-level data, such as:
            // - Make
            // - Model
            // - Firmware version
            // - Serial number
            // - Some hardware ID
            requestSystemInfo()
        } // fun onCapabilities(FitnessMachineFeatures)

        // Stores the info and notifies clients before marking the communicator ready and creating
        // the firmware manager.
        override  fun onSystemInfo(systemInfo: SystemInfo) {
            this@FitnessMachine.systemInfo = systemInfo.toMachineInfo()
            for (listener in communicationListeners) {
                listener.onSystemInfoReceived(this@FitnessMachine.systemInfo)
            }
            log.debug { "System Info: $systemInfo" }
            // If the communicator is gone (for example cleared elsewhere), the machine is not
            // marked ready and no firmware manager or monitor starts.
            if (communicator != null) {
                communicator!!.setReady(true)

                // Update the firmware service
                this@FitnessMachine.firmwareServiceInstance =
                    FirmwareUpdateManager(
                        communicator!!,
                        // Firmware service needs this info.
                        this@FitnessMachine.systemInfo.getHardwareId()
                    )

                // Initiate active workout monitor
                activeMonitor?.let {
                    // The callback is set before start() so the first monitor result is not
                    // missed.
                    it.addCallback(workoutMonitorCallback)
                    it.start()
                }
            }
        } // fun onSystemInfo(SystemInfo)

        override  fun onReady() = Unit// fun onReady()

        override  fun onWorkoutStarted() = Unit

        override  fun onWorkoutStopped() = Unit

        override  fun onWorkoutPaused() = Unit

        override  fun onWorkoutResumed() = Unit

        override  fun onSafetyReady() {
            workoutListeners.forEach { it.onSafetyReady() }
        }

        override  fun onSafetyStop(message: String) {
            workoutListeners.forEach { it.onSafetyStop(message) }
        }
    } // private val communicationCallback object

    /** Information about the fitness machine. */
    private var systemInfo = MachineInfo("", "", "", 0, "")

    // ~~~~~~~~~
    // Monitors:
    // ~~~~~~~~~

    /** Logs the outcome of the active workout check. */
    private val workoutMonitorCallback = object : WorkoutActiveMonitor.MonitorCallback {
        override fun onTimeout() {
            log.debug { "Workout active monitor found no active workout." }
        }

        override fun onDataReceived() {
            log.debug { "Workout active monitor found active workout in-progress (warning: this may be a false positive on some consoles)..." }
        }
    } // private val workoutMonitorCallback

    /**
     * Runs after all property initializers, so connectionListener is non-null when attached.
     */
    init {
        this.connection.addCallback(connectionListener)
    }

    /**
     * Factory for creating a `FitnessMachine` instance from a `DiscoveryResult`.
     */
    companion object Factory {
        /**
         * Create a FitnessMachine from a discovery result.
         */
        @Throws(Exception::class)
        fun create(discoveryResult: DiscoveryResult): FitnessMachine {
            // Only BLE and SOCKET are supported; any other type throws.
            when (discoveryResult.commType) {
                CommType.BLE,
                CommType.SOCKET -> {
                    logging().debug { registry.keys.toString() }
                    // Each service is looked up by class and built by invoking its registered
                    // factory; a missing registration throws IllegalArgumentException.
                    val connectionService = (registry[ConnectionManager::class]
                        ?: throw IllegalArgumentException("Unregistered service " +
                                "${ConnectionManager::class} requested!"))
                        .invoke() as ConnectionManager
                    logging().debug { registry.keys.toString() }
                    val communicationService = (registry[CommunicatorManager::class]
                        ?: throw IllegalArgumentException("Unregistered service " +
                                "${CommunicatorManager::class} requested!"))
                        .invoke() as CommunicatorManager
                    logging().debug { registry.keys.toString() }
                    val workoutEngineService = (registry[WorkoutEngineService::class]
                        ?: throw IllegalArgumentException("Unregistered service " +
                                "${WorkoutEngineService::class} requested!"))
                        .invoke() as WorkoutEngineService
                    return FitnessMachine(
                        discoveryResult,
                        connectionService,
                        communicationService,
                        workoutEngineService
                    )
                }
                else -> throw Exception(
                    "Communication type ${discoveryResult.commType.name} has no " +
                            "fitness machine implementation"
                )
            } // when commType
        }
    } // companion object Factory

} // class FitnessMachine
