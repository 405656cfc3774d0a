/*
 * Stores an endpoint and an API key as a Realm object behind explicit getters and setters.
 */
package com.quamelia.evritix.data

import io.realm.RealmObject

/**
 * All parameters have defaults, which gives the no-argument constructor Realm needs. The class is
 * open so Realm can subclass it.
 */
open class Braze(endpoint: String? = null, apiKey: String? = null) : RealmObject() {
    private var endpoint: String? = null
    private var apiKey: String? = null

    init {
        this.endpoint = endpoint
        this.apiKey = apiKey
    }

    fun getEndpoint(): String? = endpoint
    fun setEndpoint(endpoint: String?) { this.endpoint = endpoint }
    fun getApiKey(): String? = apiKey
    fun setApiKey(apiKey: String?) { this.apiKey = apiKey }
}
