/*
 * Contract for writing to Datadog: log lines with a priority and an optional error and properties,
 * analytics events with properties, and plain debug text.
 */
package analytics.logging;

import java.util.Map;

/**
 * The remote logger analytics events and log lines are written to.
 */
public interface DatadogLogger {
    void logWithPriority(int priority, String message, Throwable throwable, Map<String, ?> properties);

    void logEvent(String message, Map<String, ?> properties);

    void logDebug(String message);
}
