/*
 * Enumerates four metrics screen kinds as plain constants without properties.
 */
package com.quamelia.evritix.data.enums

enum class MetricsScreenType {
    PROGRAMS,
    ETW,
    VIDEOS,
    FLOATING
}
