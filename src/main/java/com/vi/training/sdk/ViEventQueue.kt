/*
 * Keeps a list of pending events, each tagged with an EventOrigin, and prunes it as the workout
 * stage changes. The constructor subscribes to phone status and workout stage updates on the event
 * bus. Phone updates only set phoneActive, while stage updates record the stage and call
 * takeEvents to remove events. Entering TRAINING keeps only START_NODES events. Reaching
 * POST_WORKOUT or an ended stage keeps only END_NODES events and clears currentOrigin. The removed
 * events are logged.
 */
package com.vi.training.sdk

import com.vi.training.sdk.data.WorkoutStage
import com.vi.training.sdk.events.PhoneStatusUpdateData
import com.vi.training.sdk.log.ViLog
import com.vi.training.sdk.content.ContentFactory
import com.vi.training.sdk.content.ContentHandler
import com.vi.training.sdk.data.repository.ViTrainingRepository
import platform.EventBus

/**
 * Queues workout events and drops pending ones when the workout stage changes.
 */
class ViEventQueue(
    private val contentFactory: ContentFactory,
    private val contentHandler: ContentHandler,
    private val viTrainingRepository: ViTrainingRepository,
    eventBus: EventBus,
    private val log: ViLog
) {

    companion object {
        private val pauseEventNames = listOf(
            "Auto Pause", "Manual Pause", "Auto Resume", "Manual Resume",
            "EVENT_GPS_LOST_PAUSE", "EVENT_POOR_GPS_PAUSE"
        )
    }

    private var phoneActive: Boolean = false
    private var workoutStage: WorkoutStage? = null
    private var currentOrigin: EventOrigin? = null
    private val pendingEvents = mutableListOf<QueuedEvent>()

    private var eventPayloads = mutableMapOf<String, Any>()
    private var eventTags = mapOf<String, String>()

    init {
        eventBus.observe(this, "PhoneStatusUpdateData", ::onPhoneStatusUpdate)
        eventBus.observe(this, "WorkoutStage", ::onWorkoutStage)
    }

    /**
     * Equality and hashing use content alone, so events with the same content but different
     * origins compare equal.
     */
    private data class QueuedEvent(val origin: EventOrigin, val content: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is QueuedEvent) {
                return content == other.content
            }
            return false
        }

        override fun hashCode(): Int = content.hashCode()
    }

    private fun onPhoneStatusUpdate(updateData: PhoneStatusUpdateData) {
        // A null call state counts as no active call.
        phoneActive = updateData.phoneCallState?.isActive ?: false
    }

    private fun onWorkoutStage(stage: WorkoutStage) {
        this.workoutStage = stage

        val eventsToDrop: List<QueuedEvent> = when {
            // This branch is tested first, so TRAINING keeps start content whatever its ended flag
            // is.
            stage == WorkoutStage.TRAINING -> {
                takeEvents(keepStartContent = true, keepEndContent = false)
            }
            stage == WorkoutStage.POST_WORKOUT || stage.ended -> {
                // Only this branch resets the origin; TRAINING leaves it as it is.
                this.currentOrigin = null

                takeEvents(keepStartContent = false, keepEndContent = true)
            }
            else -> emptyList()
        }

        // Other stages drop nothing, so the list is empty here even though the message still says
        // the queue is being cleared.
        log.d("ViEventQueue", "Workout stage: $stage, clearing queue. Dropped events: ${eventsToDrop.map { "${it.origin.name} - ${it.content}}" }}")
    }

    /**
     * Returns the events it removed from pendingEvents, copying them before removal.
     * keepEndContent wins if both flags are true, and if both are false everything is dropped. For
     * example, pending [START a, APP b, END c] with keepEndContent leaves [END c] and returns
     * [START a, APP b].
     */
    private fun takeEvents(keepStartContent: Boolean, keepEndContent: Boolean): List<QueuedEvent> {
        return when {
            keepEndContent -> {
                // only end content can stay
                val allButEndContentEvents = pendingEvents.filter { it.origin != EventOrigin.END_NODES }.toMutableList()

                // remove all non-end nodes
                pendingEvents.removeAll(pendingEvents.filter { it.origin != EventOrigin.END_NODES })

                allButEndContentEvents
            }
            keepStartContent -> {
                // only start content can stay
                val allButStartContentEvents = pendingEvents.filter { it.origin != EventOrigin.START_NODES }.toMutableList()

                // remove all non-start nodes
                pendingEvents.removeAll(pendingEvents.filter { it.origin != EventOrigin.START_NODES })

                allButStartContentEvents
            }
            else -> {
                // all events to be dropped
                val allEvents = pendingEvents.toMutableList()

                pendingEvents.clear()

                allEvents
            }
        }
    }

}
