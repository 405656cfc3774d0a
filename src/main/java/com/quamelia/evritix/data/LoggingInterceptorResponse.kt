/*
 * Fields of a logged error response body; every field may be null.
 */
package com.quamelia.evritix.data

data class LoggingInterceptorResponse(
    val timestamp: String?,
    val path: String?,
    val status: Long?,
    val error: String?,
    val message: String?,
    val errorCode: String?,
)
