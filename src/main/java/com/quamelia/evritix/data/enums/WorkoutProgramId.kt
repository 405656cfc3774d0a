/*
 * Names the workout programs the app knows and classifies each one through predicate methods that
 * test membership in hand-written lists of constants. The family predicates (treadmill, the
 * isMaxTrainerWorkout group, bike, upright, recumbent, elliptical, weights, off-product) between
 * them cover every constant except UNKNOWN_PROGRAM. getModality, getAssociatedManufacturerId and
 * tachVersion turn that family into another enum by testing the families in order. The target,
 * length and manual predicates each pick a narrower set that cuts across families. Text from
 * outside comes in through safeValueOf, which falls back to NLS_MANUAL and writes the unmatched
 * text onto that constant's optionalWorkoutProgramId, a mutable field on the single shared
 * instance.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.data.MipModality

/**
 * Program names that don't match any value resolve to [NLS_MANUAL] through [Companion.safeValueOf],
 * keeping the original name in [optionalWorkoutProgramId].
 */
@Suppress("unused")
enum class WorkoutProgramId(var optionalWorkoutProgramId: String? = null) {
    /**
     * Each constant is found in exactly one family predicate, and only by being listed there. A
     * new constant must be added to the right family's list, or getModality,
     * getAssociatedManufacturerId and tachVersion give it their default branch. In this file
     * optionalWorkoutProgramId is written only by safeValueOf, and only on NLS_MANUAL.
     */
    NLS_MAX7,
    NLS_MAX14,
    NLS_MAX21,
    NLS_UPPER_BODY,
    NLS_CALORIE_BURN,
    NLS_CALORIE_GOAL,
    NLS_FAT_BURN,
    NLS_STAIRS,
    /**
     * Because safeValueOf falls back to this constant, an NLS_MANUAL value may stand for an
     * unmatched name. Once optionalWorkoutProgramId is set, it stays on this one instance for
     * every later holder, including code that got NLS_MANUAL from a direct valueOf.
     */
    NLS_MANUAL,
    NLS_FITNESS_ASSESSMENT,
    NLS_MAX_ADAPTIVE,
    NLS_TM_PROG_MANUAL,
    NLS_TM_PROG_FAT_BURN,
    NLS_TM_PROG_CALORIE_BURN,
    NLS_TM_PROG_CALORIE_GOAL,
    NLS_TM_PROG_TARGET_HEART_RATE,
    NLS_TM_PROG_5K,
    NLS_TM_PROG_VARIABLE_DISTANCE,
    NLS_TM_PROG_8MIN_INTERVAL,
    NLS_TM_PROG_16MIN_INTERVAL,
    NLS_TM_PROG_STRENGTH,
    NLS_TM_PROG_STAIRS,
    NLS_TM_PROG_ENDURANCE,
    NLS_TM_PROG_CUSTOM,
    NLS_TM_PROG_HEART_HEALTH,
    NLS_TM_PROG_300_CALORIE,
    NLS_TM_PROG_ADAPTIVE,
    NLS_TM_PROG_ETW_FRAMES,
    NLS_BK_MANUAL,
    NLS_BK_FITNESS_ASSESSMENT,
    NLS_BK_ADAPTIVE,
    NLS_ETW_FRAMES,
    NLS_BK_ETW_FRAMES,
    NLS_BK_FAT_BURN,
    NLS_BK_16_MIN,
    NLS_BK_5K,
    NLS_BK_CALORIE_BURN,
    NLS_BK_8_MIN,
    NLS_BK_STAIRS,
    NLS_BK_ENDURANCE,
    NLS_BK_STRENGTH,
    NLS_BK_HEART_HEALTH,
    NLS_BK_300_CALORIE_GOAL,
    NLS_BK_ROLLING_HILLS,
    NLS_BK_SUMMIT_PASS,
    NLS_WB_WATCH,
    NLS_WEIGHTS_FITNESS_ASSESSMENT,
    NLS_WEIGHTS_ADAPTIVE,
    NLS_WEIGHTS_MANUAL,
    NLS_UPRIGHT_BK_FITNESS_ASSESSMENT,
    NLS_UPRIGHT_BK_MANUAL,
    NLS_UPRIGHT_BK_ADAPTIVE,
    NLS_UPRIGHT_BK_ETW_FRAMES,
    NLS_UPRIGHT_BK_FAT_BURN,
    NLS_UPRIGHT_BK_16_MIN,
    NLS_UPRIGHT_BK_5K,
    NLS_UPRIGHT_BK_CALORIE_BURN,
    NLS_UPRIGHT_BK_8_MIN,
    NLS_UPRIGHT_BK_STAIRS,
    NLS_UPRIGHT_BK_ENDURANCE,
    NLS_UPRIGHT_BK_STRENGTH,
    NLS_UPRIGHT_BK_HEART_HEALTH,
    NLS_UPRIGHT_BK_300_CALORIE_GOAL,
    NLS_UPRIGHT_BK_ROLLING_HILLS,
    NLS_UPRIGHT_BK_SUMMIT_PASS,
    NLS_RECUMBENT_BK_FITNESS_ASSESSMENT,
    NLS_RECUMBENT_BK_MANUAL,
    NLS_RECUMBENT_BK_ADAPTIVE,
    NLS_RECUMBENT_BK_ETW_FRAMES,
    NLS_RECUMBENT_BK_FAT_BURN,
    NLS_RECUMBENT_BK_16_MIN,
    NLS_RECUMBENT_BK_5K,
    NLS_RECUMBENT_BK_CALORIE_BURN,
    NLS_RECUMBENT_BK_8_MIN,
    NLS_RECUMBENT_BK_STAIRS,
    NLS_RECUMBENT_BK_ENDURANCE,
    NLS_RECUMBENT_BK_STRENGTH,
    NLS_RECUMBENT_BK_HEART_HEALTH,
    NLS_RECUMBENT_BK_300_CALORIE_GOAL,
    NLS_RECUMBENT_BK_ROLLING_HILLS,
    NLS_RECUMBENT_BK_SUMMIT_PASS,
    NLS_ELP_FITNESS_ASSESSMENT,
    NLS_ELP_MANUAL,
    NLS_ELP_ADAPTIVE,
    NLS_ELP_ETW_FRAMES,
    NLS_ELP_FAT_BURN,
    NLS_ELP_16_MIN,
    NLS_ELP_5K,
    NLS_ELP_CALORIE_BURN,
    NLS_ELP_8_MIN,
    NLS_ELP_STAIRS,
    NLS_ELP_ENDURANCE,
    NLS_ELP_STRENGTH,
    NLS_ELP_HEART_HEALTH,
    NLS_ELP_300_CALORIE_GOAL,
    NLS_ELP_ROLLING_HILLS,
    NLS_ELP_SUMMIT_PASS,
    /**
     * UNKNOWN_PROGRAM is in no list, so every boolean predicate returns false for it. getModality
     * gives it MAX_TRAINER, getAssociatedManufacturerId gives UNKNOWN and tachVersion gives
     * EXPERT.
     */
    UNKNOWN_PROGRAM;

