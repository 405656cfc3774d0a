/*
 * Two-valued on/off state; the type offers no third value.
 */
package com.quamelia.evritix.data

enum class SbcScreenState {
    ON,
    OFF
}
