/*
 * Analyser.getMetadata returns this.
 */
package analysis;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The identity of an analysis session on the pose server. */
public interface SessionInfo {
    String getSessionId();
}
