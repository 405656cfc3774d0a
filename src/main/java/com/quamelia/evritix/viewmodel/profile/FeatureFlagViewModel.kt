/*
 * Lists every Firebase config key with its raw value as settings-table entries, arranged for the
 * column count taken from resources. Values are read once when the ViewModel is built, and the
 * mapped LiveData applies translateListInColumns to each posted list.
 */
package com.quamelia.evritix.viewmodel.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quamelia.evritix.R
import com.quamelia.evritix.data.SettingsTableEntry
import com.quamelia.evritix.firebase.FirebaseConfigKey
import com.quamelia.evritix.firebase.FirebaseConfigRepository
import com.quamelia.evritix.util.translateListInColumns
import javax.inject.Inject

class FeatureFlagViewModel @Inject constructor(
    context: Context,
    private val firebaseConfigRepository: FirebaseConfigRepository
) : ViewModel() {

    /**
     * Read from resources once at construction; used for every column layout.
     */
    val columnsCount: Int =
        context.resources.getInteger(R.integer.profile_about_num_columns)

    private val _featureFlagData = MutableLiveData<List<SettingsTableEntry>>()
    val featureFlagData: LiveData<List<SettingsTableEntry>> = _featureFlagData.map {
        translateListInColumns(it, columnsCount)
    }

    init {
        // One entry per enum constant, in declaration order, each pairing the key with its raw
        // config value.
        val items = FirebaseConfigKey.values().map { firebaseConfigKey ->
            SettingsTableEntry(firebaseConfigKey.key, firebaseConfigRepository.getFirebaseConfigRawValue(firebaseConfigKey))
        }
        _featureFlagData.postValue(items)
    }
}
