/*
 * Callback that CustomPicker calls with a list index, placeholder included, and the value stored
 * there.
 */
package com.quamelia.evritix.ui.view.components

interface CustomPickerValueChangeListener {
    fun changedValueTo(pos: Int, value: String)
}
