/*
 * Creates a trigger event from the event name and the message's extras. If creation yields an
 * event, it is passed to the trigger listener.
 */
package app.core

import com.braze.models.inappmessage.InAppMessageBase

suspend fun logTriggeredInAppMessage(
    event: String,
    message: InAppMessageBase,
    triggerListener: TriggerListener
) {
    BrazeEvent.create(InAppMessageTriggerEventCreator(event, message.messageExtras))?.let {
        (triggerListener as DefaultTriggerListener).onTriggered(it)
    }
}
