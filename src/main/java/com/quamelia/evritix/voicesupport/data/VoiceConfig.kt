/*
 * Pairs a voice name with the provider that supplies it.
 */
package com.quamelia.evritix.voicesupport.data

data class VoiceConfig(val voice: String, val provider: String)
