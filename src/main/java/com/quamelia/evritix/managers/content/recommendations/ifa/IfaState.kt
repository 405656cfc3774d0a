/*
 * Tracks whether IFAs are done; isCompleted is true only for COMPLETED.
 */
package com.quamelia.evritix.managers.content.recommendations.ifa

enum class IfaState {
    COMPLETED,
    NOT_COMPLETED;

    val isCompleted: Boolean
        get() = this == COMPLETED
}
