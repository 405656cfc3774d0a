/*
 * Enumerates trigger identifiers; only one constant is defined.
 */
package com.quamelia.evritix.data.enums

enum class TriggerId {
    CALORIES_BURNED_MULTIPLE_100
}
