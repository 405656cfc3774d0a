/*
 * Reports the music and video streaming selections for workout events, reading both state holders
 * when the event is mapped.
 */
package analytics.mapper

import analytics.config.MusicState
import analytics.config.StreamingState
import analytics5.AnalyticsEvent2

/**
 * The music and video streaming chosen for the workout.
 */
class StreamingMapper(
    private val musicPlayerConfigurationProvider: MusicState,
    private val streamingConfigurationProvider: StreamingState
) {
    /**
     * A null music vendor or channel becomes "", so all five keys are always present. The two
     * selection flags are written as "true" or "false".
     */
    fun buildProperties(event: AnalyticsEvent2.WorkoutEvent2): Map<String, String> = mapOf(
        "music_is_selected" to musicPlayerConfigurationProvider.isAudioStreamingSelected.toString(),
        "music_vendor" to (musicPlayerConfigurationProvider.selectedMusicVendor ?: ""),
        "music_channel" to (musicPlayerConfigurationProvider.selectedMusicChannel ?: ""),
        "streaming_is_selected" to streamingConfigurationProvider.isVideoStreamingSelected.toString(),
        "streaming_service" to
            if (streamingConfigurationProvider.isVideoStreamingSelected) {
                // A vendor left set while video streaming is off is not reported, because the
                // service is "" unless streaming is selected. It is also "" when streaming is
                // selected but no vendor is set.
                streamingConfigurationProvider.streamingServiceVendor?.value ?: ""
            } else {
                ""
            },
    )
}
