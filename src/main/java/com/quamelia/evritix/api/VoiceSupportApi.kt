/*
 * Suspending Retrofit GET to a given URL with provider, voice and base64 text queries, returning
 * the raw body; a null cookie sends no Cookie header.
 */
package com.quamelia.evritix.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface VoiceSupportApi {
    @GET
    suspend fun synthesize(
        @Url url:String,
        @Header("Cookie") cookie: String?,
        @Query("provider") provider:String,
        @Query("voice") voice:String,
        @Query("text") base64Text:String
        ) : ResponseBody
}
