/*
 * Plain description row item carrying only text, with flag false and no extraId.
 */
package com.quamelia.evritix.adapter.troubleshooting

class TroubleshootingDescription(text: String) : TroubleshootingRecyclerItem(text)
