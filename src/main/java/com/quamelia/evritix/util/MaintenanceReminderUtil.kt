/*
 * Decides whether a user's maintenance reminder is due by parsing that user's saved timestamp and
 * comparing it with now. getCurrentReminderDateString writes strings in the same DATE_FORMAT that
 * shouldShowReminder parses, so both must keep that format.
 */
package com.quamelia.evritix.util

import java.text.SimpleDateFormat
import java.util.Calendar

class MaintenanceReminderUtil {
    companion object {
        private const val DATE_FORMAT = "dd/M/yyyy hh:mm:ss"
        /**
         * Thirty days in milliseconds: 1000 × 60 × 60 × 24 × 30 = 2,592,000,000.
         */
        private const val MONTH_INTERVAL = 1000L * 60L * 60L * 24L * 30L
        private const val TEST_INTERVAL = 1000L * 60L

        fun shouldShowReminder(
            userId: String?,
            savedDatesForUsers: Map<String, String>
        ): Boolean {
            val savedDateString = savedDatesForUsers[userId]

            if (!savedDateString.isNullOrEmpty() && !userId.isNullOrEmpty()) {
                val date = SimpleDateFormat(DATE_FORMAT).let {
                    it.parse(savedDateString)
                }

                val timeSinceLastReminder = Calendar.getInstance().time.time - date.time

                return timeSinceLastReminder >= MONTH_INTERVAL
            }

            // A null or empty user id, or no saved date for that user, means the reminder is
            // shown.
            return true
        }

        fun getCurrentReminderDateString() = SimpleDateFormat(DATE_FORMAT).let {
            it.format(Calendar.getInstance().time)
        }
    }
}
