package factory;

import ai.vay.client.impl.streaming.StreamingAnalyserFactory;
import analysis.Analyser;
import analysis.CrossTrainerIntervalMetrics;
import analysis.SessionInfo;
import image.Frame;
import model.VayExerciseInfo;
import session.AnalyzerSession;

// Stand-in for the Vay pose-analysis client SDK's factory (proprietary, not served by a registry): only the members the project calls.
// An analyzer is the SDK's streaming analyser (ai.vay.client.impl.streaming): it streams the frames to the pose server
// over gRPC; its personId carries the exercise key (the analyser reports it as the exercise's key) and its sessionId the
// user id. Where the server is not reachable, the session reports a CONNECTION_ERROR to its listener and stops.
public final class VayFactory {
    private VayFactory() {
    }

    public static Frame createFrame(byte[] jpeg) {
        return new Frame(jpeg, System.currentTimeMillis());
    }

    public static AnalyzerSession createAnalyzer(String serverUrl, String apiKey, long exerciseKey,
                                                 CrossTrainerIntervalMetrics listener, String userId) {
        final Analyser analyser = StreamingAnalyserFactory.create(apiKey, serverUrl, exerciseKey, listener, userId);
        return new AnalyzerSession() {
            @Override
            public void analyze(Frame frame) {
                analyser.sendCommand(frame);
            }

            @Override
            public VayExerciseInfo currentResult() {
                return analyser.getMetrics();
            }

            @Override
            public SessionInfo sessionInfo() {
                return analyser.getMetadata();
            }

            @Override
            public void stop() {
                analyser.stop();
            }
        };
    }
}
