/*
 * Chooses, by the event's runtime type, which analytics3 mapper builds its Datadog properties,
 * creating a fresh mapper on each call. Only the summary mapper receives state, the WorkoutState
 * passed in here. Branches are tried from top to bottom, and the first match wins.
 */
package analytics4

import analytics.config.WorkoutState
import analytics3.BluetoothConnectionPropertiesMapper
import analytics3.BluetoothConnectionStateMapper
import analytics3.ErrorEventMapper
import analytics3.ProgressBarDownloadMapper
import analytics3.ProgressBarMapper
import analytics3.WorkoutCompletedMapper
import analytics3.WorkoutSummaryMapper
import analytics5.AnalyticsEvent2

/**
 * Picks the Datadog mapper for each event type; other events get no properties.
 */
class DatadogPropertiesMapper(private val workoutConfigurationProvider: WorkoutState) : EventPropertiesMapper {
    /**
     * Every WorkoutEvent2 subclass, started and paused included, goes through
     * WorkoutCompletedMapper. ProgressStartedEvent must stay above the general ProgressEvent
     * branch, because it is itself a ProgressEvent and would otherwise lose its download
     * properties. When the two progress maps share a key, + keeps the download mapper's value.
     * Events with no branch, such as WifiConnectionEvent, WiredPairingEvent or Amplitude-only
     * events, get an empty map.
     */
    override fun mapProperties(event: AnalyticsEvent2): Map<String, String> = when (event) {
        is AnalyticsEvent2.WorkoutEvent2 -> WorkoutCompletedMapper().toAnalyticsProperties(event)
        is AnalyticsEvent2.WorkoutSummaryEvent -> WorkoutSummaryMapper(workoutConfigurationProvider).toAnalyticsProperties(event)
        is AnalyticsEvent2.BluetoothPairingEvent.ConnectionStateEvent ->
            BluetoothConnectionStateMapper().toAnalyticsProperties(event)
        is AnalyticsEvent2.BluetoothPairingEvent.ConnectionPropertiesEvent ->
            BluetoothConnectionPropertiesMapper().toAnalyticsProperties(event)
        is AnalyticsEvent2.ProgressEvent.ProgressStartedEvent ->
            ProgressBarMapper().toAnalyticsProperties(event) + ProgressBarDownloadMapper().toAnalyticsProperties(event)
        is AnalyticsEvent2.ProgressEvent -> ProgressBarMapper().toAnalyticsProperties(event)
        is AnalyticsEvent2.ClientSideError -> ErrorEventMapper().toAnalyticsProperties(event)
        else -> emptyMap()
    }
}
