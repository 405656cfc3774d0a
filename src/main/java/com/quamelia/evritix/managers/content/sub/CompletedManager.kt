/*
 * Contract for marking an item, by a possibly null id, completed or not.
 */
package com.quamelia.evritix.managers.content.sub

interface CompletedManager {
    fun updateCompleted(id: String?, completed: Boolean)
}
