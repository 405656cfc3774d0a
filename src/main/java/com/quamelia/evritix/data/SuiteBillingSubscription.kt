/*
 * Suite billing end and renewal dates, each read from JSON through GsonMonthDayYearAdapter; both
 * default to null when absent.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.JsonAdapter
import com.quamelia.evritix.api.GsonMonthDayYearAdapter

import java.util.Date

data class SuiteBillingSubscription(
    @JsonAdapter(GsonMonthDayYearAdapter::class) val endDate: Date? = null,
    @JsonAdapter(GsonMonthDayYearAdapter::class) val renewalDate: Date? = null
)
