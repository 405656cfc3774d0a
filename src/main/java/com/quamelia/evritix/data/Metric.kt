/*
 * Two measures for an amount: repetition count or time.
 */
package com.quamelia.evritix.data

enum class Metric {
    REPS, TIME;
}
