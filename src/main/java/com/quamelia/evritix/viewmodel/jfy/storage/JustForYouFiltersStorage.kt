/*
 * Exposes read-only LiveData for the time filter: the overall span of the available ranges, their
 * display labels and the currently selected range.
 */
package com.quamelia.evritix.viewmodel.jfy.storage

import androidx.lifecycle.LiveData
import com.quamelia.evritix.data.RecommendationTimeRange
import com.quamelia.evritix.viewmodel.jfy.common.UITimeRange

interface JustForYouFiltersStorage {
    val timeFullRange: LiveData<RecommendationTimeRange?>
    val timeLabels: LiveData<List<UITimeRange>>
    val selectedTime: LiveData<UITimeRange?>
}