    /**
     * Returns false for every constant, so no program is treated as speed-targeted.
     */
    fun isSpeedTargetWorkout(): Boolean {
        return false
    }

    /**
     * True only for the treadmill, upright, recumbent and elliptical 5K programs. NLS_BK_5K is not
     * listed and returns false.
     */
    fun isDistanceTargetWorkout(): Boolean {
        return when (this) {
            NLS_TM_PROG_5K, NLS_UPRIGHT_BK_5K, NLS_RECUMBENT_BK_5K, NLS_ELP_5K -> true
            else -> false
        }
    }

    /**
     * The same 5K set without the treadmill one. For NLS_TM_PROG_5K this is false while
     * isDistanceTargetWorkout is true, and NLS_BK_5K is false in both.
     */
    fun isDistanceResistanceTargetWorkout(): Boolean {
        return when (this) {
            NLS_UPRIGHT_BK_5K, NLS_RECUMBENT_BK_5K, NLS_ELP_5K -> true
            else -> false
        }
    }

    /**
     * Lists nine treadmill programs. isShowSBCSubtitleInstruction and
     * isPartiallySupportedProgramForLegacyTreadmill each pick a subset of this list, so removing
     * an entry here can leave those two returning true for a program this returns false for.
     */
    fun isInclineTargetWorkout(): Boolean {
        return when (this) {
            NLS_TM_PROG_FAT_BURN, NLS_TM_PROG_CALORIE_BURN, NLS_TM_PROG_8MIN_INTERVAL, NLS_TM_PROG_16MIN_INTERVAL, NLS_TM_PROG_STRENGTH, NLS_TM_PROG_STAIRS, NLS_TM_PROG_ENDURANCE, NLS_TM_PROG_HEART_HEALTH, NLS_TM_PROG_ETW_FRAMES -> true
            else -> false
        }
    }

