/*
 * Base filter entry with a fixed id and title, plus mutable enabled and visible flags.
 */
package com.quamelia.evritix.ui.filter.model

open class BaseFilterItem(
    val id: String,
    val title: String,
    var isEnable: Boolean = true,
    var isVisible: Boolean = true
)
