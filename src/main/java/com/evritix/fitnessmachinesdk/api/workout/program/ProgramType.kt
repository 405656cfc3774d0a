package com.evritix.fitnessmachinesdk.api.workout.program

/**
 * The goal-type numbers in the comments below match declaration order, so the ordinal is the type
 * number. Inserting or reordering entries shifts every later number.
 */
enum class ProgramType {
    // NLS_GOAL Types 0 through 8
    NLS_GOAL_NONE,
    NLS_UPRIGHT_BK_GOAL_NONE,
    NLS_RECUMBENT_BK_GOAL_NONE,
    NLS_GOAL_TIME,
    NLS_UPRIGHT_BK_GOAL_TIME,
    NLS_RECUMBENT_BK_GOAL_TIME,
    NLS_GOAL_CALORIE,
    NLS_UPRIGHT_BK_GOAL_CALORIE,
    NLS_RECUMBENT_BK_GOAL_CALORIE,
    
    // NLS Fitness Assessments Goal Types 9 through 11
    NLS_GOAL_FITNESS_ASSESSMENT,
    NLS_UPRIGHT_BK_GOAL_FITNESS_ASSESSMENT,
    NLS_RECUMBENT_BK_GOAL_FITNESS_ASSESSMENT,
    
    // NLS distance and ETW frames Goal Types 12 through 19
    NLS_GOAL_DISTANCE,
    NLS_UPRIGHT_BK_GOAL_DISTANCE,
    NLS_RECUMBENT_BK_GOAL_DISTANCE,
    NLS_GOAL_ETW_FRAMES,
    NLS_TM_GOAL_ETW_FRAMES,
    NLS_BK_GOAL_ETW_FRAMES,
    NLS_UPRIGHT_BK_GOAL_ETW_FRAMES,
    NLS_RECUMBENT_BK_GOAL_ETW_FRAMES,
    
    // NLS ELP Goal Types 20 through 25
    NLS_ELP_GOAL_FITNESS_ASSESSMENT,
    NLS_ELP_GOAL_NONE,
    NLS_ELP_GOAL_TIME,
    NLS_ELP_GOAL_ETW_FRAMES,
    NLS_ELP_GOAL_DISTANCE,
    NLS_ELP_GOAL_CALORIE
}
