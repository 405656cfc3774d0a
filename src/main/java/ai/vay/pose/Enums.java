/*
 * Holds one protobuf file descriptor and five Java enums, each tied to one enum type inside it.
 * Each enum stores its wire number, turns numbers back into constants with forNumber (and the
 * value map built on it), and converts to and from descriptor values by declaration position. Each
 * enum ends with UNRECOGNIZED, number -1, which forNumber never returns and which refuses both
 * getNumber and getValueDescriptor. All descriptor lookups depend on the one descriptor built when
 * the class loads, and on each enum reaching its type through a fixed index into it.
 */
package ai.vay.pose;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

/**
 * Contains definitions for protobuf enums.
 */
@SuppressWarnings("ALL")
public final class Enums {
    /**
     * Built once, during class initialization, from the serialized text; the empty dependency
     * array means it imports no other descriptor. Every getDescriptor below reads from this one
     * instance.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor =
            com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[]{
                            "\n\013enums.proto\022\013ai.vay.pose*h\n\023Programmin" +
                            "gLanguage\022\024\n\020UNKNOWN_LANGUAGE\020\000\022\n\n\006CSHAR" +
                            "P\020\001\022\016\n\nTYPESCRIPT\020\002\022\010\n\004JAVA\020\003\022\t\n\005SWIFT\020\004" +
                            "\022\n\n\006PYTHON\020\005*X\n\014SessionState\022\031\n\025UNKNOWN_" +
                            "SESSION_STATE\020\000\022\014\n\010NO_HUMAN\020\001\022\017\n\013POSITIO" +
                            "NING\020\002\022\016\n\nEXERCISING\020\003*\310\002\n\rBodyPointType" +
                            "\022\026\n\022UNKNOWN_POINT_TYPE\020\000\022\010\n\004NOSE\020\001\022\010\n\004NE" +
                            "CK\020\002\022\014\n\010LEFT_EAR\020\003\022\r\n\tRIGHT_EAR\020\004\022\014\n\010LEF" +
                            "T_EYE\020\005\022\r\n\tRIGHT_EYE\020\006\022\021\n\rLEFT_SHOULDER\020" +
                            "\007\022\022\n\016RIGHT_SHOULDER\020\010\022\016\n\nLEFT_ELBOW\020\t\022\017\n" +
                            "\013RIGHT_ELBOW\020\n\022\016\n\nLEFT_WRIST\020\013\022\017\n\013RIGHT_" +
                            "WRIST\020\014\022\014\n\010LEFT_HIP\020\r\022\r\n\tRIGHT_HIP\020\016\022\r\n\t" +
                            "LEFT_KNEE\020\017\022\016\n\nRIGHT_KNEE\020\020\022\016\n\nLEFT_ANKL" +
                            "E\020\021\022\017\n\013RIGHT_ANKLE\020\022\022\013\n\007MID_HIP\020\023*S\n\022Fee" +
                            "dbackImportance\022\r\n\tUNDEFINED\020\000\022\007\n\003LOW\020\n\022" +
                            "\n\n\006MEDIUM\020\036\022\017\n\013MEDIUM_HIGH\020(\022\010\n\004HIGH\0202*\207" +
                            "\001\n\tErrorType\022\026\n\022UNKNOWN_ERROR_TYPE\020\000\022\027\n\023" +
                            "CONFIGURATION_ERROR\020\001\022\030\n\024MESSAGE_DECODE_" +
                            "ERROR\020\002\022\020\n\014ID_NOT_FOUND\020\003\022\020\n\014SERVER_ERRO" +
                            "R\020\004\022\013\n\007TIMEOUT\020\005b\006proto3"
                    },
                    new com.google.protobuf.Descriptors.FileDescriptor[]{
                    });

    /**
     * @return File descriptor for Enums protobuf file.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor2() {
        // Returns the shared instance instead of rebuilding it, so the identity comparisons in
        // each valueOf(EnumValueDescriptor) can hold.
        return descriptor;
    }

    /**
     * Describes different variations of errors that can occur.
     */
    public enum ErrorType implements Internal.EnumLite {
        /**
         * Error that occurred isn't recognized.
         */
        UNKNOWN_ERROR_TYPE(0),

        /**
         * Some of the configuration options were incorrect.
         */
        CONFIGURATION_ERROR(1),

