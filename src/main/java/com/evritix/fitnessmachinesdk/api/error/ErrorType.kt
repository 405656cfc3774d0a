package com.evritix.fitnessmachinesdk.api.error

/**
 * Categories of errors that can occur during fitness machine operations
 * 
 * This enum classifies errors into logical categories to help consumer applications
 * determine appropriate handling strategies.
 */
public enum class ErrorType {
    /**
     * Errors related to establishing or maintaining connections with fitness machines
     */
    CONNECTION,

    /**
     * Errors related to BLE communication failures after connection
     */
    COMMUNICATION,

    /**
     * Errors related to the state of workouts
     */
    WORKOUT,
    
    /**
     * Errors related to control point operations
     */
    CONTROL,
}
