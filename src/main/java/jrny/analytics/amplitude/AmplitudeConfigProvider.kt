/*
 * Abstracts where the Amplitude API key comes from.
 */
package jrny.analytics.amplitude

/**
 * Supplies the Amplitude API key; null while none is known.
 */
interface AmplitudeConfigProvider {
    fun getAmplitudeApiKey(): String?
}
