/*
 * Three rating levels, declared in ordinal order LOW, NORMAL, HIGH.
 */
package com.quamelia.evritix.ui.model

enum class UiRating {
    LOW,
    NORMAL,
    HIGH,
}
