package events;

import model.VayExerciseInfo;
import session.SessionMetadata;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The analyser connected and is ready to analyse the exercise. */
public interface ReadyEvent extends Event {
    SessionMetadata getSessionInfo();

    VayExerciseInfo getExercise();
}