    fun isResistanceTargetWorkout(): Boolean {
        // Fat Burn +
        // Endurance +
        // Heart Health +
        // Rolling Hills +
        // Summit Pass +
        // Stairs +
        // Calorie Burn +
        return when (this) {
            // No treadmill program is listed. The base bike group has seven entries: calorie burn,
            // fat burn, stairs, rolling hills, summit pass, endurance and heart health. Upright,
            // recumbent and elliptical add 16 min, 8 min, strength and 300 calorie goal. Manual,
            // adaptive, fitness assessment and 5K are absent for every family.
            // NLS_UPRIGHT_BK_ETW_FRAMES is listed, but the recumbent and elliptical ETW frames
            // programs are not.
            NLS_CALORIE_BURN, NLS_MAX7, NLS_MAX14, NLS_MAX21, NLS_FAT_BURN, NLS_STAIRS, NLS_ETW_FRAMES,
            NLS_BK_CALORIE_BURN, NLS_BK_FAT_BURN, NLS_BK_STAIRS, NLS_BK_ROLLING_HILLS, NLS_BK_SUMMIT_PASS, NLS_BK_ENDURANCE, NLS_BK_HEART_HEALTH,
            NLS_UPRIGHT_BK_FAT_BURN, NLS_UPRIGHT_BK_16_MIN, NLS_UPRIGHT_BK_CALORIE_BURN, NLS_UPRIGHT_BK_8_MIN, NLS_UPRIGHT_BK_STAIRS, NLS_UPRIGHT_BK_ENDURANCE, NLS_UPRIGHT_BK_STRENGTH,
            NLS_UPRIGHT_BK_HEART_HEALTH, NLS_UPRIGHT_BK_300_CALORIE_GOAL, NLS_UPRIGHT_BK_ROLLING_HILLS, NLS_UPRIGHT_BK_SUMMIT_PASS, NLS_UPRIGHT_BK_ETW_FRAMES,
            NLS_RECUMBENT_BK_FAT_BURN, NLS_RECUMBENT_BK_16_MIN, NLS_RECUMBENT_BK_CALORIE_BURN, NLS_RECUMBENT_BK_8_MIN, NLS_RECUMBENT_BK_STAIRS, NLS_RECUMBENT_BK_ENDURANCE, NLS_RECUMBENT_BK_STRENGTH,
            NLS_RECUMBENT_BK_HEART_HEALTH, NLS_RECUMBENT_BK_300_CALORIE_GOAL, NLS_RECUMBENT_BK_ROLLING_HILLS, NLS_RECUMBENT_BK_SUMMIT_PASS,
            NLS_ELP_FAT_BURN, NLS_ELP_16_MIN, NLS_ELP_CALORIE_BURN, NLS_ELP_8_MIN, NLS_ELP_STAIRS, NLS_ELP_ENDURANCE, NLS_ELP_STRENGTH,
            NLS_ELP_HEART_HEALTH, NLS_ELP_300_CALORIE_GOAL, NLS_ELP_ROLLING_HILLS, NLS_ELP_SUMMIT_PASS, -> true

            else -> false
        }
    }

