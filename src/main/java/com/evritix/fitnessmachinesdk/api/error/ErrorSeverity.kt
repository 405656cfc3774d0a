package com.evritix.fitnessmachinesdk.api.error

/**
 * Severity level of a fitness machine error
 *
 * This enum represents the severity level of an error reported
 * by the fitness machine or communication system.
 */
public enum class ErrorSeverity {
    /**
     * Error severity level cannot be determined or is not provided
     */
    UNKNOWN,
    
    /**
     * Warning level severity, indicates a non-critical issue
     */
    WARNING,
    
    /**
     * Severe error, requires immediate attention but doesn't necessarily stop operation
     */
    SEVERE,
    
    /**
     * Critical error that prevents operation
     */
    CRITICAL
}
