/*
 * Picks a hint asking the user to adjust incline or speed on a treadmill by comparing the current
 * reading with the previous one. The product is read from the connected machine once, at
 * construction, so if no machine is connected it stays UNKNOWN and both methods return only the
 * empty message. A hint needs a speed of at least UPPER_SPEED_LIMIT and one of the listed
 * consoles.
 */
package com.quamelia.evritix.metrics

import com.quamelia.evritix.R
import com.quamelia.evritix.data.enums.ProductId
import com.quamelia.evritix.managers.machineconnection.MachineConnectionWrapper
import com.quamelia.evritix.metrics.model.MetricMessage

import javax.inject.Inject

class MetricMessageGeneratorImpl @Inject constructor(machineConnectionWrapper: MachineConnectionWrapper) :
    MetricMessageGenerator {

    private val productId = machineConnectionWrapper.connectedMachine?.productId ?: ProductId.UNKNOWN
    /**
     * Low-incline hints apply to these consoles, while high-incline hints apply to
     * NLS_BXT318_CONSOLE only.
     */
    private val treadmillWithNegativeIncline  = arrayOf(ProductId.NLS_BXT318_CONSOLE, ProductId.NLS_BXT218_CONSOLE)

    /**
     * Builds a MetricMessage which suggests/asks user to make changes on the current incline
     *
     * @param speed Double
     * @param incline Int
     * @return MetricMessage
     */
    override fun generateInclineMetricMessage(speed: Double,
                                              lastSpeed: Double,
                                              incline: Int): MetricMessage {
        // Any change in speed suppresses the hint, so speed 8.0 with lastSpeed 7.5 returns the
        // empty message even at incline -1.
        val speedChanged = speed != lastSpeed

        return if (speedChanged)
            MetricMessage.EmptyMetricMessage
        else if (incline <= -1 && speed >= UPPER_SPEED_LIMIT && productId in treadmillWithNegativeIncline)
            MetricMessage.InclineMetricMessage(R.string.text_raise_incline)
        else if (incline >= 16 && speed >= UPPER_SPEED_LIMIT && productId == ProductId.NLS_BXT318_CONSOLE)
            MetricMessage.InclineMetricMessage(R.string.text_reduce_incline)
        else
            MetricMessage.EmptyMetricMessage
    }

    /**
     * Builds a MetricMessage which suggests/asks user to make changes on the current speed
     *
     * @param incline Int
     * @param speed Double
     * @return MetricMessage
     */
    override fun generateSpeedMetricMessage(incline: Int,
                                            lastIncline: Int,
                                            speed: Double): MetricMessage {
        val inclineChanged = incline != lastIncline

        // Branches are checked in order and the first match wins. A changed incline only raises
        // the high threshold: on NLS_BXT318_CONSOLE at speed 9.0 and incline 15, a hint is given
        // when lastIncline is 15 but not when it is 14.
        return when {
            //if incline has not changed
            !inclineChanged && incline <= 0 && speed >= UPPER_SPEED_LIMIT && productId in treadmillWithNegativeIncline ->
                MetricMessage.SpeedMetricMessage(R.string.text_decrease_incline)
            !inclineChanged && incline >= 15 && speed >= UPPER_SPEED_LIMIT && productId == ProductId.NLS_BXT318_CONSOLE ->
                MetricMessage.SpeedMetricMessage(R.string.text_increase_incline)

            //if incline has changed
            inclineChanged && incline <= 0 && speed >= UPPER_SPEED_LIMIT && productId in treadmillWithNegativeIncline ->
                MetricMessage.SpeedMetricMessage(R.string.text_decrease_incline)
            inclineChanged && incline > 15 && speed >= UPPER_SPEED_LIMIT && productId == ProductId.NLS_BXT318_CONSOLE ->
                MetricMessage.SpeedMetricMessage(R.string.text_increase_incline)

            else ->
                MetricMessage.EmptyMetricMessage
        }
    }

    companion object {
        /**
         * Inclusive speed threshold shared by both methods.
         */
        private const val UPPER_SPEED_LIMIT = 8.0
    }
}
