/*
 * Encodes typed command parameters into little-endian byte frames and decodes three kinds of
 * incoming frame: acknowledgements, data records and stream packets. The shared static mTypeMap
 * fixes the Java class of each DATA_TYPE, and with it the number of bytes its value takes on the
 * wire. CommandParameter checks values against that class, and DataRecord and StreamData.decode
 * use it to step from one type-byte/value entry to the next. The static helpers on StreamData work
 * on raw chunks before any StreamData is built: isPartOfSamePacket compares group ids, accumulate
 * joins chunks, isPacketComplete compares the length byte with the size so far and
 * isChecksumVerified checks the sum.
 */
package com.quamelia.einstein.Comm.BLE;

import android.util.Log;
import android.util.Pair;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("UnusedParameters")
public class PIC
{
    public static final String TAG = "PIC";
    /**
     * Compile-time switch for PrintByteStream; while it is false the hex dump is never built.
     */
    public final static boolean DEBUG = false;

    static public final String DATA_RECORD_EXTRA = "com.PIC.dataRecord.Extra";
    static public final String ACK_RECORD_EXTRA = "con.PIC.AckRecord.Extra";
    static public final String STREAM_RECORD_EXTRA = "com.PIC.StreamRecord.Extra";

    /**
     * Command codes as they appear in a frame's command byte; each constant narrows its code to a
     * byte so it can be compared directly with a received byte.
     */
    public enum COMMAND_CODE
    {
        NONE(0),
        GET_STATUS(13),
        CLEAR_NVM_ACTIVITY_FLAGS(18),
        SET_DATE_TIME(17),
        OBTAIN_PRODUCT_DATA(21),
        OBTAIN_SYSTEM_DATA(23),
        OBTAIN_USER_DATA(24),
        OBTAIN_WORKOUT_DATA(25),
        STREAM_STOP(30),
        STREAM_WORKOUT_DATA(31),
        READ_PAGE_DATA(33),
        STREAM_INACTIVE_WORKOUT_DATA(34),
        SET_RESISTANCE(64),
        SET_STREAM_DIVIDER(66),
        OBTAIN_RECORD_COUNT(67);

        private final byte code;
        COMMAND_CODE(int code) { this.code = (byte)code; }
        public boolean matches(byte b) {
            return code == b;
        }
        public byte type() { return code; }

        /**
         * Linear scan of the constants; a byte that matches none yields NONE instead of an error,
         * so an unknown command still produces a record whose commandCode is NONE.
         */
        public static COMMAND_CODE fromByte(byte b)
        {
            for(COMMAND_CODE c : COMMAND_CODE.values())
            {
                if (c.matches(b)) return c;
            }
            return NONE;
        }
    }

    /**
     * Error codes carried in a data record's error byte; matches widens the received byte to int
     * and compares signed values, so byte 8 gives CHECKSUM_ERROR.
     */
    public enum ERROR_STATUS
    {
        NO_ERROR(0),
        CONSOLE_BUSY(1),
        WORKOUT_NO_RECORD(2),
        DATE_INVALID(3),
        USER_INDEX_INVALID(4),
        STREAM_ALREADY_ACTIVE(5),
        CHECKSUM_ERROR(8),
        PARAMETER_INVALID(9),
        COMMAND_UNKNOWN(10);

        private final int error;
        ERROR_STATUS(int error) { this.error = error; }
        public int type() { return error; }
        public boolean matches(byte b) {
            return error == b;
        }
        /**
         * Unlike COMMAND_CODE.fromByte, an unlisted code throws IllegalArgumentException, which
         * aborts the DataRecord constructor before any payload is read.
         */
        public static ERROR_STATUS fromByte(byte b)
        {
            for(ERROR_STATUS e: ERROR_STATUS.values())
            {
                if (e.matches(b)) return e;
            }

            throw new IllegalArgumentException("Invalid error code: " + (int)b);
        }
    }

