/*
 * Section header item; allowWebLinks is stored as flag, which turns on URL linking.
 */
package com.quamelia.evritix.adapter.troubleshooting

class TroubleshootingSection(text: String, allowWebLinks: Boolean = false) :
    TroubleshootingRecyclerItem(text, allowWebLinks)
