/*
 * Maps each audio sample to a raw resource, choosing a different file for several samples when the
 * connection is wired.
 */
@file:JvmName("AudioSampleKt")

package com.quamelia.evritix.data.enums

import com.quamelia.evritix.R

fun AudioSample.getResourceId(
    isWiredConnection: Boolean
): Int {
    // The when covers every enum entry with no else branch, so adding a sample without a branch
    // here stops compilation.
    return when (this) {
        AudioSample.START_WORKOUT -> if (isWiredConnection) R.raw.s002v2 else R.raw.start_workout_audio
        AudioSample.START_SPRINT -> if (isWiredConnection) R.raw.s003v2 else R.raw.sprint
        AudioSample.FITNESS_ASSESSMENT_START_SPRINT -> if (isWiredConnection) R.raw.s015v2 else R.raw.start_sprint
        AudioSample.RECOVER -> if (isWiredConnection) R.raw.s004v2 else R.raw.recover
        // SAMPLE_HAL_MIXER and REPETITION through FOUND ignore isWiredConnection and return one
        // resource either way.
        AudioSample.SAMPLE_HAL_MIXER -> R.raw.coaching_sample_greetings
        // SAMPLE_TONES_MIXER and MIP_APP resolve to the same resources in both cases, and
        // START_WORKOUT shares their wired file.
        AudioSample.SAMPLE_TONES_MIXER -> if (isWiredConnection) R.raw.s002v2 else R.raw.s015_ding
        AudioSample.MIP_APP -> if (isWiredConnection) R.raw.s002v2 else R.raw.s015_ding
        AudioSample.REPETITION -> R.raw.form_coach_repetition_ding
        AudioSample.END_OF_ROUND -> R.raw.earcon_end_of_round
        AudioSample.PROACTIVE_NOTIFICATION -> R.raw.earcon_proactive_notification
        AudioSample.SKIP -> R.raw.earcon_skip
        AudioSample.ACHIEVEMENT -> R.raw.earcon_achievement
        AudioSample.LOOKING -> R.raw.earcon_looking
        AudioSample.FOUND -> R.raw.earcon_found
    }
}
