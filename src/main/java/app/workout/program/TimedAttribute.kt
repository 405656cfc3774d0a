package app.workout.program

/** An attribute whose time can be given in seconds. */
interface TimedAttribute {
    /**
     * Implementations report whole seconds; no sub-second part can be carried.
     */
    val timeInSeconds: Int
}
