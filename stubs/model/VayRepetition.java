package model;

import java.util.List;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** A repetition the analyser counted, with its duration and feedback. */
public interface VayRepetition extends VayActivity {
    List<RepFeedback> getFeedbacks();
}
