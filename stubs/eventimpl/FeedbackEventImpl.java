package eventimpl;

import analysis.Analyser;
import events.FeedbackEvent;
import java.util.List;
import model.RepFeedback;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Feedback on the user's form, as the analyser reports it. */
public final class FeedbackEventImpl implements FeedbackEvent {
    private final List<RepFeedback> feedbacks;

    public FeedbackEventImpl(Analyser source, List<RepFeedback> feedbacks) {
        this.feedbacks = feedbacks;
    }

    @Override
    public List<RepFeedback> getFeedbacks() {
        return feedbacks;
    }
}
