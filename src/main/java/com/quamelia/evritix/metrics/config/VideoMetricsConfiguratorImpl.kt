/*
 * Builds a per-product default set of metric items, each with an enabled flag, a required flag and
 * a display order, and hands user-setting reads and writes to the base configurator.
 * getPossibleMetrics picks one builder from the config's productId and sorts the result so the
 * highest order comes first. Every builder sets TIME_REMAINING from config.isAdaptive and
 * TIME_TOTAL from its negation. Reads and writes both first replace the config's screen with the
 * metricsScreenType given at construction, so the two always pass the base class the same screen
 * value. The only state is that constructor value and the settingsManager handed to the base
 * class.
 */
package com.quamelia.evritix.metrics.config

import com.quamelia.evritix.data.enums.MetricsScreenType
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricPersistenceConfig
import com.quamelia.evritix.metrics.MetricType

/**
 * VideoMetricsConfiguratorImpl is a subclass of [BaseMetricsConfigurator] that configures the layout of items across the
 * different products we have.
 */
class VideoMetricsConfiguratorImpl(
    settingsManager: SettingsManager,
    private val metricsScreenType: MetricsScreenType,
) : BaseMetricsConfigurator(settingsManager) {

    /**
     * Provide the list of metric items used for the BYOD Schwinn and Ic Bike SE.
     */
    private fun forBYODSchwinnAndICBikeSe(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // TIME_REMAINING is built before the list so that TIME_TOTAL can read its enabled flag. On
        // adaptive configs TIME_REMAINING is on and TIME_TOTAL is off; on other configs it is the
        // reverse. Exactly one of the pair is enabled at a time, and each names the other as its
        // excludingType.
        val summaryMetric = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL,
            order = 9,
        )

        // List position does not decide display order, because getPossibleMetrics re-sorts by the
        // order field. The field values 13 down to 1 are unique here, so the result is fully
        // determined. RESISTANCE is the only required item. With isAdaptive true, nine items start
        // enabled: TIME_REMAINING at 9 is on, and TIME_TOTAL, BURN_RATE_TACH, BURN_RATE_CAL_MIN
        // and WATTS are off. With isAdaptive false, TIME_TOTAL takes its place and the count stays
        // at nine.
        return listOf<MetricItemInfo>(
            MetricItemInfo(
                metricType = MetricType.LARGE_BURN_RATE_TACH,
                enabled = true,
                required = false,
                order = 13,
            ),
            MetricItemInfo(
                metricType = MetricType.ZONE_TIMER,
                enabled = true,
                required = false,
                order = 12,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_TACH,
                enabled = false,
                required = false,
                order = 11,
            ),
            MetricItemInfo(
                metricType = MetricType.WORKOUT,
                enabled = true,
                required = false,
                order = 10,
            ),
            summaryMetric,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !summaryMetric.enabled,
                required = false,
                excludingType = MetricType.TIME_REMAINING,
                order = 8,
            ),
            MetricItemInfo(
                metricType = MetricType.DISTANCE,
                enabled = true,
                required = false,
                order = 7,
            ),
            MetricItemInfo(
                metricType = MetricType.CALORIES,
                enabled = true,
                required = false,
                order = 6,
            ),
            MetricItemInfo(
                metricType = MetricType.CADENCE_RPM,
                enabled = true,
                required = false,
                order = 5,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_CAL_MIN,
                enabled = false,
                required = false,
                order = 4,
            ),
            MetricItemInfo(
                metricType = MetricType.WATTS,
                enabled = false,
                required = false,
                order = 3,
            ),
            MetricItemInfo(
                metricType = MetricType.HEART_RATE_BPM,
                enabled = true,
                required = false,
                order = 2,
            ),
            MetricItemInfo(
                metricType = MetricType.RESISTANCE,
                enabled = true,
                required = true,
                order = 1,
            ),
        )
    }

    /**
     * Provide the list of metric items used for the C6, and C4.
     */
    private fun forC6andC4(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // Same TIME_REMAINING / TIME_TOTAL pairing as the other product lists. The TIME_TOTAL
        // entry below passes summaryMetric.metricType positionally rather than naming the parameter, so
        // reordering MetricItemInfo's parameters would silently change what it sets. This list has
        // no RESISTANCE item, and orders run from 11 down to 1.
        val summaryMetric = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL,
            order = 7,
        )

        // getPossibleMetrics routes only NLS_C6_CONSOLE here. The list has eleven items with
        // unique orders, and none of them is marked required. Eight start enabled for either
        // isAdaptive value: LARGE_BURN_RATE_TACH, ZONE_TIMER, WORKOUT, one item of the time pair,
        // DISTANCE, CALORIES, CADENCE_RPM and HEART_RATE_BPM.
        return listOf<MetricItemInfo>(
            MetricItemInfo(
                metricType = MetricType.LARGE_BURN_RATE_TACH,
                enabled = true,
                required = false,
                order = 11,
            ),
            MetricItemInfo(
                metricType = MetricType.ZONE_TIMER,
                enabled = true,
                required = false,
                order = 10,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_TACH,
                enabled = false,
                required = false,
                order = 9,
            ),
            MetricItemInfo(
                metricType = MetricType.WORKOUT,
                enabled = true,
                required = false,
                order = 8,
            ),
            summaryMetric,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !summaryMetric.enabled,
                required = false,
                summaryMetric.metricType,
                order = 6,
            ),
            MetricItemInfo(
                metricType = MetricType.DISTANCE,
                enabled = true,
                required = false,
                order = 5,
            ),
            MetricItemInfo(
                metricType = MetricType.CALORIES,
                enabled = true,
                required = false,
                order = 4,
            ),
            MetricItemInfo(
                metricType = MetricType.CADENCE_RPM,
                enabled = true,
                required = false,
                order = 3,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_CAL_MIN,
                enabled = false,
                required = false,
                order = 2,
            ),
            MetricItemInfo(
                metricType = MetricType.HEART_RATE_BPM,
                enabled = true,
                required = false,
                order = 1,
            ),
        )
    }

    /**
     * Provide the list of metric items used for the Elliptical SCH490.
     * <pre>
     * LARGE_BURN_RATE_TACH
     * ZONE_TIMER
     * BURN_RATE_TACH
     * WORKOUT
     * INCLINE
     * TIME_REMAINING *
     * TIME_TOTAL *
     * DISTANCE
     * CALORIES
     * RPM
     * BURN_RATE_CAL_MIN
     * HEART_RATE_BPM
     * RESISTANCE
     * </pre>
     */
    private fun forEllipticalSCH490(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // Order 8 puts TIME_REMAINING directly below INCLINE at 9 and above TIME_TOTAL at 7.
        // TIME_TOTAL below names its excluded type through summaryMetric.metricType, so changing
        // the type built here also changes what TIME_TOTAL excludes.
        val summaryMetric = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL,
            order = 8,
        )
        // This list is reached by NLS_SCH_490_CONSOLE and the two generic FTMS elliptical ids. It
        // has thirteen items with unique orders from 13 to 1. INCLINE at 9 and RESISTANCE at 1 are
        // both required. RPM is listed but starts disabled, as do BURN_RATE_TACH and
        // BURN_RATE_CAL_MIN. After sorting, the time pair lands sixth and seventh.
        return listOf<MetricItemInfo>(
            MetricItemInfo(
                metricType = MetricType.LARGE_BURN_RATE_TACH,
                enabled = true,
                required = false,
                order = 13,
            ),
            MetricItemInfo(
                metricType = MetricType.ZONE_TIMER,
                enabled = true,
                required = false,
                order = 12,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_TACH,
                enabled = false,
                required = false,
                order = 11,
            ),
            MetricItemInfo(
                metricType = MetricType.WORKOUT,
                enabled = true,
                required = false,
                order = 10,
            ),
            MetricItemInfo(
                metricType = MetricType.INCLINE,
                enabled = true,
                required = true,
                order = 9,
            ),
            summaryMetric,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !summaryMetric.enabled,
                required = false,
                excludingType = summaryMetric.metricType,
                order = 7,
            ),
            MetricItemInfo(
                metricType = MetricType.DISTANCE,
                enabled = true,
                required = false,
                order = 6,
            ),
            MetricItemInfo(
                metricType = MetricType.CALORIES,
                enabled = true,
                required = false,
                order = 5,
            ),
            MetricItemInfo(
                metricType = MetricType.RPM,
                enabled = false,
                required = false,
                order = 4,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_CAL_MIN,
                enabled = false,
                required = false,
                order = 3,
            ),
            MetricItemInfo(
                metricType = MetricType.HEART_RATE_BPM,
                enabled = true,
                required = false,
                order = 2,
            ),
            MetricItemInfo(
                metricType = MetricType.RESISTANCE,
                enabled = true,
                required = true,
                order = 1,
            ),
        )
    }

    /**
     * Provide the list of metric items used for the EMBEDDED C7 and BYOD.
     * <pre>
     * LARGE_BURN_RATE_TACH
     * ZONE_TIMER
     * BURN_RATE_TACH
     * WORKOUT
     * TIME_REMAINING *
     * TIME_TOTAL *
     * DISTANCE
     * CALORIES
     * CADENCE_RPM
     * BURN_RATE_CAL_MIN
     * HEART_RATE_BPM (off)
     * RESISTANCE
     * </pre>
     */
    private fun forEmbeddedC7andBYOD(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // TIME_REMAINING takes order 8, between WORKOUT at 9 and TIME_TOTAL at 7. Its enabled flag
        // is copied directly from config.isAdaptive, and the TIME_TOTAL item below reads that flag
        // back.
        val summaryMetric = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL,
            order = 8,
        )

        // Only NLS_C7_CONSOLE reaches this builder. Its twelve items have unique orders from 12
        // down to 1. RESISTANCE is the only required item. HEART_RATE_BPM starts disabled here,
        // while the bike list used for the IC SE and SCH consoles enables it. BURN_RATE_TACH and
        // BURN_RATE_CAL_MIN also start off.
        return listOf<MetricItemInfo>(
            MetricItemInfo(
                metricType = MetricType.LARGE_BURN_RATE_TACH,
                enabled = true,
                required = false,
                order = 12,
            ),
            MetricItemInfo(
                metricType = MetricType.ZONE_TIMER,
                enabled = true,
                required = false,
                order = 11,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_TACH,
                enabled = false,
                required = false,
                order = 10,
            ),
            MetricItemInfo(
                metricType = MetricType.WORKOUT,
                enabled = true,
                required = false,
                order = 9,
            ),
            summaryMetric,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !summaryMetric.enabled,
                required = false,
                excludingType = summaryMetric.metricType,
                order = 7,
            ),
            MetricItemInfo(
                metricType = MetricType.DISTANCE,
                enabled = true,
                required = false,
                order = 6,
            ),
            MetricItemInfo(
                metricType = MetricType.CALORIES,
                enabled = true,
                required = false,
                order = 5,
            ),
            MetricItemInfo(
                metricType = MetricType.CADENCE_RPM,
                enabled = true,
                required = false,
                order = 4,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_CAL_MIN,
                enabled = false,
                required = false,
                order = 3,
            ),
            MetricItemInfo(
                metricType = MetricType.HEART_RATE_BPM,
                enabled = false,
                required = false,
                order = 2,
            ),
            MetricItemInfo(
                metricType = MetricType.RESISTANCE,
                enabled = true,
                required = true,
                order = 1,
            ),
        )
    }

    /**
     * Provide the list of metric items used for the EMBEDDED C9 and C10
     */
    private fun forEmbeddedC9C10(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // In this list, summaryMetric.metricType is passed positionally to TIME_TOTAL, so the same
        // caution about parameter order applies. LEAN_LEFT_OR_RIGHT holds order 9, directly above
        // the time pair at 8 and 7. DISTANCE and HEART_RATE_BPM are listed but start disabled.
        val summaryMetric = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL,
            order = 8,
        )

        // Both NLS_C9_CONSOLE and NLS_C10_CONSOLE share this list. It has thirteen items with
        // unique orders from 13 to 1, and RESISTANCE is the only required one. Eight items start
        // enabled: LARGE_BURN_RATE_TACH, ZONE_TIMER, WORKOUT, LEAN_LEFT_OR_RIGHT, one time item,
        // CALORIES, CADENCE_RPM and RESISTANCE.
        return listOf<MetricItemInfo>(
            MetricItemInfo(
                metricType = MetricType.LARGE_BURN_RATE_TACH,
                enabled = true,
                required = false,
                order = 13,
            ),
            MetricItemInfo(
                metricType = MetricType.ZONE_TIMER,
                enabled = true,
                required = false,
                order = 12,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_TACH,
                enabled = false,
                required = false,
                order = 11,
            ),
            MetricItemInfo(
                metricType = MetricType.WORKOUT,
                enabled = true,
                required = false,
                order = 10,
            ),
            MetricItemInfo(
                metricType = MetricType.LEAN_LEFT_OR_RIGHT,
                enabled = true,
                required = false,
                order = 9,
            ),
            summaryMetric,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !summaryMetric.enabled,
                required = false,
                summaryMetric.metricType,
                order = 7,
            ),
            MetricItemInfo(
                metricType = MetricType.DISTANCE,
                enabled = false,
                required = false,
                order = 6,
            ),
            MetricItemInfo(
                metricType = MetricType.CALORIES,
                enabled = true,
                required = false,
                order = 5,
            ),
            MetricItemInfo(
                metricType = MetricType.CADENCE_RPM,
                enabled = true,
                required = false,
                order = 4,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_CAL_MIN,
                enabled = false,
                required = false,
                order = 3,
            ),
            MetricItemInfo(
                metricType = MetricType.HEART_RATE_BPM,
                enabled = false,
                required = false,
                order = 2,
            ),
            MetricItemInfo(
                metricType = MetricType.RESISTANCE,
                enabled = true,
                required = true,
                order = 1,
            ),
        )
    }

    /**
     * Provide the list of metric items used for the MAX
     * LargeBurnRate
     * ZoneTimer
     * BurnRateTach
     * Workout
     * Time to go
     * Time total
     * Calories
     * RPM
     * Burn rate cal/min
     * HeartRate
     * Resistance
     */
    private fun forMaxModalities(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // Order 7 puts TIME_REMAINING between WORKOUT at 8 and TIME_TOTAL at 6. This list has no
        // DISTANCE item to sit below the pair.
        val summaryMetric = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL,
            order = 7,
        )

        // The five M-series and MAX SE console ids route here. The list has eleven items with
        // unique orders from 11 to 1. It uses RPM instead of CADENCE_RPM, and RPM starts enabled.
        // RESISTANCE is the only required item. BURN_RATE_TACH and BURN_RATE_CAL_MIN start off,
        // and one item of the time pair is always off.
        return listOf<MetricItemInfo>(
            MetricItemInfo(
                metricType = MetricType.LARGE_BURN_RATE_TACH,
                enabled = true,
                required = false,
                order = 11,
            ),
            MetricItemInfo(
                metricType = MetricType.ZONE_TIMER,
                enabled = true,
                required = false,
                order = 10,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_TACH,
                enabled = false,
                required = false,
                order = 9,
            ),
            MetricItemInfo(
                metricType = MetricType.WORKOUT,
                enabled = true,
                required = false,
                order = 8,
            ),
            summaryMetric,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !summaryMetric.enabled,
                required = false,
                excludingType = summaryMetric.metricType,
                order = 6,
            ),
            MetricItemInfo(
                metricType = MetricType.CALORIES,
                enabled = true,
                required = false,
                order = 5,
            ),
            MetricItemInfo(
                metricType = MetricType.RPM,
                enabled = true,
                required = false,
                order = 4,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_CAL_MIN,
                enabled = false,
                required = false,
                order = 3,
            ),
            MetricItemInfo(
                metricType = MetricType.HEART_RATE_BPM,
                enabled = true,
                required = false,
                order = 2,
            ),
            MetricItemInfo(
                metricType = MetricType.RESISTANCE,
                enabled = true,
                required = true,
                order = 1,
            ),
        )
    }

    /**
     * Provide the list of metric items used for the TREADMILL.
     */
    private fun forTreadmill(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // TIME_REMAINING takes order 8, below WORKOUT at 9 and above TIME_TOTAL at 7, the same
        // slots the C7 list uses.
        val summaryMetric = MetricItemInfo(
            MetricType.TIME_REMAINING,
            config.isAdaptive,
            required = false,
            excludingType = MetricType.TIME_TOTAL,
            order = 8,
        )

        // Thirteen items have unique orders from 13 to 1. INCLINE at 12 sorts second, right after
        // LARGE_BURN_RATE_TACH and above ZONE_TIMER. INCLINE and SPEED are the two required items.
        // SPEED has order 1, so it lands last after sorting. PACE, HEART_RATE_BPM, BURN_RATE_TACH
        // and BURN_RATE_CAL_MIN start disabled. There is no RESISTANCE or cadence item.
        return listOf<MetricItemInfo>(
            MetricItemInfo(
                metricType = MetricType.LARGE_BURN_RATE_TACH,
                enabled = true,
                required = false,
                order = 13,
            ),
            MetricItemInfo(
                metricType = MetricType.INCLINE,
                enabled = true,
                required = true,
                order = 12,
            ),
            MetricItemInfo(
                metricType = MetricType.ZONE_TIMER,
                enabled = true,
                required = false,
                order = 11,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_TACH,
                enabled = false,
                required = false,
                order = 10,
            ),
            MetricItemInfo(
                metricType = MetricType.WORKOUT,
                enabled = true,
                required = false,
                order = 9,
            ),
            summaryMetric,
            MetricItemInfo(
                metricType = MetricType.TIME_TOTAL,
                enabled = !summaryMetric.enabled,
                required = false,
                excludingType = summaryMetric.metricType,
                order = 7,
            ),
            MetricItemInfo(
                metricType = MetricType.DISTANCE,
                enabled = true,
                required = false,
                order = 6,
            ),
            MetricItemInfo(
                metricType = MetricType.CALORIES,
                enabled = true,
                required = false,
                order = 5,
            ),
            MetricItemInfo(
                metricType = MetricType.BURN_RATE_CAL_MIN,
                enabled = false,
                required = false,
                order = 4,
            ),
            MetricItemInfo(
                metricType = MetricType.HEART_RATE_BPM,
                enabled = false,
                required = false,
                order = 3,
            ),
            MetricItemInfo(
                metricType = MetricType.PACE,
                enabled = false,
                required = false,
                order = 2,
            ),
            MetricItemInfo(
                metricType = MetricType.SPEED,
                enabled = true,
                required = true,
                order = 1,
            ),
        )
    }

    // Replaces the config's screen type with the one this configurator was created for.
    private fun getOverridedScreenConfig(config: MetricPersistenceConfig): MetricPersistenceConfig {
        // Only the screen argument is named, so every other field of the returned config matches
        // the config passed in. getPossibleMetrics does not use this override, because it reads
        // only productId and isAdaptive.
        return config.copy(
            screen = metricsScreenType,
        )
    }

    /**
     * The returned list depends only on config.productId and config.isAdaptive. Because of the
     * else branch, a product id not listed below gets an empty list rather than an error.
     */
    override fun getPossibleMetrics(config: MetricPersistenceConfig): List<MetricItemInfo> {
        // Each product id appears in at most one branch, so the first match is the only match. The
        // trailing commas before each arrow are allowed Kotlin syntax and do not add conditions.
        val metrics = when (config.productId) {
            // The two embedded consoles in this branch share one builder, which adds
            // LEAN_LEFT_OR_RIGHT to the list.
            ProductId.NLS_C9_CONSOLE,
            ProductId.NLS_C10_CONSOLE,
            -> forEmbeddedC9C10(config)

            // NLS_C7_CONSOLE alone maps to this builder. It is the list where HEART_RATE_BPM
            // starts disabled and RESISTANCE is required.
            ProductId.NLS_C7_CONSOLE,
            -> forEmbeddedC7andBYOD(config)

            // NLS_C6_CONSOLE alone maps to this builder. Its result has no RESISTANCE item and no
            // required item at all.
            ProductId.NLS_C6_CONSOLE,
            -> forC6andC4(config)

            // These seven ids cover the IC SE and SCH 190/290 consoles plus four generic FTMS bike
            // ids, including the upright variants. All of them get the list that includes WATTS,
            // with WATTS starting disabled.
            ProductId.NLS_IC_SE_CONSOLE,
            ProductId.NLS_SCH_190_CONSOLE,
            ProductId.NLS_SCH_290_CONSOLE,
            ProductId.EVRITIX_GENERIC_FTMS_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_BIKE,
            ProductId.EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_UPRIGHT_BIKE -> forBYODSchwinnAndICBikeSe(config)

            // These fourteen console and generic treadmill ids get the only list built around
            // SPEED, PACE and INCLINE rather than RESISTANCE.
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
            ProductId.MATRIX_GENERIC_SOCKET_TREADMILL,
            -> forTreadmill(config)

            // The SCH 490 console and the two generic FTMS elliptical ids share a list that
            // requires both INCLINE and RESISTANCE.
            ProductId.NLS_SCH_490_CONSOLE,
            ProductId.EVRITIX_GENERIC_FTMS_ELLIPTICAL,
            ProductId.HORIZON_GENERIC_FTMS_ELLIPTICAL,
            -> forEllipticalSCH490(config)

            // The five M-series and MAX SE consoles get the list that has RPM enabled and no
            // DISTANCE item.
            ProductId.NLS_M9_CONSOLE,
            ProductId.NLS_M8_CONSOLE,
            ProductId.NLS_M11_CONSOLE,
            ProductId.NLS_M6_CONSOLE,
            ProductId.NLS_MAX_SE_CONSOLE,
            -> forMaxModalities(config)

            else -> listOf()
        }

        // sortedByDescending returns a new list and keeps equal orders in builder order. Every
        // builder here uses unique orders, so no ties arise. For a C9 console with isAdaptive
        // true, the result starts with LARGE_BURN_RATE_TACH at 13, puts LEAN_LEFT_OR_RIGHT at 9
        // fifth, and ends with RESISTANCE at 1.
        return metrics.sortedByDescending {
            it.order
        }
    }

    /**
     * The base class receives a copy whose screen is metricsScreenType, so any screen the caller
     * set on config has no effect on what is read.
     */
    override fun getUserDefinedMetrics(config: MetricPersistenceConfig): List<MetricItemInfo> =
        super.getUserDefinedMetrics(getOverridedScreenConfig(config))

    /**
     * Saving applies the same screen override as getUserDefinedMetrics, so a config saved here and
     * one read back carry the same screen value. If either method dropped the override, the two
     * would pass the base class different configs.
     */
    override fun saveUserSettings(config: MetricPersistenceConfig, metrics: List<MetricItemInfo>) =
        super.saveUserSettings(getOverridedScreenConfig(config), metrics)
}
