package conversion;

import ai.vay.client.api.events.ErrorEvent;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** An error of the session: its type and message. */
public final class ErrorDetails {
    private final ErrorEvent.ErrorType errorType;
    private final String message;

    public ErrorDetails(ErrorEvent.ErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    public ErrorEvent.ErrorType getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }
}
