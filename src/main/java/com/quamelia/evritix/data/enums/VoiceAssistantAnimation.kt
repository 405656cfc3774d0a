/*
 * Pairs each voice assistant state with a raw animation resource. Because repeat defaults to
 * false, SPEAKING is the only constant with repeat set.
 */
package com.quamelia.evritix.data.enums

import com.quamelia.evritix.R

enum class VoiceAssistantAnimation(val resId: Int, val repeat: Boolean = false) {
    IDLE(R.raw.va_state_00_static_resting),
    SPEAKING(R.raw.va_state_05_speaking, repeat = true),
    BACK_TO_IDLE(R.raw.va_state_08_back_to_static_resting),
    DISABLED(R.raw.va_state_09_disabled)
}
