package com.quamelia.coaching.engine.library.element.challenge

import com.quamelia.coaching.engine.library.action.ChallengeSpeechAction
import com.quamelia.coaching.engine.library.action.ExecutableAction
import com.quamelia.coaching.engine.library.element.StaticActionElement

/**
 * An element that reads the specified prompt.
 *
 * @param offset the time from the start of the lowest level segment containing this element when
 *               the offset of this element starts
 * @param duration the duration of this element
 * @param prompt the prompt to be spoken
 */
internal class ChallengeSpeechElement(
    offset: String = "",
    duration: String = "",
    private val prompt: String = ""
) : StaticActionElement(offset, duration) {

    /**
     * A new action is created on every call, and it carries the prompt unchanged.
     */
    override val action: ExecutableAction
        get() = ChallengeSpeechAction(prompt = prompt)
}