    /**
     * Type tags that precede each value in a payload. Codes above 127 are narrowed to negative
     * bytes: BOOL's 200 is stored as -56, which still equals a received 0xC8 byte because both
     * sides are compared as bytes.
     */
    public enum DATA_TYPE {
        TEST(2),
        LOOP_BACK(3),
        SAMPLE_INTERVAL(4),
        INTERVAL_MULTIPLIER(5),
        PRODUCT_CONSUMER_VARIANT(11),
        PRODUCT_HARDWARE_VARIANT(12),
        PRODUCT_MANUFACTURER_NAME(13),
        PRODUCT_MODEL_NAME(14),
        PRODUCT_HARDWARE_VARIANT_DEFAULT(16),
        FIRMWARE_VERSION(20),
        PROGRAM_ID(25),
        PROGRAM_NAME(26),
        PROGRAM_DATA(27),
        PROGRAM_MIN_MAX_LEVEL(28),
        PROGRAM_LENGTH(29),
        DATE(31),
        TIME(32),
        SYSTEM_USER_CURRENT(33),
        CONSOLE_STATE(34),
        SYSTEM_MAX_USERS(36),
        SYSTEM_NUMBER_PROGRAMS(37),
        USER_PROGRAM_SELECTED(39),
        USER_INDEX(40),
        USER_NUMBER_WORKOUT_RECORDS(41),
        USER_AGE(42),
        USER_GENDER(43),
        USER_UNITS(44),
        USER_WEIGHT(45),
        USER_HEIGHT(46),
        USER_NAME(47),
        USER_LAP_LENGTH(48),
        USER_SCAN(49),
        WORKOUT_RECORD_INDEX(50),
        WORKOUT_RECORD_ID(51),
        WORKOUT_DATE(52),
        WORKOUT_USER_INDEX(53),
        WORKOUT_FINISH_TIME(54),
        WORKOUT_DELTA_TIME(55),
        WORKOUT_DATE_TIME_SYNC(56),
        WORKOUT_STATE(57),
        WORKOUT_PAUSED(58),
        WORKOUT_ELAPSED_TIME(60),
        WORKOUT_CALORIES(61),
        WORKOUT_DISTANCE(62),
        FITNESS_SCORE(63),
        FITNESS_SCORE_QUALIFIED_WORKOUT(64),
        WORKOUT_CUMULATIVE_ENERGY(65),
        WORKOUT_GOALS_AWARDED(66),
        WORKOUT_PERSONAL_RECORDS(67),
        WORKOUT_MOTIF(68),
        FITNESS_SCORE_MOTIVATIONAL_MSG(69),
        WORKOUT_AVG_HEART_RATE_BMP(70),
        WORKOUT_AVG_HEART_RATE_SEC(71),
        WORKOUT_AVG_RESISTANCE(72),
        WORKOUT_AVG_HEART_ZONE(73),
        WORKOUT_AVG_BURN_RATE(74),
        WORKOUT_AVG_RPM(75),
        WORKOUT_AVG_POWER(76),
        WORKOUT_AVG_SPEED(77),
        WORKOUT_AVG_INCLINE(78),
        WORKOUT_AVG_LAP_TIME(79),
        WORKOUT_LAPS_COMPLETE(80),
        WORKOUT_MAX_HEART_RATE(81),
        WORKOUT_MAX_RESISTANCE(82),
        WORKOUT_MAX_HEART_ZONE(83),
        WORKOUT_MAX_BURN_RATE(84),
        WORKOUT_MAX_RPM(85),
        WORKOUT_MAX_POWER(86),
        WORKOUT_MAX_SPEED(87),
        WORKOUT_MAX_INCLINE(88),
        WORKOUT_MAX_LAP_TIME(89),
        SAMPLE_HEART_RATE_BPM(90),
        SAMPLE_HEART_RATE_SEC(91),
        SAMPLE_RESISTANCE(92),
        SAMPLE_HEART_ZONE(93),
        SAMPLE_BURN_RATE(94),
        SAMPLE_RPM(95),
        SAMPLE_POWER(96),
        SAMPLE_SPEED(97),
        SAMPLE_INCLINE(98),
        SAMPLE_LAP_TIME(99),
        SAMPLE_LAP_NUMBER(100),
        SAMPLE_INTERVAL_STATE(101),
        SAMPLE_INTERVAL_TARGET_RANGE(102),
        SAMPLE_INTERVAL_CALORIES(103),
        INTERVAL_MAX_BURN_RATE(104),
        INTERVAL_AVG_BURN_RATE(105),
        INTERVAL_MAX_HEART_RATE(106),
        INTERVAL_AVG_HEART_RATE(107),
        WORKOUT_INTERVALS_DONE(108),
        USER_AVG_COOL_DOWN_TIME(109),
        USER_AVG_WARM_UP_TIME(110),
        WORKOUT_COMPLETED(113),
        FITNESS_TEST_ERROR_CODE(115),
        USER_COOL_DOWN_COUNT(116),
        USER_WARM_UP_COUNT(117),
        WORKOUT_TOTAL_ORGANIC_POWER(118),
        WORKOUT_EXT_PAGE_COUNT(119),
        ADDED_ROUND_COUNT(120), // only supports max 255 added rounds
        ADDED_ROUND_TIME(121),
        CLOCK_RESET_COUNT(122),
        SAMPLE_ROUND(123),
        SAMPLE_PHASE(124),
        SAMPLE_PHASE_SECONDS_REMAINING(125),
        SAMPLE_WORKOUT_SECONDS_REMAINING(126),
        WORKOUT_EXERCISES_COMPLETED(127),
        SAMPLE_DIRECTION(128),
        SAMPLE_BODY_POSITION(129),
        SAMPLE_INTERVAL_PHASE(130),
        SAMPLE_TARGET_LATERAL_WIDTH(131),
        SAMPLE_LATERAL_WIDTH(132),
        SAMPLE_INTERVAL_SPRINT_TIMER1(134),
        SAMPLE_INTERVAL_RECOVER_TIMER2(135),
        CURRENT_TOTAL_INTERVALS(136),
        AVERAGE_LATERAL_WIDTH(137),
        COMPLETED_TOTAL_INTERVALS(138),
        TOTAL_UPPER_BODY_TIME(139),
        TOTAL_LOWER_BODY_TIME(140),
        TOTAL_TOTAL_BODY_TIME(141),
        TOTAL_FORWARD_DIRECTION_TIME(142),
        TOTAL_REVERSE_DIRECTION_TIME(143),
        WORKOUT_AFTER_BURN_TIME(144),
        BOOL(200),
        UINT8_T(201),
        INT8_T(202),
        UINT16_T(203),
        INT16_T(204),
        UINT32_T(205),
        INT32_T(206),
        FLAGS(207),
        ARRAY(208);

        private final byte data_type;
        DATA_TYPE(int type) { this.data_type = (byte)type; }
        /**
         * Compares the stored codes, so two constants match only when they are the same tag.
         */
        public boolean matches(DATA_TYPE type) {
            return type.data_type == data_type;
        }
        public byte type() { return data_type; }

        /**
         * Returns null for an unknown tag; DataRecord and StreamData.decode both turn that null
         * into an IllegalArgumentException.
         */
        public static DATA_TYPE fromByte(byte b)
        {
            for(DATA_TYPE t : DATA_TYPE.values())
            {
                if (t.data_type == b) return t;
            }
            return null;
        }
    }

    public final static int EMPTY = -1;

    /**
     * Wraps one outgoing value together with its DATA_TYPE; the value's Java class must be the one
     * mTypeMap registers for the type, and that class fixes how many bytes valueToByteArray
     * writes.
     */
    static public class CommandParameter
    {
        /**
         * value holds numbers widened to int for encoding, while mObject keeps the original box,
         * whose class decides the size and the encoding path.
         */
        private String string;
        private int value;
        private DATA_TYPE type;
        private Object mObject;

        public CommandParameter(DATA_TYPE type, Object o)
        {
            this.type = type;

            // The check is on the exact box class: an Integer passed for a Short type such as
            // USER_WEIGHT fails and throws InstantiationError, so callers must box with the
            // matching primitive, e.g. (short) 70.
            if((mTypeMap.get(type)).isInstance(o))
            {
                mObject = o;
                if(o instanceof String)
                {
                    string = o.toString();
                }
                else if (o instanceof Integer)
                {
                    value = (Integer)o;
                }
                else if (o instanceof Short)
                {
                    value = (Short)o;
                }
                else if (o instanceof Byte)
                {
                    value = (Byte)o;
                }
            }
            else
            {
                throw new InstantiationError("DATA_TYPE and object mismatch! \n Expected: " + mTypeMap.get(type).toString() + " Received: " + o.getClass().toString());
            }
        }

