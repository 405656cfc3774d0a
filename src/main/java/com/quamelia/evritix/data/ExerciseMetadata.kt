package com.quamelia.evritix.data

/**
 * The exercise part of a Vay metadata entry: the analyzer's exercise key, the repetitions it
 * detected and those the user logged, and the equipment used.
 */
data class ExerciseMetadata(
    var key: Long? = null,
    var detectedRepetitionCount: Int? = null,
    var actualRepetitionCount: Int? = null,
    var equipment: EquipmentMetadata? = EquipmentMetadata()
)
