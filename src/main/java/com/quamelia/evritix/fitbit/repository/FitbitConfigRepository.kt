package com.quamelia.evritix.fitbit.repository

interface FitbitConfigRepository {

    /**
     * The token exchange, state and revoke URLs come from configuration while the authorize URL is
     * a constant.
     */
    val clientId: String

    val tokenExchangeUrl: String

    val retrieveTokenStateUrl: String

    val tokenRevokeUrl: String

    /** @param uuid the id the time was fetched for
     * @return the last time the data was fetched for the given id, in millis
     */
    fun getLastSyncTime(uuid: String): Long

    /**
     * @param uuid the id the time was fetched for
     */
    fun setLastSyncTime(uuid: String, time: Long)

    /** Whether Fitbit is enabled  */
    fun isFitbitEnabled(): Boolean
}
