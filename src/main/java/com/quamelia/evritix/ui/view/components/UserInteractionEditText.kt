/*
 * Reports each text change to the hosting BaseActivity as a user interaction, so typing counts as
 * activity.
 */
package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText
import com.quamelia.evritix.AppApplication
import com.quamelia.evritix.ui.view.activity.BaseActivity
import com.quamelia.evritix.util.findActivity

class UserInteractionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : TextInputEditText(context, attrs) {

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Under unit or UI tests the report is skipped; a context whose activity is not a
        // BaseActivity makes the cast null, and nothing happens.
        val isTest = AppApplication.isRunningUnitTest || AppApplication.isRunningUITest
        if (!isTest)
            (context.findActivity() as? BaseActivity)?.onInteraction()
    }

}
