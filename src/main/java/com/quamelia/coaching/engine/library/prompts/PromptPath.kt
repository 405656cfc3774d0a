/*
 * Splits a path at its first slash into a prompt set id and a prompt id. "set/a/b" gives set "set"
 * and id "a/b". A path without a slash takes the default set id.
 */
package com.quamelia.coaching.engine.library.prompts

class PromptPath(path: String, defaultPromptSetId: String? = null) {
    var promptSetId: String? = null
        private set
    var promptId: String? = null
        private set

    init {
        val pathComponents = path.split("/", limit = 2)
        when (pathComponents.size) {
            1 -> {
                promptSetId = defaultPromptSetId
                promptId = path
            }
            2 -> {
                promptSetId = pathComponents.firstOrNull()
                promptId = pathComponents.lastOrNull()
            }
        }
    }
}
