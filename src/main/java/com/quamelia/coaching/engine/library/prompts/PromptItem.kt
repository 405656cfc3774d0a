package com.quamelia.coaching.engine.library.prompts

/**
 * A prompt entry holding one or more text variants.
 */
interface PromptItem {
    /**
     * Represents the text to be spoken by voice
     */
    val speechText: String

    /**
     * Represents the first [values] item
     */
    val value: String

    val values: List<String>
}
