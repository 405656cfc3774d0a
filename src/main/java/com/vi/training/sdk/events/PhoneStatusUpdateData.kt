/*
 * Carries a phone call state, where ringing and active calls count as active.
 */
package com.vi.training.sdk.events

class PhoneStatusUpdateData {
    enum class PhoneCallState(val isActive: Boolean) {
        IDLE(false), RINGING(true), ACTIVE(true)
    }

    val phoneCallState: PhoneCallState? = null
}
