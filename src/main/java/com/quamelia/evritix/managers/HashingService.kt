/*
 * Declares two text transforms: encoding to a URL-safe Base64 string and hashing with SHA-256.
 */
package com.quamelia.evritix.managers

interface HashingService {

	fun getBase64UrlString(rawText: String): String

	fun getSha256(text: String): String
}
