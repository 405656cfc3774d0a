/*
 * Groups the program's sub-intervals into Interval objects by their programInterval number and
 * returns them sorted by that number. Within each interval, sub-intervals are numbered 1, 2, 3… in
 * the order getSubIntervals yields them. Each sub-interval triggers a linear search of the
 * intervals built so far.
 */
package app.workout2

import com.evritix.fitnessmachinesdk.domain.machine.control.MachineController
import app.workout.interval.Interval
import workout.program.ProgramConfig

fun ProgramConfig.buildSegments(machineController: MachineController): List<Interval> {

    val intervals = mutableListOf<Interval>()

    var intervalCount = 0
    val subIntervalCounts = mutableMapOf<Any?, Int>()
    for (programSubInterval in getSubIntervals()) {
        intervals.find {
            it.number == programSubInterval.programInterval
        }?.let { interval ->
            intervalCount = subIntervalCounts.getValue(programSubInterval.programInterval) + 1
            subIntervalCounts[programSubInterval.programInterval] = intervalCount
            interval.addSubInterval(programSubInterval.toSubInterval(intervalCount))
        } ?: run {
            val interval = Interval(
                programSubInterval.programInterval,
                machineController
            )
            interval.addSubInterval(programSubInterval.toSubInterval(1))
            intervals.add(interval)

            // Reset the sub-interval count whenever we start a new workout interval.
            intervalCount = 1
            subIntervalCounts[programSubInterval.programInterval] = 1
        }
        intervalCount++
    }
    intervals.sortBy {
        it.number
    }
    return intervals
}
