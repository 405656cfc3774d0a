/*
 * Sends analytics events to the analytics client in a strict sequence. track filters the
 * properties and pushes each event into a subject. A chain subscribed in init then handles the
 * events one at a time on the computation scheduler. Before each event is sent, that chain waits
 * for the basic user properties fetch to complete. sendEvent then replaces the client's user
 * properties with the mapper's current values, logs the event, and writes a debug summary.
 */
package jrny.analytics.amplitude

import com.amplitude.api.AmplitudeClient
import analytics5.AnalyticsEvent2
import analytics5.removeEmptyValues
import io.reactivex.CompletableSource
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import analytics.mapper.UserPropertiesMapper
import io.reactivex.schedulers.Schedulers

import timber.log.Timber
import analytics4.EventTracker
import analytics4.UserTracker

class AmplitudeTracker constructor(
    private val configurator: AmplitudeConfigurator,
    private val userPropertiesMapper: UserPropertiesMapper,
    private val basicUserPropertiesService: BasicUserPropertiesService
) : EventTracker, UserTracker {

    /**
     * Entry point of the event queue. It is subscribed once in init, and every tracked event
     * passes through it.
     */
    private var eventSubject: PublishSubject<AmplitudeEvent> = PublishSubject.create()

    init {
        // Will buffer all received events until user properties are fetched
        val mapper: (AmplitudeEvent) -> CompletableSource = { event: AmplitudeEvent ->
            basicUserPropertiesService.fetchBasicUserProperties().doOnComplete { sendEvent(event) }
                .doOnError { Timber.e(it, "AmplitudeTracker. Event could not be sent.") }
                .onErrorComplete()
        }

        // concatMapCompletable holds later events until the current fetch-and-send completes. The
        // onErrorComplete call in the mapper turns a failed fetch into a logged, dropped event, so
        // one failure does not end the stream for the events that follow.
        eventSubject
            .observeOn(Schedulers.computation())
            .concatMapCompletable(mapper)
            .subscribe()
    }

    /**
     * A non-guest gets userId as the client's user id; a guest is not identified by it. If no
     * client is available yet, nothing happens.
     */
    override fun identify(userId: String, isGuest: Boolean) {
        val client = getAmplitudeClient()
        client?.userId = if (isGuest) {
            null
        } else {
            userId
        } ?: ""
    }

    override fun reset() {
        val client = getAmplitudeClient()
        client?.userId = ""
    }

    /**
     * Empty values are removed first, so they never reach the JSON. The event is only queued here;
     * sending happens later, after the user properties are fetched.
     */
    override fun track(event: AnalyticsEvent2, properties: Map<String, String>) {
        val propertiesFiltered = properties.removeEmptyValues()

        val eventData = AmplitudeEventData.Builder()
            .addEventProperties(propertiesFiltered)
            .build()

        eventSubject.onNext(
            AmplitudeEvent(eventName = event.eventName, eventProperties = eventData.eventProperties)
        )
    }

    private fun getAmplitudeClient() = configurator.getClient()

    /**
     * If the client is still unavailable when the event's turn comes, the event is silently
     * dropped.
     */
    private fun sendEvent(event: AmplitudeEvent) {
        val client = getAmplitudeClient() ?: return
        val updatedUserProperties = applyUserProperties(client)

        client.logEvent(event.eventName, event.eventProperties)

        val message = buildString {
            appendLine("AmplitudeTracker. Event has been sent successfully.")
            appendLine("Event Name: ${event.eventName}")
            appendLine("Event Properties: ${event.eventProperties.toString(3)}")
            appendLine("User Properties: ${updatedUserProperties.toString(3)}")
        }

        Timber.d(message)
    }

    /**
     * User properties are cleared and rebuilt before every event, so each event is sent with the
     * mapper's values at send time, not at track time.
     */
    private fun applyUserProperties(client: AmplitudeClient): JSONObject {
        client.clearUserProperties()

        val userPropertiesFull = userPropertiesMapper.buildProperties()
        val eventData = AmplitudeEventData.Builder().addUserProperties(userPropertiesFull).build()
        client.setUserProperties(eventData.userProperties)

        return eventData.userProperties
    }

    private data class AmplitudeEvent(val eventName: String, val eventProperties: JSONObject)

    companion object
}
