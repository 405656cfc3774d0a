/*
 * Declares a gender input that can be set by list index or by string.
 */
package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData

interface GenderField {
    val text: LiveData<String?>

    val error: LiveData<Boolean>
    fun setGender(index: Int)

    fun rePutValue()

    fun setGender(gender: String?)
}
