/*
 * Models every analytics event as a subclass whose constructor fixes its name and providers, so
 * callers supply only data and routing follows from the type. Related events sit in sealed
 * families that mappers can match exhaustively. Most names are constants, but WorkoutSummaryEvent,
 * WiredPairingEvent and WifiConnectionEvent take theirs from the caller, and ClientSideError uses
 * its category value. WorkoutIntroductionStarted sends workoutId "", its contentId as contentName,
 * its modality as contentCategory, and base defaults for the rest.
 */
package analytics5

import app.workout.analytics.ActiveWorkoutAnalyticSnapshot
import app.workout.analytics.ContentItem
import app.workout.analytics.WorkoutTitle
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

    /**
     * Reports the start type to Amplitude only. The WorkoutEvent below carries the same start type
     * but goes only to Braze.
     */
    class StartEvent(val startType: JrnyAnalyticsConstant.StartType) :
        AnalyticsEvent2("jrny_start", AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE))

    /**
     * The app is ready on its landing screen (jrny_ready), sent to Braze.
     */
    class WorkoutEvent(
        val startType: JrnyAnalyticsConstant.StartType,
        val selectedTab: JrnyAnalyticsConstant.SelectedTab,
        val exerciseTypeSelected: String
    ) : AnalyticsEvent2("jrny_ready", AnalyticsProvider.providersOf(AnalyticsProvider.BRAZE))

    /**
     * The steps of a workout, with the workout's content and its totals so far; sent to Amplitude
     * and Datadog.
     */
    sealed class WorkoutEvent2(
        eventName: String,
        val workoutId: String,
        val contentName: String,
        val contentCategory: String,
        val durationInSeconds: Int,
        val contentType: String,
        val workoutContent: ContentItem?,
        val hasTelemetry: Boolean = false,
        val title: WorkoutTitle? = null,
        val workoutElapsedSeconds: Int = 0,
        val avgHeartRate: Double? = null,
        val calories: Double? = null,
        val avgSpeed: Double? = null,
        val distance: Double? = null,
        val avgIncline: Double? = null,
        val avgBurnRate: Double? = null,
        val recommendationCategoryId: String? = null
    ) : AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE, AnalyticsProvider.DATADOG)) {

        /**
         * The base takes contentType, workoutContent, then hasTelemetry, while this constructor
         * lists hasTelemetry first, so the super call reorders them by position. Elapsed seconds
         * are fixed at 0. isAnalyzerEnabled exists only here and is false unless given.
         */
        class WorkoutStarted(
            workoutId: String, contentName: String, contentCategory: String, durationInSeconds: Int,
            hasTelemetry: Boolean, contentType: String, workoutContent: ContentItem?, title: WorkoutTitle?,
            avgHeartRate: Double?, calories: Double?, avgSpeed: Double?, distance: Double?, avgIncline: Double?,
            avgBurnRate: Double?, recommendationCategoryId: String?, val isAnalyzerEnabled: Boolean = false
        ) : WorkoutEvent2(
            "workout_started", workoutId, contentName, contentCategory, durationInSeconds, contentType, workoutContent,
            hasTelemetry, title, 0, avgHeartRate, calories, avgSpeed, distance, avgIncline, avgBurnRate, recommendationCategoryId
        )

        /**
         * Paused, resumed, stopped and completed take no telemetry flag and pass false, so their
         * hasTelemetry is false even when the started event said true. Their elapsed seconds come
         * from the caller.
         */
        class WorkoutPaused(
            workoutId: String, contentName: String, contentCategory: String, durationInSeconds: Int,
            contentType: String, workoutContent: ContentItem?, title: WorkoutTitle?, workoutElapsedSeconds: Int,
            avgHeartRate: Double?, calories: Double?, avgSpeed: Double?, distance: Double?, avgIncline: Double?,
            avgBurnRate: Double?, recommendationCategoryId: String?
        ) : WorkoutEvent2(
            "workout_paused", workoutId, contentName, contentCategory, durationInSeconds, contentType, workoutContent,
            false, title, workoutElapsedSeconds, avgHeartRate, calories, avgSpeed, distance, avgIncline, avgBurnRate,
            recommendationCategoryId
        )

        /**
         * Same fields and fixed false telemetry flag as WorkoutPaused, with only the name
         * differing.
         */
        class WorkoutResumed(
            workoutId: String, contentName: String, contentCategory: String, durationInSeconds: Int,
            contentType: String, workoutContent: ContentItem?, title: WorkoutTitle?, workoutElapsedSeconds: Int,
            avgHeartRate: Double?, calories: Double?, avgSpeed: Double?, distance: Double?, avgIncline: Double?,
            avgBurnRate: Double?, recommendationCategoryId: String?
        ) : WorkoutEvent2(
            "workout_resumed", workoutId, contentName, contentCategory, durationInSeconds, contentType, workoutContent,
            false, title, workoutElapsedSeconds, avgHeartRate, calories, avgSpeed, distance, avgIncline, avgBurnRate,
            recommendationCategoryId
        )

        class WorkoutStopped(
            workoutId: String, contentName: String, contentCategory: String, durationInSeconds: Int,
            contentType: String, workoutContent: ContentItem?, title: WorkoutTitle?, workoutElapsedSeconds: Int,
            avgHeartRate: Double?, calories: Double?, avgSpeed: Double?, distance: Double?, avgIncline: Double?,
            avgBurnRate: Double?, recommendationCategoryId: String?
        ) : WorkoutEvent2(
            "workout_stopped", workoutId, contentName, contentCategory, durationInSeconds, contentType, workoutContent,
            false, title, workoutElapsedSeconds, avgHeartRate, calories, avgSpeed, distance, avgIncline, avgBurnRate,
            recommendationCategoryId
        )

        /**
         * As WorkoutPaused, under workout_completed. The Datadog mapping sends this and every
         * other WorkoutEvent2 through the same WorkoutCompletedMapper.
         */
        class WorkoutCompleted(
            workoutId: String, contentName: String, contentCategory: String, durationInSeconds: Int,
            contentType: String, workoutContent: ContentItem?, title: WorkoutTitle?, workoutElapsedSeconds: Int,
            avgHeartRate: Double?, calories: Double?, avgSpeed: Double?, distance: Double?, avgIncline: Double?,
            avgBurnRate: Double?, recommendationCategoryId: String?
        ) : WorkoutEvent2(
            "workout_completed", workoutId, contentName, contentCategory, durationInSeconds, contentType, workoutContent,
            false, title, workoutElapsedSeconds, avgHeartRate, calories, avgSpeed, distance, avgIncline, avgBurnRate,
            recommendationCategoryId
        )

        /**
         * Unlike the paused-to-completed group, this passes the caller's hasTelemetry through, as
         * WorkoutStarted and WorkoutSaveCompleted do.
         */
        class WorkoutMetValidThreshold(
            workoutId: String, contentName: String, contentCategory: String, durationInSeconds: Int,
            hasTelemetry: Boolean, contentType: String, workoutContent: ContentItem?, title: WorkoutTitle?,
            workoutElapsedSeconds: Int, avgHeartRate: Double?, calories: Double?, avgSpeed: Double?, distance: Double?,
            avgIncline: Double?, avgBurnRate: Double?, recommendationCategoryId: String?
        ) : WorkoutEvent2(
            "workout_met_valid_threshold", workoutId, contentName, contentCategory, durationInSeconds, contentType,
            workoutContent, hasTelemetry, title, workoutElapsedSeconds, avgHeartRate, calories, avgSpeed, distance,
            avgIncline, avgBurnRate, recommendationCategoryId
        )

        /**
         * The workout's summary was saved, online or (to be sent later) offline.
         */
        class WorkoutSaveCompleted(
            workoutId: String, contentName: String, contentCategory: String, durationInSeconds: Int,
            hasTelemetry: Boolean, contentType: String, workoutElapsedSeconds: Int, val isOfflineWorkout: Boolean,
            val workoutBackendId: String?, avgHeartRate: Double?, calories: Double?, avgSpeed: Double?,
            distance: Double?, avgIncline: Double?, avgBurnRate: Double?
        ) : WorkoutEvent2(
            "workout_save_completed", workoutId, contentName, contentCategory, durationInSeconds, contentType, null,
            hasTelemetry, null, workoutElapsedSeconds, avgHeartRate, calories, avgSpeed, distance, avgIncline, avgBurnRate
        )

        /**
         * A camera (weights) workout's introduction started.
         */
        class WorkoutIntroductionStarted(
            contentId: String, modality: String, durationInSeconds: Int, contentType: String, workoutContent: ContentItem?
        ) : WorkoutEvent2(
            "workout_introduction_started", "", contentId, modality, durationInSeconds, contentType, workoutContent
        )
    }

    /**
     * Tabs of the in-workout drawers, with the workout as it stood when the tab changed.
     */
    sealed class TabEvent(eventName: String, val snapshot: ActiveWorkoutAnalyticSnapshot) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        /**
         * Each subclass only fixes a name and forwards the snapshot, so a selected event and its
         * closed event each hold the workout as captured at their own moment.
         */
        class VolumeTabSelectedEvent(snapshot: ActiveWorkoutAnalyticSnapshot) : TabEvent("volume_tab_selected", snapshot)
        class VolumeTabClosedEvent(snapshot: ActiveWorkoutAnalyticSnapshot) : TabEvent("volume_tab_closed", snapshot)
        class ConnectTabSelectedEvent(snapshot: ActiveWorkoutAnalyticSnapshot) : TabEvent("connect_tab_selected", snapshot)
        class ConnectTabClosedEvent(snapshot: ActiveWorkoutAnalyticSnapshot) : TabEvent("connect_tab_closed", snapshot)
        class MetricsTabSelectedEvent(snapshot: ActiveWorkoutAnalyticSnapshot) : TabEvent("metrics_tab_selected", snapshot)
        class MetricsTabClosedEvent(snapshot: ActiveWorkoutAnalyticSnapshot) : TabEvent("metrics_tab_closed", snapshot)
        /**
         * ScrubberMoved is also a TabEvent, so any TabEvent check catches scrubber moves as well
         * as tab changes.
         */
        class ScrubberMoved(snapshot: ActiveWorkoutAnalyticSnapshot) : TabEvent("scrubber_moved", snapshot)
    }

    /**
     * Screens opened over a running workout.
     */
    sealed class ActiveWorkout(eventName: String, val snapshot: ActiveWorkoutAnalyticSnapshot) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        /**
         * Built like TabEvent but as a separate sealed type, so these screens never match a
         * TabEvent check.
         */
        class RadioSettingsOpened(snapshot: ActiveWorkoutAnalyticSnapshot) : ActiveWorkout("radio_settings_opened", snapshot)
        class RadioSettingsClosed(snapshot: ActiveWorkoutAnalyticSnapshot) : ActiveWorkout("radio_settings_closed", snapshot)
        class EntertainmentScreenOpened(snapshot: ActiveWorkoutAnalyticSnapshot) :
            ActiveWorkout("entertainment_screen_opened", snapshot)
        class EntertainmentScreenClosed(snapshot: ActiveWorkoutAnalyticSnapshot) :
            ActiveWorkout("entertainment_screen_closed", snapshot)
    }

    /**
     * PageViewEvent is sent as guest_metric_units_changed, whatever its class name, together with
     * whether metric units are in use.
     */
    sealed class GuestMetricEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        class PageViewEvent(val guestIsUsingMetricUnits: Boolean) : GuestMetricEvent("guest_metric_units_changed")
    }

    /**
     * Screens and taps of sign-up; source is the screen that led there, where it matters.
     */
    sealed class OnboardingEvent(
        eventName: String,
        val title: JrnyAnalyticsConstant.OnboardingTitle?,
        val source: String? = null
    ) : AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        /**
         * Only GoalsDisplayed passes a source, and every other subclass leaves it null. title is
         * nullable in the base, yet every subclass here requires one.
         */
        class UserInfoDisplayed(title: JrnyAnalyticsConstant.OnboardingTitle) : OnboardingEvent("user_info_displayed", title)
        class AdditionalInfoDisplayed(title: JrnyAnalyticsConstant.OnboardingTitle) :
            OnboardingEvent("additional_info_displayed", title)
        class ConfirmationCodeDisplayed(title: JrnyAnalyticsConstant.OnboardingTitle) :
            OnboardingEvent("confirmation_code_displayed", title)
        class ResendCodeTapped(title: JrnyAnalyticsConstant.OnboardingTitle) : OnboardingEvent("resend_code_tapped", title)
        class CancelTapped(title: JrnyAnalyticsConstant.OnboardingTitle) : OnboardingEvent("cancel_tapped", title)
        class TermsPrivacyDisplayed(title: JrnyAnalyticsConstant.OnboardingTitle) :
            OnboardingEvent("terms_privacy_displayed", title)
        class DeclineTapped(title: JrnyAnalyticsConstant.OnboardingTitle) : OnboardingEvent("decline_tapped", title)
        /**
         * Takes source before title, the reverse of the base constructor's order.
         */
        class GoalsDisplayed(source: String?, title: JrnyAnalyticsConstant.OnboardingTitle) :
            OnboardingEvent("goals_displayed", title, source)
        class ConsentDisplayed(title: JrnyAnalyticsConstant.OnboardingTitle) : OnboardingEvent("consent_displayed", title)
    }

    sealed class ButtonTapEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        /**
         * Three subclasses share the name button_tapped and differ only in the enum they carry, so
         * consumers must tell them apart by type. ProfileNavigationMapper and
         * SecondaryNavigationMapper each accept exactly one of them.
         */
        class ButtonTapSimpleEvent(val button: JrnyAnalyticsConstant.PrimaryNavigation) : ButtonTapEvent("button_tapped")
        class ButtonTappedEvent(val button: JrnyAnalyticsConstant.SecondaryNavigation) : ButtonTapEvent("button_tapped")
        class ButtonNameEvent(val buttonName: JrnyAnalyticsConstant.ProfileNavigation) : ButtonTapEvent("button_tapped")
        /**
         * Sent as log_out rather than button_tapped, with its LogOutSource.
         */
        class ButtonTapOtherEvent(val source: JrnyAnalyticsConstant.LogOutSource) : ButtonTapEvent("log_out")
    }

    /**
     * The subscription web page opened from a call to action, and closed.
     */
    sealed class CtaEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        class SubscriptionWebViewOpened(val ctaSource: JrnyAnalyticsConstant.CtaSource) :
            CtaEvent("subscription_web_view_opened")
        class SubscriptionWebViewClosed(val closeSource: JrnyAnalyticsConstant.CloseSource) :
            CtaEvent("subscription_web_view_closed")
    }

    /**
     * A modal shown to the user (VersionUpdateModal: the what's-new slides of a new version).
     */
    sealed class Modal(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE)) {
        class VersionUpdateShown : Modal("version_update_shown")
    }

    /**
     * EVENT is built when NoInternet is first accessed, and that same instance is sent every time,
     * which works because it holds no per-send data.
     */
    object Wifi {
        object NoInternet {
            val EVENT = WifiConnectionEvent("wifi_no_internet")
        }
    }

    object Machine {
        object Connection {
            /**
             * The string here is the connectionState, not the event name. This is sent as
             * bluetooth_connection_state with the state bluetooth_connected, so Datadog sees one
             * name with differing states.
             */
            val BLUETOOTH_CONNECTED = BluetoothPairingEvent.ConnectionStateEvent("bluetooth_connected")
        }
    }

    object ConnectionError {
        object Ble {
            /**
             * This is also sent as bluetooth_connection_state, with the state connection_lost.
             * ConnectionLost is one shared instance.
             */
            val ConnectionLost = BluetoothPairingEvent.ConnectionStateEvent("connection_lost")
        }
    }

    /**
     * contentItem may be null, so consumers need a fallback for its fields.
     */
    class WorkoutDetailsEvent(val workoutName: String, val contentItem: ContentItem?) :
        AnalyticsEvent2("workout_details_displayed", AnalyticsProvider.providersOf(AnalyticsProvider.AMPLITUDE))

    /**
     * The caller names this event. DatadogPropertiesMapper builds its properties from the current
     * WorkoutState, not from anything this class holds.
     */
    class WorkoutSummaryEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG))

    /**
     * connectionState is any string the caller chooses. Each subclass fixes an event name and is
     * routed to its own Datadog mapper.
     */
    sealed class BluetoothPairingEvent(eventName: String, val connectionState: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG)) {
        class ConnectionStateEvent(connectionState: String) :
            BluetoothPairingEvent("bluetooth_connection_state", connectionState)

        class ConnectionPropertiesEvent(connectionState: String) :
            BluetoothPairingEvent("bluetooth_connection_properties", connectionState)
    }

    /**
     * Open, so callers may subclass it or pass any name. DatadogPropertiesMapper has no branch for
     * it, so these events reach Datadog with an empty property map.
     */
    open class WiredPairingEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG))

    /**
     * Like WiredPairingEvent, this is open, Datadog-only and mapped to no properties.
     * Wifi.NoInternet.EVENT is one instance of it.
     */
    open class WifiConnectionEvent(eventName: String) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG))

    /**
     * A progress bar's state: its time so far in seconds and how much of it is done.
     */
    sealed class ProgressEvent(eventName: String, val totalTime: Int, val percentCompleted: Int) :
        AnalyticsEvent2(eventName, AnalyticsProvider.providersOf(AnalyticsProvider.DATADOG)) {
        /**
         * Always starts at 0 seconds and 0 percent. Only this subclass names the downloaded
         * content, which the Datadog mapping adds through ProgressBarDownloadMapper.
         */
        class ProgressStartedEvent(
            val contentType: JrnyAnalyticsConstant.ProgressBarDownloadContent,
            val contentName: String
        ) : ProgressEvent("progress_bar_started", 0, 0)

        /**
         * The slow, stuck, cancelled and completed events pass the caller's time and percentage
         * through unchanged.
         */
        class SlowProgressEvent(totalTime: Int, percentCompleted: Int) :
            ProgressEvent("progress_bar_slow", totalTime, percentCompleted)

        class StuckProgressEvent(totalTime: Int, percentCompleted: Int) :
            ProgressEvent("progress_bar_stuck", totalTime, percentCompleted)

        class ProgressCancelledEvent(totalTime: Int, percentCompleted: Int) :
            ProgressEvent("progress_bar_cancelled", totalTime, percentCompleted)

        class ProgressCompletedEvent(totalTime: Int, percentCompleted: Int) :
            ProgressEvent("progress_bar_completed", totalTime, percentCompleted)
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
        /**
         * The message is not a base constructor value, so it never becomes the event name or
         * details.
         */
        abstract val errorMessage: String

        /**
         * Every server error shares one event name, the SERVER_ERROR category value, so errorCode,
         * status and path are what tell them apart. The error string becomes errorDetails, and
         * status may be null.
         */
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
            /**
             * All client errors share the CLIENT_ERROR name, with details, path and timestamp set
             * to "" and status null. Subclasses may override this function to build their message,
             * which otherwise is the one given to the constructor.
             */
            open fun errorMessage(): String = clientSideErrorMessage

            /**
             * This property has no backing field, so each read calls errorMessage() and an
             * override takes effect on every read.
             */
            override val errorMessage: String
                get() = errorMessage()
        }
    }
}
