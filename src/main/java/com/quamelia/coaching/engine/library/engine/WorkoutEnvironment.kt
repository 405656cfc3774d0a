package com.quamelia.coaching.engine.library.engine

import com.quamelia.coaching.engine.library.element.SegmentElement
import com.quamelia.coaching.engine.library.identifier.SegmentProvider
import com.quamelia.coaching.engine.library.metrics.MetricDescriptor
import com.quamelia.coaching.engine.library.metrics.MetricState
import com.quamelia.coaching.engine.library.metrics.UserProfileProvider
import com.quamelia.coaching.engine.library.prompts.Prompt

/**
 * [rootSegment] - even the simplest workout is a segment, every element (segments and vertices) can have segment(s)
 *
 * 00:00:00 Warm-up segment
 * 00:01:00    +---> warm-up prompt 1 (vertice)
 * 00:01:05    +---> warm-up prompt 2
 * 00:04:59    +---> warm-up prompt 3
 * 00:05:00 End of the segment - Finished
 *
 *
 * 00:00:00 Warm-up segment
 * 00:01:00    +---> warm-up prompt 1
 * 00:05:00    +---> End warm-up
 * 00:05:00 Main segment set twice
 * 00:05:00    +---> Run hard!
 * 00:10:00    +---> Rest
 * 00:10:00    +---> Run hard!
 * 00:14:00 Main segment - FINNISHED
 * 00:14:00    +---> Run hard!
 * 00:21:00    +---> Rest
 * 00:21:00 Cool down segment
 * 00:21:00    +---> warm-up prompt 1
 * 00:27:00 Cool down- FINNISHED
 *
 * Workout clock: 00:00:00, runs only segment, as segment changes (time changes), we make trigger the prompts in the segment (4)
 *
 */
interface WorkoutEnvironment: SegmentProvider {

    /**
     * Derived from the latest metric state, so it only moves when updateMetrics supplies new
     * metrics.
     */
    val secondsElapsed: Int
        get() = metricState.secondsElapsed

    val rootSegment: SegmentElement

    val userProfile: UserProfileProvider

    var promptSetId: String?

    val workoutParameters: WorkoutParameters

    val goalMetrics: List<MetricDescriptor.Name>?

    var metricState: MetricState

    /**
     * Stores the zone and notifies the handler of the change.
     */
    fun setTargetZone(zone: Int)

    /**
     * May drop prompts that have no spoken text.
     */
    fun speak(prompt: Prompt)



}