        /**
         * Width of the payload alone, without the type byte: 4, 2 or 1 for the integer boxes and
         * the character count for a String. Any other class, such as the ArrayList registered for
         * ARRAY, logs an error and gives 0.
         */
        public int getSizeInBytes()
        {
            int size = 0;

            if(mObject instanceof Integer)
            {
                size = 4;
            }
            else if(mObject instanceof Short)
            {
                size = 2;
            }
            else if(mObject instanceof Byte)
            {
                size = 1;
            }
            else if(mObject instanceof String)
            {
                size = ((String) mObject).length();
            }
            else
            {
                Log.e("PIC", "not type we expect?" );
            }

            return size;
        }

        /**
         * Numeric parameters become a type byte followed by the value's low getSizeInBytes()
         * bytes, least significant first. Strings are returned as their bytes in the platform
         * default charset, with no type byte and no length prefix.
         */
        public byte[] valueToByteArray()
        {
            byte[] byte_array;

            if(mObject instanceof String)
            {
                byte_array = ((String) mObject).getBytes();
            }
            else
            {
                // need to account for the type byte
                byte_array = new byte[1 + getSizeInBytes()];

                // value is stored little endian (least significant byte is stored at the smallest address)
                byte_array[0] = type.type();
                // Worked example: UINT16_T with (short)0x1234 gives a 3-byte array holding the
                // type byte, then 0x34 (shift 0), then 0x12 (shift 8). A negative short is
                // sign-extended into value but only its two low bytes are written, so -2 gives
                // 0xFE, 0xFF.
                for(int i = 1; i < byte_array.length; i++)
                {
                    // Java precedence makes this (value >> ((i - 1) * 8)) & 0xFF.
                    byte_array[i] = (byte)(value >> (i - 1) * 8 & 0xFF);
                }

            }

            return byte_array;
        }
    }

    /**
     * Unchecked, so callers are not forced to declare or catch it.
     */
    public static class UserIdException extends RuntimeException
    {
        public UserIdException() { super(); }
        public UserIdException(String message) { super(message); }
        public UserIdException(String message, Throwable cause) { super(message, cause); }
        public UserIdException(Throwable cause) { super(cause); }
    }

    public static class DateTimeException extends RuntimeException
    {
        public DateTimeException() { super(); }
        public DateTimeException(String message) { super(message); }
        public DateTimeException(String message, Throwable cause) { super(message, cause); }
        public DateTimeException(Throwable cause) { super(cause); }
    }

    public static class NullCallbackException extends RuntimeException
    {
        public NullCallbackException(String message)
        {
            super(message);
        }
    }

