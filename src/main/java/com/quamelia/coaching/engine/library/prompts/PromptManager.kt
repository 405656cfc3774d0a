package com.quamelia.coaching.engine.library.prompts

object PromptManager {

    // A service that can get prompts for use by the coaching engine.
    private val promptService = MockPromptServiceImpl()

    // Get the value associated with the prompt id/prompt set id.
    fun getPrompt(promptId: String, defaultPromptSetId: String? = null) : String? {
        val promptPath = PromptPath(promptId, defaultPromptSetId)
        return promptService.getPrompt(promptPath)
    }
}
