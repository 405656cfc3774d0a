/*
 * Lists the three statuses an NpsResponseStatus value can take.
 */
package com.quamelia.evritix.data.enums

enum class NpsResponseStatus {
    RESPONDED, NOT_APPLICABLE, SKIPPED
}
