/*
 * Title row item carrying only its text, with flag and extraId left at their defaults.
 */
package com.quamelia.evritix.adapter.troubleshooting

class TroubleshootingTitle(text: String) : TroubleshootingRecyclerItem(text)
