package events;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** An event that the analyser reports to its listeners. */
public interface Event {
}
