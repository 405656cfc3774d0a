/*
 * Runs one workout on a WorkoutEngineService. Construction registers a listener, sets continuous
 * mode, builds intervals from the program config and loads them into the engine. Control calls
 * forward straight to the engine. Engine events come back through the listener, which converts
 * metrics into client types, turns state transitions into start/pause/resume/stop events and
 * passes each to every added WorkoutCallback. dispose removes the listener, after which no
 * callbacks fire.
 */
package app.workout2

import errors.SdkError.Factory.fromDataError
import errors.WorkoutError
import com.evritix.fitnessmachinesdk.api.workout.metrics.toClientMetrics
import com.evritix.fitnessmachinesdk.domain.workout.AggregateWorkoutMetrics
import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerAggregateMetrics
import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerSummaryMetrics
import com.evritix.fitnessmachinesdk.domain.workout.CrossTrainerWorkoutData
import com.evritix.fitnessmachinesdk.domain.workout.ExtendedWorkoutMetrics
import com.evritix.fitnessmachinesdk.domain.workout.IndoorBikeAggregateMetrics
import com.evritix.fitnessmachinesdk.domain.workout.IndoorBikeSummaryMetrics
import com.evritix.fitnessmachinesdk.domain.workout.SummaryMetrics
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillAggregateWorkoutMetrics
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillMetricsData
import com.evritix.fitnessmachinesdk.domain.workout.TreadmillSummaryMetrics
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutEngineService
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutEngineState
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutMetrics
import com.evritix.fitnessmachinesdk.domain.workout.WorkoutMetricsListener
import app.error.ErrorReport
import app.workout.interval.Interval
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.uuid.UUID
import kotlinx.uuid.generateUUID
import org.lighthousegames.logging.logging
import workout.program.ProgramConfig

