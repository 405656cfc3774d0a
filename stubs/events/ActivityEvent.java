package events;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** An activity of the user started or completed. */
public interface ActivityEvent extends Event {
}
