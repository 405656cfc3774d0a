/*
 * Holds a workout config response: products, program config, content, display and active flags,
 * and optional difficulty.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.ProductId

class NewWorkoutConfigResponse(
    val id: String,
    val products: List<ProductId>,
    val programConfig: WorkoutProgramConfig,
    val display: Boolean,
    val active: Boolean,
    val content: JrnyContent,
    val difficulty: String?,
)
