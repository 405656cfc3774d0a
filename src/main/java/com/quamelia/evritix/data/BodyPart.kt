/*
 * Lists body parts, which BodyEngagement parcels by constant name.
 */
package com.quamelia.evritix.data

enum class BodyPart {
    ARM,
    SHOULDER,
    CHEST,
    BACK,
    CORE,
    GLUTES,
    LEGS,
    CALVES,
    ;
}
