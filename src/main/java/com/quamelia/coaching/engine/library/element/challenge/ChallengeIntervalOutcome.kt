/*
 * Result of comparing one interval's value with the challenge value; only the two SUCCEEDED values
 * count as successful intervals.
 */
package com.quamelia.coaching.engine.library.element.challenge

enum class ChallengeIntervalOutcome {
    FAILED,
    FAILED_BUT_CLOSE,
    SUCCEEDED_MEET,
    SUCCEEDED_BEAT,
    INVALID
}
