/*
 * Image-only row item; its text is empty and no other field is set.
 */
package com.quamelia.evritix.adapter.troubleshooting

class TroubleshootingMachinesImage : TroubleshootingRecyclerItem("")
