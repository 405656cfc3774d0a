package events;

import java.util.List;
import model.RepFeedback;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Feedback on the user's form. */
public interface FeedbackEvent extends Event {
    List<RepFeedback> getFeedbacks();
}