        /**
         * Couldn't decode the request message.
         */
        MESSAGE_DECODE_ERROR(2),

        /**
         * Could not find required data by identifier.
         */
        ID_NOT_FOUND(3),

        /**
         * General server error occurred.
         */
        SERVER_ERROR(4),

        /**
         * A timeout occurred.
         */
        TIMEOUT(5),
        /**
         * Declared last so the known constants keep ordinals 0 to 5, which getValueDescriptor and
         * valueOf(EnumValueDescriptor) use as descriptor positions.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>UNKNOWN_ERROR_TYPE = 0;</code>
         */
        public static final int UNKNOWN_ERROR_TYPE_VALUE = 0;

        /**
         * <code>CONFIGURATION_ERROR = 1;</code>
         */
        public static final int CONFIGURATION_ERROR_VALUE = 1;

        /**
         * <code>MESSAGE_DECODE_ERROR = 2;</code>
         */
        public static final int MESSAGE_DECODE_ERROR_VALUE = 2;

        /**
         * <code>ID_NOT_FOUND = 3;</code>
         */
        public static final int ID_NOT_FOUND_VALUE = 3;

        /**
         * <code>SERVER_ERROR = 4;</code>
         */
        public static final int SERVER_ERROR_VALUE = 4;

        /**
         * <code>TIMEOUT = 5;</code>
         */
        public static final int TIMEOUT_VALUE = 5;

        @Override
        public final int getNumber() {
            // Stops -1 from being reported as if it were a real wire number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // For example TIMEOUT returns 5.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ErrorType valueOf(int value) {
            // Same result as forNumber, including null for an unknown number.
            return forNumber(value);
        }

