/*
 * Converts app-side types for the coaching engine: a text-to-speech state becomes an audio event,
 * and user details become a profile provider.
 */
package com.quamelia.evritix.extensions

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.coaching.engine.library.metrics.Goal
import com.quamelia.coaching.engine.library.metrics.UserProfileProvider

fun TtsState.toCoachingAudioEvent() =
    CoachingEngine.CoachingAudioEvent(isPlaying = this == TtsState.STARTED)

fun UserDetails.toCoachingEngineProfile(): UserProfileProvider =
    object : UserProfileProvider {
        override val firstName: String = this@toCoachingEngineProfile.firstName
        override val lastName: String = this@toCoachingEngineProfile.lastName
        override val age: Int = this@toCoachingEngineProfile.age
        // Goals are always empty, because no goal data is taken from UserDetails.
        override val goals: List<Goal> = emptyList()
    }
