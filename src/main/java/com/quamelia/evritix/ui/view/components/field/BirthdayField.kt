package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData

interface BirthdayField {

    /** Current actual birthday used by the service */
    val serviceValue: String

    val text: LiveData<String>

    val error: LiveData<Boolean>
    fun putBirthday(birthday: String)

    fun rePutValue()
}
