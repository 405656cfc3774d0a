/*
 * Implements HashingService with java.util and java.security: text is turned into UTF-8 bytes,
 * then either Base64 encoded with the URL-safe alphabet and padding, or digested with SHA-256 into
 * 64 lowercase hex characters.
 */
package com.quamelia.evritix.managers

import java.security.MessageDigest
import java.util.Base64

class HashingServiceImpl(
	private val base64Encoder: Base64.Encoder = Base64.getUrlEncoder(),
	private val sha256Digest: MessageDigest = MessageDigest.getInstance("SHA-256")
) : HashingService {

	override fun getBase64UrlString(rawText: String): String {
		val byteArray = rawText.toByteArray()
		return base64Encoder.encodeToString(byteArray)
	}

	override fun getSha256(text: String): String {
		val theDigest = sha256Digest.digest(text.toByteArray())
		val sb = StringBuilder()
		for (i in theDigest.indices) {
			// %02x prints each signed byte as two unsigned hex digits, so -1 gives "ff" and 10
			// gives "0a".
			sb.append(String.format("%02x", theDigest[i]))
		}
		return sb.toString()
	}
}
