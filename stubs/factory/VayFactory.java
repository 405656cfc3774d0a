package factory;

import analysis.CrossTrainerIntervalMetrics;
import image.Frame;
import java.io.IOException;
import session.AnalyzerSession;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
// There is no Vay pose server here, so opening an analysis session fails as it would offline.
public final class VayFactory {
    private VayFactory() {
    }

    public static Frame createFrame(byte[] jpeg) {
        return new Frame(jpeg, System.currentTimeMillis());
    }

    public static AnalyzerSession createAnalyzer(String serverUrl, String apiKey, long exerciseKey,
                                                 CrossTrainerIntervalMetrics listener, String userId) throws IOException {
        throw new IOException("Vay pose server " + serverUrl + " is not reachable");
    }
}
