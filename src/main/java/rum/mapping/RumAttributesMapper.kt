/*
 * Turns each analytics event into a string map of properties by choosing, per event type, one or
 * more mappers built on the injected state providers. Workout events take the widest path: four
 * mappers always contribute, and orientation and target-zone properties are added only for the
 * introduction and for the start, pause, resume, stop and valid-threshold events. Every other
 * listed group dispatches on its subtype to a single mapper, and an event outside all listed
 * groups yields an empty map. Mappers are created anew on every call, so no mapper instance
 * outlives one event.
 */
package rum.mapping

import analytics.DeviceDataProvider
import analytics.config.DeviceState
import analytics.config.MusicState
import analytics.config.PermissionState
import analytics.config.ProfileState
import analytics.config.StreamingState
import analytics.mapper.ButtonNameMapper
import analytics.mapper.ProfileNavigationMapper
import analytics.mapper.ButtonTappedMapper
import analytics.mapper.SecondaryNavigationMapper
import analytics.mapper.CameraPermissionMapper
import analytics.mapper.CtaCloseSourceMapper
import analytics.mapper.DeviceContextEventMapper
import analytics.mapper.FilterDrawerMapper
import analytics.mapper.GuestMetricUnitsMapper
import analytics.mapper.UpdateContextMapper
import analytics.mapper.LogOutMapper
import analytics.mapper.OnboardingMapper
import analytics.mapper.PreWorkoutEventMapper
import analytics.mapper.PreWorkoutSimpleMapper
import analytics.mapper.ProductConnectionMapper
import analytics.mapper.ScreenOrientationMapper
import analytics.mapper.StartEventPropertiesMapper
import analytics.mapper.StreamingMapper
import analytics.mapper.TargetZoneMapper
import analytics.mapper.TotalTimeMapper
import analytics.mapper.WorkoutAnalyticsMapper
import analytics.mapper.WorkoutCardFilteredMapper
import analytics.mapper.WorkoutCardPositionMapper
import analytics.mapper.WorkoutDetailsMapper
import analytics.mapper.WorkoutSummaryMapper
import analytics4.EventPropertiesMapper
import analytics5.AnalyticsEvent
import analytics5.AnalyticsEvent2.ButtonTapEvent
import analytics5.AnalyticsEvent2.ButtonTapEvent.ButtonNameEvent
import analytics5.AnalyticsEvent2.ButtonTapEvent.ButtonTapOtherEvent
import analytics5.AnalyticsEvent2.ButtonTapEvent.ButtonTapSimpleEvent
import analytics5.AnalyticsEvent2.ButtonTapEvent.ButtonTappedEvent
import analytics5.AnalyticsEvent2.CtaEvent
import analytics5.AnalyticsEvent2.GuestMetricEvent
import analytics5.AnalyticsEvent2.GuestMetricEvent.PageViewEvent
import analytics5.AnalyticsEvent2.OnboardingEvent
import analytics5.AnalyticsEvent2.StartEvent
import analytics5.AnalyticsEvent2.WorkoutDetailsEvent
import analytics5.AnalyticsEvent2.WorkoutEvent2
import analytics5.AnalyticsEvent2
import analytics5.AnalyticsEvent.CardClosedEvent
import analytics5.AnalyticsEvent.CardOpenedEvent
import analytics5.AnalyticsEvent.CardSelectedEvent
import analytics5.AnalyticsEvent.ContentCardDisplayedEvent
import analytics5.AnalyticsEvent.WorkoutPreviewVideoStartedEvent
import analytics5.FilterEvent
import analytics5.FilterEvent.FilterDrawerOpenedEvent
import analytics5.FilterEvent.FilterResetButtonTappedEvent
import analytics5.FilterEvent.FilterSeeButtonTappedEvent
import analytics5.UpdateEvent
import analytics5.UpdateEvent.ForceUpdateButtonTapped
import analytics5.UpdateEvent.ForceUpdateModalDisplayed
import analytics5.UpdateEvent.OptionalForceUpdateButtonTapped
import analytics5.UpdateEvent.OptionalForceUpdateDismissTapped
import analytics5.UpdateEvent.OptionalForceUpdateDisplayed

/**
 * The constructor providers are only handed on to mappers, and the class keeps no state of its
 * own. Every event group uses deviceDataProvider. The music, streaming, permission and
 * device-state providers reach only the workout path, and the profile state reaches only workout
 * summary and log-out.
 */
