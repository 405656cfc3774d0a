/*
 * Logs the triggered action from an in-app message event, rotates the trigger manager's delays,
 * then saves the action to the triggered-action store.
 */
package app.core

import com.braze.Braze
import com.braze.events.InAppMessageEvent
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

internal class TriggerActionHandler(private val braze: Braze, private val event: InAppMessageEvent) : Function0<Unit> {
    override fun invoke() {
        val triggerManager = (braze.udm as UniversalDataManager).triggerManager
        val triggeredAction = event.triggerAction
        BrazeLogger.brazelog(TriggerManager.logTag, message = TriggerActionMessage(triggeredAction))
        // Swaps the two delays. With current 5 and next 10, next becomes 5, which the log below
        // reports, and current is then set to 0.
        triggerManager.currentDelay = triggerManager.nextDelay.also {
            triggerManager.nextDelay = triggerManager.currentDelay
        }
        triggerManager.brazelog(message = TriggerDelayMessage(triggerManager.nextDelay))
        triggerManager.currentDelay = 0
        triggerManager.triggeredActionStore.saveTriggeredAction(triggeredAction)
    }
}
