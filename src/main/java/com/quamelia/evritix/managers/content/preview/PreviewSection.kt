/*
 * Lists the preview section kinds with their display positions; the two divider kinds share order
 * -1 and are inserted after sorting.
 */
package com.quamelia.evritix.managers.content.preview

enum class PreviewSection(val order: Int) {
    TITLE(0),
    ENTERTAINMENT(9),
    TRAINER(8),
    OVERVIEW(1),
    EFFORT(3),
    EQUIPMENT(6),
    DIFFICULTY(2),
    FEATURES(7),
    PLAN(4),
    ETW(5),
    DIVIDER(-1),
    DIVIDER_LINE(-1);
}
