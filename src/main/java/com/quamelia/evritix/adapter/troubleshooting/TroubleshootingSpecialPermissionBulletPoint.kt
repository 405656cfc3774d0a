/*
 * Fixed permission bullet item with empty text, because its holder builds the content from
 * resources.
 */
package com.quamelia.evritix.adapter.troubleshooting

class TroubleshootingSpecialPermissionBulletPoint : TroubleshootingRecyclerItem("")
