/*
 * Passes every HTTP call through unchanged. Only for error responses that the app config does not
 * exclude, it builds one debug log of the request and response, then reports the parsed error body
 * to a tracker. intercept proceeds first, then asks shouldLogErrorCode whether to log. The log
 * holds the request line, the headers, the request body or a size note, and the response headers,
 * code and body, and it is emitted once. The response body is buffered and read from a clone, so
 * the caller still gets an unread body.
 */
package com.quamelia.evritix.api

import analytics4.CompositeTracker
import com.amazonaws.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.quamelia.evritix.analytics.util.toServerError
import com.quamelia.evritix.data.LoggingInterceptorResponse
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.service.user.SessionStore
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

class LoggingInterceptor(
    private val sessionStore: SessionStore,
    private val jrnyEventTrackerProvider: Provider<CompositeTracker>,
    private val appConfigStorage: AppConfigStorage,
    private val gson: Gson = Gson()
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (shouldLogErrorCode(response)) {
            val request = chain.request()
            val requestBody = request.body
            val responseBody = response.body

            val logBuilder = StringBuilder()
            logBuilder.append("\n --> START   HTTP Log")

            sessionStore.activeUserId?.also {
                logBuilder.append("User id -> $it")
            }

            logBuilder.append("\nHTTP Request \n")
            logBuilder.append(request.method)
            logBuilder.append(" ")
            logBuilder.append(request.url)
            logBuilder.append("\n")
            logBuilder.append("HTTP Request Header \n")
            logBuilder.append(request.headers)

            val requestBuffer = Buffer()
            // A missing request body leaves this buffer empty. isPlaintext treats an empty buffer
            // as text, and the size check below then skips the body section.
            requestBody?.writeTo(requestBuffer)

            val contentType = requestBody?.contentType()
            var charset: Charset = StringUtils.UTF8
            charset = contentType?.charset(charset) ?: charset

            // Check if the request body is plain text, then write it, otherwise just write its size
            if (requestBuffer.isPlaintext()) {
                if (requestBuffer.size() > 0) {
                    logBuilder.append("HTTP Request Body \n")
                    // contentLength is -1 when the length is unknown, which is not above 5000, so
                    // a body of unknown length is still printed in full.
                    if (requestBody?.contentLength() != null) {
                        if (requestBody.contentLength() > 5000L) {
                            logBuilder.append("Request body omitted (> 5KB)")
                        } else
                            logBuilder.append(requestBuffer.readString(charset))
                    }
                }
            } else {
                logBuilder.append("HTTP Request Body \n")
                logBuilder.append("binary " + requestBody?.contentLength() + "-byte body omitted")
            }

            logBuilder.append("\nHTTP Response Headers \n")
            logBuilder.append(response.headers)
            logBuilder.append("\nHTTP Response Code ")
            logBuilder.append(response.code)
            logBuilder.append("\nHTTP Response Body\n")

            // Receive and clone the response in order make it readable at this point
            val source = responseBody?.source()
            // Loading the whole body into the source's buffer lets the clone below read it without
            // draining the bytes the caller will read.
            source?.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source?.buffer

            // Get the charset, so to apply while reading the body
            val responseBodyContentType = responseBody?.contentType()
            // With no response content type, the charset found for the request is kept; a content
            // type that names no charset gives UTF-8.
            charset = responseBodyContentType?.charset(StringUtils.UTF8) ?: charset

            var responseBodyString: String? = null
            // Only a declared length of zero skips reading; an unknown length of -1 is still read
            // and reported.
            if (responseBody != null && responseBody.contentLength() == 0L)
            else {
                responseBodyString = buffer?.clone()?.readString(charset)
                logBuilder.append(responseBodyString)
                // A body that is not JSON in this shape is not tracked, and the response is still
                // returned.
                logErrorCodeToDatadog(responseBodyString)
            }

            logBuilder.append("\n --> END  HTTP Log \n")
            Timber.d(logBuilder.toString())
        }
        return response
    }

    /**
     * Checks at most the first 64 bytes and 16 code points; any ISO control character other than
     * whitespace means binary. For example, a 200-byte JSON body has 64 bytes copied, its 16
     * printable code points pass, and it counts as text. An empty buffer returns true. A multibyte
     * character cut off at the end of the copied bytes ends in EOFException and false.
     */
    private fun Buffer.isPlaintext(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (size() < 64) size() else 64
            copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    /**
     * Parses the body into LoggingInterceptorResponse, converts it with toServerError and sends it
     * through a tracker taken from the provider on each call. Any exception is logged as a wrapped
     * warning, so a tracking failure never reaches the network call.
     */
    private fun logErrorCodeToDatadog(interceptorResponse: String?) {
        try {
            val log = gson.fromJson(interceptorResponse, LoggingInterceptorResponse::class.java)
            jrnyEventTrackerProvider.get().trackEvent(log.toServerError())
        } catch (error: Exception) {
            Timber.w(JsonParseException(error))
        }
    }

    /**
     * Codes of 400 and above are logged unless they appear in the configured exclusions; with no
     * exclusion list, every such code is logged. For example, 404 with exclusions containing 404
     * gives false, 500 with a null list gives true, and 302 gives false.
     */
    private fun shouldLogErrorCode(response: Response): Boolean {
        val excludedErrorCodes = appConfigStorage.excludedErrorCodes
        val isErrorCode = response.code >= 400
        return if (isErrorCode) {
            excludedErrorCodes?.let {
                !it.contains(response.code)
            } ?: true
        } else {
            false
        }
    }
}
