/*
 * A sub-interval measured in frames: it completes when the frame time summed through update covers
 * endFrame minus startFrame frames at frameRate. timeRemaining is tracked separately, from the
 * elapsed wall time passed in. reset clears both sums.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

internal class FrameSubInterval(
    subIntervalNumber: Int,
    state: SubIntervalState,
    private val startFrame: Int,
    private val endFrame: Int,
    private val frameRate: Int,
    controlProperties: List<ControlProperty>
) : SubInterval(subIntervalNumber, SubIntervalType.NLS_INTERVAL_ETW_FRAMES, state, controlProperties) {

    private var startMark = Duration.ZERO
    private var framesElapsed = 0
    private var frameTimeTotal = Duration.ZERO

    private val frameCount:Int = (endFrame - startFrame)
    /**
     * The division is done on integers before conversion, so 95 frames at 30 fps gives 3 seconds.
     * A frameRate of 0 throws ArithmeticException at construction.
     */
    private val duration:Duration = (frameCount / frameRate).seconds

    override val timeRemaining: Duration
        get() {
            val timeRemaining = duration - startMark
            return if (timeRemaining.isNegative()){
                0.seconds
            }else
                timeRemaining
        }

    val framesRemaining:Int
        get() {
            val framesRemaining = (frameCount - framesElapsed)
            return if (framesRemaining <= 0)
                0
            else
                framesRemaining

        }

    override fun update(
        elapsedTime: Duration,
        speed: Float,
        distanceCompleted: Float,
        burnRate: Float,
        elapsedFrameTime: Duration
    ) {
        super.addSpeed(speed)
        startMark = startMark.plus(elapsedTime)
        frameTimeTotal = frameTimeTotal.plus(elapsedFrameTime)
        // For example, 1.5 s of summed frame time at 30 fps gives 45 frames. framesElapsed is
        // recomputed from the total each time, not incremented.
        val frameRateSeconds = frameTimeTotal.toDouble(DurationUnit.SECONDS)
        // Counted from the accumulated frame time, so fractions carry over between updates.
        framesElapsed = (frameRateSeconds * frameRate).toInt()
    }

    override fun isComplete(): Boolean {
        // Completion depends only on frames and not on startMark, so timeRemaining may still be
        // above zero here.
        return framesRemaining <= 0
    }

    override fun reset() {
        super.clearSpeeds()
        startMark = Duration.ZERO
        framesElapsed = 0
        frameTimeTotal = Duration.ZERO
    }
}
