/*
 * A control provider that discards every command; the shared default interval uses it.
 */
package app.workout.interval

object NoOpControlProvider : ControlProvider {
    override fun setResistance(resistance: Float) {}
    override fun setSpeed(speedKph: Float) {}
    override fun setIncline(inclineDegrees: Float) {}
}
