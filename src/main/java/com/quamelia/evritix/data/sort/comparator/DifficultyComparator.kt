/*
 * Orders content by difficulty in this order: EASY, then RECOMMENDED, then HARD, then any other
 * value.
 */
package com.quamelia.evritix.data.sort.comparator

import com.quamelia.evritix.data.JrnyContent
import com.quamelia.evritix.data.JrnyContentData

class DifficultyComparator : Comparator<JrnyContentData> {

    companion object {
        private const val PRIORITY_LOWEST = 4
        private const val PRIORITY_LOW = 3
        private const val PRIORITY_DEFAULT = 2
        private const val PRIORITY_HIGH = 1
    }

    private fun difficultyPriority(content: JrnyContent): Int {
        // Unmatched strings, including the same words in different casing, fall to
        // PRIORITY_LOWEST. For example, HARD against EASY gives 3.compareTo(1) = 1, so EASY sorts
        // first.
        return when (content.difficulty) {
            "EASY" -> PRIORITY_HIGH
            "RECOMMENDED" -> PRIORITY_DEFAULT
            "HARD" -> PRIORITY_LOW
            else -> PRIORITY_LOWEST
        }
    }

    override fun compare(first: JrnyContentData, second: JrnyContentData): Int {
        return difficultyPriority(first.content).compareTo(difficultyPriority(second.content))
    }
}