class RumAttributesMapper(
    private val deviceDataProvider: DeviceDataProvider,
    private val musicPlayerConfigurationProvider: MusicState,
    private val streamingConfigurationProvider: StreamingState,
    private val sessionConfigurationProvider: ProfileState,
    private val permissionsConfigurationProvider: PermissionState,
    private val deviceConfigurationProvider: DeviceState
) : EventPropertiesMapper {

    /**
     * Builds the properties of [event] with the mappers that match its type.
     */
    override fun mapProperties(event: AnalyticsEvent2): Map<String, String> = when (event) {
        is StartEvent -> StartEventPropertiesMapper(deviceDataProvider).map(event)
        is WorkoutEvent2 -> {
            // All seven workout mappers are built up front, even the camera-permission one that
            // only the introduction event uses.
            val streamingConfigurationMapper = StreamingMapper(musicPlayerConfigurationProvider, streamingConfigurationProvider)
            val workoutSummaryConfigurationMapper = WorkoutSummaryMapper(sessionConfigurationProvider, deviceDataProvider)
            val productConnectionConfigurationMapper = ProductConnectionMapper(deviceDataProvider)
            val totalTimeMapper = TotalTimeMapper()
            val permissionConfigurationMapper = CameraPermissionMapper(permissionsConfigurationProvider)
            val screenOrientationConfigurationMapper = ScreenOrientationMapper(deviceDataProvider, deviceConfigurationProvider)
            val targetZoneConfigurationMapper = TargetZoneMapper()

            // The summary map is the base. Each += merges another map in, and for a key already
            // present the later map's value replaces the earlier one, so mapper order decides
            // clashes.
            var workoutSummaryEventProperties = workoutSummaryConfigurationMapper.buildProperties(event)
            workoutSummaryEventProperties += streamingConfigurationMapper.buildProperties(event)
            workoutSummaryEventProperties += productConnectionConfigurationMapper.buildProperties(event)
            workoutSummaryEventProperties += totalTimeMapper.buildProperties(event)

            // Orientation and target-zone maps are computed for every workout event, though only
            // the cases below merge them.
            val screenOrientationEventProperties = screenOrientationConfigurationMapper.buildProperties(event)
            val targetZoneEventProperties = targetZoneConfigurationMapper.buildProperties(event)

            when (event) {
                is WorkoutEvent2.WorkoutIntroductionStarted -> {
                    // Camera permission, orientation and target zone are combined first and then
                    // merged over the summary, streaming, product and time properties, so on a key
                    // clash the rightmost map wins.
                    workoutSummaryEventProperties +=
                        permissionConfigurationMapper.buildProperties(event) +
                        screenOrientationEventProperties +
                        targetZoneEventProperties
                }
                is WorkoutEvent2.WorkoutStarted,
                is WorkoutEvent2.WorkoutPaused,
                is WorkoutEvent2.WorkoutResumed,
                is WorkoutEvent2.WorkoutStopped,
                is WorkoutEvent2.WorkoutMetValidThreshold -> {
                    // Same as the introduction but without camera permission. For example,
                    // WorkoutPaused ends with summary, streaming, product, time, orientation and
                    // target-zone properties.
                    workoutSummaryEventProperties +=
                        screenOrientationEventProperties +
                        targetZoneEventProperties
                }
                else -> {
                    // Other workout events carry no orientation or target zone properties.
                }
            }
            // Any workout event not matched above returns only the four base mappers' properties.
            workoutSummaryEventProperties
        }
        is AnalyticsEvent -> {
            // One shared WorkoutAnalyticsMapper is wrapped by whichever card or preview mapper
            // fits the subtype.
            val workoutAnalyticsMapper = WorkoutAnalyticsMapper(deviceDataProvider)

            // This when is the branch's value and has no else, so it must be exhaustive over
            // AnalyticsEvent; a new subtype needs a branch here before the code compiles.
            when (event) {
                is CardOpenedEvent -> WorkoutCardFilteredMapper(workoutAnalyticsMapper).map(event)
                is CardSelectedEvent -> ButtonNameMapper(workoutAnalyticsMapper).map(event)
                is CardClosedEvent -> PreWorkoutEventMapper(workoutAnalyticsMapper).map(event)
                is WorkoutPreviewVideoStartedEvent -> PreWorkoutSimpleMapper(workoutAnalyticsMapper).map(event)
                is ContentCardDisplayedEvent -> WorkoutCardPositionMapper(workoutAnalyticsMapper).map(event)
            }
        }
        is GuestMetricEvent -> {
            // Exhaustive with a single case, so any other GuestMetricEvent subtype would need its
            // own branch here before the code compiles.
            when (event) {
                is PageViewEvent -> GuestMetricUnitsMapper(deviceDataProvider).map(event)
            }
        }
        is OnboardingEvent -> OnboardingMapper(deviceDataProvider).map(event)
        is ButtonTapEvent -> when (event) {
            is ButtonTapSimpleEvent -> ButtonTappedMapper(deviceDataProvider).map(event)
            is ButtonTappedEvent -> SecondaryNavigationMapper(deviceDataProvider).buildProperties(event)
            is ButtonNameEvent -> ProfileNavigationMapper(deviceDataProvider).buildProperties(event)
            is ButtonTapOtherEvent -> LogOutMapper(sessionConfigurationProvider, deviceDataProvider).map(event)
        }
        is CtaEvent -> CtaCloseSourceMapper(deviceDataProvider).buildProperties(event)
        is WorkoutDetailsEvent -> WorkoutDetailsMapper(deviceDataProvider).map(event)
        is FilterEvent -> {
            // This one mapper serves the drawer-opened and reset events directly and is wrapped by
            // FilterDrawerMapper for FilterSeeButtonTappedEvent.
            val deviceContextEventMapper = DeviceContextEventMapper(deviceDataProvider)
            when (event) {
                is FilterDrawerOpenedEvent,
                is FilterResetButtonTappedEvent -> deviceContextEventMapper.map(event)
                is FilterSeeButtonTappedEvent -> FilterDrawerMapper(deviceContextEventMapper).map(event)
            }
        }
        is UpdateEvent -> {
            // All five update events share this single context mapper.
            val jrnyContextMapper = UpdateContextMapper(deviceDataProvider)
            // No else branch, so a new UpdateEvent subtype must be listed here before the code
            // compiles.
            when (event) {
                is ForceUpdateButtonTapped,
                is ForceUpdateModalDisplayed,
                is OptionalForceUpdateDisplayed,
                is OptionalForceUpdateButtonTapped,
                is OptionalForceUpdateDismissTapped -> jrnyContextMapper.map(event)
            }
        }
        else -> emptyMap()
    }
}
