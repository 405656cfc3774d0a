/*
 * Declares connect, error, response and stop callbacks.
 */
package transport;

import ai.vay.pose.VayVup;
import conversion.ErrorDetails;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** What the transport reports to the analyser: the stream opened, a response, an error, the end. */
public interface ResponseCallback {
    void onConnected();

    void onError(ErrorDetails error);

    void onResponse(VayVup.ResponseContainer response);

    void stop();
}
