package ai.vay.client.api.events;

import events.Event;

/**
 * Describes an error during the session.
 */
public interface ErrorEvent extends Event {
    /**
     * Describes the type of the error.
     */
    enum ErrorType {
        /**
         * Generic server error
         */
        SERVER_ERROR,

        /**
         * Client attempted to send invalid data.
         */
        INVALID_INPUT,

        /**
         * Connection could not be established.
         */
        CONNECTION_ERROR,
        /**
         * Operation timeout.
         */
        TIMEOUT,
        /**
         * Security-related error.
         */
        SECURITY_ERROR,
        /**
         * Other types of errors.
         */
        OTHER
    }

    /**
     * Returns the type of the error.
     * @return the type of the error
     */
    ErrorType getErrorType();

    /**
     * Gets the readable error message.
     * @return readable error message
     */
    String getMessage();
}
