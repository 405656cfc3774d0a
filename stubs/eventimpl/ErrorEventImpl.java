package eventimpl;

import ai.vay.client.api.events.ErrorEvent;
import analysis.Analyser;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** An error of the session; the analyser stops after reporting it. */
public final class ErrorEventImpl implements ErrorEvent {
    private final ErrorType errorType;
    private final String message;

    public ErrorEventImpl(Analyser source, ErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    @Override
    public ErrorType getErrorType() {
        return errorType;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
