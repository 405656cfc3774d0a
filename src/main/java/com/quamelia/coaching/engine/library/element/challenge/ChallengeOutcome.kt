/*
 * Whole-challenge result from counting successful intervals: all, at least one, or none; zero
 * recorded intervals yields SUCCEEDED_ALL.
 */
package com.quamelia.coaching.engine.library.element.challenge

enum class ChallengeOutcome {
    SUCCEEDED_ALL,
    SUCCEEDED_SOME,
    SUCCEEDED_NONE
}
