/*
 * Builds an AudioCoach from a handler, a script given as a JSON string and the user's details
 * converted to the coaching library's profile type; each call creates a new instance.
 */
package com.quamelia.evritix.managers.coachingengine

import com.quamelia.evritix.data.UserDetails
import com.quamelia.evritix.extensions.toCoachingEngineProfile
import com.quamelia.coaching.engine.library.engine.AudioCoach
import com.quamelia.coaching.engine.library.engine.AudioCoachHandler
import com.quamelia.coaching.engine.library.engine.AudioCoachImpl

class AudioCoachFactory {

    fun createAudioCoach(
        audioCoachHandler: AudioCoachHandler,
        scriptJson: String,
        userDetails: UserDetails
    ): AudioCoach {
        return AudioCoachImpl(audioCoachHandler, scriptJson, userDetails.toCoachingEngineProfile())
    }
}
