/*
 * Keeps a draft time-range selection for the adjust dialog and commits it to the shared filters
 * storage only on save. initDialog seeds the draft from the stored selection, selectTime changes
 * the draft, and saveCurrentValues writes it back.
 */
package com.quamelia.evritix.viewmodel.jfy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quamelia.evritix.viewmodel.jfy.common.UITimeRange
import com.quamelia.evritix.viewmodel.jfy.storage.JustForYouFiltersStorageMutable
import com.quamelia.evritix.util.postValueIfChanged
import javax.inject.Inject

class AdjustRecommendationsViewModel @Inject constructor(
    private val filtersStorage: JustForYouFiltersStorageMutable
) : ViewModel() {

    val timeLabels: LiveData<List<UITimeRange>> = filtersStorage.timeLabels

    private val _selectedTimeIndex = MutableLiveData<Int>()
    val selectedTimeIndex: LiveData<Int> = _selectedTimeIndex

    fun initDialog() {
        _selectedTimeIndex.postValue(filtersStorage.selectedTime.value?.index)
    }

    fun saveCurrentValues() {
        // Nothing is saved while there is no draft: before the post from initDialog lands, or when
        // the stored selection had no index.
        _selectedTimeIndex.value?.let {
            filtersStorage.selectTime(it)
        }
    }

    fun selectTime(index: Int) {
        // The picker reports the index the observer sets on it too: only a change is posted.
        _selectedTimeIndex.postValueIfChanged(index)
    }
}
