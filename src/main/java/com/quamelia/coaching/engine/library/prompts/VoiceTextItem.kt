/*
 * Holds alternative phrasings. Each speechText read picks one at random, and value is the first
 * one or empty.
 */
package com.quamelia.coaching.engine.library.prompts

class VoiceTextItem(
    override val values: List<String>
) : PromptItem {

    override val value: String = values.firstOrNull() ?: ""

    override val speechText: String
        get() = values.random()

    constructor(value: String) : this(listOf(value))
}
