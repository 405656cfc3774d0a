package com.quamelia.evritix.extensions

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.data.enums.TtsState
import com.quamelia.evritix.managers.coachingengine.CoachingEngine
import com.quamelia.coaching.engine.library.metrics.Goal
import com.quamelia.coaching.engine.library.metrics.UserProfileProvider

/**
 * Only STARTED counts as speaking; every other state maps to not speaking.
 */
fun TtsState.toCoachingAudioEvent() =
    CoachingEngine.CoachingAudioEvent(isSpeaking = this == TtsState.STARTED)

/**
 * Copies first name, last name and age once, so later changes to the details are not seen; goals
 * are always empty.
 */
fun UserDetails.toCoachingEngineProfile(): UserProfileProvider =
    object : UserProfileProvider {
        private val firstName = this@toCoachingEngineProfile.firstName
        private val lastName = this@toCoachingEngineProfile.lastName
        private val age = this@toCoachingEngineProfile.age
        private val goals = emptyList<Goal>()

        override fun getAge(): Int = age
        override fun getFirstName(): String = firstName
        override fun getGoals(): List<Goal> = goals
        override fun getLastName(): String = lastName
    }
