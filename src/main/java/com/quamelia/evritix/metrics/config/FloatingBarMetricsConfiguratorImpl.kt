/*
 * Supplies the possible floating bar metrics for each product by routing the config's productId to
 * one of six fixed builders, then sorting the result by descending order. Each builder makes new
 * MetricItemInfo objects on every call and sets the time remaining/total pair from
 * config.isAdaptive, so apart from the product that flag is the only input that changes a list.
 * BaseMetricsConfigurator then filters these lists into defaults, realigns saved settings against
 * them, and compares the adaptive and non-adaptive versions when saving.
 */
package com.quamelia.evritix.metrics.config

import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricPersistenceConfig
import com.quamelia.evritix.metrics.MetricType

/**
 * FloatingBarMetricsConfiguratorImpl holds list of MetricItemInfo for each console (BYOD).
 * Child class of [BaseMetricsConfigurator]
 */
class FloatingBarMetricsConfiguratorImpl(settingsManager: SettingsManager) :
    BaseMetricsConfigurator(settingsManager) {

    /**
     * [getPossibleMetrics] returns the possible list of metrics for the config's product, sorted by descending order
     */
    override fun getPossibleMetrics(config: MetricPersistenceConfig) =
        when (config.productId) {
            // Each product group picks one builder. Any product not listed falls to emptyList,
            // which leaves getUserDefinedMetrics empty on both the default and saved paths. The
            // descending sort puts the highest order first, so order, not list position, decides
            // the display sequence.
            ProductId.NLS_C9_CONSOLE,
            ProductId.NLS_C10_CONSOLE -> forEmbeddedC9C10(config)
            // These bikes and the generic FTMS bikes share the C7 list, which includes a required
            // RESISTANCE entry.
            ProductId.NLS_C7_CONSOLE,
            ProductId.NLS_SCH_190_CONSOLE,
            ProductId.NLS_SCH_290_CONSOLE,
            ProductId.NLS_IC_SE_CONSOLE,
            ProductId.EVRITIX_GENERIC_FTMS_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_BIKE,
            ProductId.EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_UPRIGHT_BIKE -> forEmbeddedC7andBYOD(config)
            // Only C6 reaches forC6andC4 in this mapping, and that list has no required metric.
            ProductId.NLS_C6_CONSOLE -> forC6andC4(config)
            // Treadmill consoles, generic FTMS treadmills and the socket treadmill share one list
            // with INCLINE and SPEED required.
            ProductId.NLS_T116_226_CONSOLE,
            ProductId.NLS_T128_CONSOLE,
            ProductId.NLS_T6_CONSOLE,
            ProductId.NLS_T16_CONSOLE,
            ProductId.NLS_T216_326_CONSOLE,
            ProductId.NLS_BXT8_CONSOLE,
            ProductId.NLS_BXT118_CONSOLE,
            ProductId.NLS_BXT218_CONSOLE,
            ProductId.NLS_BXT318_CONSOLE,
            ProductId.NLS_BXT9_CONSOLE,
            ProductId.HRZ_T101_CONSOLE,
            ProductId.EVRITIX_GENERIC_FTMS_TREADMILL,
            ProductId.HORIZON_GENERIC_FTMS_TREADMILL,
            ProductId.MATRIX_GENERIC_SOCKET_TREADMILL -> forTreadmill(config)
            // These consoles get RPM rather than CADENCE_RPM and have no DISTANCE entry.
            ProductId.NLS_M11_CONSOLE,
            ProductId.NLS_M9_CONSOLE,
            ProductId.NLS_M8_CONSOLE,
            ProductId.NLS_M6_CONSOLE,
            ProductId.NLS_MAX_SE_CONSOLE -> forMaxModalities(config)
            // Ellipticals use the one builder that sets no explicit order values.
            ProductId.NLS_SCH_490_CONSOLE,
            ProductId.EVRITIX_GENERIC_FTMS_ELLIPTICAL,
            ProductId.HORIZON_GENERIC_FTMS_ELLIPTICAL -> forEllipticalSCH490(config)
            else -> emptyList()
        }.sortedByDescending { it.order }

    /**
     * Ten entries ordered 10 down to 1. Apart from whichever time metric isAdaptive disables,
     * BURN_RATE_CAL_MIN is the only entry off by default.
     */
    private fun forC6andC4(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // TIME_REMAINING and TIME_TOTAL form a pair: each names the other as excludingType, and
        // TIME_TOTAL's enabled value is the inverse of this one, so exactly one is on. isAdaptive
        // true enables TIME_REMAINING and false enables TIME_TOTAL. The same pattern repeats in
        // every builder below.
        val timeRemaining = MetricItemInfo(
            metricType = MetricType.TIME_REMAINING,
            enabled = config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL,
            order = 7
        )
        // Already listed in descending order, so the sort keeps this sequence, with ZONE_TIMER
        // first and HEART_RATE_BPM last. Since nothing is required, the default set drops only
        // BURN_RATE_CAL_MIN and the disabled time metric.
        return listOf(
            MetricItemInfo(MetricType.ZONE_TIMER, true, false, order = 10),
            MetricItemInfo(MetricType.BURN_RATE_TACH, true, false, order = 9),
            MetricItemInfo(MetricType.WORKOUT, true, false, order = 8),
            timeRemaining,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !timeRemaining.enabled,
                required = false,
                excludingType = MetricType.TIME_REMAINING,
                order = 6
            ),
            MetricItemInfo(MetricType.DISTANCE, true, false, order = 5),
            MetricItemInfo(MetricType.CALORIES, true, false, order = 4),
            MetricItemInfo(MetricType.CADENCE_RPM, true, false, order = 3),
            MetricItemInfo(
                MetricType.BURN_RATE_CAL_MIN,
                false,
                false,
                order = 2
            ),
            MetricItemInfo(MetricType.HEART_RATE_BPM, true, false, order = 1)
        )
    }

    /**
     * No entry passes order, so each takes the constructor default. If that default is the same
     * for all, the stable descending sort keeps this listed sequence.
     */
    private fun forEllipticalSCH490(config: MetricPersistenceConfig): List<MetricItemInfo> {
        val timeRemaining = MetricItemInfo(
            metricType = MetricType.TIME_REMAINING,
            enabled = config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL
        )

        // INCLINE and RESISTANCE are required, so they stay in the default set even when not
        // enabled. RPM and BURN_RATE_CAL_MIN start off.
        return listOf(
            MetricItemInfo(MetricType.ZONE_TIMER, true, false),
            MetricItemInfo(MetricType.INCLINE, true, true),
            MetricItemInfo(MetricType.BURN_RATE_TACH, true, false),
            MetricItemInfo(MetricType.WORKOUT, true, false),
            timeRemaining,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !timeRemaining.enabled,
                required = false,
                excludingType = MetricType.TIME_REMAINING
            ),
            MetricItemInfo(MetricType.DISTANCE, true, false),
            MetricItemInfo(MetricType.CALORIES, true, false),
            MetricItemInfo(MetricType.RPM, false, false),
            MetricItemInfo(MetricType.BURN_RATE_CAL_MIN, false, false),
            MetricItemInfo(MetricType.HEART_RATE_BPM, true, false),
            MetricItemInfo(MetricType.RESISTANCE, true, true)
        )
    }

    private fun forEmbeddedC7andBYOD(config: MetricPersistenceConfig): List<MetricItemInfo> {
        val timeRemaining = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            false,
            excludingType = MetricType.TIME_TOTAL,
            order = 8
        )
        // Eleven entries ordered 11 down to 1, with RESISTANCE as the only required one.
        // HEART_RATE_BPM and BURN_RATE_CAL_MIN start off.
        return listOf(
            MetricItemInfo(MetricType.ZONE_TIMER, true, false, order = 11),
            MetricItemInfo(MetricType.BURN_RATE_TACH, true, false, order = 10),
            MetricItemInfo(MetricType.WORKOUT, true, false, order = 9),
            timeRemaining,
            MetricItemInfo(
                MetricType.TIME_TOTAL,
                !timeRemaining.enabled,
                false,
                excludingType = MetricType.TIME_REMAINING,
                order = 7
            ),
            MetricItemInfo(MetricType.DISTANCE, true, false, order = 6),
            MetricItemInfo(MetricType.CALORIES, true, false, order = 5),
            MetricItemInfo(MetricType.CADENCE_RPM, true, false, order = 4),
            MetricItemInfo(
                MetricType.BURN_RATE_CAL_MIN,
                false,
                false,
                order = 3
            ),
            MetricItemInfo(MetricType.HEART_RATE_BPM, false, false, order = 2),
            MetricItemInfo(MetricType.RESISTANCE, true, true, order = 1)
        )
    }

    private fun forEmbeddedC9C10(config: MetricPersistenceConfig): List<MetricItemInfo> {
        val timeRemaining = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            false,
            excludingType = MetricType.TIME_TOTAL,
            order = 8
        )
        // Twelve entries: the C7 list plus LEAN_LEFT_OR_RIGHT at order 9 above the time pair, and
        // with DISTANCE off by default.
        return listOf(
            MetricItemInfo(MetricType.ZONE_TIMER, true, false, order = 12),
            MetricItemInfo(MetricType.BURN_RATE_TACH, true, false, order = 11),
            MetricItemInfo(MetricType.WORKOUT, true, false, order = 10),
            MetricItemInfo(MetricType.LEAN_LEFT_OR_RIGHT, true, false, order = 9),
            timeRemaining,
            MetricItemInfo(
                MetricType.TIME_TOTAL,
                !timeRemaining.enabled,
                false,
                excludingType = MetricType.TIME_REMAINING,
                order = 7
            ),
            MetricItemInfo(
                MetricType.DISTANCE,
                false,
                false,
                order = 6
            ),
            MetricItemInfo(MetricType.CALORIES, true, false, order = 5),
            MetricItemInfo(MetricType.CADENCE_RPM, true, false, order = 4),
            MetricItemInfo(
                MetricType.BURN_RATE_CAL_MIN,
                false,
                false,
                order = 3
            ),
            MetricItemInfo(MetricType.HEART_RATE_BPM, false, false, order = 2),
            MetricItemInfo(MetricType.RESISTANCE, true, true, order = 1)
        )
    }

    private fun forMaxModalities(config: MetricPersistenceConfig): List<MetricItemInfo> {
        val timeRemaining =
            MetricItemInfo(
                MetricType.TIME_REMAINING,
                config.isAdaptive,
                false,
                excludingType = MetricType.TIME_TOTAL,
                order = 7
            )
        // Ten entries with no DISTANCE. HEART_RATE_BPM starts on here, unlike in the C7 and C9/C10
        // lists.
        return listOf(
            MetricItemInfo(MetricType.ZONE_TIMER, true, false, order = 10),
            MetricItemInfo(MetricType.BURN_RATE_TACH, true, false, order = 9),
            MetricItemInfo(MetricType.WORKOUT, true, false, order = 8),
            timeRemaining,
            MetricItemInfo(
                MetricType.TIME_TOTAL,
                !timeRemaining.enabled,
                false,
                excludingType = MetricType.TIME_REMAINING,
                order = 6
            ),
            MetricItemInfo(MetricType.CALORIES, enabled = true, required = false, order = 5),
            MetricItemInfo(MetricType.RPM, true, false, order = 4),
            MetricItemInfo(
                MetricType.BURN_RATE_CAL_MIN,
                false,
                false,
                order = 3
            ),
            MetricItemInfo(MetricType.HEART_RATE_BPM, true, false, order = 2),
            MetricItemInfo(MetricType.RESISTANCE, true, true, order = 1)
        )
    }

    private fun forTreadmill(config: MetricPersistenceConfig): List<MetricItemInfo> {
        val timeRemaining = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            false,
            excludingType = MetricType.TIME_TOTAL,
            order = 8
        )
        // INCLINE at order 12 sorts ahead of ZONE_TIMER. Worked example: with no saved settings
        // and isAdaptive false, the default set keeps INCLINE, ZONE_TIMER, BURN_RATE_TACH,
        // WORKOUT, TIME_TOTAL, DISTANCE, CALORIES and SPEED, and drops TIME_REMAINING,
        // BURN_RATE_CAL_MIN, HEART_RATE_BPM and PACE.
        return listOf(
            MetricItemInfo(MetricType.INCLINE, true, true, order = 12),
            MetricItemInfo(MetricType.ZONE_TIMER, true, false, order = 11),
            MetricItemInfo(MetricType.BURN_RATE_TACH, true, false, order = 10),
            MetricItemInfo(MetricType.WORKOUT, true, false, order = 9),
            timeRemaining,
            MetricItemInfo(
                MetricType.TIME_TOTAL,
                !timeRemaining.enabled,
                false,
                excludingType = MetricType.TIME_REMAINING,
                order = 7
            ),
            MetricItemInfo(MetricType.DISTANCE, true, false, order = 6),
            MetricItemInfo(MetricType.CALORIES, true, false, order = 5),
            MetricItemInfo(
                MetricType.BURN_RATE_CAL_MIN,
                false,
                false,
                order = 4
            ),
            MetricItemInfo(MetricType.HEART_RATE_BPM, false, false, order = 3),
            MetricItemInfo(MetricType.PACE, false, false, order = 2),
            MetricItemInfo(  MetricType.SPEED, true, true, order = 1)
        )
    }
}
