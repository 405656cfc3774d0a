/*
 * Static string values that name broadcast actions and data keys in two prefix families, numeric
 * IFA tuning values, and two methods that return fresh arrays of action names. There is no
 * instance state. The strings work only as identifiers, so changing a value's text breaks every
 * sender or receiver that still uses the old text.
 */
package com.quamelia.einstein.Console.Base;

/**
 * Contains constants used throughout the application.
 * <p>
 * These constants typically consist of MSG_* constants
 * which are used when broadcasting intents throughout the application
 * and KEY_* constants which are used for message data's keys.
 */
public class Constants {
    public static final String API_VERSION = "5.4.11";
    public static final String KEY_LAYER2_OBJECT = "com.quamelia.einstein.nlsconsole.KEY_LAYER2_OBJECT";
    /**
     * Connection lifecycle actions. Each value is the nlsconsole prefix followed by the constant's
     * own name, so the text can be found from the name.
     */
    public static final String MSG_CONNECTED = "com.quamelia.einstein.nlsconsole.MSG_CONNECTED";
    public static final String MSG_DISCONNECTED = "com.quamelia.einstein.nlsconsole.MSG_DISCONNECTED";
    public static final String MSG_UNEXPECTED_DISCONNECTION = "com.quamelia.einstein.nlsconsole.MSG_UNEXPECTED_DISCONNECTION";
    public static final String MSG_CONNECTING = "com.quamelia.einstein.nlsconsole.MSG_CONNECTING";
    /**
     * MSG_BLE_ERROR is an action, while BLE_ERROR_STATUS below carries neither the MSG_ nor the
     * KEY_ prefix but uses the same nlsconsole prefix.
     */
    public static final String MSG_BLE_ERROR = "com.quamelia.einstein.nlsconsole.MSG_BLE_ERROR";
    public static final String BLE_ERROR_STATUS = "com.quamelia.einstein.nlsconsole.BLE_ERROR_STATUS";
    public static final String MSG_NLS_DATA_REC_AVAILABLE = "com.quamelia.einstein.nlsconsole.MSG_NLS_DATA_REC_AVAILABLE";
    public static final String MSG_NLSTRANSPORT_AVAILABLE = "com.quamelia.einstein.nlsconsole.MSG_NLSTRANSPORT_AVAILABLE";
    public static final String MSG_TEMP_CONNECTED = "com.quamelia.einstein.nlsconsole.MSG_TEMP_CONNECTED";
    public static final String MSG_CONSOLE_REQ_DISCONNECT = "com.quamelia.einstein.nlsconsole.MSG_CONSOLE_REQ_DISCONNECT";

    /**
     * Like the other nlsconsole actions, this value is matched as a whole string, so a receiver
     * registered for different text does not get it.
     */
    public static final String MSG_BLUETOOTH_TURNED_OFF = "com.quamelia.einstein.nlsconsole.MSG_BLUETOOTH_TURNED_OFF";
    public static final String EXTRA_LIVE_DEBUG_MSG = "com.quamelia.einstein.nlsconsole.EXTRA_LIVE_DEBUG_MSG";


    /**
     * KEY_OBJECT_BYTE_STREAM names a data key rather than an action, so it belongs in a message's
     * data, not its action.
     */
    public static final String KEY_OBJECT_BYTE_STREAM = "com.quamelia.einstein.nlsconsole.KEY_OBJECT_BYTE_STREAM";

    public static final String EXTRA_DEBUG_LAYERS_MSG = "com.quamelia.einstein.nlsconsole.EXTRA_DEBUG_LAYERS_MSG";

