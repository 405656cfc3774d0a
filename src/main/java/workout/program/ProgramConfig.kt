/*
 * Holds a workout program as an id, a type, a continuous flag and an ordered list of copied
 * sub-intervals, and reports the total and longest interval times from that list. Subclasses build
 * it through the protected constructor. Terrain programs come from fromTerrainData, which parses
 * terrain JSON into frame intervals between consecutive segments, each carrying its starting
 * segment's incline, and marks the result continuous. Both paths run init, which copies every
 * interval into the private list that all readers then use.
 */
package workout.program

import app.workout.program.ControlAttribute
import app.workout.program.FrameInterval
import app.workout.program.InclineAttribute
import app.workout.program.ProgramInterval
import app.workout.program.TimeInterval
import app.workout.program.TimeTargetInterval
import com.evritix.fitnessmachinesdk.api.workout.program.ProgramType
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalState
import com.evritix.fitnessmachinesdk.api.workout.program.interval.IntervalType
import com.evritix.fitnessmachinesdk.data.workout.TerrainMap
import org.lighthousegames.logging.logging

/**
 * Program built from sub-intervals; instances always hold their own copies of the intervals passed
 * in.
 */
open class ProgramConfig
/**
 * Only fromTerrainData reaches this constructor with continuousWorkout set; subclasses always get
 * false.
 */
private constructor(
    private val programId: Int,
    private val programType: ProgramType,
    subIntervals: List<ProgramInterval>,
    private val continuousWorkout: Boolean,
) {
    // Filled in init with copies, so later changes to the caller's list or intervals do not leak
    // in.
    private val subIntervals: MutableList<ProgramInterval> = arrayListOf()

    // Delegating here still runs the primary constructor's init, so subclass intervals are copied
    // too.
    protected constructor(
        programId: Int,
        type: ProgramType,
        subIntervals: List<ProgramInterval>,
    ) : this(programId, type, subIntervals, false)

    // Sums seconds of time-based intervals only; any other interval type adds 0, so an all-frame
    // program totals 0.
    protected fun totalDuration(): Int {
        // Two time intervals of 60 s and 90 s plus one frame interval give 60 + 90 + 0 = 150.
        var duration = 0
        subIntervals.forEach { interval ->
            duration =
                duration +
                    when (interval.intervalType) {
                        // The casts rely on intervalType matching the concrete class; an interval
                        // that reports NLS_INTERVAL_TIME but is not a TimeInterval throws
                        // ClassCastException here.
                        IntervalType.NLS_INTERVAL_TIME -> (interval as TimeInterval).intervalTimeInSeconds
                        IntervalType.NLS_INTERVAL_TIME_TARGET -> (interval as TimeTargetInterval).intervalTimeInSeconds
                        else -> 0
                    }
        }
        return duration
    }

    // Largest programInterval value among sub-intervals, or 0 when there are none.
    fun longestSubIntervalTime(): Int {
        var duration = 0
        subIntervals.forEach { interval ->
            if (duration < interval.programInterval) {
                duration = interval.programInterval
            }
        }
        return duration
    }

    // Recomputed on every read rather than cached.
    val duration: Int
        get() = totalDuration()

    // Returns the internal list itself through a read-only type.
    fun getSubIntervals(): List<ProgramInterval> = subIntervals

    fun getProgramId(): Int = programId

    fun isContinuous(): Boolean = continuousWorkout

    // Runs after the property initializer above, so the list already exists when copies are added.
    init {
        // Here subIntervals names the constructor parameter, since the property is reached only
        // through this.
        for (i in subIntervals) {
            this.subIntervals.add(i.copy())
        }
    }

    companion object {
        fun fromTerrainData(
            programId: Int,
            type: ProgramType,
            terrainDataJson: String,
            controlAttribute: ControlAttribute? = null,
        ): ProgramConfig {
            // Frame intervals need at least two segments; zero or one segment yields an empty
            // program.
            val subIntervals = arrayListOf<FrameInterval>()
            val terrainMap = TerrainMap.jsonToObject(terrainDataJson)
            // Built but never passed on to the intervals or the config.
            val controlAttributes = arrayListOf<ControlAttribute>()
            controlAttribute?.let {
                controlAttributes.add(it)
            }
            // Each sub-interval runs from one terrain segment's frame to the next segment's frame.
            terrainMap.segments.forEachIndexed { index, _ ->
                if (index >= terrainMap.segments.lastIndex) return@forEachIndexed
                val curIndex = index
                // Interval numbers start at 1; for segments at frames 0, 40, 90 this gives
                // intervals 1 (0 to 40) and 2 (40 to 90).
                val nextIndex = index + 1
                val curTerrainSegment = terrainMap.segments[curIndex]
                val nextTerrainSegment = terrainMap.segments[nextIndex]
                // Every terrain interval gets the sprint state, whatever its segment.
                val interval =
                    FrameInterval(
                        programInterval = nextIndex,
                        intervalState = IntervalState.NLS_INTERVAL_STATE_SPRINT,
                        startFrameNumber = curTerrainSegment.frame,
                        endFrameNumber = nextTerrainSegment.frame,
                        controlAttributes = arrayListOf(InclineAttribute(curTerrainSegment.incline)),
                    )
                subIntervals.add(interval)
            }
            // Verbose logging only: the whole list once, then each interval's number and frame
            // range, with no effect on the result.
            logging().apply {
                v { "created program config - sub-intervals: $subIntervals" }
            }
            subIntervals.forEach { subinterval ->
                logging().apply {
                    v { "subinterval ${subinterval.programInterval}, startFrame ${subinterval.startFrameNumber} endFrame ${subinterval.endFrameNumber}" }
                }
            }
            // Terrain programs are always marked continuous.
            return ProgramConfig(programId, type, subIntervals, true)
        }
    }
}
