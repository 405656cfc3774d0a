/*
 * Maps each pre-UCB message name to the one-byte id it is sent and received as. The constructor
 * narrows each int to a byte, getByte returns that byte for encoding, and fromInt finds the
 * constant for a decoded value by scanning values(). MessagePriority gives every constant a
 * priority. MessageAckNack, MsgBleAck and MsgTabletCharge use getByte or fromInt to write or read
 * their ids.
 */
package com.quamelia.einstein.Comm;

/**
 * Pre-UCB message Ids.
 */
public enum MessageIds
{
        /**
         * Ids 0x00 through 0x6B run without gaps and are unique, so each byte value in that range
         * maps back to exactly one constant in fromInt.
         */
        MSG_SYSTEM(0x00),
        MSG_REGISTER_MSG(0x01),
        MSG_DEREGISTER_MSG(0x02),
        MSG_TRANSPORT_STATUS(0x03),
        MSG_BLE_LOGGING_CONTROL(0x04),
        MSG_RESET_ERROR_LOG(0x05),
        MSG_RESET_USER_INFO(0x06),
        MSG_STREAMING_CONTROL(0x07),
        MSG_STREAM_NTFCN(0x08),
        MSG_RESET_CONSOLE(0x09),
        MSG_GET_PROGRAM_CONFIGS(0x0A),
        MSG_GET_DATE_TIME(0x0B),
        MSG_GET_ACTIVE_USER(0x0C),
        MSG_GET_USER_DATA(0x0D),
        MSG_GET_SYSTEM_INFO(0x0E),
        MSG_GET_SELECTED_PROGRAM(0x0F),
        MSG_BLE_RESERVED(0x10),
        MSG_GET_WORKOUT_RECORD(0x11),
        MSG_GET_ERROR_LOG(0x12),
        MSG_SET_USER_DATA(0x13),
        MSG_SET_ERASE_RECORDS(0x14),
        MSG_SET_DATE_TIME(0x15),
        MSG_SET_STREAM_FREQUENCY(0x16),
        MSG_SET_ACTIVE_USER(0x17),
        MSG_RES_SET_TARGET(0x18),
        MSG_WORKOUT_DATA(0x19),
        MSG_POWER_TIME(0x1A),
        MSG_GET_WORKOUT_RECORD_UUID_LIST(0x1B),
        MSG_WORKOUT_RECORD_UUID_LIST(0x1C),
        MSG_BLE_TEST_DATA(0x1D),
        MSG_BLE_OTA_SESSION_CONTROL(0x1E),
        MSG_BLE_CONNECT_SESSION_CNTRL(0x1F),
        MSG_NVRAM_WRITE_LOGICAL(0x20),
        MSG_SYSTEM_DATA(0x21),
        MSG_ERROR_LOG(0x22),
        MSG_ERRLOG_CLEAR(0x23),
        MSG_USER_DATA(0x24),
        MSG_WORKOUT_COMPLETE(0x25),
        MSG_BLE_DEBUG_MESSAGE(0x26),
        MSG_BLE_FORCE_DISCONNECT(0x27),
        MSG_TOGGLE_TABLET_POWER(0x28),
        MSG_MFG_TEST(0x29),
        MSG_TABLET_CHARGE(0x2A),
        MSG_SYSTEM_HEART_BEAT(0x2B),
        MSG_RESET_REQUEST(0x2C),
        MSG_USER_INTERACTION(0x2D),
        MSG_QUERY_MFG_TESTS(0x2E),
        MSG_AUDIO_PLAY_SOUND(0x2F),
        MSG_AUDIO_SET_VOLUME(0x30),
        MSG_ADAPTIVE_CONTROL(0x31),
        MSG_BUTTON(0x32),
        MSG_DEBUG_MSG(0x33),
        MSG_BLE_BYOD_CONNECT(0x34),
        MSG_OTA_COMPLETE(0x35),
        MSG_CONSOLE_STATE_CHANGE(0x36),
        MSG_CALCULATE_BURN_TARGETS(0x37),
        MSG_DISPLAY_BLE_ICONS(0x38),
        MSG_DISPLAY_CONTROL(0x39),
        MSG_DISPLAY_DATA(0x3A),
        MSG_DISPLAY_PROPERTIES(0x3B),
        MSG_DISPLAY_MFG_TEST(0x3C),
        MSG_DISPLAY_STRING(0x3D),
        MSG_ENGINE_DATA(0x3E),
        MSG_NEEDLE_ZERO(0x3F),
        MSG_NVRAM_ACK(0x40),
        MSG_NVRAM_GET_WO_CNT(0x41),
        MSG_NVRAM_READ(0x42),
        MSG_NVRAM_DIRECT_READ(0x43),
        MSG_NVRAM_RESET(0x44),
        MSG_NVRAM_VALIDATE(0x45),
        MSG_NVRAM_WRITE(0x46),
        MSG_NVRAM_DIRECT_WRITE(0x47),
        MSG_NVRAM_ID_CHECK(0x48),
        MSG_PLAY_AUDIO(0x49),
        MSG_PROGRAM_CONFIG_DATA(0x4A),
        MSG_RES_REPORT(0x4B),
        MGS_RES_MFG_SET(0x4C),
        MSG_TIME_REFERENCE(0x4D),
        MSG_TIMEOUT(0x4E),
        MSG_TOTAL_RUN_TIME_GET(0x4F),
        MSG_USER_IDX_CHANGE(0x50),
        MSG_WORKOUT_CONTROL(0x51),
        MSG_HEART_RATE(0x52),
        MSG_RTC_SET_FIXUP_OFFSET_TIME(0x53),
        MSG_RTC_GET_FIXUP_OFFSET_TIME(0x54),
        MSG_RTC_CALC_DATE_TIME(0x55),
        MSG_RTC_GET_EPOCH_TIME(0x56),
        MSG_BLE_GET_VERSION(0x57),
        MSG_ERRLOG_SET_ERR(0x58),
        MSG_ERRLOG_GET_ERRS(0x59),
        MSG_USER_BLE_HR_SCAN_CHANGE(0x5A),
        MSG_ADAPTIVE_WORKOUT_SUMMARY(0x5B),
        MSG_NVRAM_READ_WORKOUT(0x5C),
        MSG_NVRAM_WRITE_P2P(0x5D),
        MSG_BLE_HEART_RATE(0x5E),
        MSG_STREAM_DATA(0x5F),
        MSG_RTC_GET_DATE_TIME(0x60),
        MSG_NVRAM_VALIDATE_PKG(0x61),
        MSG_NVRAM_GET_PKG_META(0x62),
        MSG_NVRAM_PKG_READ(0x63),
        MSG_ARM_POWER(0x64),
        MSG_ARM_POWER_DEBUG(0x65),
        MSG_SET_ARM_POWER_DEBUG(0x66),
        MSG_NVRAM_CHIP_ERASE(0x67),
        MSG_ROTARY_ENCODER_DELTA_VALUE(0x68),

