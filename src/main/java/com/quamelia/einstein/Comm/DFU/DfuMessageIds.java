/*
 * Enumerates DFU command, response and event message ids as 32-bit ints. fromInt matches an
 * incoming id on its low byte only. getInt returns the full int that the message classes write
 * into their headers.
 */
package com.quamelia.einstein.Comm.DFU;

public enum DfuMessageIds {

    /** Dfu Commands codes for message Ids */
    DFU_CMD_SYSTEM_RESET_ID(0x120),
    DFU_CMD_FLASH_SET_ADDRESS_ID(0x1000420),
    DFU_CMD_FLASH_UPLOAD_ID(0x2000020),
    DFU_CMD_FLASH_UPLOAD_FINISH_ID(0x3000020),
    /** Dfu responses codes for message Ids */
    DFU_RSP_FLASH_SET_ADDRESS_ID(0x1000220),
    DFU_RSP_FLASH_UPLOAD_ID(0x2000020),
    DFU_RSP_FLASH_UPLOAD_FINISH_ID(0x3000020),
    /** Dfu event codes for message Ids */
    DFU_EVT_BOOT_ID(0xA0);

    private final int inputType;

    private DfuMessageIds(int intCode) {
        this.inputType = intCode;
    }

    /**
     * Only the low 8 bits are compared, and every id except DFU_EVT_BOOT_ID has low byte 0x20. So
     * fromInt(0x20) returns the first declared, DFU_CMD_SYSTEM_RESET_ID (0x120), and fromInt(0xA0)
     * returns DFU_EVT_BOOT_ID. No match returns null.
     */
    public static DfuMessageIds fromInt(int intCode) {
        DfuMessageIds[] events = DfuMessageIds.values();
        for (DfuMessageIds anEvent : events) {
            if ((anEvent.inputType & 0xFF) == intCode) {
                return anEvent;
            }
        }
        return null;
    }

    /**
     * Constants that share an int, such as the upload command and response (0x2000020), match each
     * other, and the value returned is the same either way. This throws only if en is null, and
     * then with NullPointerException.
     */
    public static int getInt(DfuMessageIds en) {
        DfuMessageIds[] events = DfuMessageIds.values();
        for (DfuMessageIds anEvent : events) {
            if (anEvent.inputType == en.inputType) {
                return anEvent.inputType;
            }
        }
        throw new RuntimeException("no msg id!");
    }
}
