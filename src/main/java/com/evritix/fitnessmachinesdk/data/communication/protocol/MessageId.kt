/*
 * Message type identifiers, each stored as a one-byte code, with companion lookups both ways.
 * Codes run in order from 0x00 to 0x3e, plus 0xe5 and 0xff; those two exceed 127, so their stored
 * Byte is negative.
 */
package com.evritix.fitnessmachinesdk.data.communication.protocol

enum class MessageId (input: Int){
    SYSTEM(0x00),
    UNKNOWN(0x01),
    OPEN1(0x02),
    OPNE2(0x03),
    LOGGING_CONTROL(0x04),
    ERROR_LOG(0x05),
    UNUSED(0x06),
    STREAMING_CONTROL(0x07),
    STREAM_NTFCN(0x08),
    RESET_CONSOLE(0x09),
    PROGRAM_CONFIGS(0x0a),
    DATE_TIME(0x0b),
    ACTIVE_USER(0x0c),
    USER_DATA(0x0d),
    SELECTED_PROGRAM(0x0e),
    BLE_RESERVED(0x0f),
    WORKOUT_RECORD(0x10),
    STREAM_FREQUENCY(0x11),
    RES_TARGET(0x12),
    WORKOUT_RECORD_UUID_LIST(0x13),
    TEST_DATA(0x14),
    OTA_SESSION_CONTROL(0x15),
    CONNECT_SESSION_CNTRL(0x16),
    NVRAM_WRITE_LOGICAL(0x17),
    SYSTEM_DATA(0x18),
    WORKOUT_COMPLETE(0x19),
    DEBUG_MESSAGE(0x1a),
    BLE_FORCE_DISCONNECT(0x1b),
    TOGGLE_TABLET_POWER(0x1c),
    MFG_TEST(0x1d),
    TABLET_CHARGE(0x1e),
    SYSTEM_HEART_BEAT(0x1f),
    RESET_REQUEST(0x20),
    OTA_SESSION_DONE(0x21),
    USER_INTERACTION(0x22),
    MFG_TEST_QUERY(0x23),
    ENTER_MFG_TEST_STATE(0x24),
    BLE_VERSION(0x25),
    BTC_VERSION(0x26),
    MFG_STREAM(0x27),
    BTN_EVENT(0x28),
    SET_SPEED(0x29),
    SET_LIFT(0x2a),
    SET_FAN(0x2b),
    SET_LED(0x2c),
    MSG_ERROR(0x2d),
    BASE_EEPROM(0x2e),
    SET_EMULATION(0x2f),
    FW_UPDATE(0x30),
    WORKOUT_BLE_DATA(0x31),
    SBC_DISCONNECT(0x32),
    BASE_SYSTEM(0x33),
    BASE_APP(0x34),
    BASE_STREAM(0x35),
    MECHANICAL_CONTROL(0x36),
    SET_UNITS(0x37),
    BLE_BYOD_STATUS(0x38),
    TERRAIN_MAP(0x39),
    BLE_CONTROL(0x3a),
    BTC_CONTROL(0x3b),
    SENSORS_CALIBRATED(0x3c),

    SET_WORKOUT_STATE(0x3d),
    ID_COUNT(0x3e),
    ACK(0xe5),
    BAD_VALUE(0xff);

    /**
     * Conversion keeps only the low eight bits, so ACK stores -27.
     */
    private val inputType: Byte = input.toByte()
    companion object {
        fun fromValue(value: Int): MessageId {
            // Compares the unsigned code, so fromValue(0xe5) returns ACK while fromValue(-27)
            // throws RuntimeException.
            for (m in values()) if (m.inputType.toUByte().toInt() == value) return m
            throw RuntimeException("Received invalid input: $value")
        }
        // Returns the signed Byte, so ACK gives -27.
        fun toByte(id: MessageId): Byte {
            return id.inputType
        }
        // Unsigned code in 0–255, so ACK gives 229.
        fun codeOf(id: MessageId): Int = id.inputType.toUByte().toInt()
    }
}
