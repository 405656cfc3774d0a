/*
 * Countdown phases: only Countdown carries data, its remaining time, and the other three are
 * singletons.
 */
package com.quamelia.evritix.data

sealed class CountdownState {
    data object Prepared : CountdownState()
    class Countdown(val timeRemaining: Int) : CountdownState()
    data object Complete : CountdownState()
    data object Reset : CountdownState()
}
