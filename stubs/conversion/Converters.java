package conversion;

import ai.vay.client.api.SessionState;
import ai.vay.client.api.events.ErrorEvent.ErrorType;
import ai.vay.client.model.human.BodyPointType;
import ai.vay.client.model.motion.FeedbackImportance;
import ai.vay.pose.Enums;
import ai.vay.pose.VayVup;
import analysis.Command;
import com.google.protobuf.ByteString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import model.RepFeedback;
import model.VayActivity;
import model.VayExercise;
import model.VayMetric;
import model.VayRepetition;
import pose.BodyPoint;
import pose.PoseData;

// Stand-in for the Vay pose-analysis client SDK (proprietary, not served by a registry): only the members the project calls.
/** Converts between the pose protocol's (VUP) messages and the client's model. */
public final class Converters {
    private Converters() {
    }

    public static VayVup.SessionMetadata buildSessionMetadata(String sessionId, long personId) {
        return VayVup.SessionMetadata.newBuilder()
                .setSessionId(sessionId)
                .setPersonId(personId)
                .setClientLanguage(Enums.ProgrammingLanguage.JAVA)
                .build();
    }

    public static VayVup.AnalysisInput toAnalysisInput(Command command) {
        return VayVup.AnalysisInput.newBuilder()
                .setImage(ByteString.copyFrom(command.getJpeg()))
                .setCaptureTimeMillis(command.getTimestampMillis())
                .build();
    }

    public static ErrorDetails toErrorDetails(VayVup.Error error) {
        final ErrorType type;
        switch (error.getType()) {
            case CONFIGURATION_ERROR:
            case MESSAGE_DECODE_ERROR:
            case ID_NOT_FOUND: type = ErrorType.INVALID_INPUT; break;
            case SERVER_ERROR: type = ErrorType.SERVER_ERROR; break;
            case TIMEOUT: type = ErrorType.TIMEOUT; break;
            default: type = ErrorType.OTHER;
        }
        return new ErrorDetails(type, error.getMessage());
    }

    /** A state the client has no name for keeps the previous one. */
    public static SessionState toSessionState(Enums.SessionState state, SessionState previous) {
        switch (state) {
            case NO_HUMAN: return SessionState.NO_HUMAN;
            case POSITIONING: return SessionState.POSITIONING;
            case EXERCISING: return SessionState.EXERCISING;
            default: return previous;
        }
    }

    /** Body point types the client has no name for are left out. */
    public static List<BodyPointType> toBodyPointTypes(List<Enums.BodyPointType> types) {
        final List<BodyPointType> list = new ArrayList<>();
        for (Enums.BodyPointType type : types) {
            final BodyPointType known = toBodyPointType(type);
            if (known != null) {
                list.add(known);
            }
        }
        return list;
    }

    private static BodyPointType toBodyPointType(Enums.BodyPointType type) {
        return type == Enums.BodyPointType.UNKNOWN_POINT_TYPE || type == Enums.BodyPointType.UNRECOGNIZED
                ? null : BodyPointType.valueOf(type.name());
    }

    public static PoseData toPoseData(VayVup.Pose pose) {
        final Map<BodyPointType, BodyPoint> points = new EnumMap<>(BodyPointType.class);
        for (VayVup.Point point : pose.getPointsList()) {
            final BodyPointType type = toBodyPointType(point.getType());
            if (type != null) {
                points.put(type, new Point(point.getX(), point.getY(), point.getScore(), point.getVisible()));
            }
        }
        return () -> points;
    }

    public static VayExercise toExercise(VayVup.ExerciseType type) {
        return new Exercise(type.getId(), type.getName());
    }

    public static List<RepFeedback> toFeedbacks(List<VayVup.Feedback> feedbacks, List<VayExercise> exercises) {
        final List<RepFeedback> list = new ArrayList<>();
        for (VayVup.Feedback feedback : feedbacks) {
            final Enums.FeedbackImportance importance = feedback.getImportance();
            list.add(new Feedback(feedback.getKey(), importance == Enums.FeedbackImportance.UNRECOGNIZED
                    ? FeedbackImportance.UNDEFINED : FeedbackImportance.valueOf(importance.name()),
                    feedback.getMessagesList()));
        }
        return list;
    }

    public static VayMetric toMetric(VayVup.MetricValue value, List<VayExercise> exercises) {
        return new Metric(value.getKey(), value.getValue(), exercise(value.getExerciseTypeId(), exercises));
    }

    public static VayRepetition toRepetition(VayVup.Repetition repetition, List<VayExercise> exercises) {
        return new Repetition(exercise(repetition.getExerciseTypeId(), exercises),
                Duration.ofMillis(repetition.getDurationMillis()), toFeedbacks(repetition.getFeedbacksList(), exercises));
    }

    public static VayActivity toActivity(VayVup.Activity activity, List<VayExercise> exercises) {
        return new Activity(exercise(activity.getExerciseTypeId(), exercises), Duration.ofMillis(activity.getDurationMillis()));
    }

    /** The exercise type of that id among the session's, or null (also before the session's metadata came). */
    private static VayExercise exercise(long id, List<VayExercise> exercises) {
        if (exercises != null) {
            for (VayExercise exercise : exercises) {
                if (exercise.getId() == id) {
                    return exercise;
                }
            }
        }
        return null;
    }

    private record Point(double getX, double getY, double getScore, boolean isVisible) implements BodyPoint {
    }

    private record Exercise(long getId, String getName) implements VayExercise {
    }

    private record Feedback(long getKey, FeedbackImportance getImportance, List<String> getMessages) implements RepFeedback {
    }

    private record Metric(long getKey, double getValue, VayExercise getExercise) implements VayMetric {
    }

    private record Activity(VayExercise getExercise, Duration getDuration) implements VayActivity {
    }

    private record Repetition(VayExercise getExercise, Duration getDuration, List<RepFeedback> getFeedbacks)
            implements VayRepetition {
    }
}
