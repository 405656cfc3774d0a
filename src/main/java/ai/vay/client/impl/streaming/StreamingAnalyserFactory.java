package ai.vay.client.impl.streaming;

import analysis.Analyser;
import analysis.CrossTrainerIntervalMetrics;

import java.util.concurrent.Executors;

/**
 * Factory for streaming analyser - create an instance of cross-trainer analyser with given properties.
 */
public final class StreamingAnalyserFactory {

    /**
     * Creates streaming analyser instance.
     * @param serverUrl the server endpoint address
     * @param apiKey    API Key that client uses to authenticate to the API.
     * @param listener  interface for notification when relevant events take place.
     * @return the Analyser object
     */
    public static Analyser create(String apiKey, String serverUrl, long personId, CrossTrainerIntervalMetrics listener,
                                  String sessionId) {
        final QualityMonitor qualityTracker = new QualityMonitor();
        final VayStreamingClient client = new VayStreamingClient(serverUrl, apiKey);
        // Each analyser owns its single-thread scheduler; RequestSender.shutdown ends it when the
        // analyser stops.
        final RequestSender requestSender = new RequestSender(client,
                Executors.newSingleThreadScheduledExecutor());
        final StreamingAnalyser analyser = new StreamingAnalyser(listener, sessionId, personId, qualityTracker, client, requestSender);
        // Connecting starts here, so the returned analyser is already running and its 10 second
        // timeout already counts.
        analyser.start();
        return analyser;
    }

}
