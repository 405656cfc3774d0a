/*
 * Speaks a named challenge prompt only when the parent is a ChallengeElement.
 * ChallengePromptManager looks the name up for that element, and the result is spoken only if
 * resolving it, with true as the second argument, gives non-null. Any other parent, a missing
 * prompt or a null resolution does nothing.
 */
package com.quamelia.coaching.engine.library.action

import com.quamelia.coaching.engine.library.element.CompositeElement
import com.quamelia.coaching.engine.library.element.challenge.ChallengeElement
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.prompts.ChallengePromptManager

internal class ChallengeSpeechAction(
    private val prompt: String
) : ExecutableAction {
    override fun execute(
        parent: CompositeElement?,
        environment: WorkoutEnvironment
    ) {
        (parent as? ChallengeElement)?.let { element ->
            ChallengePromptManager.getPrompt(prompt, element)?.let { prompt ->
                prompt.resolve(environment, true)?.let {
                    environment.speak(prompt)
                }
            }
        }
    }

    override fun complete(parent: CompositeElement?, environment: WorkoutEnvironment) {

    }

}
