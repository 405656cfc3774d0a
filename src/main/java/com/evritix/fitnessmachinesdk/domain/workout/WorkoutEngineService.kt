/*
 * Runs a workout as a state machine that a coroutine loop advances every updateInterval. Public
 * calls and fitness-machine callbacks only write requestedState; each tick copies it into
 * currentState, runs that state's handler and tells observers about any change. Handlers compare
 * currentState with notifiedState, the state of the previous tick, so one-time work happens on the
 * first tick of a state: enabling the machine's data characteristic, starting or pausing the
 * timer, or building summary metrics. A communicator supplies machine status and realtime samples,
 * and startWorkout does nothing until a workout is loaded. Timeout monitors stop the workout with
 * an error when the console sends no status, no realtime data or only zero speed for too long.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import device.CharacteristicDescriptor
import device.CommData
import app.error.DefaultErrorReport
import app.error.ErrorReport
import app.machine.FitnessMachineFeatures
import app.machine2.FitnessMachineCommunicator
import app.machine2.MachineListener
import app.machine2.SystemInfo
import app.workout.interval.DefaultIntervalHolder
import app.workout.interval.Interval
import app.workout.interval.IntervalObserver
import app.workout.interval.WorkoutTracker
import com.evritix.fitnessmachinesdk.Modality
import com.evritix.fitnessmachinesdk.data.communication.Component
import com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms.ControlInformation
import com.evritix.fitnessmachinesdk.data.communication.ble.uuid.CharacteristicUUID
import com.evritix.fitnessmachinesdk.data.communication.protocol.ProtocolMessage
import com.evritix.fitnessmachinesdk.data.error.ErrorReason
import com.evritix.fitnessmachinesdk.data.error.ErrorSeverity
import com.evritix.fitnessmachinesdk.data.error.ErrorType
import com.evritix.fitnessmachinesdk.domain.machine.control.MachineController
import com.evritix.fitnessmachinesdk.domain.workout.MachineStatus.MachineStatusOpCode
import connection.SignalReading
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.lighthousegames.logging.logging

/**
 * Default timeouts: 120 s (20*6*1000 ms) with no realtime data or with zero speed, 20 s for the
 * first realtime sample after activation, and 4 s for the console's start status after an API
 * start. Metrics and machine control use the engine dispatcher unless their own dispatchers are
 * given. engineClock drives the timer and every monitor.
 */
