package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData
import com.quamelia.evritix.util.validator.WeightError

interface WeightField {

    /**
     * Reads 0.0 when no weight is set.
     */
    val pounds: Double

    /**
     *  UI formatted String presentation of [pounds] value
     */
    val text: LiveData<String>

    /**
     *  Resource ID of a weight unit abbreviation
     */
    val unit: LiveData<Int>
    val error: LiveData<WeightError>

    fun putPounds(pounds: Double?)

    fun rePutValue()

    /**
     *  Handler function
     *  to accept the UI input of the weight
     */
    fun setWeight(weight: String)

}
