/*
 * Pairs one date with its calorie total, read and written by Gson through GsonLocalDateAdapter.
 */
package com.quamelia.evritix.data

import com.google.gson.annotations.JsonAdapter
import com.quamelia.evritix.api.GsonLocalDateAdapter
import java.util.Date

data class CaloriesByDate(
        @JsonAdapter(GsonLocalDateAdapter::class)
        val date : Date,
        val calories : Float
)