    /**
     * Registry of the Java class for each DATA_TYPE. The class decides the wire width: Integer
     * means 4 bytes, Short 2, Byte 1, and String a length-prefixed run of characters.
     * CommandParameter validates against this table, and both decoders use it to know how far to
     * step past each value, so a wrong entry shifts every later field in a payload.
     */
    public static final HashMap<DATA_TYPE, Class<?>> mTypeMap;
    /**
     * Runs once when the class loads, before any CommandParameter or decoder can look up a type.
     */
    static
    {
        mTypeMap = new HashMap <DATA_TYPE, Class<?>>();
        mTypeMap.put(DATA_TYPE.TEST, Integer.class);
        mTypeMap.put(DATA_TYPE.LOOP_BACK, Integer.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_INTERVAL, Short.class);
        mTypeMap.put(DATA_TYPE.INTERVAL_MULTIPLIER, Byte.class);
        mTypeMap.put(DATA_TYPE.PRODUCT_CONSUMER_VARIANT, Short.class);
        mTypeMap.put(DATA_TYPE.PRODUCT_HARDWARE_VARIANT, Short.class);
        mTypeMap.put(DATA_TYPE.PRODUCT_MANUFACTURER_NAME, String.class);
        mTypeMap.put(DATA_TYPE.PRODUCT_MODEL_NAME, String.class);
        mTypeMap.put(DATA_TYPE.PRODUCT_HARDWARE_VARIANT_DEFAULT, Short.class);
        mTypeMap.put(DATA_TYPE.FIRMWARE_VERSION, Integer.class);
        mTypeMap.put(DATA_TYPE.PROGRAM_ID, Byte.class);
        mTypeMap.put(DATA_TYPE.PROGRAM_NAME, String.class);
        mTypeMap.put(DATA_TYPE.PROGRAM_DATA, Integer.class);
        mTypeMap.put(DATA_TYPE.PROGRAM_MIN_MAX_LEVEL, Short.class);
        mTypeMap.put(DATA_TYPE.PROGRAM_LENGTH, Byte.class);
        mTypeMap.put(DATA_TYPE.DATE, Integer.class);
        mTypeMap.put(DATA_TYPE.TIME, Integer.class);
        mTypeMap.put(DATA_TYPE.SYSTEM_USER_CURRENT, Byte.class);
        mTypeMap.put(DATA_TYPE.CONSOLE_STATE, Byte.class);
        mTypeMap.put(DATA_TYPE.SYSTEM_MAX_USERS, Byte.class);
        mTypeMap.put(DATA_TYPE.SYSTEM_NUMBER_PROGRAMS, Byte.class);
        mTypeMap.put(DATA_TYPE.USER_PROGRAM_SELECTED, Byte.class);
        mTypeMap.put(DATA_TYPE.USER_INDEX, Byte.class);
        mTypeMap.put(DATA_TYPE.USER_NUMBER_WORKOUT_RECORDS, Short.class);
        mTypeMap.put(DATA_TYPE.USER_AGE, Byte.class);
        mTypeMap.put(DATA_TYPE.USER_GENDER, Byte.class);
        mTypeMap.put(DATA_TYPE.USER_UNITS, Byte.class);
        mTypeMap.put(DATA_TYPE.USER_WEIGHT, Short.class);
        mTypeMap.put(DATA_TYPE.USER_HEIGHT, Short.class);
        mTypeMap.put(DATA_TYPE.USER_NAME, String.class);
        mTypeMap.put(DATA_TYPE.USER_LAP_LENGTH, Short.class);
        mTypeMap.put(DATA_TYPE.USER_SCAN, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_RECORD_INDEX, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_RECORD_ID, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_DATE, Integer.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_USER_INDEX, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_FINISH_TIME, Integer.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_DELTA_TIME, Integer.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_DATE_TIME_SYNC, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_STATE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_PAUSED, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_ELAPSED_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_CALORIES, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_DISTANCE, Short.class);
        mTypeMap.put(DATA_TYPE.FITNESS_SCORE, Byte.class);
        mTypeMap.put(DATA_TYPE.FITNESS_SCORE_QUALIFIED_WORKOUT, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_CUMULATIVE_ENERGY, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_GOALS_AWARDED, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_PERSONAL_RECORDS, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MOTIF, Byte.class);
        mTypeMap.put(DATA_TYPE.FITNESS_SCORE_MOTIVATIONAL_MSG, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_HEART_RATE_BMP, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_HEART_RATE_SEC, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_RESISTANCE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_HEART_ZONE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_BURN_RATE, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_RPM, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_POWER, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_SPEED, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_INCLINE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AVG_LAP_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_LAPS_COMPLETE, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_HEART_RATE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_RESISTANCE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_HEART_ZONE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_BURN_RATE, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_RPM, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_POWER, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_SPEED, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_INCLINE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_MAX_LAP_TIME, Integer.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_HEART_RATE_BPM, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_HEART_RATE_SEC, Short.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_RESISTANCE, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_HEART_ZONE, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_BURN_RATE, Short.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_RPM, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_POWER, Short.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_SPEED, Short.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_INCLINE, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_LAP_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_LAP_NUMBER, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_INTERVAL_STATE, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_INTERVAL_TARGET_RANGE, Integer.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_INTERVAL_CALORIES, Short.class);
        mTypeMap.put(DATA_TYPE.INTERVAL_MAX_BURN_RATE, Short.class);
        mTypeMap.put(DATA_TYPE.INTERVAL_AVG_BURN_RATE, Short.class);
        mTypeMap.put(DATA_TYPE.INTERVAL_MAX_HEART_RATE, Byte.class);
        mTypeMap.put(DATA_TYPE.INTERVAL_AVG_HEART_RATE, Byte.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_INTERVALS_DONE, Byte.class);
        mTypeMap.put(DATA_TYPE.USER_AVG_COOL_DOWN_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.USER_AVG_WARM_UP_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_COMPLETED, Byte.class);
        mTypeMap.put(DATA_TYPE.FITNESS_TEST_ERROR_CODE, Byte.class);
        mTypeMap.put(DATA_TYPE.USER_COOL_DOWN_COUNT, Short.class);
        mTypeMap.put(DATA_TYPE.USER_WARM_UP_COUNT, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_TOTAL_ORGANIC_POWER, Integer.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_EXT_PAGE_COUNT, Byte.class);
        mTypeMap.put(DATA_TYPE.ADDED_ROUND_COUNT, Byte.class);
        mTypeMap.put(DATA_TYPE.ADDED_ROUND_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.CLOCK_RESET_COUNT, Short.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_ROUND, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_PHASE, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_PHASE_SECONDS_REMAINING, Short.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_WORKOUT_SECONDS_REMAINING, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_EXERCISES_COMPLETED, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_DIRECTION, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_BODY_POSITION, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_INTERVAL_PHASE, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_TARGET_LATERAL_WIDTH, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_LATERAL_WIDTH, Byte.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_INTERVAL_SPRINT_TIMER1, Short.class);
        mTypeMap.put(DATA_TYPE.SAMPLE_INTERVAL_RECOVER_TIMER2, Short.class);
        mTypeMap.put(DATA_TYPE.CURRENT_TOTAL_INTERVALS, Short.class);
        mTypeMap.put(DATA_TYPE.AVERAGE_LATERAL_WIDTH, Byte.class);
        mTypeMap.put(DATA_TYPE.COMPLETED_TOTAL_INTERVALS, Short.class);
        mTypeMap.put(DATA_TYPE.TOTAL_UPPER_BODY_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.TOTAL_LOWER_BODY_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.TOTAL_TOTAL_BODY_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.TOTAL_FORWARD_DIRECTION_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.TOTAL_REVERSE_DIRECTION_TIME, Short.class);
        mTypeMap.put(DATA_TYPE.WORKOUT_AFTER_BURN_TIME, Short.class);

        //databases types
        mTypeMap.put(DATA_TYPE.BOOL, Byte.class);
        mTypeMap.put(DATA_TYPE.UINT8_T, Byte.class);
        mTypeMap.put(DATA_TYPE.INT8_T, Byte.class);
        mTypeMap.put(DATA_TYPE.UINT16_T, Short.class);
        mTypeMap.put(DATA_TYPE.INT16_T, Short.class);
        mTypeMap.put(DATA_TYPE.UINT32_T, Integer.class);
        mTypeMap.put(DATA_TYPE.INT32_T, Integer.class);
        mTypeMap.put(DATA_TYPE.FLAGS, Byte.class);
        // ARRAY maps to ArrayList, which neither decoder has a branch for; a payload that contains
        // it makes DataRecord throw IllegalArgumentException and StreamData throw
        // RuntimeException.
        mTypeMap.put(DATA_TYPE.ARRAY, ArrayList.class);
    }

    /**
     * Acknowledgement frame: sequence id at 0, command code at 1, status at 2. Bytes past index 2
     * are ignored, and an array shorter than 3 makes ByteBuffer.get throw
     * IndexOutOfBoundsException.
     */
    public static class AcknowledgeRecord implements Serializable
    {
        public byte sequenceId;
        public COMMAND_CODE commandCode;
        public boolean status;	// true = success/ false = failure

        public AcknowledgeRecord(byte[] mDataIn) {
            PrintByteStream(mDataIn);

            ByteBuffer b = ByteBuffer.wrap(mDataIn);
            b.order(ByteOrder.LITTLE_ENDIAN);

            sequenceId = b.get(0);
            commandCode = COMMAND_CODE.fromByte(b.get(1));
            final byte s = b.get(2);

            // Only the top bit of the status byte counts: 0x05 gives true, while 0x80 and 0x85
            // both give false.
            status = ((s & 0x80) == 0);
        }



    }

