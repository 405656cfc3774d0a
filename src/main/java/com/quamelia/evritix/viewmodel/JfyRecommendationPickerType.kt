/*
 * Enumerates the two recommendation picker kinds, time range and difficulty.
 */
package com.quamelia.evritix.viewmodel

enum class JfyRecommendationPickerType {
    TIME_RANGE,
    DIFFICULTY
}
