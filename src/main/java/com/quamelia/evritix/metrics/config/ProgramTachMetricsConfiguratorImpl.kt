/*
 * Builds, for each product, the fixed list of metric entries this configurator offers.
 * getPossibleMetrics switches on the config's productId and picks one of six private builders.
 * Each builder reads only isAdaptive from the config and returns a fixed list. The chosen list is
 * then sorted so that the entry with the highest order value comes first. The class keeps no
 * fields of its own and only hands settingsManager to BaseMetricsConfigurator, so calls can come
 * in any order.
 */
package com.quamelia.evritix.metrics.config

import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.SettingsManager
import com.quamelia.evritix.metrics.MetricItemInfo
import com.quamelia.evritix.metrics.MetricPersistenceConfig
import com.quamelia.evritix.metrics.MetricType.*

class ProgramTachMetricsConfiguratorImpl(settingsManager: SettingsManager) :
    BaseMetricsConfigurator(settingsManager) {

    // A productId not named in any branch falls through to else and yields an empty list, which
    // stays empty after sorting. Sorting is by order, descending. For example, forTreadmill yields
    // INCLINE (9) first and SPEED (1) last. Each builder uses distinct order values, so the final
    // sequence depends only on those numbers, not on how the list literal is written.
    override fun getPossibleMetrics(config: MetricPersistenceConfig): List<MetricItemInfo> {
        return when (val productId: ProductId = config.productId) {
            // These consoles get forEmbeddedBike. That list has no WATTS entry and passes enabled
            // = false for BURN_RATE_CAL_MIN, which is how it differs from the next group's list.
            ProductId.NLS_C9_CONSOLE,
            ProductId.NLS_C7_CONSOLE,
            ProductId.NLS_C10_CONSOLE -> forEmbeddedBike(config)

            ProductId.EVRITIX_GENERIC_FTMS_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_BIKE,
            ProductId.NLS_IC_SE_CONSOLE,
            ProductId.NLS_SCH_290_CONSOLE,
            ProductId.NLS_SCH_190_CONSOLE,
            ProductId.EVRITIX_GENERIC_FTMS_UPRIGHT_BIKE,
            ProductId.HORIZON_GENERIC_FTMS_UPRIGHT_BIKE -> forBYODSchwinnAndICBikeSe(config)

            // Only NLS_C6_CONSOLE maps to forC6andC4 here. That list is the only one with no entry
            // marked required.
            ProductId.NLS_C6_CONSOLE -> forC6andC4(config)

            ProductId.EVRITIX_GENERIC_FTMS_TREADMILL,
            ProductId.HORIZON_GENERIC_FTMS_TREADMILL,
            ProductId.MATRIX_GENERIC_SOCKET_TREADMILL,
            ProductId.HRZ_T101_CONSOLE,
            ProductId.NLS_BXT9_CONSOLE,
            ProductId.NLS_BXT318_CONSOLE,
            ProductId.NLS_BXT218_CONSOLE,
            ProductId.NLS_BXT118_CONSOLE,
            ProductId.NLS_BXT8_CONSOLE,
            ProductId.NLS_T6_CONSOLE,
            ProductId.NLS_T128_CONSOLE,
            ProductId.NLS_T16_CONSOLE,
            ProductId.NLS_T216_326_CONSOLE,
            ProductId.NLS_T116_226_CONSOLE -> forTreadmill(config)

            // forMaxModalities is the only list without a DISTANCE entry, and it uses RPM rather
            // than CADENCE_RPM.
            ProductId.NLS_M11_CONSOLE,
            ProductId.NLS_M9_CONSOLE,
            ProductId.NLS_M8_CONSOLE,
            ProductId.NLS_M6_CONSOLE,
            ProductId.NLS_MAX_SE_CONSOLE -> forMaxModalities(config)

            ProductId.HORIZON_GENERIC_FTMS_ELLIPTICAL,
            ProductId.EVRITIX_GENERIC_FTMS_ELLIPTICAL,
            ProductId.NLS_SCH_490_CONSOLE -> forEllipticalSCH490(config)

            else -> listOf()
        }.sortedByDescending { it.order }
    }

    // This is the only list with a WATTS entry, which is passed enabled = false. RESISTANCE is its
    // one required entry.
    private fun forBYODSchwinnAndICBikeSe(presetTimeConfiguration: MetricPersistenceConfig): List<MetricItemInfo> {
        // The same time pair appears in every builder. TIME_REMAINING receives isAdaptive as its
        // second argument and TIME_TOTAL receives the negation, so exactly one of the two gets
        // true, and each names the other as excludingType. For example, isAdaptive = false gives
        // TIME_TOTAL true and TIME_REMAINING false.
        return listOf(
            MetricItemInfo(TIME_REMAINING, presetTimeConfiguration.isAdaptive, excludingType = TIME_TOTAL, order = 9),
            MetricItemInfo(TIME_TOTAL, !presetTimeConfiguration.isAdaptive, excludingType = TIME_REMAINING, order = 8),
            MetricItemInfo(DISTANCE, order = 7),
            MetricItemInfo(CALORIES, order = 6),
            MetricItemInfo(CADENCE_RPM, order = 5),
            MetricItemInfo(BURN_RATE_CAL_MIN, order = 4),
            MetricItemInfo(WATTS, enabled = false, order = 3),
            MetricItemInfo(HEART_RATE_BPM, order = 2),
            MetricItemInfo(RESISTANCE, required = true, order = 1)
        )
    }


    private fun forC6andC4(presetTimeConfiguration: MetricPersistenceConfig): List<MetricItemInfo> {
        return listOf(
            MetricItemInfo(TIME_REMAINING, presetTimeConfiguration.isAdaptive, excludingType = TIME_TOTAL, order = 7),
            MetricItemInfo(TIME_TOTAL, !presetTimeConfiguration.isAdaptive, excludingType = TIME_REMAINING, order = 6),
            MetricItemInfo(DISTANCE, order = 5),
            MetricItemInfo(CALORIES, order = 4),
            MetricItemInfo(CADENCE_RPM, order = 3),
            MetricItemInfo(BURN_RATE_CAL_MIN, order = 2),
            MetricItemInfo(HEART_RATE_BPM, order = 1),
        )
    }

    // Both INCLINE and RESISTANCE are required here, while RPM and BURN_RATE_CAL_MIN are passed
    // enabled = false.
    private fun forEllipticalSCH490(presetTimeConfiguration: MetricPersistenceConfig): List<MetricItemInfo> {
        return listOf(
            MetricItemInfo(INCLINE, required = true, order = 9),
            MetricItemInfo(TIME_REMAINING, presetTimeConfiguration.isAdaptive, excludingType = TIME_TOTAL, order = 8),
            MetricItemInfo(TIME_TOTAL, !presetTimeConfiguration.isAdaptive, excludingType = TIME_REMAINING, order = 7),
            MetricItemInfo(DISTANCE, order = 6),
            MetricItemInfo(CALORIES, order = 5),
            MetricItemInfo(RPM, enabled = false, order = 4),
            MetricItemInfo(BURN_RATE_CAL_MIN, enabled = false, order = 3),
            MetricItemInfo(HEART_RATE_BPM, order = 2),
            MetricItemInfo(RESISTANCE, required = true, order = 1),
        )
    }

    // Besides INCLINE and SPEED being required, three entries are passed enabled = false:
    // BURN_RATE_CAL_MIN, HEART_RATE_BPM and PACE. Like forC6andC4, this list has no RESISTANCE
    // entry.
    private fun forTreadmill(presetTimeConfiguration: MetricPersistenceConfig): List<MetricItemInfo> {
        return listOf(
            MetricItemInfo(INCLINE, required = true, order = 9),
            MetricItemInfo(TIME_REMAINING, presetTimeConfiguration.isAdaptive, excludingType = TIME_TOTAL, order = 8),
            MetricItemInfo(TIME_TOTAL, !presetTimeConfiguration.isAdaptive, excludingType = TIME_REMAINING, order = 7),
            MetricItemInfo(DISTANCE, order = 6),
            MetricItemInfo(CALORIES, order = 5),
            MetricItemInfo(BURN_RATE_CAL_MIN, enabled = false, order = 4),
            MetricItemInfo(HEART_RATE_BPM, enabled = false, order = 3),
            MetricItemInfo(PACE, enabled = false, order = 2),
            MetricItemInfo(SPEED, required = true, order = 1),
        )
    }

    private fun forMaxModalities(presetTimeConfiguration: MetricPersistenceConfig): List<MetricItemInfo> {
        return listOf(
            MetricItemInfo(TIME_REMAINING, presetTimeConfiguration.isAdaptive, excludingType = TIME_TOTAL, order = 7),
            MetricItemInfo(TIME_TOTAL, !presetTimeConfiguration.isAdaptive, excludingType = TIME_REMAINING, order = 6),
            MetricItemInfo(CALORIES, order = 5),
            MetricItemInfo(RPM, order = 4),
            MetricItemInfo(BURN_RATE_CAL_MIN, enabled = false, order = 3),
            MetricItemInfo(HEART_RATE_BPM, order = 2),
            MetricItemInfo(RESISTANCE, required = true, order = 1),
        )
    }

    // This builder uses an expression body, so its List<MetricItemInfo> return type is inferred
    // from listOf rather than declared.
    private fun forEmbeddedBike(presetTimeConfiguration: MetricPersistenceConfig) = listOf(
        MetricItemInfo(TIME_REMAINING, presetTimeConfiguration.isAdaptive, excludingType = TIME_TOTAL, order = 8),
        MetricItemInfo(TIME_TOTAL, !presetTimeConfiguration.isAdaptive, excludingType = TIME_REMAINING, order = 7),
        MetricItemInfo(DISTANCE, order = 6),
        MetricItemInfo(CALORIES, order = 5),
        MetricItemInfo(CADENCE_RPM, order = 4),
        MetricItemInfo(BURN_RATE_CAL_MIN, enabled = false, order = 3),
        MetricItemInfo(HEART_RATE_BPM, order = 2),
        MetricItemInfo(RESISTANCE, required = true, order = 1),
    )
}