    /**
     * Decoded reply to a command. The header holds length, sequence id, checksum, error and
     * command code at positions 0 to 4, and the payload after it is a run of type byte plus value
     * with widths from mTypeMap. Values end up in mMapTypeData keyed by type, so a repeated type
     * keeps only its last value.
     */
    public static class DataRecord implements Serializable
    {
        public static final byte LENGTH_POS = 0;
        public static final byte SEQUENCE_ID_POS = 1;
        public static final byte CHECKSUM_POS = 2;
        public static final byte ERROR_POS = 3;
        public static final byte COMMAND_CODE_POS = 4;
        private final boolean DEBUG = false;
        final String TAG = "DataRecord";
        final int HEADER_SIZE = 5;
        public byte length;
        public byte sequenceId;
        public byte checkSum;
        public ERROR_STATUS error;
        public COMMAND_CODE commandCode;

        /**
         * Parse cursors: typeIndex points at the current type byte and dataIndex at the first byte
         * of its value. The copy constructor carries both over.
         */
        private int typeIndex;
        private int dataIndex;

        public DataRecord()
        {
        }

        private void DEBUG_PRINT(String msg)
        {
            if (DEBUG) Log.d(TAG, msg);
        }

        /**
         * Adds every byte of the wrapped array as unsigned, except the checksum byte, and expects
         * the checksum to bring the total to a multiple of 256. Example: bytes 5, 1, 0, 13 sum to
         * 19, so the expected checksum is 256 - 19 = 237, stored as byte -19 (0xED). The whole
         * backing array is summed, including any bytes past the length field.
         */
        private boolean checksumTest(ByteBuffer b)
        {
            int sum = 0;
            byte[] bb = b.array();
            for (int i = 0; i < bb.length; i++)
            {
                if (i != CHECKSUM_POS)
                {
                    sum += (bb[i] & 0xFF);
                }
            }

            // The cast keeps only the low 8 bits, so large sums wrap: a sum of 300 gives
            // (byte)(-44) = 0xD4, and 0xD4 + 300 = 512, a multiple of 256.
            byte calculatedChecksum = (byte)(256 - sum);
            byte given = checkSum;

            if (calculatedChecksum != given)
            {
                Log.e(TAG, "calculated Checksum: " + calculatedChecksum + " Given checksum: " + given);
            }

            return (calculatedChecksum == given);
        }

        /**
         * Decoded payload values. DataRecord stores every numeric value as an Integer, with Byte
         * and Short types masked to their unsigned range.
         */
        public HashMap<DATA_TYPE, Object> mMapTypeData;

        /**
         * Renders one map value for toString; an unknown class gives null, which the string
         * concatenation prints as the text null.
         */
        private String stringFrom(Object o)
        {
            if (o instanceof Integer)
                return Integer.toString((Integer) o);
            if (o instanceof Byte)
                return Integer.toString((Byte) o);
            if (o instanceof String)
                return (String) o;
            if (o instanceof Short)
                return Integer.toString((Short) o);
            return null;
        }

        /**
         * Returns null when the type was not in the payload. That includes every type when the
         * record carried an error.
         */
        public Object get(DATA_TYPE dataType)
        {
            if(mMapTypeData.containsKey(dataType))
                return mMapTypeData.get(dataType);
            else
                return null;
        }

        /**
         * Reads error and commandCode, so it expects a record built from bytes or copied from one,
         * where both are set.
         */
        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            sb.append("length: " + Integer.toString(length) + "\n");
            sb.append("sequence: " + Integer.toString(sequenceId) + "\n");
            sb.append("checksum: " + Integer.toString(checkSum)+ "\n");
            sb.append("error: " + error.name()+ "\n");
            sb.append("commandCode: " + Integer.toString(commandCode.type())+ "\n");

            for (DATA_TYPE dataType : mMapTypeData.keySet())
            {
                sb.append(dataType.name() + ": " + stringFrom(mMapTypeData.get(dataType)) + "\r\n");
            }

            return sb.toString();
        }

        /**
         * Copies the header fields and builds a new map with the same entries. Adding to or
         * removing from one record's map leaves the other untouched, but the value objects
         * themselves are shared.
         */
        public DataRecord(DataRecord dr)
        {
            length = dr.length;
            sequenceId = dr.sequenceId;
            checkSum = dr.checkSum;
            error = dr.error;
            commandCode = dr.commandCode;
            typeIndex = dr.typeIndex;
            dataIndex = dr.dataIndex;
            mMapTypeData = new HashMap<>(dr.mMapTypeData);
        }

