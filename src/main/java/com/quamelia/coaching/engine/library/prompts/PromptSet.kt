/*
 * Holds prompt items by id. getText lowercases the id, so only lowercase keys match.
 */
package com.quamelia.coaching.engine.library.prompts

import java.util.Locale

class PromptSet(
    val id: String,
    val items: Map<String, PromptItem>
) {

    fun getText(id: String): String? {
        return items[id.lowercase(Locale.ROOT)]?.speechText
    }
}
