/*
 * Section item that stores allowWebLinks as flag and its leading image drawable id as extraId.
 */
package com.quamelia.evritix.adapter.troubleshooting

class TroubleshootingSectionWithImage(text: String, allowWebLinks: Boolean = false, leadingImageId: Int? = null) :
    TroubleshootingRecyclerItem(text, allowWebLinks, leadingImageId)
