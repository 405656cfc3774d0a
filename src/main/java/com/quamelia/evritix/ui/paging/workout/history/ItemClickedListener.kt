/*
 * Callback for a row click, given the clicked item and its position.
 */
package com.quamelia.evritix.ui.paging.workout.history

fun interface ItemClickedListener<T> {
    fun onItemClicked(item: T, position: Int)
}
