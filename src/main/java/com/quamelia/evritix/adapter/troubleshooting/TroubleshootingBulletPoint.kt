/*
 * Bullet row item whose indent becomes flag and whose optional bullet string resource becomes
 * extraId.
 */
package com.quamelia.evritix.adapter.troubleshooting

class TroubleshootingBulletPoint(text: String, indent: Boolean = false, bulletStrId: Int? = null) :
    TroubleshootingRecyclerItem(text, indent, bulletStrId)
