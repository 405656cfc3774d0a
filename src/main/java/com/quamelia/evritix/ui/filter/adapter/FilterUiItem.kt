/*
 * Sealed base of filter list rows; each keeps its owning filter and is diffable.
 */
package com.quamelia.evritix.ui.filter.adapter

import com.quamelia.evritix.ui.filter.arch.Filter
import com.quamelia.evritix.util.diff.Diffable

sealed class FilterUiItem(
    val filter: Filter<*, *>
): Diffable
