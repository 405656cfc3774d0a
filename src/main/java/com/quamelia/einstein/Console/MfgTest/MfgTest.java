/*
 * Describes one manufacturing test: its name, step count and flags for user feedback, scrolling
 * text, an external sensor and sbcTest, and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order. The
 * nested TestType enum maps numeric test codes to constants.
 */
package com.quamelia.einstein.Console.MfgTest;

import android.os.Parcel;
import android.os.Parcelable;

public class MfgTest implements Parcelable {
    public boolean mUserFeedbackRequired;
    public boolean mScrollingText;
    public int mNumSteps;
    public String mTestName;
    public boolean mExternalSensorRequired;
    public boolean mSbcTest;

    public MfgTest(boolean userFeedbackRequired, boolean scrollingText, String testName, int numSteps,
            boolean externalSensorRequired, boolean sbcTest) {
        mUserFeedbackRequired = userFeedbackRequired;
        mScrollingText = scrollingText;
        mTestName = testName;
        mNumSteps = numSteps;
        mExternalSensorRequired = externalSensorRequired;
        mSbcTest = sbcTest;
    }

    // Parcelling part
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as ints 1 or 0. The order here (two flags, step count, name, then the
     * last two flags) differs from the constructor's argument order and must match the Parcel
     * constructor exactly, or fields shift on read.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mUserFeedbackRequired ? 1 : 0);
        out.writeInt(mScrollingText ? 1 : 0);
        out.writeInt(mNumSteps);
        out.writeString(mTestName);
        out.writeInt(mExternalSensorRequired ? 1 : 0);
        out.writeInt(mSbcTest ? 1 : 0);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public MfgTest createFromParcel(Parcel parcel) {
            return new MfgTest(parcel);
        }

        public MfgTest[] newArray(int size) {
            return new MfgTest[size];
        }
    };

    public MfgTest(Parcel in) {
        // Any int other than 1 reads back as false.
        mUserFeedbackRequired = (in.readInt() == 1) ? true : false;
        mScrollingText = (in.readInt() == 1) ? true : false;
        mNumSteps = in.readInt();
        mTestName = in.readString();
        mExternalSensorRequired = (in.readInt() == 1) ? true : false;
        mSbcTest = (in.readInt() == 1) ? true : false;
    }

    /**
     * Codes are not contiguous: 10 to 16 have no constant, so fromInt(12) throws.
     */
    public enum TestType {
        MFGTEST_NONE(0),
        MFGTEST_CONSOLE_VERSION(1),
        MFGTEST_CONSOLE_BUILD_INFO(2),

        // HARDWARE TESTS
        MFGTEST_CALIBRATE_MCB(3),
        MFGTEST_ESTOP(4),
        MFGTEST_LED(5),
        MFGTEST_BUTTONS(6),
        MFGTEST_FAN(7),

        // HEART RATE TESTS
        MFGTEST_CONTACT_HR(8),

        // SPECIAL TESTS
        MFGTEST_RESET_CONSOLE(9),
        MFGTEST_TABLET_SIDE_AUDIO_TEST(17),
        MFGTEST_TABLET_SIDE_POWER_TEST(18),

        MFGTEST_ALL(255);
        public final int inputType;

        private TestType(int type) {
            this.inputType = type;
        }

        /**
         * Searches all constants in turn; an unknown code throws RuntimeException rather than
         * returning null or MFGTEST_NONE.
         */
        public static TestType fromInt(int input) {
            for (TestType val : values()) {
                if (val.inputType == input) {
                    return val;
                }
            }
            throw new RuntimeException("Received invalid input: " + input);
        }

        /**
         * Matches the constant name from toString, case-sensitively, so "MFGTEST_FAN" gives
         * MFGTEST_FAN; a null or unknown string throws.
         */
        public static TestType fromString(String input) {
            for (TestType val : TestType.values()) {
                if (val.toString().equals(input)) {
                    return val;
                }
            }
            throw new RuntimeException("Received invalid input: " + input);
        }

        public static int getRaw(TestType action) {
            return action.inputType;
        }
    }
}
