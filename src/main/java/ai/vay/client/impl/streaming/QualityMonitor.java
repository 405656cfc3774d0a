/*
 * Grades each pose result into a latency quality and an environment quality, and reports only when
 * that pair changes. update records the round-trip latency and the average confidence score of the
 * chosen body points into five-second sliding windows keyed by epoch milliseconds. It then grades
 * each window's average against fixed thresholds. For the first five seconds after the first call
 * both grades are NONE. After that, a margin around each threshold keeps the previous grade when
 * an average falls inside it. The last reported grades are shared state, read by both the margins
 * and the change check in qualityUpdate.
 */
package ai.vay.client.impl.streaming;

import ai.vay.client.api.SessionQuality;
import ai.vay.client.model.human.BodyPointType;

import transport.QualityChange;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pose.BodyPoint;
import pose.PoseData;

class QualityMonitor {

    /**
     * Latency in milliseconds, keyed by the epoch millisecond it was recorded; a second sample in
     * the same millisecond replaces the first.
     */
    private final Map<Long, Long> latencySamples = new HashMap<>();
    private final Map<Long, Double> environmentSamples = new HashMap<>();

    /**
     * Last reported latency grade; null until the first update, which reports NONE and so sets it.
     */
    private SessionQuality.Quality lastQuality;
    private SessionQuality.Quality lastEnvironmentQuality;

    private Instant sessionStart;

    private SessionQuality.Quality environmentQuality() {
        // With no samples the average falls back to the smallest positive double, which lies below
        // every BAD threshold, so an empty window grades BAD.
        double average = this.environmentSamples.values().stream()
                .mapToDouble(QualityMonitor::unboxDouble)
                .average()
                .orElse(Double.MIN_VALUE);

        // Once a quality has been reported, thresholds get a margin so the result keeps the last quality near a boundary
        final double offset = (this.lastEnvironmentQuality == SessionQuality.Quality.NONE) ? 0.0 : 0.02;

        // Example with last grade OK (offset 0.02): an average of 0.81 fails > 0.82, fails the
        // 0.62 to 0.78 range and fails < 0.58, so the method returns OK unchanged.
        if (average > (0.8 + offset)) {
            return SessionQuality.Quality.GOOD;
        } else if ((average > (0.6 + offset)) && (average < (0.8 - offset))) {
            return SessionQuality.Quality.OK;
        } else if (average < (0.6 - offset)) {
            return SessionQuality.Quality.BAD;
        }
        return this.lastEnvironmentQuality;
    }




    /**
     * Lower latency is better, the reverse of the environment scale.
     */
    private SessionQuality.Quality latencyQuality() {
        // An empty window averages to Double.MAX_VALUE, which grades BAD.
        double average = this.latencySamples.values().stream()
                .mapToLong(QualityMonitor::unboxLong)
                .average()
                .orElse(Double.MAX_VALUE);

        // The offset is 0 only while the last grade is NONE, so the first grade after warm-up uses
        // the bare 200 and 333 ms bounds. Example: last grade GOOD and an average of 190 ms; that
        // is not under 180, not inside 220 to 313, and not above 353, so GOOD is kept.
        final double offset = (this.lastQuality == SessionQuality.Quality.NONE) ? 0.0 : 20.0;
        if (average < (200.0 - offset)) {
            return SessionQuality.Quality.GOOD;
        } else if ((average < (333.0 - offset)) && (average > 200.0 + offset)) {
            return SessionQuality.Quality.OK;
        } else if (average > (333.0 + offset)) {
            return SessionQuality.Quality.BAD;
        }
        return this.lastQuality;
    }

    private QualityChange qualityUpdate(SessionQuality.Quality latency, SessionQuality.Quality environment) {
        // Returning null means nothing changed and callers must skip notification. The first call
        // always gets past this check because both last grades start as null.
        if (latency.equals(this.lastQuality) && environment.equals(this.lastEnvironmentQuality)) {
            return null;
        }

        this.lastQuality = latency;
        this.lastEnvironmentQuality = environment;

        // The report always carries both subjects, even when only one grade changed.
        final Map<SessionQuality.Subject, SessionQuality.Quality> report = new HashMap<>();
        report.put(SessionQuality.Subject.LATENCY, this.lastQuality);
        report.put(SessionQuality.Subject.ENVIRONMENT, this.lastEnvironmentQuality);

        return new QualityChange(report);
    }

    QualityChange update(PoseData poseData, Duration latency, List<BodyPointType> bodyPointTypes) {
        final Instant now = Instant.now();

        // The warm-up deadline is fixed by the first update, not by construction.
        if (sessionStart == null) {
            sessionStart = now.plusMillis(5000);
        }

        // Samples are recorded during warm-up too, so the windows are already filled when grading
        // begins.
        recordLatency(latency);
        recordEnvironment(poseData, bodyPointTypes);

        if (now.isBefore(sessionStart)) {
            final SessionQuality.Quality neutral = SessionQuality.Quality.NONE;
            return qualityUpdate(neutral, neutral);
        } else {
            return qualityUpdate(latencyQuality(), environmentQuality());
        }
    }

    private void recordEnvironment(PoseData data, List<BodyPointType> bodyPointTypes) {
        final long currentTime = Instant.now().toEpochMilli();
        // Drops samples older than five seconds before adding the new one.
        environmentSamples.keySet().removeIf(key -> isEnvironmentStale(currentTime, key));
        final List<Double> values = collectBodyPointValues(data, bodyPointTypes);
        // Scores at or below 0.4 are discarded, and at least three must remain or this frame adds
        // no sample. Example: scores 0.9, 0.3, 0.7 and 0.8 leave three values, which average 0.8.
        values.removeIf(QualityMonitor::isLowEnvironmentValue);

        final int minimumQualityThreshold = 3;
        if (values.size() >= minimumQualityThreshold) {
            final double averageValue = values.stream().mapToDouble(Double::doubleValue)
                    .sum() / values.size();
            environmentSamples.put(currentTime, averageValue);
        }
    }

    private static boolean isLowEnvironmentValue(Double value) {
        return value <= 0.4;
    }

    private static boolean isEnvironmentStale(long currentTime, long key) {
        return (currentTime - key) > 5000;
    }

    private static long unboxLong(Long v) {
        return v;
    }

    private static double unboxDouble(Double v) {
        return v;
    }

    private void recordLatency(Duration latency) {
        final long currentTime = Instant.now().toEpochMilli();
        latencySamples.keySet().removeIf(k -> isLatencyStale(currentTime, k));
        // A null latency, from a response with no matching send time, still prunes the window but
        // adds nothing.
        if (latency != null) {
            this.latencySamples.put(currentTime, latency.toMillis());
        }
    }

    private static boolean isLatencyStale(long currentTime, long k) {
        return (currentTime - k) > 5000;
    }

    private List<Double> collectBodyPointValues(PoseData pose, List<BodyPointType> bodyPointTypes) {
        List<Double> values = new ArrayList<>();
        final Map<BodyPointType, BodyPoint> bodyPoints = pose.getBodyPoints();
        // Takes one score per requested type, in list order, from the pose's map.
        bodyPointTypes.forEach(type -> addBodyPointValue(values, bodyPoints, type));
        return values;
    }

    private static void addBodyPointValue(List<Double> values, Map<BodyPointType, BodyPoint> bodyPoints,
                                          BodyPointType type) {
        final BodyPoint bodyPoint = bodyPoints.get(type);
        values.add(bodyPoint.getScore());
    }
}
