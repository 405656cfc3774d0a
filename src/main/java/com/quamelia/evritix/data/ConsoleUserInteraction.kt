/*
 * Lists console buttons, safety-key events and adjustable controls as distinct interaction kinds.
 */
package com.quamelia.evritix.data

enum class ConsoleUserInteraction {
    ANY_BUTTON,
    START_BUTTON,
    STOP_BUTTON,
    E_STOP_REMOVED,
    E_STOP_REPLACED,
    BELT_ACTIVE,
    INCLINE,
    SPEED,
    FAN,
    RESISTANCE
}
