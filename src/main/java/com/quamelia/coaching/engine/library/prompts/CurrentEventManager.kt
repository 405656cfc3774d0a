/*
 * Chooses a seasonal or weekday prompt at random from a fixed list. getCurrentEvent keeps the
 * events whose date rules match today and whose stored show count is below their cap, then picks
 * one of them. Callers report a shown event through markOccurrence, which raises the count stored
 * in SharedPreferenceManager under the event's promptId, so a capped event stops appearing once
 * its limit is reached.
 */
package com.quamelia.coaching.engine.library.prompts

import com.quamelia.coaching.engine.library.util.SharedPreferenceManager
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.MonthDay

object CurrentEventManager {

    /**
     * A null field means no constraint; the seasonal events are capped at one showing, and the
     * weekday events are uncapped and match only on their day.
     */
    private val currentEvents = listOf(
        CurrentEvent(
            "healthy_treats_halloween",
            dateRange = MonthDay.of(10, 1)..MonthDay.of(10, 29),
            maxOccurrence = 1
        ),
        CurrentEvent(
            "light_pumpkin_candle",
            months = listOf(Month.OCTOBER, Month.NOVEMBER),
            maxOccurrence = 1
        ),
        CurrentEvent(
            "stretch_before_apple_picking",
            months = listOf(Month.OCTOBER),
            maxOccurrence = 1
        ),
        CurrentEvent(
            "pick_biggest_pumpkin",
            months = listOf(Month.OCTOBER, Month.NOVEMBER),
            maxOccurrence = 1
        ),
        CurrentEvent("rock_your_friday", dayOfWeek = DayOfWeek.FRIDAY),
        CurrentEvent("rock_your_weekend", dayOfWeek = DayOfWeek.SATURDAY),
        CurrentEvent("soak_up_your_weekend", dayOfWeek = DayOfWeek.SUNDAY),
        CurrentEvent("rock_your_week", dayOfWeek = DayOfWeek.MONDAY),
        CurrentEvent("make_your_tuesday_awesome", dayOfWeek = DayOfWeek.TUESDAY),
        CurrentEvent("have_amazing_wednesday", dayOfWeek = DayOfWeek.WEDNESDAY),
        CurrentEvent("crush_your_thursday", dayOfWeek = DayOfWeek.THURSDAY),
    )

    private fun getOccurrences(event: CurrentEvent): Int {
        return SharedPreferenceManager.getInt(event.promptId)
    }

    /**
     * A null maxOccurrence means unlimited; with a cap of 1, a stored count of 0 passes and a
     * count of 1 fails.
     */
    private fun validateLimit(event: CurrentEvent): Boolean {
        event.maxOccurrence?.let {
            return getOccurrences(event) < it
        }
        return true
    }

    fun getCurrentEvent(): CurrentEvent? {
        // If no event qualifies today, randomOrNull returns null.
        val activeEvents = currentEvents.filter { validateDate(it) && validateLimit(it) }
        return activeEvents.randomOrNull()
    }

    /**
     * Reads the stored count and writes it back incremented under the same promptId key.
     */
    fun markOccurrence(event: CurrentEvent) {
        SharedPreferenceManager.saveInt(event.promptId, (getOccurrences(event) + 1))
    }

    /**
     * Each null field passes, and every field that is set must match today's date, taken from
     * LocalDate.now(); on October 30 the Halloween event passes the month check (no months set)
     * but fails because its range ends at 10-29.
     */
    fun validateDate(event: CurrentEvent): Boolean {
        val currentDate = LocalDate.now()

        val monthValid = event.months?.contains(currentDate.month) ?: true
        val dateValid = event.dateRange?.contains(MonthDay.of(currentDate.month, currentDate.dayOfMonth)) ?: true
        val dayValid = event.dayOfWeek?.let { it == currentDate.dayOfWeek } ?: true
        return monthValid && dateValid && dayValid
    }

}
