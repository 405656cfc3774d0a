/*
 * Callback that NlsTimeoutEvent posts to the main thread on expiry.
 */
package com.quamelia.einstein.Util;

public interface NlsOnTimeoutEvent {
    void execute();
}
