package eventimpl;

import analysis.Analyser;
import events.RepetitionEvent;
import model.VayRepetition;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A repetition the analyser counted. */
public final class RepetitionEventImpl implements RepetitionEvent {
    private final VayRepetition repetition;

    public RepetitionEventImpl(Analyser source, VayRepetition repetition) {
        this.repetition = repetition;
    }

    @Override
    public VayRepetition getRepetition() {
        return repetition;
    }
}
