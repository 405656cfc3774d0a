/*
 * Base for one sub-interval of a workout. Each update's deltas arrive through update, subclasses
 * decide completion and remaining time, and the base averages whatever speed samples are given to
 * addSpeed. For example, samples 4.0, 6.0 and 8.0 give an averageSpeed of 6.0.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalState
import com.evritix.fitnessmachinesdk.domain.workout.interval.SubIntervalType
import kotlin.time.Duration

abstract class SubInterval(
    val subIntervalNumber: Int,
    val type:SubIntervalType,
    val state:SubIntervalState,
    val controlProperties:List<ControlProperty>
) {
    /**
     * Per-update speed samples, averaged with equal weight regardless of update spacing.
     */
    private val speeds:MutableList<Float> = mutableListOf()
    /**
     * Samples pile up without limit until clearSpeeds runs.
     */
    fun addSpeed(speed:Float){
        this.speeds.add(speed)
    }
    /**
     * If a subclass's reset does not call this, averageSpeed keeps averaging the earlier samples
     * as well.
     */
    protected fun clearSpeeds(){
        this.speeds.clear()
    }
    val averageSpeed:Float
        get(): Float {
            // An empty list averages to NaN, so no samples yet reports zero.
            val average = speeds.average()
            if (average.isNaN()) return 0.0f
            return average.toFloat()
        }

    /**
     * Receives per-update deltas, not running totals; implementations accumulate them themselves.
     */
    abstract fun update(elapsedTime: Duration,
               speed: Float,
               distanceCompleted: Float,
               burnRate: Float,
               elapsedFrameTime: Duration)

    /**
     * Zero by default for sub-intervals that have no time target.
     */
    open val timeRemaining:Duration
        get(){
            return Duration.ZERO
        }
    /**
     * Zero for sub-intervals without a distance target; subclasses that have one override it.
     */
    open val distanceRemaining:Float
        get() {
            return 0.0f
        }

    abstract fun isComplete():Boolean

    abstract fun reset()
}
