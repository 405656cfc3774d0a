/*
 * Speaks a prompt for the event that CurrentEventManager reports as current, built from the path
 * currentEvents/ followed by the event's prompt id. The prompt is resolved with false as its
 * second argument, and a null result skips both the speaking and the occurrence tracking.
 */
package com.quamelia.coaching.engine.library.action

import com.quamelia.coaching.engine.library.element.CompositeElement
import com.quamelia.coaching.engine.library.engine.WorkoutEnvironment
import com.quamelia.coaching.engine.library.prompts.CurrentEventManager
import com.quamelia.coaching.engine.library.prompts.Prompt

internal class CurrentEventMentionAction : ExecutableAction {
    /**
     * Nothing to finish, because all the work happens in execute.
     */
    override fun complete(parent: CompositeElement?, environment: WorkoutEnvironment) {

    }

    override fun execute(
        parent: CompositeElement?,
        environment: WorkoutEnvironment
    ) {
        CurrentEventManager.getCurrentEvent()?.also { event ->
            Prompt("currentEvents/${event.promptId}").also { factPrompt ->
                if (factPrompt.resolve(environment, false) != null) {
                    environment.speak(factPrompt)
                    // only increases the current event occurrence if the
                    // max occurrence is nonnull
                    event.maxOccurrence?.also {
                        CurrentEventManager.markOccurrence(event)
                    }
                }
            }
        }
    }

}
