/*
 * Three trigger constants with no fields or behaviour.
 */
package com.quamelia.evritix.data.enums

enum class HalTriggerType {
    TRIGGER_WORKOUT_BEGIN,
    TRIGGER_WORKOUT_COMPLETE,
    TRIGGER_JOURNAL
}