        public static ErrorType forNumber(int value) {
            // Here numbers and ordinals both run 0 to 5; any other number, such as 6 or -1, gives
            // null rather than UNRECOGNIZED.
            switch (value) {
                case 0:
                    return UNKNOWN_ERROR_TYPE;
                case 1:
                    return CONFIGURATION_ERROR;
                case 2:
                    return MESSAGE_DECODE_ERROR;
                case 3:
                    return ID_NOT_FOUND;
                case 4:
                    return SERVER_ERROR;
                case 5:
                    return TIMEOUT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ErrorType>
        internalGetValueMap() {
            // One shared map instance; it holds no table and forwards every lookup to forNumber.
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                ErrorType> internalValueMap =
                new Internal.EnumLiteMap<ErrorType>() {
                    public ErrorType findValueByNumber(int number) {
                        // Unknown numbers come back as null, exactly as from forNumber.
                        return ErrorType.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // UNRECOGNIZED has no entry in the descriptor, so it is refused before the ordinal
            // lookup.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Position lookup: ID_NOT_FOUND has ordinal 3 and gets value 3 of the type. This is
            // correct only while declaration order matches the descriptor's value order.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // The five enums take fixed indices into the file's enum types: ProgrammingLanguage 0,
            // SessionState 1, BodyPointType 2, FeedbackImportance 3, ErrorType 4. Reordering the
            // types in the descriptor would make these point at the wrong enum.
            return Enums.getDescriptor2().getEnumTypes().get(4);
        }

        /**
         * Cached once because values() returns a fresh array copy on every call.
         */
        private static final ErrorType[] VALUES = values();

        public static ErrorType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Compares by identity, so a value descriptor from any other enum type is refused.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 maps to UNRECOGNIZED instead of reading the array.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // The index is read as an ordinal: index 2 gives MESSAGE_DECODE_ERROR.
            return VALUES[desc.getIndex()];
        }

        /**
         * The wire number returned by getNumber; in this enum it equals the ordinal.
         */
        private final int value;

        ErrorType(int value) {
            this.value = value;
        }
    }

    /**
     * Describes the importance of a specific feedback.
     */
    public enum FeedbackImportance implements Internal.EnumLite {
        /**
         * [LOWEST] Undefined or unrecognized importance of the feedback.
         */
        UNDEFINED(0),

        /**
         * The most unimportant feedback.
         */
        LOW(10),

        /**
         * Numbers are spaced 0, 10, 30, 40, 50 with nothing at 20, so from LOW on a constant's
         * number and ordinal differ.
         */
        MEDIUM(30),

        /**
         * Medium high importance of the feedback.
         */
        MEDIUM_HIGH(40),

        /**
         * [HIGHEST] The most important, high priority feedback.
         */
        HIGH(50),
        /**
         * Declared last so the known levels keep ordinals 0 to 4 for descriptor lookups, whatever
         * their numbers.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>UNDEFINED = 0;</code>
         */
        public static final int UNDEFINED_VALUE = 0;

        /**
         * <code>LOW = 10;</code>
         */
        public static final int LOW_VALUE = 10;

        /**
         * <code>MEDIUM = 30;</code>
         */
        public static final int MEDIUM_VALUE = 30;

        /**
         * <code>MEDIUM_HIGH = 40;</code>
         */
        public static final int MEDIUM_HIGH_VALUE = 40;

        /**
         * <code>HIGH = 50;</code>
         */
        public static final int HIGH_VALUE = 50;

        @Override
        public final int getNumber() {
            // Same guard as the other enums: -1 is never handed out as a number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // Returns the spaced number: HIGH gives 50, not its ordinal 4.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static FeedbackImportance valueOf(int value) {
            // Inherits forNumber's exact matching, so a nearby value is not rounded.
            return forNumber(value);
        }

        public static FeedbackImportance forNumber(int value) {
            // Only exact numbers match: 30 gives MEDIUM, but 20 or 25 gives null. No value is
            // rounded to the nearest level.
            switch (value) {
                case 0:
                    return UNDEFINED;
                case 10:
                    return LOW;
                case 30:
                    return MEDIUM;
                case 40:
                    return MEDIUM_HIGH;
                case 50:
                    return HIGH;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<FeedbackImportance>
        internalGetValueMap() {
            // Shared instance; lookups go through forNumber, so gaps such as 20 resolve to null.
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                FeedbackImportance> internalValueMap =
                new Internal.EnumLiteMap<FeedbackImportance>() {
                    public FeedbackImportance findValueByNumber(int number) {
                        // Forwards the raw number with no range check of its own.
                        return FeedbackImportance.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Refused because UNRECOGNIZED has no descriptor value to return.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Indexes by ordinal, not by number: MEDIUM uses position 2, not 30. Using getNumber
            // here would point past the values.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 3 of the file's enum types, per the fixed mapping noted on
            // ErrorType.getDescriptor.
            return Enums.getDescriptor2().getEnumTypes().get(3);
        }

        /**
         * Cached copy of the constants in declaration order, indexed by descriptor position.
         */
        private static final FeedbackImportance[] VALUES = values();

        public static FeedbackImportance valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // A descriptor from another enum type fails here, even if its number would match a
            // level.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // -1 stands for a value this enum does not know.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Position 4 gives HIGH; position 2 gives MEDIUM, so the position is not the number.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number kept apart from the ordinal because the two differ in this enum.
         */
        private final int value;

        FeedbackImportance(int value) {
            this.value = value;
        }
    }

    /**
     * Represents a specific point on a human body.
     */
    public enum BodyPointType implements Internal.EnumLite {
        /**
         * Holds number 0 and ordinal 0; the points after it run 1 to 19, so every known point's
         * number matches its ordinal.
         */
        UNKNOWN_POINT_TYPE(0),

        /**
         * Nose point.
         */
        NOSE(1),

        /**
         * Neck point.
         */
        NECK(2),

        /**
         * Left ear point.
         */
        LEFT_EAR(3),

        /**
         * Right ear point.
         */
        RIGHT_EAR(4),

        /**
         * Left eye point.
         */
        LEFT_EYE(5),

        /**
         * Right eye point.
         */
        RIGHT_EYE(6),

        /**
         * Left shoulder point.
         */
        LEFT_SHOULDER(7),

        /**
         * Right shoulder point.
         */
        RIGHT_SHOULDER(8),

        /**
         * Left elbow point.
         */
        LEFT_ELBOW(9),

        /**
         * Right elbow point.
         */
        RIGHT_ELBOW(10),

        /**
         * Left wrist point.
         */
        LEFT_WRIST(11),

        /**
         * Right wrist point.
         */
        RIGHT_WRIST(12),

        /**
         * Left hip point.
         */
        LEFT_HIP(13),

        /**
         * Right hip point.
         */
        RIGHT_HIP(14),

        /**
         * Left knee point.
         */
        LEFT_KNEE(15),

        /**
         * Right knee point.
         */
        RIGHT_KNEE(16),

        /**
         * Left ankle point.
         */
        LEFT_ANKLE(17),

        /**
         * Right ankle point.
         */
        RIGHT_ANKLE(18),

        /**
         * Mid hip point.
         */
        MID_HIP(19),
        /**
         * Declared last so the known points keep ordinals 0 to 19.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>UNKNOWN_POINT_TYPE = 0;</code>
         */
        public static final int UNKNOWN_POINT_TYPE_VALUE = 0;


        /**
         * <code>NOSE = 1;</code>
         */
        public static final int NOSE_VALUE = 1;

        /**
         * Neck point.
         * <p>
         * <code>NECK = 2;</code>
         */
        public static final int NECK_VALUE = 2;

        /**
         * Left ear point.
         * <p>
         * <code>LEFT_EAR = 3;</code>
         */
        public static final int LEFT_EAR_VALUE = 3;

        /**
         * Right ear point.
         * <p>
         * <code>RIGHT_EAR = 4;</code>
         */
        public static final int RIGHT_EAR_VALUE = 4;

        /**
         * Left eye point.
         * <p>
         * <code>LEFT_EYE = 5;</code>
         */
        public static final int LEFT_EYE_VALUE = 5;

        /**
         * Right eye point.
         * <p>
         * <code>RIGHT_EYE = 6;</code>
         */
        public static final int RIGHT_EYE_VALUE = 6;

        /**
         * Left shoulder point.
         * <p>
         * <code>LEFT_SHOULDER = 7;</code>
         */
        public static final int LEFT_SHOULDER_VALUE = 7;

        /**
         * Right shoulder point.
         * <p>
         * <code>RIGHT_SHOULDER = 8;</code>
         */
        public static final int RIGHT_SHOULDER_VALUE = 8;

        /**
         * Left elbow point.
         * <p>
         * <code>LEFT_ELBOW = 9;</code>
         */
        public static final int LEFT_ELBOW_VALUE = 9;

        /**
         * Right elbow point.
         * <p>
         * <code>RIGHT_ELBOW = 10;</code>
         */
        public static final int RIGHT_ELBOW_VALUE = 10;

        /**
         * Left wrist point.
         * <p>
         * <code>LEFT_WRIST = 11;</code>
         */
        public static final int LEFT_WRIST_VALUE = 11;

        /**
         * Right wrist point.
         * <p>
         * <code>RIGHT_WRIST = 12;</code>
         */
        public static final int RIGHT_WRIST_VALUE = 12;

        /**
         * Left hip point.
         * <p>
         * <code>LEFT_HIP = 13;</code>
         */
        public static final int LEFT_HIP_VALUE = 13;

        /**
         * Right hip point.
         * <p>
         * <code>RIGHT_HIP = 14;</code>
         */
        public static final int RIGHT_HIP_VALUE = 14;

        /**
         * Left knee point.
         * <p>
         * <code>LEFT_KNEE = 15;</code>
         */
        public static final int LEFT_KNEE_VALUE = 15;

        /**
         * Right knee point.
         * <p>
         * <code>RIGHT_KNEE = 16;</code>
         */
        public static final int RIGHT_KNEE_VALUE = 16;

        /**
         * Left ankle point.
         * <p>
         * <code>LEFT_ANKLE = 17;</code>
         */
        public static final int LEFT_ANKLE_VALUE = 17;

        /**
         * Right ankle point.
         * <p>
         * <code>RIGHT_ANKLE = 18;</code>
         */
        public static final int RIGHT_ANKLE_VALUE = 18;

        /**
         * Mid hip point.
         * <p>
         * <code>MID_HIP = 19;</code>
         */
        public static final int MID_HIP_VALUE = 19;

        @Override
        public final int getNumber() {
            // -1 must not reach the wire as a body point number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // For example LEFT_KNEE returns 15.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BodyPointType valueOf(int value) {
            // Delegates, so an unknown number such as 42 still gives null.
            return forNumber(value);
        }

        public static BodyPointType forNumber(int value) {
            // The Enums.BodyPointType qualification names this nested enum, not the model type of
            // the same name. 19 gives MID_HIP, while 20 or -1 gives null.
            switch (value) {
                case 0:
                    return Enums.BodyPointType.UNKNOWN_POINT_TYPE;
                case 1:
                    return Enums.BodyPointType.NOSE;
                case 2:
                    return Enums.BodyPointType.NECK;
                case 3:
                    return Enums.BodyPointType.LEFT_EAR;
                case 4:
                    return Enums.BodyPointType.RIGHT_EAR;
                case 5:
                    return Enums.BodyPointType.LEFT_EYE;
                case 6:
                    return Enums.BodyPointType.RIGHT_EYE;
                case 7:
                    return Enums.BodyPointType.LEFT_SHOULDER;
                case 8:
                    return Enums.BodyPointType.RIGHT_SHOULDER;
                case 9:
                    return Enums.BodyPointType.LEFT_ELBOW;
                case 10:
                    return Enums.BodyPointType.RIGHT_ELBOW;
                case 11:
                    return Enums.BodyPointType.LEFT_WRIST;
                case 12:
                    return Enums.BodyPointType.RIGHT_WRIST;
                case 13:
                    return Enums.BodyPointType.LEFT_HIP;
                case 14:
                    return Enums.BodyPointType.RIGHT_HIP;
                case 15:
                    return Enums.BodyPointType.LEFT_KNEE;
                case 16:
                    return Enums.BodyPointType.RIGHT_KNEE;
                case 17:
                    return Enums.BodyPointType.LEFT_ANKLE;
                case 18:
                    return Enums.BodyPointType.RIGHT_ANKLE;
                case 19:
                    return Enums.BodyPointType.MID_HIP;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<BodyPointType>
        internalGetValueMap() {
            // Shared map, with lookups handled by forNumber.
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                BodyPointType> internalValueMap =
                new Internal.EnumLiteMap<BodyPointType>() {
                    public BodyPointType findValueByNumber(int number) {
                        // Null for any number outside 0 to 19.
                        return BodyPointType.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // UNRECOGNIZED is refused with IllegalStateException, while getNumber uses
            // IllegalArgumentException.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // NECK has ordinal 2 and gets value 2; inserting a constant without matching the
            // descriptor order would shift every later point.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 2 of the file's enum types.
            return Enums.getDescriptor2().getEnumTypes().get(2);
        }

        /**
         * Fixed array so valueOf(EnumValueDescriptor) does not copy values() on every call.
         */
        private static final BodyPointType[] VALUES = values();

        public static BodyPointType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Identity check against this enum's own descriptor.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // -1 means the descriptor value is not one of this enum's known points.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Position 7 gives LEFT_SHOULDER.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number; it equals the ordinal for every known point.
         */
        private final int value;

        BodyPointType(int value) {
            this.value = value;
        }
    }

    /**
     * Defines the state of a session.
     */
    public enum SessionState implements Internal.EnumLite {
        /**
         * Couldn't recognize the session state.
         */
        UNKNOWN_SESSION_STATE(0),

        /**
         * No human was detected.
         */
        NO_HUMAN(1),

        /**
         * The human is being positioned.
         */
        POSITIONING(2),

        /**
         * The exercise process is running.
         */
        EXERCISING(3),
        /**
         * Declared last, so the four known states keep ordinals 0 to 3.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>UNKNOWN_SESSION_STATE = 0;</code>
         */
        public static final int UNKNOWN_SESSION_STATE_VALUE = 0;

        /**
         * <code>NO_HUMAN = 1;</code>
         */
        public static final int NO_HUMAN_VALUE = 1;

        /**
         * <code>POSITIONING = 2;</code>
         */
        public static final int POSITIONING_VALUE = 2;

        /**
         * <code>EXERCISING = 3;</code>
         */
        public static final int EXERCISING_VALUE = 3;

        @Override
        public final int getNumber() {
            // Same refusal as the other enums, so -1 is not used as a session state number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // For example EXERCISING returns 3.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SessionState valueOf(int value) {
            // Null for unknown numbers, as with forNumber.
            return forNumber(value);
        }

        public static SessionState forNumber(int value) {
            // 3 gives EXERCISING; 4, or any other number, gives null instead of UNRECOGNIZED.
            switch (value) {
                case 0:
                    return UNKNOWN_SESSION_STATE;
                case 1:
                    return NO_HUMAN;
                case 2:
                    return POSITIONING;
                case 3:
                    return EXERCISING;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SessionState>
        internalGetValueMap() {
            // Shared map that forwards to forNumber.
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                SessionState> internalValueMap =
                new Internal.EnumLiteMap<SessionState>() {
                    public SessionState findValueByNumber(int number) {
                        // No caching; every lookup runs the switch again.
                        return SessionState.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // UNRECOGNIZED has no descriptor value, so it is refused before indexing.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // POSITIONING has ordinal 2 and gets value 2 of the type.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 1 of the file's enum types.
            return Enums.getDescriptor2().getEnumTypes().get(1);
        }

        /**
         * Cached constants in declaration order for position lookups.
         */
        private static final SessionState[] VALUES = values();

        public static SessionState valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // A value descriptor from any other enum type is refused here.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // -1 maps to UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Position 1 gives NO_HUMAN.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number; for the known states it equals the ordinal.
         */
        private final int value;

        SessionState(int value) {
            this.value = value;
        }
    }

    /**
     * Programming language options.
     */
    public enum ProgrammingLanguage implements Internal.EnumLite {
        /**
         * Unknown language.
         */
        UNKNOWN_LANGUAGE(0),

        /**
         * C# language.
         */
        CSHARP(1),

        /**
         * Typescript language.
         */
        TYPESCRIPT(2),

        /**
         * Java language.
         */
        JAVA(3),

        /**
         * Swift language.
         */
        SWIFT(4),

        /**
         * Python language.
         */
        PYTHON(5),
        /**
         * Declared last so the six known languages keep ordinals 0 to 5.
         */
        UNRECOGNIZED(-1);

        /**
         * <code>UNKNOWN_LANGUAGE = 0;</code>
         */
        public static final int UNKNOWN_LANGUAGE_VALUE = 0;

        /**
         * <code>CSHARP = 1;</code>
         */
        public static final int CSHARP_VALUE = 1;

        /**
         * <code>TYPESCRIPT = 2;</code>
         */
        public static final int TYPESCRIPT_VALUE = 2;

        /**
         * <code>JAVA = 3;</code>
         */
        public static final int JAVA_VALUE = 3;

        /**
         * <code>SWIFT = 4;</code>
         */
        public static final int SWIFT_VALUE = 4;

        /**
         * <code>PYTHON = 5;</code>
         */
        public static final int PYTHON_VALUE = 5;

        @Override
        public final int getNumber() {
            // Refuses -1 as a language number.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            // For example JAVA returns 3.
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ProgrammingLanguage valueOf(int value) {
            // Delegates unchanged, so unknown numbers give null.
            return forNumber(value);
        }

        public static ProgrammingLanguage forNumber(int value) {
            // 5 gives PYTHON and 0 gives UNKNOWN_LANGUAGE; 6 gives null.
            switch (value) {
                case 0:
                    return UNKNOWN_LANGUAGE;
                case 1:
                    return CSHARP;
                case 2:
                    return TYPESCRIPT;
                case 3:
                    return JAVA;
                case 4:
                    return SWIFT;
                case 5:
                    return PYTHON;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ProgrammingLanguage>
        internalGetValueMap() {
            // Shared map, resolved through forNumber.
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                ProgrammingLanguage> internalValueMap =
                new Internal.EnumLiteMap<ProgrammingLanguage>() {
                    public ProgrammingLanguage findValueByNumber(int number) {
                        // Null for any number outside 0 to 5.
                        return ProgrammingLanguage.forNumber(number);
                    }
                };

        public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Refused before the ordinal would index past the known values.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // Position lookup: SWIFT has ordinal 4 and gets value 4.
            return getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 of the file's enum types, the first in the fixed mapping.
            return Enums.getDescriptor2().getEnumTypes().get(0);
        }

        /**
         * Cached once, since values() copies the array on each call.
         */
        private static final ProgrammingLanguage[] VALUES = values();

        public static ProgrammingLanguage valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Identity comparison against this enum's own descriptor.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // -1 means the value is not one of the known languages.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Position 1 gives CSHARP.
            return VALUES[desc.getIndex()];
        }

        /**
         * Wire number; for the known languages it equals the ordinal.
         */
        private final int value;

        ProgrammingLanguage(int value) {
            this.value = value;
        }
    }
}
