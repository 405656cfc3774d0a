/*
 * Exposes the user-property load as an RxJava Completable that signals either completion or an
 * error.
 */
package jrny.analytics.amplitude

import io.reactivex.Completable

/**
 * Loads the signed-in user's basic properties; AmplitudeTracker sends each event once this completes.
 */
interface BasicUserPropertiesService {
    fun fetchBasicUserProperties(): Completable
}
