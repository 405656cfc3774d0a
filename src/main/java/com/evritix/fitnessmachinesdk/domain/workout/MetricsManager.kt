/*
 * Turns a stream of raw fitness-machine samples into realtime, aggregate and summary metrics and
 * pushes each view to a list of listeners. Each incoming sample first goes through a preprocessing
 * stage and then a postprocessing stage, each chosen by the sample's runtime type. The sample is
 * then folded into running totals and routed to a modality-specific aggregate and summary object,
 * which are picked once at construction from the Modality. Sample handling and publishing run in
 * coroutines launched on the given dispatcher, with a separate Mutex for realtime, aggregate and
 * summary work, so these public calls return before their effect is applied. Callers feed samples
 * through updateRealtimeMetrics and separately call processAggregateMetrics and
 * processSummaryMetrics to publish the rolled-up views.
 */
package com.evritix.fitnessmachinesdk.domain.workout

import app.workout.interval.IntervalStatus
import units.UnitConverter
import com.evritix.fitnessmachinesdk.Modality
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.lighthousegames.logging.logging

/**
 * One instance serves a single modality for its whole life, because the aggregate and summary
 * types are chosen only during init.
 */
class MetricsManager(
    private val workoutEngineObservers: List<WorkoutMetricsListener>,
    private val programId: Int,
    private val modality: Modality,
    private val timeProvider: TimeSource,
    private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Counts samples seen, including a dropped first one, and is used only to decide whether the
     * first-sample distance check applies.
     */
    private var sampleCount = 0

    /**
     * Holds the latest sample after preprocess and postprocess, which is what onMetrics receives.
     * It is written only inside realtime-lock coroutines.
     */
    private var realtimeMetrics: WorkoutMetrics = WorkoutMetrics()
    private var aggregateMetrics: AggregateWorkoutMetrics =
        AggregateWorkoutMetrics()

    private var summaryMetrics: SummaryMetrics =
        SummaryMetrics()

    /**
     * While true, samples still reach onMetrics but leave the running totals, the aggregate and
     * the summary untouched.
     */
    var isPaused = false

    var maxSpeed = 0f
        private set

    /**
     * Holds either the distance reported by the device or, when a sample has no distance, a sum of
     * increments built from speed and elapsedTimeDelta.
     */
    var totalDistance = 0f
        private set

    var cadence = 0f
        private set

    var power = 0f
        private set

    /**
     * ZERO means no sample has been timed yet, so the first computed delta is 0.
     */
    private var lastTimestamp: Duration = Duration.ZERO

    private var intervalStatus = IntervalStatus()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the locks and
     * processors declared below are not yet set here. The init methods may touch only fields
     * declared above this block.
     */
    init {
        initSummaryMetrics()
        initAggregateMetrics()
    }

    private fun initAggregateMetrics() {
        // For UNKNOWN or any other unlisted modality the base type is used. Every later sample
        // then takes the mismatch branch in dispatchAggregateUpdate.
        aggregateMetrics = when (modality) {

            Modality.TREADMILL -> TreadmillAggregateWorkoutMetrics()

            Modality.INDOOR_BIKE -> IndoorBikeAggregateMetrics()

            Modality.CROSS_TRAINER -> CrossTrainerAggregateMetrics()

            else -> {
                AggregateWorkoutMetrics().apply {
                    logging().e {
                        "Unknown AggregateMetrics type: ${this::class}"
                    }
                }
            }
        }
    }

    private fun initSummaryMetrics() {
        summaryMetrics = when (modality) {

            Modality.TREADMILL -> TreadmillSummaryMetrics(programId)

            Modality.INDOOR_BIKE -> IndoorBikeSummaryMetrics(programId)

            Modality.CROSS_TRAINER -> CrossTrainerSummaryMetrics(programId)

            else -> {
                SummaryMetrics().apply {
                    logging().e {
                        "Unknown SummaryMetrics type: ${this::class}"
                    }
                }
            }
        }
    }

    /**
     * Requires both the sample type and the aggregate type chosen in init, because the matching
     * update method casts aggregateMetrics unconditionally.
     */
    private fun matchesCrossTrainerAggregate(
        realtime: WorkoutMetrics
    ) = realtime is CrossTrainerWorkoutData &&
        aggregateMetrics is CrossTrainerAggregateMetrics

    private fun isCrossTrainerRealtime(
        realtime: WorkoutMetrics
    ) = realtime is CrossTrainerWorkoutData

    private fun matchesCrossTrainerSummary(
        realtime: WorkoutMetrics
    ) = realtime is CrossTrainerWorkoutData &&
        summaryMetrics is CrossTrainerSummaryMetrics

    private fun matchesIndoorBikeAggregate(
        realtime: WorkoutMetrics
    ) = realtime is ExtendedWorkoutMetrics &&
        aggregateMetrics is IndoorBikeAggregateMetrics

    private fun isIndoorBikeRealtime(
        realtime: WorkoutMetrics
    ) = realtime is ExtendedWorkoutMetrics

    private fun matchesIndoorBikeSummary(
        realtime: WorkoutMetrics
    ) = realtime is ExtendedWorkoutMetrics &&
        summaryMetrics is IndoorBikeSummaryMetrics

    private fun matchesTreadmillAggregate(
        realtime: WorkoutMetrics
    ) = realtime is TreadmillMetricsData &&
        aggregateMetrics is TreadmillAggregateWorkoutMetrics

    private fun isTreadmillRealtime(
        realtime: WorkoutMetrics
    ) = realtime is TreadmillMetricsData

    private fun matchesTreadmillSummary(
        realtime: WorkoutMetrics
    ) = realtime is TreadmillMetricsData &&
        summaryMetrics is TreadmillSummaryMetrics

    private fun logAggregateMismatch(
        realtime: WorkoutMetrics,
        aggregate: AggregateWorkoutMetrics
    ) {
        logging().w {
            "Mismatched real time metrics (${realtime::class}) for " +
                "aggregate metrics (${aggregate::class})"
        }
    }

    private fun logSummaryMismatch(
        realtime: WorkoutMetrics,
        summary: SummaryMetrics
    ) {
        logging().w {
            "Mismatched real time metrics (${realtime::class}) for " +
                "summary metrics (${summary::class})"
        }
    }

    private val realtimeLock = Mutex()
    private val aggregateLock = Mutex()
    private val summaryLock = Mutex()

    /**
     * Fire-and-forget: the lambda runs later in a fresh scope on coroutineDispatcher. The Mutex
     * stops two aggregate lambdas from running at once, but it does not order them against
     * realtime or summary lambdas, which use their own locks.
     */
    private fun synchronizeAggregateMetrics(
        target: () -> Unit
    ) {
        CoroutineScope(coroutineDispatcher).launch {
            aggregateLock.lock()
            try {
                target()
            } finally {
                aggregateLock.unlock()
            }
        }
    }

    private fun synchronizeRealtimeMetrics(
        target: () -> Unit
    ) {
        CoroutineScope(coroutineDispatcher).launch {
            realtimeLock.lock()
            try {
                target()
            } finally {
                realtimeLock.unlock()
            }
        }
    }

    private fun synchronizeSummaryMetrics(
        target: () -> Unit
    ) {
        CoroutineScope(coroutineDispatcher).launch {
            summaryLock.lock()
            try {
                target()
            } finally {
                summaryLock.unlock()
            }
        }
    }

    /**
     * This is called from inside a realtime-lock coroutine, so the aggregate work it schedules
     * runs in a further coroutine. Branches are tried top to bottom and the first match wins.
     */
    private fun dispatchAggregateUpdate(
        realtimeMetrics: WorkoutMetrics
    ) {

        when {
            matchesCrossTrainerAggregate(realtimeMetrics) -> {
                updateCrossTrainerAggregate(realtimeMetrics as CrossTrainerWorkoutData)
            }

            matchesIndoorBikeAggregate(realtimeMetrics) -> {
                updateIndoorBikeAggregate(realtimeMetrics as ExtendedWorkoutMetrics)
            }

            matchesTreadmillAggregate(realtimeMetrics) -> {
                updateTreadmillAggregate(realtimeMetrics as TreadmillMetricsData)
            }

            else -> {
                // Example: with Modality.UNKNOWN the aggregate is the base type, so no branch
                // matches and each sample logs a warning and is accumulated through the generic
                // accumulate.
                logAggregateMismatch(
                    realtimeMetrics,
                    aggregateMetrics
                )

                synchronizeAggregateMetrics {
                    aggregateMetrics.accumulate(realtimeMetrics)
                }
            }
        }
    }

    private fun updateCrossTrainerAggregate(
        realtimeMetrics: CrossTrainerWorkoutData
    ) {
        synchronizeAggregateMetrics {
            (aggregateMetrics as CrossTrainerAggregateMetrics)
                .accumulateCrossTrainer(realtimeMetrics)
        }
    }

    private fun updateCrossTrainerSummary(
        realtimeMetrics: CrossTrainerWorkoutData
    ) {
        synchronizeSummaryMetrics {
            (summaryMetrics as CrossTrainerSummaryMetrics)
                .addSample(realtimeMetrics)
        }
    }

    private fun updateIndoorBikeAggregate(
        realtimeMetrics: ExtendedWorkoutMetrics
    ) {
        synchronizeAggregateMetrics {
            (aggregateMetrics as IndoorBikeAggregateMetrics)
                .accumulateIndoorBike(realtimeMetrics)
        }
    }

    private fun updateIndoorBikeSummary(
        realtimeMetrics: ExtendedWorkoutMetrics
    ) {
        synchronizeSummaryMetrics {
            (summaryMetrics as IndoorBikeSummaryMetrics)
                .addSample(realtimeMetrics)
        }
    }

    /**
     * Mirrors dispatchAggregateUpdate for the summary object, falling back to the generic
     * addSample with a warning when the sample and summary types disagree.
     */
    private fun dispatchSummaryUpdate(
        realtimeMetrics: WorkoutMetrics
    ) {
        when {
            matchesCrossTrainerSummary(realtimeMetrics) -> {
                updateCrossTrainerSummary(
                    realtimeMetrics as CrossTrainerWorkoutData
                )
            }

            matchesIndoorBikeSummary(realtimeMetrics) -> {
                updateIndoorBikeSummary(
                    realtimeMetrics as ExtendedWorkoutMetrics
                )
            }

            matchesTreadmillSummary(realtimeMetrics) -> {
                updateTreadmillSummary(
                    realtimeMetrics as TreadmillMetricsData
                )
            }

            else -> {
                logSummaryMismatch(
                    realtimeMetrics,
                    summaryMetrics
                )

                synchronizeSummaryMetrics {
                    summaryMetrics.addSample(realtimeMetrics)
                }
            }
        }
    }

    private fun updateTreadmillAggregate(
        realtimeMetrics: TreadmillMetricsData
    ) {
        synchronizeAggregateMetrics {
            (aggregateMetrics as TreadmillAggregateWorkoutMetrics)
                .accumulate(realtimeMetrics)
        }
    }

    private fun updateTreadmillSummary(
        realtimeMetrics: TreadmillMetricsData
    ) {
        synchronizeSummaryMetrics {
            (summaryMetrics as TreadmillSummaryMetrics)
                .addTreadmillSample(realtimeMetrics)
        }
    }

    /**
     * Both objects live across samples, so preprocess and postprocess are meant to run once per
     * sample, in that order.
     */
    private val preprocessor = MetricsAccumulator()
    private val processor = IndoorBikeRealtimeClientMetrics(timeProvider)

    /**
     * Picks the accumulator method by sample type, trying the cross-trainer check first. A sample
     * of any other type passes through unchanged.
     */
    private fun preprocess(
        realtimeMetrics: WorkoutMetrics
    ): WorkoutMetrics {

        return when {
            isCrossTrainerRealtime(realtimeMetrics) -> {
                preprocessor.accumulateFullMetrics(
                    realtimeMetrics as CrossTrainerWorkoutData
                )
            }

            isIndoorBikeRealtime(realtimeMetrics) -> {
                preprocessor.accumulateCyclingMetrics(
                    realtimeMetrics as ExtendedWorkoutMetrics
                )
            }

            isTreadmillRealtime(realtimeMetrics) -> {
                preprocessor.accumulateTreadmillMetrics(
                    realtimeMetrics as TreadmillMetricsData
                )
            }

            else -> realtimeMetrics
        }
    }

    /**
     * Runs on the output of preprocess and uses processor, which was built with the same
     * timeProvider. Unmatched types are returned as they are.
     */
    private fun postprocess(
        realtimeMetrics: WorkoutMetrics
    ): WorkoutMetrics {

        return when {
            isCrossTrainerRealtime(realtimeMetrics) -> {
                processor.completeMetrics(
                    realtimeMetrics as CrossTrainerWorkoutData
                )
            }

            isIndoorBikeRealtime(realtimeMetrics) -> {
                processor.completeBasicMetrics(
                    realtimeMetrics as ExtendedWorkoutMetrics
                )
            }

            isTreadmillRealtime(realtimeMetrics) -> {
                processor.completeTreadmillMetrics(
                    realtimeMetrics as TreadmillMetricsData
                )
            }

            else -> realtimeMetrics
        }
    }

    /**
     * Publishes the rolled-up aggregate. The times and the interval snapshot are taken on the
     * caller's thread, but totalDistance is read only when the coroutine runs. Listeners are
     * notified while aggregateLock is still held.
     */
    fun processAggregateMetrics() {

        val elapsedTime =
            timeProvider.getCurrentTimeMillis().inWholeSeconds.toFloat()

        val activeElapsedTime =
            timeProvider.getCurrentTime().inWholeSeconds.toFloat()

        // copy() freezes the interval state at call time, so a later setIntervalStatus does not
        // change what this publish reports.
        val intervalSnapshot = intervalStatus.copy()

        synchronizeAggregateMetrics {

            aggregateMetrics.accumulate(
                WorkoutMetrics(
                    totalDistance = totalDistance,
                    elapsedTime = elapsedTime
                )
            )

            aggregateMetrics.setActiveElapsedTime(activeElapsedTime)

            aggregateMetrics.latestData.assign(intervalSnapshot)

            aggregateMetrics.update()

            workoutEngineObservers.forEach { listener ->
                listener.onAggregate(aggregateMetrics)
            }
        }
    }

    /**
     * Follows the same pattern as processAggregateMetrics for the summary, under summaryLock. It
     * also stamps start, end and elapsed before update() and before notifying listeners.
     */
    fun processSummaryMetrics() {
        val startTime = timeProvider.distantPast()

        val endTime = timeProvider.distantFuture()

        val elapsedTime =
            timeProvider.getCurrentTimeMillis().inWholeSeconds.toFloat()

        val activeElapsedTime =
            timeProvider.getCurrentTime()

        val intervalSnapshot = intervalStatus.copy()

        synchronizeSummaryMetrics {

            summaryMetrics.addSample(
                WorkoutMetrics(
                    totalDistance = totalDistance,
                    elapsedTime = elapsedTime
                )
            )

            summaryMetrics.start = startTime.toLocalDateTime(TimeZone.currentSystemDefault())

            summaryMetrics.end = endTime.toLocalDateTime(TimeZone.currentSystemDefault())

            // elapsed receives the raw Duration from getCurrentTime, while elapsedTime above is
            // whole seconds from getCurrentTimeMillis.
            summaryMetrics.elapsed = activeElapsedTime

            summaryMetrics.totalCalories = maxSpeed

            summaryMetrics.latestData.assign(intervalSnapshot)

            summaryMetrics.update()

            workoutEngineObservers.forEach { listener ->
                listener.onSummary(summaryMetrics)
            }
        }
    }

    /**
     * Copies the new status into the existing instance instead of replacing it, and the process
     * methods snapshot that instance with copy().
     */
    fun setIntervalStatus(
        intervalStatus: IntervalStatus
    ) {
        this.intervalStatus.assign(intervalStatus)
    }

    /**
     * Returns immediately. The whole body runs later under realtimeLock, so two samples are never
     * processed at the same time.
     */
    @Suppress("ComplexMethod")
    fun updateRealtimeMetrics(
        metrics: WorkoutMetrics
    ) {

        synchronizeRealtimeMetrics {

            // The very first sample is dropped when it already reports a distance.
            if (sampleCount <= 0) {

                // Example: if the first sample reports totalDistance 0 or null, it is processed.
                // If it reports 120, it is skipped and sampleCount becomes 1, so every later
                // sample is processed whatever its distance.
                if ((metrics.totalDistance ?: 0f) != 0f) {

                    logging("MetricsManager").i {
                        "Skipping real-time metric " +
                            "$sampleCount (distance invalid: " +
                            "${metrics.totalDistance})..."
                    }

                    sampleCount += 1

                    return@synchronizeRealtimeMetrics
                }
            }

            // The sample's own elapsedTime is replaced with whole seconds from the time provider
            // before any processing.
            val unprocessedMetrics = metrics.copyWith(
                elapsedTime =
                    timeProvider.getCurrentTimeMillis().inWholeSeconds.toFloat()
            )

            val currentTimestamp = timeProvider.getCurrentTime()

            // Example: a previous timestamp of 11.0 s and a current one of 12.5 s give 1.5f. The
            // first timed sample gives 0f, so no distance is integrated from it.
            val elapsedTimeDelta =
                if (
                    Duration.ZERO < lastTimestamp
                ) {
                    (currentTimestamp - lastTimestamp)
                        .toDouble(DurationUnit.SECONDS)
                        .toFloat()
                } else {
                    0f
                }

            // This runs even while paused, so after resuming the first delta spans one sample gap
            // rather than the whole pause.
            lastTimestamp = currentTimestamp

            logging("MetricsManager").i {
                "RealtimeMetricsData(unprocessed)-> " +
                    unprocessedMetrics
            }

            realtimeMetrics = preprocess(unprocessedMetrics)

            realtimeMetrics = postprocess(realtimeMetrics)

            logging("MetricsManager").i {
                "RealtimeMetricsData(preprocessed)-> " +
                    realtimeMetrics
            }

            if (!isPaused) {

                realtimeMetrics.totalEnergy?.let {
                    maxSpeed = it
                }

                // let returns Unit when totalDistance is non-null, so the speed branch runs only
                // when the distance is absent. If both values are absent, totalDistance is left as
                // it was.
                realtimeMetrics.totalDistance?.let {
                    totalDistance = it
                } ?: realtimeMetrics.instantSpeed?.let {
                    totalDistance +=
                        UnitConverter.distanceCovered(
                            elapsedTimeDelta,
                            it
                        )
                }

                realtimeMetrics.energyPerMinute?.let {
                    cadence = it
                }

                realtimeMetrics.instantSpeed?.let {
                    power = it
                }

                // The running totals are updated before dispatching, so an aggregate publish that
                // runs afterwards can read the new totalDistance.
                dispatchAggregateUpdate(realtimeMetrics)

                dispatchSummaryUpdate(realtimeMetrics)
            }

            // Listeners receive every processed sample, paused or not, but never the dropped first
            // sample.
            workoutEngineObservers.forEach { listener ->
                listener.onMetrics(realtimeMetrics)
            }

            sampleCount += 1
        }
    }

    /**
     * Runs directly on the caller's thread rather than in a synchronizeAggregateMetrics coroutine.
     */
    fun resetAggregateMetrics() {
        aggregateMetrics.reset()
    }

    /**
     * Uses no listeners, program 0 and Modality.UNKNOWN, so init picks the base aggregate and
     * summary types, logs both errors, and every sample later takes the mismatch paths.
     */
    constructor(
        coroutineDispatcher: CoroutineDispatcher
    ) : this(
        ArrayList(),
        0,
        Modality.UNKNOWN,
        defaultTimeSource,
        coroutineDispatcher
    )

    companion object
}
