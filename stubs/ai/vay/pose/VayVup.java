/*
 * Builders collect values in a TreeMap by field number, turning nested messages, timestamps and
 * strings into bytes as they are set, and build() copies that map. toByteArray sizes its buffer
 * exactly, writes the fields in number order and checks that no space is left. Parsed messages
 * keep every value by number, and each getter takes the last value of the expected kind, or else
 * 0, 0.0, an empty string or an empty message; unknown enum numbers become UNRECOGNIZED.
 */
package ai.vay.pose;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.IntFunction;

/**
 * Stand-in for the Vay pose protocol's (VUP) generated message classes (proprietary, not served):
 * only the messages and members the streaming client calls. Each message keeps its fields by field
 * number and reads and writes them in protobuf's wire format (varints, doubles, length-delimited
 * strings, bytes and nested messages), so a gRPC channel carries them as bytes.
 */
public final class VayVup {
    private VayVup() {
    }

    /** A message's fields by number: Long for varints, Double for fixed64, ByteString for the rest. */
    abstract static class Message {
        private final Map<Integer, List<Object>> fields;

        Message(Map<Integer, List<Object>> fields) {
            this.fields = fields;
        }

        Message(ByteString bytes) {
            this(decode(bytes));
        }

        private static Map<Integer, List<Object>> decode(ByteString bytes) {
            final Map<Integer, List<Object>> fields = new TreeMap<>();
            final CodedInputStream in = bytes.newCodedInput();
            try {
                for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                    final Object value;
                    switch (tag & 7) {
                        case 0: value = in.readInt64(); break;
                        case 1: value = Double.longBitsToDouble(in.readFixed64()); break;
                        case 2: value = in.readBytes(); break;
                        // A fixed32 value is kept as a Double, so writing the message again would
                        // emit it as a fixed64 double, whereas generated protobuf code keeps a
                        // float field's 32-bit encoding.
                        case 5: value = (double) Float.intBitsToFloat(in.readFixed32()); break;
                        default: in.skipField(tag); continue;
                    }
                    fields.computeIfAbsent(tag >>> 3, n -> new ArrayList<>()).add(value);
                }
            } catch (IOException e) {
                // Malformed bytes raise IllegalArgumentException here, whereas generated protobuf
                // parsing throws InvalidProtocolBufferException.
                throw new IllegalArgumentException("Malformed VUP message", e);
            }
            return fields;
        }

        public byte[] toByteArray() {
            final byte[] bytes = new byte[size()];
            final CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            try {
                for (Map.Entry<Integer, List<Object>> field : fields.entrySet()) {
                    for (Object value : field.getValue()) {
                        if (value instanceof Long) {
                            out.writeInt64(field.getKey(), (Long) value);
                        } else if (value instanceof Double) {
                            out.writeDouble(field.getKey(), (Double) value);
                        } else {
                            out.writeBytes(field.getKey(), (ByteString) value);
                        }
                    }
                }
                out.checkNoSpaceLeft();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes;
        }

        private int size() {
            int size = 0;
            for (Map.Entry<Integer, List<Object>> field : fields.entrySet()) {
                for (Object value : field.getValue()) {
                    size += value instanceof Long ? CodedOutputStream.computeInt64Size(field.getKey(), (Long) value)
                            : value instanceof Double ? CodedOutputStream.computeDoubleSize(field.getKey(), 0)
                            : CodedOutputStream.computeBytesSize(field.getKey(), (ByteString) value);
                }
            }
            return size;
        }

        boolean has(int number) {
            return fields.containsKey(number);
        }

        private Object last(int number) {
            final List<Object> values = fields.get(number);
            return values == null ? null : values.get(values.size() - 1);
        }

        long varint(int number) {
            final Object value = last(number);
            return value instanceof Long ? (Long) value : 0L;
        }

        double real(int number) {
            final Object value = last(number);
            return value instanceof Double ? (Double) value : 0.0;
        }

        String string(int number) {
            final Object value = last(number);
            return value instanceof ByteString ? ((ByteString) value).toStringUtf8() : "";
        }

        ByteString bytes(int number) {
            final Object value = last(number);
            return value instanceof ByteString ? (ByteString) value : ByteString.EMPTY;
        }

        <T> T message(int number, Function<ByteString, T> parser) {
            // The nested message is parsed anew from its bytes on every call, and only its last
            // occurrence counts; generated protobuf classes parse it once, return that same object
            // and merge repeated occurrences of a message field.
            return parser.apply(bytes(number));
        }

        <T> List<T> repeated(int number, Function<ByteString, T> parser) {
            final List<T> list = new ArrayList<>();
            for (Object value : fields.getOrDefault(number, Collections.emptyList())) {
                list.add(parser.apply((ByteString) value));
            }
            return list;
        }

        /** Repeated enums, packed (as proto3 writes them) or one value a field. */
        <E> List<E> enums(int number, IntFunction<E> forNumber) {
            final List<E> list = new ArrayList<>();
            for (Object value : fields.getOrDefault(number, Collections.emptyList())) {
                if (value instanceof Long) {
                    list.add(forNumber.apply(((Long) value).intValue()));
                    continue;
                }
                final CodedInputStream packed = ((ByteString) value).newCodedInput();
                try {
                    while (!packed.isAtEnd()) {
                        list.add(forNumber.apply(packed.readEnum()));
                    }
                } catch (IOException e) {
                    throw new IllegalArgumentException("Malformed VUP message", e);
                }
            }
            return list;
        }
    }

