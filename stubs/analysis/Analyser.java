/*
 * getMetadata gives the session's SessionInfo and getMetrics its VayExerciseInfo.
 */
package analysis;

import model.VayExerciseInfo;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A running analysis session: commands (frames) go in, events go to its listener. */
public interface Analyser {
    VayExerciseInfo getMetrics();

    SessionInfo getMetadata();

    void sendCommand(Command command);

    void stop();
}
