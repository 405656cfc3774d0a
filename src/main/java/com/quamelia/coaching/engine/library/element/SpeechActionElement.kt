/*
 * Static element that executes an unconditional speech action for its prompt at its offset and
 * completes it when its span ends.
 */
package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.action.ExecutableAction
import com.quamelia.coaching.engine.library.action.SpeechAction
import com.quamelia.coaching.engine.library.prompts.Prompt

class SpeechActionElement(
    offset: String = "",
    duration: String = "",
    private val prompt: Prompt = Prompt(),
) : StaticActionElement(offset, duration) {

    /**
     * A getter, so execute and complete receive different SpeechAction instances.
     */
    override val action: ExecutableAction
        get() = SpeechAction(prompt, isConditional = false)

    override fun equals(other: Any?): Boolean {
        val otherObject = other as? SpeechActionElement

        return otherObject != null &&
               offset == otherObject.offset &&
               duration == otherObject.duration &&
               prompt == otherObject.prompt
    }

    /**
     * Hashes the prompt alone, which equals also compares, keeping equal elements' hashes
     * consistent.
     */
    override fun hashCode(): Int {
        return prompt.hashCode()
    }
}
