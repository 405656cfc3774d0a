/*
 * Builds a message stating that a triggered action, named by id, was skipped for an event type
 * because device time fell outside its window.
 */
package app.core

internal class TriggerOutsideTimeWindowLog(
    private val triggeredAction: TriggeredActionDefinition,
    private val event: TriggerEventData
) : Function0<String> {

    override fun invoke(): String = "Triggered action " + triggeredAction.id + " not eligible to be triggered by " +
        event.eventType + " event. Current device time outside triggered action time window."
}