    /**
     * Covers the nine treadmill incline programs plus NLS_TM_PROG_MANUAL and NLS_TM_PROG_5K. It
     * also covers 14 of the 16 upright, recumbent and elliptical programs, leaving out their
     * fitness assessment and adaptive ones, and only manual and ETW frames from the base bike
     * group. No adaptive, fitness assessment, weights or UNKNOWN_PROGRAM constant returns true.
     */
    fun isNonBurnRateTargetWorkout(): Boolean {
        return this == NLS_CALORIE_GOAL || this == NLS_CALORIE_BURN ||
                this == NLS_MAX7 || this == NLS_MAX14 || this == NLS_MAX21 ||
                this == NLS_FAT_BURN || this == NLS_STAIRS || this == NLS_MANUAL ||
                this == NLS_ETW_FRAMES ||
                this == NLS_BK_MANUAL || this == NLS_TM_PROG_MANUAL ||
                this == NLS_TM_PROG_FAT_BURN || this == NLS_TM_PROG_CALORIE_BURN ||
                this == NLS_TM_PROG_8MIN_INTERVAL || this == NLS_TM_PROG_16MIN_INTERVAL ||
                this == NLS_TM_PROG_STRENGTH || this == NLS_TM_PROG_STAIRS ||
                this == NLS_TM_PROG_ENDURANCE || this == NLS_TM_PROG_HEART_HEALTH ||
                this == NLS_TM_PROG_ETW_FRAMES || this == NLS_TM_PROG_5K ||
                this == NLS_BK_ETW_FRAMES ||
                // Upright bike
                this == NLS_UPRIGHT_BK_MANUAL || this == NLS_UPRIGHT_BK_ETW_FRAMES ||
                this == NLS_UPRIGHT_BK_FAT_BURN || this == NLS_UPRIGHT_BK_16_MIN ||
                this == NLS_UPRIGHT_BK_8_MIN || this == NLS_UPRIGHT_BK_ENDURANCE ||
                this == NLS_UPRIGHT_BK_5K || this == NLS_UPRIGHT_BK_CALORIE_BURN ||
                this == NLS_UPRIGHT_BK_STAIRS || this == NLS_UPRIGHT_BK_STRENGTH ||
                this == NLS_UPRIGHT_BK_HEART_HEALTH || this == NLS_UPRIGHT_BK_300_CALORIE_GOAL ||
                this == NLS_UPRIGHT_BK_ROLLING_HILLS || this == NLS_UPRIGHT_BK_SUMMIT_PASS ||
                // Recumbent bike
                this == NLS_RECUMBENT_BK_MANUAL || this == NLS_RECUMBENT_BK_ETW_FRAMES ||
                this == NLS_RECUMBENT_BK_FAT_BURN || this == NLS_RECUMBENT_BK_5K || this == NLS_RECUMBENT_BK_16_MIN ||
                this == NLS_RECUMBENT_BK_8_MIN || this == NLS_RECUMBENT_BK_ENDURANCE || this == NLS_RECUMBENT_BK_CALORIE_BURN ||
                this == NLS_RECUMBENT_BK_STRENGTH || this == NLS_RECUMBENT_BK_HEART_HEALTH || this == NLS_RECUMBENT_BK_STAIRS ||
                this == NLS_RECUMBENT_BK_300_CALORIE_GOAL || this == NLS_RECUMBENT_BK_ROLLING_HILLS ||
                this == NLS_RECUMBENT_BK_SUMMIT_PASS ||
                // Elliptical
                this == NLS_ELP_MANUAL || this == NLS_ELP_ETW_FRAMES || this == NLS_ELP_FAT_BURN || this == NLS_ELP_16_MIN ||
                this == NLS_ELP_5K || this == NLS_ELP_CALORIE_BURN || this == NLS_ELP_8_MIN || this == NLS_ELP_STAIRS ||
                this == NLS_ELP_ENDURANCE || this == NLS_ELP_STRENGTH || this == NLS_ELP_HEART_HEALTH ||
                this == NLS_ELP_300_CALORIE_GOAL || this == NLS_ELP_ROLLING_HILLS || this == NLS_ELP_SUMMIT_PASS
    }

