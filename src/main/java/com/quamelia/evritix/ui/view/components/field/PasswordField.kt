/*
 * Declares a password input with its text, a validation error, a show toggle, and methods to set,
 * clear and post the value again.
 */
package com.quamelia.evritix.ui.view.components.field

import androidx.lifecycle.LiveData
import com.quamelia.evritix.util.validator.PasswordError

interface PasswordField {

    val error: LiveData<PasswordError>
    val showField: LiveData<Boolean>
    val text: LiveData<String>
    val password: String
    fun clearValue()
    fun putPassword(password: String)
    fun toggleShow()

    /** Re-puts the current value */
    fun rePutValue()

}
