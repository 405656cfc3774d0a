/*
 * Current sort mode plus every mode the sorting popup lists.
 */
package com.quamelia.evritix.viewmodel.channel

import com.quamelia.evritix.ui.sort.SortType

class SortingPopupInfo(
    val sortMode: SortType,
    val sortsList: List<SortType>
)