    // Time-based variable length programs plus the distance (5K) programs
    fun isVariableLength(): Boolean {
        return when (this) {
            // Example: NLS_ELP_5K is true here but false in isTimeBasedVariableLength, while
            // NLS_BK_5K is false in both.
            NLS_TM_PROG_5K, NLS_UPRIGHT_BK_5K, NLS_RECUMBENT_BK_5K, NLS_ELP_5K,
            NLS_TM_PROG_MANUAL, NLS_TM_PROG_ETW_FRAMES, NLS_MANUAL, NLS_FITNESS_ASSESSMENT,
            NLS_UPRIGHT_BK_FITNESS_ASSESSMENT, NLS_UPRIGHT_BK_MANUAL,
            NLS_RECUMBENT_BK_FITNESS_ASSESSMENT, NLS_RECUMBENT_BK_MANUAL,
            NLS_ELP_FITNESS_ASSESSMENT, NLS_ELP_MANUAL,
            NLS_WEIGHTS_FITNESS_ASSESSMENT, NLS_WEIGHTS_ADAPTIVE, NLS_WEIGHTS_MANUAL,
            NLS_BK_FITNESS_ASSESSMENT, NLS_BK_MANUAL -> true

            else -> false
        }
    }

    /**
     * Includes all three weights programs and NLS_TM_PROG_ETW_FRAMES, but no other ETW frames
     * program. Neither this method nor isVariableLength calls the other, so a change to this list
     * must be copied into isVariableLength by hand.
     */
    fun isTimeBasedVariableLength(): Boolean {
        return when (this) {
            NLS_TM_PROG_MANUAL, NLS_TM_PROG_ETW_FRAMES, NLS_MANUAL, NLS_FITNESS_ASSESSMENT,
            NLS_UPRIGHT_BK_FITNESS_ASSESSMENT, NLS_UPRIGHT_BK_MANUAL,
            NLS_RECUMBENT_BK_FITNESS_ASSESSMENT, NLS_RECUMBENT_BK_MANUAL,
            NLS_ELP_FITNESS_ASSESSMENT, NLS_ELP_MANUAL,
            NLS_WEIGHTS_FITNESS_ASSESSMENT, NLS_WEIGHTS_ADAPTIVE, NLS_WEIGHTS_MANUAL,
            NLS_BK_FITNESS_ASSESSMENT, NLS_BK_MANUAL -> true

            else -> false
        }
    }

    /**
     * Five of the nine isInclineTargetWorkout programs: fat burn, calorie burn, both intervals and
     * strength.
     */
    fun isShowSBCSubtitleInstruction(): Boolean {
        return when (this) {
            NLS_TM_PROG_FAT_BURN, NLS_TM_PROG_CALORIE_BURN,
            NLS_TM_PROG_8MIN_INTERVAL, NLS_TM_PROG_16MIN_INTERVAL, NLS_TM_PROG_STRENGTH -> true

            else -> false
        }
    }

    /**
     * Both interval programs also return true from isShowSBCSubtitleInstruction and
     * isInclineTargetWorkout.
     */
    fun isTreadBenefitInterval(): Boolean {
        return this == NLS_TM_PROG_16MIN_INTERVAL || this == NLS_TM_PROG_8MIN_INTERVAL
    }

    /**
     * The twelve NLS_ constants with no TM_PROG, BK, UPRIGHT_BK, RECUMBENT_BK, ELP, WEIGHTS or WB
     * part in their names. NLS_MANUAL, the safeValueOf fallback, is among them, so unmatched names
     * classify as this family.
     */
    fun isMaxTrainerWorkout(): Boolean {
        return when (this) {
            NLS_MAX7, NLS_MAX14, NLS_MAX21, NLS_UPPER_BODY, NLS_CALORIE_BURN, NLS_CALORIE_GOAL, NLS_FAT_BURN, NLS_STAIRS, NLS_MANUAL, NLS_FITNESS_ASSESSMENT, NLS_MAX_ADAPTIVE, NLS_ETW_FRAMES -> true
            else -> false
        }
    }

