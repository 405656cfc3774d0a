package com.evritix.fitnessmachinesdk.data.error

/* Error severity enum in order of increasing severity */
enum class ErrorSeverity {
    /**
     * Declaration order is the severity order, so ordinal comparisons rank severity.
     */
    UNKNOWN,
    WARNING,
    SEVERE,
    CRITICAL
}
