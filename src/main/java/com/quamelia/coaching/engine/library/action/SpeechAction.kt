/*
 * Speaks one fixed prompt whenever it resolves to non-null, passing isConditional through to
 * resolve. The Prompt object itself, not the resolved value, goes to speak, and complete does
 * nothing.
 */
package com.quamelia.coaching.engine.library.action

import com.quamelia.coaching.engine.library.element.CompositeElement
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.prompts.Prompt

internal class SpeechAction(
    private val prompt: Prompt,
    private val isConditional: Boolean
) : ExecutableAction {
    override fun execute(
        parent: CompositeElement?,
        environment: WorkoutEnvironment
    ) {
        prompt.resolve(environment, isConditional)?.let {
            environment.speak(prompt)
        }
    }

    override fun complete(parent: CompositeElement?, environment: WorkoutEnvironment) {

    }

}
