package analytics5

import app.workout.analytics.ContentItem
import jrny.analytics.JrnyAnalyticsConstant
import jrny.analytics.tracker.AnalyticsProvider

/**
 * Root of the analytics events: each event has a name and the providers it is sent to;
 * CompositeTracker hands it to the tracker of each of those providers.
 */
abstract class AnalyticsEvent2(
    val eventName: String,
    val providers: List<AnalyticsProvider>
) {

    class StartEvent(val startType: JrnyAnalyticsConstant.StartType) :
        AnalyticsEvent2("jrny_start", AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE))

    /**
     * Workout lifecycle events, sent to Amplitude and Braze.
     */
    sealed class WorkoutEvent(
        eventName: String,
        val startType: JrnyAnalyticsConstant.StartType,
        val workoutTabNavigationName: JrnyAnalyticsConstant.SelectedTab,
        val selectedModality: String
    ) : AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE, AnalyticsProvider.BRAZE)) {
        class CameraEvent(
            eventName: String,
            startType: JrnyAnalyticsConstant.StartType,
            workoutTabNavigationName: JrnyAnalyticsConstant.SelectedTab,
            selectedModality: String
        ) : WorkoutEvent(eventName, startType, workoutTabNavigationName, selectedModality)

        class WorkoutStartedEvent(
            startType: JrnyAnalyticsConstant.StartType,
            workoutTabNavigationName: JrnyAnalyticsConstant.SelectedTab,
            selectedModality: String
        ) : WorkoutEvent("workout_started", startType, workoutTabNavigationName, selectedModality)

        class WorkoutPausedEvent(
            startType: JrnyAnalyticsConstant.StartType,
            workoutTabNavigationName: JrnyAnalyticsConstant.SelectedTab,
            selectedModality: String
        ) : WorkoutEvent("workout_paused", startType, workoutTabNavigationName, selectedModality)

        class WorkoutResumedEvent(
            startType: JrnyAnalyticsConstant.StartType,
            workoutTabNavigationName: JrnyAnalyticsConstant.SelectedTab,
            selectedModality: String
        ) : WorkoutEvent("workout_resumed", startType, workoutTabNavigationName, selectedModality)

        class WorkoutStoppedEvent(
            startType: JrnyAnalyticsConstant.StartType,
            workoutTabNavigationName: JrnyAnalyticsConstant.SelectedTab,
            selectedModality: String
        ) : WorkoutEvent("workout_stopped", startType, workoutTabNavigationName, selectedModality)

        class WorkoutOtherEvent(
            eventName: String,
            startType: JrnyAnalyticsConstant.StartType,
            workoutTabNavigationName: JrnyAnalyticsConstant.SelectedTab,
            selectedModality: String
        ) : WorkoutEvent(eventName, startType, workoutTabNavigationName, selectedModality)
    }

    sealed class GuestMetricEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        class PageViewEvent(val guestIsUsingMetricUnits: Boolean) : GuestMetricEvent("guest_metric_units_changed")
    }

    class OnboardingEvent(
        eventName: String,
        val source: String?,
        val title: JrnyAnalyticsConstant.OnboardingTitle?
    ) : AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE))

    sealed class ButtonTapEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        class ButtonTapSimpleEvent(val button: JrnyAnalyticsConstant.ProfileNavigation) : ButtonTapEvent("button_tapped")
        class ButtonTappedEvent(val button: JrnyAnalyticsConstant.PrimaryNavigation) : ButtonTapEvent("button_tapped")
        class ButtonNameEvent(val buttonName: JrnyAnalyticsConstant.SecondaryNavigation) : ButtonTapEvent("button_tapped")
        class ButtonTapOtherEvent(val source: JrnyAnalyticsConstant.LogOutSource) : ButtonTapEvent("log_out")
    }

    open class CtaEvent(eventName: String, val closeSource: JrnyAnalyticsConstant.CloseSource) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE))

    class WorkoutDetailsEvent(val workoutName: String, val contentItem: ContentItem?) :
        AnalyticsEvent2("workout_details_displayed", AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE))

    /**
     * A finished workout with its totals, sent to Datadog.
     */
    open class WorkoutEvent2(
        eventName: String,
        val workoutSummaryId: String,
        val workoutName: String,
        val workoutProductCategory: String,
        val workoutDuration: Int,
        val workoutContentType: String,
        val workoutTotalTime: Int,
        val contentItem: ContentItem?,
        val averageHeartRate: Int,
        val averageSpeed: Float,
        val averageDistance: Float,
        val averageIncline: Float,
        val calories: Int
    ) : AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG))

    class WorkoutSummaryEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG))

    sealed class BluetoothPairingEvent(eventName: String, val connectionState: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG)) {
        class ConnectionStateEvent(connectionState: String) :
            BluetoothPairingEvent("bluetooth_connection_state", connectionState)

        class ConnectionPropertiesEvent(connectionState: String) :
            BluetoothPairingEvent("bluetooth_connection_properties", connectionState)
    }

    open class WiredPairingEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG))

    open class WifiConnectionEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG))

    /**
     * A progress bar's state: its total time so far and how much of it is done.
     */
    open class ProgressEvent(eventName: String, val totalTime: Long, val percentCompleted: Int) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG)) {
        class ProgressStartedEvent(
            val contentType: JrnyAnalyticsConstant.ProgressBarDownloadContent,
            val contentName: String
        ) : ProgressEvent("progress_bar_started", 0L, 0)
    }

    /**
     * Errors sent to Datadog with the jrnyCustomErrors attributes.
     */
    sealed class ClientSideError(
        val errorName: String,
        val errorCode: String,
        val errorDetails: String,
        val errorStatus: Int?,
        val errorPath: String,
        val errorTimestamp: String
    ) : AnalyticsEvent2(errorName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG)) {
        abstract val errorMessage: String

        class ServerError(
            errorCode: String,
            error: String,
            status: Int?,
            path: String,
            timestamp: String,
            message: String
        ) : ClientSideError(
            JrnyAnalyticsConstant.ErrorEventCategory.SERVER_ERROR.value,
            errorCode,
            error,
            status,
            path,
            timestamp
        ) {
            override val errorMessage: String = message
        }

        /**
         * An error the app raises itself, named by one of its client-side error codes.
         */
        abstract class ClientSideErrorBase(
            clientSideErrorCode: String,
            private val clientSideErrorMessage: String
        ) : ClientSideError(
            JrnyAnalyticsConstant.ErrorEventCategory.CLIENT_ERROR.value,
            clientSideErrorCode,
            "",
            null,
            "",
            ""
        ) {
            open fun errorMessage(): String = clientSideErrorMessage

            override val errorMessage: String
                get() = errorMessage()
        }
    }
}