    /**
     * MIP2_* actions use the com.quamelia.einstein prefix, while most others use
     * com.quamelia.einstein.nlsconsole; receivers must match the whole string exactly.
     */
    public static final String MIP2_RAW_OBJECT_AVAILABLE = "com.quamelia.einstein.MIP2_RAW_OBJECT_AVAILABLE";
    /**
     * This action is in the getMIP2broadcasts list but not in getMIP2PICbroadcasts, so an action
     * set built from the PIC list leaves DFU raw objects out.
     */
    public static final String MIP2_RAW_DFU_OBJECT_AVAILABLE = "com.quamelia.einstein.MIP2_RAW_DFU_OBJECT_AVAILABLE";
    public static final String MIP2_PIC_RAW_OBJECT_AVAILABLE = "com.quamelia.einstein.MIP2_PIC_RAW_OBJECT_AVAILABLE";
    public static final String MIP2_SYSTEMDATA_OBJECT_AVAILABLE = "com.quamelia.einstein.MIP2_SYSTEMDATA_OBJECT_AVAILABLE";
    public static final String MIP2_STREAM_DATA_OBJECT_AVAILABLE = "com.quamelia.einstein.MIP2_STREAM_DATA_OBJECT_AVAILABLE";
    public static final String MIP2_RAW_OTA_OBJECT_AVAILABLE = "com.quamelia.einstein.MIP2_RAW_OTA_OBJECT_AVAILABLE";

    /**
     * The *_EXTRA values that follow are data keys and keep the shorter com.quamelia.einstein
     * prefix of the MIP2 actions.
     */
    public static final String MIP2_CONNECTION_CHANGE = "com.quamelia.einstein.MIP2_CONNECTION_CHANGE";
    public static final String MIP2_CONNECTION_CHANGE_EXTRA = "com.quamelia.einstein.MIP2_CONNECTION_CHANGE_EXTRA";
    public static final String MIP2_RAW_OBJECT_EXTRA = "com.quamelia.einstein.MIP2_RAW_OBJECT_EXTRA";
    public static final String MIP2_PIC_RAW_OBJECT_EXTRA = "com.quamelia.einstein.MIP2_PIC_RAW_OBJECT_EXTRA";
    public static final String MIP2_STREAM_DATA_OBJECT_EXTRA = "com.quamelia.einstein.MIP2_STREAM_DATA_OBJECT_EXTRA";
    public static final String MIP2_ERROR = "com.quamelia.einstein.MIP2_ERROR";
    public static final String MIP2_ERROR_STRING_EXTRA = "com.quamelia.einstein.MIP2_ERROR_STRING_EXTRA";
    public static final String MIP2_SYSTEMDATA_OBJECT_EXTRA = "com.quamelia.einstein.MIP2_SYSTEMDATA_OBJECT_EXTRA";
    /**
     * The two unbind actions use different prefix families, nlsconsole for the first and
     * com.quamelia.einstein for the second, so each must be listened for by its own text.
     */
    public static final String MIP_BE_KIND_PLEASE_UNBIND = "com.quamelia.einstein.nlsconsole.MIP_BE_KIND_PLEASE_UNBIND";
    public static final String MIP2_BE_KIND_PLEASE_UNBIND = "com.quamelia.einstein.MIP2_MIP_BE_KIND_PLEASE_UNBIND";
    public static final String MSG_COMM_ERROR = "com.quamelia.einstein.nlsconsole.MSG_COMM_ERROR";
    public static final String MSG_GOLDEN_IMAGE = "com.quamelia.einstein.nlsconsole.MSG_GOLDEN_IMAGE";
    public static final String MSG_BOOTING_GOLDEN_IMAGE = "com.quamelia.einstein.nlsconsole.MSG_BOOTING_GOLDEN_IMAGE";
    public static final String MSG_FAST_CHARGE_MODE = "com.quamelia.einstein.nlsconsole.MSG_FAST_CHARGE_MODE";
    public static final String MSG_CHARGE_CRITICALLY_LOW = "com.quamelia.einstein.nlsconsole.MSG_CHARGE_CRITICALLY_LOW";
    public static final String MSG_CONSOLE_REBOOT = "com.quamelia.einstein.nlsconsole.MSG_CONSOLE_REBOOT";
    public static final String MSG_CONSOLE_POWER_DOWN = "com.quamelia.einstein.nlsconsole.MSG_CONSOLE_POWER_DOWN";
    /**
     * A dropped-packet action exists in both prefix families, but only MIP2_DROPPED_PACKET appears
     * in getMIP2broadcasts. Neither one appears in the PIC list.
     */
    public static final String MSG_DROPPED_PACKET = "com.quamelia.einstein.nlsconsole.MSG_DROPPED_PACKET";
    public static final String MIP2_DROPPED_PACKET = "com.quamelia.einstein.MIP2_DROPPED_PACKET";
    /**
     * Neither foreground action is in either array returned below.
     */
    public static final String STOP_FOREGROUND_ACTION = "com.quamelia.einstein.nlsconsole.STOP_FOREGROUND_ACTION";
    public static final String START_FOREGROUND_ACTION = "com.quamelia.einstein.nlsconsole.START_FOREGROUND_ACTION";
    public static final String NLS_EXTRA_INT = "com.quamelia.einstein.nlsconsole.NLS_EXTRA_INT";

