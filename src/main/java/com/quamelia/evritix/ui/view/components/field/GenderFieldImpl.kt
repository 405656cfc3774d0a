package com.quamelia.evritix.ui.view.components.field

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quamelia.evritix.R

/**
 * The first entry of the gender array acts as a placeholder and is never stored as a choice.
 */
class GenderFieldImpl(context: Context) : GenderField {
    private val gendersList: Array<String> = context.resources.getStringArray(R.array.gender_array)

    private val _gender = MutableLiveData<String?>()

    override val text: LiveData<String?> = _gender

    /**
     * Also flags any string that is not in the array, so free text set through setGender(String)
     * shows as an error.
     */
    override val error: LiveData<Boolean> = this.text.map { genderVal ->
        genderVal == null || genderVal == gendersList.first() || !gendersList.contains(genderVal)
    }

    /** Re-puts the current value */
    override fun rePutValue() {
        setGender(_gender.value)
    }

    /**
     * An index outside the array maps to null, which clears the selection.
     */
    override fun setGender(index: Int) = setGender(gendersList.getOrNull(index))

    /**
     * Accepts the `gender` string
     * If `gender` is the first entry of the list,
     * it is converted to null.
     */
    override fun setGender(gender: String?) {
        _gender.postValue(if (gender != null && gender != gendersList.first()) {
            gender
        } else {
            null
        })
    }
}
