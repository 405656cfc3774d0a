package com.quamelia.coaching.engine.library.prompts

/**
 * Both lookups return null rather than throwing when nothing matches.
 */
interface PromptService {
    // Create a mapping from the prompt set id onto an existing PromptSet instance.
    fun createPromptSet(promptSet: PromptSet)

    // Get the PromptSet given a prompt set id, or null if one doesn't exist.
    fun getPromptSet(promptSetId: String) : PromptSet?

    // Get a prompt given a prompt set id and prompt id, or null if they can't be found.
    fun getPrompt(promptPath: PromptPath) : String?
}
