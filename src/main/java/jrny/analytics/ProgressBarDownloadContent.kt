package jrny.analytics

/**
 * Progress bar content.
 */
enum class ProgressBarDownloadContent(val value: String) {
    /**
     * Values are capitalised, unlike the lowercase values in the other enums here.
     */
    WORKOUT("Workout"),
    FIRMWARE("Firmware")
}
