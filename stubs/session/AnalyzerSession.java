package session;

import analysis.SessionInfo;
import image.Frame;
import java.io.IOException;
import model.VayExerciseInfo;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** An open analysis session: frames go in, events come back through the session's listener. */
public interface AnalyzerSession {
    void analyze(Frame frame);

    VayExerciseInfo currentResult();

    SessionInfo sessionInfo();

    void stop() throws IOException;
}
