package jrny.analytics

/**
 * JRNY internal error codes.
 */
enum class ClientSideErrorCode(val value: String) {
    /**
     * Each code's value is a short string sent as-is; codes are not contiguous, so add new ones
     * without reusing an existing value.
     */
    ZEROA("0A"),
    ZEROB("0B"), // Failed to write response body to disk
    ZEROC("0C"), // Failed to fetch firmware file from link
    ZEROD("0D"), // Firmware Console update status was null when attempting OTA update
    ZEROE("0E"), // Firmware OTA file failed validation
    ZEROF("0F"), // Firmware OTA aborted after exceeding retry count
    ZEROG("0G"), // Firmware OTA file was for an invalid hardware variant
    ZEROH("0H"), // Firmware OTA file not found
    ZEROI("0I"), // Firmware OTA application internal error
    ZEROJ("0J"), // Firmware OTA application failed validation
    ZEROK("0K"), // AWS Cognito login client exception
    ZEROL("0L"), // Unhandled login exception
    ZEROM("0M"), // JustForYou no network exception, unknown host exception, socket timeout exception
    ZERON("0N"), // JustForYou Hal actions are failing
    ZEROO("0O"),
    ZEROP("0P"), // WorkoutConfig by content id failed to load
    ZEROQ("0Q"),
    ZEROR("0R"), // Failed to save user EULA version
    ZEROS("0S"), // Failed to initialize guest mode
    ZEROT("0T"), // Invalid Vi Script id for Vi workout
    /**
     * The constant name and its value differ in form here, so look up by value rather than by
     * deriving it from the name.
     */
    ZEROZ("0Z"),  // Invalid Cognito ID
    ZEROAB("0AB") // Firebase RemoteConfig fetch failed
}
