/*
 * Builds the property mapper for one analytics provider from device, session and app state sources
 * the factory holds. Each call creates a new mapper, so a caller that tracks an event for several
 * providers builds one mapper per provider every time. Each provider is given only the state
 * sources its mapper needs.
 */
package analytics4

import analytics.DeviceDataProvider
import analytics.config.DeviceState
import analytics.config.MusicState
import analytics.config.PermissionState
import analytics.config.ProfileState
import analytics.config.StreamingState
import analytics.config.WorkoutState
import app.analytics2.BrazeEventPropertiesProvider
import app.analytics3.BrazeDevicePropertiesProvider
import jrny.analytics.tracker.AnalyticsProvider
import rum.mapping.RumAttributesMapper

class TrackerPropsFactory(
    private val deviceDataProvider: DeviceDataProvider,
    private val musicPlayerConfigurationProvider: MusicState,
    private val streamingConfigurationProvider: StreamingState,
    private val brazeDevicePropertiesProvider: BrazeDevicePropertiesProvider,
    private val sessionConfigurationProvider: ProfileState,
    private val permissionsConfigurationProvider: PermissionState,
    private val workoutConfigurationProvider: WorkoutState,
    private val deviceConfigurationProvider: DeviceState,
) {

    /**
     * Because this when is an expression, every provider value needs a branch here, so adding a
     * provider requires a new branch before the code compiles.
     */
    fun createMapper(analyticProvider: AnalyticsProvider): EventPropertiesMapper = when (analyticProvider) {
        // Amplitude gets the widest mapper, fed device, music, streaming, session, permission and
        // device-configuration state; workout state and Braze device properties are not passed to
        // it.
        AnalyticsProvider.AMPLITUDE -> RumAttributesMapper(
            deviceDataProvider = deviceDataProvider,
            musicPlayerConfigurationProvider = musicPlayerConfigurationProvider,
            streamingConfigurationProvider = streamingConfigurationProvider,
            sessionConfigurationProvider = sessionConfigurationProvider,
            permissionsConfigurationProvider = permissionsConfigurationProvider,
            deviceConfigurationProvider = deviceConfigurationProvider,
        )

        // Datadog properties come only from the workout state.
        AnalyticsProvider.DATADOG -> DatadogPropertiesMapper(workoutConfigurationProvider)

        AnalyticsProvider.BRAZE -> BrazeEventPropertiesProvider(brazeDevicePropertiesProvider)
    }
}