        /**
         * Parses a complete frame in a fixed order. Header fields are read first. An error byte
         * other than NO_ERROR stops before the payload. A checksum mismatch is only logged.
         * Entries are then read until dataIndex reaches length + 1, the frame size the length byte
         * implies.
         */
        public DataRecord(byte[] mDataIn)
        {
            DEBUG_PRINT("Data Record");

            ByteBuffer b = ByteBuffer.wrap(mDataIn);
            b.order(ByteOrder.LITTLE_ENDIAN);

            DEBUG_PRINT( "length: " + Byte.toString(b.get(0)));
            DEBUG_PRINT( "sequenceid: " + Byte.toString(b.get(1)));
            DEBUG_PRINT( "checksum: " + Byte.toString(b.get(2)));
            DEBUG_PRINT( "error byte: " + Byte.toString(b.get(3)));
            DEBUG_PRINT( "command code: " + COMMAND_CODE.fromByte(b.get(4)).name());

            // length is a signed byte, so a length byte of 0x80 or more reads as negative and the
            // payload loop below does not run.
            length = mDataIn[LENGTH_POS];
            sequenceId = mDataIn[SEQUENCE_ID_POS];
            checkSum = b.get(CHECKSUM_POS);
            // Throws for an error byte outside ERROR_STATUS, before the map is created.
            error = ERROR_STATUS.fromByte(b.get(ERROR_POS));
            commandCode = COMMAND_CODE.fromByte(b.get(COMMAND_CODE_POS));

            // The first type byte sits right after the 5-byte header, and its value starts one
            // byte later.
            typeIndex = HEADER_SIZE;
            dataIndex = HEADER_SIZE + 1;
            mMapTypeData = new HashMap<>();


            // An error reply carries no parsed payload: the map stays empty and get returns null
            // for every type.
            if(error != ERROR_STATUS.NO_ERROR)
            {
                Log.e(TAG, "error: " + error.name());
                return;
            }

            // A mismatch is only logged; the record has no flag for it, and parsing goes on.
            if (!checksumTest(b)) Log.e(TAG, "!!!!! INVALID CHECKSUM ");

            // Worked example with length 9, so the bound is 10. A Short entry with its type at 5
            // reads bytes 6-7; typeIndex becomes 8 and dataIndex 9. A Byte entry there reads byte
            // 9; typeIndex becomes 10 and dataIndex 11, and the loop ends because 11 is not below
            // 10.
            while (dataIndex < length + 1) {
                DEBUG_PRINT( "data index " + Integer.toString(dataIndex) + " typeindex: " + Integer.toString(typeIndex));
                DATA_TYPE mDataType = DATA_TYPE.fromByte(b.get(typeIndex));
                if (mDataType == null) throw new IllegalArgumentException(" invalid DATA_TYPE: " + Integer.toHexString(b.get(typeIndex) & 0xFF));
                Class mClass = mTypeMap.get(mDataType);
                DEBUG_PRINT( mDataType.name());
                if (mClass == Integer.class) {
                    mMapTypeData.put(mDataType, b.getInt(dataIndex));
                    typeIndex += 5;
                } else if (mClass == Short.class) {
                    // Masking gives the unsigned value: bytes 0xFF 0xFF become 65535 instead of
                    // -1. The result is stored as an Integer.
                    mMapTypeData.put(mDataType, (b.getShort(dataIndex) & 0xFFFF));
                    typeIndex += 3;
                } else if (mClass == Byte.class) {
                    mMapTypeData.put(mDataType, (b.get(dataIndex) & 0xFF));
                    typeIndex += 2;
                } else if (String.class == mClass) {
                    // The string's own length byte is at dataIndex. A negative length, or one that
                    // runs past the end of the array, throws.
                    int stringLength = b.get(dataIndex);
                    if (stringLength < 0 || dataIndex + 1 + stringLength > mDataIn.length)
                        throw new IllegalArgumentException(" invalid string length: " + stringLength);
                    byte[] str = new byte[stringLength];
                    // Both cursors move past the length byte here. With the later += stringLength
                    // + 1, the entry spans the type byte, the length byte and the characters.
                    // Example: type at 5, length 3 at 6, text at 7-9; typeIndex goes 5, 6, 10 and
                    // dataIndex becomes 11.
                    dataIndex++;
                    typeIndex++;
                    for (int i = dataIndex; i < (dataIndex + stringLength); i++)
                        str[i - dataIndex] = b.get(i);
                    // Decoded as ASCII here, while StreamData.decode uses UTF-8.
                    String s = new String(str, Charset.forName("ASCII"));
                    DEBUG_PRINT( s);
                    mMapTypeData.put(mDataType, s);
                    typeIndex += stringLength + 1;
                } else {
                    throw new IllegalArgumentException(" unsupported DATA_TYPE: " + mDataType.name());
                }
                // Each branch advances only typeIndex; the value position is always the byte right
                // after it.
                dataIndex = typeIndex + 1;
            }
        }
    }


    /**
     * Hex dump of a frame: bytes 1 and 13 log as "byte stream 01, 0D,", and negative bytes print
     * as their unsigned hex, such as ED. Nothing is built unless the class-level DEBUG is true.
     */
    public static void PrintByteStream(byte[] mDataIn)
    {
        if (DEBUG)
        {
            StringBuilder sb = new StringBuilder();
            sb.append("byte stream");
            for (byte tmp : mDataIn)
            {
                sb.append(String.format(" %02X,", tmp));
            }
            Log.d(TAG, sb.toString());
        }
    }

    /**
     * One stream packet. The header holds group sequence id, length, sequence id, checksum,
     * reserved and stream type at positions 0 to 5, and entries start at 6. Values are kept either
     * in mMapTypeData, when the single-argument constructor runs decode, or in typeDataList, when
     * the two-argument constructor reads its fixed layout.
     */
    public static class StreamData implements Serializable
    {
        public static final byte GROUP_SEQUENCE_ID_POS = 0;
        public static final byte LENGTH_POS = 1;
        public static final byte SEQUENCE_ID_POS = 2;
        public static final byte CHECKSUM_POS = 3;
        public static final byte RESERVED_POS = 4;
        public static final byte STREAM_TYPE_POS = 5;
        final boolean DEBUG_ERRORS = false;
        final boolean DEBUG = false;
        final String TAG = "STREAM DATA";
        final int HEADER_SIZE = 6;
        public byte mLength = 0;
        public byte mSequenceId = 0;
        public byte mChecksum = 0;
        public COMMAND_CODE mStreamType;
        public byte mReserved;
        public byte mGroupSequenceId;
        /**
         * Private copy sized mLength + 1; when the input is shorter, the tail stays zero.
         */
        public byte[] mDataIn;
        /**
         * Filled by decode with signed Short, Byte and Integer values exactly as read, unlike
         * DataRecord's unsigned Integers.
         */
        public HashMap<DATA_TYPE, Object> mMapTypeData;

        private void DEBUG_PRINT(String msg)
        {
            if (DEBUG) Log.d(TAG, msg);
        }

        private String stringFrom(Object o)
        {
            if (o instanceof Integer)
                return Integer.toString((Integer) o);
            if (o instanceof Byte)
                return Integer.toString((Byte) o);
            if (o instanceof String)
                return (String) o;
            if (o instanceof Short)
                return Integer.toString((Short) o);
            return null;
        }

        /**
         * Returns null when the type was not decoded; the two-argument constructor never fills
         * this map.
         */
        public Object get(DATA_TYPE dataType)
        {
            if(mMapTypeData.containsKey(dataType))
                return mMapTypeData.get(dataType);
            else
                return null;
        }

        @Override
        public String toString()
        {
            StringBuilder sb = new StringBuilder();
            sb.append("Group sequenceId: " + Integer.toString(mGroupSequenceId) + "\n");
            sb.append("length: " + Integer.toString(mLength) + "\n");
            sb.append("sequence: " + Integer.toString(mSequenceId) + "\n");
            sb.append("checksum: " + Integer.toString(mChecksum)+ "\n");

            for (DATA_TYPE dataType : mMapTypeData.keySet())
            {
                sb.append(dataType.name() + ": " + stringFrom(mMapTypeData.get(dataType)) + "\n");
            }

            return sb.toString();
        }

        /**
         * Copies the header, clones the byte array and builds a new list and map around the same
         * entries. mMapTypeData stays null if the source's map was null.
         */
        public StreamData(StreamData sr)
        {
            typeDataList = sr.typeDataList;
            mGroupSequenceId = sr.mGroupSequenceId;
            mLength = sr.mLength;
            mSequenceId = sr.mSequenceId;
            mChecksum = sr.mChecksum;
            mReserved = sr.mReserved;
            mStreamType = sr.mStreamType;
            mDataIn = sr.mDataIn.clone();

            typeDataList = new ArrayList<Pair<DATA_TYPE, Object>>(sr.typeDataList);
            mMapTypeData = sr.mMapTypeData == null ? null : new HashMap<>(sr.mMapTypeData);
        }

        /**
         * Reads a fixed layout instead of tagged entries: six values from offset 6, with widths
         * from the sizes table, go into typeDataList. The offsets are elapsed time 6-9, calories
         * 10-11, burn rate 12-13, RPM 14, resistance 15 and power 16-17. The copied frame must
         * reach index 17, or a ByteBuffer read throws IndexOutOfBoundsException.
         */
        public StreamData(byte[] mDataIn, int dataInLen)
        {
            typeDataList = new ArrayList<>();
            mMapTypeData = new HashMap<>();

            ByteBuffer b = ByteBuffer.wrap(mDataIn);
            b.order(ByteOrder.LITTLE_ENDIAN);

            mGroupSequenceId = b.get(GROUP_SEQUENCE_ID_POS);
            mLength = b.get(LENGTH_POS);
            mSequenceId = b.get(SEQUENCE_ID_POS);
            mChecksum = b.get(CHECKSUM_POS);
            mReserved = b.get(RESERVED_POS);
            mStreamType = COMMAND_CODE.fromByte(b.get(STREAM_TYPE_POS));
            // Here the input may be shorter than mLength + 1 but never longer. For example,
            // mLength 20 accepts up to 21 bytes, and a 10-byte input is zero-padded to 21.
            if (mLength < 0 || mDataIn.length > mLength + 1)
                throw new IllegalArgumentException("Invalid length: " + mLength + " for " + mDataIn.length + " bytes");
            this.mDataIn = new byte[mLength + 1];
            System.arraycopy(mDataIn, 0, this.mDataIn, 0, mDataIn.length);
            // Rewrapped so the reads below use the padded copy, where bytes missing from a short
            // input read as zeros.
            b = ByteBuffer.wrap(this.mDataIn);
            b.order(ByteOrder.LITTLE_ENDIAN);

            final DATA_TYPE[] types = {
                    DATA_TYPE.WORKOUT_ELAPSED_TIME,
                    DATA_TYPE.WORKOUT_CALORIES,
                    DATA_TYPE.SAMPLE_BURN_RATE,
                    DATA_TYPE.SAMPLE_RPM,
                    DATA_TYPE.SAMPLE_RESISTANCE,
                    DATA_TYPE.SAMPLE_POWER
            };

            // Widths pair with types by index; they are taken from this table, not from mTypeMap.
            final int[] sizes = {4,2,2,1,1,2};


            int ptr = HEADER_SIZE;
            for (int i = 0; i < types.length; i++)
            {
                Object value;
                switch (sizes[i])
                {
                    case 1:
                        // Boxed with sign as Byte, Short or Integer, so an RPM byte of 0xC8 is
                        // stored as -56.
                        value = b.get(ptr);
                        break;
                    case 2:
                        value = b.getShort(ptr);
                        break;
                    case 4:
                        value = b.getInt(ptr);
                        break;
                    default : throw new IllegalArgumentException("Bad size: " + sizes[i]);
                }

                ptr += sizes[i];

                typeDataList.add(new Pair<DATA_TYPE, Object>(types[i], value));
            }
        }

        private ArrayList<Pair<DATA_TYPE, Object>> typeDataList;

        /**
         * Scans the whole list, keeps the last pair whose type matches, and returns that value's
         * toString.
         */
        public String getValueAsString(DATA_TYPE type) {
            Pair<DATA_TYPE, Object> value = null;
            for(Pair<DATA_TYPE, Object> pair: typeDataList) {
                if(pair.first.matches(type)) {
                    value = pair;
                }
            }

            return value.second.toString();
        }

        /**
         * Reads the group id straight from a raw chunk, before any StreamData exists.
         */
        public static byte getGroupSeqId(byte[] data){
            return data[GROUP_SEQUENCE_ID_POS];
        }

        /**
         * Same rule as DataRecord's check, but summed from index 1, so the group sequence id at 0
         * is left out. Example: [g, 5, 2, cs, 0, 31] sums to 5 + 2 + 0 + 31 = 38 without positions
         * 0 and 3, so cs must be 256 - 38 = 218 (0xDA).
         */
        public static boolean isChecksumVerified(byte[] data) {
            byte cs = (byte)(data[CHECKSUM_POS] & 0xFF);
            int sumOfBytesToCompute = 0;

            for(int i = LENGTH_POS; i < data.length; i++) {
                if(i != CHECKSUM_POS) {
                    sumOfBytesToCompute += data[i] & 0xFF;
                }
            }

            byte calc = (byte)(256 - sumOfBytesToCompute);

            if(calc != cs) { Log.e("****", "calculated Checksum: " + String.format("%02x", calc) + " Given checksum: " + String.format("%02x",cs)); }

            return calc == cs;
        }

        /**
         * Complete when the length byte equals the array size minus one; for example, a 21-byte
         * array with length byte 20. A null array gives false, and a length byte of 0x80 or more
         * reads negative and never matches.
         */
        public static boolean isPacketComplete(byte[] incomingDataBytes) {
            return incomingDataBytes == null ? false : incomingDataBytes[1] == incomingDataBytes.length - 1;
        }

        /**
         * Joins a chunk onto the bytes gathered so far. The first chunk is returned as is. Each
         * later chunk loses its byte 0, its own group sequence id. Example: 20 gathered bytes plus
         * a 10-byte chunk give 29 bytes.
         */
        public static byte[] accumulate(byte[] acc, byte[] byteArrayToAccumulate) {
            if(acc == null) {
                return byteArrayToAccumulate;
            }
            else {
                byte[] ret = new byte[(acc.length + byteArrayToAccumulate.length) - 1];

                System.arraycopy(acc, 0, ret, 0, acc.length);
                System.arraycopy(byteArrayToAccumulate, 1, ret, acc.length, byteArrayToAccumulate.length - 1);

                return ret;
            }
        }

        /**
         * More than three decoded entries counts as active. The two-argument constructor leaves
         * the map empty, so such an object reports false.
         */
        public boolean isActiveWorkout() {
            return mMapTypeData.size() > 3 ? true : false;
        }

        /**
         * A null accumulator means no bytes have been gathered yet, so any chunk is accepted;
         * otherwise the byte-0 group ids must be equal.
         */
        public static boolean isPartOfSamePacket(byte[] accData, byte[] newData) {
            if(accData == null)
                return true;
            else
                return accData[GROUP_SEQUENCE_ID_POS] == newData[GROUP_SEQUENCE_ID_POS] ? true : false;
        }

        /**
         * Leaves the map, list and byte array null.
         */
        public StreamData() {
        }

        /**
         * Walks tagged entries from offset 6 while the type position is below mLength; each entry
         * is a type byte followed by a value whose width mTypeMap gives. Example: type byte 95
         * (SAMPLE_RPM, Byte) at 6 reads byte 7 and moves on to 8; a Short type at 8 then reads
         * 9-10 and moves on to 11.
         */
        private void decode() {
            ByteBuffer b = ByteBuffer.wrap(mDataIn);
            b.order(ByteOrder.LITTLE_ENDIAN);

            int dataTypePosition = HEADER_SIZE;
            // The bound is mLength, not mLength + 1 as in DataRecord, so a type byte sitting at
            // index mLength is not read.
            while (dataTypePosition < mLength) {
                byte mDataTypeByte = b.get(dataTypePosition);
                DATA_TYPE mDataType = DATA_TYPE.fromByte(mDataTypeByte);
                // Throws with a dump of the header and buffer when the tag is unknown. This check
                // must come before mTypeMap.get and name() are used on the type.
                handleNullDataType(mDataType, b, dataTypePosition);

                Class mClass = mTypeMap.get(mDataType);
                int dataPosition = dataTypePosition + 1;
                DEBUG_PRINT( mDataType.name());

                if (mClass == Integer.class) {
                    int i = b.getInt(dataPosition);
                    mMapTypeData.put(mDataType, i);
                    dataPosition += 4;
                } else if (mClass == Short.class) {
                    short s = b.getShort(dataPosition);
                    mMapTypeData.put(mDataType, s);
                    dataPosition += 2;
                } else if (mClass == Byte.class) {
                    byte s = b.get(dataPosition);
                    mMapTypeData.put(mDataType, s);
                    dataPosition += 1;
                } else if (String.class == mClass) {
                    byte stringLength = b.get(dataPosition);
                    // stringLength is a byte, so it is at most 127, and b.limit() is the size of
                    // the copied frame.
                    if (stringLength < 0 || stringLength > b.limit())
                        throw new IllegalArgumentException("Invalid string length: " + stringLength);
                    byte[] str = new byte[stringLength];
                    // The relative bulk get needs the position set first; it throws
                    // BufferUnderflowException if the string runs past the end of the frame.
                    b.position(dataPosition + 1);
                    b.get(str, 0, stringLength);
                    String s = new String(str, Charset.forName("UTF-8"));
                    mMapTypeData.put(mDataType, s);
                    dataPosition += stringLength + 1;
                } else {
                    throw new RuntimeException("error decoding type "
                            + mDataType.name() + " " + mClass);
                }

                dataTypePosition = dataPosition;
            }
        }

        private void handleNullDataType(DATA_TYPE mDataType, ByteBuffer b, int dataTypePosition){
            if (mDataType == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Invalid DATA_TYPE: " + Integer.toHexString(b.get(dataTypePosition) & 0xFF) + "\n");
                sb.append("Buffer: " + Arrays.toString(b.array()) + "\n");
                sb.append("Index: " + dataTypePosition + "\n");
                sb.append("Length: " + mLength + "\n");
                sb.append("Group sequenceId: " + Integer.toString(mGroupSequenceId) + "\n");
                sb.append("length: " + Integer.toString(mLength) + "\n");
                sb.append("sequence: " + Integer.toString(mSequenceId) + "\n");
                sb.append("checksum: " + Integer.toString(mChecksum)+ "\n");
                sb.append("StreamType: " + mStreamType.name()+ "\n");
                sb.append("mDataIn: " + Arrays.toString(mDataIn) + "\n");
                throw new IllegalArgumentException(sb.toString());
            }
        }

        /**
         * Entry point for a whole packet: reads the header, copies the frame and decodes its
         * tagged entries into mMapTypeData.
         */
        public StreamData(byte[] mDataIn) {
            typeDataList = new ArrayList<>();
            mMapTypeData = new HashMap<>();

            ByteBuffer b = ByteBuffer.wrap(mDataIn);
            b.order(ByteOrder.LITTLE_ENDIAN);

            mGroupSequenceId = b.get(GROUP_SEQUENCE_ID_POS);
            mLength = b.get(LENGTH_POS);
            mSequenceId = b.get(SEQUENCE_ID_POS);
            mChecksum = b.get(CHECKSUM_POS);
            mReserved = b.get(RESERVED_POS);
            mStreamType = COMMAND_CODE.fromByte(b.get(STREAM_TYPE_POS));

            // The length may not exceed the input size. Up to mLength + 1 bytes are copied, so
            // the final byte is kept when the input holds it.
            if (mLength < 0 || mLength > mDataIn.length)
                throw new IllegalArgumentException("Invalid length: " + mLength + " for " + mDataIn.length + " bytes");
            this.mDataIn = new byte[mLength + 1];
            System.arraycopy(mDataIn, 0, this.mDataIn, 0, Math.min(mLength + 1, mDataIn.length));

            // decode reads mLength, mDataIn and the header fields set above, so it must run last.
            decode();
        }
    }

}
