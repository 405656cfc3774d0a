/*
 * Carries a code challenge and a code verifier together as one immutable pair.
 */
package com.quamelia.evritix.spotify.model

data class CodeVerificationData(
    val codeChallenge: String,
    val codeVerifier: String
)
