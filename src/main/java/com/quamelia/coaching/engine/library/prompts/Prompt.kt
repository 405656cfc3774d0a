/*
 * Turns a prompt into the text to speak and the text to display during a workout. resolve uses the
 * first source that applies: a gilded id becomes a markup string built from its last four
 * characters, any other id is looked up through PromptManager using the environment's prompt set
 * id, and otherwise the inline text is used. In the last two cases, %1, %2 and so on are replaced
 * by the evaluated params. spokenText, displayText and promptType stay null until resolve runs and
 * hold only the latest call's results.
 */
package com.quamelia.coaching.engine.library.prompts

import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment

data class Prompt(
    private val promptId: String? = null,
    private val promptText: String? = null,
    val params: List<String>? = null
) {

    enum class PromptType {
        STATIC,
        DYNAMIC
    }

    var spokenText: String? = null
        private set

    var displayText: String? = null
        private set

    var promptType: PromptType? = null
        private set

    /**
     * A fresh PromptParameter list is built from params on every access.
     */
    private val parameters: List<PromptParameter>?
        get() = params?.let { params -> params.map { PromptParameter(it) } }

    // Use the last 4 characters of the prompt id (which are the phrase id) if this is a gilded phrase.
    private val gildedPhraseId: String?
        get() = if (isGilded) promptId?.takeLast(GILDED_PHRASE_ID_LENGTH) else null

    /**
     * The tag is 7 characters and the total must be 11, so exactly 4 characters follow it;
     * "gilded:a1b2" gives the phrase id "a1b2".
     */
    val isGilded
        get() = promptId != null &&
                promptId.startsWith(GILDED_PHRASE_TAG) &&
                promptId.length == GILDED_PHRASE_PROMPT_LENGTH

    // Replace the "ordered" params %1, %2, ... in the prompt string with the resolved param strings.
    private fun replaceOrderedParams(
        promptText: String,
        parameters: List<PromptParameter>,
        environment: WorkoutEnvironment
    ) : String {
        var output = promptText
        // The parameter at index 0 fills %1. A parameter that resolves to null leaves its
        // placeholder in the text.
        parameters.forEachIndexed { index, promptParameter ->
            val paramString = promptParameter.resolve(environment)

            // When applying the parameters, the indices in the parameter string start at 1.
            if (paramString != null) {
                output = output.replace("%${index + 1}", paramString, false)
            }
        }

        return output
    }

    private fun resolveGildedPhrase() : String? {
        return gildedPhraseId?.let { "\\!\\prompt=sport::nautilus_gilded_$it\\" }
    }

    private fun resolvePrompt(promptId: String, environment: WorkoutEnvironment) : String? {
        // If the set has no such prompt, this returns null, so spokenText becomes null.
        return PromptManager.getPrompt(promptId, environment.promptSetId)?.let { promptText ->
            resolveText(promptText, environment)
        }
    }

    private fun resolveText(promptText: String, environment: WorkoutEnvironment) : String {
        return parameters?.let {
            replaceOrderedParams(promptText, it, environment)
        } ?: promptText
    }

    fun resolve(environment: WorkoutEnvironment, isConditional: Boolean) : String? {
        // The gilded check comes first, so a gilded id is never looked up as an ordinary prompt.
        spokenText = if (isGilded) {
            resolveGildedPhrase()
        } else if (!promptId.isNullOrEmpty()) {
            resolvePrompt(promptId, environment)
        } else if (!promptText.isNullOrEmpty()) {
            resolveText(promptText, environment)
        } else {
            null
        }

        // A gilded prompt shows the text from the phrase lookup. Any other prompt, or a failed
        // lookup, shows the spoken text.
        displayText = gildedPhraseId?.let { gildedPhraseId ->
            GildedPhraseManager.lookup(gildedPhraseId)
        } ?: spokenText

        promptType = if (isConditional) {
            PromptType.DYNAMIC
        } else {
            PromptType.STATIC
        }

        return spokenText
    }

    companion object {
        private const val GILDED_PHRASE_ID_LENGTH = 4
        private const val GILDED_PHRASE_PROMPT_LENGTH = 11
        private const val GILDED_PHRASE_TAG = "gilded:"
    }
}
