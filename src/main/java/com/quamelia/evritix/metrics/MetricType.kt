/*
 * Lists the metrics a user can place on a grid, each paired with the string resource for its
 * settings-menu label. Only LARGE_BURN_RATE_TACH sets isNonBarMetric to true, and every other
 * entry takes the default false.
 */
package com.quamelia.evritix.metrics

import com.quamelia.evritix.R

/**
 * isNonBarMetric marks metrics, such as [MetricType.LARGE_BURN_RATE_TACH], that are not placed
 * in one of the regular spots on the floating bar.
 */
enum class MetricType (val resId: Int, val isNonBarMetric: Boolean = false){
    /**
     * Entries appear in values() in this declaration order, so reordering them changes any
     * iteration over the enum.
     */
    INCLINE(R.string.incline_settings_menu),
    ZONE_TIMER(R.string.zone_timer_metric_settings_menu),
    /**
     * The second argument, true, keeps this metric out of the regular floating-bar spots.
     */
    LARGE_BURN_RATE_TACH(R.string.large_burn_rate_tach_metric_settings_menu, true),
    BURN_RATE_TACH(R.string.burn_rate_tach_metric_settings_menu),
    WORKOUT(R.string.workout_metric_settings_menu),
    LEAN_LEFT_OR_RIGHT(R.string.learn_left_right_metric_settings_menu),
    TIME_REMAINING(R.string.time_remaining_metric_settings_menu),
    TIME_TOTAL(R.string.time_total_metric_settings_menu),
    DISTANCE(R.string.distance_metric_settings_menu),
    CALORIES(R.string.calories_metric_settings_menu),
    CADENCE_RPM(R.string.cadence_rpm_metric_settings_menu),
    RPM(R.string.rpm_metric_settings_menu),
    BURN_RATE_CAL_MIN(R.string.burn_rate_cal_min_metric_settings_menu),
    HEART_RATE_BPM(R.string.heart_rate_bpm_metric_settings_menu),
    RESISTANCE(R.string.resistance_metric_settings_menu),
    PACE(R.string.pace_metric_settings_menu),
    SPEED(R.string.speed_metric_settings_menu),
    WATTS(R.string.watts_metric_settings_menu)
}
