/*
 * Lists workout program types, each pairing a machine prefix with a goal suffix, and ties the ETW
 * frame goal to equipment modality. getEtwFrameTypeForModality returns one of six ETW_FRAMES
 * constants. isEtwFrameType returns true for exactly those six, so every value the factory returns
 * passes that check.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.data.MipModality

/**
 * WorkoutProgramType lists all supported NLS workout program types.
 */
enum class WorkoutProgramType {
    NLS_GOAL_NONE,
    NLS_GOAL_TIME,
    NLS_GOAL_CALORIE,
    NLS_GOAL_FITNESS_ASSESSMENT,
    NLS_GOAL_ETW_FRAMES,
    NLS_TM_GOAL_NONE,
    NLS_TM_GOAL_TIME,
    NLS_TM_GOAL_CALORIE,
    NLS_TM_GOAL_DISTANCE,
    NLS_TM_GOAL_ETW_FRAMES,
    NLS_BK_GOAL_NONE,
    NLS_BK_GOAL_TIME,
    NLS_BK_GOAL_CALORIE,
    NLS_BK_GOAL_DISTANCE,
    NLS_BK_GOAL_FITNESS_ASSESSMENT,
    NLS_BK_GOAL_ETW_FRAMES,
    NLS_WEIGHTS_GOAL_FITNESS_ASSESSMENT,
    NLS_WEIGHTS_GOAL_TIME,
    NLS_WEIGHTS_GOAL_NONE,
    NLS_WB_GOAL_WATCH,
    NLS_UPRIGHT_BK_GOAL_NONE,
    NLS_UPRIGHT_BK_GOAL_FITNESS_ASSESSMENT,
    NLS_UPRIGHT_BK_GOAL_TIME,
    NLS_UPRIGHT_BK_GOAL_CALORIE,
    NLS_UPRIGHT_BK_GOAL_DISTANCE,
    NLS_UPRIGHT_BK_GOAL_ETW_FRAMES,
    NLS_RECUMBENT_BK_GOAL_NONE,
    NLS_RECUMBENT_BK_GOAL_FITNESS_ASSESSMENT,
    NLS_RECUMBENT_BK_GOAL_TIME,
    NLS_RECUMBENT_BK_GOAL_CALORIE,
    NLS_RECUMBENT_BK_GOAL_DISTANCE,
    NLS_RECUMBENT_BK_GOAL_ETW_FRAMES,
    NLS_ELP_GOAL_FITNESS_ASSESSMENT,
    NLS_ELP_GOAL_NONE,
    NLS_ELP_GOAL_TIME,
    NLS_ELP_GOAL_ETW_FRAMES,
    NLS_ELP_GOAL_DISTANCE,
    NLS_ELP_GOAL_CALORIE;

    /**
     * Only the six ETW_FRAMES constants give true. The weights and watch groups have no ETW_FRAMES
     * constant, so all of their values fall to else.
     */
    fun isEtwFrameType() =
        when (this) {
            NLS_GOAL_ETW_FRAMES,
            NLS_TM_GOAL_ETW_FRAMES,
            NLS_ELP_GOAL_ETW_FRAMES,
            NLS_BK_GOAL_ETW_FRAMES,
            NLS_RECUMBENT_BK_GOAL_ETW_FRAMES,
            NLS_UPRIGHT_BK_GOAL_ETW_FRAMES,
            -> true

            else -> false
        }

    companion object {
        /**
         * The result is never null: a null or unlisted modality falls back to the generic
         * NLS_GOAL_ETW_FRAMES. For example, MipModality.TREADMILL yields NLS_TM_GOAL_ETW_FRAMES,
         * and null yields NLS_GOAL_ETW_FRAMES.
         */
        fun getEtwFrameTypeForModality(modality: MipModality?): WorkoutProgramType =
            when (modality) {
                MipModality.TREADMILL -> NLS_TM_GOAL_ETW_FRAMES
                MipModality.ELLIPTICAL -> NLS_ELP_GOAL_ETW_FRAMES
                MipModality.UPRIGHT_BIKE -> NLS_UPRIGHT_BK_GOAL_ETW_FRAMES
                MipModality.RECUMBENT_BIKE -> NLS_RECUMBENT_BK_GOAL_ETW_FRAMES
                MipModality.BIKE -> NLS_BK_GOAL_ETW_FRAMES
                else -> NLS_GOAL_ETW_FRAMES
            }
    }
}
