/*
 * Records one exercise session's timestamps, user, client, application, device and exercise
 * details.
 */
package com.quamelia.evritix.data

/**
 * Nested fields default to new instances rather than null, yet stay nullable.
 */
data class VayExerciseMetadata(
        var sessionId: String = "",
        var createTime: Long? = null,
        var startTime: Long? = null,
        var endTime: Long? = null,
        var userExternalId: String? = null,
        var client: VayClient? = VayClient(),
        var clientApplication: Application? = Application(),
        var userDevice: String? = null,
        var exercise: ExerciseMetadata? = ExerciseMetadata(),
        var user: User? = User()
)
