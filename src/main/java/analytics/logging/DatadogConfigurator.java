/*
 * Contract for the Datadog SDK setup: configure performs it, isInitialized reports it, and
 * getLogger returns the logger.
 */
package analytics.logging;

/**
 * Sets up the Datadog SDK and hands out its remote logger once it is set up.
 */
public interface DatadogConfigurator {
    DatadogLogger getLogger();

    void configure();

    boolean isInitialized();
}
