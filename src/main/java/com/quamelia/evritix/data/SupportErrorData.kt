/*
 * Pairs an error code with the time it was recorded, stored as text.
 */
package com.quamelia.evritix.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val dateFormat = "EEE MMM dd HH:mm:ss zzz yyyy"

data class SupportErrorData(
    val code: String,
    val date: String = SimpleDateFormat(
        dateFormat,
        Locale.getDefault()
    ).format(Date(System.currentTimeMillis()))
)
