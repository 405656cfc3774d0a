/*
 * Input for interaction predicates: the action type, the event time in nanoseconds, and a view
 * timestamp that may be null.
 */
package rum.interaction

import com.datadog.android.rum.model.ActionEvent

data class PreviousViewLastInteractionContext(
    val actionType: ActionEvent.ActionEventActionType,
    val eventCreatedAtNanos: Long,
    val currentViewCreationTimestamp: Long?
)
