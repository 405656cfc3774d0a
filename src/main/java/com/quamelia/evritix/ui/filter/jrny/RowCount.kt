/*
 * Row count, two or three, that each chip filter declares through rowCount.
 */
package com.quamelia.evritix.ui.filter.jrny

enum class RowCount {
    Two,
    Three
}
