package eventimpl;

import analysis.Analyser;
import events.ReadyEvent;
import model.VayExerciseInfo;
import session.SessionMetadata;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The analyser is connected: the session (read from the analyser) and the exercise it analyses. */
public final class ReadyEventImpl implements ReadyEvent {
    private final Analyser source;
    private final VayExerciseInfo exercise;

    public ReadyEventImpl(Analyser source, VayExerciseInfo exercise) {
        this.source = source;
        this.exercise = exercise;
    }

    @Override
    public SessionMetadata getSessionInfo() {
        return source::getMetadata;
    }

    @Override
    public VayExerciseInfo getExercise() {
        return exercise;
    }
}