        MSG_ERROR_ROUTER_FIFO_FULL(0x69),
        MSG_ERROR_LISTEN_FIFO_FULL(0x6A),
        MSG_ERROR_FATAL(0x6B),


        /**
         * Its value 0x6C equals the number of ids from 0x00 through 0x6B, but it is still a
         * constant like the others, so fromInt(0x6C) returns it rather than throwing.
         */
        MSG_ID_COUNT(0x6C),

        // BLE Module messages
        MSG_SERIAL_ACK(0xE5),  // ACK/NAK message type
        MSGBLEAPI_BLE_TEST_CTRL(0xE6),
        MSGBLEAPI_BLOCK_END(0xEF),
        MSGBLEMOD_ACK(0xF0),
        MSGBLEMOD_PING(0xF1),
        MSGBLEMOD_PONG(0xF2),
        MSGBLEMOD_HARDWARE_ID(0xF3),
        MSGBLEMOD_FIRMWARE_VERSION(0xF4),
        MSGBLEMOD_MODEL_NAME(0xF5),
        MSGBLEMOD_ADVERTISE_STATE(0xF6),
        MSGBLEMOD_SCAN_STATE(0xF7),
        MSGBLEMOD_CON_STATE_CHNAGE(0xF8);


        /**
         * Signed byte holding the wire id, so comparisons against it must also be done on
         * byte-cast values.
         */
        private final byte inputType;

        MessageIds(int value)
        {
            // The cast keeps only the low eight bits, so every value fits, and the values above
            // 0x7F wrap to negatives.
            inputType = (byte) value;
        }


        /**
         * Casting the argument to byte before comparing lets both an unsigned decoded 229 and a
         * signed -27 match MSG_SERIAL_ACK. Only the low eight bits count, so 0x1E5 matches it as
         * well.
         */
        public static MessageIds fromInt(int value)
        {
            for (MessageIds v : MessageIds.values())
            {
                if (v.inputType == (byte) value)
                {
                    return v;
                }
            }
            // A byte value with no constant, such as 0x70 in the gap between 0x6C and 0xE5, throws
            // an unchecked RuntimeException rather than returning null, so code decoding received
            // bytes has to be ready for it.
            throw new RuntimeException("Received invalid input: " + value);
        }


        /**
         * Returns the signed byte, so for 0xF0 this gives -16; the unsigned wire value is
         * recovered with & 0xFF.
         */
        public static byte getByte(MessageIds element)
        {
            return element.inputType;
        }
}
