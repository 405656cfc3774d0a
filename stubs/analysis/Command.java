/*
 * Each instance is what Analyser.sendCommand receives.
 */
package analysis;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** An input for the analyser: one JPEG frame and the time it was taken. */
public interface Command {
    byte[] getJpeg();

    long getTimestampMillis();
}
