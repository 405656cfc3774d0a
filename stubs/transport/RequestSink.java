/*
 * One-method sink for request containers.
 */
package transport;

import ai.vay.pose.VayVup;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Where the analyser's requests go: the stream to the pose server. */
public interface RequestSink {
    void send(VayVup.RequestContainer request);
}
