package com.quamelia.einstein.MIP2.Callbacks;

/**
 * Returning false means this listener also did not handle the message.
 */
public interface StringCallback {
    /**
     * Called when a MIP response has been neither handled in child classes, or handled by internal MIP class
     *
     * @param response Raw MIP response
     * @return Whether the message has been handled
     */
    boolean onResponse(String response);
}