class WorkoutSession(
    workoutConfiguration: ProgramConfig,
    private val workoutEngine: WorkoutEngineService,
    autoControlEnabled: Boolean,
) {

    private val log = logging()
    /**
     * Holds the continuous-workout value last applied through applyAutoControl, starting from the
     * constructor argument.
     */
    private var autoControl = autoControlEnabled

    /**
     * Shared by addCallback and the engine listener; it has no duplicate check, so a callback
     * added twice receives every event twice.
     */
    private val callbacks = mutableListOf<WorkoutCallback>()
    private val engineListener = object : WorkoutMetricsListener {

        override fun onAggregate(metrics: AggregateWorkoutMetrics) {
            // Only the three machine-specific metric types convert; any other subtype maps to null
            // and is dropped without notifying callbacks.
            val aggregateMetrics = when (metrics) {
                is CrossTrainerAggregateMetrics -> metrics.toClientMetrics()
                is IndoorBikeAggregateMetrics -> metrics.toClientMetrics()
                is TreadmillAggregateWorkoutMetrics -> metrics.toClientMetrics()
                else -> null
            }
            aggregateMetrics?.let {
                log.i { "Updating aggregate metrics for workout $sessionId (${callbacks.size} listeners)..." }
                callbacks.forEach { it.onAggregateMetricsUpdated(aggregateMetrics) }
            }
        }

        override fun onError(error: ErrorReport) {
            log.i { "Workout $sessionId Error (${callbacks.size} listeners)" }
            // The `as` cast throws ClassCastException, inside the engine's callback, if
            // fromDataError returns an error that is not a WorkoutError.
            callbacks.forEach { it.onWorkoutError(error.fromDataError() as WorkoutError) }
        }

        override fun onMetrics(metricsData: WorkoutMetrics) {
            // Same filtering as onAggregate: unrecognised realtime metric types produce no
            // callback.
            val realtimeMetrics = when (metricsData) {
                is CrossTrainerWorkoutData -> metricsData.toClientMetrics()
                is ExtendedWorkoutMetrics -> metricsData.toClientMetrics()
                is TreadmillMetricsData -> metricsData.toClientMetrics()
                else -> null
            }
            realtimeMetrics?.let {
                log.i { "Updating realtime metrics for workout $sessionId (${callbacks.size} listeners)..." }
                callbacks.forEach { it.onRealtimeMetricsUpdated(realtimeMetrics) }
            }
        }

        override fun onSummary(summaryMetrics: SummaryMetrics) {
            val workoutSummary = when (summaryMetrics) {
                is CrossTrainerSummaryMetrics -> summaryMetrics.toClientMetrics()
                is IndoorBikeSummaryMetrics -> summaryMetrics.toClientMetrics()
                is TreadmillSummaryMetrics -> summaryMetrics.toClientMetrics()
                else -> null
            }

            // Completion is reported only through a summary of a recognised type; onStateChanged
            // reporting STOPPED sends onWorkoutStop instead, not onWorkoutComplete.
            workoutSummary?.let {
                log.i { "Workout $sessionId Complete (${callbacks.size} listeners): metrics = $workoutSummary" }
                callbacks.forEach { it.onWorkoutComplete(workoutSummary) }
            }
        }

        override fun onStateChanged(
            previousState: WorkoutEngineState,
            currentState: WorkoutEngineState
        ) {
            // Turns transitions into events. STOPPED fires stop and PAUSED fires pause. ACTIVE
            // fires start after STARTING and resume after PAUSED or RESUMING. Every other pair is
            // ignored, so PAUSED→RESUMING→ACTIVE fires onWorkoutResume once, on the second step.
            when(currentState) {
                WorkoutEngineState.STOPPED -> {
                    log.i { "Workout $sessionId Stopped (${callbacks.size} listeners)" }
                    callbacks.forEach { it.onWorkoutStop() }
                }
                WorkoutEngineState.ACTIVE -> {
                    when(previousState) {
                        WorkoutEngineState.STARTING -> {
                            log.i { "Workout $sessionId Started (${callbacks.size} listeners)" }
                            callbacks.forEach { it.onWorkoutStart() }
                        }
                        WorkoutEngineState.PAUSED, WorkoutEngineState.RESUMING -> {
                            log.i { "Workout $sessionId Resumed (${callbacks.size} listeners)" }
                            callbacks.forEach { it.onWorkoutResume() }
                        }
                        else -> { /* no-op */ }
                    }
                }
                WorkoutEngineState.PAUSED -> {
                    log.i { "Workout $sessionId Paused (${callbacks.size} listeners)" }
                    callbacks.forEach { it.onWorkoutPause() }
                }
                else -> { /* no-op */ }
            }

        }

    }

    private val configuration = workoutConfiguration
    /**
     * Random UUID appearing only in log lines; declared before init so the creation log can read
     * it.
     */
    val sessionId = UUID.generateUUID(Random)

    private fun applyAutoControl(value: Boolean) {
        log.i { if (value) "auto-control enabled" else "auto-control disabled" }
        // Sets the engine flag first, then records the value locally.
        workoutEngine.isContinuousWorkout = value

        autoControl = value
    }

    fun disableAutoControl() {
        applyAutoControl(false)
    }

    /**
     * Only detaches the listener; the engine is not stopped and the callback list is kept.
     */
    fun dispose() {
        log.i { "Disposing Workout $sessionId..." }
        workoutEngine.removeObserver(engineListener)
    }

    fun enableAutoControl() {
        applyAutoControl(true)
    }

    fun addCallback(callback: WorkoutCallback) {
        callbacks.add(callback)
    }

    fun start() {
        workoutEngine.startWorkout()
    }

    fun pause() {
        workoutEngine.pauseWorkout()
    }

    fun resume() {
        workoutEngine.resumeWorkout()
    }

    fun stop() {
        workoutEngine.stopWorkout()
    }

    /**
     * Converts seconds to a Duration, e.g. 0.016 becomes 16 milliseconds, before handing it to the
     * engine.
     */
    fun tick(frameTimeSeconds: Double) {
        workoutEngine.setFrameTime(frameTimeSeconds.toDuration(DurationUnit.SECONDS))
    }

    /**
     * Runs after every property initializer above, so engineListener and sessionId already exist.
     * The observer is added before loadWorkout, so events the engine sends from loading onward
     * reach the callbacks.
     */
    init {
        log.i { "Creating Workout $sessionId..." }

        // Add a workout engine observer to receive callbacks.
        workoutEngine.addObserver(engineListener)

        // Apply workout properties.
        workoutEngine.isContinuousWorkout = autoControlEnabled

        // Intervals are bound to the engine's own machineController.
        val intervals: List<Interval> = workoutConfiguration.buildSegments(workoutEngine.machineController)

        // The continuous flag passed here comes from the program config and is separate from the
        // auto-control value set on isContinuousWorkout just above.
        workoutEngine.loadWorkout(workoutConfiguration.getProgramId(), intervals, workoutConfiguration.isContinuous())
    }

}
