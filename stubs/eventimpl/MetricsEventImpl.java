package eventimpl;

import analysis.Analyser;
import events.MetricsEvent;
import java.util.List;
import model.VayMetric;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Metrics the analyser measured; the app reads nothing of them. */
public final class MetricsEventImpl implements MetricsEvent {
    public MetricsEventImpl(Analyser source, List<VayMetric> metrics) {
    }
}
