package com.evritix.fitnessmachinesdk.data.communication.socket

import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// Local data-layer models
// ---------------------------------------------------------------------------

/**
 * Response model for the `beep` command.
 */
@Serializable
@PublishedApi
internal data class BeepResponse(
    val command    : String = "beep",
    val version    : Int    = 1,
    /** Optional; omitted from the output when null. */
    val transactionId: Int? = null,
    val result     : String,
)