    /** Collects the fields of a message that the client sends. */
    abstract static class Builder {
        final Map<Integer, List<Object>> fields = new TreeMap<>();

        /**
         * A null value is stored as it is and fails with NullPointerException only when the
         * message is serialized, whereas generated protobuf setters throw at once.
         */
        void put(int number, Object value) {
            final List<Object> values = new ArrayList<>();
            values.add(value instanceof Message ? ByteString.copyFrom(((Message) value).toByteArray())
                    : value instanceof Timestamp ? ((Timestamp) value).toByteString()
                    : value instanceof String ? ByteString.copyFromUtf8((String) value)
                    : value);
            fields.put(number, values);
        }
    }

    private static Enums.BodyPointType bodyPointType(int number) {
        final Enums.BodyPointType type = Enums.BodyPointType.forNumber(number);
        return type == null ? Enums.BodyPointType.UNRECOGNIZED : type;
    }

    // Sent by the client.

    public static final class RequestContainer extends Message {
        private RequestContainer(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        RequestContainer(ByteString bytes) {
            super(bytes);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends VayVup.Builder {
            public Builder setSessionMetadata(SessionMetadata value) { put(1, value); return this; }

            public Builder setAnalysisInput(AnalysisInput value) { put(2, value); return this; }

            public Builder setTimestamp(Timestamp value) { put(3, value); return this; }

            public Builder setRequestId(int value) { put(4, (long) value); return this; }

            public RequestContainer build() { return new RequestContainer(new TreeMap<>(fields)); }
        }
    }

    /** What the client analyses: the exercise (personId carries its key) and the session id. */
    public static final class SessionMetadata extends Message {
        private SessionMetadata(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends VayVup.Builder {
            public Builder setSessionId(String value) { put(1, value); return this; }

            public Builder setPersonId(long value) { put(2, value); return this; }

            public Builder setClientLanguage(Enums.ProgrammingLanguage value) { put(3, (long) value.getNumber()); return this; }

            public SessionMetadata build() { return new SessionMetadata(new TreeMap<>(fields)); }
        }
    }

    /** One camera frame: the JPEG and the time it was taken. */
    public static final class AnalysisInput extends Message {
        private AnalysisInput(Map<Integer, List<Object>> fields) {
            super(fields);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends VayVup.Builder {
            public Builder setImage(ByteString value) { put(1, value); return this; }

            public Builder setCaptureTimeMillis(long value) { put(2, value); return this; }

            public AnalysisInput build() { return new AnalysisInput(new TreeMap<>(fields)); }
        }
    }

    // Sent by the server.

    public static final class ResponseContainer extends Message {
        ResponseContainer(ByteString bytes) { super(bytes); }

        public int getRequestId() { return (int) varint(1); }

        public boolean hasAnalysisResult() { return has(2); }

        public AnalysisResultContainer getAnalysisResult() { return message(2, AnalysisResultContainer::new); }

        public boolean hasSessionMetadataResult() { return has(3); }

        public SessionMetadataResult getSessionMetadataResult() { return message(3, SessionMetadataResult::new); }

        public boolean hasError() { return has(4); }

        public Error getError() { return message(4, Error::new); }
    }

    public static final class Error extends Message {
        Error(ByteString bytes) { super(bytes); }

        public Enums.ErrorType getType() {
            final Enums.ErrorType type = Enums.ErrorType.forNumber((int) varint(1));
            return type == null ? Enums.ErrorType.UNRECOGNIZED : type;
        }

        public String getMessage() { return string(2); }
    }

    public static final class SessionMetadataResult extends Message {
        SessionMetadataResult(ByteString bytes) { super(bytes); }

        public String getStreamId() { return string(1); }

        public Exercise getExercise() { return message(2, Exercise::new); }
    }

    public static final class Exercise extends Message {
        Exercise(ByteString bytes) { super(bytes); }

        public long getId() { return varint(1); }

        public String getName() { return string(2); }

        public List<ExerciseType> getExerciseTypesList() { return repeated(3, ExerciseType::new); }

        public List<Enums.BodyPointType> getBodyPointTypesList() { return enums(4, VayVup::bodyPointType); }
    }

    public static final class ExerciseType extends Message {
        ExerciseType(ByteString bytes) { super(bytes); }

        public long getId() { return varint(1); }

        public String getName() { return string(2); }
    }

    public static final class AnalysisResultContainer extends Message {
        AnalysisResultContainer(ByteString bytes) { super(bytes); }

        public boolean hasImageAnalysisResult() { return has(1); }

        public ImageAnalysisResult getImageAnalysisResult() { return message(1, ImageAnalysisResult::new); }

        public boolean hasActivityResult() { return has(2); }

        public ActivityResultContainer getActivityResult() { return message(2, ActivityResultContainer::new); }

        public boolean hasFeedbackResult() { return has(3); }

        public FeedbackResult getFeedbackResult() { return message(3, FeedbackResult::new); }
    }

    public static final class ImageAnalysisResult extends Message {
        ImageAnalysisResult(ByteString bytes) { super(bytes); }

        public boolean hasPoseResult() { return has(1); }

        public PoseResult getPoseResult() { return message(1, PoseResult::new); }

        public Enums.SessionState getSessionState() {
            final Enums.SessionState state = Enums.SessionState.forNumber((int) varint(2));
            return state == null ? Enums.SessionState.UNRECOGNIZED : state;
        }

        public boolean hasMetricsResult() { return has(3); }

        public MetricsResult getMetricsResult() { return message(3, MetricsResult::new); }

        public List<Enums.BodyPointType> getBodyPointTypesList() { return enums(4, VayVup::bodyPointType); }
    }

    public static final class PoseResult extends Message {
        PoseResult(ByteString bytes) { super(bytes); }

        public Pose getPose() { return message(1, Pose::new); }
    }

    public static final class Pose extends Message {
        Pose(ByteString bytes) { super(bytes); }

        public List<Point> getPointsList() { return repeated(1, Point::new); }
    }

    /** A body point of a pose, in image coordinates, with its score. */
    public static final class Point extends Message {
        Point(ByteString bytes) { super(bytes); }

        public Enums.BodyPointType getType() { return bodyPointType((int) varint(1)); }

        public double getX() { return real(2); }

        public double getY() { return real(3); }

        public double getScore() { return real(4); }

        public boolean getVisible() { return varint(5) != 0; }
    }

    public static final class MetricsResult extends Message {
        MetricsResult(ByteString bytes) { super(bytes); }

        public List<MetricValue> getValuesList() { return repeated(1, MetricValue::new); }
    }

    public static final class MetricValue extends Message {
        MetricValue(ByteString bytes) { super(bytes); }

        public long getKey() { return varint(1); }

        public double getValue() { return real(2); }

        public long getExerciseTypeId() { return varint(3); }
    }

    public static final class ActivityResultContainer extends Message {
        ActivityResultContainer(ByteString bytes) { super(bytes); }

        public boolean hasRepetition() { return has(1); }

        public Repetition getRepetition() { return message(1, Repetition::new); }

        public boolean hasActivity() { return has(2); }

        public Activity getActivity() { return message(2, Activity::new); }
    }

    public static final class Repetition extends Message {
        Repetition(ByteString bytes) { super(bytes); }

        public long getExerciseTypeId() { return varint(1); }

        public long getDurationMillis() { return varint(2); }

        public List<Feedback> getFeedbacksList() { return repeated(3, Feedback::new); }
    }

    public static final class Activity extends Message {
        Activity(ByteString bytes) { super(bytes); }

        public long getExerciseTypeId() { return varint(1); }

        public long getDurationMillis() { return varint(2); }
    }

    public static final class FeedbackResult extends Message {
        FeedbackResult(ByteString bytes) { super(bytes); }

        public List<Feedback> getFeedbacksList() { return repeated(1, Feedback::new); }
    }

    public static final class Feedback extends Message {
        Feedback(ByteString bytes) { super(bytes); }

        public long getKey() { return varint(1); }

        public Enums.FeedbackImportance getImportance() {
            final Enums.FeedbackImportance importance = Enums.FeedbackImportance.forNumber((int) varint(2));
            return importance == null ? Enums.FeedbackImportance.UNRECOGNIZED : importance;
        }

        public List<String> getMessagesList() { return repeated(3, ByteString::toStringUtf8); }
    }
}
