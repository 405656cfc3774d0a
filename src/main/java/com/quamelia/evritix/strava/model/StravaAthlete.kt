/*
 * Gson-mapped athlete object carried inside the token exchange response.
 */
package com.quamelia.evritix.strava.model

import com.google.gson.annotations.SerializedName

class StravaAthlete(
    @SerializedName("id") val id: String,
    @SerializedName("username") val username: String,
    @SerializedName("athlete_type") val athleteType: Int
)
