/*
 * Three permission outcomes, separating a plain refusal from one marked no-ask-again.
 */
package com.quamelia.evritix.data

enum class PermissionStatus {
    GRANTED,
    NOT_GRANTED,
    DECLINED_WITH_NO_ASK_AGAIN
}
