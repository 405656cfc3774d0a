/*
 * Maps the serial protocol's message type codes to constants, each keeping its code as a byte. The
 * codes run from 0x00 to 0x3D in order, with ID_COUNT at 0x3E, then ACK at 0xE5 and BAD_VALUE at
 * 0xFF. fromInt turns an int code into a constant by linear search, and getByte gives back a
 * constant's byte.
 */
package com.quamelia.einstein.Comm.UCB;

public enum UcbMessageIds {
    SYSTEM              (0x00),
    UNKNOWN             (0x01),
    OPEN1               (0x02),
    OPNE2               (0x03),
    LOGGING_CONTROL     (0x04),
    ERROR_LOG           (0x05),
    UNUSED              (0x06),
    STREAMING_CONTROL   (0x07),
    STREAM_NTFCN        (0x08),
    RESET_CONSOLE       (0x09),
    PROGRAM_CONFIGS     (0x0A),
    DATE_TIME           (0x0B),
    ACTIVE_USER         (0x0C),
    USER_DATA           (0x0D),
    SELECTED_PROGRAM    (0x0E),
    BLE_RESERVED        (0x0F),
    WORKOUT_RECORD      (0x10),
    STREAM_FREQUENCY    (0x11),
    RES_TARGET          (0x12),
    WORKOUT_RECORD_UUID_LIST (0x13),
    TEST_DATA           (0x14),
    OTA_SESSION_CONTROL (0x15),
    CONNECT_SESSION_CNTRL(0x16),
    NVRAM_WRITE_LOGICAL (0x17),
    SYSTEM_DATA         (0x18),
    WORKOUT_COMPLETE    (0x19),
    DEBUG_MESSAGE       (0x1A),
    BLE_FORCE_DISCONNECT(0x1B),
    TOGGLE_TABLET_POWER (0x1C),
    MFG_TEST            (0x1D),
    TABLET_CHARGE       (0x1E),
    SYSTEM_HEART_BEAT   (0x1F),
    RESET_REQUEST       (0x20),
    OTA_SESSION_DONE    (0x21),
    USER_INTERACTION    (0x22),
    MFG_TEST_QUERY       (0x23),
    ENTER_MFG_TEST_STATE (0x24),
    BLE_VERSION          (0x25),
    BTC_VERSION          (0x26),
    MFG_STREAM           (0x27),
    BTN_EVENT            (0x28),
    SET_SPEED            (0x29),
    SET_LIFT             (0x2A),
    SET_FAN              (0x2B),
    SET_LED              (0x2C),
    MSG_ERROR  (0x2D),
    BASE_EEPROM (0x2E),
    SET_EMULATION (0x2F),
    FW_UPDATE (0x30),
    WORKOUT_BLE_DATA (0x31),
    SBC_DISCONNECT(0x32),
    BASE_SYSTEM(0x33),
    BASE_APP(0x34),
    BASE_STREAM(0x35),
    MECHANICAL_CONTROL(0x36),
    SET_UNITS(0x37),
    BLE_BYOD_STATUS(0x38),
    TERRAIN_MAP(0x39),
    BLE_CONTROL(0x3A),
    BTC_CONTROL(0x3B),
    SENSORS_CALIBRATED(0x3C),
    SET_WORKOUT_STATE(0x3D),

    ID_COUNT (0x3E),
    ACK                 (0xE5),
    BAD_VALUE           (0xFF);


    private final byte inputType;

    UcbMessageIds(int i) {
        // The cast keeps the low 8 bits, so 0xE5 and 0xFF are stored as the negative bytes -27 and
        // -1.
        this.inputType = (byte)i;
    }

    public static UcbMessageIds fromInt(int inputType) {
        for(UcbMessageIds msg : UcbMessageIds.values()) {
            // Masking turns the stored byte back into the range 0–255, so an input of 229 matches
            // ACK. Codes that are not listed, and values outside 0–255, return null.
            if((msg.inputType & 0xFF) == inputType) {
                return msg;
            }
        }
        return null;
    }

    public static byte getByte(UcbMessageIds msgId) {
        for(UcbMessageIds msg: UcbMessageIds.values()) {
            // The codes are distinct, so the match is msgId itself and its byte is returned; a
            // null msgId throws NullPointerException on the field access.
            if(msg.inputType == msgId.inputType) {
                return msg.inputType;
            }
        }

        throw new RuntimeException("no msg id!");

    }
}