    /**
     * Only NLS_BK_ constants. Upright and recumbent are separate families, so
     * NLS_UPRIGHT_BK_MANUAL returns false here.
     */
    fun isBikeWorkout(): Boolean {
        return when (this) {
            NLS_BK_MANUAL, NLS_BK_FITNESS_ASSESSMENT, NLS_BK_ADAPTIVE, NLS_BK_ETW_FRAMES,
            NLS_BK_FAT_BURN, NLS_BK_16_MIN, NLS_BK_5K, NLS_BK_CALORIE_BURN, NLS_BK_8_MIN, NLS_BK_STAIRS,
            NLS_BK_ENDURANCE, NLS_BK_STRENGTH, NLS_BK_HEART_HEALTH, NLS_BK_300_CALORIE_GOAL, NLS_BK_ROLLING_HILLS, NLS_BK_SUMMIT_PASS -> true

            else -> false
        }
    }

    /**
     * All 17 NLS_TM_PROG_ constants.
     */
    fun isTreadmillWorkout(): Boolean {
        return when (this) {
            NLS_TM_PROG_MANUAL, NLS_TM_PROG_FAT_BURN, NLS_TM_PROG_CALORIE_BURN, NLS_TM_PROG_CALORIE_GOAL,
            NLS_TM_PROG_TARGET_HEART_RATE, NLS_TM_PROG_5K, NLS_TM_PROG_VARIABLE_DISTANCE, NLS_TM_PROG_8MIN_INTERVAL, NLS_TM_PROG_16MIN_INTERVAL,
            NLS_TM_PROG_STRENGTH, NLS_TM_PROG_STAIRS, NLS_TM_PROG_ENDURANCE, NLS_TM_PROG_CUSTOM, NLS_TM_PROG_HEART_HEALTH, NLS_TM_PROG_300_CALORIE,
            NLS_TM_PROG_ADAPTIVE, NLS_TM_PROG_ETW_FRAMES -> true

            else -> false
        }
    }

    /**
     * All 16 NLS_UPRIGHT_BK_ constants.
     */
    fun isUprightWorkout(): Boolean {
        return when (this) {
            NLS_UPRIGHT_BK_FITNESS_ASSESSMENT, NLS_UPRIGHT_BK_MANUAL, NLS_UPRIGHT_BK_ADAPTIVE, NLS_UPRIGHT_BK_ETW_FRAMES,
            NLS_UPRIGHT_BK_FAT_BURN, NLS_UPRIGHT_BK_16_MIN, NLS_UPRIGHT_BK_5K, NLS_UPRIGHT_BK_CALORIE_BURN, NLS_UPRIGHT_BK_8_MIN,
            NLS_UPRIGHT_BK_STAIRS, NLS_UPRIGHT_BK_ENDURANCE, NLS_UPRIGHT_BK_STRENGTH, NLS_UPRIGHT_BK_HEART_HEALTH, NLS_UPRIGHT_BK_300_CALORIE_GOAL,
            NLS_UPRIGHT_BK_ROLLING_HILLS, NLS_UPRIGHT_BK_SUMMIT_PASS -> true

            else -> false
        }
    }