@Suppress("unused")
class WorkoutEngineService(
    engineCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    metricsCoroutineDispatcher: CoroutineDispatcher = engineCoroutineDispatcher,
    machineControlCoroutineDispatcher: CoroutineDispatcher = engineCoroutineDispatcher,
    private val engineClock: Clock = Clock.System,
    val updateInterval: Duration = 50L.toDuration(DurationUnit.MILLISECONDS),
    private val realtimeTimeout: Duration = (20 * 6 * 1000).toDuration(DurationUnit.MILLISECONDS),
    private val realtimeStartTimeout: Duration = (20 * 1000).toDuration(DurationUnit.MILLISECONDS),
    private val statusTimeout: Duration = (4 * 1000).toDuration(DurationUnit.MILLISECONDS)
) {

    /**
     * Only API requests also send a command to the machine; HARDWARE and INTERNAL change engine
     * state alone. An API start waits in STARTING for the console, while a HARDWARE start goes
     * straight to ACTIVE.
     */
    enum class WorkoutControlSource {
        API,
        HARDWARE,
        INTERNAL
    }

    private val engineDispatcher: CoroutineDispatcher = engineCoroutineDispatcher

    private val metricsDispatcher: CoroutineDispatcher = metricsCoroutineDispatcher

    private val machineControlDispatcher = machineControlCoroutineDispatcher

    private val log = logging()

    private val observers = mutableListOf<WorkoutMetricsListener>()

    /**
     * Written by public calls, status callbacks and state handlers, and read only by advanceState
     * on the next tick. A request therefore takes effect up to one updateInterval later, and the
     * last write before a tick wins.
     */
    private var requestedState: WorkoutEngineState = WorkoutEngineState.IDLE
    /**
     * State being processed in the current tick. Request guards and status handling check this,
     * not requestedState.
     */
    private var currentState: WorkoutEngineState = WorkoutEngineState.IDLE
    /**
     * State at the end of the previous tick. Handlers compare against it to detect the first tick
     * of a new state, and advanceState updates it after notifying observers.
     */
    private var notifiedState: WorkoutEngineState = WorkoutEngineState.IDLE

    /**
     * Set by loadWorkout and required by startWorkout; nothing in this class clears it.
     */
    private var workoutLoaded = false

    /**
     * The loop calls update() on it before advanceState, so handlers and metrics read times from
     * the same tick.
     */
    private val workoutTimer: WorkoutTimer = WorkoutTimer(clock = engineClock)

    private val intervalManager = WorkoutTracker()

    private val intervalObserver = object : IntervalObserver {

        override fun onIntervalChanged(interval: Interval) {
            currentInterval = interval
        }

        override fun onIntervalsFinished() {
            log.d { "onAllIntervalsComplete()" }
            workoutTimer.stop()
            // Stops the engine as INTERNAL, so stopWorkout itself sends no command. Pause and then
            // stop go to the machine from one coroutine, which keeps that order.
            stopWorkout(WorkoutControlSource.INTERNAL)
            CoroutineScope(machineControlDispatcher).launch {
                machineController.pauseWorkout()
                machineController.stopWorkout()
            }
        }
    }

    private var currentInterval = DefaultIntervalHolder.defaultInterval

    /**
     * Set by onCapabilities and reset to UNKNOWN on detach. It selects which data characteristic
     * is enabled or disabled, and each MetricsManager built by loadWorkout keeps the value current
     * at that moment.
     */
    private var modality = Modality.INDOOR_BIKE

    // -INFINITE marks that no aggregate metrics were processed yet
    private var lastMetricsTime: Duration = -Duration.INFINITE

    private var metricsPeriod = 1.toDuration(DurationUnit.SECONDS)

    /**
     * Built with only the dispatcher. loadWorkout replaces it with one bound to the observers,
     * program, modality and clockSource, and samples arriving before that go to this instance.
     */
    private var metricsManager: MetricsManager = MetricsManager(metricsCoroutineDispatcher)

    /**
     * Gives MetricsManager its view of workoutTimer: getCurrentTime returns active time,
     * getCurrentTimeMillis returns total time, and distantPast and distantFuture return the
     * timer's start and stop instants.
     */
    private val clockSource = object : TimeSource {
        override fun getCurrentTime(): Duration {
            return workoutTimer.activeTime
        }

        override fun getCurrentTimeMillis(): Duration {
            return workoutTimer.totalTime
        }

        override fun distantFuture(): Instant {
            return workoutTimer.stopTime
        }

        override fun distantPast(): Instant {
            return workoutTimer.startTime
        }
    }

    /**
     * Start, pause, resume and stop calls on it are each launched in a new coroutine on
     * machineControlDispatcher, so callers never wait for the machine.
     */
    val machineController = MachineController(machineControlCoroutineDispatcher)

    private var communicator: FitnessMachineCommunicator? = null

    /**
     * Registered on the attached communicator. Of its callbacks, only those for capabilities,
     * status, workout data, workout start and safety stop affect the engine.
     */
    private val communicationCallback = object : MachineListener {

        override fun onConnected() {}

        override fun onReady() {}

        override fun onSafetyReady() {}

        override fun onCapabilities(capabilities: FitnessMachineFeatures) {
            modality = capabilities.modality
        }

        override fun onStatus(status: MachineStatus) {
            log.d { "onMachineStatusReceived( ${status.code}: ${status.getValue()} )" }
            when (status.code) {
                MachineStatusOpCode.StartedOrResumedByUser -> {
                    handleStartStatus(status)
                }

                MachineStatusOpCode.StoppedOrPausedByUser -> {
                    handleControlStatus(status)
                }

                MachineStatusOpCode.StoppedBySafetyKey -> {
                    // Called with the default API source, so a stop command is also sent to the
                    // machine; it has effect only in STARTING, ACTIVE or PAUSED.
                    stopWorkout()
                }

                else -> {
                    log.w { "Machine status ${status.code} not processed" }
                }
            }
        }

        override fun onWorkoutData(data: WorkoutMetrics) {
            metricsManager.updateRealtimeMetrics(data)
            // A sample without instantSpeed is passed to zeroSpeedMonitor as zero speed.
            zeroSpeedMonitor.update(data.instantSpeed ?: 0f)

            // The first sample after activation stops the start monitor, so its 20 s default limit
            // covers only the first sample; realtimeMonitor then receives every sample.
            // runBlocking holds the communicator's callback thread until both calls return.
            runBlocking {
                if (realtimeStartMonitor.isRunning) {
                    realtimeStartMonitor.stop()
                }
                realtimeMonitor.update()
            }
            
        }

        override fun onSystemInfo(systemInfo: SystemInfo) {}

        override fun onData(data: CommData) {

        }

        override fun onWorkoutStarted() {
            // Uses isContinuousWorkout as it is at this moment, not the flag given to loadWorkout.
            intervalManager.startFirstInterval(isContinuousWorkout)
        }

        override fun onMessage(message: ProtocolMessage) {

        }

        override fun onWorkoutResumed() {

        }

        override fun onWorkoutPaused() {

        }

        override fun onWorkoutStopped() {

        }

        override fun onSignalQuality(quality: SignalReading) {

        }

        override fun onSafetyStop(message: String) {
            // Default API source, so a stop command also goes to the machine.
            stopWorkout()
        }

        override fun onReset() {

        }

        override fun onFinished() {

        }

        override fun onError(error: ErrorReport) {

        }

        override fun onDisconnected() {

        }
    }

    /**
     * Shared by zeroSpeedMonitor and realtimeMonitor. Both messages quote realtimeTimeout (120 s
     * by default), and each ends the workout with a severe error that stopWorkout forwards to
     * every observer.
     */
    private val realtimeTimeoutCallback: TimeoutListener = object : TimeoutListener {
        override fun onRealtimeDataTimeout() {
            val msg = "stopping workout due to no realtime data for ${realtimeTimeout.inWholeSeconds} seconds"
            log.d { msg }
            val error = ErrorReport(
                type = ErrorType.WORKOUT,
                severity = ErrorSeverity.SEVERE,
                message = msg,
                reason = ErrorReason.REALTIME_METRICS_TIMEOUT
            )
            stopWorkout(workoutError = error)
        }

        override fun onStatusTimeout() {}

        override fun onZeroSpeedTimeout() {
            val msg = "stopping workout due to zero speed for ${realtimeTimeout.inWholeSeconds} seconds"
            log.d { msg }
            val error = ErrorReport(
                type = ErrorType.WORKOUT,
                severity = ErrorSeverity.SEVERE,
                message = msg,
                reason = ErrorReason.SPEED_ZERO_TIMEOUT
            )
            stopWorkout(workoutError = error)
        }
    }

    /**
     * Used only by realtimeStartMonitor. Its message quotes realtimeStartTimeout, 20 s by default.
     */
    private val realtimeStartTimeoutCallback: TimeoutListener = object : TimeoutListener {
        override fun onRealtimeDataTimeout() {
            val msg = "stopping workout due to no realtime data for ${realtimeStartTimeout.inWholeSeconds} seconds after starting workout"
            log.d { msg }
            val error = ErrorReport(
                type = ErrorType.WORKOUT,
                severity = ErrorSeverity.SEVERE,
                message = msg,
                reason = ErrorReason.REALTIME_METRICS_START_TIMEOUT
            )
            stopWorkout(workoutError = error)
        }

        override fun onStatusTimeout() {}

        override fun onZeroSpeedTimeout() {

        }
    }

    /**
     * Used by statusMonitor, which only an API start arms. The engine is then still STARTING, so
     * stopWorkout accepts the stop, sends a stop command and reports WORKOUT_STATUS_TIMEOUT.
     */
    private val statusTimeoutCallback: TimeoutListener = object : TimeoutListener {
        override fun onRealtimeDataTimeout() {}
        override fun onStatusTimeout() {
            val msg =
                "workout failed due to no workout status from console for ${statusTimeout.inWholeSeconds} seconds after starting workout"
            log.d { msg }
            val error = ErrorReport(
                type = ErrorType.WORKOUT,
                severity = ErrorSeverity.SEVERE,
                message = msg,
                reason = ErrorReason.WORKOUT_STATUS_TIMEOUT
            )
            stopWorkout(workoutError = error)
        }
        override fun onZeroSpeedTimeout() {}
    }

    /**
     * This class never starts or stops this monitor; it only feeds it speeds from onWorkoutData.
     * It reuses realtimeTimeout and realtimeTimeoutCallback, ending the workout through
     * onZeroSpeedTimeout.
     */
    private val zeroSpeedMonitor =
        ZeroSpeedTimeout(
            realtimeTimeout,
            realtimeTimeoutCallback,
            clock = engineClock
        )

    private val realtimeMonitor =
        WorkoutTimeoutMonitor(
            realtimeTimeout,
            realtimeTimeoutCallback,
            clock = engineClock,
            dispatcher = engineCoroutineDispatcher
        )
    private val realtimeStartMonitor =
        WorkoutTimeoutMonitor(
            realtimeStartTimeout,
            realtimeStartTimeoutCallback,
            clock = engineClock,
            dispatcher = engineCoroutineDispatcher
        )
    private val statusMonitor =
        WorkoutStatusMonitor(
            statusTimeout,
            statusTimeoutCallback,
            clock = engineClock,
            dispatcher = engineCoroutineDispatcher
        )

    /**
     * Passed to the first interval start and to every interval update.
     */
    var isContinuousWorkout = true

    private var loopJob: Job

    init {
        intervalManager.addObserver(intervalObserver)

        // Each tick refreshes the timer, advances the state machine and then sleeps
        // updateInterval. The tick's own run time is not subtracted, so ticks are at least 50 ms
        // apart by default.
        loopJob = CoroutineScope(engineCoroutineDispatcher).launch(CoroutineName("WorkoutEngineService-${engineClock.now().toEpochMilliseconds()}")) {
            while (isActive) {
                workoutTimer.update()
                advanceState()
                delay(updateInterval.inWholeMilliseconds)
            }
        }
    }

    fun addObserver(observer: WorkoutMetricsListener) {
        observers.add(observer)
    }

    fun removeObserver(observer: WorkoutMetricsListener) {
        observers.remove(observer)
    }

    /**
     * Replaces the metrics manager and loads the intervals without checking engine state. The new
     * manager takes the modality known at this moment, so capabilities should arrive first.
     */
    fun loadWorkout(programId: Int, intervalList: List<Interval>, continuousWorkout: Boolean) {
        metricsManager = MetricsManager(
            workoutEngineObservers = observers,
            programId = programId,
            modality = modality,
            timeProvider = clockSource,
            coroutineDispatcher = metricsDispatcher
        )

        intervalManager.load(intervalList, continuousWorkout)

        workoutLoaded = true
    }

    fun setFrameTime(frameTime: Duration) {
        intervalManager.setFrameTime(frameTime)
    }

    fun attachCommunicator(communicator: FitnessMachineCommunicator) {
        this.communicator = communicator
        communicator.let {
            it.addCallback(communicationCallback)
            machineController.setCommunicator(it)
        }
    }

    /**
     * Acts only on the currently attached instance. With modality UNKNOWN, enabling and disabling
     * the stream take their unsupported branch until new capabilities arrive.
     */
    fun detachCommunicator(communicator: FitnessMachineCommunicator) {
        if (communicator == this.communicator) {
            modality = Modality.UNKNOWN
            this.communicator?.let {
                it.removeCallback(communicationCallback)
                machineController.removeCommunicator(it)
            }
            this.communicator = null
        }
    }

    /**
     * Only ACTIVE can pause. onPaused pauses the timer on the next tick.
     */
    fun pauseWorkout(controlSource: WorkoutControlSource = WorkoutControlSource.API) {
        if (currentState == WorkoutEngineState.ACTIVE) {
            requestedState = WorkoutEngineState.PAUSED
            if (WorkoutControlSource.API == controlSource) {
                log.d { "pauseWorkout()" }
                CoroutineScope(machineControlDispatcher).launch {
                    machineController.pauseWorkout()
                }
            }
        }
    }

    /**
     * Accepted in STARTING, ACTIVE or PAUSED; in any other state, RESUMING included, the state is
     * left alone. A non-default workoutError still reaches every observer even when the state
     * request is ignored.
     */
    fun stopWorkout(
        controlSource: WorkoutControlSource = WorkoutControlSource.API,
        workoutError: ErrorReport = DefaultErrorReport()
    ) {
        when (currentState) {
            WorkoutEngineState.STARTING,
            WorkoutEngineState.ACTIVE,
            WorkoutEngineState.PAUSED
                -> {
                log.d { "stopWorkout()" }
                requestedState = WorkoutEngineState.STOPPED
                if (WorkoutControlSource.API.equals(controlSource)) {
                    CoroutineScope(machineControlDispatcher).launch {
                        machineController.stopWorkout()
                    }
                }
            }

            else -> {}
        }
        if (workoutError !is DefaultErrorReport) {
            observers.forEach { it.onError(workoutError) }
        }
    }

    /**
     * An API start enters STARTING, commands the machine and arms the 4 s status monitor; ACTIVE
     * follows once the console reports a start in handleStartStatus. A hardware start goes
     * straight to ACTIVE and arms both realtime monitors.
     */
    fun startWorkout(controlSource: WorkoutControlSource = WorkoutControlSource.API) {
        if (currentState == WorkoutEngineState.IDLE && workoutLoaded) {
            log.d { "startWorkout()" }
            if (WorkoutControlSource.API.equals(controlSource)) {
                requestedState = WorkoutEngineState.STARTING
                CoroutineScope(machineControlDispatcher).launch {
                    machineController.startWorkout()
                }
                statusMonitor.start()
            } else {
                requestedState = WorkoutEngineState.ACTIVE
                realtimeStartMonitor.start()
                realtimeMonitor.start()
            }
        }
        else {
            log.i { "startWorkout() while machine in state ${currentState}, workoutLoaded = $workoutLoaded" }
        }
    }

    /**
     * An API resume waits in RESUMING until the console's start status moves it to ACTIVE; a
     * hardware resume goes to ACTIVE at once. The timer resumes on the first ACTIVE tick in
     * enableDataStream.
     */
    fun resumeWorkout(controlSource: WorkoutControlSource = WorkoutControlSource.API) {
        if (currentState == WorkoutEngineState.PAUSED) {
            log.d { "resumeWorkout()" }
            if (WorkoutControlSource.API.equals(controlSource)) {
                requestedState = WorkoutEngineState.RESUMING
                CoroutineScope(machineControlDispatcher).launch {
                    machineController.resumeWorkout()
                }
            } else {
                requestedState = WorkoutEngineState.ACTIVE
            }
        }
    }

    /**
     * Decides by currentState, which changes only at the next tick, so a request made since the
     * last tick is not yet seen here. In STARTING it stops the status monitor, requests ACTIVE and
     * arms the realtime monitors; in PAUSED it becomes a hardware resume.
     */
    private fun handleStartStatus(status: MachineStatus) {
        when (currentState) {
            WorkoutEngineState.IDLE -> {
                startWorkout(WorkoutControlSource.HARDWARE)
            }

            WorkoutEngineState.STARTING -> {
                if (statusMonitor.isRunning) {
                    statusMonitor.stop()
                }
                requestedState = WorkoutEngineState.ACTIVE
                realtimeStartMonitor.start()
                realtimeMonitor.start()
            }

            WorkoutEngineState.PAUSED -> {
                resumeWorkout(WorkoutControlSource.HARDWARE)
            }

            WorkoutEngineState.RESUMING -> {
                requestedState = WorkoutEngineState.ACTIVE
            }

            else -> {
                log.w { "Received ${status.code} while workout in state $currentState" }
            }
        }
    }

    private fun handleControlStatus(status: MachineStatus) {
        // The cast throws ClassCastException if the status value is not a ControlInformation.
        val controlInfo = status.getValue() as ControlInformation

        when (controlInfo) {
            ControlInformation.Stop -> {
                stopWorkout(WorkoutControlSource.HARDWARE)
            }

            ControlInformation.Pause -> {
                pauseWorkout(WorkoutControlSource.HARDWARE)
            }

            else -> {
                // For any other value, ACTIVE pauses and PAUSED stops. Both calls use the default
                // API source, so they also command the machine.
                log.d { "Unknown control info $controlInfo - using default control logic" }
                when (currentState) {
                    WorkoutEngineState.ACTIVE -> {
                        pauseWorkout()
                    }

                    WorkoutEngineState.PAUSED -> {
                        stopWorkout()
                    }

                    else -> {
                        log.w { "Received ${status.code} outside of workout (in workout state $currentState)" }
                    }
                }
            }
        }
    }

    /**
     * Runs on every ACTIVE tick. On the first tick after IDLE or STARTING it enables the
     * modality's data characteristic, starts the timer and clears lastMetricsTime, so metrics run
     * at once. After RESUMING or PAUSED it resumes the timer and unpauses metrics. Every tick then
     * feeds intervals and refreshes metrics.
     */
    private fun enableDataStream() {
        when (notifiedState) {
            WorkoutEngineState.IDLE,
            WorkoutEngineState.STARTING -> {
                log.d { "enabling stream" }
                when (modality) {
                    Modality.INDOOR_BIKE -> {
                        communicator?.setDescriptorEnabled(
                            CharacteristicDescriptor(
                                component = Component.CHARACTERISTIC,
                                uuid = CharacteristicUUID.INDOOR_BIKE_DATA.uuid
                            ),
                            true
                        )
                    }

                    Modality.TREADMILL -> {
                        communicator?.setDescriptorEnabled(
                            CharacteristicDescriptor(
                                Component.CHARACTERISTIC,
                                CharacteristicUUID.TREADMILL_DATA.uuid
                            ),
                            true
                        )
                    }

                    Modality.CROSS_TRAINER -> {
                        communicator?.setDescriptorEnabled(
                            CharacteristicDescriptor(
                                Component.CHARACTERISTIC,
                                CharacteristicUUID.CROSS_TRAINER_DATA.uuid
                            ),
                            true
                        )
                    }

                    else -> {
                        // The early return skips the timer start and the lastMetricsTime reset.
                        // Later ticks see notifiedState ACTIVE, so the timer is not started then
                        // either, while intervals and metrics still update each tick.
                        log.d { "Stream not enabled; unsupported modality: $modality" }
                        intervalManager.update(
                            workoutTimer.activeTime,
                            metricsManager.power,
                            metricsManager.totalDistance,
                            metricsManager.cadence,
                            isContinuousWorkout
                        )
                        refreshMetrics()
                        return
                    }
                }
                workoutTimer.start()
                lastMetricsTime = -Duration.INFINITE
            }

            WorkoutEngineState.RESUMING,
            WorkoutEngineState.PAUSED -> {
                workoutTimer.resume()
                metricsManager.isPaused = false
            }

            else -> {}
        }
        intervalManager.update(
            workoutTimer.activeTime,
            metricsManager.power,
            metricsManager.totalDistance,
            metricsManager.cadence,
            isContinuousWorkout
        )
        refreshMetrics()
    }

    /**
     * Entered for STOPPED. The stream, timer and monitors are torn down only if the previous tick
     * was ACTIVE or PAUSED; from STARTING only the status monitor is stopped. In every case the
     * next state is COMPLETE, so STOPPED lasts exactly one
     * tick.
     */
    private fun disableDataStream() {
        when (notifiedState) {
            WorkoutEngineState.ACTIVE,
            WorkoutEngineState.PAUSED -> {
                log.d { "disabling stream" }
                when (modality) {
                    Modality.INDOOR_BIKE -> {
                        communicator?.setDescriptorEnabled(
                            CharacteristicDescriptor(
                                Component.CHARACTERISTIC,
                                CharacteristicUUID.INDOOR_BIKE_DATA.uuid
                            ),
                            false
                        )
                        workoutTimer.stop()
                        // Stores the final interval status before resetWorkout builds summary
                        // metrics on the following tick.
                        metricsManager.setIntervalStatus(intervalManager.getStatus())
                    }

                    Modality.CROSS_TRAINER -> {
                        communicator?.setDescriptorEnabled(
                            CharacteristicDescriptor(
                                Component.CHARACTERISTIC,
                                CharacteristicUUID.CROSS_TRAINER_DATA.uuid
                            ),
                            false
                        )
                        workoutTimer.stop()
                        metricsManager.setIntervalStatus(intervalManager.getStatus())
                    }

                    Modality.TREADMILL -> {
                        communicator?.setDescriptorEnabled(
                            CharacteristicDescriptor(
                                Component.CHARACTERISTIC,
                                CharacteristicUUID.TREADMILL_DATA.uuid
                            ),
                            false
                        )
                        workoutTimer.stop()
                        metricsManager.setIntervalStatus(intervalManager.getStatus())
                    }

                    else -> {
                        log.d { "Stream not disabled; unsupported modality: $modality" }
                    }
                }
                statusMonitor.stop()
                realtimeStartMonitor.stop()
                realtimeMonitor.stop()
            }

            WorkoutEngineState.STARTING -> {
                statusMonitor.stop()
            }

            else -> {}
        }
        requestedState = WorkoutEngineState.COMPLETE
    }

    /**
     * Runs on the COMPLETE tick. After a STOPPED tick it builds summary metrics before clearing
     * aggregates, so the summary still sees this workout's totals. It then requests IDLE, so the
     * engine is idle two ticks after STOPPED.
     */
    private fun resetWorkout() {
        when (notifiedState) {
            WorkoutEngineState.STOPPED -> {
                metricsManager.processSummaryMetrics()
                metricsManager.resetAggregateMetrics()
            }

            else -> {}
        }
        requestedState = WorkoutEngineState.IDLE
    }

    private fun onIdle() {
    }

    /**
     * Runs on every PAUSED tick. Only the first tick after ACTIVE pauses the timer and flags
     * metrics as paused; refreshMetrics runs on every tick.
     */
    private fun onPaused() {
        when (notifiedState) {
            WorkoutEngineState.ACTIVE -> {
                workoutTimer.pause()
                metricsManager.isPaused = true
            }

            else -> {}
        }
        refreshMetrics()
    }

    /**
     * Handlers run after currentState is set but before notifiedState is updated, so they see both
     * the new and the previous state, and they may write requestedState for the next tick.
     * STARTING and RESUMING have no handler and wait for a status or a timeout. For example, an
     * API stop during ACTIVE yields the ticks STOPPED, COMPLETE, IDLE, each reported once.
     */
    private fun advanceState() {
        currentState = requestedState
        when (currentState) {
            WorkoutEngineState.IDLE -> onIdle()
            WorkoutEngineState.ACTIVE -> enableDataStream()
            WorkoutEngineState.PAUSED -> onPaused()
            WorkoutEngineState.STOPPED -> disableDataStream()
            WorkoutEngineState.COMPLETE -> resetWorkout()
            else -> {}
        }

        if (currentState != notifiedState) {
            observers.forEach {
                // Logged inside the loop, so the message repeats once per observer and is absent
                // when there are none; notifiedState is updated either way.
                log.d { "workout state changed from ${notifiedState} to ${currentState}" }
                it.onStateChanged(notifiedState, currentState)
            }
            notifiedState = currentState
        }
    }

    /**
     * Runs aggregates at once when lastMetricsTime is -INFINITE; otherwise it compares whole
     * seconds of total time against metricsPeriod. With a 1 s period, a run at 3.9 s (3) and a
     * tick at 4.0 s (4) give 4 - 3 = 1, so it runs after only 0.1 s. A run at 3.0 s does not
     * repeat at 3.95 s.
     */
    private fun refreshMetrics() {
        val now = workoutTimer.totalTime
        val secondsSinceLastUpdate = now.inWholeSeconds - lastMetricsTime.inWholeSeconds
        if (lastMetricsTime == -Duration.INFINITE ||
            secondsSinceLastUpdate >= metricsPeriod.inWholeSeconds
        ) {
            lastMetricsTime = now
            metricsManager.setIntervalStatus(intervalManager.getStatus())
            metricsManager.processAggregateMetrics()
        }
    }

}
