/*
 * Holds a coaching script's metadata and top-level elements, and flattens or logs their prompts
 * through each element's recursive walk.
 */
package com.quamelia.evritix.data

import timber.log.Timber

data class CoachingScript(
        val id: String,
        val createDateTime: String,
        val modality: MipModality,
        val type: String,
        val title: String,
        val duration: String,
        val elements: List<CoachingElement>
) {

    fun getPrompts(): List<String> {
        val result = ArrayList<String>()
        for (element in elements) {
            result.addAll(element.getPrompts())
        }
        return result
    }

    /**
     * Each top-level element starts from rootOffset 0, so its own offset is logged as absolute.
     */
    fun logScript(){
        Timber.d("Script for $title on a $modality")
        for(element in elements){
            element.logPrompts()
        }
    }
}
