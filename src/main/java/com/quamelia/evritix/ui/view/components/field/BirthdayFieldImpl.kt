/*
 * Holds a birthday string as the single state and derives three views from it: text shows it only
 * when it parses as a date, error flags blank input or a date outside CustomDatePicker's min and
 * max, and serviceValue reformats it for the service each time it is read. putBirthday drops
 * strings that CustomDatePicker rejects, and rePutValue posts the same value again so the mapped
 * values are emitted anew.
 */
package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.quamelia.evritix.ui.view.components.CustomDatePicker
import com.quamelia.evritix.util.FormattingUtil
import com.quamelia.evritix.util.postValueIfChanged
import java.util.Date

class BirthdayFieldImpl : BirthdayField {

    private val _birthday = MutableLiveData<String?>()

    override val text: LiveData<String> = _birthday.map { birthday ->
        if (birthday == null || FormattingUtil.parseStringToDateOrNull(birthday) == null) {
            ""
        } else {
            birthday
        }
    }

    /**
     * A null or blank value is an error before any parsing happens, because the || short-circuits.
     */
    override val error: LiveData<Boolean> = _birthday.map { birthday ->
        birthday?.trim().isNullOrEmpty() || !validDate(FormattingUtil.parseStringToDate(birthday ?: ""))
    }

    private fun validDate(date: Date): Boolean {
        return CustomDatePicker.minDate.time.time <= date.time && date.time <= CustomDatePicker.maxDate.time.time
    }

    override val serviceValue: String
        get() = FormattingUtil.serviceBirthdateFormat.format(_birthday.value?.let { FormattingUtil.parseStringToDate(it) })

    override fun putBirthday(birthday: String) {
        if (!CustomDatePicker.isInvalidDate(birthday)) {
            _birthday.postValueIfChanged(birthday)
        }
    }

    override fun rePutValue() {
        _birthday.postValue(_birthday.value)
    }
}
