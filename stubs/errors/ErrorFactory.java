package errors;

import ai.vay.client.api.events.ErrorEvent.ErrorType;
import conversion.ErrorDetails;
import io.grpc.Status;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Turns a failure of the gRPC stream into the session's error, by its gRPC status. */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static ErrorDetails fromThrowable(Throwable throwable) {
        final Status status = Status.fromThrowable(throwable);
        final ErrorType type;
        switch (status.getCode()) {
            case UNAVAILABLE: type = ErrorType.CONNECTION_ERROR; break;
            case DEADLINE_EXCEEDED: type = ErrorType.TIMEOUT; break;
            case UNAUTHENTICATED:
            case PERMISSION_DENIED: type = ErrorType.SECURITY_ERROR; break;
            case INVALID_ARGUMENT: type = ErrorType.INVALID_INPUT; break;
            case INTERNAL:
            case UNIMPLEMENTED: type = ErrorType.SERVER_ERROR; break;
            default: type = ErrorType.OTHER;
        }
        final String message = status.getDescription() != null ? status.getDescription()
                : String.valueOf(status.getCause() != null ? status.getCause() : throwable);
        return new ErrorDetails(type, status.getCode() + ": " + message);
    }
}
