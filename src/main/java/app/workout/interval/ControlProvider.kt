package app.workout.interval

/**
 * a generic interface for providing control instructions to a device without relying on specific implementations.
 */
interface ControlProvider {
    /**
     * Called once each time a sub-interval carrying such a property becomes current.
     */
    fun setResistance(resistance: Float)
    fun setSpeed(speedKph: Float)
    fun setIncline(inclineDegrees: Float)
}
