/*
 * Fetches a coaching script from the API wrapper and adds a retry policy, so socket timeouts are
 * retried and other errors fail at once.
 */
package com.quamelia.evritix.managers.coachingengine

import com.quamelia.evritix.api.ApiWrapper
import com.quamelia.evritix.data.CoachingScript
import io.reactivex.Single
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import com.quamelia.evritix.util.RetryPolicy

class CoachingScriptRepositoryImpl
constructor(
    private val api: ApiWrapper
) : CoachingScriptRepository {

    override fun getCoachingScript(contentId: String): Single<CoachingScript> {
        // Retry up to 3 times, 10 seconds apart, only on socket timeouts
        val delay =
            RetryPolicy.delay(
                10L,
                TimeUnit.SECONDS
            )
                .maxRetries(3)
                .retryIf { it is SocketTimeoutException }
                .build()
        // Each retry subscribes again to the Single returned by the API call.
        return api.getCoachingScript(contentId)
            .retryWhen(delay)
    }
}
