package com.quamelia.evritix.ui.sort

import java.util.Comparator

/**
 * Preserve list ordering
 */
inline fun <T> preserveOrderComparator() =
    Comparator<T> { _, _ -> 0 }
