/*
 * One NPS answer for a workout; value may be null, status always present.
 */
package com.quamelia.evritix.data

import com.quamelia.evritix.data.enums.NpsResponseStatus

data class NpsResponse(val workoutId: String, val value: Int?, val status: NpsResponseStatus)
