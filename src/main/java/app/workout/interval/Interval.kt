/*
 * One interval of a workout: an ordered list of sub-intervals that are walked one at a time.
 * startFirstSubInterval makes the first one current. Each update then feeds the current
 * sub-interval its deltas and, once it is complete, moves to the next one and sends that one's
 * control properties to the ControlProvider. The interval counts as complete when every
 * sub-interval reports complete, and resetSubIntervals prepares it for a repeat.
 */
package app.workout.interval

import com.evritix.fitnessmachinesdk.domain.workout.interval.ControlPropertyType
import org.lighthousegames.logging.logging
import kotlin.time.Duration

class Interval(val number:Int, private val controlProvider: ControlProvider) {
    private val subIntervals:MutableList<SubInterval> = mutableListOf()
    /**
     * Starts as an IdleSubInterval, which stays current until startFirstSubInterval runs on a
     * non-empty list.
     */
    var currentSubInterval:SubInterval = IdleSubInterval()
        private set

    private fun applyControls(subInterval: SubInterval, autoControl:Boolean){
        // With auto-control off, nothing is sent to the provider and only an error is logged.
        if (!autoControl){
            logging().e{"auto-control disabled, not processing machine control command"}
            return
        }
        // Properties are sent in list order. Types other than resistance, speed and incline are
        // skipped.
        for (controlProperty in subInterval.controlProperties){
            when(controlProperty.type){
                ControlPropertyType.RESISTANCE -> controlProvider.setResistance(controlProperty.value)
                ControlPropertyType.SPEED -> controlProvider.setSpeed(controlProperty.value)
                ControlPropertyType.INCLINE -> controlProvider.setIncline(controlProperty.value)
                else -> {}
            }
        }
    }

    fun addSubInterval(subInterval: SubInterval){
        this.subIntervals.add(subInterval)
    }

    fun countCompletedSubIntervals():Int {
        return subIntervals.count { it.isComplete() }
    }

    fun getSubIntervalCount():Int {
        return subIntervals.size
    }

    fun isSubIntervalActive():Boolean {
        return this.currentSubInterval !is IdleSubInterval
    }

    /**
     * An interval with no sub-intervals is complete at once, since 0 equals 0.
     */
    fun isComplete():Boolean = countCompletedSubIntervals() == getSubIntervalCount()

    fun resetSubIntervals(){
        for (subInterval in subIntervals){
            subInterval.reset()
        }
    }

    internal fun startFirstSubInterval(autoControl:Boolean){
        val firstSubInterval = subIntervals.firstOrNull()
        firstSubInterval?.let {
            currentSubInterval = it
            applyControls(it, autoControl)
        }
    }

    fun update(porElapsedTime: Duration, speed: Float, porDistance: Float, burnRate:Float, frameTime: Duration, autoControl:Boolean){
        this.currentSubInterval.update(porElapsedTime, speed, porDistance, burnRate, frameTime)
        // After the last sub-interval completes there is no next one, so the last one stays
        // current.
        if (isSubIntervalActive() && this.currentSubInterval.isComplete()){
            // The position is found with indexOf, so the same instance added twice resolves to its
            // first occurrence.
            val index = subIntervals.indexOf(currentSubInterval)
            val nextSub = subIntervals.getOrNull(index + 1)
            nextSub?.let {
                currentSubInterval = it
                applyControls(it, autoControl)
            }
        }
    }

    override fun toString(): String {
        return buildString {
            append("Interval #${number}").appendLine()
            for (sub in subIntervals) {
                if (sub.controlProperties.isNotEmpty()) {
                    for (cp in sub.controlProperties) {
                        val type = cp.type
                        val value = cp.value
                        val subNum = sub.subIntervalNumber
                        append("  |-> SubInterval #$subNum control property: $type=$value").appendLine()
                    }
                } else {
                    val subNum = sub.subIntervalNumber
                    append("  |-> SubInterval #$subNum has no control properties").appendLine()
                }
            }
        }
    }
}
