/*
 * Checks that protobuf enums agree with their descriptors. For each constant except UNRECOGNIZED,
 * the enum type's descriptor must carry the Java enum's simple name, and the value descriptor must
 * carry the constant's name and number. valueOf on that descriptor must then return the very same
 * constant. One loop per enum calls a shared generic helper that makes the field checks and hands
 * the descriptor back for the round trip.
 */
package ai.vay.pose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import org.junit.Test;

public class EnumsTest {

    /** Each value of each enum has its descriptor, named and numbered as the value, and is found again by it. */
    @Test
    public void everyValueRoundTripsThroughItsDescriptor() {
        for (Enums.ErrorType value : Enums.ErrorType.values()) {
            // UNRECOGNIZED is protobuf's placeholder for unknown numbers and has no value
            // descriptor; getValueDescriptor throws for it, so it is skipped.
            if (value != Enums.ErrorType.UNRECOGNIZED) {
                // assertSame compares by identity, so valueOf must return the enum's own constant,
                // not an equal copy.
                assertSame(value, Enums.ErrorType.valueOf(check(value, value.getValueDescriptor(), value.getDescriptorForType())));
            }
        }
        for (Enums.FeedbackImportance value : Enums.FeedbackImportance.values()) {
            if (value != Enums.FeedbackImportance.UNRECOGNIZED) {
                assertSame(value, Enums.FeedbackImportance.valueOf(check(value, value.getValueDescriptor(), value.getDescriptorForType())));
            }
        }
        for (Enums.BodyPointType value : Enums.BodyPointType.values()) {
            if (value != Enums.BodyPointType.UNRECOGNIZED) {
                assertSame(value, Enums.BodyPointType.valueOf(check(value, value.getValueDescriptor(), value.getDescriptorForType())));
            }
        }
        for (Enums.SessionState value : Enums.SessionState.values()) {
            if (value != Enums.SessionState.UNRECOGNIZED) {
                assertSame(value, Enums.SessionState.valueOf(check(value, value.getValueDescriptor(), value.getDescriptorForType())));
            }
        }
        for (Enums.ProgrammingLanguage value : Enums.ProgrammingLanguage.values()) {
            if (value != Enums.ProgrammingLanguage.UNRECOGNIZED) {
                assertSame(value, Enums.ProgrammingLanguage.valueOf(check(value, value.getValueDescriptor(), value.getDescriptorForType())));
            }
        }
    }

    /**
     * The bound needs Enum for name() and getDeclaringClass(), and EnumLite for getNumber();
     * returning the descriptor lets the caller chain straight into valueOf.
     */
    private static <E extends Enum<E> & Internal.EnumLite> Descriptors.EnumValueDescriptor check(
            E value, Descriptors.EnumValueDescriptor descriptor, Descriptors.EnumDescriptor type) {
        // getDeclaringClass is used rather than getClass because a constant with a body would be
        // an anonymous subclass with a different name.
        assertEquals(value.getDeclaringClass().getSimpleName(), type.getName());
        assertEquals(value.name(), descriptor.getName());
        assertEquals(value.getNumber(), descriptor.getNumber());
        return descriptor;
    }
}
