package events;

import model.VayRepetition;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** The user completed a repetition. */
public interface RepetitionEvent extends Event {
    VayRepetition getRepetition();
}
