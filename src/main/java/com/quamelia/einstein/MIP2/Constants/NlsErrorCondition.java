/*
 * Error conditions coded 0 to 33, where 0 is NLS_NONE; fromInt decodes a raw code and logs any
 * code it cannot map.
 */
package com.quamelia.einstein.MIP2.Constants;

import android.util.Log;

public enum NlsErrorCondition {
    NLS_NONE(0),
    NLS_CONNECTING(1),
    NLS_DISCONNECTING(2),
    NLS_STARTING_WORKOUT(3),
    NLS_STOPPING_WORKOUT(4),
    NLS_GETTING_ELOG(5),
    NLS_SETTING_DATE_TIME(6),
    NLS_RESETTING_USER(7),
    NLS_SETTING_PROGRAM_DATA(8),
    NLS_SETTING_USERDATA(9),
    NLS_GETTING_ACTIVE_USER(10),
    NLS_UNABLE_TO_RESET_RECORD(11),
    NLS_UNABLE_TO_GET_RECORD(12),
    NLS_GETTING_USER_DATA(13),
    NLS_GETTING_SYSTEM_INFO(14),
    NLS_GETTING_WORKOUT_CONFIGS(15),
    NLS_RESETTING_CONSOLE(16),
    NLS_INVALID_RECORD_INDEX(17),
    NLS_FEWER_RECORDS_THAN_REQUESTED(18),
    NLS_ALREADY_CONNECTED(19),
    NLS_ALREADY_DISCONNECTED(20),
    NLS_NOT_YET_IMPLEMENTED(21),
    NLS_COMMUNICATING(22),
    NLS_REQUEST_INTERRUPTED(23),
    NLS_INVALID_USER_INDEX(24),
    NLS_INVALID_PROGRAM_CONFIG(25),
    NLS_INVALID_WO_RECORD_UUID(26),
    NLS_INVALID_STREAM_MULTIPLIER(27),
    NLS_INVALID_RESISTANCE(28),
    NLS_CONSOLE_INVALID_CALL(29),
    NLS_DROPPED_BLE_CONNECTION(30),
    NLS_CONSOLE_NOT_CONNECTED(31),
    NLS_REQ_INVALID_UUID(32),
    NLS_INVALID_DATE_TIME(33);

    /**
     * Held as a byte; the largest code, 33, fits easily.
     */
    private final byte error;

    NlsErrorCondition(int val) {
        error = (byte) val;
    }

    /**
     * The stored byte is widened to int and compared with val without a cast, so only 0 to 33
     * match. Any other value, such as 34 or 256, is logged with Log.e under the tag
     * NlsErrorCondition and returns null, so callers must check for null.
     */
    public static NlsErrorCondition fromInt(int val) {
        for (NlsErrorCondition type : NlsErrorCondition.values()) {
            if (type.error == val) {
                return type;
            }
        }
        Log.e("NlsErrorCondition", "invalid Nls Error: " + val);
        return null;
    }
}
