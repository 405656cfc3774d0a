/*
 * Holds a client's id and name, both nullable and null by default.
 */
package com.quamelia.evritix.data

data class VayClient(
        var id: Int? = null,
        var name: String? = null
)
