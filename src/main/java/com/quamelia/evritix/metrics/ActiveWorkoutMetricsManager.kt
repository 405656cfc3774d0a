/*
 * Keeps the metric selection for the Active Workout screen and publishes it through LiveData.
 * `init` loads the possible metrics for the configured product and screen and drops those the
 * configuration rules out. It then works out how many bar metrics fit and merges the persisted
 * user choices with the required, time and cool-down rules into the enabled list.
 * `onMetricStateChanged` toggles one metric, emits a change event and persists the result, while
 * `metricsEtw` and `onMetricStateChangedETW` convert between this selection and the `runsocial`
 * metric types. `init` must run first, because it replaces every LiveData instance and sets the
 * configuration that saving depends on.
 */
package com.quamelia.evritix.metrics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.metrics.config.MetricsConfiguration
import com.quamelia.runsocial.Metric
import timber.log.Timber

/**
 * Metrics manager for "Active Workout" screen.
 *
 * It is responsible for business logic to support selection/deselection of
 * metrics on `Active Workout` screen.
 */
class ActiveWorkoutMetricsManager(
    private val metricsConfigurationProvider: MetricsConfigurationProvider,
) {
    /**
     * Null until `init` runs; while null, `saveSelectedMetrics` does nothing and
     * `onMetricStateChangedETW` throws IllegalStateException.
     */
    private var metricsConfiguration: MetricsConfiguration? = null

    /**
     * These are `var` because `resetLiveData` swaps in new instances. The public getters return
     * whichever instance is current, so an observer attached before `init` keeps watching a
     * replaced object.
     */
    private var _metricsChangeEventData = MutableLiveData<MetricStateChangeEvent>()
    private var _currentMetricsListData = MutableLiveData<List<MetricItemInfo>>(emptyList())

    private var _barMetrics = MutableLiveData<List<MetricItemInfo>>(emptyList())
    private var _nonBarMetrics = MutableLiveData<List<MetricItemInfo>>(emptyList())

    /**
     * Holds only items whose `enabled` is true, mixing bar and non-bar metrics, kept in the order
     * set by the last `setEnabledMetrics` call.
     */
    private var innerEnabledMetricsList: List<MetricItemInfo> =
        emptyList() // Configured in setEnabledMetrics.

    /**
     * Refilled on every `init`; `currentPossibleMetrics` hands out this same list, and
     * `configureMetrics` may set `enabled` on its items.
     */
    private val possibleMetrics = mutableListOf<MetricItemInfo>()

    val barMetrics: LiveData<List<MetricItemInfo>> get() = _barMetrics
    val nonBarMetrics: LiveData<List<MetricItemInfo>> get() = _nonBarMetrics

    val metricsChangeEventData: LiveData<MetricStateChangeEvent> get() = _metricsChangeEventData

    /**
     * Builds one `Metric` per possible metric, in possible-metric order. A metric counts as
     * enabled if it is in the enabled list, and otherwise only if it is required.
     */
    val metricsEtw: ArrayList<Metric>
        get() {
            val innerEnabledMetricsList = innerEnabledMetricsList
            val currentPossibleMetrics = currentPossibleMetrics
            // Shared across the iterations of the map lambda, so the order of the possible metrics
            // decides which time metric wins. If TIME_TOTAL comes before TIME_REMAINING and both
            // are enabled, TIME_REMAINING is reported as disabled.
            var isOneOfTimeMetricEnabled = false
            return ArrayList(
                currentPossibleMetrics.map { possibleMetric ->
                    val currentMetric = innerEnabledMetricsList.firstOrNull {
                        it.metricType == possibleMetric.metricType
                    }
                    // A metric found in the enabled list always has `enabled` true, because
                    // `setEnabledMetrics` filters out disabled items.
                    var enabled = currentMetric?.enabled ?: possibleMetric.required
                    val replaceType = possibleMetric.excludingType?.let { getMetricType(it) }
                    val metricType = getMetricType(possibleMetric.metricType)

                    // Only the first enabled time metric stays enabled.
                    when (currentMetric?.metricType) {
                        // Only metrics present in the enabled list reach these branches; for a
                        // metric that is absent, `currentMetric` is null and the else branch logs
                        // it.
                        MetricType.TIME_REMAINING,
                        MetricType.TIME_TOTAL,
                        -> {
                            if (enabled && !isOneOfTimeMetricEnabled) {
                                isOneOfTimeMetricEnabled = true
                            } else if (isOneOfTimeMetricEnabled) {
                                enabled = false
                            }
                        }

                        else -> {
                            Timber.d("MetricType ${currentMetric?.metricType}")
                        }
                    }

                    Metric(
                        type = metricType,
                        required = possibleMetric.required,
                        enabled = enabled,
                        excludingType = replaceType,
                    )
                },
            )
        }

    val currentPossibleMetrics: List<MetricItemInfo> get() = possibleMetrics

    /**
     * Upper bound on the number of bar metrics, checked in `onMetricStateChanged`; it stays at
     * MAX_METRICS until `init` computes it.
     */
    var maxMetrics: Int = MAX_METRICS
        private set

    /**
     * Initializes the metrics manager with the provided configuration.
     * This method sets up the necessary internal state for metrics management:
     * the possible metrics for the product & screen type and the enabled ones.
     *
     * @param configuration The configuration containing product ID, screen type,
     *                      and a flag indicating if time remaining should be
     *                      excluded.
     */
    fun init(configuration: MetricsConfiguration) {
        val productId = configuration.productId
        val screenType = configuration.screenType
        val excludeTimeRemaining = configuration.excludeTimeRemaining

        Timber.d(
            """
            init() called. ProductId = $productId,
            screenType = $screenType,
            excludeTimeRemaining = $excludeTimeRemaining
            """,
        )

        metricsConfiguration = configuration

        // Initialize possible metrics for the product & screen type.
        resetLiveData()

        // Cleared so that repeated `init` calls never accumulate metrics from an earlier
        // configuration.
        possibleMetrics.clear()
        val uniCfg = MetricPersistenceConfig(
            productId = configuration.productId,
            screen = configuration.screenType,
            isAdaptive = configuration.isAdaptive,
        )

        possibleMetrics += metricsConfigurationProvider
            .getPossibleMetrics(config = uniCfg)
            .filterNot {
                // ZONE_TIMER is dropped for manual configurations, and TIME_REMAINING when the
                // configuration excludes it. Everything later in `init` sees only what remains.
                when (it.metricType) {
                    MetricType.ZONE_TIMER -> configuration.isManual
                    MetricType.TIME_REMAINING -> configuration.excludeTimeRemaining
                    else -> false
                }
            }

        // Passed a copy because `getMaxSize` removes items from the list it receives.
        maxMetrics = getMaxSize(possibleMetrics.toMutableList())

        val userDefinedMetrics = loadUserMetricsOrDefault(config = uniCfg)
        // Read from the persisted settings before any filtering, so it reflects the stored
        // TIME_REMAINING flag even when that metric has just been filtered out above.
        val isOneOfTimeMetricEnabled = isMetricEnabled(
            userDefinedMetrics = userDefinedMetrics,
            metricType = MetricType.TIME_REMAINING,
        )

        // Select persisted metrics that currently exist in the possibleMetrics
        val possibleMetricTypes = possibleMetrics.map { it.metricType }
        val persistedMetrics = userDefinedMetrics
            .filter { persisted ->
                possibleMetricTypes.contains(persisted.metricType)
            }

        // `distinctBy` keeps the first occurrence, so a persisted entry wins over a duplicate that
        // `configureMetrics` appends later for the same type.
        val enabledMetrics = configureMetrics(
            allowedMetrics = persistedMetrics,
            configuration = configuration,
        ).distinctBy { it.metricType } // Pick first occurrence

        // Sorted by `order`, highest first, then reduced to enabled items by `setEnabledMetrics`.
        setEnabledMetrics(enabledMetrics.sortedByDescending { it.order })

        // Time remaining was enabled - save selected metrics.
        if (isOneOfTimeMetricEnabled) {
            // Writes the adjusted selection back, so the stored settings match what the time rules
            // produced in `configureMetrics`.
            saveSelectedMetrics()
        }
    }

    /**
     * A single call emits at most one event for the metric itself; disabling an excluding metric
     * first emits and saves a separate DISABLED event.
     */
    fun onMetricStateChanged(metricType: MetricType, enabled: Boolean) {
        val eventType: MetricStateChangeEventType
        val eventIdx: Int

        if (enabled) {
            // Case: we want to enable metric.

            // Check is metric have excluding type, if so, disable it.
            val excludingMetric = innerEnabledMetricsList.firstOrNull { it.excludingType == metricType }

            // Check is max size reached.
            val isMaxContentSize = (barMetrics.value?.size ?: 0) == maxMetrics
            // Refused only when the bar list is already at `maxMetrics`, the metric goes in the
            // bar, and no enabled metric would be displaced to make room. Non-bar metrics are
            // never refused here.
            if (isMaxContentSize && excludingMetric == null && !metricType.isNonBarMetric) {
                eventIdx = 0
                eventType = MetricStateChangeEventType.IMPOSSIBLE_TO_ENABLE
            } else {
                // Disable excluding type.
                if (excludingMetric != null) {
                    // This recursive call removes the enabled metric that excludes this one; it
                    // publishes its own event and saves before this method continues.
                    onMetricStateChanged(
                        metricType = excludingMetric.metricType,
                        enabled = false,
                    )
                }

                // Check for possible invalid state.
                if (innerEnabledMetricsList.any { it.metricType == metricType && it.enabled }) {
                    Timber.w("Illegal state to enable metric with is already enabled")
                    // Returns without an event or a save, but any excluding metric has already
                    // been disabled and persisted by then.
                    return
                }

                // Enable metric.
                val enabledMetricItemInfo = possibleMetrics
                    .firstOrNull { it.metricType == metricType }
                    ?.copy(enabled = true)

                // Setup enabled metrics and sort it by order.
                val contentWithNewMetric = innerEnabledMetricsList
                    .toMutableList()
                    .apply { enabledMetricItemInfo?.let { add(it) } }
                    .sortedByDescending { it.order }
                // If the metric is not among the possible metrics, the copy is null and the list
                // is republished unchanged.
                setEnabledMetrics(contentWithNewMetric)

                eventType = MetricStateChangeEventType.ENABLED
                // Position counted after the leading non-bar metrics.
                eventIdx = contentWithNewMetric.dropWhile { it.metricType.isNonBarMetric }
                    .indexOf(enabledMetricItemInfo)
            }
        } else {
            val disabledMetricItemInfo = innerEnabledMetricsList.firstOrNull { it.metricType == metricType }

            // Disabling a metric that is not enabled does nothing: no event and no save.
            if (disabledMetricItemInfo == null) {
                return
            }

            // Unlike the enabled branch, this index counts non-bar metrics too, because it is
            // taken in the full enabled list.
            eventIdx = innerEnabledMetricsList.indexOfFirst { it.metricType == metricType }
            eventType = MetricStateChangeEventType.DISABLED

            // Disable metric.
            // Note: we should take into account both bar & non-bar metrics here.
            val contentWithOldMetric = innerEnabledMetricsList.toMutableList()

            contentWithOldMetric.removeAt(eventIdx)

            setEnabledMetrics(contentWithOldMetric)
        }

        // Set synchronously with `value`, so LiveData requires this call on the main thread.
        _metricsChangeEventData.value = MetricStateChangeEvent(
            state = eventType,
            metricType = metricType,
            index = eventIdx,
        )

        // Save (persist) newly selected metrics.
        saveSelectedMetrics()
    }

    /**
     * Persists a full ETW-screen list built from the provider's possible metrics, marking each one
     * enabled if it is required or appears in `metricEnabledList`. It does not change this
     * manager's in-memory lists or LiveData.
     */
    fun onMetricStateChangedETW(metricEnabledList: List<com.quamelia.runsocial.MetricType>) {
        val newList = mutableListOf<MetricItemInfo>()

        // This local list shadows the field, so the Active Workout possible metrics stay
        // untouched.
        val possibleMetrics = mutableListOf<MetricItemInfo>()
        val screenCfg = checkNotNull(metricsConfiguration)

        val uniCfg = MetricPersistenceConfig.from(metricsConfiguration = screenCfg, screen = MetricsScreenType.ETW)
        possibleMetrics.addAll(
            metricsConfigurationProvider.getPossibleMetrics(uniCfg),
        )

        possibleMetrics.forEach { possibleMetric ->
            val isEnabled = metricEnabledList.firstOrNull {
                getMetricType(it) == possibleMetric.metricType
            }

            newList += MetricItemInfo(
                possibleMetric.metricType,
                possibleMetric.required || isEnabled != null,
                possibleMetric.required,
                possibleMetric.excludingType,
                possibleMetric.order,
            )
        }

        metricsConfigurationProvider.saveUserSettings(
            config = uniCfg,
            metrics = newList,
        )
    }

    /**
     * Metrics currently enabled on the active workout metrics screen.
     */
    val allMetrics: LiveData<List<MetricItemInfo>> get() = _currentMetricsListData

    /**
     * Starts from the persisted metrics and appends the required ones, then applies the time rule
     * and the cool-down rule, then trims BURN_RATE_TACH. It may return duplicates, which `init`
     * removes.
     */
    private fun configureMetrics(
        allowedMetrics: List<MetricItemInfo>,
        configuration: MetricsConfiguration,
    ): List<MetricItemInfo> {
        // Reloads the stored settings instead of using `allowedMetrics`, because `init` filtered
        // TIME_REMAINING out of the possible metrics when it is excluded, so that list cannot
        // contain it.
        val isOneOfTimeMetricEnabled = isMetricEnabled(
            userDefinedMetrics = loadUserMetricsOrDefault(
                config = MetricPersistenceConfig(
                    productId = configuration.productId,
                    screen = configuration.screenType,
                    isAdaptive = configuration.isAdaptive,
                ),
            ),
            metricType = MetricType.TIME_REMAINING,
        )
        // The cool-down state comes from the persisted metrics that still exist among the possible
        // metrics.
        val isOneOfCoolDownMetricEnabled = isMetricEnabled(allowedMetrics, MetricType.ZONE_TIMER)

        val persistedMetrics = allowedMetrics.toMutableList()

        // Required metrics:
        persistedMetrics += possibleMetrics.filter { it.required }

        // Time remaining:
        val timeTotal = possibleMetrics.firstOrNull { it.metricType == MetricType.TIME_TOTAL }
        val timeRemaining = possibleMetrics.firstOrNull { it.metricType == MetricType.TIME_REMAINING }
        val coolDownTimer = possibleMetrics.firstOrNull { it.metricType == MetricType.ZONE_TIMER }

        // When to force the time total metric
        val hasTimeTotal = timeTotal != null

        val shouldReplaceWithTimeTotal = shouldReplaceTimeRemainingWithTimeTotal(
            configuration = configuration,
            hasTotalMetric = hasTimeTotal,
            isRemainingMetricEnabled = isOneOfTimeMetricEnabled,
        )

        // At most one time rule applies; if neither condition holds, the persisted time metrics
        // are left as they are.
        when {
            shouldReplaceWithTimeTotal -> {
                // Sets `enabled` on the shared item in `possibleMetrics`, so the change outlives
                // this call.
                timeTotal?.enabled = true
                timeTotal?.let { persistedMetrics += it }
                persistedMetrics.removeIf { it.metricType == MetricType.TIME_REMAINING }
            }

            // With no TIME_TOTAL available, TIME_REMAINING is forced on and any persisted copy is
            // replaced by the single appended one.
            !hasTimeTotal && timeRemaining != null -> {
                timeRemaining.enabled = true
                persistedMetrics.removeIf { it.metricType == MetricType.TIME_REMAINING }
                // Always put time remaining as last enabled metric.
                persistedMetrics += timeRemaining
                persistedMetrics.removeIf { it.metricType == MetricType.TIME_TOTAL }
            }
        }

        // ZONE_TIMER is appended only when it was not enabled in the persisted list; it survives
        // only if its own `enabled` flag is set, since `setEnabledMetrics` drops disabled items.
        if (coolDownTimer != null && !configuration.isManual && !isOneOfCoolDownMetricEnabled) {
            persistedMetrics += coolDownTimer
        }

        // The size here counts duplicates and disabled entries as well.
        if (persistedMetrics.size > maxMetrics) {
            persistedMetrics.removeIf { it.metricType == MetricType.BURN_RATE_TACH }
        }

        return persistedMetrics
    }

    /**
     * Returns the maximum size of the content list, taking into account the excluding types that may exist.
     * Metrics excluded by another possible metric are removed from the given list.
     *
     * @return the result list content size calculation considering all mutual excluding types, capped at
     * [MAX_METRICS].
     */
    private fun getMaxSize(possibleMetrics: List<MetricItemInfo>): Int {
        // Removes, for each metric, the metric it excludes, so a mutually exclusive pair counts
        // once. The loop bound is re-read on every pass. For example, [A excludes B, B, C] becomes
        // [A, C], giving 2. Callers must pass a mutable list.
        var index = 0
        while (index < possibleMetrics.size) {
            val excludingType = possibleMetrics[index].excludingType
            if (excludingType != null) {
                val excludedMetric = possibleMetrics.find { it.metricType == excludingType }
                (possibleMetrics as MutableCollection<MetricItemInfo?>).remove(excludedMetric)
            }
            index++
        }
        // `index` equals the size of the reduced list when the loop ends.
        return index.coerceAtMost(MAX_METRICS)
    }

    /**
     * A one-to-one mapping. Because `when` is used as an expression over an enum, a new constant
     * must be added here before the code compiles.
     */
    private fun getMetricType(metricType: MetricType): com.quamelia.runsocial.MetricType =
        when (metricType) {
            MetricType.WORKOUT -> com.quamelia.runsocial.MetricType.WorkoutProfile
            MetricType.INCLINE -> com.quamelia.runsocial.MetricType.Incline
            MetricType.CALORIES -> com.quamelia.runsocial.MetricType.Calories
            MetricType.BURN_RATE_CAL_MIN -> com.quamelia.runsocial.MetricType.BurnRateValue
            MetricType.BURN_RATE_TACH -> com.quamelia.runsocial.MetricType.BurnRateTach
            MetricType.LARGE_BURN_RATE_TACH -> com.quamelia.runsocial.MetricType.LargeBurnRateTach
            MetricType.HEART_RATE_BPM -> com.quamelia.runsocial.MetricType.HeartRate
            MetricType.DISTANCE -> com.quamelia.runsocial.MetricType.Distance
            MetricType.TIME_REMAINING -> com.quamelia.runsocial.MetricType.TimeRemaining
            MetricType.TIME_TOTAL -> com.quamelia.runsocial.MetricType.TimeTotal
            MetricType.LEAN_LEFT_OR_RIGHT -> com.quamelia.runsocial.MetricType.Leaning
            MetricType.RPM -> com.quamelia.runsocial.MetricType.RPM
            MetricType.PACE -> com.quamelia.runsocial.MetricType.Pace
            MetricType.WATTS -> com.quamelia.runsocial.MetricType.Watts
            MetricType.SPEED -> com.quamelia.runsocial.MetricType.Speed
            MetricType.CADENCE_RPM -> com.quamelia.runsocial.MetricType.CadenceRPM
            MetricType.RESISTANCE -> com.quamelia.runsocial.MetricType.Resistance
            MetricType.ZONE_TIMER -> com.quamelia.runsocial.MetricType.ZoneTimer
        }

    /**
     * The inverse of the mapping above.
     */
    private fun getMetricType(metricType: com.quamelia.runsocial.MetricType): MetricType =
        when (metricType) {
            com.quamelia.runsocial.MetricType.ZoneTimer -> MetricType.ZONE_TIMER
            com.quamelia.runsocial.MetricType.Incline -> MetricType.INCLINE
            com.quamelia.runsocial.MetricType.BurnRateTach -> MetricType.BURN_RATE_TACH
            com.quamelia.runsocial.MetricType.WorkoutProfile -> MetricType.WORKOUT
            com.quamelia.runsocial.MetricType.Leaning -> MetricType.LEAN_LEFT_OR_RIGHT
            com.quamelia.runsocial.MetricType.TimeRemaining -> MetricType.TIME_REMAINING
            com.quamelia.runsocial.MetricType.TimeTotal -> MetricType.TIME_TOTAL
            com.quamelia.runsocial.MetricType.Distance -> MetricType.DISTANCE
            com.quamelia.runsocial.MetricType.Calories -> MetricType.CALORIES
            com.quamelia.runsocial.MetricType.CadenceRPM -> MetricType.CADENCE_RPM
            com.quamelia.runsocial.MetricType.RPM -> MetricType.RPM
            com.quamelia.runsocial.MetricType.BurnRateValue -> MetricType.BURN_RATE_CAL_MIN
            com.quamelia.runsocial.MetricType.HeartRate -> MetricType.HEART_RATE_BPM
            com.quamelia.runsocial.MetricType.Resistance -> MetricType.RESISTANCE
            com.quamelia.runsocial.MetricType.Pace -> MetricType.PACE
            com.quamelia.runsocial.MetricType.Speed -> MetricType.SPEED
            com.quamelia.runsocial.MetricType.LargeBurnRateTach -> MetricType.LARGE_BURN_RATE_TACH
            com.quamelia.runsocial.MetricType.Watts -> MetricType.WATTS
        }

    /**
     * All three conditions must hold: exclusion is configured, TIME_TOTAL is available, and the
     * user had TIME_REMAINING enabled.
     */
    private fun shouldReplaceTimeRemainingWithTimeTotal(
        configuration: MetricsConfiguration,
        hasTotalMetric: Boolean,
        isRemainingMetricEnabled: Boolean,
    ): Boolean = configuration.excludeTimeRemaining && hasTotalMetric && isRemainingMetricEnabled

    private fun isMetricEnabled(
        userDefinedMetrics: List<MetricItemInfo>,
        metricType: MetricType,
    ): Boolean {
        // Only the first entry of the type counts; a missing entry counts as false.
        return userDefinedMetrics.firstOrNull { it.metricType == metricType }?.enabled ?: false
    }

    /**
     * The provider is asked on every call; `init` reaches it twice for the same configuration.
     */
    private fun loadUserMetricsOrDefault(
        config: MetricPersistenceConfig,
    ): List<MetricItemInfo> =
        metricsConfigurationProvider.getUserDefinedMetrics(config)

    /**
     * The new instances hold no value (null) rather than an empty list, until `setEnabledMetrics`
     * publishes one.
     */
    private fun resetLiveData() {
        _metricsChangeEventData = MutableLiveData()
        _currentMetricsListData = MutableLiveData()
        _barMetrics = MutableLiveData()
        _nonBarMetrics = MutableLiveData()
    }

    /**
     * Sets the enabled metrics, keeping only those with [MetricItemInfo.enabled] set.
     *
     * @param metrics The list of [MetricItemInfo] instances to set as enabled metrics.
     */
    private fun setEnabledMetrics(metrics: List<MetricItemInfo>) {
        // Filter out all metrics that are not enabled.
        innerEnabledMetricsList = metrics.filter { it.enabled }

        // Push enabled metrics.
        _currentMetricsListData.value = innerEnabledMetricsList

        // Push bar & non-bar metrics.
        _barMetrics.value = innerEnabledMetricsList.filterNot { it.metricType.isNonBarMetric }
        // Both lists keep the order of the enabled list.
        _nonBarMetrics.value = innerEnabledMetricsList.filter { it.metricType.isNonBarMetric }
    }

    /**
     * Persists the selected metrics configuration for the current screen.
     */
    private fun saveSelectedMetrics() {
        Timber.d("saveSelectedMetrics called")
        // Reads the last published list, which is null after `resetLiveData` until
        // `setEnabledMetrics` runs.
        val metrics = _currentMetricsListData.value

        // Built without an explicit screen, unlike the ETW path, which passes
        // MetricsScreenType.ETW.
        val cfg = metricsConfiguration?.let { MetricPersistenceConfig.from(it) }

        val productId = cfg?.productId
        val screenType = cfg?.screen

        Timber.d("saveSelectedMetrics(). ProductId = $productId, screenType = $screenType")

        // Skips persisting when `init` has not run or nothing has been published yet.
        if (cfg == null || metrics == null) return

        metricsConfigurationProvider.saveUserSettings(config = cfg, metrics = metrics)
    }

    companion object {
        /**
         * The default for `maxMetrics` and the upper bound applied by `getMaxSize`.
         */
        const val MAX_METRICS = 8
    }
}
