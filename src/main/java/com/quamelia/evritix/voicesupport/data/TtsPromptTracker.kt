/*
 * Builds text-to-speech prompt trackers from a coaching script and records their download state.
 * The companion walks the element tree depth first, making one tracker per element prompt and per
 * condition prompt. Each offset is the element's own offset plus those of all its ancestors, and
 * requiredToProceed compares that offset with a threshold. Callers record the download outcome in
 * the mutable success and timestamp fields.
 */
package com.quamelia.evritix.voicesupport.data

import com.quamelia.evritix.data.CoachingElement
import com.quamelia.evritix.data.CoachingScript
import timber.log.Timber

class TtsPromptTracker (var prompt:String,
                        val offset:Int,
                        var requiredToProceed:Boolean = false,
                        var debugTag: String = "",
                        var success:Boolean = false,
                        var startDownloadTime: Long = 0L,
                        var endDownloadTime: Long = 0L,

                        ) {
    fun isDownloaded():Boolean {
        return success
    }

    /**
     * A download counts as failed only after an end time is recorded without success, so with
     * endDownloadTime still 0 a tracker is neither downloaded nor failed.
     */
    fun isFailedDownload():Boolean{
        return (endDownloadTime > 0L) && !success
    }

    fun getDownloadTimeMilliseconds():Long {
        // For example, start 1000 and end 1450 give 450, and while the end is still 0 the result
        // is 0 whatever the start.
        return if (endDownloadTime > 0L) endDownloadTime - startDownloadTime else 0L
    }

    companion object {
        fun dumpPromptTrackerList(list: List<TtsPromptTracker>) {
            list.forEach { Timber.v(it.toString()) }
        }

        // A prompt is required when its offset is before the required offset threshold.
        // The returned list is not sorted.
        fun prioritizedPrompts(coachingScript: CoachingScript,
                               requiredPromptOffsetThreshold:Int): List<TtsPromptTracker> {
            val prompts = ArrayList<TtsPromptTracker>()
            coachingScript.elements.forEach{ element ->
                run {
                    // Each top-level element starts from parent offset 0, with the script title as
                    // the root of its debug tag.
                    prompts.addAll(prioritizedPrompts(element, requiredPromptOffsetThreshold, 0, coachingScript.title))
                }
            }
            return prompts
        }

        private fun prioritizedPrompts(coachingElement: CoachingElement, requiredPromptOffsetThreshold:Int, parentOffset:Int, parentDebugTag:String): List<TtsPromptTracker> {

            val prompts = ArrayList<TtsPromptTracker>()

            // An offset that does not parse as an Int counts as 0 here, yet the raw text still
            // appears in the debug tag.
            val thisOffset = coachingElement.offset.toIntOrNull() ?: 0

            val thisTitle = parentDebugTag + " - " + (coachingElement.title ?: "") + " [${coachingElement.offset}]"
            if (coachingElement.prompt?.promptText != null) {
                val candidate = TtsPromptTracker(coachingElement.prompt.promptText!!,
                    thisOffset + parentOffset,
                    false,
                    thisTitle)
                // Offsets add up down the tree: a parent at 30 with a child at 15 gives the child
                // 45. With threshold 40 the parent is required and the child is not, because the
                // test is strictly less than.
                candidate.requiredToProceed = (candidate.offset < requiredPromptOffsetThreshold)
                prompts.add(candidate)
            }

            if (!coachingElement.elements.isNullOrEmpty()) {

                coachingElement.elements.forEach { element ->
                    run {
                        prompts.addAll(prioritizedPrompts(element, requiredPromptOffsetThreshold, thisOffset + parentOffset, thisTitle))
                    }
                }
            }
            // Condition prompts come after the element's own prompt and its whole subtree, share
            // the element's absolute offset, and are tagged condition1, condition2 and so on.
            if (!coachingElement.conditions.isNullOrEmpty()) {

                var index = 1
                coachingElement.conditions.forEach { condition ->
                    run {
                        val candidate = TtsPromptTracker(condition.prompt.promptText!!,
                            thisOffset + parentOffset,
                            false,
                            "$thisTitle condition$index")
                        candidate.requiredToProceed = (candidate.offset < requiredPromptOffsetThreshold)
                        prompts.add(candidate)
                        index++
                    }
                }
            }

            return prompts
        }

    }

    override fun toString(): String {
        return "$debugTag - $offset - $requiredToProceed: $prompt"
    }
}
