/*
 * Eight constants naming the screens or flows an error can be tagged with.
 */
package com.quamelia.evritix.data.enums

enum class ScreenErrorType {
    WORKOUT_LIST,
    CHANNEL,
    PROFILE,
    MANAGE_GOALS,
    JOURNAL_PAST_WORKOUTS,
    EULA,
    START_VIDEO_WORKOUT,
    RECOMMENDED
}
