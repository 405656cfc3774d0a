package jrny.analytics

/**
 * Difficulty of a workout.
 */
enum class Difficulty(val value: String) {
    /**
     * NONE is a real value of its own here, not the absence of one.
     */
    LOWER("lower"),
    KEEP("keep"),
    HIGHER("higher"),
    NONE("none")
}
