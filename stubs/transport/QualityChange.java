/*
 * Exposes the given quality map through a read-only view.
 */
package transport;

import ai.vay.client.api.SessionQuality;

import java.util.Collections;
import java.util.Map;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A new quality of the session, by subject (latency, environment). */
public final class QualityChange implements SessionQuality {
    private final Map<Subject, Quality> qualities;

    public QualityChange(Map<Subject, Quality> qualities) {
        this.qualities = Collections.unmodifiableMap(qualities);
    }

    @Override
    public Map<Subject, Quality> getQualities() {
        return qualities;
    }
}
