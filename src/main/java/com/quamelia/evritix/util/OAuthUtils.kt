package com.quamelia.evritix.util

import android.util.Base64
import com.quamelia.evritix.spotify.model.CodeVerificationData
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * 32 random bytes give 256 bits of entropy for the PKCE verifier.
 */
private val PKCE_VERIFIER_LENGTH = 32

fun buildCodeVerificationData(): CodeVerificationData {
        //generate a random nonce to challenge spotify on callback
        val sr = SecureRandom()
        val randomBytes = ByteArray(PKCE_VERIFIER_LENGTH)
        sr.nextBytes(randomBytes)

        // Base 64 encoded verifier and challenge by spotify.
        // Must pass the same challenge & verifier derived from this nonce to spotify to verify us on redirect callback.
        val verifier = Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // The challenge is the SHA-256 of the ASCII verifier string, not of the raw random bytes.
        val bytes = verifier.toByteArray(StandardCharsets.US_ASCII)
        val md = MessageDigest.getInstance("SHA-256")
        md.update(bytes, 0, bytes.size)
        val digest = md.digest()
        val challenge = Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Constructor order is challenge first, then verifier.
        return CodeVerificationData(challenge, verifier)
    }
