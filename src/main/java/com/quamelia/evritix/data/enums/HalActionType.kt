/*
 * Plain action type constants carrying no fields or methods, so only their names and order
 * distinguish them.
 */
package com.quamelia.evritix.data.enums

enum class HalActionType {
    ACTION_TYPE_COACHING_SNIPPET,
    ACTION_TYPE_AUDIO_FILE,
    ACTION_TYPE_HAL_SNIPPET,
    ACTION_TYPE_RECOMMENDATION_PROGRAM,
    ACTION_TYPE_FEEDBACK,
    ACTION_TYPE_APP_REVIEW,
    ACTION_TYPE_WORKOUT_RATING,
    ACTION_TYPE_BIOMETRIC_CONSENT
}
