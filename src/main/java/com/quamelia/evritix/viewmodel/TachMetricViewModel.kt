/*
 * Holds the display-ready strings, visibilities and tilt colors for a workout metric bar,
 * refreshed as workout data arrives. The constructor seeds the interval count, total time, timer
 * text and heart-rate placeholder from the program config. updateEngineData drives the interval
 * counter, timer and heart rate, while updateStreamData formats calories, burn rate or power,
 * cadence, speed, resistance, incline and distance, and tracks tilt progress and colors when
 * isLeanBike holds. Labels come from string resources: some resolve lazily on first read, and the
 * incline and speed labels resolve only when their setters are called.
 */
package com.quamelia.evritix.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.R
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.WorkoutEngineData
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.WorkoutStreamData
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.ui.activeworkout.TachMixin
import com.quamelia.evritix.ui.activeworkout.TiltDirection
import com.quamelia.evritix.util.ConversionUtil
import com.quamelia.evritix.util.FormattingUtil
import kotlin.math.roundToInt

class TachMetricViewModel(
    override val programConfig: WorkoutProgramConfig?,
    private val appContext: Context,
    private val isMetric: Boolean,
    override val productId: ProductId?,
    override val isVideoWorkout: Boolean,
    private val useCaloriesBurnRate: Boolean,
    override var jrnyContentData: JrnyContentData? = null
): TachMixin {
    var elapsedTime = 0
    var intervalCount = 0
    var holdSpeed = false
    var holdIncline = false
    var rightTiltProgressPercentage = 0
    var leftTiltProgressPercentage = 0
    var totalIntervalTimeInSeconds = 0
    var time = ""
    var interval = ""
    var totalCalories = ""
    var burnRateStr = ""
    var burnRateUnitVisibility = View.INVISIBLE
    var burnRateLabel : String = ""
    var heartRateInBpm = ""
    var rpmData = ""
    var speedData = ""
    var resistance = ""
    var incline = ""
    var distance = ""
    var currentIntervalText = ""
    var heartRateUnitVisibility = View.GONE
    var tiltDirection = TiltDirection.CENTER
    var inclineLabel = ""
    // A single space until setSpeedLabel() assigns the real label
    var speedLabel = " "

    /**
     * Callers must invoke this before reading inclineLabel, which stays empty until then.
     */
    fun setInclineLabel(){
        inclineLabel = appContext.getString(R.string.incline_metric_bar_label)
    }

    fun setSpeedLabel(){
        speedLabel =  appContext.getString(R.string.speed_label)
    }

    var leftTiltColor: ColorStateList? = null
    var rightTiltColor: ColorStateList? = null


    /**
     * Resolved once on first read, so the bike-or-not choice is fixed by the programConfig present
     * at that moment.
     */
    val rpmLabel: String by lazy {
        val rpmMetric = if (programConfig?.programId?.isBikeWorkout() == true) R.string.cadence_metric_bar_label else R.string.rpm_metric_bar_label
        appContext.getString(rpmMetric)
    }

    val speedUnitLabel: String by lazy {
        if (isMetric) appContext.getString(R.string.kph_caps)
        else appContext.getString(R.string.mph_caps)
    }
    val distanceLabel: String by lazy {
        if (isMetric) appContext.getString(R.string.km_caps)
        else appContext.getString(R.string.mi_caps)
    }

    /**
     * Built once on first access from the jrnyContentData held at that moment, so later
     * assignments to jrnyContentData do not reach the mapping; a null programConfig falls back to
     * a default WorkoutProgramConfig.
     */
    val metricVisibilityMap: MetricVisibilityMapping by lazy {
        MetricVisibilityMapping(
            programConfig = programConfig ?: WorkoutProgramConfig(),
            productId = productId,
            isVideoWorkout = isVideoWorkout,
            jrnyContentData = jrnyContentData
        )
    }

    init {
        intervalCount = programConfig?.intervalCount ?: 0
        totalIntervalTimeInSeconds = programConfig?.totalIntervalTimeInSeconds ?: 0
        // Variable-length workouts start the timer at zero and count up; others show the full
        // total first and count down, so a 1800-second workout starts at the formatted value of
        // 1800 seconds.
        time = if(isVariableLength) FormattingUtil.formatSecToTimerView(0) else FormattingUtil.formatSecToTimerView(totalIntervalTimeInSeconds)
        heartRateInBpm = "---"
        // Shows "1/N" before any engine update; with no config this reads "1/0".
        interval = "1/$intervalCount"
        heartRateUnitVisibility = View.GONE

        // Skipped when running unit tests; otherwise lean-bike sessions start with both tilt
        // colors medium blue, the same color setBikeTiltUI uses for a side whose goal is
        // unfinished.
        if(!AppApplication.isRunningUnitTest() && isLeanBike){
            leftTiltColor = ColorStateList.valueOf(appContext.resources.getColor(R.color.medium_blue, appContext.theme))
            rightTiltColor = ColorStateList.valueOf(appContext.resources.getColor(R.color.medium_blue, appContext.theme))
        }
    }

    fun updateElapsedTime(elapsedTime: Int){
        this.elapsedTime = elapsedTime
        time = getFormattedTime()
    }

    /**
     * For fixed-length workouts the remaining time is shown, and once elapsed passes the total the
     * overrun is shown instead: with total 600, elapsed 150 gives 450, while elapsed 650 gives 600
     * - 650 = -50, which becomes 650 - 600 = 50.
     */
    private fun getFormattedTime(): String{
        var timeSec = elapsedTime
        if(!isVariableLength){
            timeSec = totalIntervalTimeInSeconds - elapsedTime
            if(timeSec < 0) timeSec = elapsedTime - totalIntervalTimeInSeconds
        }
        return FormattingUtil.formatSecToTimerView(timeSec)
    }

    fun updateEngineData(engineData: WorkoutEngineData){
        // Shows the interval in progress, one past those completed, but stops at the total: 2 of 5
        // completed gives "3", and 5 of 5 gives "5".
        currentIntervalText = if(engineData.intervalsCompleted < intervalCount)
            (engineData.intervalsCompleted + 1).toString()
            else engineData.intervalsCompleted.toString()
        interval = "$currentIntervalText/$intervalCount"
        updateElapsedTime(engineData.elapsedWorkoutTime)
        updateHeartRate(engineData.heartRate)
    }

    fun updateHeartRate(heartRateInBpm: Double){
        // Zero or negative readings show the "---" placeholder and hide the unit; 72.6 rounds to
        // "73".
        this.heartRateInBpm = if(heartRateInBpm <= 0) "---" else heartRateInBpm.roundToInt().toString()
        heartRateUnitVisibility = if (heartRateInBpm > 0) View.VISIBLE else View.GONE
    }

    fun updateStreamData(streamData: WorkoutStreamData){
        // toInt truncates, so 12.9 calories shows as "12".
        totalCalories = streamData.calories.toInt().toString()

        // The metric shows either the calorie burn rate or power, each rounded; the power label
        // picks its plural form from that rounded value, and the unit view is shown only for burn
        // rate.
        val burnRate = if (useCaloriesBurnRate) streamData.burnRate.roundToInt() else streamData.power.roundToInt()
        burnRateStr = burnRate.toString()
        burnRateLabel = if (useCaloriesBurnRate) appContext.getString(R.string.burn_rate_metric_bar_label)
        else appContext.resources.getQuantityString(R.plurals.burn_rate_unit_watts_metric_bar, burnRate)
        burnRateUnitVisibility = if (useCaloriesBurnRate) View.VISIBLE else View.GONE

        rpmData = streamData.rpm.toInt().toString()
        // Speed arrives in mph and is converted to kph when metric, then shown with one decimal.
        // String.format uses the default locale, so the decimal separator can vary.
        val speedMph = if (isMetric) ConversionUtil.milesToKilometers(streamData.actualSpeedMPH) else streamData.actualSpeedMPH
        speedData = String.format("%.1f", speedMph)
        resistance = streamData.resistanceLevel.toString()
        incline = streamData.incline.toString()
        val distanceMiles = if (isMetric) ConversionUtil.milesToKilometers(streamData.distance) else streamData.distance
        distance = String.format("%.2f", distanceMiles)

        // A side's goal counts as complete once its progress reaches 100 percent.
        if(isLeanBike) {
            rightTiltProgressPercentage = streamData.rightTiltProgressPercentage
            leftTiltProgressPercentage = streamData.leftTiltProgressPercentage
            tiltDirection = streamData.tiltDirection
            setBikeTiltUI(rightTiltProgressPercentage >= 100, leftTiltProgressPercentage >= 100)
        }
    }

    /**
     * The side being tilted toward is light blue two while its goal is unfinished and faded orange
     * once complete. The opposite side, and both sides when centered, are medium blue while
     * unfinished and russet potato once complete.
     */
    private fun setBikeTiltUI(rightGoalCompleted: Boolean, leftGoalCompleted: Boolean) {
        when (tiltDirection) {
            TiltDirection.LEFT -> {
                leftTiltColor = if (leftGoalCompleted) ColorStateList.valueOf(appContext.resources.getColor(R.color.faded_orange, appContext.theme))
                else ColorStateList.valueOf(appContext.resources.getColor(R.color.light_blue_two, appContext.theme))
                rightTiltColor = if (rightGoalCompleted) ColorStateList.valueOf(appContext.resources.getColor(R.color.russet_potato, appContext.theme))
                else ColorStateList.valueOf(appContext.resources.getColor(R.color.medium_blue, appContext.theme))
            }
            TiltDirection.RIGHT -> {
                rightTiltColor = if (rightGoalCompleted) ColorStateList.valueOf(appContext.resources.getColor(R.color.faded_orange, appContext.theme))
                else ColorStateList.valueOf(appContext.resources.getColor(R.color.light_blue_two, appContext.theme))
                leftTiltColor = if (leftGoalCompleted) ColorStateList.valueOf(appContext.resources.getColor(R.color.russet_potato, appContext.theme))
                else ColorStateList.valueOf(appContext.resources.getColor(R.color.medium_blue, appContext.theme))
            }
            TiltDirection.CENTER -> {
                leftTiltColor = if (leftGoalCompleted) ColorStateList.valueOf(appContext.resources.getColor(R.color.russet_potato, appContext.theme))
                else ColorStateList.valueOf(appContext.resources.getColor(R.color.medium_blue, appContext.theme))
                rightTiltColor = if (rightGoalCompleted) ColorStateList.valueOf(appContext.resources.getColor(R.color.russet_potato, appContext.theme))
                else ColorStateList.valueOf(appContext.resources.getColor(R.color.medium_blue, appContext.theme))
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Matches the literal placeholder that init and updateHeartRate assign when there is no
         * heart-rate reading.
         */
        const val emptyHeartRate = "---"
        const val initialInterval = 1
    }
}
