/*
 * States for the action shown on a workout preview, with a property telling which states need a
 * connection.
 */
package com.quamelia.evritix.data.enums

enum class WorkoutPreviewState {
    START_THIRD_PARTY_WORKOUT,
    START,
    START_EDU,
    GO,
    SUBSCRIPTION_REQUIRED,
    SUBSCRIBE,
    LAUNCH,
    DISABLED_GUEST_WORKOUT,
    GUEST_PREVIEW,
    WIRED_CONSOLE_DISCONNECTED;

    /**
     * True for five states: START_THIRD_PARTY_WORKOUT, START_EDU, START, GO and
     * WIRED_CONSOLE_DISCONNECTED. Any other state, for example SUBSCRIBE, returns false.
     */
    val isStateRequiresConnection: Boolean
        get() = when (this) {
            START_THIRD_PARTY_WORKOUT, START_EDU, START, GO, WIRED_CONSOLE_DISCONNECTED -> true
            else -> false
        }
}
