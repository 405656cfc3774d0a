package com.quamelia.evritix.data.enums

/**
 * Each value names what a HAL action does when chosen.
 */
enum class HalActionId {
    ACTION_FEEDBACK_NPS,    //Take Feedback
    ACTION_PROMPT_ENTERTAINMENT_OPTIONS,    //Take User to Entertainment Settings Menu
    ACTION_NEED_LONGER_FIRST_RUN_HAL_SNIPPET,    //Go to HAL snippet
    ACTION_ADAPTIVE_WORKOUT_STARTING_INSTRUCTIONS_BYOD_TREADMILL,   // Link to video for starting instructions
    ACTION_BIOMETRIC_CONSENT_REQUEST,   // Request Biometric Consent
    ACTION_GETTING_STARTED_VIDEO_EDU_SELECTTECH_DUMBBELLS_WEIGHTS,  // To get started Video edu for SelectTech dumbbells
    ACTION_SHOW_INTRO_TO_ADAPTIVE_WORKOUTS_MODAL;  //Show the intro to Adaptive Workouts modal
}
