package com.quamelia.evritix.data

import com.quamelia.evritix.managers.vi.ViMipContentItem

/**
 * The body posted to the Vi content-history endpoint: which coaching content the user heard in the
 * current run of a Vi workout, by content id. viWorkout is the Vi SDK's workout, sent as it is.
 */
data class ViUserContentHistory(
    val viUserId: String,
    val viWorkout: Any,
    val contentHistory: Map<Int, ViMipContentItem>
)