    /**
     * All 16 NLS_RECUMBENT_BK_ constants.
     */
    fun isRecumbentWorkout(): Boolean {
        return when (this) {
            NLS_RECUMBENT_BK_FITNESS_ASSESSMENT, NLS_RECUMBENT_BK_MANUAL, NLS_RECUMBENT_BK_ADAPTIVE, NLS_RECUMBENT_BK_ETW_FRAMES,
            NLS_RECUMBENT_BK_FAT_BURN, NLS_RECUMBENT_BK_16_MIN, NLS_RECUMBENT_BK_5K, NLS_RECUMBENT_BK_CALORIE_BURN, NLS_RECUMBENT_BK_8_MIN,
            NLS_RECUMBENT_BK_STAIRS, NLS_RECUMBENT_BK_ENDURANCE, NLS_RECUMBENT_BK_STRENGTH, NLS_RECUMBENT_BK_HEART_HEALTH,
            NLS_RECUMBENT_BK_300_CALORIE_GOAL, NLS_RECUMBENT_BK_ROLLING_HILLS, NLS_RECUMBENT_BK_SUMMIT_PASS -> true

            else -> false
        }
    }

    /**
     * All 16 NLS_ELP_ constants.
     */
    fun isEllipticalWorkout(): Boolean {
        return when (this) {
            NLS_ELP_FITNESS_ASSESSMENT, NLS_ELP_MANUAL, NLS_ELP_ADAPTIVE, NLS_ELP_ETW_FRAMES,
            NLS_ELP_FAT_BURN, NLS_ELP_16_MIN, NLS_ELP_5K, NLS_ELP_CALORIE_BURN, NLS_ELP_8_MIN,
            NLS_ELP_STAIRS, NLS_ELP_ENDURANCE, NLS_ELP_STRENGTH, NLS_ELP_HEART_HEALTH,
            NLS_ELP_300_CALORIE_GOAL, NLS_ELP_ROLLING_HILLS, NLS_ELP_SUMMIT_PASS -> true

            else -> false
        }
    }

    /**
     * Five constants. NLS_WEIGHTS_FITNESS_ASSESSMENT is not counted here, although
     * isTimeBasedVariableLength includes it.
     */
    fun isFitnessAssessment(): Boolean {
        return this == NLS_BK_FITNESS_ASSESSMENT || this == NLS_FITNESS_ASSESSMENT ||
                this == NLS_RECUMBENT_BK_FITNESS_ASSESSMENT || this == NLS_UPRIGHT_BK_FITNESS_ASSESSMENT ||
                this == NLS_ELP_FITNESS_ASSESSMENT
    }

    /**
     * Seven constants, one for each family except off-product.
     */
    fun isAdaptive(): Boolean {
        return when (this) {
            NLS_TM_PROG_ADAPTIVE, NLS_MAX_ADAPTIVE, NLS_WEIGHTS_ADAPTIVE, NLS_BK_ADAPTIVE,
            NLS_UPRIGHT_BK_ADAPTIVE, NLS_RECUMBENT_BK_ADAPTIVE, NLS_ELP_ADAPTIVE -> true

            else -> false
        }
    }

    fun isWeightsWorkout(): Boolean {
        return when (this) {
            NLS_WEIGHTS_FITNESS_ASSESSMENT, NLS_WEIGHTS_ADAPTIVE, NLS_WEIGHTS_MANUAL -> true
            else -> false
        }
    }

    /**
     * getModality maps NLS_WB_WATCH to WHOLE_BODY. getAssociatedManufacturerId and tachVersion
     * have no branch for it, so it falls to UNKNOWN and EXPERT.
     */
    fun isOffProductWorkout(): Boolean {
        return when (this) {
            NLS_WB_WATCH -> true
            else -> false
        }
    }

    /**
     * All three are also isInclineTargetWorkout programs.
     */
    fun isPartiallySupportedProgramForLegacyTreadmill(): Boolean {
        return when (this) {
            NLS_TM_PROG_STAIRS, NLS_TM_PROG_ENDURANCE, NLS_TM_PROG_HEART_HEALTH -> true
            else -> false
        }
    }

    // Read both as a property and through getModality(); the JVM name keeps the two apart.
    val modality: MipModality
        @JvmName("modality") get() = getModality()

