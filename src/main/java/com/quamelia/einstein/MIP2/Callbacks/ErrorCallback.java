package com.quamelia.einstein.MIP2.Callbacks;

/**
 * The error code is an enum constant chosen by the implementing type.
 */
public interface ErrorCallback<E extends Enum> {
    /**
     * Called when an error was encountered
     *
     * @param error Error code
     * @param message Error message
     */
    void onError(E error, String message);
}
