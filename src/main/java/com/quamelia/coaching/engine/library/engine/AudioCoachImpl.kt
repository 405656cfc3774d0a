/*
 * Runs a workout tree by storing each metric snapshot and then advancing the root segment's clock.
 * It also forwards zone changes and prompts with spoken text to the handler. It serves as the
 * WorkoutEnvironment passed to the root segment, so elements read metrics, parameters and segments
 * through it. The segment index is built once, at construction.
 */
package com.quamelia.coaching.engine.library.engine

import com.quamelia.coaching.engine.library.element.SegmentElement
import com.quamelia.coaching.engine.library.element.WorkoutElement
import com.quamelia.coaching.engine.library.metrics.MetricDescriptor
import com.quamelia.coaching.engine.library.metrics.MetricState
import com.quamelia.coaching.engine.library.metrics.UserProfileProvider
import com.quamelia.coaching.engine.library.prompts.Prompt

class AudioCoachImpl(private val audioCoachHandler: AudioCoachHandler, rootSegment: SegmentElement, userProfile: UserProfileProvider) : AudioCoach, WorkoutEnvironment {

    /**
     * Keyed by lowercased segment name; when names repeat, the segment that comes last in
     * allSegments wins.
     */
    private val segmentMap: MutableMap<String, SegmentElement> = mutableMapOf()

    override val rootSegment: SegmentElement = rootSegment
    override val userProfile: UserProfileProvider = userProfile
    override var promptSetId: String? = null
    override val workoutParameters: WorkoutParameters = WorkoutParameters(goals = userProfile.goals)
    override var metricState = MetricState()

    init {
        // Runs after rootSegment is assigned above, because property initializers and init blocks
        // execute in declaration order.
        createSegmentMap()
    }

    constructor(audioCoachHandler: AudioCoachHandler, workoutJson: String, userProfile: UserProfileProvider) : this(
        audioCoachHandler,
        WorkoutLoader.loadWorkout(workoutJson),
        userProfile
    )

    private fun advanceRootSegmentClock() {
        // Once the root is COMPLETE, updates only replace metricState.
        if (rootSegment.executionStatus != WorkoutElement.ExecutionStatus.COMPLETE) {
            rootSegment.advanceWorkoutClock(null, this)
        }

    }

    private fun createSegmentMap() {
        rootSegment.allSegments.forEach { segment ->
            segmentMap[segment.name.lowercase()] = segment
        }

    }

    /**
     * Entries that parseName returns null for are dropped.
     */
    override val goalMetrics get() = rootSegment.goalMetrics?.mapNotNull { MetricDescriptor.Name.parseName(it) }

    /**
     * Keys are lowercased, so a mixed-case name finds nothing.
     */
    override fun getSegment(name: String) = segmentMap[name]

    override fun getSegmentNames(): List<String> {
        return segmentMap.keys.toList()
    }

    override fun setTargetZone(zone: Int) {
        workoutParameters.targetZone = zone
        audioCoachHandler.onTargetZoneChanged(zone)
    }

    override fun speak(prompt: Prompt) {
        // Null or empty spoken text never reaches the handler.
        if (prompt.spokenText?.isNotEmpty() == true) {
            audioCoachHandler.handlePromptPlayback(prompt)
        }
    }

    override fun updateMetrics(metricState: MetricState) {
        // Stored before advancing, so elements see this snapshot during the tick.
        this.metricState = metricState
        advanceRootSegmentClock()
    }

}
