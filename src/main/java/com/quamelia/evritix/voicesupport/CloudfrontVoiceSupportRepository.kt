/*
 * Fetches text-to-speech audio for a request and keeps it as a file in the voice support cache.
 * synthesize checks the cache first. On a miss it creates the cache file and calls
 * requestTextToSpeech, which gets cookies through loadCookies, builds the URL from the app config
 * and retries while the server answers 404. One cookie field is shared by all requests until
 * clearCloudfrontCookies resets it. The caller gets the file only if it exists on disk afterwards,
 * otherwise null.
 */
package com.quamelia.evritix.voicesupport

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.api.VoiceSupportApi
import com.quamelia.evritix.data.EinsteinCookie
import com.quamelia.evritix.managers.HashingService
import com.quamelia.evritix.managers.storage.AppConfigStorage
import com.quamelia.evritix.voicesupport.data.SynthesizeSpeechRequest
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import timber.log.Timber

class CloudfrontVoiceSupportRepository(
    private val voiceSupportApi: VoiceSupportApi,
    private val einsteinApiWrapper: ApiWrapper,
    private val hashingService: HashingService,
    private val appConfigStorage: AppConfigStorage,
    private val voiceSupportCache: VoiceSupportCache,
    private val externalScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : VoiceSupportRepository {

    /**
     * Reads the whole body into memory before writing, then overwrites outputFile; use closes the
     * stream even if write throws.
     */
    private fun decodeResponseBodyToFile(responseBody: ResponseBody, outputFile: File) {
        val bytes = responseBody.byteStream().readBytes()
        FileOutputStream(outputFile).use { fileOutputStream ->
            fileOutputStream.write(bytes)
        }
    }

    /**
     * Reused by every request; null makes the next loadCookies call fetch again.
     */
    private var cloudfrontCookies: EinsteinCookie? = null

    /**
     * Skips the fetch only when a non-null value is cached. A fetched cookie whose value is null
     * is stored but fetched again next time. Exceptions from blockingGet reach the runCatching in
     * requestTextToSpeech.
     */
    private fun loadCookies(): String? {
        return cloudfrontCookies?.value ?: einsteinApiWrapper.getCookiesForTtsCloudFront().blockingGet().also {
            cloudfrontCookies = it
        }.value
    }

    override fun clearCloudfrontCookies() {
        cloudfrontCookies = null
    }

    override suspend fun synthesize(request: SynthesizeSpeechRequest): File? = withContext(ioDispatcher) {
        val isCachedAudioExists = voiceSupportCache.isAudioFileCached(request)
        if (isCachedAudioExists) {
            Timber.i("TTS cached: ${request.text}")
            // Even on a cache hit, null is returned if the file is missing on disk.
            return@withContext voiceSupportCache.getCachedAudioFile(request, true)?.takeIf { it.exists() }
        } else {
            val outputFile = voiceSupportCache.createAudioCacheFile(request)
            requestTextToSpeech(request, outputFile)
            if (outputFile.exists()) {
                Timber.i("TTS downloaded: ${request.text}")
            } else {
                Timber.i("TTS failed: ${request.text}")
            }
            return@withContext outputFile.takeIf { it.exists() }
        }
    }

    /**
     * Catches exceptions from loadCookies, non-404 HTTP errors and exhausted retries; synthesize
     * ignores the result and only checks the file.
     */
    private suspend fun requestTextToSpeech(request: SynthesizeSpeechRequest, outputFile: File) = runCatching {
        val cookies = loadCookies()
        val appConfig = appConfigStorage.appConfig
        val domain = appConfig?.ttsSettings?.distributionDomain
        val endpoint = appConfig?.endpoints?.ttsAsync
        val url = "$domain$endpoint"
        val base64InputText = hashingService.getBase64UrlString(request.text)

        withContext(ioDispatcher) {
            var responseBody: ResponseBody? = null
            // One delay per retry, about 30.5 s of waiting in total.
            val delayTimes = listOf(3000L, 3500L, 4000L, 5000L, 5000L, 5000L, 5000L)
            var delayIndex = 0

            flow {
                emit(voiceSupportApi.synthesize(
                    url,
                    cookies,
                    request.voiceConfig.provider,
                    request.voiceConfig.voice,
                    base64InputText
                ))
            }.retry(minOf(maxOf(7, request.maxRetry.toLong()), 7)) {
                // Only a 404 (file not yet generated) is retried, with a growing delay
                if (it is HttpException && it.code() == 404) {
                    // The retry count is always 7: maxRetry 3 gives min(max(7,3),7) = 7, and 10
                    // gives min(10,7) = 7. So delayIndex runs 0 to 6 and stays within the seven
                    // delays.
                    val delayMillis = delayTimes[delayIndex]
                    Timber.w("TTS retry in $delayMillis ms")
                    delay(delayMillis)
                    delayIndex += 1
                    true
                } else {
                    false
                }
            }
            .collect {
                // The flow emits once, so this holds the single successful body.
                responseBody = it
            }

            responseBody?.let { body ->
                decodeResponseBodyToFile(body, outputFile)
            } ?: Timber.d("TTS null response")
        }
    }.onFailure {
        Timber.d("Unable to download TTS sound file ${it.localizedMessage}")
        // Asks the cache to delete this request's file, so a failed download is not later treated
        // as cached audio.
        voiceSupportCache.deleteCachedFile(request)
    }
}
