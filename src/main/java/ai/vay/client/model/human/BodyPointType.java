package ai.vay.client.model.human;

/**
 * Represents a specific point on a human body.
 */
public enum BodyPointType{
    /**
     * Nose point.
     */
    NOSE,
    /**
     * Neck point.
     */
    NECK,
    /**
     * Left ear point.
     */
    LEFT_EAR,
    /**
     * Right ear point.
     */
    RIGHT_EAR,
    /**
     * Left eye point.
     */
    LEFT_EYE,
    /**
     * Right eye point.
     */
    RIGHT_EYE,
    /**
     * Left shoulder point.
     */
    LEFT_SHOULDER,
    /**
     * Right shoulder point.
     */
    RIGHT_SHOULDER,
    /**
     * Left elbow point.
     */
    LEFT_ELBOW,
    /**
     * Right elbow point.
     */
    RIGHT_ELBOW,
    /**
     * Left wrist point.
     */
    LEFT_WRIST,
    /**
     * Right wrist point.
     */
    RIGHT_WRIST,
    /**
     * Left hip point.
     */
    LEFT_HIP,
    /**
     * Right hip point.
     */
    RIGHT_HIP,
    /**
     * Left knee point.
     */
    LEFT_KNEE,
    /**
     * Right knee point.
     */
    RIGHT_KNEE,
    /**
     * Left ankle point.
     */
    LEFT_ANKLE,
    /**
     * Right ankle point.
     */
    RIGHT_ANKLE,
    /**
     * Mid hip point.
     */
    MID_HIP
}
