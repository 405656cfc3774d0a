package com.quamelia.evritix.managers

/**
 * Result of a finished purchase flow.
 */
enum class PurchaseFinishedStatus {
    SUCCESS, //when purchase succeeded
    CANCELED, //when purchase was canceled
    ERROR //when purchase failed
}
