/*
 * Tracks, in milliseconds, how far playback position lags or leads wall-clock time, both for the
 * current play event and for the whole session. startPlayEvent stamps the start times and adds
 * trimmed track lengths. Pause and resume calls bracket intervals that are subtracted from elapsed
 * time. getDriftCorrection reads and then clears the per-event state, folding its paused time into
 * the session total that cumulativeDriftCorrection uses. resetCumulative clears the session.
 */
package fm.feed.android.playersdk

internal class DriftMonitor {
    val cumulativeDriftCorrection: Long
        get() {
            // Crossfades overlap neighbouring tracks, so N tracks have N-1 overlaps: 3 tracks with
            // 2000 ms fades subtract 4000 ms.
            val count = if (this.trackCount > 0) this.trackCount - 1 else 0
            val cumulativeTime = System.currentTimeMillis() - this.playSessionStartTime - this.cumulativePausedDriftDuration
            return this.cumulativeTrackDuration - this.crossFadeDuration * count - cumulativeTime
        }

    private var playEventStartTime = 0L
    private var playSessionStartTime = 0L
    private var cumulativePausedDriftDuration = 0L
    private var crossFadeDuration = 0L
    private var pausedDriftDuration = 0L
    private var pauseStartTime = 0L
    private var trimStart = 0L
    private var trimEnd = 0L
    private var cumulativeTrackDuration = 0L
    private var trackCount = 0

    fun getDriftCorrection(currentPosition: Long): Long {
        // Example: the event started 5000 ms ago with 1000 ms paused, and the position is 4500
        // with trimStart 500, so 5000 - 1000 - (4500 - 500) = 0.
        val drift = System.currentTimeMillis() - this.playEventStartTime - this.pausedDriftDuration - (currentPosition - this.trimStart)
        this.resetSingle()
        return when {
            drift > 10 -> {
                drift
            }
            drift < 10 -> {
                drift
            }
            else -> {
                0
            }
        }
    }

    fun pauseDriftCorrection() {
        this.pauseStartTime = System.currentTimeMillis()
    }

    fun resetCumulative() {
        playEventStartTime = 0
        playSessionStartTime = 0
        pausedDriftDuration = 0
        cumulativePausedDriftDuration = 0
        pauseStartTime = 0
        cumulativeTrackDuration = 0
        crossFadeDuration = 0
        trackCount = 0

    }



    fun resumeDriftCorrection() {
        // Call after pauseDriftCorrection. The span keeps adding up across pauses until
        // getDriftCorrection moves it into the session total.
        this.pausedDriftDuration += System.currentTimeMillis() - this.pauseStartTime
        this.pauseStartTime = 0L
    }

    fun startPlayEvent(trackDuration: Long = 0, crossFadeDuration: Long = 0, trimStart: Long = 0, trimEnd: Long = 0) {

        this.trimStart = trimStart
        this.trimEnd = trimEnd

        // only update the cumulative track duration count if a track duration is passed in
        if (trackDuration > 0) {
            this.cumulativeTrackDuration += trackDuration - trimStart - trimEnd
            this.trackCount += 1 // only increase the track count on track boundaries
        }

        if (crossFadeDuration > 0) this.crossFadeDuration = crossFadeDuration

        // Only the first event after a reset sets the session start, and later events keep it.
        if (playSessionStartTime == 0L) this.playSessionStartTime = System.currentTimeMillis()
        this.playEventStartTime = System.currentTimeMillis()
    }

    fun updateDriftMonitor(trackDuration: Long = 0, crossFadeDuration: Long = 0, trimStart: Long = 0, trimEnd: Long = 0) {
        this.trimStart = trimStart
        this.trimEnd = trimEnd

        // Unlike startPlayEvent, this leaves trackCount and both start timestamps untouched.
        if (trackDuration > 0) this.cumulativeTrackDuration += trackDuration - trimStart - trimEnd
        if (crossFadeDuration > 0) this.crossFadeDuration = crossFadeDuration
    }

    private fun resetSingle() {
        this.playEventStartTime = 0L
        this.cumulativePausedDriftDuration += this.pausedDriftDuration
        this.pausedDriftDuration = 0
        this.trimStart = 0
        this.trimEnd = 0
    }
}
