/*
 * Strava client credentials, endpoints and feature switch.
 */
package com.quamelia.evritix.strava.repository

/**
 * Config for Strava.
 */
interface StravaConfigRepository {
    val clientId: String
    val clientSecret: String

    val tokenExchangeUrl: String
    val tokenRevokeUrl: String
    val isStravaEnabled: Boolean
}
