/*
 * Tests that CompositeTracker hands each analytics event only to the tracker of its provider, with
 * the properties TrackerPropsFactory builds, and that DatadogAnalyticsTracker logs every event
 * under its category and name. Two Recorder instances stand in for the Amplitude and Datadog
 * trackers, and each call to tracker() builds a fresh CompositeTracker over them. Dependencies
 * that need no real data are filled by blank proxies.
 */
package analytics4

import analytics.DeviceDataProvider
import analytics.datadog.DatadogAnalyticsTracker
import analytics.datadog.DatadogRumEvents
import analytics.datadog.GlobalRumHolder
import analytics.logging.DatadogConfigurator
import analytics.logging.DatadogLogger
import analytics3.AnalyticsEnricher
import app.analytics.provider.DatadogDeviceProperties
import app.analytics.provider.DatadogMachineProperties
import app.analytics.provider.DatadogSessionProperties
import analytics5.AnalyticsEvent
import analytics5.AnalyticsEvent2
import analytics5.OtaErrorE
import app.analytics3.BrazeDevicePropertiesProvider
import app.workout.analytics.ContentItem
import app.workout.analytics.ItemCategory
import jrny.analytics.JrnyAnalyticsConstant
import jrny.analytics.dataprovider.DevicePropertiesProvider
import jrny.analytics.tracker.AnalyticsProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompositeTrackerTest {

    /** An interface whose every call answers a blank value of its return type. */
    private inline fun <reified T> blank(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) {
            // The when compares Class objects, so only primitive boolean, int and float returns
            // match; boxed types, Long and objects fall to null, and a null for any other
            // primitive return makes the proxy call throw NullPointerException.
            String::class.java -> ""
            Boolean::class.javaPrimitiveType -> false
            Int::class.javaPrimitiveType -> 0
            Float::class.javaPrimitiveType -> 0f
            else -> null
        }
    } as T

    /**
     * Keeps every tracked event with its properties in call order; identify and reset do nothing,
     * so the tests see only track calls.
     */
    private class Recorder : EventTracker {
        val tracked = mutableListOf<Pair<AnalyticsEvent2, Map<String, String>>>()
        override fun track(event: AnalyticsEvent2, properties: Map<String, String>) {
            tracked += event to properties
        }
        override fun identify(userId: String, isGuest: Boolean) = Unit
        override fun reset() = Unit
    }

    /**
     * JUnit creates a new test instance for each test, so every test starts with empty recorders.
     */
    private val amplitude = Recorder()
    private val datadog = Recorder()

    private fun tracker(): CompositeTracker {
        // One DevicePropertiesProvider is shared by the device data provider and the Braze
        // provider.
        val devicePropertiesProvider = DevicePropertiesProvider(blank(), blank(), blank(), blank(), blank(), blank())
        val factory = TrackerPropsFactory(
            DeviceDataProvider(devicePropertiesProvider, blank(), blank()),
            blank(), blank(),
            BrazeDevicePropertiesProvider(devicePropertiesProvider, blank(), blank()),
            blank(), blank(), blank(), blank(),
        )
        // Each provider key maps to its own Recorder, so a routed event shows up in exactly that
        // recorder.
        return CompositeTracker(mapOf(AnalyticsProvider.AMPLITUDE to amplitude, AnalyticsProvider.DATADOG to datadog), factory)
    }

    @Test
    fun otaErrorGoesOnlyToDatadogWithItsCodeAndStatus() {
        tracker().trackEvent(OtaErrorE(JrnyAnalyticsConstant.NlsOTAApplyStatus.NLS_OTA_FILE_NOT_FOUND))

        assertTrue(amplitude.tracked.isEmpty())
        // single() also fails the test if Datadog received the event more than once.
        val properties = datadog.tracked.single().second
        assertEquals("0E", properties["jrnyCustomErrors.error_code"])
        // Only the ending is checked, so any prefix before the status name passes.
        assertTrue(properties["jrnyCustomErrors.error_message"]!!.endsWith(" NLS_OTA_FILE_NOT_FOUND"))
    }

    @Test
    fun contentCardGoesToAmplitudeWithItsGridPosition() {
        val item = ContentItem(
            "b", "Hills", "video", 1f, false, false, true, false, false, "", "Ann", false, false, 600,
            JrnyAnalyticsConstant.Difficulty.values().first()
        )
        // Item b is the second of four ids in a three-column grid, so it sits in the first row and
        // second column, which the row and column numbers asserted below expect.
        val grid = ItemCategory.GridCategory("Popular", listOf("a", "b", "c", "d"), columns = 3)
        tracker().trackEvent(AnalyticsEvent.ContentCardDisplayedEvent("Hills", "bike", "video", item, grid, null))

        assertTrue(datadog.tracked.isEmpty())
        val properties = amplitude.tracked.single().second
        assertEquals("1", properties["workout_card_row_number"])
        assertEquals("2", properties["workout_card_column_number"])
        assertEquals("just_for_you_tab", properties["workout_tab_navigation_name"])
    }

    @Test
    fun datadogFilesEachEventUnderItsCategory() {
        val logged = mutableListOf<Map<String, *>>()
        // logEvent records each event's properties in call order; logWithPriority and logDebug are
        // ignored.
        val logger = object : DatadogLogger {
            override fun logWithPriority(priority: Int, message: String, throwable: Throwable?, properties: Map<String, *>) = Unit
            override fun logEvent(message: String, properties: Map<String, *>) { logged += properties }
            override fun logDebug(message: String) = Unit
        }
        // Reports itself already initialized and always hands out the recording logger.
        val configurator = object : DatadogConfigurator {
            override fun getLogger() = logger
            override fun configure() = Unit
            override fun isInitialized() = true
        }
        val enricher = AnalyticsEnricher(
            DatadogMachineProperties(blank(), blank(), blank()),
            DatadogDeviceProperties(blank(), blank(), blank(), blank(), blank()),
            DatadogSessionProperties(blank(), blank(), blank(), blank()),
            blank()
        )
        val tracker = DatadogAnalyticsTracker(configurator, enricher, DatadogRumEvents(GlobalRumHolder()))

        tracker.track(AnalyticsEvent2.ProgressEvent.SlowProgressEvent(15, 40), mapOf("progress_bar_total_time" to "15"))
        tracker.track(
            AnalyticsEvent2.WorkoutEvent2.WorkoutIntroductionStarted("Hills", "BIKE", 600, "video", null),
            mapOf("workout_name" to "Hills")
        )

        // Indexes 0 and 1 follow the order of the two track calls, and the caller's properties are
        // kept alongside the category and name keys.
        assertEquals("loading_state", logged[0]["jrny.event_category"])
        assertEquals("15", logged[0]["progress_bar_total_time"])
        assertEquals("in_workout", logged[1]["jrny.event_category"])
        assertEquals("workout_introduction_started", logged[1]["jrny.event_name"])
    }
}
