package events;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Metrics of the session were updated. */
public interface MetricsEvent extends Event {
}
