/*
 * Declares two constants, Default and Bxt8j, with no data or behavior.
 */
package com.quamelia.runsocial

enum class ByodTreadmillInstructionsOverlay {
    Default,
    Bxt8j
}
