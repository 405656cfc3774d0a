package com.quamelia.evritix.ui.filter

import com.quamelia.evritix.data.Thumbnails

/**
 * Entries with a null key or url are dropped; if keys repeat, the last url wins. A null list gives an
 * empty map.
 */
fun List<Thumbnails>?.extractFilterIcons(): Map<String, String> = orEmpty()
    .mapNotNull { thumbnails -> thumbnails.key?.let { key -> thumbnails.url?.let { key to it } } }
    .toMap()
