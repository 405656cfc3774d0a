/*
 * Numeric view type codes for the four filter row kinds.
 */
package com.quamelia.evritix.ui.filter.adapter

enum class ViewType(val id: Int) {
    Title(1),
    TwoChip(2),
    ThreeChip(3),
    PhotoCell(4),
}
