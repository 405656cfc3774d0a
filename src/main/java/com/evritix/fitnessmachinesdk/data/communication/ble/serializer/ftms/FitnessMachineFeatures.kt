/*
 * Holds the two raw feature bitfields produced by FeatureDataParser.
 */
package com.evritix.fitnessmachinesdk.data.communication.ble.serializer.ftms

class FitnessMachineFeatures(
    val fitnessMachineFeatures: Int,
    val targetSettingFeatures: Int
)
