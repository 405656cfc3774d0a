/*
 * Gives each row kind a stable integer view-type id, which getItemViewType produces and
 * onCreateViewHolder maps back to the enum.
 */
package com.quamelia.evritix.adapter.troubleshooting

enum class TroubleshootingViewType(val id: Int) {
    Title(1),
    MachinesImage(2),
    Description(3),
    Section(4),
    SectionWithImage(5),
    BulletPoint(6),
    SpecialPermissionBulletPoint(7);

    companion object {
        /**
         * Searches the seven entries in order; an id with no match falls back to BulletPoint
         * instead of throwing.
         */
        fun find(viewType: Int): TroubleshootingViewType =
            TroubleshootingViewType.entries.find { it.id == viewType } ?: BulletPoint
    }
}
