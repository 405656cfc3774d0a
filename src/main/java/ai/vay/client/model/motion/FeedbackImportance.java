package ai.vay.client.model.motion;

/**
 * Represents the importance of a specific feedback.
 * The range is from {@link FeedbackImportance#UNDEFINED} to {@link FeedbackImportance#HIGH}.
 */
public enum FeedbackImportance {
    HIGH(50),
    MEDIUM_HIGH(40),
    MEDIUM(30),
    LOW(10),
    UNDEFINED(0);

    private final int numericImportance;

    FeedbackImportance(int numericImportance) {
        this.numericImportance = numericImportance;
    }

    public boolean isMoreImportantThan(FeedbackImportance other) {
        return this.numericImportance > other.numericImportance;
    }
}
