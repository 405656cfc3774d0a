package com.quamelia.coaching.engine.library.condition

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

/**
 * A condition constraint based on time factors.
 *
 * @property occurrences The number of times this condition has evaluated to `true`.
 * @property limit The maximum number of times this condition may evaluate to `true`.
 * @property timeActivated The value of `secondsElapsed` when this condition was activated.
 * @property timeLastOccurred The value of `secondsElapsed` the last time this condition evaluated
 * to `true`.
 * @property timeBefore The minimum amount of time that must pass since [timeActivated] before this
 * condition may evaluate to `true`.
 * @property timeBetween The minimum amount of time that must pass since [timeLastOccurred] before
 * this condition may evaluate to `true`.
 */
class TimingConstraint(
    private val timeBefore: Int = 0,
    private val timeBetween: Int = 0,
    private val limit: Int = Int.MAX_VALUE
) : ConditionConstraint {

    /**
     * Counts only calls to markOccurrence; evaluate alone never changes it.
     */
    var occurrences = 0
        private set
    var timeActivated = 0
        private set
    var timeLastOccurred = 0
        private set
    /**
     * Guards activate so that the first activation time is kept across repeated calls.
     */
    private var isActivated = false

    /**
     * Returns a Boolean indicating whether this constraint's [occurrences] is less than its [limit].
     */
    private fun validateLimit(): Boolean {
        return occurrences < limit
    }

    /**
     * Returns a Boolean indicating whether at least [timeBefore] seconds has elapsed since
     * [timeActivated].
     */
    private fun validateTimeBefore(environment: WorkoutEnvironment): Boolean {
        // If secondsElapsed is below timeActivated this is negative, so any positive timeBefore
        // fails.
        val time = environment.secondsElapsed - timeActivated

        return time >= timeBefore
    }

    /**
     * Returns a Boolean indicating whether at least [timeBetween] seconds has elapsed since
     * [timeLastOccurred], or a Boolean indicating whether [occurrences] is `0`.
     */
    private fun validateTimeBetween(environment: WorkoutEnvironment): Boolean {
        // With no occurrences yet, timeBetween does not apply; for example, timeBetween 30 with
        // last at 10 allows the next one at 40.
        return occurrences <= 0 || environment.secondsElapsed - timeLastOccurred >= timeBetween
    }

    override fun activate(environment: WorkoutEnvironment) {
        // Activation is one-shot; there is no reset, so timeActivated stays fixed for this
        // instance's lifetime.
        if (!isActivated) {
            isActivated = true
            timeActivated = environment.secondsElapsed
        }
    }

    /**
     * Pure check; the caller must call markOccurrence after acting for the limit and spacing to
     * take effect.
     */
    override fun evaluate(environment: WorkoutEnvironment): Boolean {
        return validateTimeBefore(environment) &&
               validateTimeBetween(environment) &&
               validateLimit()
    }

    override fun markOccurrence(environment: WorkoutEnvironment) {
        timeLastOccurred = environment.secondsElapsed
        occurrences++
    }
}
