package ai.vay.client.api;

import java.util.Map;

/**
 * An interface describing the quality of the current session.
 */
public interface SessionQuality {

    /**
     * What aspect of session quality is being measured.
     */
    enum Subject {
        /**
         * Latency between client and server.
         */
        LATENCY,
        /**
         * Environment.
         */
        ENVIRONMENT
    }

    /**
     * Quality score indicates the likelihood of high-quality measurements of session metrics.
     */
    enum Quality {
        /**
         * High quality.
         */
        GOOD,
        /**
         * Neutral quality - might still be possible to measure biometrics, but not compared to GOOD.
         */
        OK,
        /**
         * Bad quality.
         */
        BAD,
        /**
         * Quality for the given subject is not yet known or can't be measured based on the available session data.
         */
        NONE
    }

    /**
     * Gets the latest quality scores for all subjects.
     * @return map of latest quality measurements.
     */
    Map<Subject,Quality> getQualities();
}
