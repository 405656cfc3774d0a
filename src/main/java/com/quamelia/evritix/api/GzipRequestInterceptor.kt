/*
 * The original body is wrapped, not copied. When OkHttp writes the request, the wrapper first
 * writes the whole plain body into memory and then streams it through GZIPOutputStream to the
 * connection.
 */
package com.quamelia.evritix.api

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import java.util.zip.GZIPOutputStream

/**
 * Sends request bodies gzip-compressed (Content-Encoding: gzip); a request without a body, or one
 * that is already encoded, goes out unchanged.
 */
class GzipRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        // An existing Content-Encoding header means the body is already encoded, so nothing is
        // compressed twice.
        if (body == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request)
        }
        val compressed = request.newBuilder()
            .header("Content-Encoding", "gzip")
            .method(request.method, gzip(body))
            .build()
        return chain.proceed(compressed)
    }

    /**
     * A length of -1 makes OkHttp send the body without a Content-Length, in chunked form.
     */
    private fun gzip(body: RequestBody) = object : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        // The compressed length is not known before writing.
        override fun contentLength(): Long = -1

        override fun writeTo(sink: BufferedSink) {
            val plain = okio.Buffer()
            body.writeTo(plain)
            // use closes the gzip stream, which writes the gzip trailer that ends the compressed
            // data.
            GZIPOutputStream(sink.outputStream()).use { plain.copyTo(it) }
        }
    }
}
