package com.quamelia.evritix.data.enums

/**
 * Comparisons a trigger uses against a target range or a fixed value.
 */
enum class TriggerThreshold {
    GREATER_THAN_TARGET,
    IN_TARGET, //user is within the target's low and high range
    LESS_THAN_TARGET,
    GREATER_THAN_VALUE,
    EQUAL_TO_VALUE,
    LESS_THAN_VALUE,
    MULTIPLE_OF_VALUE,
    NOT_EQUAL_TO_VALUE,
    RANDOM_VALUE,
}
