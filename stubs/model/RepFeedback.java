package model;

import ai.vay.client.model.motion.FeedbackImportance;
import java.util.List;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Feedback on one repetition: its key, how important it is and its messages. */
public interface RepFeedback {
    long getKey();

    FeedbackImportance getImportance();

    List<String> getMessages();
}
