package com.quamelia.evritix.managers.content.data

/**
 * A program duration bucket in whole minutes, both ends included.
 */
data class TimeRange(val from: Int, val to: Int)
