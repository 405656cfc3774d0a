/*
 * Action strings kept in one place so that the code sending an action and the code receiving it
 * compare identical text.
 */
package com.quamelia.einstein.MIP2.Constants;

public class NlsActions {
    public static final String ERROR_MESSAGE = "com.quamelia.jrny.action.error_message";
    public static final String MCB_SPEED_ERROR = "com.quamelia.jrny.action.mcb_speed_error";
    /**
     * The start, stop, pause and unpause actions share one prefix and differ only in their final
     * word.
     */
    public static final String ACTION_START_WORKOUT = "com.quamelia.jrny.console_sdk.START_WORKOUT";
    public static final String ACTION_STOP_WORKOUT = "com.quamelia.jrny.console_sdk.STOP_WORKOUT";
    public static final String ACTION_PAUSE_WORKOUT = "com.quamelia.jrny.console_sdk.PAUSE_WORKOUT";
    public static final String ACTION_UNPAUSE_WORKOUT = "com.quamelia.jrny.console_sdk.UNPAUSE_WORKOUT";
    public static final String WORKOUT_DATA = "com.quamelia.jrny.action.workout_complete";
    public static final String ACTION_ASSET_MANAGER_DATA = "com.quamelia.action.ACTION_ASSET_MANAGER_DATA";
}
