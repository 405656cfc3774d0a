/*
 * Response body carrying a single count in totalWorkouts.
 */
package com.quamelia.evritix.api

data class TotalWorkoutsResponse(val totalWorkouts: Int)
