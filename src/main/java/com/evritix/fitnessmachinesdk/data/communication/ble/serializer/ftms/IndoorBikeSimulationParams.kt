package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

/**
 * Indoor bike simulation parameters.
 */
data class IndoorBikeSimulationParams(
    private var windSpeed: Int = 0,
    private var grade: Int = 0,
    private var coefficientRollingResistance: Int = 0,
    private var windResistance: Int = 0
) {

}
