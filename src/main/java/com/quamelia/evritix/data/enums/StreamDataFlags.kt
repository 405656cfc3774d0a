/*
 * Names stream flags for heart rate sources and a paused engine.
 */
package com.quamelia.evritix.data.enums

enum class StreamDataFlags {
    NLS_FLAG_HEART_RATE_CONTACT,
    NLS_FLAG_HEART_RATE_BLE,
    NLS_FLAG_WO_ENGINE_PAUSED
}
