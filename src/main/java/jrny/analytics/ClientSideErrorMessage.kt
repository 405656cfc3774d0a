package jrny.analytics

/**
 * JRNY internal error messages.
 */
enum class ClientSideErrorMessage(val value: String) {
    /**
     * Constants share names with ClientSideErrorCode, so a message can be paired with a code by
     * name; codes with no comment have no message entry.
     */
    ZEROB("Firmware - failed to write response body to disk."),
    ZEROC("Failed to fetch firmware file from link."),
    ZEROD("Firmware Console update status was null when attempting OTA update."),
    ZEROE("Firmware OTA file failed validation"),
    ZEROF("Firmware OTA aborted after exceeding retry count"),
    ZEROG("Firmware OTA file was for an invalid hardware variant"),
    ZEROH("Firmware OTA file not found"),
    ZEROI("Firmware OTA application internal error"),
    ZEROJ("Firmware OTA application failed validation"),
    ZEROK("AWS Cognito login client exception"),
    ZEROL("Unhandled login exception"),
    ZEROM("JustForYou no network exception, unknown host exception, socket timeout exception"),
    ZERON("JustForYou Hal actions are failing"),
    ZEROP("WorkoutConfig by content id failed to load"),
    ZEROR("Failed to save user EULA version"),
    ZEROS("Failed to initialize guest mode"),
    ZEROT("Invalid Vi Script id for Vi workout"),
    ZEROZ("Invalid Cognito ID"),
    /**
     * Some messages end with a period and others do not, so compare them exactly as written.
     */
    ZEROAB("Firebase RemoteConfig fetch failed")
}