    /**
     * The family lists do not overlap, so branch order decides nothing for the present constants.
     * Only UNKNOWN_PROGRAM reaches else. A constant later added to two lists would take the first
     * matching branch, e.g. treadmill before bike.
     */
    fun getModality(): MipModality {
        return when {
            isTreadmillWorkout() -> MipModality.TREADMILL
            isMaxTrainerWorkout() -> MipModality.MAX_TRAINER
            isBikeWorkout() -> MipModality.BIKE
            isOffProductWorkout() -> MipModality.WHOLE_BODY

            // Weights is a "modality"
            isWeightsWorkout() -> MipModality.WEIGHTS
            isUprightWorkout() -> MipModality.UPRIGHT_BIKE
            isRecumbentWorkout() -> MipModality.RECUMBENT_BIKE
            isEllipticalWorkout() -> MipModality.ELLIPTICAL

            // default
            else -> MipModality.MAX_TRAINER
        }
    }

    /**
     * NLS_WB_WATCH and UNKNOWN_PROGRAM reach else and get UNKNOWN. Weights is tested after upright
     * and recumbent here, unlike in getModality, which has no effect while the lists stay
     * disjoint.
     */
    fun getAssociatedManufacturerId(): ManufacturerId {
        return when {
            isTreadmillWorkout() -> ManufacturerId.NLS_MFG_TM_NAUTILUS
            isMaxTrainerWorkout() -> ManufacturerId.NLS_MFG_NAUTILUS
            isBikeWorkout() -> ManufacturerId.NLS_MFG_BK_NAUTILUS
            isUprightWorkout() -> ManufacturerId.NLS_MFG_UPRIGHT_BK_SCHWINN
            isRecumbentWorkout() -> ManufacturerId.NLS_MFG_RECUMBENT_BK_SCHWINN

            // Weights is a "Manufacturer"
            isWeightsWorkout() -> ManufacturerId.NLS_MFG_WEIGHTS_NAUTILUS
            isEllipticalWorkout() -> ManufacturerId.NLS_MFG_ELP_NAUTILUS
            else -> ManufacturerId.UNKNOWN
        }
    }

    /**
     * Upright, recumbent and elliptical share BIKE_TACH with the base bike family. Weights,
     * NLS_WB_WATCH and UNKNOWN_PROGRAM fall through to EXPERT.
     */
    fun tachVersion(): TachometerVersion {
        return when {
            isTreadmillWorkout() -> TachometerVersion.TREADMILL_TACH
            isBikeWorkout() -> TachometerVersion.BIKE_TACH
            isMaxTrainerWorkout() -> TachometerVersion.MAX_TRAINER_TACH
            isUprightWorkout() -> TachometerVersion.BIKE_TACH
            isRecumbentWorkout() -> TachometerVersion.BIKE_TACH
            isEllipticalWorkout() -> TachometerVersion.BIKE_TACH

            // default
            else -> TachometerVersion.EXPERT
        }
    }

    /**
     * Six constants. NLS_WEIGHTS_MANUAL is not counted, although isVariableLength and
     * isTimeBasedVariableLength include it.
     */
    fun isManualWorkout(): Boolean {
        //NLS_MANUAL is MaxTrainer Manual
        return (this == NLS_MANUAL || this == NLS_BK_MANUAL || this == NLS_TM_PROG_MANUAL ||
                this == NLS_UPRIGHT_BK_MANUAL || this == NLS_RECUMBENT_BK_MANUAL || this == NLS_ELP_MANUAL)
    }

    companion object {
        /**
         * valueOf needs the exact constant name, case included. Example: "NLS_MAX7" returns
         * NLS_MAX7. "nls_max7" throws inside valueOf, so the call returns NLS_MANUAL with
         * optionalWorkoutProgramId set to "nls_max7". UNKNOWN_PROGRAM is never the fallback.
         */
        fun safeValueOf(string: String): WorkoutProgramId {
            return try {
                WorkoutProgramId.valueOf(string)
            } catch (e: IllegalArgumentException) {
                // apply changes and returns the shared NLS_MANUAL instance. The stored name stays
                // until the next unmatched call overwrites it, and a successful lookup never
                // clears it.
                NLS_MANUAL.apply { optionalWorkoutProgramId = string } // return as manual
            }
        }
    }
}
