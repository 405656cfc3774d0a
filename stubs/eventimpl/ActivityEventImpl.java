package eventimpl;

import analysis.Analyser;
import events.ActivityEvent;
import model.VayActivity;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** An activity (or repetition) the analyser saw; the app reads nothing of it. */
public final class ActivityEventImpl implements ActivityEvent {
    public ActivityEventImpl(Analyser source, VayActivity activity) {
    }
}
