/*
 * Derives View visibility constants for workout metric displays from the product and content. Most
 * fields start GONE, while time, calories, burn rate and heart rate start VISIBLE. init runs
 * setVisibility once, so values are fixed at construction unless a caller reassigns the public
 * vars. lean is shown only for a lean bike in a video workout, and the benefit and interval fields
 * stay GONE.
 */
package com.quamelia.evritix.viewmodel

import android.view.View
import com.quamelia.evritix.data.JrnyContentData
import com.quamelia.evritix.data.MipModality
import com.quamelia.evritix.data.WorkoutProgramConfig
import com.quamelia.evritix.data.enums.ProductId
import timber.log.Timber

data class MetricVisibilityMapping(
    private val programConfig: WorkoutProgramConfig,
    private val productId: ProductId?,
    private val isVideoWorkout: Boolean,
    private val jrnyContentData: JrnyContentData?
) {

    val benefitIncline: Int = View.GONE
    val benefitTime: Int = View.GONE
    val benefitSpeed: Int = View.GONE
    val benefitResistance: Int = View.GONE
    val interval: Int = View.GONE

    var rpm: Int = View.GONE
    var rpmUnit: Int = View.GONE
    var speed: Int = View.GONE
    var resistance: Int = View.GONE
    var incline: Int = View.GONE
    var distance: Int = View.GONE
    var time: Int = View.VISIBLE ; private set
    var calories: Int = View.VISIBLE
    var burnRate: Int = View.VISIBLE
    var heartRate: Int = View.VISIBLE ; private set
    val lean: Int = if(productId?.isLeanBike() == true && isVideoWorkout) View.VISIBLE else View.GONE

    init {
        setVisibility(productId)
    }

    var viewVisibility: Unit = Unit

    private fun setVisibility(productId: ProductId?) {
        // Off-product workouts hide calories and burn rate and return early, so no machine metric
        // is turned on even if the product supports it.
        if(jrnyContentData?.isOffProductWorkout == true) {
            calories = View.GONE
            burnRate = View.GONE
            return
        }

        if(productId?.supportsResistance() == true) {
            resistance = View.VISIBLE
        }

        // A null product or an unlisted modality only logs. A treadmill turns on incline, speed
        // and distance; a bike turns on rpm, rpm unit and distance; MAX_TRAINER turns on rpm
        // without its unit.
        when (productId?.modality) {
            MipModality.MAX_TRAINER -> {
                rpm = View.VISIBLE
            }

            MipModality.TREADMILL -> {
                incline = View.VISIBLE
                speed = View.VISIBLE
                distance = View.VISIBLE
            }

            MipModality.BIKE -> {
                rpm = View.VISIBLE
                rpmUnit = View.VISIBLE
                distance = View.VISIBLE
            }
            else -> Timber.d("Unhandled metric visibility mapping for product: $productId")
        }
    }
}
