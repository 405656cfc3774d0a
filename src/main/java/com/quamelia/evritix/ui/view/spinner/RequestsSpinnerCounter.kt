/*
 * Contract for a spinner counter raised and lowered by explicit show and hide calls.
 */
package com.quamelia.evritix.ui.view.spinner

import com.quamelia.evritix.data.enums.Theme

interface RequestsSpinnerCounter : SpinnerCounter {
    fun hide()

    fun hideAll()

    fun show(theme: Theme = Theme.DARK)
}
