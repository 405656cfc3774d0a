/*
 * Immutable record linking a console's MAC address, product and manufacturer to a user index and
 * an optional connection time.
 */
package com.quamelia.evritix.data

import java.util.Date

data class ProfileLink(
    val consoleMacAddress: String,
    val product: String,
    val manufacturer: String,
    val userIndex: Int,
    val connectionDateTime: Date?
)
