/*
 * Pairs a journal subnavigation tab with an optional history id wrapped in Event, null by default.
 */
package com.quamelia.evritix.viewmodel.journal.common

import com.quamelia.evritix.data.enums.JournalSubnavigationMenu
import com.quamelia.evritix.util.Event

data class TabSelection(
    val tab: JournalSubnavigationMenu,
    val historyId: Event<String>? = null,
)
