/*
 * Inspects Retrofit HTTP errors: it reads an error code from the JSON error body and detects 404
 * responses.
 */
package com.quamelia.evritix.extensions

import org.json.JSONObject
import retrofit2.HttpException

val HttpException.jrnyApiErrorCode: String?
    get() {
        // A missing body, a body that is not JSON or a missing errorCode key each throw inside the
        // try and yield null. string() consumes the error body, so reading it again may find
        // nothing.
        return try {
            val responseBodyString = this.response()?.errorBody()?.string()
            val responseBodyJson = JSONObject(responseBodyString)
            responseBodyJson.getString("errorCode")
        } catch (e: Exception) {
            null
        }
    }

fun Throwable.isHTTPNotFoundException() = this is HttpException && this.code() == 404