    public static final String MSG_LIVE_DEBUG = "com.quamelia.einstein.nlsconsole.MSG_LIVE_DEBUG";

    public static final String EXTRA_DATA = "com.quamelia.einstein.nlsconsole.EXTRA_DATA";

    public static final String MSG_HW_REV_AVAILABLE = "com.quamelia.einstein.nlsconsole.MSG_HW_REV_AVAILABLE";
    public static final String MSG_FW_REV_AVAILABLE = "com.quamelia.einstein.nlsconsole.MSG_FW_REV_AVAILABLE";
    public static final String MSG_MANF_NAME_AVAILABLE = "com.quamelia.einstein.nlsconsole.MSG_MANF_NAME_AVAILABLE";
    public static final String MSG_SW_REV_AVAILABLE = "com.quamelia.einstein.nlsconsole.MSG_SW_REV_AVAILABLE";
    public static final String MSG_MODEL_NUM_AVAILABLE = "com.quamelia.einstein.nlsconsole.MSG_MODEL_NUM_AVAILABLE";
    public static final String MSG_RSSI_AVAILABLE = "com.quamelia.einstein.nlsconsole.MSG_RSSI_AVAILABLE";

    //IFA constants
    public static final int IFA_INTERVALS_COUNT = 4;
    /**
     * The burn-rate values are doubles between 0 and 1. FITNESS_ASSESSMENT_BURN_RATE_CAP at the
     * end is a whole-number int instead.
     */
    public static final double IFA_MIN_SCALE_BURN_RATE_COEF = 0.9;
    public static final double IFA_FIFTY_PERCENT_BURN_RATE = 0.5;
    public static final double IFA_SEVENTY_FIVE_PERCENT_BURN_RATE = 0.9;
    public static final double IFA_NINETY_PERCENT_BURN_RATE = 0.9;
    public static final int FITNESS_ASSESSMENT_BURN_RATE_CAP = 60;

    /**
     * Builds a new eight-element array on each call, so a caller may change it without affecting
     * later calls. It mixes MIP2 actions with nlsconsole connection actions and includes
     * MSG_DISCONNECTED and MSG_NLS_DATA_REC_AVAILABLE, which the other list omits.
     */
    public static String[] getMIP2PICbroadcasts() {
        return new String[]{MIP2_CONNECTION_CHANGE, MIP2_PIC_RAW_OBJECT_AVAILABLE,
                MIP2_SYSTEMDATA_OBJECT_AVAILABLE,
                MIP2_STREAM_DATA_OBJECT_AVAILABLE,
                MSG_CONNECTED,
                MSG_DISCONNECTED,
                MSG_CONNECTING,
                MSG_NLS_DATA_REC_AVAILABLE};
    }

    /**
     * Also returns a fresh array, here of 14 actions. It shares only the connection-change,
     * connected and connecting actions with the PIC list. It adds the OTA, DFU and general
     * raw-object actions, golden-image, reboot, power, charge and error notices and
     * MIP2_DROPPED_PACKET, but has no MSG_DISCONNECTED.
     */
    public static String[] getMIP2broadcasts() {
            return new String[] { MIP2_RAW_OTA_OBJECT_AVAILABLE,
                    MIP2_RAW_DFU_OBJECT_AVAILABLE,
                    MIP2_CONNECTION_CHANGE,
                    MIP2_RAW_OBJECT_AVAILABLE,
                    MSG_CONNECTED,
                    MSG_CONNECTING,
                    MSG_GOLDEN_IMAGE,
                    MSG_BOOTING_GOLDEN_IMAGE,
                MSG_COMM_ERROR,
                MSG_CONSOLE_POWER_DOWN,
                MSG_FAST_CHARGE_MODE,
                MSG_CONSOLE_REBOOT,
                MSG_CHARGE_CRITICALLY_LOW,
                MIP2_DROPPED_PACKET
        };
    }
}
