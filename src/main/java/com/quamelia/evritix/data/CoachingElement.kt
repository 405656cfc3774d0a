/*
 * Models one node of a coaching script tree, where a node may hold a prompt, conditional prompts
 * and child nodes. getPrompts collects prompt texts by recursing into the children. logPrompts
 * walks the same tree, adding each parent's absolute offset to its children's offsets.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.util.FormattingUtil
import timber.log.Timber

data class CoachingElement(
        val type: String,
        val title: String,
        val offset: String,
        val duration: String,
        val elements: List<CoachingElement>? = null,
        val prompt: CoachingPrompt? = null,
        val conditions: List<ConditionalPrompt>? = null
) {
    // Helpfully this is an in order depth-first search.
    fun getPrompts(): List<String> {
        // For each node, its own prompt comes first, then every condition's prompt in list order,
        // then each child's full result.
        val result = ArrayList<String>()

        // if coaching prompt at this level, first.
        if (prompt != null) {
            if (prompt.promptText!=null) {
                result.add(prompt.promptText)
            }
        }
        if (conditions != null && conditions.isNotEmpty()) {
            for (condition in conditions) {
                result.add(condition.prompt.promptText)
            }
        }

        //if  there are element children perform the same search...
        if (elements != null && elements.isNotEmpty()) {
            for (element in elements) {
                result.addAll(element.getPrompts())
            }
        }

        return result

    }

    fun logPrompts(depth: Int = 0, rootOffset: Int = 0) {

        // The offset must parse as an integer, or parseInt throws NumberFormatException; with
        // parent at 30 and offset "15", this logs 45 and passes 45 to children.
        val promptOffset: Int = Integer.parseInt(offset) + rootOffset
        if (conditions != null && conditions.isNotEmpty()) {
            Timber.d("Conditional Prompt at ${FormattingUtil.formatSecToTimerView(promptOffset)}")
            for (condition in conditions) {
                Timber.d("when \"${condition.condition}\" then \"${condition.prompt.promptText}\"")
            }
        } else if (type=="speech") {
            Timber.d("Prompt at ${FormattingUtil.formatSecToTimerView(promptOffset)} prompt: ${prompt?.promptText}")
        }


        if (elements != null && elements.isNotEmpty()) {
            for (element in elements) {
                element.logPrompts(depth + 1, promptOffset)
            }
        }

    }


}
