/*
 * Holds one labelled float and the unit system it is shown in, and changeUnitSystem moves the
 * value and unit name between metric and imperial using the supplied converters. The live value,
 * unit and system sit in body properties, so data-class equality and copy see only the constructor
 * arguments.
 */
package com.evritix.fitnessmachinesdk.api.workout.metrics

/**
 * The default converters ignore their argument and return _value, so a metric built without
 * converters keeps its constructed number in either system.
 */
data class DataMetric(
    private val name: String,
    private val _value: Float,
    private val _unitSystem: UnitSystem = UnitSystem.METRIC,
    private val metricUnit: String = "",
    private val imperialUnit: String = metricUnit,
    private val convertToImperial: (Float) -> Float = { _value },
    private val convertToMetric: (Float) -> Float = { _value }
) {
    private var currentUnitSystem = _unitSystem
    private var currentValue: Float = _value
    private var currentUnit: String = unitFor(_unitSystem)

    // Converts the current value into newSystem and returns the system now in use.
    private fun convertTo(newSystem: UnitSystem): UnitSystem {
        // Returning early stops a repeated call from converting twice, such as km to miles and
        // then miles again.
        if (this.currentUnitSystem == newSystem) return this.currentUnitSystem

        currentUnit = unitFor(newSystem)

        if (newSystem == UnitSystem.METRIC) {
            this.currentValue = convertToMetric(this.currentValue)
            return UnitSystem.METRIC
        }

        this.currentValue = convertToImperial(currentValue)
        return UnitSystem.IMPERIAL
    }

    private fun unitFor(system: UnitSystem): String =
        if (system == UnitSystem.METRIC) metricUnit else imperialUnit

    val value: Float
        get() = currentValue

    val unit: String
        get() = currentUnit

    fun changeUnitSystem(system: UnitSystem) {
        currentUnitSystem = convertTo(system)
    }
}
