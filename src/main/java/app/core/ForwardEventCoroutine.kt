/*
 * Forwards one trigger event by handing the dispatcher the envelope's id and payload, the event
 * and its timestamp.
 */
package app.core

suspend fun eventForwardingQueueForwardEvent(
    eventForwardingRepository: EventDispatcher,
    configuration: EventEnvelope,
    event: TriggerEventData,
    timestamp: Long
) {
    eventForwardingRepository.dispatch(
        configuration.id,
        configuration.payload,
        event,
        timestamp
    )
}
