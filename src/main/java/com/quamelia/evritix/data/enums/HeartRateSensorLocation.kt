/*
 * Each entry's ordinal equals its reported value, so entries must keep this order.
 */
package com.quamelia.evritix.data.enums

/**
 * The body sensor location a heart-rate strap reports, in the order of its characteristic's values
 * (0 other, 1 chest, ... 6 foot).
 */
enum class HeartRateSensorLocation {
    OTHER, CHEST, WRIST, FINGER, HAND, EAR_LOBE, FOOT
}
