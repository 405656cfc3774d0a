package com.quamelia.evritix.ui.view.components

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.quamelia.evritix.R

/**
 * An editor action listener which hides the soft keyboard and the cursor of the input field.
 */
class DoneOnEditorActionListener(val view: View) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_DONE and IME_ACTION_NEXT are handled; every other action returns false
        // so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            val imm = v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v?.windowToken, 0)
            hideCursor()
            return true
        }
        return false
    }

    private fun hideCursor() {
       // Looks up the field by R.id.input inside the given view, not the view passed to
       // onEditorAction.
       view.findViewById<UserInteractionEditText?>(R.id.input)?.apply {
           isCursorVisible = false
       }
    }
}
