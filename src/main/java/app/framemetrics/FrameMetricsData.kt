/*
 * Holds one frame's timing breakdown in mutable fields, which are zero or false by default except
 * displayRefreshRate at 60.0.
 */
package app.framemetrics

data class FrameMetricsData(

    var droppedFrames: Int = 0,
    var unknownDelayDuration: Long = 0L,
    var inputHandlingDuration: Long = 0L,
    var animationDuration: Long = 0L,
    var layoutMeasureDuration: Long = 0L,
    var drawDuration: Long = 0L,
    var syncDuration: Long = 0L,
    var commandIssueDuration: Long = 0L,
    var swapBuffersDuration: Long = 0L,
    var totalDuration: Long = 0L,
    var firstDrawFrame: Boolean = false,
    var intendedVsyncTimestamp: Long = 0L,
    var vsyncTimestamp: Long = 0L,
    var gpuDuration: Long = 0L,
    var deadline: Long = 0L,
    var displayRefreshRate: Double = 60.0,

) {
    /**
     * An empty companion object lets companion extension members be declared for this class.
     */
    companion object
}
