/*
 * Callbacks the engine uses to report target-zone changes and to request playback of prompts.
 */
package com.quamelia.coaching.engine.library.engine

import com.quamelia.coaching.engine.library.prompts.Prompt

interface AudioCoachHandler {

    fun onTargetZoneChanged(targetZoneOrdinal: Int)

    fun handlePromptPlayback(prompt: Prompt)


}
