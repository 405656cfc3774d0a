/*
 * Turns a list of expression and prompt pairs into a conditional speech action. Each Condition
 * becomes a case whose condition is an ExpressionCondition and whose action is a SpeechAction
 * flagged as conditional. The cases are wrapped in a ConditionalAction that the base class runs at
 * the offset.
 */
package com.quamelia.coaching.engine.library.element

import com.quamelia.coaching.engine.library.action.ConditionalAction
import com.quamelia.coaching.engine.library.action.ExecutableAction
import com.quamelia.coaching.engine.library.action.SpeechAction
import com.quamelia.coaching.engine.library.condition.ExpressionCondition

class ConditionalSpeechActionElement(
    offset: String = "",
    duration: String = "",
    private val conditions: List<Condition> = emptyList()
) : StaticActionElement(offset, duration) {

    /**
     * Rebuilt on every read, so each access creates new condition and action objects.
     */
    private val cases: List<ConditionalAction.Case>
        get() = conditions.map {
            ConditionalAction.Case(
                condition = ExpressionCondition(it.condition),
                action = SpeechAction(it.prompt, isConditional = true)
            )
        }

    /**
     * Also a getter, so activate and deactivate each build their own ConditionalAction from fresh
     * cases.
     */
    override val action: ExecutableAction
        get() = ConditionalAction(cases)

    override fun equals(other: Any?): Boolean {
        val otherObject = other as? ConditionalSpeechActionElement

        return otherObject != null &&
               offset == otherObject.offset &&
               duration == otherObject.duration &&
               conditions == otherObject.conditions
    }

    /**
     * Hashes only conditions, which equals also compares, so equal elements still hash alike.
     */
    override fun hashCode(): Int {
        return conditions.hashCode()
    }
}
