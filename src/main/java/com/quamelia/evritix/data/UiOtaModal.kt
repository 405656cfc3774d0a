/*
 * Title and description as Int values, plus a flag hiding the secondary button.
 */
package com.quamelia.evritix.data

data class UiOtaModal(
    val title: Int,
    val description: Int,
    val hideSecondaryButton: Boolean = false
)
