/*
 * Contract for fetching one coaching script by content id as a Single.
 */
package com.quamelia.evritix.managers.coachingengine

import com.quamelia.evritix.data.CoachingScript
import io.reactivex.Single

interface CoachingScriptRepository {
    fun getCoachingScript(contentId: String): Single<CoachingScript>
}
