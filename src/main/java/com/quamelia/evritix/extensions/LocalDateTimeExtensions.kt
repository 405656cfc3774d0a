/*
 * Converts a kotlinx LocalDateTime to java.util.Date by reading it as UTC wall-clock time, so the
 * device time zone is never applied.
 */
package com.quamelia.evritix.extensions

import java.time.ZoneOffset
import java.util.Date
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

fun LocalDateTime.toDate(): Date = Date.from(toJavaLocalDateTime().toInstant(ZoneOffset.UTC))
