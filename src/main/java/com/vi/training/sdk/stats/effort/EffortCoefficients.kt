/*
 * All values are read-only; terrainGrade and scoringSnapshotInterval are whole numbers, while the
 * others are Doubles.
 */
package com.vi.training.sdk.stats.effort

/**
 * The user's effort coefficients for the effort, work and scoring calculations, as the workout's
 * program configuration gives them.
 */
interface EffortCoefficients {
    val ageCoefficient: Double
    val bmiCoefficient: Double
    val gravityCenter: Double
    val armMass: Double
    val armLength: Double
    val legLength: Double
    val legMass: Double
    val terrainGrade: Int
    val gravity: Double
    /**
     * This and minWattsPerKGForAvg are the only nullable coefficients, so readers need a fallback
     * or a null check for them.
     */
    val calorieMultiplierCoefficient: Double?
    val caloriesBurnedCoefficient: Double
    val externalWorkSpeedCoefficient: Double
    val scoringSnapshotInterval: Int
    val scoringMultiplierCoefficient: Double
    val minWattsPerKGForAvg: Double?
}
