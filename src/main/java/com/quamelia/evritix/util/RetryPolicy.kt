/*
 * Builds RxJava 2 retry handlers. RetryPolicy.delay starts a Builder, maxRetries and retryIf set
 * the limits, and build makes the function to pass to retryWhen.
 */
package com.quamelia.evritix.util

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * A retryWhen handler: each error that retryIf accepts is retried after the delay, up to
 * maxRetries times; the next error, or one it does not accept, is passed on.
 */
class RetryPolicy private constructor(
    private val delay: Long,
    private val unit: TimeUnit,
    private val maxRetries: Int,
    private val retryIf: (Throwable) -> Boolean
) : Function<Flowable<Throwable>, Flowable<*>> {

    /**
     * Errors are numbered from 1 by zipping with a range. With maxRetries 2, the first two
     * accepted errors each wait the delay, and the timer's emission makes retryWhen resubscribe.
     * The third error is emitted as an error and ends the chain.
     */
    override fun apply(errors: Flowable<Throwable>): Flowable<*> =
        errors.zipWith(Flowable.range(1, Int.MAX_VALUE), BiFunction { error: Throwable, attempt: Int -> error to attempt })
            .flatMap { (error, attempt) ->
                if (attempt > maxRetries || !retryIf(error)) Flowable.error<Long>(error)
                else Flowable.timer(delay, unit)
            }

    class Builder(private val delay: Long, private val unit: TimeUnit) {
        /**
         * With the default of zero, the first error is passed on unless maxRetries is set.
         */
        private var maxRetries = 0
        private var retryIf: (Throwable) -> Boolean = { true }

        fun maxRetries(count: Int) = apply { maxRetries = count }
        fun retryIf(predicate: (Throwable) -> Boolean) = apply { retryIf = predicate }
        fun build() = RetryPolicy(delay, unit, maxRetries, retryIf)
    }

    companion object {
        fun delay(delay: Long, unit: TimeUnit) = Builder(delay, unit)
    }
}
