/*
 * Two-valued result of a screen lock prompt: accept or dismiss.
 */
package com.quamelia.evritix.data.enums

enum class ScreenLockResult {
    ACCEPT,
    DISMISS
}
