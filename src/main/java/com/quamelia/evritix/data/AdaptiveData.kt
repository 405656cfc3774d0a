/*
 * Carries a mutable list of WorkTime values, empty by default.
 */
package com.quamelia.evritix.data

data class AdaptiveData(
    var maxWorkTime: List<WorkTime> = emptyList()
)
