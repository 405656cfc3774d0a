/*
 * Holds only the title text shown on the sorting control.
 */
package com.quamelia.evritix.viewmodel.channel

class SortingControlState(
    val title: String
)
