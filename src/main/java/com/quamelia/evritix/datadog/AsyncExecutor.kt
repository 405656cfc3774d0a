/*
 * Runs actions away from the caller's thread on one scheduler. By default that scheduler wraps a
 * single-thread executor, so actions run one at a time in submission order. Errors are logged, not
 * rethrown, and dispose cancels every subscription added so far.
 */
package com.quamelia.evritix.datadog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.Executors

class AsyncExecutor(
    private val scheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor()),
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) {
    fun dispose() {
        // Uses clear, not dispose, so the container stays usable and later execute calls still
        // run.
        compositeDisposable.clear()
    }

    fun execute(action: () -> Unit) {
        Completable.fromCallable {
            action()
        }.subscribeOn(scheduler)
            .subscribeBy(
                onError = {
                    Timber.e(it, "Failed to execute operation")
                }
            ).addTo(compositeDisposable)
    }
}
