package com.quamelia.coaching.engine.library.metrics

import java.util.Locale

/**
 * An enum describing the different goals that a user may select.
 */
enum class Goal {
    LOSE_WEIGHT,
    TONE_UP,
    IMPROVE_PERFORMANCE,
    MAINTAIN_FITNESS,
    INCREASE_ENERGY,
    IMPROVE_HEALTH,
    GET_STRONGER,
    IMPROVE_ABILITY,
    OTHER;

    /**
     * Locale.ROOT keeps the lowercase form stable regardless of device locale, e.g. "lose_weight".
     */
    override fun toString() = name.lowercase(Locale.ROOT)
}
