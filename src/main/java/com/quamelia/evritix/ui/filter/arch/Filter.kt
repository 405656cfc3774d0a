/*
 * Contract for one filter: it holds a selection, tests items through filterValidator and
 * recomputes visibility and possible values from lists.
 */
package com.quamelia.evritix.ui.filter.arch

import android.content.Context

interface Filter<out Key, in Value> {

    val isSelected: Boolean
    val selectedValueId: String?
    var isVisible: Boolean
        set

    fun getSelectedValueTitle(withSuffix: Boolean = false): String?

    val filterValidator: (Value) -> Boolean

    fun select(item: Any?)

    fun reset()

    fun copy(): Filter<Key, Value>

    fun getTitle(context: Context): String

    fun invalidatePossibility(filteredList: List<Value>)

    fun invalidateVisibility(initialList: List<Value>)

    fun hasPossibleValues(): Boolean
}
